/*
 * Request body with one optional error log string under the key errorLog.
 */
package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

data class UploadUserErrorLogsRequest(
    @SerializedName("errorLog")
    val errorLog: String? = null
)
