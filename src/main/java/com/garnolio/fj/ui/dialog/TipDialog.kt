/*
 * Shows a dialog with a title, a message and two buttons whose labels can be overridden at
 * construction. onCreate inflates the layout and looks up the views, then init fills them and
 * wires the buttons to the optional TipListener. Close dismisses the dialog before notifying the
 * listener, while sure only notifies, so dismissing on confirm is left to the listener.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager

class TipDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val sureText: String? = null,
    private val closeText: String? = null
) : Dialog(context, R.style.FullScreenDialog) {
    /**
     * These stay null until onCreate runs, and the null-checked calls below skip them until then.
     */
    private var titleTextView: TextView? = null
    private var contentTextView: TextView? = null
    private var sureButton: TextView? = null
    private var closeButton: TextView? = null
    /**
     * The click handlers read this when a tap happens, so it can be assigned any time before the
     * user taps.
     */
    var tipListener: TipListener? = null



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_tip)

        // Runs after setContentView, so the dialog's layout is already inflated when it is called.
        RemoteFontManager.installFonts(this)

        titleTextView = findViewById(R.id.title)
        contentTextView = findViewById(R.id.content)
        sureButton = findViewById(R.id.sure)
        closeButton = findViewById(R.id.close)

        init()
    }

    private fun init() {
        titleTextView?.text = title
        contentTextView?.text = content

        // A null sureText keeps whatever label the layout defines.
        sureText?.let {
            sureButton?.text = it
        }

        closeText?.let {
            closeButton?.text = it
        }

        closeButton?.setOnClickListener {
            dismiss()
            tipListener?.close()
        }

        // Unlike close, this does not dismiss the dialog.
        sureButton?.setOnClickListener {
            tipListener?.sure()
        }
    }

    interface TipListener {
        fun sure()
        fun close()
    }

    /**
     * Before onCreate, contentTextView is null, so this does nothing, and init later writes the
     * constructor's content anyway.
     */
    fun setContent(content: String) {
        contentTextView?.text = content
    }
}
