package com.garnolio.fj.common.utils

import android.os.Handler
import android.os.Looper

/** The app-wide handler of the main thread. */
val mainHandler = Handler(Looper.getMainLooper())
