/*
 * Tests the daily sign-in dialogs and the new-user pay flow against StubServer. launchMain writes
 * the user's memberStatus, new-user flag and signed dates into the stub data and clears cached
 * state, then idles until App's start-up loads have replaced that state before it builds
 * MainActivity. awaitDialog returns the newest showing dialog of a type, and week reads each day's
 * status by binding SignInDayAdapter rows. SignInTest follows the normal, already-signed, VIP and
 * new-user paths. SignInPayTest follows the new-user dialog into pay method selection, Alipay
 * results set through PayTask.setNextResult, a WeChat link and the polling of order queries.
 */
package com.garnolio.fj

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.stub.StubServer
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.VipCenterActivity
import com.garnolio.fj.ui.adapter.SignInDayAdapter
import com.garnolio.fj.ui.dialog.GetRewardDialog
import com.garnolio.fj.ui.dialog.NewUserFuliDialog
import com.garnolio.fj.ui.dialog.PayMethodSelectDialog
import com.garnolio.fj.ui.dialog.SignInDialog
import com.garnolio.fj.ui.dialog.VipSignInDialog
import com.google.gson.JsonArray
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate

/** Starts the app as the stub's user (memberStatus, isNewUser) once App's start-up loads are in. */
private fun AppTestBase.launchMain(memberStatus: Int = 0, newUser: Int = 0, signedToday: Boolean = false): MainActivity {
    StubServer.data.getAsJsonObject("user").apply {
        addProperty("memberStatus", memberStatus)
        addProperty("isNewUser", newUser)
        if (signedToday) getAsJsonArray("signedDates").add(LocalDate.now().toString())
    }
    // Static flags left by a previous test are cleared so each launch starts from the same state.
    MainActivity.isRightBtn = false
    AppDataManager.signInConfig = null
    // memberStatus is set to -1, which launchMain never passes, so the wait below can tell when
    // the start-up load has written the real value.
    App.memberStatus = -1
    val oldConfig = AppDataManager.systemInfoData
    // The identity check (!==) requires a new systemInfoData object, not merely one equal to the
    // old.
    idleUntil { App.memberStatus == memberStatus && AppDataManager.systemInfoData !== oldConfig }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

private inline fun <reified T : Dialog> AppTestBase.awaitDialog(): T {
    idleUntil { ShadowDialog.getShownDialogs().any { it is T && it.isShowing } }
    // After the dialog appears, a short idle lets its content settle; when several dialogs of the
    // type were shown, last picks the newest.
    idleFor(20)
    return ShadowDialog.getShownDialogs().last { it is T && it.isShowing } as T
}

/**
 * Asserts that performClick returned true, which means the view had a click listener.
 */
private fun Dialog.click(id: Int) = assertTrue(findViewById<View>(id).performClick())

/**
 * Unlike allTexts, keeps blank texts and does not skip hidden views.
 */
private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * ISO dayOfWeek runs from 1 (Monday) to 7 (Sunday), so on a Wednesday this reads day3.
 */
private fun todayMinutes() = StubServer.data.getAsJsonObject("signInMinutes")["day${LocalDate.now().dayOfWeek.value}"].asInt

class SignInTest : AppTestBase() {

    /**
     * The same 1-based day number, so today - 1 is today's row in a list of seven.
     */
    private val today = LocalDate.now().dayOfWeek.value

    /** The status line of each day of the week, as SignInDayAdapter binds it. */
    private fun week(dialog: Dialog, rvId: Int = R.id.rv_sign_in_reward): List<String> {
        val rv = dialog.findViewById<RecyclerView>(rvId)
        val adapter = rv.adapter as SignInDayAdapter
        return (0 until adapter.itemCount).map {
            // Each row is bound into a new holder instead of being read from laid-out children, so
            // all seven days are read even if some are off screen.
            val holder = adapter.createViewHolder(rv, 0)
            adapter.bindViewHolder(holder, it)
            holder.tvStatus.text.toString()
        }
    }

    @After
    fun resetMember() {
        // App.memberStatus is static, so a VIP test would otherwise leave its value for the next
        // test.
        App.memberStatus = 0
    }

    private fun rewardDialogs() = ShadowDialog.getShownDialogs().count { it is GetRewardDialog }

    @Test
    fun normalMemberSignsInThroughRewardAdOncePerDay() {
        val activity = launchMain()
        val dialog = awaitDialog<SignInDialog>()
        val before = week(dialog)
        assertEquals(7, before.size)
        // Today is pending; if today is not Sunday, day 7 still shows its minutes; if today is not
        // Monday, day 1 shows as missed.
        assertEquals("待领取", before[today - 1])
        if (today < 7) assertEquals("${StubServer.data.getAsJsonObject("signInMinutes")["day7"].asInt}分钟", before[6])
        if (today > 1) assertEquals("已错过", before[0])
        assertTrue(texts(dialog.findViewById(R.id.nativeView)).contains("广告"))

        // Signing in plays a gameSignInAd reward first; the sign-in request carries the adGroupId
        // of the first reward report, and the reward dialog shows today's minutes.
        dialog.click(R.id.sign_in)
        val reward = awaitDialog<GetRewardDialog>()
        assertTrue(texts(reward.window!!.decorView).contains("恭喜获得${todayMinutes()}分钟"))
        assertTrue(StubServer.adReports.any { it["position"].asString == "gameSignInAd" && it["event"].asString == "reward" })
        assertEquals(StubServer.adReports.first { it["event"].asString == "reward" }["adGroupId"], StubServer.signIns[0]["adGroupId"])
        assertEquals("已领取", week(dialog)[today - 1])
        assertEquals("今日已签到", dialog.findViewById<TextView>(R.id.sign_in).text.toString())
        idleUntil { StubServer.behaviours.any { it["behaviorScene"].asString == "timeReceive" } }

        reward.click(R.id.close)
        dialog.click(R.id.sign_in)
        // A second sign-in the same day sends a request that returns duration 0; it adds no reward
        // dialog and no second timeReceive report.
        idleUntil { activity.viewModel.signInResult.value?.data?.duration == 0 }
        assertEquals(2, StubServer.signInCount)
        assertEquals(1, rewardDialogs())
        assertEquals(1, StubServer.behaviours.count { it["behaviorScene"].asString == "timeReceive" })
        assertEquals("已领取", week(dialog)[today - 1])

        dialog.click(R.id.openVip)
        assertEquals(VipCenterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedDayStaysSilentUntilTheHomeEntry() {
        val activity = launchMain(signedToday = true)
        idleUntil { AppDataManager.signInConfig != null }
        // With today already signed, launch opens no SignInDialog, and it opens only from the
        // sign_in view on the main screen.
        assertTrue(ShadowDialog.getShownDialogs().none { it is SignInDialog })

        activity.binding.root.findViewById<View>(R.id.sign_in).performClick()
        val dialog = awaitDialog<SignInDialog>()
        assertEquals("已领取", week(dialog)[today - 1])
        assertEquals("今日已签到", dialog.findViewById<TextView>(R.id.sign_in).text.toString())
        // Opening it from the main screen leaves isRightBtn false.
        assertFalse(MainActivity.isRightBtn)
        dialog.click(R.id.close)
        assertFalse(dialog.isShowing)
        idleUntil { StubServer.adReports.any { it["position"].asString == "gameSignInDialogClose" && it["event"].asString == "show" } }
    }

    @Test
    fun vipSignsInWithoutAdAndBlackGoldOnlyToasts() {
        // A member gets VipSignInDialog, which has no openVip button, and signs in with no reward
        // ad.
        val activity = launchMain(memberStatus = 1)
        val dialog = awaitDialog<VipSignInDialog>()
        assertEquals("待领取", week(dialog, R.id.rv_vip_sign_in_reward)[today - 1])
        assertNull(dialog.findViewById<View>(R.id.openVip))

        dialog.click(R.id.sign_in)
        val reward = awaitDialog<GetRewardDialog>()
        assertTrue(texts(reward.window!!.decorView).contains("恭喜获得${todayMinutes()}分钟"))
        assertTrue(StubServer.adReports.none { it["adType"].asString == "reward" })
        assertEquals("已领取", week(dialog, R.id.rv_vip_sign_in_reward)[today - 1])

        // Status 2 makes signInConfig only toast, so the count of VIP dialogs stays at 1.
        App.memberStatus = 2
        activity.signInConfig()
        idleUntil { toast() == "黑金会员不需要每日签到" }
        assertEquals(1, ShadowDialog.getShownDialogs().count { it is VipSignInDialog })
    }

    @Test
    fun newUserClaimsAfterWatchingAnAd() {
        launchMain(newUser = 1)
        awaitDialog<SignInDialog>().click(R.id.sign_in)
        val fuli = awaitDialog<NewUserFuliDialog>()
        val button = fuli.findViewById<TextView>(R.id.lookAds)
        // The first click plays a reward ad and turns the button into the claim button without
        // sending a sign-in; the second click signs in, closes the dialog and shows the reward.
        button.performClick()
        idleUntil { button.text == "立即领取" }
        assertTrue(StubServer.adReports.any { it["position"].asString == "gameSignInAd" && it["event"].asString == "reward" })
        assertEquals(0, StubServer.signInCount)

        button.performClick()
        val reward = awaitDialog<GetRewardDialog>()
        assertFalse(fuli.isShowing)
        assertTrue(texts(reward.window!!.decorView).contains("恭喜获得${todayMinutes()}分钟"))
        assertEquals(1, StubServer.signInCount)
    }
}

/**
 * Each test launches as a new user and reaches PayMethodSelectDialog through the new-user dialog's
 * openVip button. Alipay outcomes come from the next PayTask result; queries counts the
 * order-status requests that StubServer received.
 */
class SignInPayTest : AppTestBase() {

    private fun openFuli(): NewUserFuliDialog {
        awaitDialog<SignInDialog>().click(R.id.sign_in)
        return awaitDialog()
    }

    /** Opens the pay-method dialog from the new-user dialog and picks the row at [position]. */
    private fun pay(fuli: NewUserFuliDialog, position: Int): PayMethodSelectDialog {
        fuli.click(R.id.openVip)
        val dialog = awaitDialog<PayMethodSelectDialog>()
        val rv = dialog.findViewById<RecyclerView>(R.id.rv_pay_method)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return dialog
    }

    private fun queries() = StubServer.count("api/pay/queryOrder")

    @Test
    fun payMethodsAlipayUnpaidAndWechatUrl() {
        val methods = StubServer.data["payMethods"]
        StubServer.data.add("payMethods", JsonArray())
        val activity = launchMain(newUser = 1)
        val fuli = openFuli()
        fuli.click(R.id.openVip)
        // An empty payMethods list only toasts, and no dialog opens.
        idleUntil { toast() == "暂无可用支付方式" }

        StubServer.data.add("payMethods", methods)
        fuli.click(R.id.openVip)
        val dialog = awaitDialog<PayMethodSelectDialog>()
        val rv = dialog.findViewById<RecyclerView>(R.id.rv_pay_method)
        // The rows are read from laid-out children, so this assumes both methods are on screen, in
        // adapter order.
        val rows = (0 until rv.childCount).map { rv.getChildAt(it) }
        assertEquals(listOf("支付宝", "微信"), rows.map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        assertEquals(listOf(R.drawable.ic_alipay, R.drawable.ic_wechat),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.iv_icon).drawable).createdFromResId })
        dialog.click(R.id.close)
        assertFalse(dialog.isShowing)

        // The default PayTask result gives the unpaid toast, and "6001" gives the cancel toast;
        // neither starts any order query.
        assertFalse(pay(fuli, 0).isShowing)
        idleUntil { toast() == "支付未完成，请稍后重试" }
        PayTask.setNextResult("6001")
        pay(fuli, 0)
        idleUntil { toast() == "用户取消支付" }
        assertEquals(0, queries())

        pay(fuli, 1)
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The WeChat link is the API base with a trailing api/ removed plus pay/wechat?orderId=; a
        // base ending in /api/ gives .../pay/wechat?orderId=<last order>.
        val base = System.getProperty("app.api.base.url")!!.removeSuffix("api/")
        assertEquals("${base}pay/wechat?orderId=${StubServer.lastOrderId()}", intent.dataString)
        // Three orders: two Alipay attempts and one WeChat.
        assertEquals(3, StubServer.count("api/pay/createOrder"))

        fuli.click(R.id.openVip)
        val stale = awaitDialog<PayMethodSelectDialog>()
        // The dialog was opened with both methods, and then the server list is cut to WeChat only,
        // so picking row 0 in the open dialog fails to get pay info.
        StubServer.data.add("payMethods", JsonArray().apply { add(methods.asJsonArray[1]) })
        stale.findViewById<RecyclerView>(R.id.rv_pay_method).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleUntil { toast() == "获取支付信息失败" }
    }

    @Test
    fun paidAlipayIsPolledUntilConfirmedOrTimeout() {
        launchMain(newUser = 1)
        val fuli = openFuli()
        PayTask.setNextResult("9000")
        pay(fuli, 0)
        idleUntil { toast() == "支付成功，正在确认订单" }
        // An order that never becomes paid is queried six times before the timeout toast, and
        // idling further adds no query.
        idleUntil { idleFor(200); toast() == "支付结果确认超时，请稍后在订单中心查看" }
        assertEquals(6, queries())
        idleFor(3000)
        assertEquals(6, queries())

        PayTask.setNextResult("9000")
        pay(fuli, 0)
        idleUntil { toast() == "支付成功，正在确认订单" }
        // After the first query of the new order it is marked paid; the success toast follows and
        // polling stops, so the count no longer grows.
        idleUntil { idleFor(200); queries() == 7 }
        StubServer.markPaid(StubServer.lastOrderId()!!)
        idleUntil { idleFor(200); toast() == "支付成功" }
        val done = queries()
        idleFor(3000)
        assertEquals(done, queries())
    }
}
