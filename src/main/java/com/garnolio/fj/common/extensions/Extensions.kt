package com.garnolio.fj.common.extensions

import android.content.Context
import android.content.res.Resources
import com.garnolio.fj.common.utils.JumpAppUtil

fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** Opens the installed app, else its download URL; true when something was opened. */
fun Context.jumpToApp(packageName: String?, downloadUrl: String?): Boolean =
    JumpAppUtil.openApp(this, packageName, downloadUrl)
