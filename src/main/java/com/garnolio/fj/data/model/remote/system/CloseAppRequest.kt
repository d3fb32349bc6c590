/*
 * Request body carrying a single optional adId under the key adId.
 */
package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

data class CloseAppRequest(
    @SerializedName("adId")
    val adId: String? = null
)
