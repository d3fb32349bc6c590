/*
 * Sign-in request body carrying one required adGroupId string.
 */
package com.garnolio.fj.data.model.remote.user

import com.google.gson.annotations.SerializedName

data class SignInRequest(
    @SerializedName("adGroupId")
    val adGroupId: String
)
