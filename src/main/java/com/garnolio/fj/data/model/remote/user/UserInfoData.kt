package com.garnolio.fj.data.model.remote.user

import com.google.gson.annotations.SerializedName

/**
 * memberStatus: 0 normal, 1 VIP, 2 black-gold. Durations are in minutes.
 */
data class UserInfoData(
    @SerializedName("userId")
    val userId: String? = null,
    @SerializedName("memberStatus")
    val memberStatus: Int = 0,
    @SerializedName("freeDuration")
    val freeDuration: Int = 0,
    @SerializedName("memberDuration")
    val memberDuration: Int = 0,
    @SerializedName("memberEndTime")
    val memberEndTime: String? = null
)
