/*
 * Hosts the main screen: a bottom bar that swaps one cached fragment per tab in a single
 * container, plus the sign-in, retain-on-exit, update and payment dialogs driven by MainViewModel
 * LiveData. initData sets up back handling, the bar and the home tab, starts ad timing and
 * preloads, then requests version and sign-in config; the observers in initObserver react to those
 * results. Sign-in branches on App.memberStatus and runs AdShowManager reward, interstitial and
 * native ads before calling viewModel.signIn. Paid sign-in chains getPayMethods,
 * createSignInOrder, an external link or the Alipay SDK, then a bounded order poll on payHandler
 * fed back through payOrderResultStatus. Exit goes through a once-per-day retain dialog or a
 * two-second double back press, ending in a delayed process kill.
 */
package com.garnolio.fj.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.alipay.sdk.app.PayTask
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.garnolio.fj.App
import com.garnolio.fj.R
import com.garnolio.fj.ad.AdIdGenerator
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.IntersTimer
import com.garnolio.fj.ad.adaction.IntersAdStateDelegate
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.ad.adaction.RewardAdStateDelegate
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.extensions.dpToPx
import com.garnolio.fj.common.utils.DialogHelper
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.SpUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.common.utils.VersionUtil
import com.garnolio.fj.common.utils.mainHandler
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.remote.pay.PayMethodData
import com.garnolio.fj.data.model.remote.pay.PayOrderData
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData
import com.garnolio.fj.databinding.ActivityMainBinding
import com.garnolio.fj.ui.dialog.GetRewardDialog
import com.garnolio.fj.ui.dialog.NewUserFuliDialog
import com.garnolio.fj.ui.dialog.PayMethodSelectDialog
import com.garnolio.fj.ui.dialog.RetainAppDialog
import com.garnolio.fj.ui.dialog.SignInDialog
import com.garnolio.fj.ui.dialog.UpdataDialog
import com.garnolio.fj.ui.dialog.VipSignInDialog
import com.garnolio.fj.ui.fragment.classification.ClassFragment
import com.garnolio.fj.ui.fragment.home.HomeFragment
import com.garnolio.fj.ui.fragment.mine.MineFragment
import com.garnolio.fj.viewmodel.MainViewModel
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.umeng.analytics.MobclickAgent

class MainActivity : BaseActivity<ActivityMainBinding, MainViewModel>() {

    private val TAG = "MainActivity"

    /** 当前显示的 Fragment */
    var currentFragment: Fragment? = null
        /**
         * Only switchFragment assigns it, right after queuing the transaction, so it names the tab
         * last switched to even before that transaction executes.
         */
        private set

    /**
     * Set to false here; this screen's return interstitial is shown in onStart when
     * AdShowManager.consumeReturnInters() returns true.
     */
    override val triggerReturnInters: Boolean = false

    /** 已创建的 Fragment 缓存 */
    private val fragments = mutableMapOf<Int, Fragment>()

    /** 上次按返回键的时间（双击退出） */
    private var lastBackPressTime: Long = 0L

    /** 广告 ViewModel（委托给 App） */
    val adsViewModel: AdsViewModel by lazy { App.adsViewModel }

    /**
     * Non-null only while a retain dialog exists. Its dismiss and close listeners clear it, and so
     * does onDestroy. The back callback reads it to ignore presses while the dialog shows.
     */
    private var retainAppDialog: RetainAppDialog? = null
    /**
     * Holds the most recent non-member sign-in dialog, and is never cleared after dismissal. The
     * signInResult observer refreshes it after a successful sign-in.
     */
    private var signInDialog: SignInDialog? = null

    //ViewBinding
    override fun getViewBinding(): ActivityMainBinding =
        ActivityMainBinding.inflate(layoutInflater)

    //ViewModel
    override fun getViewModelClass(): Class<MainViewModel> =
        MainViewModel::class.java

    /**
     * Each observer is bound to this activity's lifecycle. LiveData therefore delivers a result
     * that arrives while the activity is stopped on the next start, with only the latest value.
     */
    override fun initObserver() {
        super.initObserver()
       //1.退出弹窗
        viewModel.commonJumpConfigResult.observe(this) { config ->
            if (config.selfEnabled) {
                // Only refreshes a dialog that is already open. A dialog opened later takes its
                // config from AppDataManager.commonJumpConfigData in handleExitBackPress.
                retainAppDialog?.setData(config)
            } else {
                // Turning the feature off remotely closes an open retain dialog. Its dismiss
                // listener then sets retainAppDialog to null.
                retainAppDialog?.dismiss()
            }
        }

        //2.签到配置
        viewModel.signInConfigResult.observe(this){ config ->
            loadingDialog.dismiss()
            // A null response or null data stops here after the loading dialog is hidden, so no
            // sign-in dialog opens.
            val signConfig = config?.data ?: return@observe
            // Cached before any dialog opens. The signInResult observer later updates this same
            // cached config through updateSignInConfigAfterSignIn.
            AppDataManager.signInConfig = signConfig
            // 今天已签到，仅在手动触发签到时再弹窗
            if (signConfig.signStatus == 1) {
                // Only signInConfig() sets isRightBtn; the startup request from initData does not.
                // So a user who already signed in today sees nothing at launch, but still gets the
                // dialog when opening it by hand. The flag is reset so the next automatic fetch
                // stays silent.
                if (!isRightBtn) return@observe
                isRightBtn = false
            }
            // 用户状态 0-非会员 1-vip 2-黑金
            when {
                // memberStatus 0 gets the ad-supported dialog, with isNewUser as its type. Type 1
                // later picks the new-user welfare flow over a plain reward ad. Status 1 gets the
                // VIP dialog, and any other value only shows a toast.
                App.memberStatus == 0 -> showSignInDialog(signConfig.isNewUser)
                App.memberStatus == 1 -> showVipSignInDialog()
                else -> ToastUtil.showMessage("黑金会员不需要每日签到")
            }
        }
        //3.签到接口
        viewModel.signInResult.observe(this) { res ->
            val data = res?.data ?: return@observe
            // The cache is updated first, then both dialog references are refreshed. Neither
            // reference is ever nulled, so a dismissed dialog from an earlier sign-in is refreshed
            // as well.
            AppDataManager.updateSignInConfigAfterSignIn(data)

            signInDialog?.refreshData()
            vipSignInDialog?.refreshData()

            // A duration of zero or less reports nothing and shows no reward dialog. For example,
            // duration 30 logs content "签到--30" and opens GetRewardDialog with "30".
            if (data.duration > 0) {
                viewModel.behaviorAdd(
                    BehaviorTrigger.TIME_RECEIVE.value,
                    "other",
                    "other",
                    "我的",
                    BehaviorTrigger.TIME_RECEIVE.desc,
                    BehaviorTrigger.TIME_RECEIVE.desc,
                    "签到--${data.duration}",
                    "启动页",
                    ""
                )
                val dialog = GetRewardDialog(this, data.duration.toString())
                dialog.show()
            }
        }
        // Answers showSignInPayMethodDialog. The loading dialog shown there is hidden before the
        // method selector opens.
        viewModel.payMethodsResult.observe(this) { methods ->
            loadingDialog.dismiss()
            showSignInPayDialog(methods)
        }
        // Answers createSignInOrder from the method selector. A null order is handled inside
        // showSignInPayTask.
        viewModel.payOrderResult.observe(this) { order ->
            showSignInPayTask(order)
        }
        // Answers queryOrderResult from the poll runnable. On false, the query is re-posted while
        // signInPollCount is below PAY_POLL_MAX_COUNT. The count goes 0→1…4→5, so one initial
        // query plus five retries run about 1000 ms apart before the timeout toast.
        viewModel.payOrderResultStatus.observe(this) { status ->
            if (status) {
                // Resetting the count and removing any queued query ends the poll loop on success.
                signInPollCount = 0
                payHandler.removeCallbacks(signInPollRunnable)
                ToastUtil.showMessage("支付成功")
            } else {
                if (signInPollCount < PAY_POLL_MAX_COUNT) {
                    signInPollCount++
                    payHandler.postDelayed(signInPollRunnable, PAY_POLL_INTERVAL)
                } else {
                    signInPollCount = 0
                    ToastUtil.showMessage("支付结果确认超时，请稍后在订单中心查看")
                }
            }
        }
//4.升级弹窗
        viewModel.versionUpdateResult.observe(this) { data ->
            LogUtil.d(TAG, "versionUpdateResult: $data")
            // A new dialog is built for each emission. Because it cannot be cancelled, only its
            // onClick and onClose callbacks close it.
            val dialog = UpdataDialog(this, data.updateMsg)
            dialog.setCancelable(false)
            dialog.updataClickListener = object : UpdataDialog.UpdataClickListener {
                override fun onClick() {
                    if (data == null) return
                    val url = data.apkPath
                    // Only a non-empty URL that URLUtil accepts goes to an ACTION_VIEW intent.
                    // Otherwise the dialog stays open with a toast.
                    if (url.isNullOrEmpty() || !URLUtil.isValidUrl(url)) {
                        ToastUtil.showMessage("下载地址无效")
                        return
                    }
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        // For a forced update, the dialog stays up after the download link opens,
                        // so the user cannot get back into the app past it.
                        if (!data.isForceUpdate) {
                            dialog.dismiss()
                        }
                    } catch (e: Exception) {
                        // Catches failures such as no installed app able to handle the URL. The
                        // dialog is left open.
                        ToastUtil.showMessage("无法打开下载链接")
                    }
                }

                override fun onClose() {
                    if (data == null) return
                    // Closing a forced update finishes this activity instead of only dismissing
                    // the dialog.
                    if (data.isForceUpdate) {
                        finish()
                    } else {
                        dialog.dismiss()
                    }
                }
            }
            dialog.show()
        }
    }

    /**
     * Refetches the retain-dialog config on every start, so back presses and an open retain dialog
     * use current settings. isBlackVip is true for any member status other than 0, VIP included.
     */
    override fun onStart() {
        super.onStart()
        viewModel.getCommonJumpConfig()
        // 需要时展示回首页插屏
        if (AdShowManager.consumeReturnInters()) {
            AdShowManager.showIntersAd(
                this,
                object : IntersAdStateDelegate(adsViewModel, AdTrigger.GAME_RETURN_HOME_BOTTOM.value) {},
                isBlackVip = App.memberStatus != 0
            )
        }
    }

    /**
     * dumpLayoutInfo posts to the root view, so its measurements are read on a later main-thread
     * turn. The version and sign-in config requests go last and are answered in initObserver. This
     * sign-in request leaves isRightBtn false, which marks it as the automatic startup check.
     */
    override fun initData() {
        super.initData()
        setupBackPressedCallback()
        setupWindowInsetsForTopBar()
        setupBottomNavigation()
        // 排查导航适配：布局完成后 dump 布局与位置
        dumpLayoutInfo()
        // 启动插屏计时
        IntersTimer.start()
        // 预加载激励/插屏广告
        preLoadAd()
        // 背景音乐
        App.playBGM()
        //版本更新
        val version = VersionUtil.getVersionCode().toString()
        // Sends the version code as a string, an empty string when the version name is null, the
        // ad id and the fixed platform value "android".
        viewModel.versionUpdate(version, VersionUtil.getVersionName() ?: "",App.instance.getAdId(), "android")
        //签到配置
        viewModel.signInConfig()
    }

    /**
     * Staggers the reward preload to 200 ms and the interstitial preload to 400 ms on mainHandler.
     * The two therefore start on separate turns after the first render, not inside initData.
     */
    private fun preLoadAd(){
        mainHandler.postDelayed({
            // 激励广告预加载，延迟 200ms 执行，不阻塞首屏渲染
            AdShowManager.preRewardAd(this)
        }, 200)
        mainHandler.postDelayed({
            // 插屏广告预加载，延迟 400ms 执行，不阻塞首屏渲染
            AdShowManager.preIntersAd(this)
        }, 400)
    }

    override fun initClick() {
        super.initClick()
    }

    private fun setupBottomNavigation() {
        // 底部栏保持原有 padding
        binding.bottomNavigation.setOnApplyWindowInsetsListener { v, insets ->
            v.setPadding(
                v.paddingLeft,
                v.paddingTop,
                v.paddingRight,
                v.paddingBottom
            )
            // 原样返回 insets，不消费
            insets
        }

        // A null tint list makes the bar draw each menu icon in its own colors instead of tinting
        // it for the selected or unselected state.
        binding.bottomNavigation.itemIconTintList = null

        // Must run after the bar has built its menu views. Each lookup inside returns early if the
        // expected child type is missing.
        setSimiMenuIconSize()

        // The listener is installed before the initial switch. Home is added through
        // switchFragment directly, not by setting selectedItemId.
        setupBottomNavListener()

        // 默认显示"首页"
        switchFragment(R.id.navigation_home, HomeFragment())
    }

    /** 排查导航适配：打印根布局、容器、底部栏及底部栏首个子 View 的位置与 padding */
    private fun dumpLayoutInfo() {
        // Posting defers the read, so the logged positions come from a layout pass rather than
        // from the unmeasured views at initData time.
        binding.root.post {
            val root = binding.root
            val container = binding.fragmentContainer
            val nav = binding.bottomNavigation
            // One shared buffer. info() refills it for each view and reads it immediately after
            // getLocationOnScreen.
            val screenLoc = IntArray(2)
            fun info(view: View, name: String): String {
                view.getLocationOnScreen(screenLoc)
                return buildString {
                    append(name)
                    append("{top=")
                    append(view.top)
                    append(",bottom=")
                    append(view.bottom)
                    append(",height=")
                    append(view.height)
                    append(",screenTop=")
                    append(screenLoc[1])
                    append(",screenBottom=")
                    // screenBottom is derived as screen top plus height. For example, screenTop
                    // 2200 and height 168 give 2368.
                    append(screenLoc[1] + view.height)
                    append(",padding=[")
                    append(view.paddingLeft)
                    append(",")
                    append(view.paddingTop)
                    append(",")
                    append(view.paddingRight)
                    append(",")
                    append(view.paddingBottom)
                    append("],fits=")
                    append(ViewCompat.getFitsSystemWindows(view))
                    append("}")
                }
            }
            val dm = resources.displayMetrics
            LogUtil.d(
                TAG,
                "layoutDump screen=${dm.widthPixels}x${dm.heightPixels} density=${dm.density}\n" +
                    info(root, "root") + "\n" +
                    info(container, "container") + "\n" +
                    info(nav, "nav") + "\nnavFragment=" +
                    nav.getChildAt(0)?.let { info(it, "navChild") }
            )
        }
    }

    /**
     * Returning true lets the bar mark the tapped item selected. The simi and welfare branches
     * return false, so the highlight stays on the previous tab while they open an activity, a
     * toast or an unlock dialog.
     */
    private fun setupBottomNavListener() {
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_home -> switchFragment(R.id.navigation_home, HomeFragment())
                R.id.navigation_simi -> {
                    // The unlock flag is read through SpUtil on every tap, so unlocking elsewhere
                    // takes effect on the next tap without rebuilding the listener.
                    SpUtil.getBoolean(this, "HOME_SIMI_UNLOCKED", false).let { isUnlocked ->
                        if (isUnlocked) {
                            startActivity(Intent(this, SimiActivity::class.java))
                        } else {
                            // A locked simi tab opens the unlock dialog with type 0. A locked
                            // welfare tab uses type 2. Both pass adsNum 0.
                            showUnlockModeDialog(0, 0)
                        }
                    }
                    return@setOnItemSelectedListener false
                }
                R.id.navigation_class -> switchFragment(R.id.navigation_class, ClassFragment())
                R.id.navigation_welfare -> {
                    // Even when unlocked, welfare only shows a toast; no fragment exists for it.
                    if (SpUtil.getBoolean(this, "HOME_FULI_UNLOCKED", false)) {
                        ToastUtil.showMessage("该功能暂未开放，敬请期待～")
                    } else {
                        showUnlockModeDialog(2, 0)
                    }
                    return@setOnItemSelectedListener false
                }
                R.id.navigation_mine -> switchFragment(R.id.navigation_mine, MineFragment())
            }
            true
        }
    }

    /** 将底部第 3 个 tab 的图标放大到 65dp（原宽度未指定时按 27dp 计算） */
    private fun setSimiMenuIconSize() {
        // Relies on the bar's view layout: the menu view is the first child, and item views follow
        // menu order, so index 2 is the third item. Any mismatch returns without changes.
        val menuView = binding.bottomNavigation.getChildAt(0) as? BottomNavigationMenuView ?: return
        val simiItem = menuView.getChildAt(2) as? BottomNavigationItemView ?: return
        val iconView = findFirstImageView(simiItem) ?: return
        // Uses the icon's explicit width when it is positive. MATCH_PARENT and WRAP_CONTENT are
        // negative, so they fall back to 27 dp.
        val originWidth = if (iconView.layoutParams.width > 0) {
            iconView.layoutParams.width
        } else {
            27.dpToPx()
        }
        val desiredWidth = 65.dpToPx()
        // The scale is a ratio, so density cancels out. With the 27 dp base, 65/27 ≈ 2.41 on both
        // axes. The icon's layout size stays unchanged; only its drawing grows.
        val scale = desiredWidth.toFloat() / originWidth.toFloat()
        iconView.scaleX = scale
        iconView.scaleY = scale
        // 避免放大后被底部导航裁剪掉
        binding.bottomNavigation.clipToPadding = false
        // 逐级向上关闭父布局裁剪，直到根布局
        var parent = iconView.parent
        // Clearing stops at binding.root, so ancestors above the activity layout keep clipping.
        // The loop also ends if the parent chain reaches a non-ViewGroup first.
        while (parent is ViewGroup) {
            parent.clipChildren = false
            if (parent === binding.root) break
            parent = parent.parent
        }
    }

    /**
     * Depth-first pre-order search. It checks the view itself, then each child in index order,
     * descending fully into one child before the next. It returns null when no ImageView exists.
     */
    private fun findFirstImageView(view: View): ImageView? {
        if (view is ImageView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child = view.getChildAt(i)
                val found = findFirstImageView(child)
                if (found != null) return found
            }
        }
        return null
    }

    /**
     * 跳转到分类页：先移除“分类”Fragment，再重建。
     */
    fun switchToClassTab() {
        // Always passes a new ClassFragment, so any existing class tab state is discarded.
        switchToClass(ClassFragment())
    }

    /**
     * Forces a rebuilt class tab. The old fragment is removed by tag, and
     * executePendingTransactions applies that removal at once. switchFragment's findFragmentByTag
     * then misses and adds the given fragment instead of reusing the old one.
     */
    fun switchToClass(fragment: ClassFragment) {
        // 先根据 tag 移除“分类”Fragment
        val classTag = R.id.navigation_class.toString()
        supportFragmentManager.findFragmentByTag(classTag)?.let {
            supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
        fragments.remove(R.id.navigation_class)
        supportFragmentManager.executePendingTransactions()
        // 选中分类前移除底部栏监听，避免回调中再创建一次分类 Fragment
        binding.bottomNavigation.setOnItemSelectedListener(null)
        // With no listener attached, this only moves the bar's highlight.
        binding.bottomNavigation.selectedItemId = R.id.navigation_class
        // The listener must be restored here, or later taps would stop switching tabs.
        setupBottomNavListener()
        switchFragment(R.id.navigation_class, fragment)
    }

    /**
     * 切换 Fragment（显示选中的，并隐藏其它已加入的 Fragment）
     */
    private fun switchFragment(itemId: Int, fragment: Fragment) {
        // Tags are the menu item id as a string, giving one fragment instance per tab. The passed
        // fragment is used only when no fragment has that tag yet; otherwise it is dropped unused.
        val transaction = supportFragmentManager.beginTransaction()
        val tag = itemId.toString()
        var targetFragment = supportFragmentManager.findFragmentByTag(tag)
        if (targetFragment == null) {
            targetFragment = fragment
            fragments[itemId] = fragment
            transaction.add(R.id.fragmentContainer, fragment, tag)
        } else {
            fragments[itemId] = targetFragment
        }
        // 隐藏同级其它 Fragment（不隐藏 targetFragment）
        supportFragmentManager.fragments.forEach { f ->
            if (f !== targetFragment && f.isAdded) transaction.hide(f)
        }
        // A newly added fragment is not hidden. show() is queued only for a tab that an earlier
        // switch hid.
        if (targetFragment!!.isHidden) {
            transaction.show(targetFragment)
        }
        // The commit runs asynchronously and tolerates a saved state, so calls after
        // onSaveInstanceState do not throw.
        transaction.commitAllowingStateLoss()
        currentFragment = targetFragment
    }

    /**
     * Manual entry point for sign-in. Setting isRightBtn makes the config observer open a dialog
     * even when today is already signed in. That observer also hides the loading dialog.
     */
    fun signInConfig(){
        isRightBtn = true
        loadingDialog.show()
        viewModel.signInConfig()

    }

    /**
     * 设置返回键回调
     * 退出挽留弹窗显示时不处理，否则走退出逻辑。
     */
    private fun setupBackPressedCallback() {
        // Bound to this activity's lifecycle and always enabled, so a back press that reaches the
        // dispatcher lands here instead of finishing the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (retainAppDialog?.isShowing == true) return
                handleExitBackPress()
            }
        })
    }

    /**
     * 发生返回键退出时：若开启退出挽留弹窗且当天未展示则展示，否则双击退出应用。
     */
    private fun handleExitBackPress() {
        // With no cached config, this press requests the config and falls back to double-back
        // exit. A later press can take the retain-dialog path once AppDataManager holds the
        // config.
        val config = AppDataManager.commonJumpConfigData
        if (config == null) {
            viewModel.getCommonJumpConfig()
            doubleBackToExit()
            return
        }

        when {
            // selfEnabled 为开启退出弹窗的开关；当天首次点退出才展示
            config.selfEnabled && !RetainAppDialog.hasShownToday(this) -> {
                showRetainAppDialog(config)
            }
            else -> doubleBackToExit()
        }
    }

    /**
     * 展示退出挽留弹窗
     */
    private fun showRetainAppDialog(config: CommonJumpConfigData) {
        // With the timer reset, the first back press after this dialog closes only shows the
        // "press again" toast; it does not exit.
        lastBackPressTime = 0L
        retainAppDialog = RetainAppDialog(this).apply {
            setData(config)
            // Dialog events are forwarded to reportBehavior, which fixes the page name to the
            // retain dialog.
            behaviorReporter = { trigger, behaviorType, contentDetail ->
                reportBehavior(trigger, behaviorType, contentDetail)
            }
            // 点关闭直接退出应用
            closeListener = {
                retainAppDialog = null
                exitApp()
            }
            // 弹窗消失时清空引用
            setOnDismissListener {
                // The identity check keeps a newer dialog's reference if an older dialog is
                // dismissed later.
                if (retainAppDialog === this) retainAppDialog = null
            }
        }
        retainAppDialog?.show()
        // 当日首次展示后标记，当天不再展示
        RetainAppDialog.markShownToday(this)
    }

    private fun reportBehavior(trigger: BehaviorTrigger, behaviorType: String, contentDetail: String) {
        viewModel.behaviorAdd(
            trigger.value,
            "other",
            behaviorType,
            "退出挽留弹窗",
            trigger.desc,
            trigger.desc,
            contentDetail,
            "启动页",
            ""
        )
    }

    /**
     * 双击再退出逻辑（在 2 秒内再按一次返回键退出）。
     */
    private fun doubleBackToExit() {
        // Exits when the previous recorded press is at most 2000 ms earlier. Presses at 10,000 and
        // 11,500 ms differ by 1,500 and exit. At 10,000 and 12,500, the second press only records
        // its time and shows the toast again. While lastBackPressTime is 0, a press never exits.
        val now = System.currentTimeMillis()
        if (now - lastBackPressTime <= DOUBLE_BACK_EXIT_INTERVAL) {
            exitApp()
            return
        }

        lastBackPressTime = now
        ToastUtil.showMessage("再按一次退出应用")
    }

    /**
     * Reports the close and an exit event through the view model. After 500 ms on mainHandler, it
     * notifies MobclickAgent, finishes every activity in the task and ends the process with status
     * 0.
     */
    private fun exitApp() {
        viewModel.closeApp()
        viewModel.behaviorAdd(
            BehaviorTrigger.GAME_APP_EXIT.value,
            "other",
            "userClick",
            "首页",
            "退出应用",
            "",
            "",
            "启动页",
            ""
        )
        // 延迟 500ms 后通知友盟并结束进程
        mainHandler.postDelayed({
            MobclickAgent.onKillProcess(this)
            finishAffinity()
            System.exit(0)
        }, 500)
    }

    /**
     * Dismisses the retain dialog before the activity window goes away, then drops the reference.
     */
    override fun onDestroy() {
        retainAppDialog?.dismiss()
        retainAppDialog = null
        super.onDestroy()
    }

    /**
     * type comes from signConfig.isNewUser. A value of 1 routes the sign-in button to the new-user
     * welfare dialog; any other value goes to a reward ad whose reward calls signIn. Each call
     * builds a new dialog and replaces signInDialog.
     */
    fun showSignInDialog(type: Int) {
        signInDialog = SignInDialog(this)
        signInDialog?.setTipListener(object : SignInDialog.TipListener {

            override fun close() {
                // 签到弹窗关闭时展示插屏
                AdShowManager.showIntersAdOnDialogClose(
                    this@MainActivity,
                    object : IntersAdStateDelegate(adsViewModel, AdTrigger.GAME_SIGN_IN_DIALOG_CLOSE.value) {},
                    isBlackVip = App.memberStatus != 0
                )
            }

            override fun signIn() {
                //新用户弹出福利签到弹窗
                if (type == 1) {
                    showNewUserFuliDialog()
                } else {
                    //弹出直接激励广告
                    showRewardAdForSignIn()
                }
            }

            override fun goVip() {
                startActivity(Intent(this@MainActivity, VipCenterActivity::class.java))
            }

            override fun nativeView(nativeView: FrameLayout) {
                // 签到弹窗底部原生广告
                AdShowManager.showNativeAd(
                    this@MainActivity,
                    nativeView,
                    object : NativeAdStateDelegate(adsViewModel, AdTrigger.GAME_SIGN_IN_BOTTOM.value) {},
                    isBlackVip = App.memberStatus != 0
                )
            }
        })
        signInDialog?.show()
    }

    /**
     * 签到时展示激励广告，奖励回调后调用签到接口
     */
    private fun showRewardAdForSignIn() {
        // One ad group id is generated per attempt and shared by the delegate's getAdGroupId and
        // the signIn callback, so both carry the same id.
        val adGroupId = AdIdGenerator.generateIdForAdGroupId()
        AdShowManager.showRewardAd(
            this,
            object : RewardAdStateDelegate(
                adsViewModel,
                AdTrigger.GAME_SIGN_IN_AD.value,
                loadingDialog,
                { viewModel.signIn(adGroupId) }
            ) {
                override fun getAdGroupId(): String = adGroupId

                override fun getActivity(): Activity = this@MainActivity
            },
            App.memberStatus != 0
        )
    }

    /**
     * Never cleared after dismissal, so the signInResult observer can refresh the last VIP dialog.
     */
    private var vipSignInDialog: VipSignInDialog? = null
    fun showVipSignInDialog() {
        vipSignInDialog = VipSignInDialog(this)
        vipSignInDialog?.setTipListener(object : VipSignInDialog.TipListener {
            override fun close() {
                // VIP 签到弹窗关闭时展示插屏
                AdShowManager.showIntersAdOnDialogClose(
                    this@MainActivity,
                    object : IntersAdStateDelegate(adsViewModel, AdTrigger.GAME_SIGN_IN_DIALOG_CLOSE.value) {},
                    isBlackVip = App.memberStatus != 0
                )
            }

            override fun signIn() {

                // VIP sign-in needs no ad, but a new ad group id is still generated and sent with
                // the request.
                viewModel.signIn(AdIdGenerator.generateIdForAdGroupId())
            }

            override fun nativeView(nativeView: FrameLayout) {
                // VIP 签到弹窗底部原生广告
                AdShowManager.showNativeAd(
                    this@MainActivity,
                    nativeView,
                    object : NativeAdStateDelegate(adsViewModel, AdTrigger.GAME_VIP_SIGN_IN_BOTTOM.value) {},
                    isBlackVip = App.memberStatus != 0
                )
            }
        })
        vipSignInDialog?.show()
    }

    /** 弹出新用户福利签到弹窗并绑定回调（关闭插屏、付费、看激励广告、领取完成签到） */
    fun showNewUserFuliDialog() {
        // One ad group id covers every reward ad watched in this dialog and the final signIn from
        // complete().
        val adGroupId = AdIdGenerator.generateIdForAdGroupId()
        val dialog = NewUserFuliDialog(this)
        dialog.setTipListener(object : NewUserFuliDialog.TipListener {
            override fun sure() {
                // Starts the paid path. It fetches the pay methods, and payMethodsResult then
                // opens the method selector.
                showSignInPayMethodDialog()
            }

            override fun complete() {
                dialog.dismiss()
                viewModel.signIn(adGroupId)
            }

            override fun close() {
                AdShowManager.showIntersAdOnDialogClose(
                    this@MainActivity,
                    object : IntersAdStateDelegate(adsViewModel, AdTrigger.GAME_SIGN_IN_REWARD_CLOSE.value) {},
                    isBlackVip = App.memberStatus != 0
                )
            }

            override fun lookAds() {
                AdShowManager.showRewardAd(
                    this@MainActivity,
                    object : RewardAdStateDelegate(
                        adsViewModel,
                        AdTrigger.GAME_SIGN_IN_AD.value,
                        loadingDialog
                    ) {
                        override fun getAdGroupId(): String = adGroupId

                        override fun getActivity(): Activity = this@MainActivity

                        // Unlike the plain sign-in flow, the reward here only refreshes the
                        // dialog. The sign-in request waits for complete().
                        override fun onRewardSuccess() {
                            dialog.refresh()
                        }
                    },
                    isBlackVip = App.memberStatus != 0
                )
            }

            override fun nativeView(nativeView: FrameLayout) {
                AdShowManager.showNativeAd(
                    this@MainActivity,
                    nativeView,
                    object : NativeAdStateDelegate(adsViewModel, AdTrigger.GAME_SIGN_IN_BOTTOM.value) {},
                    isBlackVip = App.memberStatus != 0
                )
            }
        })
        dialog.show()
    }

    fun showUnlockModeDialog(type: Int?, adsNum: Int) {
        DialogHelper.showUnlockModeDialog(this, this, adsViewModel, type, adsNum)
    }

    /**
     * Set when a method is chosen. showSignInPayTask reads it to choose between the external-link
     * path and the Alipay SDK path.
     */
    private var signInAccountType: String? = null
    private var signInPayDialog: PayMethodSelectDialog? = null
    /**
     * Main-looper handler used only for the order poll, so removeCallbacks on it cancels queued
     * queries without touching mainHandler's posts.
     */
    private val payHandler = Handler(Looper.getMainLooper())
    /**
     * Counts re-posted queries after a false status. It is reset on a new order, on a new poll
     * start, on success and on timeout.
     */
    private var signInPollCount = 0
    /**
     * Order id the poll queries; each new order replaces it.
     */
    private var signInOrderId: String? = null

    fun showSignInPayMethodDialog() {
        loadingDialog.show()
        viewModel.getPayMethods()
    }

    private fun showSignInPayDialog(methodList: List<PayMethodData>?) {
        val list = methodList ?: emptyList()
        // A null list is treated as empty and only shows a toast. An open selector is dismissed
        // before the new one replaces it.
        if (list.isEmpty()) {
            ToastUtil.showMessage("暂无可用支付方式")
            return
        }
        if (signInPayDialog?.isShowing == true) {
            signInPayDialog?.dismiss()
        }
        val dialog = PayMethodSelectDialog(this, list)
        dialog.setListener(object : PayMethodSelectDialog.OnPayMethodSelectListener {
            override fun onSelect(selected: PayMethodData) {
                // A missing account type defaults to "ALIPAY". Because the value is uppercased,
                // the later "wechat" check ignores case.
                signInAccountType = selected.accountType?.uppercase() ?: "ALIPAY"
                viewModel.createSignInOrder(signInAccountType, selected.payChannel)
            }

            override fun onDismiss() {
            }
        })
        signInPayDialog = dialog
        dialog.show()

    }

    /**
     * Runs on the main thread after the SDK call returns and reads payInfo written by the payment
     * thread. Only "9000" starts polling; "6001", any other code and a missing code just show a
     * toast.
     */
    private val alipayPayRunnable = Runnable {
        val code = payInfo?.get("resultStatus")
        when (code) {
            "9000" -> {
                ToastUtil.showMessage("支付成功，正在确认订单")
                startSignInPollQuery()
            }

            "6001" -> ToastUtil.showMessage("用户取消支付")
            else -> ToastUtil.showMessage("支付未完成，请稍后重试")
        }
    }

    private fun showSignInPayTask(order: PayOrderData?) {
        val paymentUrl = order?.paymentUrl
        // A null order and an empty paymentUrl both stop here, before any poll state changes.
        if (order == null || paymentUrl.isNullOrEmpty()) {
            ToastUtil.showMessage("获取支付信息失败")
            return
        }
        signInOrderId = order.orderId
        signInPollCount = 0
        // A query queued for an earlier order would otherwise run with this order's id and count.
        payHandler.removeCallbacks(signInPollRunnable)
        // The wechat type opens paymentUrl externally and returns without starting a poll. Only
        // the Alipay path reaches startSignInPollQuery, through alipayPayRunnable.
        if (signInAccountType.equals("wechat", ignoreCase = true)) {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(paymentUrl)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            } catch (e: Exception) {
                LogUtil.e(TAG, "打开微信支付链接失败: ${e.message}")
                ToastUtil.showMessage("打开支付链接失败")
            }
            return
        }
        // payV2 blocks until payment ends, so it runs on a new thread; true asks the SDK to show
        // its loading view. The result is handed back to the main thread by post.
        Thread {
            val alipay = PayTask(this)
            payInfo = alipay.payV2(paymentUrl, true)
            mainHandler.post(alipayPayRunnable)
        }.start()
    }

    /**
     * Holds the latest SDK result map. It is written on the payment thread and read after the post
     * in alipayPayRunnable.
     */
    private var payInfo: Map<String, String>? = null

    /**
     * A null or empty order id makes the query a no-op. No status then arrives, so the loop stops.
     */
    private val signInPollRunnable = Runnable {
        val orderId = signInOrderId
        if (!orderId.isNullOrEmpty()) {
            viewModel.queryOrderResult(orderId)
        }
    }

    private fun startSignInPollQuery() {
        signInPollCount = 0
        payHandler.removeCallbacks(signInPollRunnable)
        // The first query waits PAY_POLL_INTERVAL, 1000 ms, after the SDK reports success.
        payHandler.postDelayed(signInPollRunnable, PAY_POLL_INTERVAL)
    }

    override fun isStatusBarLightMode(): Boolean = true

    companion object {
        /** 双击退出的时间窗口：2 秒内连敲两次返回键才退出 */
        private const val DOUBLE_BACK_EXIT_INTERVAL = 2000L
        /**
         * Paired with PAY_POLL_MAX_COUNT, this allows at most one initial query plus five retries,
         * 1000 ms apart.
         */
        private const val PAY_POLL_INTERVAL = 1000L
        private const val PAY_POLL_MAX_COUNT = 5

        /**
         * Lives in the companion, so it is shared across instances rather than per activity.
         * signInConfig() sets it, and the sign-in config observer that receives the next result
         * clears it.
         */
        var isRightBtn = false
    }
}
