/*
 * Shows a full-screen new-user dialog whose buttons all forward to one TipListener. Once its views
 * exist, the dialog hands that listener the native-ad container.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager

/**
 * The watch button calls lookAds() until refresh() marks the reward as earned; from then on it is
 * the claim button and calls complete(). Close dismisses itself and then notifies the listener.
 */
class NewUserFuliDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {
    private var lookAdsButton: TextView? = null
    /**
     * refresh() can set this before onCreate has run; onCreate then starts the button with the
     * claim label instead of waiting for another refresh().
     */
    private var rewarded = false
    private var tipListener: TipListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_new_user_fuli)

        RemoteFontManager.installFonts(this)

        lookAdsButton = findViewById(R.id.lookAds)
        if (rewarded) lookAdsButton?.text = "立即领取"

        findViewById<TextView>(R.id.openVip).setOnClickListener {
            tipListener?.sure()
        }
        lookAdsButton?.setOnClickListener {
            if (rewarded) tipListener?.complete() else tipListener?.lookAds()
        }
        findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
            tipListener?.close()
        }
        // This runs once, at the end of onCreate, which Dialog triggers on the first show(). A
        // listener set after that never receives the container, so setTipListener must come before
        // show(). The click handlers read tipListener at click time, so they pick up a listener
        // set later.
        tipListener?.nativeView(findViewById(R.id.nativeView))
    }

    fun setTipListener(l: TipListener) {
        tipListener = l
    }

    fun refresh() {
        rewarded = true
        // Before onCreate the button is still null, so only the flag changes here and onCreate
        // applies the label later.
        lookAdsButton?.text = "立即领取"
    }

    interface TipListener {
        fun sure()
        fun complete()
        fun close()
        fun lookAds()
        fun nativeView(nativeView: FrameLayout)
    }
}
