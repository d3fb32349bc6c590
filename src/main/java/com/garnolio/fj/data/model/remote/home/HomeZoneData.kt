/*
 * One home zone from the server: a title, a list of category ids and its ZoneGameData games, all
 * nullable.
 */
package com.garnolio.fj.data.model.remote.home

import com.google.gson.annotations.SerializedName

data class HomeZoneData(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("categoryIds")
    val categoryIds: List<String>? = null,
    @SerializedName("games")
    val games: List<ZoneGameData>? = null
)
