/*
 * Loads the hot-search games and keyword search results for the search screen. Each reply's data,
 * null included, replaces the list in its LiveData.
 */
package com.garnolio.fj.viewmodel.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolio.fj.common.base.BaseViewModel
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.data.model.remote.home.ZoneGameData

class SearchViewModel : BaseViewModel() {

    private val _hotSearchResult = MutableLiveData<List<ZoneGameData>?>()
    val hotSearchResult: LiveData<List<ZoneGameData>?> = _hotSearchResult

    private val _searchResult = MutableLiveData<List<ZoneGameData>?>()
    val searchResult: LiveData<List<ZoneGameData>?> = _searchResult

    fun getHotSearch() {
        request({ RetrofitClient.gameApi.hotSearch() }) { _hotSearchResult.value = it.data }
    }

    fun search(keyword: String) {
        // The keyword is passed as given, with no trimming or empty check here.
        request({ RetrofitClient.gameApi.search(keyword) }) { _searchResult.value = it.data }
    }
}
