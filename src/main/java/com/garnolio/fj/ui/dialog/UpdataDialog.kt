/*
 * Shows a full-width, centered message dialog with confirm and cancel buttons, forwarding both
 * taps to an optional UpdataClickListener. onCreate inflates the layout and sizes the window. It
 * then binds the views before attaching listeners, because the lateinit fields must be assigned
 * before the listeners can use them. Neither button dismisses the dialog, so the listener decides
 * when it closes.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager

/**
 * msg is read once in initViews, so changing it after onCreate does not update the shown text.
 */
class UpdataDialog(context: Context, var msg: String?) : Dialog(context,  R.style.UpdataDialog) {
        /**
         * All lateinit views are assigned in initViews, and reading any of them before onCreate
         * throws UninitializedPropertyAccessException.
         */
        private lateinit var content:TextView
        private lateinit var sure:TextView
        private lateinit var cancel:TextView
        private lateinit var progressBar:ProgressBar
        private lateinit var progressText:TextView
        var updataClickListener: UpdataClickListener? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.dialog_updata)


            RemoteFontManager.installFonts(this)

            // The window width fills the screen and its height wraps the content, overriding the
            // size the dialog style would give.
            window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window?.setGravity(Gravity.CENTER)

            // 初始化视图
            initViews()
            // 初始化监听器
            initListeners()
        }

        private fun initViews() {
            content = findViewById(R.id.content)
            sure = findViewById(R.id.sure)
            cancel = findViewById(R.id.cancel)
            progressBar = findViewById(R.id.progressBar)
            progressText = findViewById(R.id.progressText)

            // 设置内容
            content.text = msg
        }

        private fun initListeners() {
            // Taps only notify the listener, and a null listener makes both buttons do nothing.
            sure.setOnClickListener {
                updataClickListener?.onClick()
            }

            cancel.setOnClickListener {
                updataClickListener?.onClose()
            }
        }

        interface UpdataClickListener {
            fun onClick()

            fun onClose()
        }
    }
