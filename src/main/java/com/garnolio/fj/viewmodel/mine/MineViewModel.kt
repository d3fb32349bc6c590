/*
 * Serves the mine tab: user info, a page of play history and the detail of one game. Each is
 * published through its own LiveData, and each reply replaces the previous value.
 */
package com.garnolio.fj.viewmodel.mine

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolio.fj.common.base.BaseViewModel
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.data.model.remote.home.PlayHistoryData
import com.garnolio.fj.data.model.remote.home.ZoneGameData
import com.garnolio.fj.data.model.remote.user.UserInfoData

class MineViewModel : BaseViewModel() {

    private val _playHistoryResult = MutableLiveData<List<PlayHistoryData>?>()
    /** The records of the last requested page. */
    val playHistoryResult: LiveData<List<PlayHistoryData>?> = _playHistoryResult

    private val _gameDetailResult = MutableLiveData<ZoneGameData?>()
    val gameDetailResult: LiveData<ZoneGameData?> = _gameDetailResult

    private val _userInfoResult = MutableLiveData<UserInfoData?>()
    val userInfoResult: LiveData<UserInfoData?> = _userInfoResult

    fun getPlayHistory(current: Int, size: Int) {
        request({ RetrofitClient.gameApi.playHistory(current, size) }) {
            // Only the records of the page are kept, and a reply with null data posts null.
            _playHistoryResult.value = it.data?.records
        }
    }

    fun gameDetail(id: Long?) {
        // A null id sends no request and posts nothing, so gameDetailResult observers are not
        // triggered.
        id ?: return
        request({ RetrofitClient.gameApi.detail(id) }) { _gameDetailResult.value = it.data }
    }

    fun getUserInfo() {
        request({ RetrofitClient.userApi.userInfo() }) { _userInfoResult.value = it.data }
    }
}
