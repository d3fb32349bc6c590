/*
 * Describes one app entry read from JSON by Gson, each property mapped to its SerializedName key.
 */
package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

/**
 * id defaults to 0 and every text field to null, so callers must handle absent values.
 */
data class CommonJumpAppItemData(
    @SerializedName("id")
    val id: Long = 0,
    @SerializedName("appName")
    val appName: String? = null,
    @SerializedName("packageName")
    val packageName: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("downloadUrl")
    val downloadUrl: String? = null
)
