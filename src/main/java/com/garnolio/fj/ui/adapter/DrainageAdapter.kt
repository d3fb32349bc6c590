/*
 * Lists JumpLinks entries in a RecyclerView, with each row showing its icon through GlideUtil and
 * its name. setData swaps in a whole new list and redraws every row. A tap goes to the single
 * registered listener along with the view, position and entry. Fonts are applied once when a row
 * view is created, not on every bind.
 */
package com.garnolio.fj.ui.adapter

import android.annotation.SuppressLint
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
import com.garnolio.fj.data.model.remote.ad.JumpLinks

class DrainageAdapter(val mContext: Context) : RecyclerView.Adapter<DrainageAdapter.MyHolder>() {

    /**
     * Public and replaced, not copied, by setData; assigning it directly skips the redraw.
     */
    var dataBean: List<JumpLinks> = emptyList()

    private var mOnItemClickListener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<JumpLinks>) {
        dataBean = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_drainage, parent, false)
        RemoteFontManager.applyFonts(view)
        return MyHolder(view)
    }

    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val data = dataBean[position]
        GlideUtil.loadImage(mContext, data.icon, holder.img)
        // A null name shows as empty text, so a recycled row never keeps an old name.
        holder.name.text = data.name.orEmpty()
        holder.itemView.setOnClickListener {
            // Until a listener is set, taps do nothing.
            mOnItemClickListener?.onItemClick(it, position, data)
        }
    }

    override fun getItemCount(): Int = dataBean.size

    fun setOnItemClickListener(l: OnItemClickListener) {
        mOnItemClickListener = l
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int, data: JumpLinks?)
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
        var name: TextView = itemView.findViewById(R.id.name)
    }
}
