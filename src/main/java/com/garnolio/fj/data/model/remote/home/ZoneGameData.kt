/*
 * Game records from the server, with tags nested as GameTagData. ClassAdapter shows the logo and
 * name, the introduction or else the subtitle, and the joined tag names or else the type.
 * GameActivity.start opens a game only when startUrl is non-empty.
 */
package com.garnolio.fj.data.model.remote.home

import com.google.gson.annotations.SerializedName

/**
 * One game, as listed in zones, categories, search and as game detail.
 */
data class ZoneGameData(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("introduction")
    val introduction: String? = null,
    @SerializedName("subtitle")
    val subtitle: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("tagList")
    val tagList: List<GameTagData>? = null,
    @SerializedName("startUrl")
    val startUrl: String? = null
)

data class GameTagData(
    @SerializedName("name")
    val name: String? = null
)
