/*
 * Keeps the app's core server data in memory as one singleton. Ad data, system info and common
 * jump config each live in a private field. Each field is filled from persistent storage through
 * SpUtil the first time its getter reads it, and each setter writes both memory and storage.
 * Sign-in config is kept in memory only. The ad-decision helpers read the private fields directly,
 * so they see only what a setter or getter has already loaded.
 */
package com.garnolio.fj.config

import android.text.format.DateUtils
import com.garnolio.fj.App
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.data.model.remote.ad.AdData
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData
import com.garnolio.fj.data.model.remote.system.SystemInfoData
import com.garnolio.fj.data.model.remote.user.SignInConfigDetail
import com.garnolio.fj.data.model.remote.user.SignInDetail

/**
 * app 内部使用的核心数据集中管理
 */
object AppDataManager {

    private const val TAG = "AppDataManager"
    /**
     * Each key stores one serialized object through SpUtil. Renaming a key leaves values saved
     * under the old key unreachable, so the next getter read after a restart returns null.
     */
    private const val KEY_AD_DATA_CACHE = "key_ad_data_cache"
    private const val KEY_SYSTEM_INFO_DATA_CACHE = "key_system_info_data_cache"
    private const val KEY_COMMON_JUMP_CONFIG_CACHE = "key_common_jump_config_data_cache"

    /**
     * A null value here means either not loaded yet or nothing usable in the cache. The getters
     * cannot tell these apart, so they retry the cache on every read while it stays null.
     */
    private var _systemInfoData: SystemInfoData? = null
    private var _commonJumpConfigData: CommonJumpConfigData? = null


    /**
     * Held only in memory, with no cache key, so it is null after process restart until something
     * assigns it again.
     */
    var signInConfig: SignInConfigDetail? = null


    /**
     * Does nothing if either the sign-in result or the current config is null. Otherwise it
     * replaces signInConfig with a copy that has signStatus set to 1 and the two userSignData maps
     * merged. The merge builds a new map, so the old config's map is not modified.
     */
    fun updateSignInConfigAfterSignIn(signInDetail: SignInDetail?) {
        if (signInDetail == null) return
        val config = signInConfig ?: return

        // 签到成功后标记今日已签到，并合并最新的签到数据
        signInConfig = config.copy(
            signStatus = 1,
            userSignData = (config.userSignData?.toMutableMap() ?: mutableMapOf()).apply {
                // Entries from the new result overwrite existing keys. For example, old {a=1, b=2}
                // merged with new {b=3} gives {a=1, b=3}. A null new map keeps the old entries
                // unchanged.
                signInDetail.userSignData?.let { newData ->
                    putAll(newData)
                }
            }
        )
    }

    /**
     * Loads lazily from cache on first access. The ad helpers below read _systemInfoData directly,
     * so they return false until this getter or setSystemInfoData has run.
     */
    val systemInfoData: SystemInfoData?
        get() {
            if (_systemInfoData == null) {
                _systemInfoData = loadSystemInfoDataFromCache()
            }
            return _systemInfoData
        }

    private var _adData: AdData? = null
    val adData: AdData?
        get() {
            if (_adData == null) {
                _adData = loadAdDataFromCache()
            }
            return _adData
        }

    /**
     * Memory is updated before saving, so even if the save fails and is only logged, the new value
     * is still served for the rest of the process.
     */
    fun setAdData(data: AdData) {
        _adData = data
        saveAdDataToCache(data)
    }

    fun setSystemInfoData(data: SystemInfoData) {
        _systemInfoData = data
        saveSystemInfoDataToCache(data)
    }

    val commonJumpConfigData: CommonJumpConfigData?
        get() {
            if (_commonJumpConfigData == null) {
                _commonJumpConfigData = loadCommonJumpConfigFromCache()
            }
            return _commonJumpConfigData
        }

    fun setCommonJumpConfigData(data: CommonJumpConfigData) {
        _commonJumpConfigData = data
        saveCommonJumpConfigToCache(data)
    }

    /**
     * 保存广告数据到缓存
     */
    private fun saveAdDataToCache(data: AdData) {
        // Any exception is logged and swallowed, so callers never see a failed save.
        try {
            SpUtil.putObject(App.instance.applicationContext, KEY_AD_DATA_CACHE, data)
            LogUtil.d(TAG, "AdData saved to cache")
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to save AdData to cache: ${e.message}")
        }
    }

    /**
     * 从缓存加载广告数据
     */
    private fun loadAdDataFromCache(): AdData? {
        // Returns null both when nothing is stored and when reading or converting fails. The
        // getter then leaves the field null and tries again on its next read.
        return try {
            val result = SpUtil.getObject(
                App.instance.applicationContext,
                KEY_AD_DATA_CACHE,
                AdData::class.java
            )
            LogUtil.d(TAG, "AdData loaded from cache: ${result != null}")
            result
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to load AdData from cache: ${e.message}")
            null
        }
    }

    /**
     * 保存系统信息数据到缓存
     */
    private fun saveSystemInfoDataToCache(data: SystemInfoData) {
        try {
            SpUtil.putObject(App.instance.applicationContext, KEY_SYSTEM_INFO_DATA_CACHE, data)
            LogUtil.d(TAG, "SystemInfoData saved to cache")
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to save SystemInfoData to cache: ${e.message}")
        }
    }

    /**
     * 从缓存加载系统信息数据
     */
    private fun loadSystemInfoDataFromCache(): SystemInfoData? {
        return try {
            val result = SpUtil.getObject(
                App.instance.applicationContext,
                KEY_SYSTEM_INFO_DATA_CACHE,
                SystemInfoData::class.java
            )
            LogUtil.d(TAG, "SystemInfoData loaded from cache: ${result != null}")
            result
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to load SystemInfoData from cache: ${e.message}")
            null
        }
    }

    /**
     * 保存通用跳转配置到缓存
     */
    private fun saveCommonJumpConfigToCache(data: CommonJumpConfigData) {
        try {
            SpUtil.putObject(App.instance.applicationContext, KEY_COMMON_JUMP_CONFIG_CACHE, data)
            LogUtil.d(TAG, "CommonJumpConfigData saved to cache")
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to save CommonJumpConfigData to cache: ${e.message}")
        }
    }

    /**
     * 从缓存加载通用跳转配置
     */
    private fun loadCommonJumpConfigFromCache(): CommonJumpConfigData? {
        return try {
            val result = SpUtil.getObject(
                App.instance.applicationContext,
                KEY_COMMON_JUMP_CONFIG_CACHE,
                CommonJumpConfigData::class.java
            )
            LogUtil.d(TAG, "CommonJumpConfigData loaded from cache: ${result != null}")
            result
        } catch (e: Exception) {
            LogUtil.e(TAG, "Failed to load CommonJumpConfigData from cache: ${e.message}")
            null
        }
    }

    /**
     * Only the ad data is dropped from memory; the cached copy is kept. The next adData read
     * reloads it from storage, while helpers that read _adData directly see null until then.
     */
    fun clear() {
        _adData = null
    }

    fun shouldShowCombineIntersAd(): Boolean {
        // True only for the exact string "1". It is false when the value is missing or when
        // _adData has not been loaded into memory.
        return _adData?.combineInterstitial == "1"
    }

    /**
     * 判断是否需要展示某个页面的插屏广告（基于 pageCode 配置）
     * @param position 广告位 ID
     * @param isVip 是否为VIP用户
     * @return 是否展示插屏广告
     */
    fun shouldShowIntersAd(position: String, isVip: Boolean): Boolean {
        // An empty position can never match, so it returns false without looking at the config.
        if (position.isEmpty()) return false
        
        // VIP callers use the member config and others use the normal config. A missing config or
        // a missing page list both end in false.
        val userAdConfig = _systemInfoData
        if (userAdConfig != null) {
            // 根据会员类型选择对应的配置
            val pageInterstitialPages = if (isVip) {
                userAdConfig.userAdConfigMember?.pageInterstitialPages ?: emptyList()
            } else {
                userAdConfig.userAdConfigNormal?.pageInterstitialPages ?: emptyList()
            }

            LogUtil.d("shouldShowInterstAd", "list: ${pageInterstitialPages}")
            LogUtil.d("shouldShowInterstAd", "position: ${position}")
            if (pageInterstitialPages.isEmpty()) return false
            // Matches on pageCode alone, with no enabled flag, so listing a page here is enough to
            // return true.
            return pageInterstitialPages.any { it.pageCode == position }
        }
        return false
    }

    /**
     * 判断是否需要展示某个页面的特殊广告位插屏（基于 interstitialPositionConfig 配置）
     * @param position 广告位 ID
     * @param isVip 是否为VIP用户
     * @return 是否展示特殊广告位插屏
     */
    fun shouldShowSpecialIntersAd(position: String, isVip: Boolean): Boolean {
        if (position.isEmpty()) return false
        
        val userAdConfig = _systemInfoData
        if (userAdConfig != null) {
            // 根据会员类型选择对应的配置
            val interstitialPositionConfig = if (isVip) {
                userAdConfig.userAdConfigMember?.interstitialPositionConfig ?: emptyList()
            } else {
                userAdConfig.userAdConfigNormal?.interstitialPositionConfig ?: emptyList()
            }

            LogUtil.d("shouldShowSpecialIntersAd", "list: ${interstitialPositionConfig}")
            LogUtil.d("shouldShowSpecialIntersAd", "position: ${position}")
            if (interstitialPositionConfig.isEmpty()) return false
            // Both conditions must hold. An entry whose code matches but whose enabled value is
            // "0" or null gives false.
            return interstitialPositionConfig.any { it.code == position && it.enabled == "1" }
        }
        return false
    }


    /**
     * 判断是否需要展示插屏广告
     * @param isVip 是否为VIP用户
     * @return 是否展示插屏广告
     */
    fun isShowGlobalInters(isVip: Boolean): Boolean {
        return if (isVip) {
            _systemInfoData?.userAdConfigMember?.pageInterstitialAdEnabled == false
        } else {
            _systemInfoData?.userAdConfigNormal?.pageInterstitialAdEnabled == false
        }
    }

    /**
     * 判断是否需要展示Banner广告
     * @param isVip 是否为VIP用户
     * @return 是否展示Banner广告
     */
    fun isShowBanner(isVip: Boolean): Boolean {
        return if (isVip) {
            _systemInfoData?.userAdConfigMember?.bannerAdEnabled == false
        } else {
            _systemInfoData?.userAdConfigNormal?.bannerAdEnabled == false
        }
    }

    /**
     * 判断是否需要展示原生广告
     * @param isVip 是否为VIP用户
     * @return 是否展示原生广告
     */
    fun isShowNative(isVip: Boolean): Boolean {
        return if (isVip) {
            _systemInfoData?.userAdConfigMember?.feedAdEnabled == false
        } else {
            _systemInfoData?.userAdConfigNormal?.feedAdEnabled == false
        }
    }

    /**
     * 判断是否需要展示激励广告
     * @param isVip 是否为VIP用户
     * @return 是否展示激励广告
     */
    fun isShowReward(isVip: Boolean): Boolean {
        return if (isVip) {
            _systemInfoData?.userAdConfigMember?.rewardAdEnabled == false
        } else {
            _systemInfoData?.userAdConfigNormal?.rewardAdEnabled == false
        }
    }


    fun isShowFrontAd(isVip: Boolean): Boolean {
         val config = if (isVip) {
            _systemInfoData?.userAdConfigMember
        } else _systemInfoData?.userAdConfigNormal


        if (config == null) return false
        // A null cycle value counts as 0, which turns the cycle limit off in the check below.
        val days = config.cycleDays?:0
        val rounds = config.cycleRounds ?: 0

        // With no valid cycle, such as cycleDays = 0 or cycleRounds = 0, the ad is always allowed
        // and the stored counters are not touched.
        if (days <= 0 || rounds <= 0) return true

        val context = App.instance.applicationContext
        val openTime = SpUtil.getLong(context, "KEY_USER_OPEN_TIME", 0L)
        val count = SpUtil.getInt(context, "KEY_USER_LOOK_COUNT", 0)
        // The cycle window is days * DAY_IN_MILLIS, a Long, so the product stays in Long.
        // Example: cycleDays = 3 gives a 259200000 ms window. With no stored start time (0), the
        // first call always begins a new cycle and returns true.
        val now = System.currentTimeMillis()


        // 超过一个周期则重置周期起点和观看次数
        if (now >= openTime + days * DateUtils.DAY_IN_MILLIS) {
            // Starts a new cycle at the current time and resets the count to zero. This method
            // only resets KEY_USER_LOOK_COUNT and never increments it.
            SpUtil.putLong(context, "KEY_USER_OPEN_TIME", now)
            SpUtil.putInt(context, "KEY_USER_LOOK_COUNT", 0)
            return true
        }

        // Inside the window the ad is allowed while views remain. For example, with cycleRounds =
        // 2, a stored count of 1 returns true and a count of 2 returns false until the window
        // expires.
        return count < rounds
    }

    fun globalIntersEnable():Boolean{
        // Reads only the normal-user config, whatever the user's VIP state. A missing config or
        // missing flag gives false.
        return _systemInfoData?.userAdConfigNormal?.globalInterstitialAdEnabled?:false
    }

    /**
     * Like globalIntersEnable, it uses only the normal-user config, and null at any level gives
     * false.
     */
    fun pageIntersEnable():Boolean{
        return _systemInfoData?.userAdConfigNormal?.pageInterstitialAdEnabled?:false
    }
}
