/*
 * Shows the communication tab of a demand detail screen: the shops already contacted for the
 * demand, two filter buttons and a filter dialog, the owner's preferred contact method and time,
 * and a state-dependent empty page with system-recommended talent. initViews inflates the layout
 * once and wires every view, then initData builds the adapter and both RecyclerViews and sends the
 * first list request. Each Tina response clears the shared dataList, refills it and hands it to
 * the adapter. The demand detail held in detailVM.detailBean decides the contact texts, which edit
 * page opens, which empty page shows and whether recommendations load. Invite and ignore callbacks
 * and a main-thread EventBus event refresh the list or the recommendations.
 */
package com.alvatia.bundle_demand_manager.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.base.R as BaseR
import com.telnoren.parttime.R as PartTimeR
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_demand_manager.adapter.CommunicationAdapter
import com.alvatia.bundle_demand_manager.dialog.CommunicationFilterDialog
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.request.CommunicationRequest
import com.alvatia.bundle_demand_manager.model.response.CommunicationResponse
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.bundle_search.model.CommunicationFShopVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.event.DemandSysRecomdChangeEvent
import com.alvatia.widget.AngleLinearLayout
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 任务详情的沟通
 */
class CommunicationFragment : OutsourcingBaseFragment() {

    //选择标准按钮
    private var ll_all: TextView? = null
    /**
     * Second filter button; tapping it highlights itself and requests the list with reserveStatus
     * 1 and bidStatus 0.
     */
    private var ll_yvyue: TextView? = null

    /**
     * Opens CommunicationFilterDialog, whose callback re-requests the list with a bidStatus
     * filter.
     */
    private var ll_filter: LinearLayout? = null
    /**
     * Opens the edit page for this demand; which activity depends on the detail's version field.
     */
    private var tv_amend: TextView? = null

    //系统推荐
    private var sys_recyclerView: RecyclerView? = null
    /**
     * Container for the system-recommended talent list. It is shown only when a recommendation
     * request returns at least one item, and hidden once the communication list has items.
     */
    private var ll_recommend_sys_talent: LinearLayout? = null
    /**
     * Created in initData around the recommendation list's layout manager; the scroll listener
     * reads it with !!, so it must exist before the first scroll.
     */
    private var advExposureControll: AdvExposureControll? = null
    private var tv_more_systalent: TextView? = null

    /**
     * Hidden when the demand is ended or closed, and also on the WAITING empty page.
     */
    private var ll_comeon_package: AngleLinearLayout? = null
    private var communication_recyclerView: RecyclerView? = null
    private var communicationAdapter: CommunicationAdapter? = null
    private var tv_contact_type: TextView? = null
    private var tv_contact_time: TextView? = null
    /**
     * Cached root view; initViews reuses it, so the views are looked up and the listeners wired
     * only once per fragment instance.
     */
    private var rootView: View? = null
    /**
     * Shared buffer for both list requests. It is created in initData, so no request callback may
     * run before initData has.
     */
    private lateinit var dataList: MutableList<CommunicationFShopVO>

    /**
     * Empty-page views; showEmpty fills the image and texts according to the demand state.
     */
    private var iv_empty: ImageView? = null
    private var ll_empty: LinearLayout? = null
    private var tv_empty_documents: TextView? = null
    private var tv_empty_open: TextView? = null


    /**
     * Inflates only when rootView is null and otherwise returns the cached view. The lookup of
     * views has to follow inflation because every findViewById goes through rootView.
     */
    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_demand_communication, container, false)
            initWidgetClickListener()
        }
        return rootView!!
    }

    /**
     * Looks up all views and sets their click handlers. It also writes the contact texts from the
     * detail value present at this moment, so later detail changes do not update those texts.
     */
    private fun initWidgetClickListener() {
        ll_all = rootView?.findViewById(R.id.ll_all)
        ll_all?.setOnClickListener {
            choicedBtnstyle(it.id)
            // "All" uses reserveStatus 0 and bidStatus 0, which is the same request as the
            // unfiltered one plus the two filter fields.
            reauestFilterCommunicationList(0, 0)
        }

        ll_yvyue = rootView?.findViewById(R.id.ll_yvyue)
        ll_yvyue?.setOnClickListener {
            choicedBtnstyle(it.id)
            reauestFilterCommunicationList(1, 0)
        }

        //添加过滤
        ll_filter = rootView?.findViewById(PartTimeR.id.ll_filter)
        ll_filter?.setOnClickListener {
            // Only the first checkbox decides the filter. Checked gives bidStatus 1 and unchecked
            // gives 0, while reserveStatus stays 0. A new dialog is built on every tap.
            CommunicationFilterDialog(requireContext()).setCheckedChangeListener(object : CommunicationFilterDialog.CheckedChangeListener {
                override fun checkedCallBack(isCheckedFirst: Boolean, isCheckedSecond: Boolean) {
                    val bidStatus = if (isCheckedFirst) 1 else 0
                    reauestFilterCommunicationList(0, bidStatus)
                }
            }).also {
                it.show()
            }
        }

        tv_amend = rootView?.findViewById(R.id.tv_amend)
        tv_amend?.setOnClickListener {
            // The detail is read at click time, so the route follows the latest loaded detail and
            // not the one present when the view was created.
            val response = detailVM.detailBean.value
            val baseView = response?.data?.baseView
            // Only the exact string "v2" picks NewPublicActivity. A null detail or any other
            // version falls to PublicActivity with mode 3.
            if (baseView?.version == "v2") {
                NewPublicActivity.fromDetail = true
                // showSolveType is true only when publishMode is "1" and openState is "0". For
                // example, publishMode "1" with openState null gives false.
                if (baseView?.publishMode == "1" && baseView?.openState != null && baseView?.openState == "0") {
                    NewPublicActivity.showSolveType = true
                } else {
                    NewPublicActivity.showSolveType = false
                }
                // These companion fields are assigned before open, so they already hold their new
                // values when open is called.
                NewPublicActivity.isScrollToEnterpriseInfo = "2"
                NewPublicActivity.open(
                    requireContext(),
                    detailVM.demandId?.toLong(),
                    1,
                    "APP_DEMAND_INDEX",
                )
            } else {
                PublicActivity.open(
                    requireContext(),
                    detailVM.demandId?.toLong(),
                    3,
                    "APP_DEMAND_INDEX",
                )
            }
        }
        //联系方式
        tv_contact_type = rootView?.findViewById(R.id.tv_contact_type)
        // The contact preferences come from the detail's demandDetailedContent. A missing detail
        // at any level yields null and so shows the placeholder.
        val value = detailVM.detailBean.value
        val baseView = value?.data?.baseView
        val allowedContact = baseView?.demandDetailedContent?.getAllowedContact()
        // TextUtils.isEmpty treats both null and "" as empty, so either case shows the "to be
        // completed" text.
        if (!TextUtils.isEmpty(allowedContact)) {
            tv_contact_type?.text = "偏好联系方式：" + allowedContact
        } else {
            tv_contact_type?.text = "偏好联系方式：待完善"
        }
        //联系时段
        tv_contact_time = rootView?.findViewById(R.id.tv_contact_time)
        val contactTimeCustoms = baseView?.demandDetailedContent?.getContactTimeCustoms()
        if (!TextUtils.isEmpty(contactTimeCustoms)) {
            tv_contact_time?.text = "偏好电话联系时段：" + contactTimeCustoms
        } else {
            tv_contact_time?.text = "偏好电话联系时段：待完善"
        }

        //查看更多
        tv_more_systalent = rootView?.findViewById(R.id.tv_more_systalent)
        // The cast assumes the host is DemandsDetailActivity and throws ClassCastException
        // otherwise. Tab 0 is where more recommendations are shown.
        tv_more_systalent?.setOnClickListener {
            (requireActivity() as DemandsDetailActivity).changeTab(0)
        }

        //系统推荐层
        ll_recommend_sys_talent = rootView?.findViewById(R.id.ll_recommend_sys_talent)
        sys_recyclerView = rootView?.findViewById(R.id.sys_recyclerView)

        ll_empty = rootView?.findViewById(PartTimeR.id.ll_empty)
        iv_empty = rootView?.findViewById(PartTimeR.id.iv_empty)
        tv_empty_documents = rootView?.findViewById(R.id.tv_empty_documents)
        tv_empty_open = rootView?.findViewById(R.id.tv_empty_open)

        ll_comeon_package = rootView?.findViewById(R.id.ll_comeon_package)
        communication_recyclerView = rootView?.findViewById(R.id.communication_recyclerView)
    }

    /**
     * The order matters here. dataList must exist before reauestCommunicationList, and both
     * RecyclerViews are configured before the response can arrive. The adapter receives the demand
     * id, the title ("" if missing) and the state name ("" if missing).
     */
    override fun initData() {
        initCurrentData()
        dataList = mutableListOf()
        communicationAdapter = CommunicationAdapter(
            requireContext(),
            detailVM.detailBean.value?.data?.demandId,
            detailVM.detailBean.value?.data?.baseView?.demandTitle
                ?: ""
        ).also {
            it.stateName = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: ""
        }

        communication_recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // This lets RecyclerView skip a relayout when only the item content changes.
            this.setHasFixedSize(true) // 如果Item高度固定
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(BaseR.color.transparent)
                    .sizeResId(BaseR.dimen.dp_10)
                    .build()
            )
            adapter = communicationAdapter
        }

        // A single layout manager is shared by the recommendation list and the exposure
        // controller, so the controller measures the positions the user actually sees.
        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        advExposureControll = AdvExposureControll(requireContext(), linearLayoutManager)

        sys_recyclerView?.apply {
            // 使用上面创建的 layoutManager
            layoutManager = linearLayoutManager
            // Lets the recommendation list take part in nested scrolling with its parent.
            isNestedScrollingEnabled = true
            // 如果Item高度固定
            setHasFixedSize(true)
            // 添加分割线
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(BaseR.color.transparent)
                    .sizeResId(BaseR.dimen.dp_10)
                    .build()
            )

            // 通过 addOnScrollListener 监听滑动事件
            addOnScrollListener(object : RecyclerView.OnScrollListener() {

                // 滑动状态改变时回调
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // 如果滑动状态停止，则认为用户可能停留在某个位置，此时进行曝光
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                        // The provider list is reassigned on every idle state, so exposure always
                        // uses the adapter's current data, including data replaced by replaceData.
                        // The exposure tag combines a fixed prefix with demandId.toString(), which
                        // gives "null" when the id is null.
                        advExposureControll!!.providerList = adapterSysRecommend.data
                        advExposureControll!!.startExposure(
                            AdvExposureUtils.TYPE_WB,
                            "mdemand-list-horizontal-",
                            detailVM.demandId.toString()
                        )
                    }
                }

                // 滑动过程中回调
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // This records the last visible position on every scroll step.
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition()
                }

                var lastVisibleItem = 0
            })
        }

        // The initial unfiltered request. The result decides between the list and the empty page.
        reauestCommunicationList()
        // The package view is hidden only when the state name equals the ended title exactly.
        // Other states leave it as laid out.
        detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName?.let {
            if (it == "已结束") {
                ll_comeon_package?.visibility = View.GONE
            }
        }
    }

    /**
     * Resets both buttons' backgrounds and then highlights the one whose id matches. With any
     * other id both stay transparent and the text colors keep their previous values.
     */
    private fun choicedBtnstyle(id: Int) {
        ll_all?.setBackgroundResource(BaseR.color.transparent)
        ll_yvyue?.setBackgroundResource(BaseR.color.transparent)
        when (id) {
            R.id.ll_all -> {
                ll_all?.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
                ll_all?.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
                ll_yvyue?.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
            }

            R.id.ll_yvyue -> {
                ll_yvyue?.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
                ll_all?.setTextColor(ContextCompat.getColor(requireContext(), R.color._666666))
                ll_yvyue?.setTextColor(ContextCompat.getColor(requireContext(), R.color._333333))
            }
        }
    }

    /**
     * Sends the unfiltered request, which is the only path that updates the tab count and can show
     * the empty page. publishType falls back to 1 when any part of the chain is null.
     */
    private fun reauestCommunicationList() {
        Tina.build()
            .call(
                CommunicationRequest().apply {
                    demandId = detailVM.detailBean.value?.data?.demandId
                    publishType =
                        detailVM.detailBean.value?.data?.baseView?.publishType?.toInt()
                            ?: 1
                }
            )
            .callBack(object : TinaSingleCallBack<CommunicationResponse> {
                override fun onSuccess(response: CommunicationResponse?) {
                    // The buffer is cleared before the refill, so each response replaces the list
                    // instead of appending to it.
                    if (response != null && response.data != null) {
                        dataList.let {
                            if (it.size > 0) {
                                it.clear()
                            }
                        }
                        response.data?.shops?.let {
                            if (it.size > 0) {
                                dataList.addAll(it)
                            }
                        }
                        dataList.let {
                            if (it.size > 0) {
                                // The tab count is the number of shops, for example 4 shops gives
                                // "4". The list becomes visible while the empty page and the
                                // recommendations are hidden.
                                detailVM.communicationTabNum.setValue(it.size.toString())
                                communicationAdapter?.setCommunicationList(it)
                                communication_recyclerView?.visibility = View.VISIBLE
                                ll_empty?.visibility = View.GONE
                                ll_recommend_sys_talent?.visibility = View.GONE
                            } else {
                                // An empty shop list sets the count to "0" and shows the state's
                                // empty page. Any exception from these calls is printed and not
                                // rethrown.
                                try {
                                    detailVM.communicationTabNum.setValue("0")
                                    showEmpty()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }

                        }
                    } else {
                        // A null response or null data shows the empty page but leaves the tab
                        // count at its previous value.
                        showEmpty()
                    }
                }

                // On failure the views and count are left exactly as they were.
                override fun onFail(exception: TinaException) {}
            }).request()
    }

    /**
     * Public entry point for the filter buttons and the dialog. Unlike the unfiltered request, it
     * sends reserveStatus and bidStatus and never touches the tab count, the empty page or the
     * visibility.
     */
    fun reauestFilterCommunicationList(filterType: Int, currentBidStatus: Int) {
        Tina.build()
            .call(CommunicationRequest().apply {
                demandId = detailVM.detailBean.value?.data?.demandId
                publishType = detailVM.detailBean.value?.data?.baseView?.publishType?.toInt()
                    ?: 1
                reserveStatus = filterType
                bidStatus = currentBidStatus
            })
            .callBack(object : TinaSingleCallBack<CommunicationResponse> {
                override fun onSuccess(response: CommunicationResponse?) {
                    // A null response or null data changes nothing, so the previous list stays on
                    // screen.
                    if (response != null && response.data != null) {
                        dataList.let {
                            if (it.size > 0) {
                                it.clear()
                            }
                        }
                        response.data?.shops?.let {
                            if (it.size > 0) {
                                dataList.addAll(it)
                            }
                        }
                        dataList.let {
                            // The adapter gets the new list, even when the filtered result is
                            // empty.
                            communicationAdapter?.setCommunicationList(it)
                        }
                    }
                }

                override fun onFail(exception: TinaException) {}
            }).request()
    }

    /**
     * Picks the empty page by state. A null state name does nothing, and states that
     * DemandStatus.fromTitle maps to none of the listed cases fall into the empty else branch.
     */
    private fun showEmpty() {
        val nowState = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
        nowState?.let { demandStateName ->
            when (DemandStatus.fromTitle(demandStateName)) {
                // WAITING shows the empty page with an "open the demand" action and hides the
                // list, the recommendations and the package view until recommendations arrive.
                DemandStatus.WAITING -> {
                    ll_empty?.visibility = View.VISIBLE
                    communication_recyclerView?.visibility = View.GONE
                    ll_recommend_sys_talent?.visibility = View.GONE
                    ll_comeon_package?.visibility = View.GONE
                    // Clearing the foreground drawable first lets the background picture show,
                    // even if the PAUSED branch set a bitmap earlier.
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(R.drawable.pig_two)
                    tv_empty_documents?.text = "你还没有和任何服务商沟通过此任务"
                    tv_empty_open?.text = "公开需求  与服务商畅聊"
                    tv_empty_open?.setOnClickListener {
                        // When detailVM.check returns true, the tap stops here and the demand is
                        // not opened.
                        if (detailVM.check(requireContext())) return@setOnClickListener
                        // On success the refresh flags are set so the detail reloads. On failure
                        // the loading dialog is hidden and a tip is shown unless the code is 502,
                        // 503 or 504.
                        detailVM.openDemand(
                            start = {
                                (activity as? BaseActivity)?.showLoading()
                            },
                            success = {
                                detailVM.firstEnter = true
                                detailVM.doRefresh.value = true
                                (activity as? BaseActivity)?.hideLoading()
                            },
                            fail = {
                                (activity as? BaseActivity)?.hideLoading()
                                if (it.code != 502 && it.code != 503 && it.code != 504) {
                                    (activity as? BaseActivity)?.showTip(it.errorMsg)
                                }
                            }
                        )
                    }
                    // Recommendations are shown only for a non-empty result, and the adapter is
                    // attached here before its data is replaced. Both null and empty results, and
                    // failures, hide the section.
                    getDetailRecommendList(
                        onCurrentSuccess = {
                            if (it != null && it.size > 0) {
                                ll_recommend_sys_talent?.visibility = View.VISIBLE
                                sys_recyclerView?.adapter = adapterSysRecommend
                                adapterSysRecommend.replaceData(it)
                            } else {
                                ll_recommend_sys_talent?.visibility = View.GONE
                            }
                        },
                        onFail = {
                            ll_recommend_sys_talent?.visibility = View.GONE
                        })
                }
                //进行中、待选标、暂停时候显示空页面
                DemandStatus.MATCHING, DemandStatus.SELECTBID, DemandStatus.PAUSED -> {
                    // MATCHING, SELECTBID and PAUSED share the empty text and hide the list and
                    // the open button. They differ only in the picture.
                    ll_empty?.visibility = View.VISIBLE
                    if (DemandStatus.fromTitle(demandStateName) == DemandStatus.PAUSED) {
                        // PAUSED decodes its picture into a bitmap set as the image content, while
                        // the other two states clear the image and use a background resource.
                        val pausedBitmap = BitmapFactory.decodeResource(
                            resources,
                            R.drawable.pig_three
                        )
                        iv_empty?.setImageBitmap(pausedBitmap)
                    } else if (DemandStatus.fromTitle(demandStateName) == DemandStatus.MATCHING) {
                        iv_empty?.setImageDrawable(null)
                        iv_empty?.setBackgroundResource(R.drawable.pig_one)
                    } else {
                        iv_empty?.setImageDrawable(null)
                        iv_empty?.setBackgroundResource(R.drawable.pig_one)
                    }
                    tv_empty_documents?.text = "你还没有和任何人才沟通过此任务"
                    communication_recyclerView?.visibility = View.GONE
                    tv_empty_open?.visibility = View.GONE
                    // The recommendation section toggles the same way as in the WAITING branch.
                    getDetailRecommendList(
                        onCurrentSuccess = {
                            if (it != null && it.size > 0) {
                                ll_recommend_sys_talent?.visibility = View.VISIBLE
                                sys_recyclerView?.adapter = adapterSysRecommend
                                adapterSysRecommend.replaceData(it)
                            } else {
                                ll_recommend_sys_talent?.visibility = View.GONE
                            }
                        },
                        onFail = {
                            ll_recommend_sys_talent?.visibility = View.GONE
                        })
                }
                //任务结束、任务关闭的情况
                DemandStatus.END, DemandStatus.COLOSE -> {
                    // END and COLOSE show the ended picture and text, hide the package, list,
                    // recommendations and open button, and load no recommendations.
                    ll_comeon_package?.visibility = View.GONE
                    ll_empty?.visibility = View.VISIBLE
                    communication_recyclerView?.visibility = View.GONE
                    ll_recommend_sys_talent?.visibility = View.GONE
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(R.drawable.pig_four)
                    tv_empty_documents?.text = "任务已结束\n你还没有和任何人才沟通过此任务"
                    tv_empty_open?.visibility = View.GONE

                }

                else -> {

                }
            }
        }
    }

    /**
     * The recommendation update (3 with the item) happens only when publishMode is "1", but the
     * communication list is refreshed in every case so the invited shop appears.
     */
    override fun onInviteSuccess(item: FShopVO) {
        val response = detailVM.detailBean.value
        val baseView = response?.data?.baseView
        if (baseView?.publishMode == "1") {
            (requireActivity() as DemandsDetailActivity).updateSysRecomdData(3, item)
        }
        // 刷新沟通数据
        reauestCommunicationList()
    }

    /**
     * The recommendation update (-1 with the item) happens only when publishMode is "1". The
     * communication list is not refreshed here.
     */
    override fun ignoreDemandSellerSuccess(item: FShopVO) {
        val response = detailVM.detailBean.value
        val baseView = response?.data?.baseView
        if (baseView?.publishMode == "1") {
            (requireActivity() as DemandsDetailActivity).updateSysRecomdData(-1, item)
        }
    }

    /**
     * Runs on the main thread, so it can touch views directly. Index 3, the value onInviteSuccess
     * passes to updateSysRecomdData, is skipped. Any other index reloads the recommendations when
     * publishMode is "1".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun demandSysRecomdChangeEvent(event: DemandSysRecomdChangeEvent) {
        val response = detailVM.detailBean.value
        val baseView = response?.data?.baseView
        // A null detail fails the publishMode check, so nothing reloads.
        if (baseView?.publishMode == "1" && event.index != 3) {
            getDetailRecommendList(
                onCurrentSuccess = {
                    if (it != null && it.size > 0) {
                        ll_recommend_sys_talent?.visibility = View.VISIBLE
                        sys_recyclerView?.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(it)
                    } else {
                        ll_recommend_sys_talent?.visibility = View.GONE
                    }
                },
                onFail = {
                    ll_recommend_sys_talent?.visibility = View.GONE
                }
            )
        }
    }
}
