/*
 * Shows search results as a RecyclerView list of games, each row with a logo, name, description
 * and tag line, and reports row taps to one optional listener. setData replaces the whole list and
 * redraws every row. onBindViewHolder reads dataBean by position and picks how to load each logo.
 */
package com.garnolio.fj.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.data.model.remote.home.ZoneGameData

class SearchAdapter(val mContext: Context) : RecyclerView.Adapter<SearchAdapter.MyHolder>() {

    var dataBean: List<ZoneGameData> = emptyList()

    private var mOnItemClickListener: OnItemClickListener? = null

    fun setData(dataBean: List<ZoneGameData>?) {
        // A null list is stored as empty, so getItemCount returns 0 rather than failing.
        this.dataBean = dataBean ?: emptyList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_search_result,
            parent,
            false
        )
        RemoteFontManager.applyFonts(view)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val data = dataBean[position]
        val logo = data.logo.orEmpty()
        // Only logos starting with http or https go through GlideUtil. Any other value is treated
        // as a drawable resource name, and an empty logo gives id 0.
        if (logo.startsWith("http://") || logo.startsWith("https://")) {
            GlideUtil.loadImage(mContext, logo, holder.img)
        } else {
            holder.img.setImageResource(getDrawableResId(mContext,logo))
        }

        holder.name.text = data.name.orEmpty()
        // A non-null introduction wins even when it is empty. The subtitle is used only when
        // introduction is null.
        holder.details.text = data.introduction ?: data.subtitle.orEmpty()
        // Null tag names are dropped and the rest are joined, so tags A, null, B give "A · B".
        // With no usable names, the string form of type is shown.
        holder.type.text = data.tagList?.mapNotNull { it.name }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(" · ")
            ?: "${data.type}"

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener {
                // The listener receives the position captured at bind time together with that
                // row's data.
                mOnItemClickListener?.onItemClick(position, data)
            }
        }
    }

    override fun getItemCount(): Int = dataBean.size

    interface OnItemClickListener {
        fun onItemClick(position: Int, dataBean: ZoneGameData)
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    private fun getDrawableResId(context: Context, resName: String): Int {
        if (resName.isEmpty()) return 0
        // Accepts either a bare name or one written as R.drawable.name. getIdentifier returns 0
        // when no drawable of that name exists in the app package.
        val name = resName.removePrefix("R.drawable.")
        return context.resources.getIdentifier(name, "drawable", context.packageName)
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
        var name: TextView = itemView.findViewById(R.id.name)
        var details: TextView = itemView.findViewById(R.id.details)
        var type: TextView = itemView.findViewById(R.id.type)
    }


}
