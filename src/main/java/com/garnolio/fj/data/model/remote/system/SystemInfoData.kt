/*
 * Describes the system settings tree Gson builds from the server. It keeps one UserAdConfigData
 * for normal users, one for members, and a download URL string. Each UserAdConfigData holds ad
 * on/off flags, an interstitial interval, cycle day and round counts, page codes for page
 * interstitials, and per-position switches. Every value is nullable, so readers must pick their
 * own defaults.
 */
package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

/**
 * Ad switches per member type; the *Enabled flags are read by AppDataManager's rules as they are.
 */
data class SystemInfoData(
    @SerializedName("userAdConfigNormal")
    val userAdConfigNormal: UserAdConfigData? = null,
    @SerializedName("userAdConfigMember")
    val userAdConfigMember: UserAdConfigData? = null,
    @SerializedName("threeElementsDownloadUrl")
    val threeElementsDownloadUrl: String? = null
)

/**
 * The flags are nullable Booleans, so an absent flag stays null rather than false.
 */
data class UserAdConfigData(
    @SerializedName("pageInterstitialPages")
    val pageInterstitialPages: List<PageInterstitialData>? = null,
    @SerializedName("interstitialPositionConfig")
    val interstitialPositionConfig: List<InterstitialPositionData>? = null,
    @SerializedName("pageInterstitialAdEnabled")
    val pageInterstitialAdEnabled: Boolean? = null,
    @SerializedName("globalInterstitialAdEnabled")
    val globalInterstitialAdEnabled: Boolean? = null,
    @SerializedName("bannerAdEnabled")
    val bannerAdEnabled: Boolean? = null,
    @SerializedName("feedAdEnabled")
    val feedAdEnabled: Boolean? = null,
    @SerializedName("rewardAdEnabled")
    val rewardAdEnabled: Boolean? = null,
    @SerializedName("pageInterstitialInterval")
    val pageInterstitialInterval: Int? = null,
    @SerializedName("cycleDays")
    val cycleDays: Int? = null,
    @SerializedName("cycleRounds")
    val cycleRounds: Int? = null
)

data class PageInterstitialData(
    @SerializedName("pageCode")
    val pageCode: String? = null
)

/**
 * The enabled value arrives as a string, not a Boolean, so checks on it must compare text.
 */
data class InterstitialPositionData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("enabled")
    val enabled: String? = null
)
