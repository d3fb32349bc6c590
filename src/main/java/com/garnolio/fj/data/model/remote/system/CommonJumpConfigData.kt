/*
 * Wraps the jump configuration: a selfEnabled flag plus an optional object of per-category lists.
 * Getters expose each category, tolerate a null configs, and merge the categories into one flat
 * list.
 */
package com.garnolio.fj.data.model.remote.system

import com.google.gson.annotations.SerializedName

data class CommonJumpConfigData(
    @SerializedName("selfEnabled")
    val selfEnabled: Boolean = false,
    @SerializedName("configs")
    val configs: CommonJumpConfigsData? = null
) {
    /**
     * Each getter recomputes from configs on every access, and nothing is cached.
     */
    val novel: List<CommonJumpAppItemData>?
        get() = configs?.novel

    // Falls back to videoShortPlay when short is missing or empty
    val short: List<CommonJumpAppItemData>?
        get() = configs?.short?.takeIf { it.isNotEmpty() } ?: configs?.videoShortPlay

    // Falls back to gameLibraryAds when game is missing or empty
    val game: List<CommonJumpAppItemData>?
        get() = configs?.game?.takeIf { it.isNotEmpty() } ?: configs?.gameLibraryAds

    val anime: List<CommonJumpAppItemData>?
        get() = configs?.anime

    val comic: List<CommonJumpAppItemData>?
        get() = configs?.comic

    val aiChat: List<CommonJumpAppItemData>?
        get() = configs?.aiChat

    /**
     * Concatenates the categories in a fixed order (novel, short, comic, game, anime, aiChat) and
     * skips null ones. Duplicates are kept, and a null configs yields an empty list.
     */
    val allApps: List<CommonJumpAppItemData>
        get() {
            val list = mutableListOf<CommonJumpAppItemData>()
            novel?.let { list.addAll(it) }
            // Goes through the fallback getter, so an empty short with two videoShortPlay items
            // adds those two.
            short?.let { list.addAll(it) }
            comic?.let { list.addAll(it) }
            game?.let { list.addAll(it) }
            anime?.let { list.addAll(it) }
            aiChat?.let { list.addAll(it) }
            return list
        }
}
