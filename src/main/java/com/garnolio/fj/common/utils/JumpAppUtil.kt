/*
 * Opens another app by its package name and falls back to showing a web link in a browser. openApp
 * tries the package's launch intent first. Control passes to openBrowser only when the package
 * name is blank, no launch intent exists, or starting it throws. openBrowser accepts only http or
 * https links and shows a toast message for each failure.
 */
package com.garnolio.fj.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.URLUtil

object JumpAppUtil {
    private const val TAG = "JumpAppUtil"

    /**
     * 优先拉起已安装应用；未安装或拉起失败时尝试在浏览器打开链接。
     *
     * @param context 上下文
     * @param packageName 目标应用包名
     * @param downloadUrl 备用的网页链接（仅 http/https 会尝试打开）
     * @return 是否已发起打开动作
     */
    fun openApp(context: Context?, packageName: String?, downloadUrl: String?): Boolean {
        context ?: return false
        // A null or whitespace-only package name becomes empty, so it skips straight to the
        // browser fallback.
        val pkg = packageName?.trim().orEmpty()
        if (pkg.isNotEmpty()) {
            val launchIntent = try {
                context.packageManager.getLaunchIntentForPackage(pkg)
            } catch (e: Exception) {
                LogUtil.e(TAG, "getLaunchIntentForPackage error: ${e.message}")
                null
            }
            if (launchIntent != null) {
                // This flag lets startActivity succeed when context is not an Activity, such as an
                // application context.
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(launchIntent)
                    return true
                } catch (e: Exception) {
                    LogUtil.e(TAG, "startActivity error: ${e.message}")
                }
            } else {
                LogUtil.d(TAG, "app not installed: $pkg")
            }
        }
        // Reached when the package is blank, not installed, or failed to launch, so the result
        // then depends only on the browser attempt.
        return openBrowser(context, downloadUrl)
    }

    private fun openBrowser(context: Context, url: String?): Boolean {
        val safeUrl = url?.trim()
        if (safeUrl.isNullOrEmpty()) {
            ToastUtil.showMessage("暂无可跳转的链接")
            return false
        }
        // Any other scheme, such as a market: or intent: link, is refused here and never reaches
        // startActivity.
        if (!URLUtil.isHttpUrl(safeUrl) && !URLUtil.isHttpsUrl(safeUrl)) {
            LogUtil.e(TAG, "openBrowser invalid url: $safeUrl")
            ToastUtil.showMessage("链接无效")
            return false
        }
        return try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(safeUrl)).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            // When startActivity throws, for instance because no app handles ACTION_VIEW, the call
            // reports false instead of crashing.
            LogUtil.e(TAG, "openBrowser error: ${e.message}")
            ToastUtil.showMessage("未安装浏览器或不支持该操作")
            false
        }
    }
}
