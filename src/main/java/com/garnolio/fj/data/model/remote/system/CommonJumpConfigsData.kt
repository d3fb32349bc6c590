/*
 * Holds the per-category app lists found under configs, each defaulting to null, which
 * CommonJumpConfigData reads and applies fallbacks to.
 */
package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

/**
 * videoShortPlay and gameLibraryAds are read only as fallbacks for short and game, and they never
 * reach allApps otherwise.
 */
data class CommonJumpConfigsData(
    @SerializedName("novel")
    val novel: List<CommonJumpAppItemData>? = null,

    @SerializedName("short")
    val short: List<CommonJumpAppItemData>? = null,

    @SerializedName("game")
    val game: List<CommonJumpAppItemData>? = null,

    @SerializedName("anime")
    val anime: List<CommonJumpAppItemData>? = null,

    @SerializedName("comic")
    val comic: List<CommonJumpAppItemData>? = null,

    @SerializedName("aiChat")
    val aiChat: List<CommonJumpAppItemData>? = null,

    @SerializedName("videoShortPlay")
    val videoShortPlay: List<CommonJumpAppItemData>? = null,

    @SerializedName("gameLibraryAds")
    val gameLibraryAds: List<CommonJumpAppItemData>? = null
)
