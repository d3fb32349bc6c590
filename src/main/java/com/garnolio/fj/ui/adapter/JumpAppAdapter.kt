/*
 * Binds RetainJumpBean items to item_jump_app through view binding, showing the icon and title,
 * and the description only when showDesc is true. setData copies the given items into a list the
 * adapter owns, so later changes to the caller's list do not show until setData runs again.
 */
package com.garnolio.fj.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.garnolio.fj.data.model.RetainJumpBean
import com.garnolio.fj.databinding.ItemJumpAppBinding

class JumpAppAdapter(
    private val showDesc: Boolean = true
) : RecyclerView.Adapter<JumpAppAdapter.MyHolder>() {

    fun interface OnItemClickListener {
        fun onItemClick(position: Int, data: RetainJumpBean)
    }

    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Cleared and refilled in place by setData; both null and empty input leave it empty.
     */
    private val list = mutableListOf<RetainJumpBean>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<RetainJumpBean>?) {
        list.clear()
        if (!data.isNullOrEmpty()) {
            list.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val binding = ItemJumpAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyHolder(binding)
    }

    override fun getItemCount() = list.size

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val bean = list[position]
        with(holder.binding) {
            img.setImageResource(bean.iconRes)
            title.text = bean.title
            desc.text = bean.desc
            // Visibility is set on every bind so a recycled row matches showDesc.
            desc.visibility = if (showDesc) View.VISIBLE else View.GONE
        }

        // The click handler is installed only when a listener exists at bind time, and it reports
        // the position captured during this bind.
        mOnItemClickListener?.let { listener ->
            holder.itemView.setOnClickListener {
                listener.onItemClick(position, bean)
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        mOnItemClickListener = listener
    }

    inner class MyHolder(val binding: ItemJumpAppBinding) : RecyclerView.ViewHolder(binding.root)
}
