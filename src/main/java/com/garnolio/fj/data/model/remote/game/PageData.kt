package com.garnolio.fj.data.model.remote.game

import com.google.gson.annotations.SerializedName

/**
 * One page of a list: current page (from 1), total count of records, and this page's records.
 */
data class PageData<T>(
    @SerializedName("current")
    val current: Int = 1,
    @SerializedName("total")
    val total: Int = 0,
    @SerializedName("records")
    val records: List<T> = emptyList()
)
