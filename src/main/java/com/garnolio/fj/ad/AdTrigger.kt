package com.garnolio.fj.ad

/**
 * 广告位；value 为服务端广告配置匹配的 pageCode / code
 */
enum class AdTrigger(val value: String, val desc: String) {
    /** 回到首页插屏 */
    GAME_RETURN_HOME_BOTTOM("gameReturnHomeBottom", "回到首页插屏"),
    /** 签到弹窗关闭插屏 */
    GAME_SIGN_IN_DIALOG_CLOSE("gameSignInDialogClose", "签到弹窗关闭插屏"),
    /** 签到弹窗底部原生 */
    GAME_SIGN_IN_BOTTOM("gameSignInBottom", "签到弹窗底部原生"),
    /** 签到激励 */
    GAME_SIGN_IN_AD("gameSignInAd", "签到激励"),
    /** VIP 签到弹窗底部原生 */
    GAME_VIP_SIGN_IN_BOTTOM("gameVipSignInBottom", "VIP 签到弹窗底部原生"),
    /** 新用户福利弹窗关闭插屏 */
    GAME_SIGN_IN_REWARD_CLOSE("gameSignInRewardClose", "新用户福利弹窗关闭插屏"),
    /** 解锁模式激励 */
    GAME_UNLOCK_AD("gameUnlockAd", "解锁模式激励"),
    /** 分类页插屏 */
    GAME_CLASS_PAGE("gameClassPage", "分类页插屏"),
    /** 分类列表原生 */
    GAME_CLASS_NATIVE("gameClassNative", "分类列表原生"),
    /** 我的页原生 */
    GAME_MINE_NATIVE("gameMineNative", "我的页原生")
}
