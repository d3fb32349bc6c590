/*
 * One play-history entry as Gson reads it. It holds a numeric id, a name, several image fields,
 * and text fields for duration and update time. Every field is nullable, so display code must
 * supply its own fallbacks.
 */
package com.garnolio.fj.data.model.remote.home

import com.google.gson.annotations.SerializedName

data class PlayHistoryData(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("llLogo")
    val llLogo: String? = null,
    @SerializedName("bannerImage")
    val bannerImage: String? = null,
    @SerializedName("firstImage")
    val firstImage: String? = null,
    @SerializedName("gamePhrase")
    val gamePhrase: String? = null,
    @SerializedName("gameDurationText")
    val gameDurationText: String? = null,
    @SerializedName("updateTimeText")
    val updateTimeText: String? = null
)
