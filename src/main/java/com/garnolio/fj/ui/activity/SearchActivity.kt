package com.garnolio.fj.ui.activity

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.garnolio.fj.R
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.remote.home.ZoneGameData
import com.garnolio.fj.ui.adapter.HotSearchAdapter
import com.garnolio.fj.ui.adapter.SearchAdapter
import com.garnolio.fj.viewmodel.search.SearchViewModel

/**
 * Search screen with two lists: hot-search games in a four-column grid and keyword results in a
 * vertical list. Both lists are fed by LiveData on SearchViewModel. initObserver connects the data
 * to the adapters, and initData sets up the lists and their clicks, logs a page-show event and
 * requests hot searches. The search button sends the trimmed keyword, and a tapped game in either
 * list opens through GameActivity.start.
 */
class SearchActivity : BaseActivity<ViewBinding, SearchViewModel>() {

    /**
     * Lazy, so each adapter is created on first use and the observers and initData share the same
     * instance.
     */
    private val hotSearchAdapter by lazy { HotSearchAdapter(this) }

    private val searchAdapter by lazy { SearchAdapter(this) }

    override fun getViewBinding(): ViewBinding {
        val root = layoutInflater.inflate(R.layout.activity_search, null)
        return ViewBinding { root }
    }

    override fun getViewModelClass(): Class<SearchViewModel> {
        return SearchViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.hotSearchResult.observe(this) { hotSearchAdapter.setData(it) }
        viewModel.searchResult.observe(this) { searchAdapter.setData(it) }
    }

    override fun initData() {
        super.initData()
        setupWindowInsetsForTopBar()
        findViewById<RecyclerView>(R.id.rv_hot_search).apply {
            layoutManager = GridLayoutManager(this@SearchActivity, 4)
            adapter = hotSearchAdapter
        }
        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            adapter = searchAdapter
        }
        // Both lists open a game the same way; GameActivity.start shows a toast instead when the
        // game has no start URL.
        hotSearchAdapter.setOnItemClickListener(object : HotSearchAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, dataBean: ZoneGameData) {
                GameActivity.start(this@SearchActivity, dataBean)
            }
        })
        searchAdapter.setOnItemClickListener(object : SearchAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, dataBean: ZoneGameData) {
                GameActivity.start(this@SearchActivity, dataBean)
            }
        })
        // Records that the search page was shown. The nine arguments are positional, so their
        // order must match the parameters of behaviorAdd.
        viewModel.behaviorAdd(
            BehaviorTrigger.GAME_SHOW_SEARCH.value,
            "other",
            "userShow",
            "搜索",
            BehaviorTrigger.GAME_SHOW_SEARCH.desc,
            BehaviorTrigger.GAME_SHOW_SEARCH.desc,
            "",
            "启动页",
            ""
        )
        // The result comes back through hotSearchResult, which initObserver binds to
        // hotSearchAdapter.
        viewModel.getHotSearch()
    }

    override fun initClick() {
        super.initClick()
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<View>(R.id.tv_search).setOnClickListener {
            // Trimming means input of only spaces counts as empty and shows the prompt toast; an
            // input of " abc " searches for "abc".
            val keyword = findViewById<EditText>(R.id.et_search).text.toString().trim()
            if (keyword.isEmpty()) {
                ToastUtil.showMessage("请输入搜索内容")
            } else {
                viewModel.search(keyword)
            }
        }
    }
}
