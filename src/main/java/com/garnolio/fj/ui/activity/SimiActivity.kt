/*
 * Simple screen with a back button. The layout is inflated by hand and wrapped in a lambda
 * ViewBinding, so views are found by id. initData applies the top-bar insets, and the back view
 * finishes the activity; it uses the plain BaseViewModel.
 */
package com.garnolio.fj.ui.activity

import android.view.View
import androidx.viewbinding.ViewBinding
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.base.BaseViewModel

class SimiActivity : BaseActivity<ViewBinding, BaseViewModel>() {

    override fun getViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_simi, null)
        return ViewBinding { root }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun initData() {
        super.initData()
        setupWindowInsetsForTopBar()
    }

    override fun initClick() {
        super.initClick()
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }
}
