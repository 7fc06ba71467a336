/*
 * Renders a seller's shop dashboard by observing ShopViewModel LiveData and routing clicks to web
 * pages, app routes or bus events. initBindingView builds the skeleton, the task adapters and the
 * scroll and refresh listeners, and startObserve registers all observers. onResume and
 * pull-to-refresh start loading through loadShopAffirm and loadSYTConfig. Only an activated shop
 * calls loadData, whose shopDetail result drives updateData, which in turn fetches the
 * enterpriseWeiXin data used to build the label layout. Two tab adapters receive the same
 * task-category list, so the checked flags on its items are shared by the inline tab row and the
 * pinned header row.
 */
package com.alvatia.bundle_business.fragment

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.hydra.doraemon.dp2px
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.mzule.activityrouter.router.Routers
import com.tencent.mmkv.MMKV
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.JsonHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessFragmentShopBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.user.model.GetAllConfigReponse
import com.alvatia.bundle_business.adapter.MainShopLiveTaskAdapter
import com.alvatia.bundle_business.adapter.MainShopLiveTaskTabAdapter
import com.alvatia.bundle_business.manager.BusinessBeanDialog
import com.alvatia.bundle_business.model.response.GrowMissionListV2Response
import com.alvatia.bundle_business.model.response.LiveTaskResponse
import com.alvatia.bundle_business.model.response.RewardResponse
import com.alvatia.bundle_business.model.response.ReportLanternResponse
import com.alvatia.bundle_business.model.response.RidingLanternResponse
import com.alvatia.bundle_business.model.response.ShopDetailResponse
import com.alvatia.bundle_business.model.response.ShopQftConfigResponse
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_business.view.EnterpriseWeiXinShopDialog
import com.alvatia.bundle_business.view.GrowMissionUtils
import com.alvatia.bundle_business.vm.ShopViewModel
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.bundle_shop.model.shop.ShopShowResponse
import com.alvatia.bundle_shop.model.shop.ShopShowTypeRequest
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.event.BackToUserEvent
import com.alvatia.event.HomeEvent
import com.alvatia.utils.DateUtils
import com.alvatia.utils.GlideUtils
import com.alvatia.widget.LabelLayout.LabelLayout
import com.alvatia.widget.divider.SpacesItemDecoration
import com.alvatia.widget.skeleton.Skeleton
import com.alvatia.widget.skeleton.SkeletonScreen
import org.greenrobot.eventbus.EventBus

class ShopFragment : BaseLazyFragment() {
    private val binding: BusinessFragmentShopBinding by FragmentBindingDelegate(BusinessFragmentShopBinding::class.java)
    /**
     * Created in initBindingView and read by the liveTaskItem observer and by doClickTodo, so it
     * must exist before either of them runs.
     */
    lateinit var liveTaskAdapter: MainShopLiveTaskAdapter
    /**
     * Shown over swipeRefreshLayout in initBindingView and hidden only when finishLoad emits true.
     */
    private lateinit var skeleton: SkeletonScreen
    val viewModel: ShopViewModel by viewModels()
    /**
     * Written by ShopLabelListener just before it opens the page, so it holds the last
     * label-manager URL that was opened.
     */
    var labelManagerUrl: String? = null
    private lateinit var liveTaskTabAdapter: MainShopLiveTaskTabAdapter
    /**
     * Feeds rvTabContainer1, while liveTaskTabAdapter feeds rvTabContainer. Both get the same list
     * from updateViewLiveTask, and every tab click notifies both adapters.
     */
    private lateinit var liveTaskTabAdapter1: MainShopLiveTaskTabAdapter
    /**
     * One-shot flag that limits the automatic tab advance in the liveTaskItem observer to the
     * first item list this fragment instance receives. Pull-to-refresh does not reset it.
     */
    private var first = true
    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(
            R.layout.business_fragment_shop,
            viewGroup,
            false
        )
    }

    override fun startObserve() {
        // Loading shows the host's spinner, but only when the host is a BaseActivity, and starts
        // the refresh indicator. HideLoading clears both. Success and Fail hide only the spinner
        // and toast the message, so they leave the refresh indicator as it was.
        ob(viewModel.loadingState) {
            if (it is LoadState.Loading) {
                if (activity is BaseActivity) {
                    (activity as BaseActivity).showLoading()
                }
                binding.swipeRefreshLayout.isRefreshing = true
            } else if (it is LoadState.HideLoading) {
                if (activity is BaseActivity) {
                    (activity as BaseActivity).hideLoading()
                }
                binding.swipeRefreshLayout.isRefreshing = false
            } else if (it is LoadState.Success) {
                if (activity is BaseActivity) {
                    (activity as BaseActivity).hideLoading()
                }
                ZbjToast.show(activity, it.message)
            } else if (it is LoadState.Fail) {
                if (activity is BaseActivity) {
                    (activity as BaseActivity).hideLoading()
                }
                ZbjToast.show(activity, it.message)
            }
        }
        ob(viewModel.shopAffirmStatus) {
            // Any value other than 1, including a null status, takes the else branch instead of
            // loading the dashboard.
            if (it?.isActivation == 1) {
                // Both ticker containers are hidden before the reload. updateWarmRollview and
                // updateReportRollview show them again only when their lists are non-empty, so old
                // tickers do not stay on screen.
                binding.llWarmContainner.visibility = View.GONE
                binding.llReportContainner.visibility = View.GONE
                viewModel.loadData()
            } else {
                // A shop that is not activated is sent to a guidance web page built from
                // Config.HOST, and the home tab index 0 is published on the TabChange channel.
                ZbjContainer.getInstance().goBundle(requireContext(), "web", Bundle().apply {
                    putString("url", "https://fwsm." + Config.HOST + "/step/guidance")
                })
                LiveDataBus.sendStickiness(HomeEvent.TabChange().str, 0)
            }
        }
        ob(viewModel.finishLoad) {
            if (it) {
                // A false value leaves the skeleton in place.
                skeleton.hide()
            }
        }
        ob(viewModel.shopDetail) {
            updateData(it)
        }
        ob(viewModel.cancelShop) {
            if (it) {
                // Once the cancel request succeeds, the close-shop banner is hidden and a toast is
                // shown.
                binding.rlCloseShop.visibility = View.GONE
                ZbjToast.show(requireContext(), "申请取消成功")
            }
        }
        ob(viewModel.shopStatus) {
            // Status 2 shows the banner with shutTime formatted by DateUtils. Every other status
            // hides it. Each emission replaces the apply button's click listener.
            if (it.status == 2) {
                binding.rlCloseShop.visibility = View.VISIBLE
                binding.tvCloseContent.text =
                    "店铺将于" + DateUtils.getTimeString(
                        it.shutTime,
                        DateUtils.formatDateWord
                    ) + "停止营业并关闭。"
                binding.tvCloseApply.setOnClickListener {
                    val dialog = CustomDialog(requireActivity(), true)
                    dialog.setTitle("")
                    dialog.setContent("恢复店铺经营后将可以继续接外包需求和卖店铺服务，确定恢复？")
                    dialog.setSure("取消")
                    dialog.setCancel("确定")
                    // The listener keeps both the dialog and this fragment, so its callbacks can
                    // dismiss the dialog and call viewModel.cancelShop.
                    dialog.onClickListener = CloseShopDialogListener(dialog, this)
                    dialog.show()
                }
            } else {
                binding.rlCloseShop.visibility = View.GONE
            }
        }
        ob(viewModel.shopQft) {
            updateViewQft(it)
        }
        ob(viewModel.shopLevelShow) {
            // The level row is visible only for grade 1 or above. For example, "2" shows it and
            // "0" hides it.
            binding.llLevel.visibility = (it.gradeId.string("0").toInt() >= 1).toVisibility()
            binding.shopLevelView.setData(it)
        }
        ob(viewModel.liveTask) {
            updateViewLiveTask(it)
        }
        ob(viewModel.liveTaskItem) {
            liveTaskAdapter.setNewData(it)
            // The one-second delay gives the tab RecyclerView time to lay out its rows.
            // findViewHolderForAdapterPosition returns null for rows that are not laid out yet.
            binding.rvTabContainer.postDelayed({
                if (first) {
                    first = false
                    // next stays true only if every item's executionState is "3". For example,
                    // ["3","3"] selects the second tab, while ["3","4"] keeps the first. An empty
                    // list also leaves next true.
                    var next = true
                    it.forEach { item ->
                        if (item.executionState != "3") {
                            next = false
                        }
                    }
                    if (next) {
                        // If there are fewer than two tabs, or row 1 is not laid out yet, nothing
                        // happens. Because first is already false, there is no retry.
                        binding.rvTabContainer.findViewHolderForAdapterPosition(1)?.run {
                            this.itemView.performClick()
                        }
                    }
                }
            }, 1000L)
        }
        ob(viewModel.warmRollview) {
            updateWarmRollview(it)
        }
        ob(viewModel.reportRollview) {
            // A null report list is treated as empty, so updateReportRollview leaves the container
            // hidden.
            updateReportRollview(it ?: emptyList())
        }
        ob(viewModel.enterpriseWeiXin) {
            // A null or true joinStatus adds no enterprise card. The label layout is still
            // configured below in both cases.
            if (it.joinStatus == null || it.joinStatus == true) {
                //已入驻无需显示 或者运营配置未展示

            } else {
                val itemEnterpriseWeiXinView = LayoutInflater.from(context)
                    .inflate(R.layout.item_shop_weiixn_activate, binding.mLabelLayout, false)
                Glide.with(requireContext()).load(it.icon)
                    .into(itemEnterpriseWeiXinView.findViewById<ImageView>(R.id.iv_enterprise_weixin))
                // The click is logged with "1" or "0" according to isPop. A pop-up shop shows the
                // CMS dialog, and any other shop opens the web page.
                itemEnterpriseWeiXinView.setOnClickListener { view: View? ->
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "enterpriseWeiXin",
                            if (it.isPop == true) "1" else "0"
                        )
                    )
                    if (it.isPop == true) {
                        EnterpriseWeiXinShopDialog(requireContext()).cmsContent(it).show()
                    } else {
                        ZbjContainer.getInstance().goBundle(
                            context,
                            "web",
                            Bundle().apply {
                                putString("url", "https://ucenter.${Config.HOST}/qwx/h5?fr=zzh#/")
                            })
                    }
                }
                binding.mLabelLayout.addOutView(itemEnterpriseWeiXinView)
            }

            // This runs on every emission. The shop id is read from shopDetail's current value. In
            // this fragment the fetch behind this LiveData is issued only from updateData, which
            // runs in the shopDetail observer.
            binding.mLabelLayout.setClicked(3)
            binding.mLabelLayout.setLabelManagerListener(ShopLabelListener(this))
            binding.mLabelLayout.initData(
                13, viewModel.shopDetail.value?.shopBaseInfo?.shopId!!.toString(),
                16f.dp2px().toInt()
            )
        }
        ob(viewModel.sytConfig) { config ->
            val visible =
                !config.memberGuidVo?.buttonDesc.isNullOrEmpty() && !config.memberGuidVo?.buttonLink.isNullOrEmpty()
            binding.rlSyt.visibility = visible.toVisibility()
            // Returning here also leaves ivBack and ivBack1 without the listeners that are set
            // further down in this block.
            if (!visible) return@ob
            GlideUtils.showImage(binding.ivSyt, config.memberGuidVo?.icon)
            GlideUtils.showImage(binding.ivSytBg, config.memberGuidVo?.bgimage)
            binding.ivSytBg.setHideRadiusSide(1)
            binding.tvSyt.text = config.memberGuidVo?.copywriting.string()
            binding.btnSyt.text = config.memberGuidVo?.buttonDesc.string()
            // Before opening the web page, the button link is logged as a consultation click, but
            // only when the link is non-null.
            binding.btnSyt.clickWithTrigger {
                //url埋点：
                config.memberGuidVo?.buttonLink?.apply {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("consultation", this))
                }
                ZbjContainer.getInstance().goBundle(
                    context,
                    "web",
                    Bundle().apply { putString("url", config.memberGuidVo?.buttonLink.string()) }
                )
            }
            // Switching back to the user role happens in this order: clear the shop-role setting,
            // publish 1 on IdentifyChange, post BackToUserEvent 300 ms later through the view's
            // handler, then dispose OrganManager. ivBack1 repeats the same steps.
            binding.ivBack.setOnClickListener {
                Settings.setShopRole(false)
                LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                it.postDelayed({
                    EventBus.getDefault().post(BackToUserEvent())
                }, 300)
                OrganManager.getInstance().disPose()
            }
            binding.ivBack1.setOnClickListener {
                Settings.setShopRole(false)
                LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                it.postDelayed({
                    EventBus.getDefault().post(BackToUserEvent())
                }, 300)
                OrganManager.getInstance().disPose()
            }
        }
    }

    /**
     * Shows the membership card and fills it from userVipPropVO. The three colour fields go
     * through Color.parseColor, so they must be strings that method accepts, such as "#RRGGBB".
     * Otherwise it throws IllegalArgumentException.
     */
    private fun updateViewQft(data: ShopQftConfigResponse) {
        binding.llQft.visibility = View.VISIBLE
        ZbjImageCache.getInstance().downloadImage(
            binding.ivQftHeader,
            data.userVipPropVO.icon,
            R.drawable.icon_qft_demand
        )
        ZbjImageCache.getInstance().downloadImage(
            binding.ivQftTag,
            data.userVipPropVO.tag,
            -1
        )

        // A cardLevel of 0 hides the tag image. Any other level shows it.
        binding.ivQftTag.visibility = if (data.cardLevel == 0) View.GONE else View.VISIBLE
        // A CustomTarget is used because the bitmap becomes the LinearLayout's background rather
        // than an ImageView's content. onLoadCleared resets nothing, so the current background is
        // kept.
        Glide.with(requireActivity())
            .asBitmap()
            .load(data.userVipPropVO.background)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    binding.llQft.background = BitmapDrawable(resources, resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })

        binding.btnQft.text = data.userVipPropVO.buttonText
        binding.btnQft.setTextColor(Color.parseColor(data.userVipPropVO.buttonTextColor))
        binding.tvQftTitle.text = data.userVipPropVO.title
        binding.tvQftTitle.setTextColor(Color.parseColor(data.userVipPropVO.titleColor))
        binding.tvQftSubtitle.text = data.userVipPropVO.desc
        binding.tvQftSubtitle.setTextColor(Color.parseColor(data.userVipPropVO.descColor))
        // The whole card and its button open the same h5Url and log the same "qft" element with
        // cardName.
        binding.llQft.clickWithTrigger {
            ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().apply {
                putString("url",data.userVipPropVO.h5Url)
            })
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("qft",data.cardName))
        }
        binding.btnQft.clickWithTrigger {
            ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().apply {
                putString("url",data.userVipPropVO.h5Url)
            })
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("qft",data.cardName))
        }
    }

    /**
     * An empty list hides the task section and leaves both adapters empty. Otherwise the first
     * category is marked checked before setNewData, so both tab rows render it as selected, and
     * its items are requested.
     */
    private fun updateViewLiveTask(data: List<LiveTaskResponse>) {
        binding.llLiveTask.visibility = data.isNotEmpty().toVisibility()
        if (data.isNotEmpty()) {
            // This local shadows the first field, so the one-shot flag is not touched here.
            val first = data[0]
            first.checked = true
            //默认加载第一页的任务
            viewModel.loadLiveTaskItem(first.classify_id)
            binding.tvLiveTaskTabSubtitle.text =
                first.classify_content?.find {
                    // The subtitle comes from the classify_content entry whose client is "3". If
                    // there is no such entry, the extension's default string is used.
                    it.client == "3"
                }?.desc.string()
        }
        // Both adapters receive the same list instance, so a checked flag changed through either
        // adapter's data is seen by both.
        liveTaskTabAdapter.setNewData(data)
        liveTaskTabAdapter1.setNewData(data)
    }

    /**
     * A null or empty list does nothing, and the container stays hidden. Otherwise each violation
     * becomes a font-tagged fragment giving the user name, the date, the cause and the measure,
     * and fragments are separated by two tabs.
     */
    private fun updateWarmRollview(data: RidingLanternResponse) {
        data.list?.let {
            if (it.isNotEmpty()) {
                binding.llWarmContainner.visibility = View.VISIBLE
                val warmBuilder = StringBuilder()
                // The cause falls back to the first entry of reasons when causeName is null, and
                // punishSdate must be non-null for the date.
                it.forEach { item ->
                    warmBuilder.append(
                        "<font color='#2D68EA'>${item.userName}</font>于${
                            DateUtils.getTimeString(
                                item.punishSdate!!,
                                DateUtils.formatDatePoint
                            )
                        }因<font color='#2D68EA'>${item.causeName ?: item.reasons?.get(0)}</font>被执行<font color='#2D68EA'>${
                            getPunitiveMeasures(
                                item
                            )
                        }</font>"
                    )
                    warmBuilder.append("\t\t")
                }
                if (warmBuilder.isNotEmpty()) {
                    binding.tvWarmRemind.setContent(warmBuilder)
                    // Scrolling starts with the host activity, which is passed as null when the
                    // fragment is detached.
                    binding.tvWarmRemind.startScroll(activity as Activity?)
                    // A tap logs the violation-announcement element and opens the same rule page
                    // in the web bundle.
                    binding.tvWarmRemind.setOnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement("violation_announcement", "https://rule.example/blacklistmobile")
                        )
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", Bundle().apply {
                            putString("url", "https://rule.example/blacklistmobile")
                        })
                    }
                }
            }
        }
    }

    /**
     * Server text in punitiveMeasures wins when it is non-empty. Otherwise punishType codes "1" to
     * "10" map to fixed labels. For example, an empty punitiveMeasures with punishType "2" gives
     * the code-2 label. Null or unknown codes get the else label.
     */
    private fun getPunitiveMeasures(warmItem: RidingLanternResponse.WarmItem): String {
        return if (!TextUtils.isEmpty(warmItem.punitiveMeasures)) warmItem.punitiveMeasures!! else warmItem.punishType.let {
            when (it) {
                "1" -> "限制发布服务和案例"
                "2" -> "禁止投标"
                "3" -> "取消派单"
                "4" -> "禁止参加营销活动"
                "5" -> "禁止购买广告位和下线广告"
                "6" -> "店铺关闭"
                "7" -> "永久封号"
                "8" -> "搜索降权"
                "9" -> "未签署入驻协议的处罚(乙方模式)"
                "10" -> "待清退服务商限制考试"
                else -> "无惩罚"
            }
        }
    }

    /**
     * Entries are concatenated with no separator, each wrapped in a font tag using its own colour.
     * An empty list leaves the container hidden.
     */
    private fun updateReportRollview(data: List<ReportLanternResponse>) {
        if (data.isNotEmpty()) {
            binding.llReportContainner.visibility = View.VISIBLE
            val builder = StringBuilder()
            data.forEach {
                builder.append("<font color='${it.color.string()}'>${it.text.string()}</font>")
            }
            if (builder.isNotEmpty()) {
                binding.tvReportRemind.setContent(builder)
                binding.tvReportRemind.startScroll(activity as Activity?)
                binding.tvReportRemind.setOnClickListener {
                }
            }
        }
    }

    /**
     * Delegates to GrowMissionUtils with the mission id and an empty completion callback.
     */
    fun showDialog(missionId: String) {
        GrowMissionUtils.showHasPayBondDialog(missionId) {

        }
    }

    /**
     * Shows one reward in a BusinessBeanDialog. doClickTodo passes only the first reward of the
     * list.
     */
    fun showBusinessBeansDialog(data: RewardResponse) {
        BusinessBeanDialog(requireActivity()).apply {
            setUi(data)
            show()
        }
    }

    override fun initBindingView() {
        // The banner is initialised here with 1, and pull-to-refresh repeats the same call.
        binding.mBannerView.initData(1)

        skeleton = Skeleton.bind(binding.swipeRefreshLayout)
            .color(Color.TRANSPARENT)
            .load(R.layout.business_fragment_shop_skeleton)
            .show()
        liveTaskAdapter = MainShopLiveTaskAdapter()
        // Child clicks are routed by view id. iv_play opens the item's video URL, rb_to_do runs
        // the task action, and rb_to_learn opens the tutorial. Each of them logs first.
        liveTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            val item = liveTaskAdapter.data[position]
            when (view.id) {
                R.id.iv_play -> {
                    //点击预览
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("growth_task_item_preview", item.videoUrl.string()))
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                        putString("url",item.videoUrl.string())
                    })
                }
                R.id.rb_to_do -> {
                    //日志
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "growth_task_item_btn_right",
                            "${item.appButtonLabel}#${item.missionId}#${item.executionState}"
                        )
                    )
                    // With createAmBusinessFlag "1", the business info is created first and
                    // doClickTodo runs from its callback. The return stops the direct call below
                    // from running as well.
                    if (item.createAmBusinessFlag == "1") {
                        viewModel.createAmBusinessInfo(item.missionId.string()) {
                            doClickTodo(item, position)
                        }
                        return@setOnItemChildClickListener
                    }
                    doClickTodo(item, position)
                }
                R.id.rb_to_learn -> {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "growth_task_item_btn_left",
                            "${item.learnTitle}#${item.learnUrl}"
                        )
                    )
                    //点击教程
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                        putString("url",item.learnUrl.string())
                    })
                }
            }
        }
        binding.rvLiveTask.run {
            addItemDecoration(SpacesItemDecoration(DensityUtils.dp2px(0).toInt(), DensityUtils.dp2px(10).toInt()))
            layoutManager = LinearLayoutManager(this.context)
            adapter = liveTaskAdapter
        }
        liveTaskTabAdapter = MainShopLiveTaskTabAdapter()
        // A click on the tab that is already checked is ignored. Otherwise the click is logged,
        // every item is unchecked and the clicked one checked, its items are loaded, the subtitle
        // is updated and both rows are refreshed.
        liveTaskTabAdapter.setOnItemClickListener { adapter, view, position ->
            val item = liveTaskTabAdapter.data[position]
            if (item.checked) return@setOnItemClickListener
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "growth_task_tab",
                    "${item.classify_id}#${item.classify_content?.find { it.client == "3" }?.title.string()}"
                )
            )
            liveTaskTabAdapter.data.forEach {
                it.checked = false
            }
            item.checked = true
            viewModel.loadLiveTaskItem(item.classify_id)
            binding.tvLiveTaskTabSubtitle.text =
                item.classify_content?.find {
                    it.client == "3"
                }?.desc.string()
            liveTaskTabAdapter.notifyDataSetChanged()
            liveTaskTabAdapter1.notifyDataSetChanged()

            // The scroll happens only while the pinned header is showing. The target y equals the
            // lower bound used by the scroll listener, so the header stays visible and the task
            // list sits right under it. For example, 120 + 800 + 200 − 150 = 970.
            if (binding.rlHeader.visibility == View.VISIBLE) {
                binding.scrollView.scrollTo(
                    0,
                    binding.rvTabContainer.bottom + binding.llLiveTask.top + binding.llContainer.top - binding.rlHeader.bottom
                )
            }
        }
        binding.rvTabContainer.run {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = liveTaskTabAdapter
        }
        liveTaskTabAdapter1 = MainShopLiveTaskTabAdapter()
        // This listener is the same as the first tab row's listener, but it reads
        // liveTaskTabAdapter1's data. Because both adapters hold the same list, the checked state
        // stays consistent.
        liveTaskTabAdapter1.setOnItemClickListener { adapter, view, position ->
            val item = liveTaskTabAdapter1.data[position]
            if (item.checked) return@setOnItemClickListener
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "growth_task_tab",
                    "${item.classify_id}#${item.classify_content?.find { it.client == "3" }?.title.string()}"
                )
            )
            liveTaskTabAdapter1.data.forEach {
                it.checked = false
            }
            item.checked = true
            viewModel.loadLiveTaskItem(item.classify_id)
            binding.tvLiveTaskTabSubtitle.text =
                item.classify_content?.find {
                    it.client == "3"
                }?.desc.string()
            liveTaskTabAdapter.notifyDataSetChanged()
            liveTaskTabAdapter1.notifyDataSetChanged()
            if (binding.rlHeader.visibility == View.VISIBLE) {
                binding.scrollView.scrollTo(
                    0,
                    binding.rvTabContainer.bottom + binding.llLiveTask.top + binding.llContainer.top - binding.rlHeader.bottom
                )
            }
        }
        binding.rvTabContainer1.run {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = liveTaskTabAdapter1
        }

        // The header is pinned only on API 26 and above. On older devices scrolling never changes
        // rlHeader's visibility.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The header is visible while the lower bound ≤ scrollY < llLiveTask.bottom +
            // llContainer.top − BaseApplication.HEIGHT. For example, with a lower bound of 970 and
            // an upper bound of 3000 + 200 − 1600 = 1600, it shows for 970 ≤ y < 1600.
            binding.scrollView.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                binding.rlHeader.visibility =
                    (scrollY < binding.llLiveTask.bottom + binding.llContainer.top - BaseApplication.HEIGHT
                            && scrollY >= binding.rvTabContainer.bottom + binding.llLiveTask.top + binding.llContainer.top - binding.rlHeader.bottom)
                        .toVisibility()
            }
        }
        // Refreshing repeats the onResume loads without the user or silent-shop checks, and it
        // does not reset the first flag.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadShopAffirm()
            viewModel.loadSYTConfig()
            binding.mBannerView.initData(1)
        }
        setClick()
    }

    /**
     * Branches on executionState. "3" and "6" do nothing, "4" claims the reward and shows the
     * first one, and "5" shows a dialog only when popType is "2". Any other state optionally
     * reports the click and then navigates.
     */
    fun doClickTodo(bean: GrowMissionListV2Response, position: Int) {

        if (bean.executionState == "3" || bean.executionState == "6") {
            //处理中无响应
        } else if (bean.executionState == "4") {
            //领取奖励

            viewModel.getReward(bean.missionId!!, { it?.firstOrNull()?.let { reward -> showBusinessBeansDialog(reward) } }, { })
        } else if (bean.executionState == "5") {
            //已领取，弹窗
            if (bean.popType == "2") {
                showDialog(bean.missionId!!)
            }
        } else {
            //要做任务
            if (bean.clickMissionMark == "1") {   //判断需不需要调接口
                // The click is reported only when clickMissionMark is "1". That row is redrawn
                // after the call returns, and navigation below proceeds without waiting for it.
                viewModel.missionClick(bean.missionId!!) {
                    liveTaskAdapter.notifyItemChanged(position)
                }
            }

            // Links under the seller-main app route are handled in-app. Their type and position
            // query parameters are parsed as integers and published on FilterChange and TabChange.
            // For example, type=2&position=1 sends 1 and 2. A missing parameter sends null. Every
            // other link, including a null one, goes to the web bundle.
            if (bean.appJumpUrl != null && bean.appJumpUrl!!.startsWith("zbj://telnoren.com/seller/main")) {
                val uri = Uri.parse(bean.appJumpUrl)
                //跳转主营销页面
                //点击跳转
                val type2 = uri.getQueryParameter("type")?.toInt()
                val position2 = uri.getQueryParameter("position")?.toInt()
                LiveDataBus.sendStickiness(HomeEvent.TabChange().str, position2)
                LiveDataBus.sendStickiness(HomeEvent.FilterChange().str, type2)
            } else {
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url",bean.appJumpUrl)
                })
            }
        }
    }


    /**
     * Left empty, so loading starts from onResume instead.
     */
    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        // Both the silent-shop check and the reloads run only while a user is cached, and they
        // repeat on every resume.
        if (UserCache.getInstance().getUser() != null) {
            //判断是否有沉默店
            viewModel.fetchSilentShop {
                // Silence status "1" or "3" opens the silent-shop guide. Any other value, or a
                // null result, stays on this screen.
                if (it?.silenceStatus == "1" || it?.silenceStatus == "3") {
                    ZbjContainer.getInstance()
                        .goBundle(requireActivity(), "web", Bundle().apply {
                            putString("url",Config.GUIDE_SILENT_SHOP)
                        })
                }
            }
            viewModel.loadShopAffirm()
            viewModel.loadSYTConfig()
        }
    }

    private fun setClick() {
        binding.tvCloseApply.clickWithTrigger { }

        binding.tvPreview.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("previewShop", null))
            // Shops with yygLabel 1 open the talent route with isPreview=false. All other shops
            // first ask the server for their show type and let ShopShowTypeCallBack choose where
            // to go.
            if (viewModel.shopDetail.value?.shopBaseInfo?.yygLabel == 1) {
                //邀约购
                Routers.open(
                    requireContext(),
                    "zbj://telnoren.com/me/talent?userid=" + viewModel.shopDetail.value?.shopBaseInfo?.shopId + "&isPreview=false"
                )

            } else {
                //请求是否集团并且跳转店铺详情
                val request = ShopShowTypeRequest().apply {
                    // Before shopDetail arrives, this id is the string "null", because Kotlin's
                    // toString on a null receiver returns that.
                    id = viewModel.shopDetail.value?.shopBaseInfo?.shopId.toString()
                }
                Tina.build().call(request).callBack(ShopShowTypeCallBack(this)).request()
            }
        }
        binding.ivShopInfoEdit.clickWithTrigger {
            //跳转编辑店铺信息页面
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("editing", null))
            // yygLabel 1 picks the EDIT_YYG_INFO page, and every other value picks EDIT_SHOP_INFO.
            if (viewModel.shopDetail.value?.shopBaseInfo?.yygLabel == 1) {
                //邀约购编辑
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url",Config.EDIT_YYG_INFO)
                })
            } else {
                //普通店铺编辑
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url",Config.EDIT_SHOP_INFO)
                })
            }
        }
        binding.llScoreContainer.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("clickDsr", null))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", "https://fws." + Config.HOST + "/growth/level-detail?name=0&source=JDY")
            })
        }
        binding.llLiveProcess.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("star_growth_progress", null))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url",Config.LIVE_PROCESS_URL)
            })
        }
        binding.llLevelPlan.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("star_upgrade_strategy", null))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url",Config.LEVEL_PLAN_URL)
            })
        }
        binding.llPermissionContent.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("star_rule_comment", null))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url",Config.PERMISSION_CONTENT_URL)
            })
        }
    }

    /**
     * The enterpriseWeiXin fetch is started first, so the label layout is built after each detail
     * update. The method then fills the header fields and looks up the level icon in the cached
     * configuration.
     */
    fun updateData(data: ShopDetailResponse) {
        viewModel.fetchErpriseWeiXinCMS(data.shopBaseInfo?.shopId.toString(), "1")
        binding.tvShopName.text = data.shopBaseInfo?.shopName
        // The address is province, city and area joined with " - ", and each missing part becomes
        // empty. For example, a missing city gives "A -  - C".
        binding.tvShopAddress.text = if (data.shopBaseInfo == null) {
            ""
        } else
            "${data.shopBaseInfo?.provinceName ?: ""} - ${data.shopBaseInfo?.cityName ?: ""} - ${data.shopBaseInfo?.areaName ?: ""}"
        // An empty amount shows "0". Below 10000 the integer part is shown, so "8500.7" becomes
        // "8500". From 10000 up it is shown in units of 10000 with one decimal and a suffix, so
        // "123456" becomes "12.3 万".
        binding.tvShopDeal.text = if (data.shopBaseInfo?.incomeMoney.isNullOrEmpty()) {
            "0"
        } else {
            if (data.shopBaseInfo?.incomeMoney.string("0").toFloat() < 10000) {
                data.shopBaseInfo?.incomeMoney!!.toFloat().toInt().string()
            } else {
                // String.format uses the default locale, so the decimal separator follows the
                // device settings.
                String.format("%.1f", (data.shopBaseInfo?.incomeMoney.string("0").toFloat()) / 10000) + " 万"
            }
        }


        binding.tvShopFinish.text = "${data.shopBaseInfo?.completionRate}%"
        binding.tvShopServer.text = "${data.shopBaseInfo?.employers.string()}家"
        // A null score shows "0.0".
        binding.tvShopScore.text =
            if (data.shopBaseInfo?.shopScore == null) "0.0" else data.shopBaseInfo?.shopScore
        // The level list comes from all-config JSON cached in MMKV under CONFIG_ALL. Every entry
        // whose level equals gradeId loads its image into the same view, so the last match wins.
        val configString = MMKV.defaultMMKV().decodeString(DataCacheConfig.CONFIG_ALL)
        val allConfig = JsonHelper.fromJson(configString, GetAllConfigReponse.Data::class.java)
        allConfig?.let {
            it.levelList?.forEach {
                if (it.level == data.shopBaseInfo?.gradeId) {
                    ZbjImageCache.getInstance().downloadImage(
                        binding.mIvServiceLevel,
                        it.img, -1
                    )
                }
            }
        }
        GlideUtils.showImage(binding.ivHeader, data.shopBaseInfo?.shopAvatar)
    }


    /**
     * Holds the fragment so that the label layout's callback can record the URL on it and open it
     * from its activity.
     */
    class ShopLabelListener(var fragment: ShopFragment) : LabelLayout.ShopLabelManagerListener {
        /**
         * Always opens LABEL_MANAGER_URL.
         */
        override fun callBack() {
            fragment.labelManagerUrl = Config.LABEL_MANAGER_URL
            ZbjContainer.getInstance().goBundle(fragment.requireActivity(), "web", Bundle().apply {
                putString("url",fragment.labelManagerUrl)
            })
        }
    }


    /**
     * A show type of "2" or "3" opens shopJuHeShopUrl in the web bundle. Any other value, a null
     * response or a failed request opens the native store route with the current shopId.
     */
    private class ShopShowTypeCallBack(var fragment: ShopFragment) : TinaSingleCallBack<ShopShowResponse> {
        override fun onSuccess(response: ShopShowResponse?) {
            //是集团 访问c端店铺
            if (response?.shopShowType == "2" || response?.shopShowType == "3") {
                ZbjContainer.getInstance()
                    .goBundle(
                        fragment.requireActivity(),
                        "web",
                        Bundle().apply {
                            putString(
                                "url",
                                fragment.viewModel.shopDetail.value?.shopBaseInfo?.shopJuHeShopUrl
                                    .string()
                            )
                        }
                    )
            } else {
                Routers.open(
                    fragment.requireActivity(),
                    "zbj://telnoren.com/me/store/index?shop_id=${fragment.viewModel.shopDetail.value?.shopBaseInfo?.shopId}"
                )
            }
        }

        override fun onFail(exception: TinaException?) {
            Routers.open(fragment.requireActivity(), "zbj://telnoren.com/me/store/index?shop_id=${fragment.viewModel.shopDetail.value?.shopBaseInfo?.shopId}")
        }
    }

    private class CloseShopDialogListener(var dialog: CustomDialog, var shopFragment: ShopFragment) : CustomDialog.OnBtnClickListener {
        // tv_cancel (labelled 确定 here) and the close icon call onCancel, which cancels the shop;
        // every button dismisses the dialog.
        override fun onCancel() {
            shopFragment.viewModel.cancelShop()
            dialog.dismiss()
        }

        override fun onSure() {
            dialog.dismiss()
        }
    }

    companion object {
        /** Shop tab of the bidding (activation) tasks. */
        const val ELECTION_BID = 1
        /** Shop tab of the settle-in steps. */
        const val WAIT_ENTER = 2
    }
}
