/*
 * Shows the week's sign-in days from AppDataManager.signInConfig in a horizontal list, with a
 * sign-in button whose label follows signStatus. The layout and list ids are constructor
 * parameters with defaults, so a subclass can reuse this logic with its own layout. That layout
 * must still contain the sign_in, close and nativeView views, because those ids are looked up
 * directly.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.ui.adapter.SignInDayAdapter

/**
 * Sign in only notifies the listener; the dialog stays open so refreshData() can show today as
 * claimed. Close dismisses itself and then notifies the listener. SignInDialog adds go VIP.
 */
open class VipSignInDialog(
    context: Context,
    private val layoutId: Int = R.layout.dialog_vip_sign_in,
    private val weekListId: Int = R.id.rv_vip_sign_in_reward
) : Dialog(context, R.style.FullScreenDialog) {
    private var recyclerView: RecyclerView? = null
    private var signInButton: TextView? = null
    /**
     * The adapter is created with the dialog, not in onCreate, so a refreshData() call made before
     * show() still updates its data. At that point only the scroll and the label are skipped,
     * because their views are null.
     */
    private val dayAdapter = SignInDayAdapter(context)
    /**
     * This is protected so a subclass can read it; SignInDialog casts it to its extended
     * TipListener to reach goVip.
     */
    protected var listener: TipListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)

        RemoteFontManager.installFonts(this)

        recyclerView = findViewById(weekListId)
        signInButton = findViewById(R.id.sign_in)

        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView?.adapter = dayAdapter
        // This fills the list and the label from whatever config is cached when the views are
        // created. Later config changes appear only when the owner calls refreshData() again.
        refreshData()

        findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
            listener?.close()
        }
        signInButton?.setOnClickListener {
            listener?.signIn()
        }
        // This is called once, at the end of onCreate, so setTipListener must come before the
        // first show() for the listener to receive the ad container.
        listener?.nativeView(findViewById(R.id.nativeView))
    }

    fun setTipListener(l: TipListener) {
        listener = l
    }

    fun refreshData() {
        val config = AppDataManager.signInConfig
        dayAdapter.setWeeklyData(config)
        recyclerView?.scrollToPosition(dayAdapter.findTodayPosition())
        // Stays clickable when already signed: the server answers a second sign-in with 0 minutes.
        signInButton?.text = if (config?.signStatus == 1) "今日已签到" else "签到领取"
    }

    interface TipListener {
        fun close()
        fun signIn()
        fun nativeView(nativeView: FrameLayout)
    }
}
