/*
 * Builds a page of growth missions in two stacked lists, a base list fetched with code 7 and an
 * advanced list fetched with code 8, and refetches both on every resume. Each fetch clears its
 * layout below the first two children and adds one inflated row per mission, styled and wired by
 * its execution state. The base list also sets a shared flag, hasDone, which decides whether the
 * skip button asks the server to skip the level or just shows a tip. On first data load the shop
 * type is fetched, then a config list, and a full-screen tip for that shop type is laid over the
 * activity at most once per user.
 */
package com.alvatia.bundle_business.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessFragmentNewsHandBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.WalletConfigRequest
import com.alvatia.bundle_business.manager.BusinessBeanDialog
import com.alvatia.bundle_business.model.response.GrowMissionListResponse
import com.alvatia.bundle_business.model.response.JumpLevelResponse
import com.alvatia.bundle_business.model.response.NewsHandTipConfigResponse
import com.alvatia.bundle_business.model.response.RewardResponse
import com.alvatia.bundle_business.model.response.ShopOpenResponse
import com.alvatia.bundle_business.repository.AffirmRepository
import com.alvatia.bundle_business.repository.ShopRepository
import com.alvatia.bundle_business.view.GrowMissionUtils
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.event.HomeEvent

import com.tencent.qcloud.tim.uikit.utils.ToastUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Mission rows are rebuilt from each server list rather than diffed, so their local edits last
 * only until the next fetch.
 */
class NewsHandFragment : BaseLazyFragment() {
    private val binding by FragmentBindingDelegate(BusinessFragmentNewsHandBinding::class.java)
    private val affirmRepository by lazy { AffirmRepository() }
    private val shopRepository by lazy { ShopRepository() }
    /**
     * True only while the latest base list was non-null and every mission had state 3, 5, -1 or
     * -2; read by the skip button's click.
     */
    private var hasDone = false

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.business_fragment_news_hand, container, false)
    }

    /**
     * Filled by initData before addNewsHandTips runs; its shopType picks which tip item is shown.
     */
    private var dataDetail: ShopOpenResponse? = null
    override fun initData() {
        // The async runs in the same main-thread scope and is awaited at once, so the tip request
        // starts only after the shop type is known; initEvent below does not wait for it.
        lifecycleScope.launch(Dispatchers.Main) {
            val asyncOpenShopType = async { affirmRepository.getOpenShopTypeStatus() }
            dataDetail = asyncOpenShopType.await()
            addNewsHandTips()
        }
        initEvent()
    }

    /**
     * Refetching here makes changes done on other screens, such as a mission finished in the web
     * page, show up on return.
     */
    override fun onResume() {
        super.onResume()
        getMission(0)
        getMission(1)
    }

    /**
     * Type 0 loads code 7 into mBaseLayout and updates hasDone; any other type loads code 8 into
     * mAdvanceLayout. Errors are ignored, leaving the old rows in place.
     */
    private fun getMission(type: Int) {
        if (type == 0) {
            // Cleared before each fetch; the success callback sets it only when the list arrived
            // with no mission still open, so the skip button's state follows the latest list.
            hasDone = false
            shopRepository.getGrowMission(7, object : IResCallBack<List<GrowMissionListResponse>>() {
                override fun onSuccess(data: List<GrowMissionListResponse>?) {
                    // Starts true for any non-null list and the loop clears it on the first state
                    // outside 3, 5, -1, -2. For example, states [3, 4] give false, while an empty
                    // list gives true.
                    hasDone = data != null
                    data?.apply {
                        for (i in data) {
                            if (i.executionState != 3 && i.executionState != 5 && i.executionState != -1 && i.executionState != -2) {
                                hasDone = false
                            }
                        }
                    }
                    //说明所有新手任务均已完成
                    if (hasDone) {
                        // The cast requires the skip button's background to be a
                        // QMUIRoundButtonDrawable; the two colors make its look follow hasDone.
                        val drawable = binding.mBtnSkip.background as QMUIRoundButtonDrawable
                        drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#2D68EA")))
                    } else {
                        val drawable = binding.mBtnSkip.background as QMUIRoundButtonDrawable
                        drawable.setBgData(ColorStateList.valueOf(Color.parseColor("#DBDBDB")))
                    }
                    // Called even with null data, which clears the old rows and adds none.
                    addMissions(data, 0)
                }

                override fun onError(code: Int, msg: String?) {

                }
            })
        } else {
            shopRepository.getGrowMission(8, object : IResCallBack<List<GrowMissionListResponse>>() {
                override fun onSuccess(data: List<GrowMissionListResponse>?) {
                    addMissions(data, 1)
                }

                override fun onError(code: Int, msg: String?) {

                }
            })
        }
    }

    /**
     * An empty or missing list returns before the flag is saved, so the tip is tried again on the
     * next initData.
     */
    private fun addNewsHandTips() {
        Tina.build().call(WalletConfigRequest().apply {
            this.cmsKey = "jdy-new-index-navtop"
        }).callBack(object : TinaSingleCallBack<NewsHandTipConfigResponse> {
            override fun onSuccess(response: NewsHandTipConfigResponse) {
                if (response.data?.list.isNullOrEmpty()) return
                val tips = Settings.getKey(UserCache.getInstance().userId + "news_hand_tips")
                if (tips.isEmpty()) {
                    // The flag is saved before matching, so if no item fits the shop type this
                    // user will not get the tip later either.
                    Settings.saveKey(UserCache.getInstance().userId + "news_hand_tips", "show")
                    var listItem: NewsHandTipConfigResponse.NewsList? = null
                    // No break: when several items share the shop type, the last one wins.
                    response.data?.list?.forEach {
                        if (it.shopType == dataDetail?.shopType) {
                            listItem = it
                        }
                    }
                    if (listItem != null) {
                        // The overlay goes on the activity's decor view, so it covers the whole
                        // window, not just this fragment.
                        val decorView = requireActivity().window.decorView as ViewGroup
                        val mView = LayoutInflater.from(activity)
                            .inflate(R.layout.layout_news_hand_tips, null)
                        // Inflating with a null parent drops the layout's root params, so
                        // MATCH_PARENT is set here by hand.
                        val layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        mView.layoutParams = layoutParams

                        val tipText = mView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTips)
                        tipText.text = listItem?.text

                        val mBtnClick = mView.findViewById<QMUIRoundButton>(R.id.mBtnClick)
                        // Tapping the button is the only way the overlay is removed.
                        mBtnClick.setOnClickListener { decorView.removeView(mView) }
                        decorView.addView(mView)
                    }
                }
            }

            override fun onFail(exception: TinaException) {

            }
        }).request()
    }

    private fun initEvent() {
        // With hasDone set, the skip is logged and sent to the server. A jumpState of 1 posts
        // sticky SkipBase and a TabChange to tab 2; any other result shows a retry toast.
        binding.mBtnSkip.setOnClickListener {
            if (hasDone) {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("growth_task_jump", null) as ZbjClickElement)
                shopRepository.jumpLeveOne(object : IResCallBack<JumpLevelResponse>() {
                    override fun onSuccess(data: JumpLevelResponse?) {
                        if (data?.jumpState == 1) {
                            LiveDataBus.sendStickiness(HomeEvent.SkipBase().str, tag)
                            LiveDataBus.sendStickiness(
                                HomeEvent.TabChange().str,
                                2
                            )
                        } else {
                            ToastUtil.toastShortMessage("跳过失败，请重试")
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        ToastUtil.toastShortMessage(msg)
                    }
                })
            } else {
                // Missions still open, so the tip is shown instead and no request is made.
                showTip()
            }
        }

        // View.setOnScrollChangeListener exists only from API 23, so older devices get neither the
        // tip hiding nor the top bar toggle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                val mCurrentTip =
                    requireView().findViewById<QMUIRoundLinearLayout>(R.id.mTipLayout)
                // Any scroll hides the tip shown by showTip.
                gone(mCurrentTip)
                // The top bar appears once the content is scrolled more than 200 pixels down and
                // hides again at 200 or less.
                if (scrollY > 200) {
                    visible(binding.mTopBar)
                } else {
                    gone(binding.mTopBar)
                }
            }
        }
    }

    private fun showTip() {
        // Scrolling happens before the tip is shown, because the scroll listener hides the tip and
        // would undo it if it ran after.
        binding.scrollView.scrollTo(0, 0)
        val mCurrentTip = requireView().findViewById<QMUIRoundLinearLayout>(R.id.mTipLayout)
        // Clearing first lets the entry animation restart on repeated taps.
        mCurrentTip.clearAnimation()
        mCurrentTip.animation =
            AnimationUtils.loadAnimation(requireActivity(), R.anim.top_in)
        visible(requireView().findViewById(R.id.mTipLayout))
        // Hides the tip 3000 ms after it is shown.
        mCurrentTip.postDelayed(
            { gone(mCurrentTip) }, 3000
        )
    }

    private fun addMissions(data: List<GrowMissionListResponse>?, type: Int) {
        if (type == 0) {
            // Keeps the first two children of the layout and removes every old row after them.
            binding.mBaseLayout.removeViews(2, binding.mBaseLayout.childCount - 2)
        } else {
            binding.mAdvanceLayout.removeViews(2, binding.mAdvanceLayout.childCount - 2)
        }
        data?.forEach { res ->
            val mView: View = if (type == 0) {
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.item_news_hand, binding.mBaseLayout, false)
            } else {
                LayoutInflater.from(requireActivity())
                    .inflate(R.layout.item_news_hand, binding.mAdvanceLayout, false)
            }
            val itemView = mView.findViewById<QMUIRoundRelativeLayout>(R.id.itemView)
            val mIvStatus = mView.findViewById<ImageView>(R.id.mIvStatus)
            val mTvTitle = mView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvTitle)
            val mTvContent = mView.findViewById<TextView>(com.telnoren.parttime.R.id.mTvContent)
            val mBtnDo = mView.findViewById<QMUIRoundButton>(R.id.mBtnDo)
            val mTvBeans = mView.findViewById<TextView>(R.id.mTvBeans)

            // Every tap is logged with the mission id before the state decides what happens.
            mBtnDo.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("growth_task", res.missionId) as ZbjClickElement)
                //执行真实的逻辑跳转
                if (res.executionState != 3 && res.executionState != 6 && res.executionState != 4 && res.executionState != 5) {
                    //提交任务点击信息
                    res.clickMissionMark?.apply {
                        // Only missions with clickMissionMark 1 report the tap. A true reply marks
                        // this row done in place as state 3 without a refetch.
                        if (this == 1) {
                            shopRepository.missionClick(res.missionId!!,
                                object : IResCallBack<Boolean>() {
                                    override fun onSuccess(data: Boolean?) {
                                        if (data == true) {
                                            res.executionState = 3
                                            res.buttonLabel = "已完成"
                                            mBtnDo.text = res.buttonLabel
                                            GrowMissionUtils.setDone(itemView, mIvStatus, mBtnDo)
                                        }
                                    }

                                    override fun onError(code: Int, msg: String?) {

                                    }

                                })
                        }
                    }
                    //跳转到对应页面
                    if (res.wapJumpUrl?.startsWith("zbj://telnoren.com/seller/main") == true) {
                        // In-app seller links are turned into sticky bus events: position picks
                        // the tab and type picks the filter. Any other URL opens in the web
                        // bundle.
                        val u = Uri.parse(res.wapJumpUrl)
                        val taskType = u.getQueryParameter("type")?.toInt()
                        val position = u.getQueryParameter("position")?.toInt()
                        LiveDataBus.sendStickiness(
                            HomeEvent.TabChange().str, position
                        )
                        LiveDataBus.sendStickiness(
                            HomeEvent.FilterChange().str, taskType
                        )
                    } else {
                        ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                            putString("url", res.wapJumpUrl)
                        })
                    }
                } else if (res.executionState == 5) {
                    // A finished mission (state 5) only reacts when popType is 2.
                    if (res.popType == 2) {
                        showDialog(res.missionId!!)
                    }
                } else if (res.executionState == 4) { //领取奖励
                    // State 4 is a reward waiting to be claimed.
                    shopRepository.getReward(res.missionId!!, object : IResCallBack<List<RewardResponse>>() {
                        override fun onSuccess(data: List<RewardResponse>?) {
                            // A non-null list means the claim went through. popType 2 shows the
                            // bond dialog; otherwise a first reward of type 3 shows the beans
                            // dialog.
                            if (data != null) {
                                if (res.popType == 2) {
                                    showDialog(res.missionId!!)
                                } else {
                                    if (data.isNotEmpty()) {
                                        if (data[0].rewardType == 3) {
                                            showBusinessBeansDialog(data[0])
                                        }
                                    }
                                }
                                // Refetches the same list so the claimed row is redrawn in its new
                                // state.
                                getMission(type)
                            } else {
                                ToastUtil.toastShortMessage("领取失败，请重试")
                            }
                        }

                        override fun onError(code: Int, msg: String?) {
                            ToastUtil.toastShortMessage(msg)
                        }
                    })
                }
            }

            mTvBeans.text = res.confScoreDesc
            // The description is turned into clickable HTML, and LinkMovementMethod is needed for
            // its links to react to taps.
            mTvContent.text = GrowMissionUtils.getClickableHtml(res.description ?: "")
            mTvContent.movementMethod = LinkMovementMethod.getInstance()
            mTvTitle.text = res.name
            mBtnDo.text = res.buttonLabel

            // States 3, 5, -1 and -2 look done, 6 and -3 look expired, 4 looks claimable, and any
            // other state looks not done.
            if (res.executionState == 3 || res.executionState == 5) {
                GrowMissionUtils.setDone(itemView, mIvStatus, mBtnDo)
            } else if (res.executionState == -1 || res.executionState == -2) {
                GrowMissionUtils.setDone(itemView, mIvStatus, mBtnDo)
            } else if (res.executionState == 6 || res.executionState == -3) {
                GrowMissionUtils.setOutTime(itemView, mIvStatus, mBtnDo)
            } else if (res.executionState == 4) {
                GrowMissionUtils.setWaitTake(itemView, mIvStatus, mBtnDo)
            } else {
                GrowMissionUtils.setNotDone(itemView, mIvStatus, mBtnDo)
            }

            // What is added is the view with id itemView, not the inflated root.
            if (type == 0) binding.mBaseLayout.addView(itemView) else binding.mAdvanceLayout.addView(itemView)
        }
    }

    /**
     * The callback is empty, so nothing runs after the bond dialog.
     */
    private fun showDialog(missionId: String) {
        GrowMissionUtils.showHasPayBondDialog(
            missionId
        ) {
        }
    }

    /**
     * Shows a dialog filled from the first reward of a claim.
     */
    private fun showBusinessBeansDialog(data: RewardResponse) {
        val dialog = BusinessBeanDialog(requireActivity())
        dialog.setUi(data)
        dialog.show()
    }
}
