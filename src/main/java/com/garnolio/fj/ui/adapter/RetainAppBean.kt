/*
 * Builds the list of apps offered in the retain dialog from a remote jump config, keeping at most
 * three. Each entry pairs fixed icon, title and description text with the package name and
 * download URL of the first item in one config category.
 */
package com.garnolio.fj.ui.adapter

import com.garnolio.fj.R
import com.garnolio.fj.data.model.remote.system.CommonJumpAppItemData
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData

/**
 * @ClassName RetainAppBean
 * @Description 挽留弹窗行为检测应用信息
 */
data class RetainAppBean(
    val iconRes: Int = 0,
    val name: String = "",
    val desc: String = "",
    val tag: String = "",
    val packageName: String? = null,
    val downloadUrl: String? = null
) {
    /** 格式：名称--包名 */
    fun behaviorDetail(): String = "$name--${packageName.orEmpty()}"

    companion object {
        private const val MAX_DISPLAY_COUNT = 3

        fun fromConfig(config: CommonJumpConfigData?): List<RetainAppBean> {
            // A null config, or a selfEnabled flag that is null or false, yields an empty list.
            // Only an explicit true goes on.
            if (config?.selfEnabled != true) return emptyList()
            val result = mutableListOf<RetainAppBean>()

            // Takes only the first item of a category, and a null or empty list adds nothing, so
            // each category gives at most one entry.
            fun add(list: List<CommonJumpAppItemData>?, tag: String, iconRes: Int, name: String, desc: String) {
                list?.firstOrNull()?.let { item ->
                    result.add(RetainAppBean(iconRes, name, desc, tag, item.packageName, item.downloadUrl))
                }
            }

            add(config.comic, "comic", R.drawable.ic_retain_jump_comic, "漫画", "海量精品漫画，免费无限畅看")
            add(config.game, "game", R.drawable.ic_retain_jump_game, "游戏库", "千款热门好游，免下载即开玩")
            add(config.anime, "dongman", R.drawable.ic_retain_jump_dongman, "动漫", "全网热门番剧，高清随心刷")
            add(config.short, "video", R.drawable.ic_retain_jump_video, "短剧", "百部高能短剧，反转爽看不停")
            add(config.novel, "book", R.drawable.ic_retain_jump_aibook, "小说", "全网爆款好书，一次看个过瘾")
            add(config.aiChat, "ai", R.drawable.ic_retain_jump_ai, "AI聊天", "甜蜜 AI 恋人，随心畅聊互动无限制")

            // Categories are added in the fixed order above. For example, if comic and game are
            // empty, anime, short and novel fill the three slots and aiChat is dropped.
            return result.take(MAX_DISPLAY_COUNT)
        }
    }
}
