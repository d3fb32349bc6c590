package com.garnolio.fj.data.model.remote.user

import com.google.gson.annotations.SerializedName

/**
 * signStatus: 0 not signed today, 1 signed; userSignData: day1..day7 -> minutes, "-1" missed.
 */
data class SignInConfigDetail(
    @SerializedName("signStatus")
    val signStatus: Int = 0,
    @SerializedName("isNewUser")
    val isNewUser: Int = 0,
    @SerializedName("userSignData")
    val userSignData: Map<String, String>? = null
)
