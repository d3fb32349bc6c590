/*
 * Shows a game page in a WebView with JavaScript enabled. The companion start method checks the
 * game's start URL, passes it as the game_url extra and launches this activity; initData then
 * loads that URL. The layout is inflated by hand and wrapped in a lambda ViewBinding, so views are
 * looked up by id. The back view finishes the activity.
 */
package com.garnolio.fj.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.viewbinding.ViewBinding
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.base.BaseViewModel
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.model.remote.home.ZoneGameData

class GameActivity : BaseActivity<ViewBinding, BaseViewModel>() {

    override fun getViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_game, null)
        // ViewBinding has a single getRoot method, so this lambda simply returns the inflated
        // root.
        return ViewBinding { root }
    }

    override fun getViewModelClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
        super.initData()
        val webView = findViewById<WebView>(R.id.webView)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps page navigation inside this WebView instead of handing links
        // to another app.
        webView.webViewClient = WebViewClient()
        // If the extra is missing, nothing is loaded and the WebView stays blank.
        intent.getStringExtra("game_url")?.let { webView.loadUrl(it) }
    }

    override fun initClick() {
        super.initClick()
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
    }

    companion object {
        /** Opens the game, or toasts when it has no start URL yet. */
        fun start(context: Context, game: ZoneGameData) {
            val url = game.startUrl
            if (url.isNullOrEmpty()) {
                ToastUtil.showMessage("该游戏即将上线，敬请期待~")
                return
            }
            val intent = Intent(context, GameActivity::class.java)
            intent.putExtra("game_url", url)
            game.id?.let { intent.putExtra("id", it) }
            context.startActivity(intent)
        }
    }
}
