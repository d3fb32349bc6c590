/*
 * Shows a paged list of recently played games and a horizontal row of app-jump entries, and sends
 * analytics events for that row. Data comes from MineViewModel LiveData observers and goes into
 * RecordAdapter and JumpAppAdapter. initData asks for the first history page, loadMore asks for
 * later pages, and onResume asks for the jump config. The history observer, the error observer and
 * loadMore share nextPage and isLoading, which keep one page request in flight and decide whether
 * a result replaces or appends. updateJumpAppSection and onPause share jumpAppShowReported, so the
 * show event goes out once per visible period.
 */
package com.garnolio.fj.ui.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.common.base.BaseActivity
import com.garnolio.fj.common.extensions.jumpToApp
import com.garnolio.fj.common.utils.LogUtil
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.common.views.RefreshListView
import com.garnolio.fj.common.views.SpacesItemDecoration
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.RetainJumpBean
import com.garnolio.fj.data.model.remote.home.PlayHistoryData
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData
import com.garnolio.fj.databinding.ActivityRecordBinding
import com.garnolio.fj.ui.adapter.JumpAppAdapter
import com.garnolio.fj.ui.adapter.RecordAdapter
import com.garnolio.fj.viewmodel.mine.MineViewModel

class RecordActivity : BaseActivity<ActivityRecordBinding, MineViewModel>() {

    private val TAG = "RecordActivity"

    private val recordAdapter by lazy {
        RecordAdapter(this)
    }

    private val jumpAppAdapter by lazy {
        JumpAppAdapter()
    }

    /**
     * Blocks overlapping load-more requests; both the history observer and the error observer
     * clear it.
     */
    private var isLoading = false
    private var jumpAppShowReported = false
    /**
     * 1-based page sent with each history request; it advances only when a result arrives, so
     * after an error the same page is requested again.
     */
    private var nextPage = 1

    companion object{
        private const val DEFAULT_PAGE_SIZE = 10
    }

    override fun getViewBinding(): ActivityRecordBinding {
        return ActivityRecordBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.playHistoryResult.observe(this) { list ->
            LogUtil.d(TAG, "playHistoryResult: $list")
            isLoading = false
            val dataList = list.orEmpty()
            // For example, the first response arrives with nextPage 1 and replaces the adapter
            // contents, then nextPage becomes 2; every later response is appended.
            if (nextPage <= 1) {
                recordAdapter.setData(dataList.toMutableList())
            } else {
                recordAdapter.appendData(dataList.toMutableList())
            }

            // 判断是否还有更多数据
            val hasMore = list?.size == DEFAULT_PAGE_SIZE
            // hasMore is true only when exactly DEFAULT_PAGE_SIZE (10) items came back. With 7
            // items or a null list, the footer switches to the no-more state. nextPage still
            // advances in those cases.
            nextPage++
            binding.refreshListView.finishLoadMore(hasMore)
        }
        // Releases the footer without a hasMore argument and leaves nextPage unchanged, so the
        // next load-more retries the failed page.
        viewModel.errorState.observe(this) {
            isLoading = false
            binding.refreshListView.finishLoadMore()
        }
        viewModel.gameDetailResult.observe(this) { gameDetailData ->
            val intent = Intent(this, GameActivity::class.java)
            // The URL and id extras are added only when present; GameActivity is started even when
            // gameDetailData is null.
            gameDetailData?.startUrl?.let {
                intent.putExtra("game_url", it)
            }
            gameDetailData?.id?.let {
                intent.putExtra("id", it)
            }
            startActivity(intent)
        }
        viewModel.commonJumpConfigResult.observe(this) { config ->
            LogUtil.d(TAG, "commonJumpConfigResult: $config")
            updateJumpAppSection(config)
        }
    }

    override fun initData() {
        super.initData()
        setupWindowInsetsForTopBar()
        setupRecyclerView()
        viewModel.getPlayHistory(nextPage, DEFAULT_PAGE_SIZE)
    }

    override fun onResume() {
        super.onResume()
        // 每次回到页面时重新请求底部跳转配置
        viewModel.getCommonJumpConfig()
    }

    private fun setupRecyclerView() {
        binding.refreshListView.setLayoutManager(LinearLayoutManager(this))
        binding.refreshListView.addItemDecoration(SpacesItemDecoration(0, 12))
        binding.refreshListView.setAdapter(recordAdapter)

        // 底部跳转 app 列表
        binding.bottomRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.bottomRecyclerView.adapter = jumpAppAdapter
        // Fills the row at once from the config cached in AppDataManager, before the network
        // config returns; this call can already send the show event.
        updateJumpAppSection(AppDataManager.commonJumpConfigData)
        jumpAppAdapter.setOnItemClickListener(object :
            JumpAppAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: RetainJumpBean) {
                // The same detail string is attached to the click event and to the jump-result
                // event that follows it.
                val contentDetail = data.behaviorDetail()
                reportBehavior(
                    BehaviorTrigger.RECORD_JUMP_APP_CLICK,
                    "userClick",
                    contentDetail
                )

                // The Boolean result chooses the success or fail trigger and behavior type
                // reported below.
                val jumpSuccess = jumpToApp(
                    packageName = data.packageName,
                    downloadUrl = data.downloadUrl
                )
                // 跳转结果不影响“展示 / 点击”事件：
                // - 点击事件已先写入
                // - 再根据跳转成功 / 失败补发状态事件
                reportBehavior(
                    if (jumpSuccess) {
                        BehaviorTrigger.RECORD_JUMP_APP_JUMP_SUCCESS
                    } else {
                        BehaviorTrigger.RECORD_JUMP_APP_JUMP_FAIL
                    },
                    if (jumpSuccess) {
                        "userJump"
                    } else {
                        "userJumpFail"
                    },
                    contentDetail
                )
            }
        })

        // 配置 listView 的下拉刷新和加载更多
        binding.refreshListView.setEnableRefresh(false)
        binding.refreshListView.setEnableLoadMore(true)
        binding.refreshListView.setNoMoreText("没有啦~")
        binding.refreshListView.setFooterAccentColor(0xFF949494.toInt())  // 灰色页脚
        binding.refreshListView.setFooterTextSize(12f)
        binding.refreshListView.setOnRefreshListener(object : RefreshListView.OnRefreshListener {
            override fun onRefresh() {
                // 下拉刷新已关闭，无需处理
            }
            override fun onLoadMore() {
                loadMore()
            }
        })

        recordAdapter.setOnItemClickListener(object : RecordAdapter.OnItemClickListener {
            override fun onItemClick(
                position: Int,
                dataBean: PlayHistoryData
            ) {
                // Only entries with a non-empty gamePhrase request game detail; the
                // gameDetailResult observer then opens GameActivity.
                if (!dataBean.gamePhrase.isNullOrEmpty()
                ) {
                    viewModel.gameDetail(dataBean.id)
                } else {
                    ToastUtil.showMessage("该游戏即将上线，敬请期待~")
                }
            }
        })
    }

    private fun updateJumpAppSection(config: CommonJumpConfigData?) {
        // 空数据时直接隐藏标题和列表
        val jumpAppList = RetainJumpBean.fromConfig(config)
        // An empty list from fromConfig, including for a null config, hides both the title and the
        // list but still clears the adapter.
        val isEmpty = jumpAppList.isEmpty()
        binding.jumpAppTitle.visibility = if (isEmpty) View.GONE else View.VISIBLE
        binding.bottomRecyclerView.visibility = if (isEmpty) View.GONE else View.VISIBLE
        jumpAppAdapter.setData(jumpAppList)

        // 只在“当前可见”时上报一次 show，避免因为 config 多次回调导致重复上报。
        if (!isEmpty && !jumpAppShowReported) {
            // The flag is set before reporting, so the config callback that follows each onResume
            // sends no second event. The payload is every entry's detail joined by commas, for
            // example "a,b".
            jumpAppShowReported = true
            reportBehavior(
                BehaviorTrigger.RECORD_JUMP_APP_SHOW,
                "userShow",
                jumpAppList.joinToString(separator = ",") { it.behaviorDetail() }
            )
        }
    }

    // 统一包装底部跳转区埋点，保证 show / click / jump 的字段格式始终一致。
    private fun reportBehavior(
        trigger: BehaviorTrigger,
        behaviorType: String,
        contentDetail: String,
    ) {
        // trigger.value becomes the scene, and trigger.desc fills both behaviorId and
        // behaviorTitle; the other fields are the same for every jump-row event.
        viewModel.behaviorAdd(
            behaviorScene = trigger.value,
            contentType = "other",
            behaviorType = behaviorType,
            contentName = "最近玩过",
            behaviorId = trigger.desc,
            behaviorTitle = trigger.desc,
            contentDetail = contentDetail,
            sourceType = "启动页",
            contentHomepageMode = ""
        )
    }

    override fun onPause() {
        super.onPause()
        // 页面退到后台后重置“展示已上报”标记，这样再次进入时可以重新上报一次 show。
        jumpAppShowReported = false
    }

    private fun loadMore() {
        // Drops load-more callbacks while a page is pending; a result or an error resets the flag.
        if (isLoading) {
            return
        }
        isLoading = true
        viewModel.getPlayHistory(nextPage, DEFAULT_PAGE_SIZE)
    }

    override fun initClick() {
        super.initClick()
        binding.ivBack.setOnClickListener {
            finish()
        }
    }
}
