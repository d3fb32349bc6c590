/*
 * A game category as Gson reads it: an id and a name, each null when absent.
 */
package com.garnolio.fj.data.model.remote.game

import com.google.gson.annotations.SerializedName

data class GameCategoryData(
    @SerializedName("categoryId")
    val categoryId: String? = null,
    @SerializedName("name")
    val name: String? = null
)
