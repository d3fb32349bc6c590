/*
 * Shows a full-screen loading dialog that does not close when the user taps outside it. Its layout
 * is inflated in onCreate and the remote fonts are then applied to it.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager

class LoadingDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {

    init {
        setCanceledOnTouchOutside(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_loading)

        RemoteFontManager.installFonts(this)
    }
}
