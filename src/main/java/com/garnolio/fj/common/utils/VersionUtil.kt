/*
 * Exposes the build's version code and name from BuildConfig.
 */
package com.garnolio.fj.common.utils

import com.garnolio.fj.BuildConfig

object VersionUtil {
    fun getVersionCode(): Int = BuildConfig.VERSION_CODE

    fun getVersionName(): String? = BuildConfig.VERSION_NAME
}
