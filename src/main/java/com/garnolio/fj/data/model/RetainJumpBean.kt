/*
 * Models one item of the exit-retention dialog and builds the item list. `getDefaultList` supplies
 * six fixed items with no jump target. `fromConfig` starts from that list and fills in each item's
 * package name and download URL from the server's CommonJumpConfigData. `behaviorDetail` labels a
 * clicked item for behavior statistics.
 */
package com.garnolio.fj.data.model

import com.garnolio.fj.R
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData

/** 退出挽留弹窗跳转项数据 */
data class RetainJumpBean(
    val iconRes: Int,
    val title: String,
    val desc: String,
    val packageName: String? = null,
    val downloadUrl: String? = null
) {
    /**
     * 行为统计 behaviorDetail 字段值
     *
     * 格式：`{title}--{packageName}`，意为点击了哪一项、跳转到哪个 App。
     */
    fun behaviorDetail(): String = "$title--${packageName ?: ""}"

    /**
     * Both builders return new lists on every call.
     */
    companion object {
        /** 默认列表 */
        fun getDefaultList(): List<RetainJumpBean> = listOf(
            RetainJumpBean(R.drawable.ic_jump_dongman, "动漫", "全品类动漫平台"),
            RetainJumpBean(R.drawable.ic_jump_video, "短剧", "高能短剧观影"),
            RetainJumpBean(R.drawable.ic_jump_book, "小说", "正版海量小说"),
            RetainJumpBean(R.drawable.ic_jump_comic, "漫画", "海量正版漫画"),
            RetainJumpBean(R.drawable.ic_jump_game, "游戏库", "即点即玩游戏"),
            RetainJumpBean(R.drawable.ic_jump_ai, "AI聊天", "AI 虚拟陪伴"),
        )

        /**
         * 根据接口 CommonJumpConfigData 构建跳转列表
         * 6个固定配置项: 动漫→anime[0], 短剧→short[0], 小说→novel[0], 漫画→comic[0], 游戏库→game[0], AI聊天→aiChat[0]
         * 未配置的跳过
         */
        fun fromConfig(config: CommonJumpConfigData?): List<RetainJumpBean> {
            // A missing config or a disabled `selfEnabled` yields an empty list, not the defaults.
            if (config == null || !config.selfEnabled) return emptyList()

            // Keeps the default order and drops items with no data. Titles are matched as literal
            // strings, so renaming one in `getDefaultList` without changing this `when` silently
            // drops that item.
            return getDefaultList().mapNotNull { item ->
                val data = when (item.title) {
                    "动漫" -> config.anime?.firstOrNull()
                    "短剧" -> config.short?.firstOrNull()
                    "小说" -> config.novel?.firstOrNull()
                    "漫画" -> config.comic?.firstOrNull()
                    "游戏库" -> config.game?.firstOrNull()
                    "AI聊天" -> config.aiChat?.firstOrNull()
                    else -> null
                }
                // Only each category's first element is used. For example, if anime is empty and
                // short holds [x], only 短剧 remains, carrying x's package and URL.
                data?.let {
                    // Icon, title and desc stay as in the default item.
                    item.copy(
                        packageName = it.packageName,
                        downloadUrl = it.downloadUrl
                    )
                }
            }
        }
    }
}
