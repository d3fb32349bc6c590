/*
 * Request body for creating an order; account type and pay channel may be sent as null, while
 * product type is required.
 */
package com.garnolio.fj.data.model.remote.pay

import com.google.gson.annotations.SerializedName

data class CreateOrderRequest(
    @SerializedName("accountType")
    val accountType: String?,
    @SerializedName("payChannel")
    val payChannel: String?,
    @SerializedName("productType")
    val productType: String
)
