package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.SystemUpdataData
import com.garnolio.fj.data.model.remote.VersionUpdateRequest
import com.garnolio.fj.data.model.remote.system.AllConfigData
import com.garnolio.fj.data.model.remote.system.CloseAppRequest
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData
import com.garnolio.fj.data.model.remote.system.UploadUserErrorLogsRequest
import com.garnolio.fj.data.model.remote.system.VestJumpData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * 系统相关接口
 */
interface SystemApiService {

    /**
     * 版本更新
     */
    @POST("system/versionUpdate")
    suspend fun versionUpdate(
        @Body request: VersionUpdateRequest
    ): Response<BaseResponse<SystemUpdataData>>

    /**
     * 关闭版本更新
     */
    @POST("common/system/closeVersionUpdate")
    suspend fun closeVersionUpdate(
        @Body request: CloseVersionUpdateRequest
    ): Response<BaseResponse<Boolean>>

    /**
     * 用户错误日志上传
     */
    @POST("system/uploadUserErrorLogs")
    suspend fun uploadUserErrorLogs(
        @Body request: UploadUserErrorLogsRequest
    ): Response<BaseResponse<String>>

    /**
     * 获取所有配置
     */
    @POST("system/getAllConfiguration")
    suspend fun getAllConfiguration(): Response<BaseResponse<AllConfigData>>

    /**
     * 打开 APP
     */
    @POST("system/openApp")
    suspend fun openApp(): Response<BaseResponse<String>>

    /**
     * 关闭 APP
     */
    @POST("system/closeApp")
    suspend fun closeApp(
        @Body request: CloseAppRequest
    ): Response<BaseResponse<String>>

    /**
     * 查询马甲包跳转
     */
    @GET("system/vest-jump/query")
    suspend fun queryVestJump(): Response<BaseResponse<VestJumpData>>

    /**
     * 缓存用户渠道上下文
     */
    @POST("system/cacheUserChannelContext")
    suspend fun cacheUserChannelContext(): Response<BaseResponse<Boolean>>

    /**
     * 公共跳转配置
     */
    @GET("system/commonJumpConfig")
    suspend fun commonJumpConfig(): Response<BaseResponse<CommonJumpConfigData>>
}
