/*
 * Fetches game categories and one page of games per category for the classification tab,
 * publishing each reply's data through LiveData.
 */
package com.garnolio.fj.viewmodel.classification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolio.fj.common.base.BaseViewModel
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.data.model.remote.game.GameCategoryData
import com.garnolio.fj.data.model.remote.game.PageData
import com.garnolio.fj.data.model.remote.home.ZoneGameData

class ClassViewModel : BaseViewModel() {

    private val _gameCategoriesResult = MutableLiveData<List<GameCategoryData>?>()
    val gameCategoriesResult: LiveData<List<GameCategoryData>?> = _gameCategoriesResult

    private val _gameListByCategoryResult = MutableLiveData<PageData<ZoneGameData>?>()
    val gameListByCategoryResult: LiveData<PageData<ZoneGameData>?> = _gameListByCategoryResult

    fun getGameCategories() {
        request({ RetrofitClient.gameApi.categories() }) { _gameCategoriesResult.value = it.data }
    }

    /** Counts list requests; only the reply to the latest one is shown. */
    private var listRequests = 0

    fun getGameListByCategory(categoryId: String, current: Int, size: Int) {
        // Pre-increment numbers the requests 1, 2, 3 and so on. If reply 1 arrives after request 2
        // was sent, 1 is not equal to 2 and its page is dropped.
        val requestNumber = ++listRequests
        request({ RetrofitClient.gameApi.listByCategory(categoryId, current, size) }) {
            if (requestNumber == listRequests) _gameListByCategoryResult.value = it.data
        }
    }
}
