/*
 * Full-screen dialog telling the user how many minutes they received. onCreate sets the layout,
 * installs the remote fonts, writes the given minutes into the reward text, and makes the close
 * view dismiss the dialog.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.TextView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.RemoteFontManager

class GetRewardDialog(context: Context, private val minutes: String) :
    Dialog(context, R.style.FullScreenDialog) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_get_reward)

        RemoteFontManager.installFonts(this)

        // The minutes string is inserted exactly as passed in, with no formatting.
        findViewById<TextView>(R.id.tv_reward).text = "恭喜获得${minutes}分钟"
        findViewById<TextView>(R.id.close).setOnClickListener {
            dismiss()
        }
    }
}
