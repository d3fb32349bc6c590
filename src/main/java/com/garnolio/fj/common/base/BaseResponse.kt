package com.garnolio.fj.common.base

import com.google.gson.annotations.SerializedName

/**
 * The server's envelope: code 200 is success, anything else carries msg.
 */
data class BaseResponse<T>(
    @SerializedName("code")
    val code: Int = 0,
    @SerializedName("msg")
    val msg: String? = null,
    @SerializedName("data")
    val data: T? = null
) {
    fun isSuccess(): Boolean = code == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
