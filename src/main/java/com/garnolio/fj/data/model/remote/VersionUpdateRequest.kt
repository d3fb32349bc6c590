/*
 * Gson request body with the app's version code and name, an adId and a platform; all four are
 * required strings.
 */
package com.garnolio.fj.data.model.remote

import com.google.gson.annotations.SerializedName

data class VersionUpdateRequest(
    @SerializedName("versionCode")
    val versionCode: String,
    @SerializedName("versionName")
    val versionName: String,
    @SerializedName("adId")
    val adId: String,
    @SerializedName("platform")
    val platform: String
)
