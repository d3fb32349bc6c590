package com.garnolio.fj.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtil {
    /** An empty url loads nothing. */
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) return
        Glide.with(context).load(url).into(imageView)
    }
}
