/*
 * Shows RetainAppBean rows from item_retain_app as a single-choice list: one position is marked
 * through the item view's selected state, and a tap moves the mark. setData resets the selection
 * to the first row, or to none when the list is empty. getSelectedBean reads the bean at the
 * current mark.
 */
package com.garnolio.fj.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garnolio.fj.R

class RetainAppAdapter : RecyclerView.Adapter<RetainAppAdapter.Holder>() {

    private val dataList = mutableListOf<RetainAppBean>()
    /**
     * Holds either NO_POSITION or an index into dataList; getOrNull in getSelectedBean turns
     * NO_POSITION into null.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    fun getSelectedBean(): RetainAppBean? = dataList.getOrNull(selectedPosition)

    fun setData(list: List<RetainAppBean>) {
        dataList.clear()
        dataList.addAll(list)
        selectedPosition = if (dataList.isNotEmpty()) 0 else RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_retain_app, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = dataList.getOrNull(position) ?: return
        holder.bind(bean, selected = position == selectedPosition)
        holder.itemView.setOnClickListener {
            // The holder's position is read at tap time instead of using the bound position. Taps
            // on the row that is already selected, or on a row that no longer has a position, are
            // ignored.
            val adapterPosition = holder.adapterPosition
            if (adapterPosition == RecyclerView.NO_POSITION || adapterPosition == selectedPosition) return@setOnClickListener
            selectedPosition = adapterPosition
            // A full refresh rebinds both the previously selected row and the newly selected one.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = dataList.size

    class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val avatar: ImageView = itemView.findViewById(R.id.avatar)
        private val name: TextView = itemView.findViewById(R.id.name)
        private val desc: TextView = itemView.findViewById(R.id.desc)

        fun bind(bean: RetainAppBean, selected: Boolean) {
            if (bean.iconRes != 0) {
                avatar.setImageResource(bean.iconRes)
            }
            name.text = bean.name
            desc.text = bean.desc
            itemView.isSelected = selected
        }
    }
}
