/*
 * Application subclass that, on creation, publishes itself and a shared ads view model through
 * companion fields, then starts two fetches on a main-thread coroutine scope. The full
 * configuration is handed to AppDataManager, and the user's member status is stored in
 * memberStatus. Other code reads these companion fields, so instance and adsViewModel are assigned
 * before the other start-up calls run. Until the user fetch succeeds, memberStatus stays 0. The
 * companion also owns one lazily built, looping background-music player.
 */
package com.garnolio.fj

import android.app.Application
import android.media.MediaPlayer
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.UUID

class App : Application() {

    /**
     * MainScope runs on the main thread, so the results below are written there once withContext
     * returns; this scope is never cancelled and lives as long as the process.
     */
    private val appScope = MainScope()

    override fun onCreate() {
        super.onCreate()
        instance = this
        adsViewModel = AdsViewModel()
        RemoteFontManager.autoInstall(this)
        loadConfiguration()
        loadUserInfo()
    }

    /** The ad config and ad data that AppDataManager's rules read. */
    private fun loadConfiguration() {
        appScope.launch {
            try {
                val data = withContext(Dispatchers.IO) {
                    // A null body or null data leaves both AppDataManager setters uncalled; each
                    // part is applied only when present, so a response carrying just one of them
                    // still applies that one.
                    RetrofitClient.systemApi.getAllConfiguration().body()?.data
                }
                data?.systemInfo?.let { AppDataManager.setSystemInfoData(it) }
                data?.adData?.let { AppDataManager.setAdData(it) }
            } catch (e: Exception) {
                LogUtil.e(TAG, "getAllConfiguration failed: ${e.message}")
            }
        }
    }

    /** Sets memberStatus from the user's info: 0 normal, 1 VIP, 2 black-gold. */
    private fun loadUserInfo() {
        appScope.launch {
            try {
                val info = withContext(Dispatchers.IO) {
                    RetrofitClient.userApi.userInfo().body()?.data
                }
                // A failed or empty response leaves memberStatus at its previous value, which is 0
                // at start.
                info?.let { memberStatus = it.memberStatus }
            } catch (e: Exception) {
                LogUtil.e(TAG, "userInfo failed: ${e.message}")
            }
        }
    }

    /** A device id made once and kept in SpUtil. */
    fun getAdId(): String {
        // The first call stores a fresh UUID, and later calls return the stored one, so the id
        // stays fixed until the app's preferences are cleared.
        return SpUtil.getString(this, KEY_AD_ID) ?: UUID.randomUUID().toString().also {
            SpUtil.putString(this, KEY_AD_ID, it)
        }
    }

    companion object {
        private const val TAG = "App"
        private const val KEY_AD_ID = "key_ad_id"
        private const val BGM_ASSET = "bgm.wav"

        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var instance: App
            private set

        /** 用户状态 0-非会员 1-vip 2-黑金 */
        var memberStatus = 0

        lateinit var adsViewModel: AdsViewModel

        private var bgmPlayer: MediaPlayer? = null

        /** Loops the background music; a failure is only logged. */
        fun playBGM() {
            // A player that exists but is not playing is reused rather than rebuilt.
            if (bgmPlayer?.isPlaying == true) return
            try {
                // The player is cached only after prepare succeeds, so a failure in opening the
                // asset or in preparing leaves bgmPlayer null, and the next call tries again.
                val player = bgmPlayer ?: MediaPlayer().also { player ->
                    instance.assets.openFd(BGM_ASSET).use {
                        player.setDataSource(it.fileDescriptor, it.startOffset, it.length)
                    }
                    player.isLooping = true
                    player.prepare()
                    bgmPlayer = player
                }
                player.start()
            } catch (e: Exception) {
                LogUtil.e(TAG, "playBGM failed: ${e.message}")
            }
        }
    }
}
