/*
 * An order returned by the server, with its id and payment URL, both null when absent.
 */
package com.garnolio.fj.data.model.remote.pay

import com.google.gson.annotations.SerializedName

data class PayOrderData(
    @SerializedName("orderId")
    val orderId: String? = null,
    @SerializedName("paymentUrl")
    val paymentUrl: String? = null
)
