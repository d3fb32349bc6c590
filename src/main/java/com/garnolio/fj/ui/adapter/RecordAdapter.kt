/*
 * Shows PlayHistoryData entries with an image, name, total game duration and last update text,
 * each row inflated from item_record with remote fonts applied. setData replaces the list and
 * redraws all rows. appendData adds items to the end and notifies only the inserted range, so
 * paging can grow the list without a full refresh. For each row, resolveImageUrl picks one image
 * string: an http or https result goes to Glide, and anything else is treated as a drawable name
 * by getDrawableResId.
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
import com.garnolio.fj.data.model.remote.home.PlayHistoryData

class RecordAdapter(val mContext: Context) : RecyclerView.Adapter<RecordAdapter.MyHolder>() {

    var dataBean: List<PlayHistoryData> = emptyList()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(dataBean: List<PlayHistoryData>?) {
        this.dataBean = dataBean.orEmpty()
        notifyDataSetChanged()
    }
    
    /**
     * 追加数据到列表末尾
     */
    fun appendData(newItems: List<PlayHistoryData>?) {
        if (newItems.isNullOrEmpty()) return
        // The old size is read before adding because it becomes the start index of the inserted
        // range; for example, with 20 rows and 10 new ones, positions 20 to 29 are reported.
        val currentSize = dataBean.size
        // A new list is built instead of casting and mutating dataBean, because dataBean may be
        // the very list the caller passed to setData.
        dataBean = dataBean.toMutableList().apply {
            addAll(newItems)
        }
        notifyItemRangeInserted(currentSize, newItems.size)
    }

    /**
     * 事件点击监听
     */
    private var mOnItemClickListener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val mainView = LayoutInflater.from(parent.context).inflate(R.layout.item_record, parent, false)
        RemoteFontManager.applyFonts(mainView)
        return MyHolder(mainView)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val data = dataBean[position]
        // 加载图片：优先使用网络URL，否则尝试本地资源
        val imageUrl = resolveImageUrl(data)
        // resolveImageUrl never returns null, so no null check is needed here, unlike in
        // HotSearchAdapter.
        if (imageUrl.startsWith("http://") || imageUrl.startsWith("https://")) {
            // 网络图片使用Glide加载
            GlideUtil.loadImage(mContext, imageUrl, holder.img)
        } else {
            // 尝试作为本地资源加载
            holder.img.setImageResource(getDrawableResId(mContext, imageUrl))
        }
        holder.name.text = data.name ?: ""
        // 显示游戏总时长
        holder.tvTotalTime.text = data.gameDurationText ?: ""
        // 显示更新日期
        holder.tvLastTime.text = data.updateTimeText ?: ""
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
        fun onItemClick(position: Int, dataBean: PlayHistoryData)
    }

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var img: ImageView = itemView.findViewById(R.id.img)
        var name: TextView = itemView.findViewById(R.id.name)
        var tvTotalTime: TextView = itemView.findViewById(R.id.tv_total_time)
        var tvLastTime: TextView = itemView.findViewById(R.id.tv_last_time)
    }

    /**
     * 根据资源名称获取资源ID
     */
    private fun getDrawableResId(context: Context, resName: String): Int {
        // An empty name means resolveImageUrl found no usable field, and it maps to 0 without a
        // lookup.
        if (resName.isEmpty()) return 0
        // 如果带有 R.drawable. 前缀，去掉前缀后查找
        if (resName.startsWith("R.drawable.")) {
            val name = resName.removePrefix("R.drawable.")
            return context.resources.getIdentifier(name, "drawable", context.packageName)
        }
        // 否则作为资源名称查找
        return context.resources.getIdentifier(resName, "drawable", context.packageName)
    }
    
    /**
     * 解析图片URL：组合服务器地址和图片路径
     */
    private fun resolveImageUrl(item: PlayHistoryData): String {
        // 优先使用banner或ll_logo字段中的完整URL
        val bannerRaw = item.banner?.takeIf { it.isNotBlank() }
        val logoRaw = item.llLogo?.takeIf { it.isNotBlank() }
        // Blank strings were already turned into null, so only the non-blank banner and llLogo
        // values remain, in that order.
        val primaryCandidates = listOf(bannerRaw, logoRaw).filterNotNull()

        // An absolute URL in either field wins. A banner or llLogo value without a scheme is
        // ignored here and never used as a relative path.
        primaryCandidates.firstOrNull { it.startsWith("http://") || it.startsWith("https://") }?.let {
            return it
        }

        // 其次使用bannerImage或firstImage字段（完整URL或相对路径，以"/"开头的跳过）
        val legacyCandidates = listOf(
            item.bannerImage?.takeIf { it.isNotBlank() },
            item.firstImage?.takeIf { it.isNotBlank() }
        ).filterNotNull()
        // For each candidate, an absolute URL is returned as it is, and a relative path without a
        // leading slash gets IMAGE_BASE_URL prepended; for example, "a/b.png" becomes the base
        // followed by "a/b.png". A path starting with "/" is skipped and the next candidate is
        // tried.
        for (candidate in legacyCandidates) {
            if (candidate.startsWith("http://") || candidate.startsWith("https://")) {
                return candidate
            }
            if (!candidate.startsWith("/")) {
                return IMAGE_BASE_URL + candidate
            }
        }

        // An empty result means no field gave a usable image, and onBindViewHolder passes it on to
        // getDrawableResId.
        return ""
    }

    companion object {
        private const val IMAGE_BASE_URL = "https://img-cdn.example/"
    }
}
