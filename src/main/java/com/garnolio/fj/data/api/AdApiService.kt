/*
 * Retrofit interface that posts an ad event as a JSON body to ad/report; the envelope's data is a
 * string.
 */
package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.ad.AdReportRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 广告事件上报
 */
interface AdApiService {

    @POST("ad/report")
    suspend fun report(
        @Body request: AdReportRequest
    ): Response<BaseResponse<String>>
}
