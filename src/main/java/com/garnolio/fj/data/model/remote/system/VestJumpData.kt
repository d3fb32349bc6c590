/*
 * A server switch with an optional jump URL; enabled is false whenever the field is missing.
 */
package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

data class VestJumpData(
    @SerializedName("enabled")
    val enabled: Boolean = false,
    @SerializedName("jumpUrl")
    val jumpUrl: String? = null
)
