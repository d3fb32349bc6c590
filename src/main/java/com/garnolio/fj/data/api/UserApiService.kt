package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.user.SignInConfigDetail
import com.garnolio.fj.data.model.remote.user.SignInDetail
import com.garnolio.fj.data.model.remote.user.SignInRequest
import com.garnolio.fj.data.model.remote.user.UserInfoData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 用户相关接口
 */
interface UserApiService {

    /**
     * 用户信息
     */
    @GET("user/info")
    suspend fun userInfo(): Response<BaseResponse<UserInfoData>>

    /**
     * 签到配置
     */
    @GET("user/signInConfig")
    suspend fun signInConfig(): Response<BaseResponse<SignInConfigDetail>>

    /**
     * 签到
     */
    @POST("user/signIn")
    suspend fun signIn(
        @Body request: SignInRequest
    ): Response<BaseResponse<SignInDetail>>
}
