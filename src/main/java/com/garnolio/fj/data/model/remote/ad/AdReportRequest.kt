/*
 * Request body for one ad event, made of the ad group id, position, ad type and event name; all
 * four are required strings.
 */
package com.garnolio.fj.data.model.remote.ad

import com.google.gson.annotations.SerializedName

data class AdReportRequest(
    @SerializedName("adGroupId")
    val adGroupId: String,
    @SerializedName("position")
    val position: String,
    @SerializedName("adType")
    val adType: String,
    @SerializedName("event")
    val event: String
)
