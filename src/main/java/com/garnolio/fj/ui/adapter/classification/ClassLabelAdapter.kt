/*
 * Shows a fixed list of label strings with one selected at a time, tracked by selectedPosition. A
 * tap or a call to setSelected moves the selection and redraws all rows. A tap also reports the
 * position and text to onClick.
 */
package com.garnolio.fj.ui.adapter.classification

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager

class ClassLabelAdapter(
    private val labels: List<String>,
    private val onClick: (position: Int, text: String) -> Unit
) : RecyclerView.Adapter<ClassLabelAdapter.MyHolder>() {

    /**
     * Position 0 is selected before any click or setSelected call.
     */
    private var selectedPosition = 0

    /**
     * Selects the first label with this name and returns its position. An unknown name selects
     * position 0.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelected(name: String): Int {
        selectedPosition = labels.indexOf(name).coerceAtLeast(0)
        notifyDataSetChanged()
        return selectedPosition
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_class_label, parent, false)
        RemoteFontManager.applyFonts(view)
        return MyHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: MyHolder, position: Int) {
        val text = labels[position]
        holder.label.text = text
        holder.label.isSelected = position == selectedPosition
        holder.itemView.setOnClickListener {
            // The selection changes before onClick runs, so the callback sees the new state, and
            // the full redraw moves the highlight off the old row.
            selectedPosition = position
            notifyDataSetChanged()
            onClick(position, text)
        }
    }

    override fun getItemCount(): Int = labels.size

    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val label: TextView = itemView.findViewById(R.id.tv_label)
    }
}
