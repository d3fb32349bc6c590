package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.pay.CreateOrderRequest
import com.garnolio.fj.data.model.remote.pay.PayMethodData
import com.garnolio.fj.data.model.remote.pay.PayOrderData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 支付相关接口
 */
interface PayApiService {

    /**
     * 支付方式
     */
    @GET("pay/methods")
    suspend fun payMethods(): Response<BaseResponse<List<PayMethodData>>>

    /**
     * 创建订单
     */
    @POST("pay/createOrder")
    suspend fun createOrder(
        @Body request: CreateOrderRequest
    ): Response<BaseResponse<PayOrderData>>

    /**
     * 查询订单是否已支付
     */
    @GET("pay/queryOrder")
    suspend fun queryOrder(
        @Query("orderId") orderId: String
    ): Response<BaseResponse<Boolean>>
}
