/*
 * One link entry from AdData.jumpLinks; DrainageAdapter shows its icon and name, and each field
 * may be null.
 */
package com.garnolio.fj.data.model.remote.ad

import com.google.gson.annotations.SerializedName

data class JumpLinks(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("icon")
    val icon: String? = null,
    @SerializedName("url")
    val url: String? = null
)
