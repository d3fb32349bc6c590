/*
 * Lists the given payment methods in a full-screen dialog and reports which one the user picks.
 * The adapter reads the constructor list directly, so that list's size and order fix the rows.
 * Each row shows the method name and an icon chosen from accountType.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.data.model.remote.pay.PayMethodData

/**
 * A row click calls onSelect and then dismisses; every dismissal, by row, close or back, ends in
 * onDismiss.
 */
class PayMethodSelectDialog(context: Context, private val list: List<PayMethodData>) :
    Dialog(context, R.style.FullScreenDialog) {
    private var listener: OnPayMethodSelectListener? = null

    init {
        // This is registered in init rather than onCreate. The listener is looked up when the
        // dismissal happens, so one set through setListener after construction still receives
        // onDismiss.
        setOnDismissListener { listener?.onDismiss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_pay_method)

        RemoteFontManager.installFonts(this)

        val recyclerView = findViewById<RecyclerView>(R.id.rv_pay_method)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = PayMethodAdapter()

        findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }

    fun setListener(l: OnPayMethodSelectListener) {
        listener = l
    }

    interface OnPayMethodSelectListener {
        fun onSelect(selected: PayMethodData)
        fun onDismiss()
    }

    private inner class PayMethodAdapter : RecyclerView.Adapter<PayMethodAdapter.MyHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_vip_pay_method, parent, false
            )
            // Each row is inflated after onCreate's installFonts call, so fonts are applied to the
            // new row view here as well.
            RemoteFontManager.applyFonts(view)
            return MyHolder(view)
        }

        override fun onBindViewHolder(holder: MyHolder, position: Int) {
            val method = list[position]
            holder.tvName.text = method.name
            // The match ignores case, so "alipay" and "Alipay" both get the Alipay icon. A null or
            // unknown accountType clears the icon, so a recycled row does not keep the previous
            // method's icon.
            when (method.accountType?.uppercase()) {
                "ALIPAY" -> holder.ivIcon.setImageResource(R.drawable.ic_alipay)
                "WECHAT" -> holder.ivIcon.setImageResource(R.drawable.ic_wechat)
                else -> holder.ivIcon.setImageDrawable(null)
            }
            holder.itemView.setOnClickListener {
                listener?.onSelect(method)
                // onSelect runs before dismiss, so the listener sees the choice before its
                // onDismiss call for the same click.
                dismiss()
            }
        }

        override fun getItemCount(): Int = list.size

        inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)
            val tvName: TextView = itemView.findViewById(R.id.tv_name)
        }
    }
}
