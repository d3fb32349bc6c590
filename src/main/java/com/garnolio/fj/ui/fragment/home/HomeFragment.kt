/*
 * Builds the home tab: a vertical list of zones from HomeViewModel, each zone being a titled
 * horizontal row of games. initData sets the layout manager and starts the fetch. initObserver
 * installs a fresh ZoneAdapter for every zones value, so each reply replaces the whole list.
 * Clicks on search, sign-in and a game each record a behavior event before they act. A zone's
 * look-all button switches MainActivity to a ClassFragment built from that zone's categoryIds.
 */
package com.garnolio.fj.ui.fragment.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseFragment
import com.garnolio.fj.common.utils.RemoteFontManager
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.remote.home.HomeZoneData
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.MainActivity
import com.garnolio.fj.ui.activity.SearchActivity
import com.garnolio.fj.ui.adapter.home.HomeSectionItemAdapter
import com.garnolio.fj.ui.fragment.classification.ClassFragment
import com.garnolio.fj.viewmodel.home.HomeViewModel

class HomeFragment : BaseFragment<ViewBinding, HomeViewModel>() {

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        // No generated binding class is used here. A lambda implementing ViewBinding simply
        // returns the inflated root, so every view is found by id on binding.root.
        return ViewBinding { root }
    }

    override fun getViewModelClass(): Class<HomeViewModel> {
        return HomeViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        // A null zone list becomes an empty adapter, so the old rows are cleared rather than kept.
        viewModel.homeZonesResult.observe(viewLifecycleOwner) { zones ->
            binding.root.findViewById<RecyclerView>(R.id.recycler_view).adapter = ZoneAdapter(zones.orEmpty())
        }
    }

    override fun initData() {
        super.initData()
        binding.root.findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(requireContext())
        viewModel.getHomeZones()
    }

    override fun initClick() {
        super.initClick()
        binding.root.findViewById<View>(R.id.search).setOnClickListener {
            // contentDetail is empty because a search click refers to no particular item.
            reportBehavior(BehaviorTrigger.HOME_SEARCH_CLICK, "")
            val content = requireActivity()
            content.startActivity(Intent(content, SearchActivity::class.java))
        }
        binding.root.findViewById<View>(R.id.sign_in).setOnClickListener {
            // This requires the fragment to be hosted by MainActivity; the cast below throws
            // otherwise.
            reportBehavior(BehaviorTrigger.HOME_SIGN_CLICK, "")
            (requireActivity() as MainActivity).signInConfig()
        }
    }

    private fun reportBehavior(trigger: BehaviorTrigger, contentDetail: String) {
        // Every value except contentDetail is fixed or taken from the trigger, and the trigger's
        // desc fills two positions. A click from this tab therefore differs only in trigger and
        // detail.
        viewModel.behaviorAdd(
            trigger.value,
            "other",
            "userClick",
            "首页",
            trigger.desc,
            trigger.desc,
            contentDetail,
            "启动页",
            ""
        )
    }

    private inner class ZoneAdapter(private val zones: List<HomeZoneData>) :
        RecyclerView.Adapter<ZoneAdapter.ZoneHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_section, parent, false)
            RemoteFontManager.applyFonts(view)
            return ZoneHolder(view)
        }

        override fun onBindViewHolder(holder: ZoneHolder, position: Int) {
            val zone = zones[position]
            holder.title.text = zone.title.orEmpty()
            // The listener is set on every bind so that it captures this row's zone; a recycled
            // holder would otherwise open the categories of an earlier zone.
            holder.lookAll.setOnClickListener {
                (requireActivity() as MainActivity).switchToClass(ClassFragment.newInstance(zone.categoryIds))
            }
            // A new inner adapter is made on each bind. A game click reports HOME_GAME_CLICK with
            // the game's name, or an empty string when the name is null, and then starts
            // GameActivity.
            holder.recyclerView.adapter = HomeSectionItemAdapter(zone.games.orEmpty()) { game ->
                reportBehavior(BehaviorTrigger.HOME_GAME_CLICK, game.name.orEmpty())
                GameActivity.start(requireActivity(), game)
            }
        }

        override fun getItemCount(): Int = zones.size

        inner class ZoneHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val title: TextView = itemView.findViewById(R.id.title)
            val lookAll: View = itemView.findViewById(R.id.lookAll)
            /**
             * Each holder gets its horizontal layout manager once, when it is created; binding
             * only swaps the adapter.
             */
            val recyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
                layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
            }
        }
    }
}
