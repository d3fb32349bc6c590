/*
 * Shows the mode-unlock dialog, where each tap on its button plays a reward ad and each reward
 * raises a watch count. The dialog text tracks the count, and the unlock flag is written to SpUtil
 * once the count reaches UNLOCK_ADS_NEEDED.
 */
package com.garnolio.fj.common.utils

import android.app.Activity
import com.garnolio.fj.App
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.ui.dialog.TipDialog
import com.garnolio.fj.viewmodel.ads.AdsViewModel

object DialogHelper {

    /** 解锁所需观看的激励广告次数 */
    const val UNLOCK_ADS_NEEDED = 2

    /**
     * 解锁弹窗：type 0 私密模式，2 福利模式。看满 UNLOCK_ADS_NEEDED 次广告后写入解锁标记
     * （HOME_SIMI_UNLOCKED / HOME_FULI_UNLOCKED 只在这里写）。
     */
    fun showUnlockModeDialog(
        activity: Activity,
        owner: BaseActivity<*, *>,
        adsViewModel: AdsViewModel,
        type: Int?,
        adsNum: Int
    ) {
        // Any other type, null included, returns without showing a dialog.
        val (title, unlockKey) = when (type) {
            0 -> "解锁私密模式" to "HOME_SIMI_UNLOCKED"
            2 -> "解锁福利模式" to "HOME_FULI_UNLOCKED"
            else -> return
        }
        // Starts from the ads already watched. For example, adsNum 1 needs one more reward, after
        // which watched is 2 and the mode unlocks.
        var watched = adsNum
        val tipDialog = TipDialog(activity, title, unlockContent(watched), "看广告解锁")
        tipDialog.tipListener = object : TipDialog.TipListener {
            override fun sure() {
                AdShowManager.showRewardAd(
                    activity,
                    RewardAdStateDelegate(adsViewModel, AdTrigger.GAME_UNLOCK_AD.value, owner.loadingDialog) {
                        // Runs on each reward, including when AdShowManager skips the ad under its
                        // rules, so that case also counts as one watch.
                        watched++
                        if (watched < UNLOCK_ADS_NEEDED) {
                            tipDialog.setContent(unlockContent(watched))
                        } else {
                            SpUtil.putBoolean(activity, unlockKey, true)
                            ToastUtil.showMessage("解锁成功")
                            tipDialog.dismiss()
                        }
                    },
                    App.memberStatus != 0
                )
            }

            // The count lives only in this dialog; a later call starts again from whatever adsNum
            // the caller passes.
            override fun close() {}
        }
        tipDialog.show()
    }

    private fun unlockContent(watched: Int): String =
        "观看${UNLOCK_ADS_NEEDED}次广告即可解锁（已看${watched}次）"
}
