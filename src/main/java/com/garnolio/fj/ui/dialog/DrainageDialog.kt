/*
 * Shows a full-screen promotional dialog whose image, title, HTML prompt text, two-column link
 * grid and button text all come from AppDataManager.adData, with download URLs from
 * systemInfoData. onCreate finds the views, wires the optional image click and then calls init,
 * which fills them. Every user action is sent to tipListener.goUrl with a source type and a
 * position: a grid item, the button, a link tapped inside the HTML, or the image when the body is
 * hidden. The listener is read at click time, so it may be set any time before a tap. dismiss
 * destroys the WebView before the dialog itself closes.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.remote.ad.JumpLinks
import com.garnolio.fj.ui.adapter.DrainageAdapter

/**
 * With showDialogBody false the dialogBody group is hidden and the image itself becomes the
 * download link.
 */
class DrainageDialog(
    context: Context,
    private val showDialogBody: Boolean = true
) :
    Dialog(context, R.style.FullScreenDialog) {
    private var img: ImageView? = null
    private var title: TextView? = null
    private var webView: WebView? = null
    private var recyclerView: RecyclerView? = null
    private var sureButton: TextView? = null
    private var drainageAdapter: DrainageAdapter? = null
    /**
     * Null means every click in the dialog is ignored.
     */
    var tipListener: TipListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_drainage)
        RemoteFontManager.installFonts(this)
        img = findViewById(R.id.img)
        title = findViewById(R.id.title)
        webView = findViewById(R.id.webView)
        recyclerView = findViewById(R.id.recycler_view)
        sureButton = findViewById(R.id.button)
        (findViewById<ViewGroup>(R.id.dialogBody)).let {
            // When the body is shown, return@let skips both hiding it and making the image
            // clickable.
            if (showDialogBody) {
                return@let
            }
            it.visibility = View.GONE
            img?.setOnClickListener {
                tipListener?.goUrl(
                    AppDataManager.systemInfoData?.threeElementsDownloadUrl.toString(),
                    "image",
                    -1
                )
            }
        }
        // Must run after the findViewById calls above, because init writes straight into those
        // views and asserts img is non-null.
        init()

    }

    /**
     * The image is preJumpImage when it is non-empty; otherwise, or if that load fails,
     * preJumpDefaultImage is used.
     */
    private fun init() {
        val imgUrl = AppDataManager.adData?.preJumpImage
        val defaultImg = AppDataManager.adData?.preJumpDefaultImage
        if (!imgUrl.isNullOrEmpty()) {
            Glide.with(context)
                .load(imgUrl)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        // 图片加载失败，显示默认图片
                        // Glide refuses a new load inside its own callbacks, so the default image
                        // is posted as a separate request into the same view. Returning false keeps
                        // Glide's normal failure handling.
                        img?.post { GlideUtil.loadImage(context, defaultImg, img!!) }
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        return false // 返回 false 让 Glide 正常显示图片
                    }
                })
                .into(img!!)
        } else {
            // A null or empty preJumpImage skips the first request and loads the default image
            // directly.
            GlideUtil.loadImage(context, defaultImg, img!!)
        }

        // With no ad data, these fields are left empty.
        title?.text = AppDataManager.adData?.dialogTitle.orEmpty()

        setWebView(AppDataManager.adData?.dialogPromptText.orEmpty())

        sureButton?.text = AppDataManager.adData?.buttonCopyText.orEmpty()
        drainageAdapter = DrainageAdapter(context)

        // Two columns filled row by row, so for example five links take three rows.
        recyclerView?.layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        recyclerView?.adapter = drainageAdapter
        LogUtil.d(
            "DrainageDialog",
            AppDataManager.adData?.jumpLinks.toString()
        )
        // The adapter gets data only when the list has entries; with a null or empty list it is
        // left as constructed.
        if (!AppDataManager.adData?.jumpLinks.isNullOrEmpty()) {
            drainageAdapter?.setData(AppDataManager.adData?.jumpLinks ?: emptyList())
            drainageAdapter?.notifyDataSetChanged()
        }
        drainageAdapter?.setOnItemClickListener(object : DrainageAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int, data: JumpLinks?) {
                // The adapter's position is forwarded unchanged; a null link item yields the URL
                // text from toString().
                tipListener?.goUrl(data?.url.toString(), "list", position)
            }
        })

        sureButton?.setOnClickListener {
            tipListener?.goUrl(
                AppDataManager.systemInfoData?.threeElementsDownloadUrl.toString(),
                "button",
                -1
            )
        }
    }

    /**
     * Renders the prompt HTML in place and turns any link the user taps into a goUrl call instead
     * of navigation.
     */
    private fun setWebView(html: String) {
        // 修改滚动条为不显示
        webView?.setVerticalScrollBarEnabled(false)
        webView?.setHorizontalScrollBarEnabled(false)
        val settings = webView?.getSettings()
        // 自适应屏幕
        settings?.setLoadWithOverviewMode(true)
        settings?.setJavaScriptEnabled(true)
        settings?.setCacheMode(WebSettings.LOAD_DEFAULT)
        webView?.setWebViewClient(object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                url?.let { requestUrl ->
                    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("url", requestUrl))
                    tipListener?.goUrl(requestUrl, "web", -1)
                }
                return true
            }
        })

        // A null base URL and the UTF-8 encoding make the string the page content itself.
        webView?.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
    }

    /**
     * Releases the WebView first so it is detached and destroyed while the dialog's window still
     * exists.
     */
    override fun dismiss() {
        releaseWebView()
        super.dismiss()
    }

    /**
     * The WebView is removed from its parent before destroy so no view keeps a reference to it.
     * Nulling the field afterwards turns every later webView?.call into a no-op.
     */
    private fun releaseWebView() {
        webView?.apply {
            (parent as? ViewGroup)?.removeView(this)
            stopLoading()
            settings.javaScriptEnabled = false
            clearHistory()
            removeAllViews()
            destroy()
        }
        webView = null
    }

    /**
     * type names the source ("image", "list", "button", "web"); position is the list position, or
     * -1 for non-list sources.
     */
    interface TipListener {
        fun goUrl(url: String, type: String, position: Int)
    }

}
