/*
 * Loads the home zones in one request and publishes the reply's data, null included, through
 * homeZonesResult, which HomeFragment observes.
 */
package com.garnolio.fj.viewmodel.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolio.fj.common.base.BaseViewModel
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.data.model.remote.home.HomeZoneData

class HomeViewModel : BaseViewModel() {

    private val _homeZonesResult = MutableLiveData<List<HomeZoneData>?>()
    val homeZonesResult: LiveData<List<HomeZoneData>?> = _homeZonesResult

    fun getHomeZones() {
        request({ RetrofitClient.gameApi.homeZones() }) { _homeZonesResult.value = it.data }
    }
}
