/*
 * Shared view-model base whose request helper runs Retrofit calls in viewModelScope, so they are
 * cancelled when the view model is cleared. The helper splits each result into success or failure
 * and posts the failure message to errorState. Subclasses build their own calls on request; the
 * two calls here send a behavior report and load the common jump config.
 */
package com.garnolio.fj.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.data.model.remote.behavior.BehaviorAddRequest
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

open class BaseViewModel : ViewModel() {

    private val _errorState = MutableLiveData<String>()
    /** The message of the last failed request. */
    val errorState: LiveData<String> = _errorState

    private val _commonJumpConfigResult = MutableLiveData<CommonJumpConfigData>()
    val commonJumpConfigResult: LiveData<CommonJumpConfigData> = _commonJumpConfigResult

    /**
     * Runs the call off the main thread. A successful envelope goes to onSuccess on the main
     * thread; an HTTP error, a non-success code or an exception goes to errorState and then to
     * onFailure.
     */
    protected fun <T> request(
        call: suspend () -> Response<BaseResponse<T>>,
        onFailure: () -> Unit = {},
        onSuccess: (BaseResponse<T>) -> Unit
    ) {
        viewModelScope.launch {
            try {
                // Only the call runs on IO; the result is handled back on the main thread, which
                // is why LiveData.value can be set directly below.
                val response = withContext(Dispatchers.IO) { call() }
                val body = response.body()
                // Success needs all three conditions: an HTTP 2xx status, a parsed body, and body
                // code 200. For example, HTTP 200 with code 500 goes to the else branch with the
                // body's msg.
                if (response.isSuccessful && body != null && body.isSuccess()) {
                    onSuccess(body)
                } else {
                    // Falls back to the status: "HTTP 404" when the error response has no parsed
                    // body, or "HTTP 200" when a failing body carries no msg.
                    _errorState.value = body?.msg ?: "HTTP ${response.code()}"
                    onFailure()
                }
            } catch (e: Exception) {
                LogUtil.e("BaseViewModel", "request failed: ${e.message}")
                // An exception without a message is reported as "request failed".
                _errorState.value = e.message ?: "request failed"
                onFailure()
            }
        }
    }

    fun behaviorAdd(
        behaviorScene: String,
        contentType: String,
        behaviorType: String,
        contentName: String,
        behaviorId: String,
        behaviorTitle: String,
        contentDetail: String,
        sourceType: String,
        contentHomepageMode: String
    ) {
        val body = BehaviorAddRequest(
            behaviorScene, contentType, behaviorType, contentName, behaviorId,
            behaviorTitle, contentDetail, sourceType, contentHomepageMode
        )
        // Success is ignored, and a failure only reaches errorState.
        request({ RetrofitClient.behaviorApi.behaviorAdd(body) }) {}
    }

    /** The config is also cached through AppDataManager for the back-press rule. */
    fun getCommonJumpConfig() {
        request({ RetrofitClient.systemApi.commonJumpConfig() }) { res ->
            res.data?.let {
                // Cached before the LiveData is updated, so an observer reacting to the result
                // already finds the config in AppDataManager; null data sets neither.
                AppDataManager.setCommonJumpConfigData(it)
                _commonJumpConfigResult.value = it
            }
        }
    }
}
