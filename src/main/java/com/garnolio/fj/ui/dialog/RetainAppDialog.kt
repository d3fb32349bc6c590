/*
 * Shows a full-screen dialog that lists apps built from AppDataManager.commonJumpConfigData; the
 * claim button opens the adapter's selected app through JumpAppUtil, and the close icon dismisses
 * the dialog. Behaviour events for show, item click, jump success or failure and close go out
 * through behaviorReporter. Three flags make show and close each reported at most once per
 * instance, and close only after show. The companion stores the date the dialog was last shown, so
 * callers can check hasShownToday before showing it and call markShownToday afterwards.
 */
package com.garnolio.fj.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.common.utils.JumpAppUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData
import com.garnolio.fj.ui.adapter.RetainAppAdapter
import com.garnolio.fj.ui.adapter.RetainAppBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RetainAppDialog(context: Context) : Dialog(context, R.style.FullScreenDialog) {

    private var recyclerView: RecyclerView? = null
    private var tvClaim: TextView? = null
    private var ivClose: ImageView? = null
    /**
     * Guard for closeListener, which fires at most once and only through the cancel path.
     */
    private var closeNotified = false
    private var showReported = false
    private var closeReported = false
    private var currentBeans: List<RetainAppBean> = emptyList()
    private val retainAppAdapter = RetainAppAdapter()
    var onCloseClick: (() -> Unit)? = null
    var closeListener: (() -> Unit)? = null
    var behaviorReporter: ((BehaviorTrigger, String, String) -> Unit)? = null

    /**
     * Outside taps do nothing. Back or cancel goes through notifyClose, and the cancel's own
     * dismiss then reports nothing more because closeReported is already set. The close icon
     * instead calls onCloseClick and dismiss, so closeListener does not fire for it.
     */
    init {
        setCanceledOnTouchOutside(false)
        setOnCancelListener { notifyClose() }
        setOnShowListener { reportShow() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_retain_app)

        recyclerView = findViewById(R.id.recyclerView)
        tvClaim = findViewById(R.id.button)
        ivClose = findViewById(R.id.close)

        initRecyclerView()
        initClick()
    }

    private fun initRecyclerView() {
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = retainAppAdapter
        // onCreate runs on first show and reloads from AppDataManager, replacing any list passed
        // to setData before then.
        setData(AppDataManager.commonJumpConfigData)
    }

    private fun initClick() {
        tvClaim?.setOnClickListener {
            openSelectedApp()
        }
        ivClose?.setOnClickListener {
            onCloseClick?.invoke()
            dismiss()
        }
    }

    private fun openSelectedApp() {
        val selectedBean = retainAppAdapter.getSelectedBean()
        // With nothing selected the user only sees a toast and no event is reported.
        if (selectedBean == null) {
            ToastUtil.showMessage("暂无福利可领取")
            return
        }

        reportBehavior(
            BehaviorTrigger.RETAIN_APP_ITEM_CLICK,
            "userClick",
            selectedBean.behaviorDetail()
        )

        // openApp's result picks the success or failure event below, and the same detail string
        // follows the click event.
        val opened = JumpAppUtil.openApp(
            context,
            selectedBean.packageName,
            selectedBean.downloadUrl
        )
        reportBehavior(
            if (opened) BehaviorTrigger.RETAIN_APP_JUMP_SUCCESS else BehaviorTrigger.RETAIN_APP_JUMP_FAIL,
            if (opened) "userJump" else "userJumpFail",
            selectedBean.behaviorDetail()
        )
    }

    fun setData(config: CommonJumpConfigData?) {
        currentBeans = RetainAppBean.fromConfig(config)
        // An empty config hides the list; before onCreate recyclerView is null, so only the
        // adapter is updated.
        recyclerView?.visibility = if (currentBeans.isEmpty()) View.GONE else View.VISIBLE
        retainAppAdapter.setData(currentBeans)
    }

    private fun notifyClose() {
        // Called before the closeNotified check because reportClose keeps its own once-only guard.
        reportClose()
        if (closeNotified) {
            return
        }
        closeNotified = true
        closeListener?.invoke()
    }

    override fun dismiss() {
        reportClose()
        super.dismiss()
    }

    private fun reportShow() {
        if (showReported) {
            return
        }
        showReported = true
        reportBehavior(
            BehaviorTrigger.RETAIN_APP_DIALOG_SHOW,
            "userShow",
            currentBeans.joinToString(",") { it.behaviorDetail() }
        )
    }

    private fun reportClose() {
        // A close is reported only after a show was reported, and only once, whether it comes from
        // dismiss or cancel.
        if (!showReported || closeReported) {
            return
        }
        closeReported = true
        reportBehavior(BehaviorTrigger.RETAIN_APP_DIALOG_CLOSE, "userClose", "")
    }

    private fun reportBehavior(triggerType: BehaviorTrigger, behaviorType: String, contentDetail: String) {
        behaviorReporter?.invoke(triggerType, behaviorType, contentDetail)
    }

    companion object {
        private const val KEY_RETAIN_DIALOG_SHOW_DATE = "retain_app_dialog_show_date"

        /**
         * Local date in the default locale as yyyy-MM-dd, so "today" changes at local midnight.
         */
        private fun today(): String {
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
        }

        /**
         * 当天是否已经弹出过。
         *
         * @param context 用于读取 SharedPreferences
         * @return true 表示当天已弹出过，false 表示当天尚未弹出
         */
        fun hasShownToday(context: Context): Boolean {
            // A plain string comparison, so any stored value other than today's date counts as not
            // shown.
            return SpUtil.getString(context, KEY_RETAIN_DIALOG_SHOW_DATE) == today()
        }

        /**
         * 记录当天已经弹出。
         *
         * @param context 用于写入 SharedPreferences
         */
        fun markShownToday(context: Context) {
            // Overwrites the single stored date, so only the most recent show is kept.
            SpUtil.putString(context, KEY_RETAIN_DIALOG_SHOW_DATE, today())
        }
    }
}
