/*
 * Runs the mine tab: the user's account figures, the latest page of play history, a row of other
 * apps to jump to, and a native ad. MineViewModel's LiveData values drive the account, history and
 * game-detail views. The jump-app row is filled at once from the cached AppDataManager config,
 * then again when the config fetched in onResume arrives. Its show event is reported at most once
 * per resumed period. jumpAppShowReported is set by the first non-empty list and cleared in
 * onPause.
 */
package com.garnolio.fj.ui.fragment.mine

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnolio.fj.App
import com.garnolio.fj.ad.AdShowManager
import com.garnolio.fj.ad.AdTrigger
import com.garnolio.fj.ad.adaction.NativeAdStateDelegate
import com.garnolio.fj.common.base.BaseFragment
import com.garnolio.fj.common.extensions.jumpToApp
import com.garnolio.fj.common.utils.ToastUtil
import com.garnolio.fj.config.AppDataManager
import com.garnolio.fj.data.model.BehaviorTrigger
import com.garnolio.fj.data.model.RetainJumpBean
import com.garnolio.fj.data.model.remote.home.PlayHistoryData
import com.garnolio.fj.data.model.remote.system.CommonJumpConfigData
import com.garnolio.fj.databinding.FragmentMineBinding
import com.garnolio.fj.ui.activity.GameActivity
import com.garnolio.fj.ui.activity.RecordActivity
import com.garnolio.fj.ui.activity.VipCenterActivity
import com.garnolio.fj.ui.adapter.JumpAppAdapter
import com.garnolio.fj.ui.adapter.RecordAdapter
import com.garnolio.fj.viewmodel.mine.MineViewModel

class MineFragment : BaseFragment<FragmentMineBinding, MineViewModel>() {

    private val recordAdapter by lazy { RecordAdapter(requireContext()) }

    private val jumpAppAdapter by lazy { JumpAppAdapter() }

    private var jumpAppShowReported = false

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        return FragmentMineBinding.inflate(inflater, container, false)
    }

    override fun getViewModelClass(): Class<MineViewModel> {
        return MineViewModel::class.java
    }

    override fun initObserver() {
        super.initObserver()
        // A null user info returns early, leaving the previous figures on screen.
        viewModel.userInfoResult.observe(viewLifecycleOwner) { info ->
            info ?: return@observe
            binding.userId.text = "ID: ${info.userId.orEmpty()}"
            binding.freeDuration.text = "${info.freeDuration}分钟"
            binding.memberDuration.text = "${info.memberDuration}分钟"
            binding.memberEndTime.text = info.memberEndTime.orEmpty()
            // Any non-zero memberStatus counts as a member and shows the VIP icon.
            binding.vipIcon.visibility = if (info.memberStatus != 0) View.VISIBLE else View.GONE
        }
        viewModel.playHistoryResult.observe(viewLifecycleOwner) { list ->
            recordAdapter.setData(list)
        }
        // Each game-detail value opens GameActivity. Extras are added only when present, so a null
        // detail still starts the activity, with no url or id.
        viewModel.gameDetailResult.observe(viewLifecycleOwner) { gameDetailData ->
            val intent = Intent(requireActivity(), GameActivity::class.java)
            gameDetailData?.startUrl?.let {
                intent.putExtra("game_url", it)
            }
            gameDetailData?.id?.let {
                intent.putExtra("id", it)
            }
            startActivity(intent)
        }
        viewModel.commonJumpConfigResult.observe(viewLifecycleOwner) { config ->
            updateJumpAppSection(config)
        }
    }

    override fun initData() {
        super.initData()
        // The icon stays hidden until a user-info reply with a non-zero memberStatus arrives.
        binding.vipIcon.visibility = View.GONE
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = recordAdapter
        recordAdapter.setOnItemClickListener(object : RecordAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, dataBean: PlayHistoryData) {
                // Only games with a non-empty gamePhrase trigger a detail request, whose reply
                // opens the game through gameDetailResult. All other games only show a toast.
                if (!dataBean.gamePhrase.isNullOrEmpty()) {
                    viewModel.gameDetail(dataBean.id)
                } else {
                    ToastUtil.showMessage("该游戏即将上线，敬请期待~")
                }
            }
        })

        binding.bottomRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.bottomRecyclerView.adapter = jumpAppAdapter
        // This shows the cached config immediately; the fetch in onResume later replaces it
        // through commonJumpConfigResult.
        updateJumpAppSection(AppDataManager.commonJumpConfigData)
        jumpAppAdapter.setOnItemClickListener { _, data ->
            val contentDetail = data.behaviorDetail()
            // The click report is sent first, then the jump is attempted, then a second report is
            // sent. The trigger and behavior type of that second report depend on whether
            // jumpToApp returned true.
            reportBehavior(BehaviorTrigger.MINE_JUMP_APP_CLICK, "userClick", contentDetail)
            val jumpSuccess = requireContext().jumpToApp(
                packageName = data.packageName,
                downloadUrl = data.downloadUrl
            )
            reportBehavior(
                if (jumpSuccess) {
                    BehaviorTrigger.MINE_JUMP_APP_JUMP_SUCCESS
                } else {
                    BehaviorTrigger.MINE_JUMP_APP_JUMP_FAIL
                },
                if (jumpSuccess) "userJump" else "userJumpFail",
                contentDetail
            )
        }

        // isBlackVip is read from App.memberStatus once, at this point; any non-zero value counts
        // as a member.
        AdShowManager.showNativeAd(
            requireActivity(),
            binding.nativeAdView,
            object : NativeAdStateDelegate(App.adsViewModel, AdTrigger.GAME_MINE_NATIVE.value) {},
            isBlackVip = App.memberStatus != 0
        )
    }

    /** The user info and the first history page are asked for each time the tab comes on screen. */
    override fun onFragmentVisibilityChanged(isVisible: Boolean) {
        super.onFragmentVisibilityChanged(isVisible)
        if (isVisible) {
            viewModel.getUserInfo()
            // History paging starts at page 1 here, with DEFAULT_PAGE_SIZE of 10 records.
            viewModel.getPlayHistory(1, DEFAULT_PAGE_SIZE)
        }
    }

    override fun initClick() {
        super.initClick()
        binding.goVip.setOnClickListener {
            reportBehavior(BehaviorTrigger.MINE_VIP_OPEN_CLICK, "userClick", "")
            startActivity(Intent(requireActivity(), VipCenterActivity::class.java))
        }
        binding.record.setOnClickListener {
            startActivity(Intent(requireActivity(), RecordActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()
        // The jump config is refetched on every resume, whereas user info and history follow tab
        // visibility.
        viewModel.getCommonJumpConfig()
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag lets the next resume report the jump-app show again.
        jumpAppShowReported = false
    }

    private fun updateJumpAppSection(config: CommonJumpConfigData?) {
        val jumpAppList = RetainJumpBean.fromConfig(config)
        val isEmpty = jumpAppList.isEmpty()
        // The whole section is hidden when the list is empty, but the adapter still receives the
        // empty list, so stale items are cleared.
        binding.jumpAppLayout.visibility = if (isEmpty) View.GONE else View.VISIBLE
        jumpAppAdapter.setData(jumpAppList)

        // Only a non-empty list is reported. Its detail joins each app's behaviorDetail with
        // commas, so two apps giving "a" and "b" produce "a,b".
        if (!isEmpty && !jumpAppShowReported) {
            jumpAppShowReported = true
            reportBehavior(
                BehaviorTrigger.MINE_JUMP_APP_SHOW,
                "userShow",
                jumpAppList.joinToString(separator = ",") { it.behaviorDetail() }
            )
        }
    }

    private fun reportBehavior(
        trigger: BehaviorTrigger,
        behaviorType: String,
        contentDetail: String,
    ) {
        // Only the trigger, behaviorType and contentDetail vary; the content name, type and source
        // are fixed for this tab.
        viewModel.behaviorAdd(
            behaviorScene = trigger.value,
            contentType = "other",
            behaviorType = behaviorType,
            contentName = "我的",
            behaviorId = trigger.desc,
            behaviorTitle = trigger.desc,
            contentDetail = contentDetail,
            sourceType = "启动页",
            contentHomepageMode = ""
        )
    }

    companion object {
        private const val DEFAULT_PAGE_SIZE = 10
    }
}
