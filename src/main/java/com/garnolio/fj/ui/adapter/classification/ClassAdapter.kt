/*
 * Feeds a RecyclerView with game rows mixed with native-ad rows. games keeps the data as given,
 * and buildRows regenerates rows from it after every change; view types, item count and binding
 * all read rows. An ad row asks AdShowManager for a native ad only while its container is empty. A
 * game row shows the logo, name, description and tags, and reports taps through onItemClick.
 */
package com.garnolio.fj.ui.adapter.classification

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.R
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.common.utils.GlideUtil
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.data.model.remote.home.ZoneGameData
import com.garnolio.fj.viewmodel.ads.AdsViewModel

/**
 * Game rows with one native-ad row after every AD_INTERVAL games.
 */
class ClassAdapter(
    list: List<ZoneGameData>,
    private val adsViewModel: AdsViewModel,
    private val isBlackVip: Boolean,
    private val onItemClick: (ZoneGameData) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The source list; rows is rebuilt from it, so change games only through the methods that call
     * buildRows.
     */
    private val games = mutableListOf<ZoneGameData>()

    /** A null entry is an ad row. */
    private val rows = mutableListOf<ZoneGameData?>()

    /** Games only, without the ad rows. */
    val dataCount: Int get() = games.size

    init {
        games.addAll(list)
        buildRows()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<ZoneGameData>) {
        games.clear()
        games.addAll(list)
        buildRows()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun appendData(list: List<ZoneGameData>) {
        games.addAll(list)
        buildRows()
        notifyDataSetChanged()
    }

    private fun buildRows() {
        // Rows are rebuilt from scratch. For example, 13 games give 15 rows with ads after games 6
        // and 12, and 5 games give no ad row.
        rows.clear()
        games.forEachIndexed { index, game ->
            rows.add(game)
            if ((index + 1) % AD_INTERVAL == 0) rows.add(null)
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (rows[position] == null) TYPE_AD else TYPE_GAME

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == TYPE_AD) {
            return AdHolder(inflater.inflate(R.layout.item_class_ad, parent, false))
        }
        val view = inflater.inflate(R.layout.item_class, parent, false)
        RemoteFontManager.applyFonts(view)
        return GameHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = rows[position]
        if (holder is AdHolder) {
            val container = holder.adContainer
            // The view's context may be a wrapper, so findActivity unwraps it; if no Activity is
            // found, the ad row stays empty.
            val activity = container.context.findActivity() ?: return
            // A recycled ad row that already holds a view is left as it is, so scrolling does not
            // request another ad for it.
            if (container.childCount == 0) {
                AdShowManager.showNativeAd(
                    activity,
                    container,
                    object : NativeAdStateDelegate(adsViewModel, AdTrigger.GAME_CLASS_NATIVE.value) {},
                    isBlackVip = isBlackVip
                )
            }
            return
        }
        if (holder !is GameHolder || data == null) return
        GlideUtil.loadImage(holder.itemView.context, data.logo, holder.img)
        holder.name.text = data.name.orEmpty()
        // introduction is used whenever it is non-null, even if empty; only a null introduction
        // falls back to subtitle.
        holder.details.text = data.introduction ?: data.subtitle.orEmpty()
        // Tag names are joined with " · ", so action and puzzle give "action · puzzle". Null names
        // are dropped, and if no names remain the type is shown instead.
        holder.type.text = data.tagList?.mapNotNull { it.name }
            ?.takeIf { it.isNotEmpty() }
            ?.joinToString(" · ")
            ?: data.type.orEmpty()
        holder.itemView.setOnClickListener {
            onItemClick(data)
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * Follows baseContext through the ContextWrapper chain until it reaches an Activity, or
     * returns null.
     */
    private fun Context.findActivity(): Activity? = when (this) {
        is Activity -> this
        is ContextWrapper -> baseContext.findActivity()
        else -> null
    }

    class GameHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val img: ImageView = itemView.findViewById(R.id.img)
        val name: TextView = itemView.findViewById(R.id.name)
        val details: TextView = itemView.findViewById(R.id.details)
        val type: TextView = itemView.findViewById(R.id.type)
    }

    class AdHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adContainer: FrameLayout = itemView.findViewById(R.id.adContainer)
    }

    companion object {
        private const val TYPE_GAME = 0
        private const val TYPE_AD = 1
        /**
         * The ad spacing read by buildRows; changing it moves every ad row.
         */
        private const val AD_INTERVAL = 6
    }
}
