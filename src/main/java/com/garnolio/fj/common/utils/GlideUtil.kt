package com.garnolio.fj.common.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

object GlideUtil {
    /**
     * An empty url loads nothing and clears the view, so a reused row drops the image it held. The
     * app's request manager clears a load whichever screen started it.
     */
    fun loadImage(context: Context, url: String?, imageView: ImageView) {
        if (url.isNullOrEmpty()) return Glide.with(context.applicationContext).clear(imageView)
        Glide.with(context).load(url).into(imageView)
    }
}
