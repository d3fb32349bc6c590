/*
 * Lists the user-behavior events reported for statistics, each pairing the string `value` sent as
 * the trigger with a Chinese `desc` label, grouped into app-level and page-level events. Code that
 * receives a trigger string turns it back into an entry through `fromValue`. Lookups go by
 * `value`, not by the constant name, so GAME_APP_EXIT is found by "gameAppEnd" and
 * GAME_ADS_FRONT_SHOW by "gameAdaFrontShow".
 */
package com.garnolio.fj.data.model

/**
 * 用户行为触发类型
 */
enum class BehaviorTrigger(val value: String, val desc: String) {
    // ========== APP级别 ==========
    /** APP 启动 */
    GAME_APP_START("gameAppStart", "APP 启动"),
    /** APP 关闭 */
    GAME_APP_EXIT("gameAppEnd", "APP 关闭"),
    /** 进入前置广告页 */
    GAME_ADS_FRONT_SHOW("gameAdaFrontShow", "进入前置广告页"),
    /** 应用崩溃 */
    GAME_APP_ERROR("gameAppError", "应用崩溃"),
    /** 跳转三要素一致的链接 */
    PRE_URL_JUMP("preUrlJump", "跳转三要素一致的链接"),

    // ========== 页面级别 ==========
    /** 首页-搜索点击 */
    HOME_SEARCH_CLICK("homeSearchClick", "首页-搜索点击"),
    /** 首页_签到点击 */
    HOME_SIGN_CLICK("homeSignClick", "首页_签到点击"),
    /** 首页_Banner 点击 */
    GAME_HOME_BANNER_CLICK("gameHomeBannerClick", "首页_Banner 点击"),
    /** 首页_游戏点击 */
    HOME_GAME_CLICK("homeGameClick", "首页_游戏点击"),
    /** 游戏页_分类切换 */
    CLASS_CHANGE_TAB("classChangeTab", "游戏页_分类切换"),
    /** 我的页_VIP 开通点击 */
    MINE_VIP_OPEN_CLICK("mineOpenClick", "我的页_VIP 开通点击"),
    /** 会员页_支付点击 */
    VIP_OPEN_CLICK("vipOpenClick", "会员页_支付点击"),
    /** 支付_成功 */
    VIP_PAY_SUCCESS("vipPaySuccess", "支付_成功"),
    /** 支付_失败 */
    VIP_PAY_FAIL("vipPayFail", "支付_失败"),
    /** 时长_领取 */
    TIME_RECEIVE("timeReceive", "时长_领取"),
    /** 展示首页 */
    GAME_SHOW_HOME("gameShowHome", "展示首页"),
    /** 展示搜索页 */
    GAME_SHOW_SEARCH("gameShowSearch", "展示搜索页"),
    /** 退出挽留弹窗_展示 */
    RETAIN_APP_DIALOG_SHOW("retainAppDialogShow", "退出挽留弹窗_展示"),
    /** 退出挽留弹窗_跳转点击 */
    RETAIN_APP_ITEM_CLICK("retainAppItemClick", "退出挽留弹窗_跳转点击"),
    /** 退出挽留弹窗_跳转成功 */
    RETAIN_APP_JUMP_SUCCESS("retainAppJumpSuccess", "退出挽留弹窗_跳转成功"),
    /** 退出挽留弹窗_跳转失败 */
    RETAIN_APP_JUMP_FAIL("retainAppJumpFail", "退出挽留弹窗_跳转失败"),
    /** 退出挽留弹窗_关闭 */
    RETAIN_APP_DIALOG_CLOSE("retainAppDialogClose", "退出挽留弹窗_关闭"),
    /** 我的页_导流区域展示 */
    MINE_JUMP_APP_SHOW("mineJumpAppShow", "我的页_导流区域展示"),
    /** 我的页_导流点击 */
    MINE_JUMP_APP_CLICK("mineJumpAppClick", "我的页_导流点击"),
    /** 我的页_导流跳转成功 */
    MINE_JUMP_APP_JUMP_SUCCESS("mineJumpAppJumpSuccess", "我的页_导流跳转成功"),
    /** 我的页_导流跳转失败 */
    MINE_JUMP_APP_JUMP_FAIL("mineJumpAppJumpFail", "我的页_导流跳转失败"),
    /** 最近玩过页_导流区域展示 */
    RECORD_JUMP_APP_SHOW("recordJumpAppShow", "最近玩过页_导流区域展示"),
    /** 最近玩过页_导流点击 */
    RECORD_JUMP_APP_CLICK("recordJumpAppClick", "最近玩过页_导流点击"),
    /** 最近玩过页_导流跳转成功 */
    RECORD_JUMP_APP_JUMP_SUCCESS("recordJumpAppJumpSuccess", "最近玩过页_导流跳转成功"),
    /** 最近玩过页_导流跳转失败 */
    RECORD_JUMP_APP_JUMP_FAIL("recordJumpAppJumpFail", "最近玩过页_导流跳转失败");

    /**
     * Holds the reverse lookup so it can be called on the enum type without an existing entry.
     */
    companion object {
        /** 根据 value 获取枚举 */
        fun fromValue(value: String): BehaviorTrigger? {
            // Scans entries in declaration order and compares `value` by exact, case-sensitive
            // equality. Every `value` above is distinct, so at most one entry can match. An
            // unknown or empty string gives null, so callers must handle that case. For example,
            // "vipPayFail" returns VIP_PAY_FAIL, but "VipPayFail" returns null.
            return entries.find { it.value == value }
        }
    }
}
