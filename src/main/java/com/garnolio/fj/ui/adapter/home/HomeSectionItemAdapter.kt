/*
 * Binds a list of ZoneGameData to rows that show a logo image and a name, with an optional click
 * callback per row. Rows are inflated once per view holder and then rebound as they scroll, so
 * every bind sets the image, the text and the listener again instead of relying on what the
 * recycled row last held.
 */
package com.garnolio.fj.ui.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.data.model.remote.home.ZoneGameData
import com.garnolio.fj.databinding.ItemHomeSectionItemBinding

class HomeSectionItemAdapter(
    private var items: List<ZoneGameData>,
    private val onItemClick: ((ZoneGameData) -> Unit)? = null,
) : RecyclerView.Adapter<HomeSectionItemAdapter.SectionItemViewHolder>() {

    /**
     * Swaps the list reference and rebinds every visible row, with no diffing, so even a one-item
     * change redraws the whole section.
     */
    fun updateData(newItems: List<ZoneGameData>) {
        items = newItems
        notifyDataSetChanged()
    }

    class SectionItemViewHolder(val binding: ItemHomeSectionItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionItemViewHolder {
        val binding =
            ItemHomeSectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        /**
         * Fonts are applied at inflation only, so each recycled holder keeps them without
         * reapplying them on every bind.
         */
        RemoteFontManager.applyFonts(binding.root)
        return SectionItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SectionItemViewHolder, position: Int) {
        val item = items[position]
        // A null or empty logo clears the image the reused row held, through the app's request
        // manager, which clears a load whichever screen started it.
        item.logo?.takeIf { it.isNotEmpty() }?.let {
            Glide.with(holder.binding.img.context)
                .load(it)
                .centerCrop()
                .into(holder.binding.img)
        } ?: Glide.with(holder.binding.img.context.applicationContext).clear(holder.binding.img)
        // A null name becomes empty text so a reused row never keeps the previous game's title.
        holder.binding.title.text = item.name ?: ""
        // The listener is replaced on each bind and captures this position's item; with no
        // onItemClick given, a tap does nothing.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun getItemCount(): Int = items.size
}
