package com.garnolio.fj.ui.dialog

import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.garnolio.fj.R

/**
 * The daily sign-in of a normal member: VipSignInDialog's week and buttons, plus go VIP.
 */
class SignInDialog(context: Context) :
    VipSignInDialog(context, R.layout.dialog_sign_in, R.id.rv_sign_in_reward) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.openVip).setOnClickListener {
            (listener as? TipListener)?.goVip()
        }
    }

    interface TipListener : VipSignInDialog.TipListener {
        fun goVip()
    }
}
