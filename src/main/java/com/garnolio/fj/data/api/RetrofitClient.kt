/*
 * Builds one Retrofit instance on first use and derives every API service from it; each service is
 * also created lazily on first access.
 */
package com.garnolio.fj.data.api

import com.garnolio.fj.BuildConfig
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The app's one Retrofit client. The system property "app.api.base.url" points it elsewhere
 * (the stub server); without it the build's API_BASE_URL is used.
 */
object RetrofitClient {

    /**
     * The base URL is read only once, when the first service is used, so setting the property
     * later has no effect. Timeouts are 15 s to connect and 30 s to read.
     */
    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(System.getProperty("app.api.base.url") ?: BuildConfig.API_BASE_URL)
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    /**
     * Kotlin's lazy is synchronized by default, so concurrent first accesses still create only one
     * instance of each service.
     */
    val systemApi: SystemApiService by lazy { retrofit.create(SystemApiService::class.java) }
    val userApi: UserApiService by lazy { retrofit.create(UserApiService::class.java) }
    val payApi: PayApiService by lazy { retrofit.create(PayApiService::class.java) }
    val gameApi: GameApiService by lazy { retrofit.create(GameApiService::class.java) }
    val behaviorApi: BehaviorApiService by lazy { retrofit.create(BehaviorApiService::class.java) }
    val adApi: AdApiService by lazy { retrofit.create(AdApiService::class.java) }
}
