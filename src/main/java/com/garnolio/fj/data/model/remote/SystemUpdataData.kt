/*
 * Holds the app update details the server returns, parsed by Gson; since every field has a
 * default, any field missing from the response keeps its default value.
 */
package com.garnolio.fj.data.model.remote

import com.google.gson.annotations.SerializedName

data class SystemUpdataData(
    @SerializedName("versionCode")
    val versionCode: Int = 0,
    @SerializedName("versionName")
    val versionName: String? = null,
    @SerializedName("updateMsg")
    val updateMsg: String? = null,
    @SerializedName("apkPath")
    val apkPath: String? = null,
    @SerializedName("isForceUpdate")
    val isForceUpdate: Boolean = false
)
