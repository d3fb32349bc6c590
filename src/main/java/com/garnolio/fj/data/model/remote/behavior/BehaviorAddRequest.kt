/*
 * Request body for one user behavior record. It carries nine required strings for scene, content
 * and behavior details and their source, each sent under the JSON key shown, so callers must
 * supply every value.
 */
package com.garnolio.fj.data.model.remote.behavior

import com.google.gson.annotations.SerializedName

data class BehaviorAddRequest(
    @SerializedName("behaviorScene")
    val behaviorScene: String,
    @SerializedName("contentType")
    val contentType: String,
    @SerializedName("behaviorType")
    val behaviorType: String,
    @SerializedName("contentName")
    val contentName: String,
    @SerializedName("behaviorId")
    val behaviorId: String,
    @SerializedName("behaviorTitle")
    val behaviorTitle: String,
    @SerializedName("contentDetail")
    val contentDetail: String,
    @SerializedName("sourceType")
    val sourceType: String,
    @SerializedName("contentHomepageMode")
    val contentHomepageMode: String
)
