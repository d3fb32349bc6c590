package com.garnolio.fj.common.utils

import android.os.Looper
import android.widget.Toast
import com.garnolio.fj.App

object ToastUtil {
    /** Shows a short toast; from another thread it is posted to the main thread. */
    fun showMessage(msg: String) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(App.instance, msg, Toast.LENGTH_SHORT).show() }
        }
    }
}
