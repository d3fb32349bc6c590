/*
 * Ad settings parsed from the server by Gson. They cover interstitial and pre-jump image fields,
 * dialog title and prompt, copy-button text, and a list of JumpLinks entries. Every field is null
 * when the response leaves it out.
 */
package com.garnolio.fj.data.model.remote.ad

import com.google.gson.annotations.SerializedName

data class AdData(
    @SerializedName("combineInterstitial")
    val combineInterstitial: String? = null,
    @SerializedName("preJumpImage")
    val preJumpImage: String? = null,
    @SerializedName("preJumpDefaultImage")
    val preJumpDefaultImage: String? = null,
    @SerializedName("dialogTitle")
    val dialogTitle: String? = null,
    @SerializedName("dialogPromptText")
    val dialogPromptText: String? = null,
    @SerializedName("buttonCopyText")
    val buttonCopyText: String? = null,
    @SerializedName("jumpLinks")
    val jumpLinks: List<JumpLinks>? = null
)
