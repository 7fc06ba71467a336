/*
 * Shows one demand's communication list inside a demand detail screen, together with the demand's
 * preferred contact method and time, and an empty state when no shops come back. initViews
 * inflates and caches the layout once and binds views and click handlers. initData then builds the
 * list adapter and the recommendation list and loads communications through Tina. Both request
 * paths clear and refill the shared dataList before handing it to CommunicationAdapter, but only
 * the unfiltered load updates the tab count and chooses between the list and showEmpty. showEmpty
 * picks the image, texts and recommendation fetch from the demand's state name, and an EventBus
 * subscriber refetches recommendations while they are on screen.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.adapter.CommunicationAdapter
import com.alvatia.bundle_demand_manager.dialog.CommunicationFilterDialog
import com.alvatia.bundle_demand_manager.fragment.OutsourcingBaseFragment
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.request.CommunicationRequest
import com.alvatia.bundle_demand_manager.model.response.CommunicationResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_parttime.activitys.PartTimeJobSetpThreeActivity
import com.alvatia.bundle_parttime.newprocess.NewPartTimeJobSetpOneActivity
import com.alvatia.bundle_search.model.CommunicationFShopVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.event.SysRecomdChangeEvent
import com.alvatia.widget.AngleLinearLayout

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * All demand data is read through detailVM.detailBean, and the contact texts and adapter arguments
 * are read from it only once, so later changes to the bean do not reach them unless initViews or
 * initData run again.
 */
class PartTimeCommunicationFragment : OutsourcingBaseFragment() {
    /**
     * Cached root view; initViews inflates only while this is null, so later calls return the same
     * view and do not bind the listeners a second time.
     */
    private var rootView: View? = null
    private var ll_all: TextView? = null
    private var ll_yvyue: TextView? = null
    private var ll_filter: LinearLayout? = null
    private var tv_amend: TextView? = null
    private var tv_contact_type: TextView? = null
    private var tv_contact_time: TextView? = null
    private var tv_more_systalent: TextView? = null
    private var cl_filter_container: ConstraintLayout? = null
    private var ll_recommend_sys_talent: LinearLayout? = null
    private var tips_parttime: TextView? = null
    private var communication_recyclerView: RecyclerView? = null
    private var sys_recyclerView: RecyclerView? = null
    private var advExposureControll: AdvExposureControll? = null
    /**
     * Assigned in initData and shared by both request methods, which replace its contents on each
     * response; reading it before initData has run throws UninitializedPropertyAccessException.
     */
    private lateinit var dataList: MutableList<CommunicationFShopVO>
    private var communicationAdapter: CommunicationAdapter? = null
    private var ll_comeon_package:AngleLinearLayout? = null
    private var ll_empty: LinearLayout? = null
    private var iv_empty: ImageView? = null
    private var tv_empty_documents: TextView? = null
    private var tv_empty_open: TextView? = null
    override fun initViews(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation and widget binding happen only on the first call; attachToRoot false leaves
        // adding the view to the caller.
        if (rootView == null) {
            rootView =
                layoutInflater.inflate(R.layout.fragment_demand_communication, viewGroup, false);
            initWidgetClickListener()
        }
        // Non-null here because the block above assigns it whenever it was null.
        return rootView!!
    }

    /**
     * Binds every view once and wires the top buttons: ll_all and ll_yvyue each restyle themselves
     * and ask for a filtered list with reserve status 0 or 1 respectively and bid status 0.
     */
    private fun initWidgetClickListener() {
        rootView?.run {
            ll_all = findViewById(R.id.ll_all)
            ll_all?.setOnClickListener {
                choicedBtnstyle(ll_all!!.id)
                reauestFilterCommunicationList(0,0)
            }
            ll_yvyue = findViewById(R.id.ll_yvyue)
            ll_yvyue?.setOnClickListener {
                choicedBtnstyle(ll_yvyue!!.id)
                reauestFilterCommunicationList(1,0)
            }
            ll_filter = findViewById(com.telnoren.parttime.R.id.ll_filter)
            ll_filter?.setOnClickListener {
                // Show filter dialog
                CommunicationFilterDialog(requireContext()).setCheckedChangeListener(object : CommunicationFilterDialog.CheckedChangeListener {
                    // The dialog result always requests reserve status 0, and the button styling
                    // set by choicedBtnstyle is left as it was; isCheckedSecond is not read.
                    override fun checkedCallBack(isCheckedFirst: Boolean, isCheckedSecond: Boolean) {
                        // Only the first option sets the bid status filter
                        val currentBid = if (isCheckedFirst) 1 else 0
                        reauestFilterCommunicationList(0,currentBid )
                    }
                }).show()
            }

            tv_amend = findViewById(R.id.tv_amend)
            tv_amend?.setOnClickListener {
                // The step-one screen from the new process opens only when baseView.version equals
                // "v2" and publishMode is not "7"; any other case, including a missing version,
                // goes to PartTimeJobSetpThreeActivity. Example: version "v2" with publishMode "7"
                // goes to the step-three screen and also gets isDirectionalInvite true.
                val intent = if(detailVM.detailBean.value?.data?.baseView?.version != null && detailVM.detailBean.value?.data?.baseView?.version!! == "v2" && detailVM.detailBean.value?.data?.baseView?.publishMode != "7"){
                    Intent(requireContext(), NewPartTimeJobSetpOneActivity::class.java).apply {
                        putExtra(
                            "isScrollToEnterpriseInfo",
                            "2"
                        )
                    }
                } else {
                    Intent(requireContext(), PartTimeJobSetpThreeActivity::class.java)
                }
                if (detailVM.detailBean.value?.data?.baseView?.publishMode == "7") {
                    intent.putExtra("isDirectionalInvite", true)
                }
                // A missing demandId is sent as the string "-1".
                intent.putExtra("demandIdFromDetail", detailVM.demandId ?: "-1")
                // Set request code for result
                startActivityForResult(intent, 4660)
            }

            tv_contact_type = findViewById(R.id.tv_contact_type)
            // allowedContact is shown after the fixed prefix only when it is non-null and
            // non-empty; otherwise the same prefix with a fixed placeholder is shown.
            tv_contact_type?.text = if (detailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.allowedContact != null && detailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.allowedContact!!.isNotEmpty()){
                "偏好联系方式："+detailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.allowedContact
            } else {
                "偏好联系方式：待完善"
            }

            tv_contact_time = findViewById(R.id.tv_contact_time)
            // Same rule for contactTimeCustoms: null or empty falls back to the placeholder text.
            tv_contact_time?.text = if (detailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.contactTimeCustoms != null && detailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.contactTimeCustoms!!.isNotEmpty()){
                "偏好电话联系时段："+detailVM.detailBean.value?.data?.baseView?.demandDetailedContent?.contactTimeCustoms
            } else {
                "偏好电话联系时段：待完善"
            }


            tv_more_systalent = findViewById(R.id.tv_more_systalent)
            tv_more_systalent?.setOnClickListener {
                (requireActivity() as PartTimeJobDemandsDetailActivity).changeTab(0)
            }
            cl_filter_container = findViewById(R.id.cl_filter_container)
            // The filter container starts hidden, and nothing in this class makes it visible
            // again.
            cl_filter_container?.visibility = View.GONE

            ll_recommend_sys_talent = findViewById(R.id.ll_recommend_sys_talent)
            tips_parttime = findViewById(R.id.tips_parttime)
            tips_parttime?.visibility = View.VISIBLE
            communication_recyclerView = findViewById(R.id.communication_recyclerView)
            sys_recyclerView = findViewById(R.id.sys_recyclerView)
            ll_comeon_package = findViewById(R.id.ll_comeon_package)
            ll_empty = findViewById(com.telnoren.parttime.R.id.ll_empty)
            iv_empty = findViewById(com.telnoren.parttime.R.id.iv_empty)
            tv_empty_documents = findViewById(R.id.tv_empty_documents)
            tv_empty_open = findViewById(R.id.tv_empty_open)


        }
    }

    /**
     * dataList is created here, before the request sent at the end of this method, so that
     * request's callback finds it initialised.
     */
    override fun initData() {
        initCurrentData()
        dataList = mutableListOf<CommunicationFShopVO>()
        // The adapter receives the demand id and title once; a missing title becomes an empty
        // string, and stateName likewise defaults to empty.
        communicationAdapter =
            CommunicationAdapter(requireContext(), detailVM.detailBean.value?.data?.demandId,detailVM.detailBean.value?.data?.baseView?.demandTitle?:"")
        communicationAdapter?.stateName = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName?:""
        communication_recyclerView?.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            adapter = communicationAdapter
        }
        // RecommendList
        val _linearLayoutManager =  LinearLayoutManager(context,
            RecyclerView.VERTICAL,
            false)
        advExposureControll =
            AdvExposureControll(requireContext(), _linearLayoutManager)
        sys_recyclerView?.run {
            layoutManager = _linearLayoutManager
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure is reported only when scrolling stops, using the recommendation
                    // adapter's current data as the provider list; the !! relies on
                    // advExposureControll being assigned just above.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll!!.providerList = adapterSysRecommend.data
                        advExposureControll!!.startExposure(
                            AdvExposureUtils.TYPE_WB,
                            "mdemand-list-horizontal-",
                            detailVM.demandId.toString()
                        )
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = _linearLayoutManager.findLastVisibleItemPosition()

                }
            })
        }
        // Starts the unfiltered load; the check below runs at once, before any response arrives.
        reauestCommunicationList()
        // When the state name equals the fixed ended title, ll_comeon_package is hidden here;
        // showEmpty's END and COLOSE branch also hides it when the list comes back empty.
        if(detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName!=null&&detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName =="已结束"){
            ll_comeon_package?.visibility =View.GONE
        }
    }

    /**
     * Resets both buttons to a transparent background, then gives the chosen one the bordered
     * background and the darker text colour, while the other gets the lighter colour. An id that
     * matches neither leaves both transparent with their text colours unchanged.
     */
    private fun choicedBtnstyle(id: Int) {
        ll_all?.setBackgroundResource(com.telnoren.base.R.color.transparent)
        ll_yvyue?.setBackgroundResource(com.telnoren.base.R.color.transparent)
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
            else -> {}
        }
    }

    /**
     * Unfiltered load: sends only demandId and publishType. publishType falls back to 1 when
     * absent, and toInt throws NumberFormatException on a non-numeric string.
     */
    private fun reauestCommunicationList() {
        Tina.build()
            .call(CommunicationRequest().apply {
                demandId = detailVM.detailBean.value?.data?.demandId
                publishType = detailVM.detailBean.value?.data?.baseView?.publishType?.toInt()?:1
            } as TinaBaseRequest)
            .callBack(object : TinaSingleCallBack<CommunicationResponse> {
                override fun onSuccess(result: CommunicationResponse?) {
                    if (result != null && result.data != null) {
                        // Clearing first makes each response replace, not append to, the shown
                        // list.
                        if (dataList.size > 0) {
                            dataList.clear()
                        }
                        if (result.data?.shops != null) {
                            // The !! is reached only after the null check above.
                            if (result.data?.shops?.size!! > 0) {
                                dataList.addAll(result.data?.shops!!)
                            }
                        }
                        // With at least one shop, the count goes to the tab label (three shops
                        // give "3"), the list shows, and the empty and recommendation areas hide.
                        if (dataList.size > 0) {
                            detailVM.communicationTabNum.value = dataList.size.toString()
                            communicationAdapter?.setCommunicationList(dataList)
                            communication_recyclerView?.visibility = View.VISIBLE
                            ll_empty?.visibility = View.GONE
                            ll_recommend_sys_talent?.visibility = View.GONE
                        } else {
                            try{
                                detailVM.communicationTabNum.value = "0"
                                showEmpty()
                            }catch (e:Exception){
                                e.printStackTrace()
                            }
                        }
                    }else{
                        // A null result or null data also goes to showEmpty, but the tab count is
                        // left unchanged.
                        showEmpty()
                    }
                }

                // Failures change nothing on screen.
                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }



    /**
     * Filtered load used by the buttons and the dialog; it adds reserveStatus and bidStatus to the
     * same request. It only refreshes the adapter, so visibility, the empty state and the tab
     * count stay as the last unfiltered load set them.
     */
    fun reauestFilterCommunicationList(filterType: Int, currentBidStatus: Int) {
        Tina.build()
            .call(CommunicationRequest().apply {
                demandId = detailVM.detailBean.value?.data?.demandId
                publishType = detailVM.detailBean.value?.data?.baseView?.publishType?.toInt()?:1
                reserveStatus = filterType
                bidStatus = currentBidStatus
            } as TinaBaseRequest)
            .callBack(object : TinaSingleCallBack<CommunicationResponse> {
                override fun onSuccess(result: CommunicationResponse?) {
                    if (result != null) {
                        if (result.data != null) {
                            if (dataList.size > 0) {
                                dataList.clear()
                            }
                            if (result.data?.shops != null) {
                                if (result.data?.shops?.size!! > 0) {
                                    dataList.addAll(result.data?.shops!!)
                                }
                            }
                            // The adapter is refreshed even when no shop came back.
                            communicationAdapter?.setCommunicationList(dataList)
                        }
                    }
                }

                override fun onFail(exception: TinaException) {

                }
            })
            .request()
    }

    /**
     * Returns without any change when the state name is null. DemandStatus.fromTitle maps the name
     * to a status, and a status outside the listed ones does nothing.
     */
    private fun showEmpty(){
        val stateName = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: return
        val status = DemandStatus.fromTitle(stateName)
        when(status){
            // Waiting demands show the empty view with a button that opens the demand; the image
            // drawable is cleared first so the background drawable is what shows.
            DemandStatus.WAITING -> {
                ll_empty?.visibility = View.VISIBLE
                communication_recyclerView?.visibility = View.GONE
                ll_recommend_sys_talent?.visibility = View.GONE
                ll_comeon_package?.visibility = View.GONE
                iv_empty?.setImageDrawable(null)
                iv_empty?.setBackgroundResource(R.drawable.pig_two)
                tv_empty_documents?.text ="你还没有和任何服务商沟通过此任务"
                tv_empty_open?.text ="公开需求  与服务商畅聊"
                tv_empty_open?.setOnClickListener {
                    // A true result from detailVM.check stops the click before the demand is
                    // opened.
                    if (detailVM.check(requireContext())) return@setOnClickListener
                    // The three lambdas bracket the open call: the first shows loading; on
                    // success, firstEnter and doRefresh are set so the detail reloads and loading
                    // hides; on failure, loading hides and a tip may show.
                    detailVM.openDemand({
                        (activity as? BaseActivity)?.showLoading()
                    }, {
                        detailVM.firstEnter = true
                        detailVM.doRefresh.value = true
                        (activity as? BaseActivity)?.hideLoading()
                    }, { e ->
                        (activity as? BaseActivity)?.hideLoading()
                        // Errors with code 502, 503 or 504 hide loading without a tip; any other
                        // code shows errorMsg.
                        if (e.code != 502 && e.code != 503 && e.code != 504) {
                            (activity as? BaseActivity)?.showTip(e.errorMsg)
                        }
                    })
                }
                // Recommendations appear only when the list has at least one item; a null list, an
                // empty list or a failure hides the section. The recommendation adapter is
                // attached to sys_recyclerView here on first use.
                getDetailRecommendList({ list ->
                    if (list != null && list.size > 0) {
                        ll_recommend_sys_talent?.visibility = View.VISIBLE
                        sys_recyclerView?.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(list)
                    } else {
                        ll_recommend_sys_talent?.visibility = View.GONE
                    }
                }, {
                    ll_recommend_sys_talent?.visibility = View.GONE
                })
            }
            // These states hide the list and the open button. PAUSED sets a decoded bitmap as the
            // image, while MATCHING and SELECTBID clear the image and use pig_one as the
            // background; fromTitle is evaluated again with the same stateName.
            DemandStatus.MATCHING, DemandStatus.SELECTBID, DemandStatus.PAUSED -> {
                ll_empty?.visibility = View.VISIBLE
                if( DemandStatus.fromTitle(stateName) == DemandStatus.PAUSED){
                    // setImageBitmap leaves any background set by an earlier call in place behind
                    // this bitmap.
                    val imgBitmap = BitmapFactory.decodeResource(resources, R.drawable.pig_three)
                    iv_empty?.setImageBitmap(imgBitmap)
                }else if(DemandStatus.fromTitle(stateName) == DemandStatus.MATCHING) {
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(R.drawable.pig_one)
                } else {
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(R.drawable.pig_one)
                }
                tv_empty_documents?.text ="你还没有和任何人才沟通过此任务"
                communication_recyclerView?.visibility = View.GONE
                tv_empty_open?.visibility = View.GONE
                getDetailRecommendList({ list ->
                    if (list != null && list.size > 0) {
                        ll_recommend_sys_talent?.visibility = View.VISIBLE
                        sys_recyclerView?.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(list)
                    } else {
                        ll_recommend_sys_talent?.visibility = View.GONE
                    }
                }, {
                    ll_recommend_sys_talent?.visibility = View.GONE
                })
            }
            // Ended or closed demands get no recommendation fetch and no open button, and
            // ll_comeon_package is hidden as well.
            DemandStatus.END, DemandStatus.COLOSE -> {
                ll_comeon_package?.visibility = View.GONE
                ll_empty?.visibility = View.VISIBLE
                communication_recyclerView?.visibility = View.GONE
                ll_recommend_sys_talent?.visibility = View.GONE
                iv_empty?.setImageDrawable(null)
                iv_empty?.setBackgroundResource(R.drawable.pig_four)
                tv_empty_documents?.text ="任务已结束\n你还没有和任何人才沟通过此任务"
                tv_empty_open?.visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * For publishMode "5", the host activity is told about the invited shop with index 3; the
     * communication list then reloads whatever the mode.
     */
    override fun onInviteSuccess(item: FShopVO) {
        if (detailVM.detailBean.value?.data?.baseView?.publishMode == "5") {
            (requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(3, item)
        }
        reauestCommunicationList()
    }

    /**
     * Same host update, but with index -1; the communication list is not reloaded.
     */
    override fun ignoreDemandSellerSuccess(item: FShopVO) {
        if (detailVM.detailBean.value?.data?.baseView?.publishMode == "5") {
            (requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(-1, item)
        }
    }

    /**
     * EventBus delivers this on the main thread. Events with index 3 are ignored, and any other
     * event refetches recommendations only while that section is visible; the !! requires
     * initViews to have bound the views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sysRecomdChangeEvent(event: SysRecomdChangeEvent){
        if(event.index != 3){
            if (ll_recommend_sys_talent!!.visibility == View.VISIBLE)
                getDetailRecommendList({ list ->
                    if (list != null && list.size > 0) {
                        ll_recommend_sys_talent?.visibility = View.VISIBLE
                        sys_recyclerView?.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(list)
                    } else {
                        ll_recommend_sys_talent?.visibility = View.GONE
                    }
                }, {
                    ll_recommend_sys_talent?.visibility = View.GONE
                })
        }
    }
}
