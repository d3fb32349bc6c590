/*
 * Shows ZoneGameData entries as an image plus a name, each row inflated from item_hot_search with
 * remote fonts applied once when the view is created. setData replaces the whole list and redraws
 * every row. onBindViewHolder loads http or https logos with Glide and otherwise treats the logo
 * as a drawable name resolved by getDrawableResId. A listener set through setOnItemClickListener
 * is attached only to rows bound after it was set, and it receives the position and item from that
 * bind.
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
import com.garnolio.fj.data.model.remote.home.ZoneGameData

class HotSearchAdapter(val mContext: Context) : RecyclerView.Adapter<HotSearchAdapter.MyHolder>() {

    /**
     * Never null, because setData turns a null argument into an empty list, so getItemCount and
     * binding can index it directly.
     */
    var dataBean: List<ZoneGameData> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataBean: List<ZoneGameData>?) {
        this.dataBean = dataBean.orEmpty()
        notifyDataSetChanged()
    }

    /**
     * 事件点击监听
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val mainView = LayoutInflater.from(parent.context).inflate(R.layout.item_hot_search, parent, false)
        // Fonts are applied here rather than in onBindViewHolder because recycled holders keep the
        // same view tree.
        RemoteFontManager.applyFonts(mainView)
        return MyHolder(mainView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val data = dataBean[position]
        // 加载图片：如果是网络URL使用Glide，否则尝试本地资源
        val imageUrl = data.logo
        // A null logo falls to the else branch, where getDrawableResId returns 0 for it.
        if (imageUrl != null && (imageUrl.startsWith("http://") || imageUrl.startsWith("https://"))) {
            // 网络图片使用Glide加载
            GlideUtil.loadImage(mContext, imageUrl, holder.img)
        } else {
            // 尝试作为本地资源加载
            holder.img.setImageResource(getDrawableResId(mContext, imageUrl))
        }
        holder.name.text = data.name ?: ""
        // 点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener {
                mOnItemClickListener?.onItemClick(position, data)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataBean.size
    }


    fun setOnItemClickListener(mOnItemClickListener: OnItemClickListener?) {
        this.mOnItemClickListener = mOnItemClickListener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, dataBean: ZoneGameData)
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
        var name: TextView = itemView.findViewById(R.id.name)
    }

    /**
     * 根据资源名称获取资源ID
     */
    private fun getDrawableResId(context: Context, resName: String?): Int {
        // Example: "R.drawable.icon_a" is looked up as "icon_a", while "icon_a" is looked up as it
        // is. Both search the drawable type in this app's package, and getIdentifier yields 0 when
        // no resource matches.
        if (resName.isNullOrEmpty()) return 0
        // 如果带有 R.drawable. 前缀，去掉前缀后查找
        if (resName.startsWith("R.drawable.")) {
            val name = resName.removePrefix("R.drawable.")
            return context.resources.getIdentifier(name, "drawable", context.packageName)
        }
        // 否则作为资源名称查找
        return context.resources.getIdentifier(resName, "drawable", context.packageName)
    }
}
