/*
 * Request body with one optional field, versionCode, sent as a string.
 */
package com.garnolio.fj.data.api

import com.google.gson.annotations.SerializedName

data class CloseVersionUpdateRequest(
    @SerializedName("versionCode")
    val versionCode: String? = null
)
