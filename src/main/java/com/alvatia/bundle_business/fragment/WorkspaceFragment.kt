/*
 * Drives the merchant workspace screen: it binds the shortcut-tool grid, the recommended-prop
 * list, the statistics panels, the activity-center cards and the task and silence banners to
 * LiveData from WorkViewModel, and sends taps to router paths or the "web" container.
 * initBindingView builds the lists and listeners and starts the first load, startObserve maps each
 * LiveData to a render method, and onResume refreshes the shop-silence and shop-affirm state.
 * Guide and account-opening dialogs are queued in DialogSortUtils under numeric keys, and the
 * queue is started two seconds after each resume. A Timer held in mTimerSilentShop counts down the
 * silence period and is cancelled in onStop. EventBus subscribers replay a permission-gated tool
 * tap and rerun the account popup check.
 */
package com.alvatia.bundle_business.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.hydra.doraemon.dp2px
import com.bumptech.glide.Glide
import com.github.mzule.activityrouter.router.Routers
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.FragmentBindingDelegate
import com.telnoren.base.ext.string
import com.telnoren.base.model.LoadState
import com.telnoren.finance.wallet.http.request.CheckPopup2BRequest
import com.telnoren.finance.wallet.http.response.CheckPopup2BResponse
import com.telnoren.lite.R
import com.telnoren.lite.databinding.BusinessFragmentWorkspaceBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.event.AfterGetUserInfoEvent
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.temp.FinanceWalletTina
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_business.adapter.MainWorkspaceManageAdapter
import com.alvatia.bundle_business.adapter.MainWorkspacePropAdapter
import com.alvatia.bundle_business.manager.BusinessBeanDialog
import com.alvatia.bundle_business.manager.EnterStepTwoDialog
import com.alvatia.bundle_business.model.response.ActivityCenterResponse
import com.alvatia.bundle_business.model.response.GrowMissionListResponse
import com.alvatia.bundle_business.model.response.OperateData
import com.alvatia.bundle_business.model.response.PropDetailResponse
import com.alvatia.bundle_business.model.response.RewardResponse
import com.alvatia.bundle_business.model.response.SilentShopResponse
import com.alvatia.bundle_business.model.response.ToolDetailResponse
import com.alvatia.bundle_business.model.response.WorkBenchResponse
import com.alvatia.bundle_business.model.response.WorkBenchTotalResponse
import com.alvatia.bundle_business.view.CustomDialog
import com.alvatia.bundle_business.view.business_guide.BusinessGuideManager
import com.alvatia.bundle_business.vm.WorkViewModel
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.bundle_organ.OrganManager
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.event.BackToUserEvent
import com.alvatia.event.HomeEvent
import com.alvatia.utils.DateUtils
import com.alvatia.utils.DialogManager
import com.alvatia.utils.DialogSortUtils
import com.alvatia.widget.divider.SpacesItemDecoration
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WorkspaceFragment : BaseLazyFragment() {
    /**
     * View binding comes from FragmentBindingDelegate, so binding is only read from view callbacks
     * and listeners set up after the view exists.
     */
    val binding by FragmentBindingDelegate(BusinessFragmentWorkspaceBinding::class.java)

    /**
     * Scoped to this fragment through viewModels(), so the LiveData survives configuration changes
     * for as long as the fragment instance lives.
     */
    val viewModel: WorkViewModel by viewModels()
    private lateinit var propAdapter: MainWorkspacePropAdapter

    private lateinit var manageAdapter: MainWorkspaceManageAdapter

    /**
     * Latest account-popup check result. checkAccountPop resets it to null before each request and
     * sets it only when the response carries data, so the tab observer never acts on an earlier
     * user's result while a request is pending.
     */
    private var checkAccount: CheckPopup2BResponse? = null
    /**
     * Tool tapped most recently in ItemClick; onChangeOrgan replays the tap with it after the
     * organization changes, so it must be set before one of the tool permission codes arrives.
     */
    private var chooseData: ToolDetailResponse? = null

    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Sticky observation, so a tab click posted before this fragment was created is still
        // delivered. Each click on tab 2 reshows the account dialog when the stored check asks for
        // a popup with popUpNotifications 2; the once-per-user rule in checkAccountPop does not
        // apply on this path.
        LiveDataBus.withStickiness<Any>(HomeEvent.TabClick().str).observe(this) {
            // Only Int payloads are handled; any other value sent on this channel is ignored.
            if (it is Int) {
                if (it == 2) {
                    if (checkAccount != null && checkAccount?.data != null && checkAccount?.data?.isPopup == 1) {
                        if (checkAccount?.data?.popUpNotifications == 2)
                            showOpenAccountDialog()
                    }
                }
            }
        }
        // The view is inflated here, and binding-based setup happens in initBindingView.
        return layoutInflater.inflate(R.layout.business_fragment_workspace, viewGroup, false)
    }

    override fun onStop() {
        super.onStop()
        // 解绑定时停止定时器
        if (mTimerSilentShop != null){
            mTimerSilentShop?.cancel()
            mTimerSilentShop=null
        }

    }

    override fun startObserve() {
        // Maps each load state to the activity's loading overlay (only when the host is a
        // BaseActivity) and to the pull-to-refresh spinner. Success and Fail hide the overlay and
        // toast the message, but do not change the spinner.
        ob(viewModel.loadingState) {
            when (it) {
                is LoadState.Loading -> {
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).showLoading()
                    }
                    binding.swipeRefreshLayout.isRefreshing = true
                }
                is LoadState.HideLoading -> {
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    binding.swipeRefreshLayout.isRefreshing = false
                }
                is LoadState.Success -> {
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    ZbjToast.show(activity, it.message)
                }
                is LoadState.Fail -> {
                    if (activity is BaseActivity) {
                        (activity as BaseActivity).hideLoading()
                    }
                    ZbjToast.show(activity, it.message)
                }
            }
        }
        // Replaces the prop list wholesale; the adapter holds whatever list the LiveData last
        // emitted.
        ob(viewModel.propList) {
            propAdapter.setNewData(it)
        }
        ob(viewModel.toolList){
            // Copies the emitted items into a new list before handing it to the adapter, so the
            // adapter does not hold the ViewModel's own list.
            val list = mutableListOf<ToolDetailResponse>()
            list.addAll(it)
            // An empty tool list hides the whole shortcut block, not just the grid.
            if (list.isEmpty()) {
                binding.qmuillManage.visibility = View.GONE
            } else {
                binding.qmuillManage.visibility = View.VISIBLE
            }
            // The scroll indicator appears only when there are more than 8 tools. For example, 8
            // tools hide it and 9 show it.
            if (list.size > 8) {
                binding.llShortcutsIndicator.visibility = View.VISIBLE
            } else {
                binding.llShortcutsIndicator.visibility = View.GONE
            }
            manageAdapter.setNewData(list)

        }

        ob(viewModel.workBench) {
            updateData(it)
        }
        ob(viewModel.shopDetail){
            // A fresh shop detail is always drawn with day 0, even if another range button is
            // checked in rgManagerDataTime.
            setmanageData(it.operateDataList, 0)
        }
        ob(viewModel.workBenchTotal){
            // Uses the default type 1, so fresh totals are drawn for the "today" bucket whatever
            // button is checked in rgData.
            setOperateData(it.total)
        }

        ob(viewModel.shopAffirmStatus){
            // Three outcomes: state 1 and activated hides the task bar; state 1 and not activated
            // shows the activation prompt leading to the ELECTION_BID shop tab; any other state
            // shows the two-step settle-in prompt leading to the WAIT_ENTER tab.
            if (it.state == 1) {
                if (it.isActivation == 1) {
                    binding.llTask.visibility = View.GONE
                } else {
                    binding.llTask.visibility = View.VISIBLE
                    binding.tvTask.text = "完成任务即可激活店铺恢复正常经营"
                    // The button switches the host to tab 0 first and then posts the event, so the
                    // shop tab is told which sub-tab to open. This needs the host activity to be a
                    // MainFragmentActivity.
                    binding.btnTask.clickWithTrigger {
                        (requireActivity() as MainFragmentActivity).changeTabIndex(0)
                        EventBus.getDefault().post(
                            HomeEvent.ChangeShopTab(ShopFragment.ELECTION_BID)
                        )
                    }
                }
            } else {
                binding.llTask.visibility = View.VISIBLE
                binding.tvTask.text = "只需两步，快速入驻开启在线接单"
                binding.btnTask.clickWithTrigger {
                    (requireActivity() as MainFragmentActivity).changeTabIndex(0)
                    EventBus.getDefault().post(
                        HomeEvent.ChangeShopTab(ShopFragment.WAIT_ENTER)
                    )
                }
            }
        }

        // The render method decides whether the activity block is shown, based on whether the list
        // is empty.
        ob(viewModel.activityCenter) { 
            addActivityCenterData(it)
        }

        // 首次点击只注册返回监听，再次点击才切回用户身份
        binding.ivBack.setOnClickListener {
            // The inner handler replaces the outer one. It clears the shop role, tells LiveDataBus
            // listeners the identity changed, posts BackToUserEvent 300 ms later from the clicked
            // view, and disposes OrganManager.
            binding.ivBack.setOnClickListener { view ->
                Settings.setShopRole(false)
                LiveDataBus.send(HomeEvent.IdentifyChange().str, 1)
                view.postDelayed({ EventBus.getDefault().post(BackToUserEvent()) }, 300)
                OrganManager.getInstance().disPose()
            }
        }
    }

    override fun initData() {
        // Installs a StartShowListener with an empty body, so nothing extra runs when the queue
        // starts showing an entry.
        DialogSortUtils.get()?.setOnStartShowListener(object : DialogSortUtils.StartShowListener { override fun show(index: Int, key: Any) {} })
        // Runs once at setup; EventBusEvent runs it again after user info is loaded.
        checkAccountPop()
    }

    private fun showBusinessGuide() {
        // Runs one second after resume, so it is queued before the DialogSortUtils queue starts at
        // two seconds. Only tab 2, a user who has not seen the guide, and a permission check that
        // does not navigate away let it through.
        Handler().postDelayed({
            if ((activity as MainFragmentActivity).getTabIndex() == 2) {
                // The "seen" flag is stored per user under userId + "business_guide". An empty
                // value means the guide has not been shown yet.
                val isExists: String = Settings.getKey(UserCache.getInstance().getUserId().toString() + "business_guide")
                if (TextUtils.isEmpty(isExists) && NoPermissionUtils.isHasPermissionNoJump("nodejs_zbj_jdyboss_web_7100:14")) {
                    // The flag is written before the guide is built, so the guide is queued at
                    // most once per user even if it is never actually displayed.
                    Settings.saveKey(UserCache.getInstance().getUserId().toString() + "business_guide", "show")
                    // Scrolls so that mBusinessItem sits 335 dp below the top of the scroll view
                    // before the guide is drawn over it.
                    binding.scrollView.scrollTo(0, binding.mBusinessItem.top - dp2px(335f).toInt())
                    val stepOne = BusinessGuideManager(requireActivity())
                    // Receives the workBench value as it is at this moment, which may still be
                    // null if loading has not finished.
                    stepOne.showStepOne(viewModel.workBench.value)
                    // Queued under key 1. Keys 0 (step-two dialog) and 3 (account dialog) are the
                    // other keys used in this screen.
                    DialogSortUtils.get()?.addSortList(1, stepOne, false)
                }
            }
        }, 1000)
    }

    /**
     * Shown once per user, keyed by userId + "enter_step_two", and only while tab 2 is current.
     * The flag is saved before queueing.
     */
    private fun showEnterStepTwoGuide(s:MutableList<GrowMissionListResponse>) {
        if ((activity as MainFragmentActivity).getTabIndex() == 2) {
            val isExists: String = Settings.getKey(UserCache.getInstance().getUserId().toString() + "enter_step_two")
            if (TextUtils.isEmpty(isExists)) {
                Settings.saveKey(UserCache.getInstance().getUserId().toString() + "enter_step_two", "show")
                val dialog = EnterStepTwoDialog(requireActivity())
                dialog.addBondToDo(s)
                // Removes key 0 from the sort list on dismiss, matching the key the dialog was
                // added under.
                dialog.setOnDismissListener {
                    DialogSortUtils.get()?.removeElement(0)
                }
                DialogSortUtils.get()?.addSortList(0, dialog, false)
            }
        }

    }

    private fun showOpenAccountDialog() {
        // Marks the dialog as seen for this user, so the popUpNotifications-other-than-2 path in
        // checkAccountPop skips it from then on.
        Settings.saveKey(UserCache.getInstance().getUserId().toString() + "open_account", "show")
        val dialog = CustomDialog(requireActivity())
        // Title, link and description all come from DialogManager's account config. A missing
        // value passes null to setTitle and into the bundle.
        dialog.setTitle(DialogManager.get()?.accountConfig?.data?.title)
        val clickListener1 = object : ClickableSpan() {
            // Opens the configured jump URL in the web container and closes the dialog, so the
            // user does not come back to it.
            override fun onClick(widget: View) {
                val bundle = Bundle()
                bundle.putString("url",DialogManager.get()?.accountConfig?.data?.jumpUrl)
                ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                dialog.cancel()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Keeps the link text colored but without the default underline a ClickableSpan
                // draws.
                ds.isUnderlineText = false
            }
        }
        val clickListener = clickListener1
        // A missing description becomes an empty string, leaving only the "了解详情>>" link as
        // content.
        var s: String = DialogManager.get()?.accountConfig?.data?.desc?:""
        // Turns simple HTML paragraphs and literal backslash-n sequences into line breaks. For
        // example, "<p>A</p><p>B</p>" becomes "A\nB\n" here and "A\nB" after the trailing break is
        // dropped.
        s = s.replace("<p>", "").replace("</p>", "\n").replace("\\n", "\n")
        // Only one trailing newline is removed, so the link follows the last paragraph directly
        // instead of sitting on its own line.
        if (s.endsWith("\n"))
            s = s.substring(0, s.length - 1)
        var string = SpannableString("${s}了解详情>>")
        val color = Color.parseColor("#2D68EA")
        val span = ForegroundColorSpan(color)
        // Both spans start at s.length, so only the appended "了解详情>>" is blue and clickable, never
        // the description itself.
        string.setSpan(clickListener, s.length, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        string.setSpan(span, s.length, string.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        dialog.setContent(string)
        dialog.setSure("我知道了")
        dialog.setTips("需前往PC端操作")
        // Only the confirm button is wired; it dismisses the dialog, which triggers the removal
        // from the queue below.
        dialog.setOnBtnClickListener(object : CustomDialog.OnBtnClickListener { override fun onSure() { dialog.dismiss() }; override fun onCancel() {} })
        dialog.setOnDismissListener {
            DialogSortUtils.get()?.removeElement(3)
        }
        // Queued under key 3 and removed under the same key on dismiss. It is shown when the
        // DialogSortUtils queue runs, not immediately.
        DialogSortUtils.get()?.addSortList(3, dialog, false)
    }

    private fun ItemClick(data:ToolDetailResponse) {
        // Only the "account" and "bill" tools map to a permission code; any other tool name is
        // checked with an empty code.
        var code = ""
        // Saved before the permission check, so a check that asks the user to switch organization
        // can resume this same tool through onChangeOrgan.
        chooseData = data
        if (data.name == "account")
            code = "nodejs_zbj_jdyboss_web_10131:6"
        else if(data.name == "bill")
            code = "nodejs_zbj_jdyboss_web_100404:8"

        if (NoPermissionUtils.isHasPermission(code, context)) {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("tool", data.title))
            // urlType 1 means a native router path in url; any other value opens h5Url in the web
            // container.
            if (data.urlType == 1) {
                Routers.open(requireContext(), data.url)
            } else {
                val bundle = Bundle()
                bundle.putString("url", data.h5Url)
                ZbjContainer.getInstance()
                    .goBundle(requireActivity(), "web", bundle)
            }
        }
    }

    override fun initBindingView() {
        // The banner is loaded with argument 2 here and again on every pull-to-refresh.
        binding.mBannerView.initData(2)
        // 店铺导航
        val manageAdapter = MainWorkspaceManageAdapter()
        manageAdapter.setOnItemClickListener { _, _, position ->
            val data = manageAdapter.data[position] as ToolDetailResponse
            ItemClick(data)
        }
        this.manageAdapter = manageAdapter
        binding.rvWorkspaceManage.run {
            addItemDecoration(SpacesItemDecoration(DensityUtils.dp2px(0).toInt(), DensityUtils.dp2px(20).toInt()))
            layoutManager =
                GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false)
            adapter = manageAdapter
        }
        binding.rvWorkspaceManage.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Moves the indicator thumb by setting the track's left padding in proportion to
                // the scroll position: (trackWidth − thumbWidth) × offset ÷ max(range − extent,
                // 1). For example, track 60, thumb 20, offset 200, range 1000 and extent 600 give
                // 40 × 200 ÷ 400 = 20 px. The coerceAtLeast(1) avoids dividing by zero when
                // everything fits.
                binding.llShortcutsIndicator.setPadding(
                    (binding.llShortcutsIndicator.width - binding.viewShortcutsIndicator.width)
                            * binding.rvWorkspaceManage.computeHorizontalScrollOffset()
                            / ((binding.rvWorkspaceManage.computeHorizontalScrollRange() - binding.rvWorkspaceManage.computeHorizontalScrollExtent())
                        .coerceAtLeast(1)), 0, 0, 0
                )
            }
        })
        binding.rvWorkspaceManage.setOnTouchListener { _, motionEvent ->
            binding.scrollView.requestDisallowInterceptTouchEvent(true)
            false
        }

        // 推荐道具
        val propAdapter = MainWorkspacePropAdapter()
        propAdapter.setOnItemClickListener { _, _, position ->

            val data = propAdapter.data[position] as PropDetailResponse
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("props", data.title))
            if (data.urlType == 1) {
                Routers.open(requireActivity(), data.url)
            } else {
                val bundle = Bundle()
                bundle.putString("url", data.h5Url)
                ZbjContainer.getInstance()
                    .goBundle(requireActivity(), "web", bundle)


            }
        }
        this.propAdapter = propAdapter
        val propLayoutManager = LinearLayoutManager(binding.rvWorkspaceUtils.context)

        val propItemDecoration = SpacesItemDecoration(DensityUtils.dp2px(0).toInt(), DensityUtils.dp2px(20).toInt())
        // setSpace overrides the spacing to 20 dp after construction.
        propItemDecoration.setSpace(DensityUtils.dp2px(20).toInt())

        binding.rvWorkspaceUtils.run {
            addItemDecoration(propItemDecoration)
            layoutManager = propLayoutManager
            adapter = propAdapter
        }


        // Maps each demand-range button to a timeType bucket (today → 1, 7 → 2, 30 → 3, 90 → 4)
        // and redraws from the cached workBenchTotal without a network request.
        binding.rgData.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                binding.rbNeedToday.id -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("demand", "0"))
                    setOperateData(viewModel.workBenchTotal.value?.total,1)
                }
                binding.rbNeed7.id -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("demand", "1"))
                    setOperateData(viewModel.workBenchTotal.value?.total,2)
                }
                binding.rbNeed30.id -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("demand", "2"))
                    setOperateData(viewModel.workBenchTotal.value?.total,3)
                }
                binding.rbNeed90.id -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("demand", "3"))
                    setOperateData(viewModel.workBenchTotal.value?.total,4)
                }
            }
        }
        // Redraws the operating data from the cached shopDetail with the day value each button
        // passes, after logging the same value as the click element. Nothing is refetched.
        binding.rgManagerDataTime.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                binding.rbDataToday.id -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("operatingData", "0"))
                    setmanageData(viewModel.shopDetail.value?.operateDataList,0)
                }
                binding.rbData7.id -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("operatingData", "1"))
                    setmanageData(viewModel.shopDetail.value?.operateDataList,1)
                }
                binding.rbData30.id -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("operatingData", "7"))
                    setmanageData(viewModel.shopDetail.value?.operateDataList,7)
                }
                binding.rbData90.id -> {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("operatingData", "30"))
                    setmanageData(viewModel.shopDetail.value?.operateDataList,30)
                }
            }
        }
        // Listeners are set before the first load, so the tiles respond as soon as data arrives.
        setClicks()
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A refresh reloads the ViewModel data and the banner. The spinner is turned off by
            // the HideLoading state in startObserve.
            viewModel.loadData()
            binding.mBannerView.initData(2)
        }
        // Called with null, so it returns immediately and leaves the layout's placeholder values.
        updateData(null)
        viewModel.loadData()
    }

    override fun onResume() {
        super.onResume()
        // The silence and shop-affirm requests run only with a logged-in user. The guide and queue
        // start below run either way.
        if (UserCache.getInstance().user != null) {
            // The callback renders the silence banner, which restarts the countdown timer that
            // onStop cancelled.
            viewModel.fetchSilentShop(){
                showSilentShop(it)
            }
            viewModel.loadShopAffirm()
        }
        showBusinessGuide()
        // Starts the DialogSortUtils queue two seconds after each resume, after the one-second
        // guide check has had time to add its entry.
        Handler().postDelayed({
            DialogSortUtils.get()?.startShow()
        }, 2000)
    }

    /**
     * Holds at most one countdown timer: showSilentShop cancels any earlier one before starting a
     * new one, and onStop cancels and clears it.
     */
    var mTimerSilentShop: Timer? = null
    fun showSilentShop(data: SilentShopResponse?) {
        // Silence statuses "1", "2" and "3" show the banner; any other status, or null data, hides
        // it.
        when (data?.silenceStatus) {
            "1","2","3"->{
                binding.llSilent.visibility = View.VISIBLE
                val tipsItemDto = data.tipsItemDto
                // The action button is shown only when the tips carry non-empty button text.
                if (!tipsItemDto?.buttonText.isNullOrEmpty()) {
                    binding.btnSilent.text = tipsItemDto?.buttonText.string()
                    binding.btnSilent.visibility = View.VISIBLE
                } else {
                    binding.btnSilent.visibility = View.GONE
                }
                binding.tvSilent.text = tipsItemDto?.reasonText.string()
                binding.btnSilent.clickWithTrigger {
                    // Statuses 1 and 2 log the click with the silence type and open the
                    // all-projects page; status 3 opens the bidding-result page.
                    if (data.silenceStatus=="1" || data.silenceStatus=="2"){
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("dont_accept_pop", "buttonClick_${data.silenceType}"))
                        Routers.open(requireActivity(),"app://router.example/shop/allProject")
                    }else if (data.silenceStatus=="3"){
                        Routers.open(requireActivity(),"app://router.example/bidding/result")
                    }
                }
                // periodEndTimestamp is read as the remaining time in milliseconds: it is counted
                // down by 1000 per tick rather than compared with the clock.
                if ((data.periodEndTimestamp ?: 0L) > 0) { // 倒计时
                    // 结束上一个定时器
                    if (mTimerSilentShop != null){
                        mTimerSilentShop?.cancel()
                        mTimerSilentShop=null
                    }
                    // 启动定时器做轮询
                    mTimerSilentShop = Timer()
                    // Fires every second after a one-second delay on the Timer's own thread, so
                    // view updates are posted to the views.
                    mTimerSilentShop?.schedule(object : TimerTask() {
                        override fun run() {
                            if ((data.periodEndTimestamp ?: 0L) > 0){
                                // Splits the remaining milliseconds into h:m:s. For example,
                                // 3723000 ms gives hour 1, minute (3723000 − 3600000) ÷ 60000 = 2
                                // and sec (123000 − 120000) ÷ 1000 = 3, shown as "(01:02:03)".
                                // Hours are not wrapped at 24.
                                val hour = (data.periodEndTimestamp ?: 0L) / 3600000
                                val minute = ((data.periodEndTimestamp ?: 0L) - hour * 3600000) / 60000
                                val sec = ((data.periodEndTimestamp ?: 0L) - hour * 3600000 - minute * 60000) / 1000
                                // The countdown is appended to the button text for statuses 1 and
                                // 2, and to the reason text for status 3.
                                if(data.silenceStatus=="1" || data.silenceStatus=="2"){
                                    val btnSilent = binding.btnSilent
                                    btnSilent.post { btnSilent.text = (tipsItemDto?.buttonText.string()) + "(${String.format("%02d", hour)}:${String.format("%02d", minute)}:${String.format("%02d", sec)})" }
                                }else if (data.silenceStatus=="3"){
                                    val tvSilent = binding.tvSilent
                                    tvSilent.post { tvSilent.text = (tipsItemDto?.reasonText.string()) + "(${String.format("%02d", hour)}:${String.format("%02d", minute)}:${String.format("%02d", sec)})" }
                                }
                                // Writes the decremented value back into the response object, so
                                // the next tick, and any later read of this same object, sees the
                                // reduced time.
                                data.periodEndTimestamp = (data.periodEndTimestamp ?: 0L) - 1000
                            }else{
                                // 结束定时器
                                cancel()
                                viewModel.fetchSilentShop(){
                                    showSilentShop(it)
                                }
                            }
                        }
                    }, 1000, 1000)
                }
            }
            else-> { binding.llSilent.visibility = View.GONE }
        }
    }

    private fun checkAccountPop() {
        // Cleared first, so the tab-click observer ignores the previous result while this request
        // is in flight.
        checkAccount = null
        val finance = CheckPopup2BRequest()
        finance.userId = UserCache.getInstance().userId
        // Request 10009 through FinanceWalletTina. A failure only prints the exception, leaving
        // checkAccount null.
        FinanceWalletTina.build(10009).call(finance).callBack(object : TinaSingleCallBack<CheckPopup2BResponse> {
            override fun onFail(e: TinaException) {
                println(e.toString())
            }

            override fun onSuccess(response: CheckPopup2BResponse?) {
                if (response?.data != null) {
                    checkAccount = response
                    // The dialog is queued only when tab 2 is current at the time the response
                    // arrives. Otherwise only the result is kept for the tab-click observer.
                    if ((activity as MainFragmentActivity).getTabIndex() == 2) {
                        if (checkAccount?.data != null && checkAccount?.data?.isPopup == 1) {
                            // popUpNotifications 2 queues the dialog every time. Any other value
                            // queues it only if the per-user "open_account" flag has not been
                            // saved yet.
                            if (checkAccount?.data?.popUpNotifications == 2)
                                showOpenAccountDialog()
                            else {
                                val isExists = Settings.getKey(
                                    UserCache.getInstance().userId.toString() + "open_account"
                                )
                                if (TextUtils.isEmpty(isExists))
                                    showOpenAccountDialog()
                            }
                        }
                    }
                }
            }

        }).request()
    }

    fun setClicks(){
        // Several tiles in each group open the same page and differ only in the click element they
        // log; the order tiles all log "all".
        binding.rlNeed.clickWithTrigger {
            Routers.open(it.context,"app://router.example/shop/needTabFragment")
        }
        binding.rlChance.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("business", "all"))
            val bundle = Bundle()
            bundle.putString("url", Config.CHANCE_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.rlOrder.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("order", "all"))
            //交易单
            val bundle = Bundle()
            bundle.putString("url", Config.ORDER_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.rlWillRob.clickWithTrigger {
            Routers.open(it.context,"app://router.example/shop/needTabFragment")
        }
        binding.rlWillFollowUp.clickWithTrigger {
            Routers.open(it.context,"app://router.example/shop/allTaskFragment?projectType=1")
        }
        binding.rlOutTime.clickWithTrigger {
            Routers.open(it.context,"app://router.example/shop/allTaskFragment?projectType=2")
        }
        binding.rlHotUtil.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("props", "mall"))
            val bundle = Bundle()
            bundle.putString("url", Config.PROPMALL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llChanceToday.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("business", "tofollow"))
            val bundle = Bundle()
            bundle.putString("url", Config.CHANCE_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llChanceGet.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("business", "todo"))
            val bundle = Bundle()
            bundle.putString("url", Config.CHANCE_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llChanceMiss.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("business", "doing"))
            val bundle = Bundle()
            bundle.putString("url", Config.CHANCE_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llOrderPayment.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("order", "all"))
            //交易单
            val bundle = Bundle()
            bundle.putString("url", Config.ORDER_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llOrderWorking.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("order", "all"))
            val bundle = Bundle()
            bundle.putString("url", Config.ORDER_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llOrderCheck.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("order", "all"))
            val bundle = Bundle()
            bundle.putString("url", Config.ORDER_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llUserNew.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("customer", "new"))
            val bundle = Bundle()
            bundle.putString("url", Config.USER_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llUserFollow.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("customer", "toFollow"))
            val bundle = Bundle()
            bundle.putString("url", Config.USER_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.llUserAll.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("customer", "all"))
            val bundle = Bundle()
            bundle.putString("url", Config.USER_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
        binding.tvUserMore.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("customer", "more"))
            val bundle = Bundle()
            bundle.putString("url", Config.USER_LIST_URL)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        // 更多任务按钮
        binding.mTvMoreMissionTop.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_mission", ""))
            val bundle = Bundle()
            // Both "more missions" buttons open the shop base URL with "growth" appended and log
            // the same element.
            bundle.putString("url", Config.BASE_SHOP_URL+"growth")
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

        binding.mTvMoreMissionBottom.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more_mission", ""))
            val bundle = Bundle()
            bundle.putString("url", Config.BASE_SHOP_URL+"growth")
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }

    }

    private fun setOperateData(list:List<WorkBenchTotalResponse.TotalBean>?,type:Int =1){
        // Counters are reset to "0" first, so a missing list, an empty list or no entry for the
        // chosen timeType shows zeros instead of the previous range's values.
        binding.tvNeedAdvice.text = "0"
        binding.tvNeedBid.text = "0"
        binding.tvNeedMiss.text = "0"
        list?.let {
            if (it.isNotEmpty()) {
                for (data in it) {
                    // Entries for other time buckets are skipped. If several entries share the
                    // bucket, the last one wins.
                    if (data.timeType!=type)continue
                    binding.tvNeedMiss.text = data.lessBidCount.string()
                    binding.tvNeedBid.text = data.bidCount.string()
                    binding.tvNeedAdvice.text = data.todayCount.string()
                }
            }
        }
    }
    /**
     * 经营数据
     */
    private fun setmanageData(list:List<OperateData>?,type:Int=0) {
        // All eight figures are reset to "0" first, so a range with no matching OperateData shows
        // zeros instead of the previous range's values.
        binding.tvDataVisitors.text = "0"
        binding.tvDataInquiries.text = "0"
        binding.tvDataOrder.text = "0"
        binding.tvDataPayment.text = "0"
        binding.tvBidcount.text = "0"
        binding.tvBidSuccessNum.text = "0"
        binding.tvDealNum.text = "0"
        binding.tvDealAmount.text = "0"
        list?.also {
            if (it.isNotEmpty()){
                for (data in it) {
                    // Only the entry whose day equals the requested value is drawn; as in
                    // setOperateData, a later match overwrites an earlier one.
                    if (data.day != type) continue
                    binding.tvDataVisitors.text = when {
                        data.uv == null -> "0"
                        // uv is text that must parse as an integer here. Values above 999999 are
                        // shown as "999,999+", and smaller ones are shown unchanged as the server
                        // sent them.
                        data.uv!!.toInt() > 999999 -> "999,999+"
                        else -> data.uv
                    }
                    binding.tvDataInquiries.text = when {
                        data.consultCount == null -> "0"
                        data.consultCount!!.toInt() > 999999 -> "999,999+"
                        else -> data.consultCount
                    }
                    binding.tvDataOrder.text = when {
                        data.orderCount == null -> "0"
                        data.orderCount!!.toInt() > 999999 -> "999,999+"
                        else -> data.orderCount
                    }
                    binding.tvDataPayment.text = when {
                        data.collectAmount == null -> "0"
                        // Amounts below 10000 show the integer part, for example "8523.7" becomes
                        // "8523". Larger ones are scaled to units of 万 with one decimal, for
                        // example 123456 becomes "12.3 万".
                        data.collectAmount!!.toFloat() < 10000f -> data.collectAmount!!.toFloat().toInt().string()
                        else -> {
                            String.format(
                                "%.1f",
                                data.collectAmount!!.toFloat() / 10000
                            ).string() + " 万"
                        }
                    }

                    binding.tvBidcount.text = when {
                        data.bidNum == null -> "0"
                        // The bid, deal and amount fields are compared as numbers and share the
                        // same 999999 cap, with null shown as "0".
                        data.bidNum!! > 999999 -> "999,999+"
                        else -> data.bidNum.toString()
                    }
                    binding.tvBidSuccessNum.text = when {
                        data.bidSuccessNum == null -> "0"
                        data.bidSuccessNum!! > 999999 -> "999,999+"
                        else -> data.bidSuccessNum.toString()
                    }
                    binding.tvDealNum.text = when {
                        data.dealNum == null -> "0"
                        data.dealNum!! > 999999 -> "999,999+"
                        else -> data.dealNum.toString()
                    }
                    binding.tvDealAmount.text = when {
                        data.dealAmount == null -> "0"
                        data.dealAmount!! > 999999 -> "999,999+"
                        else -> data.dealAmount.toString()
                    }
                }
            }
        }

    }


    fun updateData(data: WorkBenchResponse?){
        // A null response leaves every field as it was, which keeps the placeholders on the first
        // call from initBindingView.
        if(data==null)return
        // The "updated" stamp is the device's current time when the data is drawn, not a time
        // taken from the response.
        binding.tvDataUpdateTime.text = "更新于"+"${DateUtils.getDateString(Date(), DateUtils.formatDatePoint2)}"
        binding.tvPopularizeDes.text = data.adDataVO?.desc ?: ""
        // Missing ad figures show 0. The other counts go through the string() extension.
        binding.tvPopularizeToday.text = (data.adDataVO?.spendNum?:0).toString()
        binding.tvPopularizeWill.text = (data.adDataVO?.clickNum?:0).toString()
        binding.tvPopularizeDoing.text = (data.adDataVO?.consultationNum?:0).toString()
        binding.mTvWillRob.text = data.indexDataVO?.requirementWaitFollowNum.string()
        binding.mTvWillFollowUp.text = data.indexDataVO?.chanceWaitFollowNum.string()
        binding.mTvOutTime.text = data.indexDataVO?.chanceOverTimeNum.string()
        binding.tvChanceDes.text = data.chanceTypeCountVO?.desc ?: ""
        binding.tvChanceToday.text = data.chanceTypeCountVO?.currentFollowCount.string()
        binding.tvChanceDoing.text = data.chanceTypeCountVO?.followCount.string()
        binding.tvChanceWill.text = data.chanceTypeCountVO?.acceptCount.string()
        binding.tvOrderDes.text = data.orderTypeCountVO?.desc ?: ""
        binding.tvOrderPayment.text = data.orderTypeCountVO?.toConfirmCount.string()
        binding.tvOrderWorking.text = data.orderTypeCountVO?.workCount.string()
        binding.tvOrderCheck.text = data.orderTypeCountVO?.waitPayCount.string()
        binding.tvUserDes.text = data.customerDataVO?.desc ?: ""
        binding.tvUserNew.text = data.customerDataVO?.newCount.string()
        binding.tvUserFollow.text = data.customerDataVO?.customerWaitFollowNum.string()
        binding.tvUserAll.text = data.customerDataVO?.sum.string()
    }

    fun addActivityCenterData(it: ActivityCenterResponse) {
        val list = it.list
        // The activity block is shown only for a non-empty list. A null or empty list hides it
        // entirely.
        if (list != null && list.size > 0) {
            // The header title and "more" text are replaced only when non-empty, otherwise the
            // layout's default text stays.
            if(!TextUtils.isEmpty(it.topTitle)){
                binding.tvActivityCenterHeadTitle.setText(it.topTitle)
            }
            if(!TextUtils.isEmpty(it.topButtion)){
                binding.tvActivityCentermore.setText(it.topButtion)
            }

            binding.llActivityCenterContainer.visibility = View.VISIBLE

            binding.tvActivityCentermore.setOnClickListener { _ ->
                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement("activity_center_more", null)
                    )
                // "More" opens topUrl in the web container only when it is non-empty; the click is
                // logged either way.
                if (!TextUtils.isEmpty(it.topUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", it.topUrl)
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                }
            }

            // The first entry fills the left card. Only the first two entries are ever shown.
            val item1 = list.get(0)
            binding.tvActivityItemleft.setText(item1.title ?: "")
            binding.tvActivityContentleft.setText(item1.content ?: "")
            binding.tvActivityDateleft.setText(item1.timeDes ?: "")
            binding.btActivityJionleft.setText(item1.linkButton ?: "")
            binding.btActivityJionleft.setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(
                        ClickElement("activity_center_join", item1.title ?: "")
                    )
                if (!TextUtils.isEmpty(item1.linkUrl)) {
                    val bundle = Bundle()
                    bundle.putString("url", item1.linkUrl)
                    ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                }
            }
            // The icon is loaded with Glide only for a non-empty URL; otherwise the ImageView
            // keeps whatever it showed before.
            item1.icon?.let {
                if (!TextUtils.isEmpty(it)) {
                    Glide.with(requireContext()).load(it).into(binding.ivActivityIconleft)
                }
            }

            // The right card is shown only when a second entry exists, and is hidden otherwise so
            // a stale second card does not remain.
            if (list.size > 1) {
                val item2 = list.get(1)
                binding.rlActivitycenterItem2.visibility = View.VISIBLE
                binding.tvActivityItemright.setText(item2.title ?: "")
                binding.tvActivityContentright.setText(item2.content ?: "")
                binding.tvActivityDateright.setText(item2.timeDes ?: "")
                binding.btActivityJionright.setText(item2.linkButton ?: "")
                binding.btActivityJionright.setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(
                            ClickElement("activity_center_join", item2.title ?: "")
                        )
                    if (!TextUtils.isEmpty(item2.linkUrl)) {
                        val bundle = Bundle()
                        bundle.putString("url", item2.linkUrl)
                        ZbjContainer.getInstance().goBundle(requireActivity(), "web", bundle)
                    }
                }
                item2.icon?.let {
                    if (!TextUtils.isEmpty(it)) {
                        Glide.with(requireContext()).load(it).into(binding.ivActivityIconright)
                    }
                }
            } else {
                binding.rlActivitycenterItem2.visibility = View.GONE
            }
        } else {
            binding.llActivityCenterContainer.visibility = View.GONE
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeOrgan(chooseCode: String?) {
        if (chooseCode == null)
            return
        when (chooseCode) {
            "nodejs_zbj_jdyboss_web_10131:6", "nodejs_zbj_jdyboss_web_100404:8"->{
                // chooseCode is cleared before the tap is replayed. The !! requires ItemClick to
                // have run earlier, so that chooseData is set.
                NoPermissionUtils.chooseCode = ""
                ItemClick(chooseData!!)
            }
            "nodejs_zbj_jdyboss_web_100404:7"->{
                NoPermissionUtils.chooseCode = ""
                if (NoPermissionUtils.isHasPermission("nodejs_zbj_jdyboss_web_100404:7",context)){
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("todo", "dispute"))
                    Routers.open(requireActivity(),"app://router.example/me/refund?type=1")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun EventBusEvent(event: AfterGetUserInfoEvent){
        // Reruns the account popup check once user info has been fetched, so the check uses the
        // current user id.
        checkAccountPop()
    }

    private fun showBusinessBeansDialog(data: RewardResponse) {
        // Builds, fills and shows the dialog immediately, outside the DialogSortUtils queue.
        val dialog = BusinessBeanDialog(requireActivity())
        dialog.setUi(data)
        dialog.show()
    }
}
