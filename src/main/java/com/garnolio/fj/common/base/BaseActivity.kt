/*
 * Base activity that builds the view binding and view model in onCreate, then calls initObserver,
 * initData and initClick in that order, so subclasses can observe before loading data. It also
 * links leaving a screen to the ad flow: every finish, including one from the back button, asks
 * AdShowManager for a return-home interstitial unless triggerReturnInters is false.
 */
package com.garnolio.fj.common.base

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ui.dialog.LoadingDialog

abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM

    val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /** Finishing such an activity asks for the return-home interstitial. */
    open val triggerReturnInters: Boolean = true

    abstract fun getViewBinding(): VB

    abstract fun getViewModelClass(): Class<VM>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getViewBinding runs before setContentView, so subclasses inflate their binding here;
        // binding must not be read earlier.
        binding = getViewBinding()
        setContentView(binding.root)
        // true gives dark icons for a light status bar; the default false keeps light icons.
        WindowCompat.getInsetsController(window, window.decorView)?.isAppearanceLightStatusBars =
            isStatusBarLightMode()
        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel = ViewModelProvider(this)[getViewModelClass()]
        // Back goes through finish(), so it asks for the return-home interstitial too.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = finish()
        })
        initObserver()
        initData()
        initClick()
    }

    open fun initObserver() {}

    open fun initData() {}

    open fun initClick() {}

    open fun isStatusBarLightMode(): Boolean = false

    /** Pads the root by the status bar height so the top bar stays below it. */
    fun setupWindowInsetsForTopBar() {
        // Only the top padding is replaced; left, right and bottom padding are kept. Returning the
        // insets unconsumed lets child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    override fun finish() {
        // The flag is set before super.finish, whether or not an ad is later shown.
        if (triggerReturnInters) AdShowManager.requestReturnInters()
        super.finish()
    }
}
