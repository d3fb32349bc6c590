/*
 * Shows a vertical list of category labels next to a paged game list for the selected category.
 * initData reads preferred category ids from the arguments, builds the list adapter and requests
 * categories. When categories arrive, the labels are rebuilt, a starting category is chosen, and
 * switchCategory resets paging and loads page 1. Each page result replaces or appends adapter data
 * depending on its page number, and load-more stays enabled only while fewer items are shown than
 * the reported total. isLoading blocks overlapping requests and is cleared by either a result or
 * an error.
 */
package com.garnolio.fj.ui.fragment.classification

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnolio.fj.App
import com.garnolio.fj.ad.IntersTimer
import com.garnolio.fj.common.base.BaseFragment
import com.garnolio.fj.common.views.RefreshListView
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.databinding.FragmentClassBinding
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.SearchActivity
import com.garnolio.fj.ui.adapter.classification.ClassAdapter
import com.garnolio.fj.ui.adapter.classification.ClassLabelAdapter
import com.garnolio.fj.viewmodel.ads.AdsViewModel
import com.garnolio.fj.viewmodel.classification.ClassViewModel

class ClassFragment : BaseFragment<FragmentClassBinding, ClassViewModel>() {

    private var labelAdapter: ClassLabelAdapter? = null
    private var classAdapter: ClassAdapter? = null
    /**
     * Preferred ids in priority order, and the first one found among the fetched categories wins.
     */
    private var targetCategoryIds: List<String>? = null
    /**
     * switchCategory ignores the current id, so re-delivered categories only reload the list when
     * the chosen category changes.
     */
    private var categoryId: String? = null
    /**
     * The 1-based page to request next, set to response.current + 1 after each result.
     */
    private var nextPage = 1
    private var totalCount = 0
    private var isLoading = false

    private val adsViewModel: AdsViewModel by lazy { App.adsViewModel }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentClassBinding {
        return FragmentClassBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<ClassViewModel> {
        return ClassViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()

        // An error releases the loading guard and stops the load-more spinner, so scrolling can
        // trigger a retry.
        viewModel.errorState.observe(viewLifecycleOwner) {
            isLoading = false
            binding.refreshListView.finishLoadMore()
        }

        viewModel.gameCategoriesResult.observe(viewLifecycleOwner) { categories ->
            if (categories.isNullOrEmpty()) return@observe
            val labels = categories.map { it.name.orEmpty() }
            setupLabels(labels)

            // For example, ids ["7","3"] against categories 3 and 5 give "3". With no match, or no
            // ids, this is null and the first category is used.
            val preferredCategory = targetCategoryIds
                ?.firstOrNull { targetId -> categories.any { it.categoryId == targetId } }

            val targetCategory = categories.firstOrNull { it.categoryId == preferredCategory }
                ?: categories.first()

            // The label is selected and scrolled to the top by name, and a category with a null
            // name skips this but is still switched to.
            targetCategory.name?.let { categoryName ->
                val position = labelAdapter?.setSelected(categoryName) ?: 0
                val layoutManager = binding.labelsView.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(position, 0)
            }

            // This does nothing if the target is already the current category.
            switchCategory(targetCategory.categoryId)
        }

        viewModel.gameListByCategoryResult.observe(viewLifecycleOwner) { response ->
            if (response == null) return@observe
            isLoading = false
            totalCount = response.total

            // A page number of 1 or less is treated as a fresh list, and later pages are appended.
            if (response.current <= 1) {
                classAdapter?.updateData(response.records)
            } else {
                classAdapter?.appendData(response.records)
            }

            nextPage = response.current + 1
            // For example, with a total of 40 and pages of 18, after page 2 the adapter holds 36,
            // which is less than 40, so load-more stays on. Page 3 reaches 40 and turns it off.
            val canLoadMore = (classAdapter?.dataCount ?: 0) < totalCount
            binding.refreshListView.finishLoadMore(canLoadMore)
        }
    }

    override fun initData() {
        super.initData()
        // This is null when the fragment was created without newInstance or with a null list.
        targetCategoryIds = arguments?.getStringArrayList(ARG_CATEGORY_IDS)
        setupRecyclerView()
        viewModel.getGameCategories()
    }

    private fun setupLabels(labels: List<String>) {
        // The label adapter is rebuilt every time categories arrive, including after
        // pull-to-refresh.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.labelsView.layoutManager = layoutManager
        labelAdapter = ClassLabelAdapter(labels) { position, labelText ->
            viewModel.behaviorAdd(
                BehaviorTrigger.CLASS_CHANGE_TAB.value,
                "other",
                "userClick",
                "分类",
                BehaviorTrigger.CLASS_CHANGE_TAB.desc,
                BehaviorTrigger.CLASS_CHANGE_TAB.desc,
                "${labelText}--${position}",
                "启动页",
                ""
            )
            // The clicked label is matched by text against the latest categories, so duplicate
            // names resolve to the first match.
            viewModel.gameCategoriesResult.value
                ?.find { it.name == labelText }
                ?.let { switchCategory(it.categoryId) }
        }
        binding.labelsView.adapter = labelAdapter
    }

    override fun initClick() {
        super.initClick()
        binding.ivSearch.setOnClickListener {
            val activity = requireActivity()
            activity.startActivity(Intent(activity, SearchActivity::class.java))
        }
    }

    private fun switchCategory(newCategoryId: String?) {
        // A null id, or reselecting the current label, does not reload.
        if (newCategoryId == null || newCategoryId == categoryId) return
        categoryId = newCategoryId
        nextPage = 1
        totalCount = 0
        // Clearing the guard lets the new category's first page be requested even if a request for
        // the old category is still pending.
        isLoading = false
        classAdapter?.updateData(emptyList())
        binding.refreshListView.setNoMoreData(false)
        loadGameList()
    }

    private fun loadMore() {
        loadGameList()
    }

    private fun loadGameList() {
        // Nothing is requested until a category is chosen, or while a request is in flight.
        val catId = categoryId ?: return
        if (isLoading) return

        isLoading = true
        viewModel.getGameListByCategory(catId, nextPage, DEFAULT_PAGE_SIZE)
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext())
        classAdapter = ClassAdapter(
            emptyList(),
            adsViewModel,
            isBlackVip = App.memberStatus != 0,
            onItemClick = { detail -> GameActivity.start(requireActivity(), detail) }
        )

        binding.refreshListView.setLayoutManager(layoutManager)
        binding.refreshListView.setAdapter(classAdapter)

        binding.refreshListView.setEnableRefresh(true)
        binding.refreshListView.setEnableLoadMore(true)
        binding.refreshListView.setOnRefreshListener(object : RefreshListView.OnRefreshListener {
            override fun onRefresh() {
                // Refresh only refetches categories, and the spinner is stopped right away without
                // waiting for the result.
                viewModel.getGameCategories()
                binding.refreshListView.finishRefresh()
            }

            override fun onLoadMore() {
                loadMore()
            }
        })
    }

    override fun onFragmentVisibilityChanged(isVisible: Boolean) {
        super.onFragmentVisibilityChanged(isVisible)
        if (isVisible) {
            IntersTimer.onTargetVisible("class")
        } else {
            IntersTimer.onTargetHidden("class")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Observers use null-checked calls, so results arriving after the view is destroyed skip
        // the adapter.
        classAdapter = null
        IntersTimer.onTargetHidden("class")
    }

    companion object {
        private const val ARG_CATEGORY_IDS = "arg_category_ids"
        /**
         * The number of games requested per page.
         */
        private const val DEFAULT_PAGE_SIZE = 18

        fun newInstance(categoryIds: List<String>?): ClassFragment {
            return ClassFragment().apply {
                arguments = Bundle().apply {
                    // Bundle needs an ArrayList, so the list is copied, and a null list stores
                    // null.
                    putStringArrayList(ARG_CATEGORY_IDS, categoryIds?.let { ArrayList(it) })
                }
            }
        }
    }
}
