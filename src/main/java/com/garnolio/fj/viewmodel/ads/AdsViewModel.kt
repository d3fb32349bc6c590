package com.garnolio.fj.viewmodel.ads

import com.garnolio.fj.common.base.BaseViewModel
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.data.model.remote.ad.AdReportRequest

/**
 * App-wide (App.adsViewModel): reports each ad event to the server.
 */
class AdsViewModel : BaseViewModel() {

    /** adType: reward, interstitial or native; event: load, show, reward, close or fail. */
    fun adReport(adGroupId: String, position: String, adType: String, event: String) {
        val body = AdReportRequest(adGroupId, position, adType, event)
        request({ RetrofitClient.adApi.report(body) }) {}
    }
}
