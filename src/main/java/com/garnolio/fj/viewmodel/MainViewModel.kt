/*
 * Holds the main screen's server calls: the version check, sign-in config, sign-in, payment
 * methods, sign-in order creation, order status and a close-app notice. Each call goes through
 * BaseViewModel.request and publishes into its own LiveData. Calls that pass a second lambda
 * publish null, or false for order status, from it, so observers receive a value on that path too.
 * versionUpdate and closeApp pass no second lambda.
 */
package com.garnolio.fj.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garnolio.fj.App
import com.garnolio.fj.common.base.BaseResponse
import com.garnolio.fj.common.base.BaseViewModel
import com.garnolio.fj.data.api.RetrofitClient
import com.garnolio.fj.data.model.remote.SystemUpdataData
import com.garnolio.fj.data.model.remote.VersionUpdateRequest
import com.garnolio.fj.data.model.remote.pay.CreateOrderRequest
import com.garnolio.fj.data.model.remote.pay.PayMethodData
import com.garnolio.fj.data.model.remote.pay.PayOrderData
import com.garnolio.fj.data.model.remote.system.CloseAppRequest
import com.garnolio.fj.data.model.remote.user.SignInConfigDetail
import com.garnolio.fj.data.model.remote.user.SignInDetail
import com.garnolio.fj.data.model.remote.user.SignInRequest

class MainViewModel : BaseViewModel() {

    private val _versionUpdateResult = MutableLiveData<SystemUpdataData>()
    /** Set only when the server reports a newer version. */
    val versionUpdateResult: LiveData<SystemUpdataData> = _versionUpdateResult

    private val _signInConfigResult = MutableLiveData<BaseResponse<SignInConfigDetail>?>()
    /**
     * This holds the whole BaseResponse rather than only its data, so observers can read the
     * response's other fields; the same holds for signInResult.
     */
    val signInConfigResult: LiveData<BaseResponse<SignInConfigDetail>?> = _signInConfigResult

    private val _signInResult = MutableLiveData<BaseResponse<SignInDetail>?>()
    val signInResult: LiveData<BaseResponse<SignInDetail>?> = _signInResult

    private val _payMethodsResult = MutableLiveData<List<PayMethodData>?>()
    val payMethodsResult: LiveData<List<PayMethodData>?> = _payMethodsResult

    private val _payOrderResult = MutableLiveData<PayOrderData?>()
    val payOrderResult: LiveData<PayOrderData?> = _payOrderResult

    private val _payOrderResultStatus = MutableLiveData<Boolean>()
    /** true once the queried order is paid, false while it is not. */
    val payOrderResultStatus: LiveData<Boolean> = _payOrderResultStatus

    fun versionUpdate(versionCode: String, versionName: String, adId: String, platform: String) {
        val body = VersionUpdateRequest(versionCode, versionName, adId, platform)
        request({ RetrofitClient.systemApi.versionUpdate(body) }) { res ->
            res.data?.let { _versionUpdateResult.value = it }
        }
    }

    fun signInConfig() {
        // A null from the second lambda lets an observer tell that path apart from any response,
        // which is always posted non-null.
        request({ RetrofitClient.userApi.signInConfig() }, { _signInConfigResult.value = null }) {
            _signInConfigResult.value = it
        }
    }

    fun signIn(adGroupId: String) {
        request({ RetrofitClient.userApi.signIn(SignInRequest(adGroupId)) }, { _signInResult.value = null }) {
            _signInResult.value = it
        }
    }

    fun getPayMethods() {
        request({ RetrofitClient.payApi.payMethods() }, { _payMethodsResult.value = null }) {
            // A response whose data is null also posts null here, the same value the second lambda
            // publishes.
            _payMethodsResult.value = it.data
        }
    }

    fun createSignInOrder(accountType: String?, payChannel: String?) {
        // The product is always PRODUCT_SIGN_IN, so orders created through this method only buy
        // the sign-in product.
        val body = CreateOrderRequest(accountType, payChannel, PRODUCT_SIGN_IN)
        request({ RetrofitClient.payApi.createOrder(body) }, { _payOrderResult.value = null }) {
            _payOrderResult.value = it.data
        }
    }

    fun queryOrderResult(orderId: String) {
        request({ RetrofitClient.payApi.queryOrder(orderId) }, { _payOrderResultStatus.value = false }) {
            // Comparing with true maps both a false and a null data value to false.
            _payOrderResultStatus.value = it.data == true
        }
    }

    fun closeApp() {
        // The ad id comes from App.instance, and the reply is ignored because the success lambda
        // is empty.
        request({ RetrofitClient.systemApi.closeApp(CloseAppRequest(App.instance.getAdId())) }) {}
    }

    companion object {
        private const val PRODUCT_SIGN_IN = "signIn"
    }
}
