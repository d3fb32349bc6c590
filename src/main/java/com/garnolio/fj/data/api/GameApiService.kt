package com.garnolio.fj.data.api

import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.data.model.remote.game.GameCategoryData
import com.garnolio.fj.data.model.remote.game.PageData
import com.garnolio.fj.data.model.remote.home.HomeZoneData
import com.garnolio.fj.data.model.remote.home.PlayHistoryData
import com.garnolio.fj.data.model.remote.home.ZoneGameData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 游戏相关接口
 */
interface GameApiService {

    /**
     * 游戏分类
     */
    @GET("game/categories")
    suspend fun categories(): Response<BaseResponse<List<GameCategoryData>>>

    /**
     * 分类下的游戏（分页）
     */
    @GET("game/listByCategory")
    suspend fun listByCategory(
        @Query("categoryId") categoryId: String,
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Response<BaseResponse<PageData<ZoneGameData>>>

    /**
     * 最近玩过（分页，最新在前）
     */
    @GET("game/playHistory")
    suspend fun playHistory(
        @Query("current") current: Int,
        @Query("size") size: Int
    ): Response<BaseResponse<PageData<PlayHistoryData>>>

    /**
     * 游戏详情（同时记入最近玩过）
     */
    @GET("game/detail")
    suspend fun detail(
        @Query("id") id: Long
    ): Response<BaseResponse<ZoneGameData>>

    /**
     * 首页专区
     */
    @GET("game/homeZones")
    suspend fun homeZones(): Response<BaseResponse<List<HomeZoneData>>>

    /**
     * 按名称搜索
     */
    @GET("game/search")
    suspend fun search(
        @Query("keyword") keyword: String
    ): Response<BaseResponse<List<ZoneGameData>>>

    /**
     * 热门搜索
     */
    @GET("game/hotSearch")
    suspend fun hotSearch(): Response<BaseResponse<List<ZoneGameData>>>
}
