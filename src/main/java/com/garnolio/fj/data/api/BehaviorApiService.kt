/*
 * Retrofit interface that posts a behavior record as a JSON body to behavior/add and gets back an
 * envelope with string data.
 */
package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.behavior.BehaviorAddRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 用户行为上报
 */
interface BehaviorApiService {

    @POST("behavior/add")
    suspend fun behaviorAdd(
        @Body request: BehaviorAddRequest
    ): Response<BaseResponse<String>>
}
