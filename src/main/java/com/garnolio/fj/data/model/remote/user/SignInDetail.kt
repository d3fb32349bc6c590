/*
 * Sign-in result: a duration that defaults to 0, plus a nullable map from string keys to string
 * values.
 */
package com.garnolio.fj.data.model.remote.user

import com.google.gson.annotations.SerializedName

data class SignInDetail(
    @SerializedName("duration")
    val duration: Int = 0,
    @SerializedName("userSignData")
    val userSignData: Map<String, String>? = null
)
