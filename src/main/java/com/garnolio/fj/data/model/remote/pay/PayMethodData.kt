/*
 * One payment method from the server: a display name plus account type and pay channel, the same
 * two values CreateOrderRequest carries.
 */
package com.garnolio.fj.data.model.remote.pay

import com.google.gson.annotations.SerializedName

data class PayMethodData(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("accountType")
    val accountType: String? = null,
    @SerializedName("payChannel")
    val payChannel: String? = null
)
