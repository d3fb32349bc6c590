/*
 * Combined configuration response holding system info and ad data; Gson leaves either null when
 * the response omits it.
 */
package com.garnolio.fj.data.model.remote.system

import com.garnolio.fj.data.model.remote.ad.AdData
import com.google.gson.annotations.SerializedName

data class AllConfigData(
    @SerializedName("systemInfo")
    val systemInfo: SystemInfoData? = null,
    @SerializedName("adData")
    val adData: AdData? = null
)
