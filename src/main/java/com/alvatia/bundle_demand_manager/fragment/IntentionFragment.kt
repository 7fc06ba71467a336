/*
 * Shows the participants (FShopVO items) who joined one demand, with three sort sub-tabs,
 * empty-state panels and lists of recommended goods and talents. Control runs in a loop: a sort
 * button writes syncIntentionVM.sort, and its observer restyles the buttons and calls
 * refreshNoSmart. The fetch's success callback writes syncIntentionVM.intentionItems, and that
 * observer either fills the main list or picks an empty panel through showEmpty or
 * showNullISMatching. Most branches read the demand detail in detailVM: publishType and
 * publishMode both "1" select the richer panel with goods and recommendations, and every other
 * demand gets the plain one. initViews must run before initData, because initData and every later
 * callback read the lateinit views it binds.
 */
package com.alvatia.bundle_demand_manager.fragment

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
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.DemandBidInfoActivity
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_demand_manager.adapter.IntentionItemAdapter
import com.alvatia.bundle_demand_manager.adapter.IntentionTalkedItemAdapter
import com.alvatia.bundle_demand_manager.adapter.ProductsAdapter
import com.alvatia.bundle_demand_manager.dialog.CommunicationFilterDialog
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_demand_manager.viewmodel.SyncIntentionViewModel
import com.alvatia.bundle_public.PublicActivity
import com.alvatia.bundle_public.newprocess.NewPublicActivity
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.ClickElement
import com.alvatia.event.BidChangeEvent
import com.alvatia.event.DemandSysRecomdChangeEvent
import com.alvatia.widget.MarqueeView

import java.io.Serializable
import java.util.ArrayList

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every lateinit view below is bound in initViews, so reading one before that call throws
 * UninitializedPropertyAccessException.
 */
class IntentionFragment: OutsourcingBaseFragment() {
    /**
     * Main list of participants; it is shown only when intentionItems holds at least one item, and
     * hidden by every empty path.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var talkedRecyclerView: RecyclerView
    /**
     * tv_button, tv_empty, iv_empty and cl_empty form the plain empty panel, used for demands that
     * are not publishType "1" with publishMode "1", and for the 2/3 sub-tabs of those that are.
     */
    lateinit var tv_button: TextView
    lateinit var tv_empty: TextView
    lateinit var iv_empty: ImageView
    lateinit var cl_empty: ConstraintLayout

    /**
     * The _zhaobiao views form the second empty panel, shown only for publishType "1" with
     * publishMode "1" while the sort is not "2" or "3".
     */
    lateinit var tv_button_zhaobiao: TextView
    lateinit var tv_empty_zhaobiao: TextView
    lateinit var iv_empty_zhaobiao: ImageView
    lateinit var cl_empty_zhaobiao: ConstraintLayout
    /**
     * ll_join_empty with tv_join and iv_join is the panel for a matching demand whose main tab has
     * no participants yet; it replaces both other empty panels.
     */
    lateinit var tv_join: TextView
    lateinit var iv_join: ImageView
    lateinit var ll_join_empty: LinearLayout

    /**
     * The three sort buttons map to sort values "1", "3" and "2" in that order, as set by their
     * click listeners in initData.
     */
    lateinit var ll_new: TextView
    lateinit var ll_alternate: TextView
    lateinit var ll_winBid: TextView
    lateinit var line_space: View
    lateinit var talkedRecy_more : QMUIRoundLinearLayout

    lateinit var mAdapter: IntentionItemAdapter
    lateinit var talkedAdapter: IntentionTalkedItemAdapter

    lateinit var cl_talked: ConstraintLayout
    lateinit var ll_recommend_goods: LinearLayout
    lateinit var goods_recyclerView: RecyclerView

    lateinit var ll_recommend_sys_talent: LinearLayout
    /**
     * Nullable and null-checked, so the layout may omit this view without a crash.
     */
    private var tv_more_systalent : TextView ? = null
    lateinit var sys_recyclerView: RecyclerView
    /**
     * Stays null unless the demand is publishType "1", publishMode "1" and has a non-empty
     * enablePurchaseVas list; the goods panel checks it for null and for a positive item count
     * before showing.
     */
    private var goodsAdapter : ProductsAdapter? = null

    /**
     * Created in initData with the same layout manager that sys_recyclerView uses, so it can read
     * the visible positions of that list.
     */
    private var advExposureControll: AdvExposureControll? = null
    lateinit var ll_filter: LinearLayout
    /**
     * Set to true by each sort click; nothing in this class reads it back.
     */
    var isFilter = false

    lateinit var cl_marquee: ConstraintLayout
    lateinit var iv_marquee_img: ImageView
    lateinit var marqueeView_icon: ImageView
    lateinit var marqueeView_desc: MarqueeView



    /**
     * Scoped to this fragment's own viewModelStore, so the sort and items survive a configuration
     * change but are not shared with the host activity. NONE thread safety relies on every access
     * coming from the main thread, which holds for the lifecycle callbacks and listeners here.
     * NewInstanceFactory builds the model through its no-argument constructor.
     */
    val syncIntentionVM: SyncIntentionViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory()).get(SyncIntentionViewModel::class.java)
    }

    /**
     * Only binds views and hides the marquee; listeners, adapters and data loading are all left to
     * initData.
     */
    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var view = inflater.inflate(R.layout.fragment_demandintention, container, false)
        // Some ids are taken from com.telnoren.parttime.R rather than this module's R, so the ids
        // must exist in that resource set for findViewById to find them.
        recyclerView = view.findViewById(com.telnoren.parttime.R.id.recyclerView)
        talkedRecyclerView = view.findViewById(R.id.recyclerView_talked)
        ll_new = view.findViewById(R.id.ll_new)
        ll_alternate = view.findViewById(R.id.ll_alternate)
        ll_winBid = view.findViewById(R.id.ll_winBid)
        ll_filter = view.findViewById(com.telnoren.parttime.R.id.ll_filter)
        line_space = view.findViewById(R.id.line_space)
        talkedRecy_more = view.findViewById(R.id.talkedRecy_more)

        cl_empty = view.findViewById(R.id.cl_empty)
        iv_empty = view.findViewById(com.telnoren.parttime.R.id.iv_empty)
        tv_empty = view.findViewById(com.telnoren.parttime.R.id.tv_empty)
        tv_button = view.findViewById(R.id.tv_button)
        cl_empty_zhaobiao = view.findViewById(R.id.cl_empty_zhaobiao)
        iv_empty_zhaobiao = view.findViewById(R.id.iv_empty_zhaobiao)
        tv_empty_zhaobiao = view.findViewById(R.id.tv_empty_zhaobiao)
        tv_button_zhaobiao = view.findViewById(R.id.tv_button_zhaobiao)
        iv_join = view.findViewById(R.id.iv_join)

        ll_join_empty = view.findViewById(R.id.ll_join_empty)
        tv_join = view.findViewById(R.id.tv_join)
        cl_marquee = view.findViewById(com.telnoren.parttime.R.id.cl_marquee)
        // The marquee starts hidden, and the empty-list path hides it again.
        cl_marquee.isVisible = false
        iv_marquee_img = view.findViewById(com.telnoren.parttime.R.id.iv_marquee_img)
        marqueeView_icon = view.findViewById(com.telnoren.parttime.R.id.marqueeView_icon)
        marqueeView_desc = view.findViewById(com.telnoren.parttime.R.id.marqueeView_desc)

        ll_recommend_sys_talent = view.findViewById(R.id.ll_recommend_sys_talent)
        tv_more_systalent = view.findViewById(R.id.tv_more_systalent)
        if(tv_more_systalent != null){
            // The host activity is cast to DemandsDetailActivity, so a click throws
            // ClassCastException if the fragment sits in any other activity.
            tv_more_systalent!!.setOnClickListener {
                (requireActivity() as DemandsDetailActivity).changeTab(0)
            }
        }

        ll_recommend_goods = view.findViewById(R.id.ll_recommend_goods)
        cl_talked = view.findViewById(R.id.cl_talked)
        goods_recyclerView = view.findViewById(R.id.goods_recyclerView)
        sys_recyclerView = view.findViewById(R.id.sys_recyclerView)
        return view
    }

    /**
     * Sets up the main list before any data arrives, highlights "new", fetches sort "1" once
     * directly and then attaches the observers. A later change to sort goes through the observer,
     * which restyles the buttons and fetches again.
     */
    override fun initData() {
        initCurrentData()
        initItemRecyclerView()
        detailVM.fixRecycler.value = true
        // Highlights the "new" button by its view id, matching the first fetch below;
        // choicedBtnstyle compares against R.id values, and ll_new.id equals R.id.ll_new because
        // the view was found by that id.
        choicedBtnstyle(ll_new.id)
        refreshNoSmart("1")

        // Opens the "main" bundle on its tab 4 through ZbjContainer; the cl_talked section that
        // holds this button is hidden further down.
        talkedRecy_more.setOnClickListener {
            val _data = Bundle()
            _data.putInt("skipTab",4)
            ZbjContainer.getInstance().goBundle(requireActivity(), "main", _data)
        }
        // Each button only writes the sort value; the fetch and the restyle happen in the sort
        // observer, so a value written anywhere else refreshes the list the same way.
        ll_new.setOnClickListener {
            syncIntentionVM.sort.value = "1"
            isFilter = true
        }
        ll_alternate.setOnClickListener {
            syncIntentionVM.sort.value = "3"
            isFilter = true
        }
        ll_winBid.setOnClickListener {
            syncIntentionVM.sort.value = "2"
            isFilter = true
        }

        // The filter and its divider show only when publishType and publishMode are both "1";
        // every other combination, including a null detail, hides them.
        if(detailVM.detailBean.value?.data?.baseView?.publishType == "1") {
            if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1"){
                ll_filter.isVisible = true
                line_space.isVisible = true
            }else {
                ll_filter.isVisible = false
                line_space.isVisible = false
            }
        }else {
            ll_filter.isVisible = false
            line_space.isVisible = false
        }

        ll_filter.setOnClickListener {
            // The dialog is opened with kind type "1", and its selection comes back through an
            // IntentionFragmentCheckedChangeListener that holds this fragment.
            CommunicationFilterDialog(requireContext()).setKindType("1").setCheckedChangeListener(IntentionFragmentCheckedChangeListener(this)).show()
        }

        // Maps the sort value to the button to highlight: "1" to new, "3" to alternate, "2" to
        // winning bid, anything else (null included) to new. The raw value, null included, is
        // still passed to refreshNoSmart. For example "3" highlights ll_alternate and fetches with
        // sort "3".
        syncIntentionVM.sort.observe(this, Observer { _sort: String? ->
            val sortId = when(_sort) {
                "1" -> { ll_new.id }
                "3" -> { ll_alternate.id }
                "2" -> { ll_winBid.id }
                else -> ll_new.id
            }
            choicedBtnstyle(sortId)
            refreshNoSmart(_sort)
        })

        // Null and empty lists take the same path: the tab count becomes "0", and either the join
        // panel or a regular empty panel is shown.
        syncIntentionVM.intentionItems.observe(this) { _intentionItems: List<FShopVO?>? ->
            if (_intentionItems == null || _intentionItems.isEmpty()) {
                detailVM.intentionTabNum.value = "0"
                // True only when isMatching is exactly true; a null at any step of the chain gives
                // false.
                var isCanReqBatch: Boolean = if(detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isMatching == true) true else false
                // An empty sub-tab (中标人才 / 备选人才) reads its own message below, not the panels of a demand nobody joined.
                if(isCanReqBatch && !subTab()){
                    ll_join_empty.isVisible = true
                    // With no createTime, tv_join keeps whatever text it already had.
                    if(detailVM.detailBean.value?.data?.baseView?.createTime != null){
                        try {
                            // The threshold 1000*60*30 is 1,800,000 ms, which is 30 minutes. A
                            // demand created 10 minutes ago gives 600,000, below the threshold, so
                            // the "within 30 minutes" line shows; one created an hour ago gets the
                            // "no one has joined yet" line. If createTime fails to parse, the
                            // exception is caught and the text is left unchanged.
                            if(System.currentTimeMillis() - detailVM.detailBean.value?.data?.baseView?.createTime!!.toLong() >= 1000*60*30){
                                tv_join.text = "暂时没有人才参与，你可能需要以下神器吸引人才"
                            }else {
                                tv_join.text = "30分钟内将有一批优质服务商来参与需求\n记得回来查看报价方案哦"
                            }
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }

                    cl_empty.isVisible = false
                    recyclerView.isVisible = false
                    // Hides the plain panel and the list by hand here, because showEmpty is
                    // skipped on this path; showNullISMatching adds the image and recommendations.
                    showNullISMatching()
                }else {
                    ll_join_empty.isVisible = false
                    showEmpty()
                }
                cl_marquee.isVisible = false
            } else {
                // Hides every empty-state and recommendation panel before showing the list, so
                // leftovers from an earlier empty result do not stay on screen.
                ll_join_empty.isVisible = false
                cl_empty.isVisible = false
                cl_empty_zhaobiao.isVisible = false
                ll_recommend_goods.isVisible = false
                ll_recommend_sys_talent.isVisible = false
                recyclerView.isVisible = true
                // The tab count is the item count as a string, for example three participants give
                // "3".
                detailVM.intentionTabNum.value = _intentionItems.size.toString()
                mAdapter.replaceData(_intentionItems)
            }
        }

        // The talked section stays hidden, so talkedRecy_more is never visible to click.
        cl_talked.isVisible = false

        if(detailVM.detailBean.value?.data?.baseView?.publishType == "1") {
            if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                // The goods list is set up once here and never rebuilt, so goods panels later
                // check goodsAdapter for null and for its item count.
                val purchaseList = detailVM.detailBean.value?.data?.enablePurchaseVas
                if(purchaseList != null && purchaseList.size > 0) {
                    goodsAdapter = ProductsAdapter(requireContext())
                    goodsAdapter!!.setPurchaseList(purchaseList)
                    goodsAdapter!!.setOnItemClickListener(object : ProductsAdapter.OnItemClickListener {
                        override fun callBack(purchaseVas: DemandDetailResponse.PurchaseVas) {
                            goPurchase(purchaseVas)
                        }
                    })
                    goods_recyclerView.layoutManager = LinearLayoutManager(goods_recyclerView.context, RecyclerView.VERTICAL, false)
                    goods_recyclerView.setHasFixedSize(true)
                    // The transparent divider only adds dp_10 of spacing between items; the main
                    // and recommendation lists use the same builder.
                    goods_recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(goods_recyclerView.context)
                            .colorResId(com.telnoren.base.R.color.transparent)
                            .sizeResId(com.telnoren.base.R.dimen.dp_10)
                            .build())
                    goods_recyclerView.adapter = goodsAdapter
                }
            }
        }

        // This one layout manager is shared by sys_recyclerView and the exposure controller, so
        // both see the same visible positions.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        advExposureControll = AdvExposureControll(requireContext(), layoutManager)

        sys_recyclerView.layoutManager = layoutManager
        sys_recyclerView.setHasFixedSize(true)
        sys_recyclerView.setNestedScrollingEnabled(true)
        sys_recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(sys_recyclerView.context)
                .colorResId(com.telnoren.base.R.color.transparent)
                .sizeResId(com.telnoren.base.R.dimen.dp_10)
                .build())
        sys_recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener()
        {
            var lastVisibleItem = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // lastVisibleItem is updated on each scroll but not read anywhere else in this
                // listener.
                lastVisibleItem = layoutManager.findLastVisibleItemPosition()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Exposure is reported only when scrolling stops, using the recommendation
                // adapter's current data, the TYPE_WB type, the "mdemand-list-horizontal-" prefix
                // and the demand id as a string.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    advExposureControll!!.providerList = adapterSysRecommend.data
                    advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB, "mdemand-list-horizontal-", detailVM.demandId.toString())
                }
            }
        })
    }

    /**
     * Resets all three buttons to a transparent background, then gives the matching one the
     * bordered background and the dark 333333 text while the other two get 666666. An id that
     * matches none of the three leaves every background cleared and the text colours unchanged.
     */
    private fun choicedBtnstyle(view_id: Int) {
        ll_new.setBackgroundResource(com.telnoren.base.R.color.transparent)
        ll_alternate.setBackgroundResource(com.telnoren.base.R.color.transparent)
        ll_winBid.setBackgroundResource(com.telnoren.base.R.color.transparent)
        when(view_id) {
            R.id.ll_new -> {
                ll_new.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
                ll_new.setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
                ll_alternate.setTextColor(ContextCompat.getColor(requireContext(),R.color._666666))
                ll_winBid.setTextColor(ContextCompat.getColor(requireContext(),R.color._666666))
            }
            R.id.ll_alternate -> {
                ll_alternate.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
                ll_new.setTextColor(ContextCompat.getColor(requireContext(),R.color._666666))
                ll_alternate.setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
                ll_winBid.setTextColor(ContextCompat.getColor(requireContext(),R.color._666666))
            }
            R.id.ll_winBid -> {
                ll_winBid.setBackgroundResource(R.drawable.solid_bg_white_border_bcbcbc_3_bg)
                ll_new.setTextColor(ContextCompat.getColor(requireContext(),R.color._666666))
                ll_alternate.setTextColor(ContextCompat.getColor(requireContext(),R.color._666666))
                ll_winBid.setTextColor(ContextCompat.getColor(requireContext(),R.color._333333))
            }
        }
    }

    /**
     * Starts the adapter with an empty list; the intentionItems observer later fills it through
     * replaceData.
     */
    private fun initItemRecyclerView() {
        mAdapter = IntentionItemAdapter(ArrayList())
        mAdapter.demandId = detailVM.demandId

        // A missing title becomes the empty string, both here and in the intent extra below.
        val str = detailVM.detailBean.value?.data?.baseView?.demandTitle ?: ""
        mAdapter.demandTitle = str
        mAdapter.itemClickListener = object : IntentionItemAdapter.OnMyItemClickListener {
            override fun onItemClick(item: FShopVO?, position: Int) {
                // Logs a "view_bid" click with the item's id as text; a null item gives the text
                // "null", because a null id still turns into a string.
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("view_bid", item?.id.toString() + "") as ZbjClickElement?)
                val intent = Intent(requireActivity(), DemandBidInfoActivity::class.java)
                intent.putExtra("demandId", detailVM.demandId)
                intent.putExtra("demandTitle", detailVM.detailBean.value?.data?.baseView?.demandTitle ?: "")
                // The item is passed as a Serializable extra, so DemandBidInfoActivity receives a
                // copy made through serialization rather than the same object.
                intent.putExtra("bid", item as Serializable?)
                requireActivity().startActivity(intent)
            }
        }
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.VERTICAL, false)
        recyclerView.setHasFixedSize(true)
        recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(recyclerView.context)
                .colorResId(com.telnoren.base.R.color.transparent)
                .sizeResId(com.telnoren.base.R.dimen.dp_10)
                .build())
        recyclerView.adapter = mAdapter
    }

    /** Whether the sub-tab shown is 中标人才 (sort 2) or 备选人才 (sort 3). */
    private fun subTab() = syncIntentionVM.sort.value == "2" || syncIntentionVM.sort.value == "3"

    /**
     * Picks an empty panel, then fills it by demand state. A null stateName returns right after
     * the panel is chosen and the list hidden, leaving the panel's earlier image and text in
     * place.
     */
    private fun showEmpty() {
        if(detailVM.detailBean.value?.data?.baseView?.publishType == "1") {
            // The second panel is used only on the main sub-tab of a publishType "1", publishMode
            // "1" demand; the winning-bid and alternate sub-tabs fall back to the plain panel.
            if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1" && !subTab()) {
                cl_empty_zhaobiao.isVisible = true
                cl_empty.isVisible = false
            }else {
                cl_empty_zhaobiao.isVisible = false
                cl_empty.isVisible = true
            }
        }else {
            cl_empty_zhaobiao.isVisible = false
            cl_empty.isVisible = true
        }
        recyclerView.isVisible = false
        val stateName = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName ?: return
        val demandStatus = DemandStatus.fromTitle(stateName)
        // For a demand that is not yet public, both panels get a "publish task" button, since
        // which panel is visible depends on type, mode and sub-tab.
        if (demandStatus == DemandStatus.WAITING) { //待公开 状态
            if(detailVM.detailBean.value?.data?.baseView?.publishType == "1") {
                if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                    iv_empty_zhaobiao.setImageDrawable(null)
                    iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_two)
                    tv_empty_zhaobiao.text = "任务未公开，暂时没有人才参与"
                    // Clears the old recommendations before the request, so a failed or empty
                    // reply leaves no stale items in the adapter.
                    adapterSysRecommend.data?.clear()
                    // First lambda: a non-empty result shows the section, attaches the adapter and
                    // replaces its data; an empty or null result hides the section. The second
                    // lambda hides it on error. The same pair is used in every recommendation load
                    // in this class.
                    getDetailRecommendList({ data: List<FShopVO>? ->
                        if (data != null && data.size > 0) {
                            ll_recommend_sys_talent.isVisible = true
                            sys_recyclerView.adapter = adapterSysRecommend
                            adapterSysRecommend.replaceData(data)
                        } else {
                            ll_recommend_sys_talent.isVisible = false
                        }
                    }, { _: String ->
                        ll_recommend_sys_talent.isVisible = false
                    })
                }else {
                    iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                    tv_empty.text = "任务未公开\n暂时没有人才参与你的任务"
                }
            }else {
                iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                tv_empty.text = "任务未公开\n暂时没有人才参与你的任务"
            }
            tv_button.isVisible = true
            tv_button.text="公开任务"
            tv_button.setOnClickListener {
                // detailVM.check returns true to stop the action; only when it returns false is
                // the demand published, with success, failure and error handlers that each hold
                // this fragment.
                if(detailVM.check(requireContext())) return@setOnClickListener
                detailVM.openDemand(OpenDemandSuccess(this), OpenDemandFailure(this), OpenDemandError(this))
            }

            tv_button_zhaobiao.isVisible = true
            tv_button_zhaobiao.text="公开任务"
            tv_button_zhaobiao.setOnClickListener {
                if(detailVM.check(requireContext())) return@setOnClickListener
                detailVM.openDemand(OpenDemandSuccess(this), OpenDemandFailure(this), OpenDemandError(this))
            }
        } else {
            if(detailVM.detailBean.value?.data?.baseView?.publishType == "1") {
                if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1" && !subTab()) {
                    // On the second panel, MATCHING and SELECTBID share one look with goods and
                    // recommended talents. PAUSED shows its own image with the same extras, and
                    // any other state gets the "ended" image with no button and no
                    // recommendations.
                    if(demandStatus == DemandStatus.MATCHING || demandStatus == DemandStatus.SELECTBID){
                        iv_empty_zhaobiao.setImageDrawable(null)
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_one)
                        tv_empty_zhaobiao.text = "暂时没有人才参与\n你可以能需要以下神器吸引人才"
                        tv_button_zhaobiao.isVisible = false

                        if(goodsAdapter != null && goodsAdapter!!.itemCount > 0) {
                            ll_recommend_goods.isVisible = true
                        }
                        adapterSysRecommend.data?.clear()
                        getDetailRecommendList({ data: List<FShopVO>? ->
                            if (data != null && data.size > 0) {
                                ll_recommend_sys_talent.isVisible = true
                                sys_recyclerView.adapter = adapterSysRecommend
                                adapterSysRecommend.replaceData(data)
                            } else {
                                ll_recommend_sys_talent.isVisible = false
                            }
                        }, { _: String ->
                            ll_recommend_sys_talent.isVisible = false
                        })
                    }else if (demandStatus == DemandStatus.PAUSED){
                        // This branch sets the image as a decoded bitmap, while the others clear
                        // the drawable and set a background, so the two ways of setting an image
                        // can stack on this view.
                        iv_empty_zhaobiao.setImageBitmap(BitmapFactory.decodeResource(resources,R.drawable.pig_three))
                        tv_empty_zhaobiao.text = "任务已暂停暂时没有人才可以参与你的任务"
                        tv_button_zhaobiao.isVisible = false

                        if(goodsAdapter != null && goodsAdapter!!.itemCount > 0) {
                            ll_recommend_goods.isVisible = true
                        }
                        adapterSysRecommend.data?.clear()
                        getDetailRecommendList({ data: List<FShopVO>? ->
                            if (data != null && data.size > 0) {
                                ll_recommend_sys_talent.isVisible = true
                                sys_recyclerView.adapter = adapterSysRecommend
                                adapterSysRecommend.replaceData(data)
                            } else {
                                ll_recommend_sys_talent.isVisible = false
                            }
                        }, { _: String ->
                            ll_recommend_sys_talent.isVisible = false
                        })
                    }else {
                        iv_empty_zhaobiao.setImageDrawable(null)
                        iv_empty_zhaobiao.setBackgroundResource(R.drawable.pig_four)
                        tv_empty_zhaobiao.text = "任务已结束\n没有人才参与你的任务"
                        tv_button_zhaobiao.isVisible = false
                    }
                }else {
                    iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                    // The message follows the current sub-tab: "1" for no participants, "2" for no
                    // winning bidders, "3" for no alternates, and any other value, null included,
                    // falls back to the "1" text.
                    tv_empty.text = when (syncIntentionVM.sort.value) {
                        "1" -> { "暂无参与的人才" }
                        "2" -> { "暂无中标人才" }
                        "3" -> { "暂无备选人才" }
                        else ->"暂无参与的人才"
                    }

                    // The "improve task" button is hidden in SELECTBID, COLOSE and END and shown
                    // in every other state.
                    if (demandStatus == DemandStatus.SELECTBID || demandStatus == DemandStatus.COLOSE || demandStatus == DemandStatus.END) {
                        tv_button.isVisible = false
                    } else {
                        tv_button.isVisible = true
                        tv_button.text = "完善任务"
                        tv_button.setOnClickListener {
                            // Version "v2" opens the new publish flow and anything else, null
                            // included, the older one. showSolveType is set to false on the target
                            // class just before open, and a null demandId is passed on as a null
                            // Long.
                            val version = detailVM.detailBean.value?.data?.baseView?.version
                            if (version != null && version == "v2") {
                                NewPublicActivity.showSolveType = false
                                NewPublicActivity.open(
                                    requireContext(),
                                    detailVM.demandId?.toLong(),
                                    1,
                                    "APP_DEMAND_INDEX"
                                )
                            }else {
                                PublicActivity.showSolveType = false
                                PublicActivity.open(
                                    requireContext(),
                                    detailVM.demandId?.toLong(),
                                    1,
                                    "APP_DEMAND_INDEX"
                                )
                            }
                        }
                    }
                }
            }else {
                // Demands other than publishType "1" always use the plain panel, with the same
                // message and button rules as the branch above.
                iv_empty.setBackgroundResource(R.drawable.icon_require_search_permissiondeny)
                tv_empty.text = when (syncIntentionVM.sort.value) {
                    "1" -> { "暂无参与的人才" }
                    "2" -> { "暂无中标人才" }
                    "3" -> { "暂无备选人才" }
                    else ->"暂无参与的人才"
                }
                if (demandStatus == DemandStatus.SELECTBID || demandStatus == DemandStatus.COLOSE || demandStatus == DemandStatus.END) {
                    tv_button.isVisible = false
                } else {
                    tv_button.isVisible = true
                    tv_button.text = "完善任务"
                    tv_button.setOnClickListener {
                        val version = detailVM.detailBean.value?.data?.baseView?.version
                        if (version != null && version == "v2") {
                            NewPublicActivity.showSolveType = false
                            NewPublicActivity.open(
                                requireContext(),
                                detailVM.demandId?.toLong(),
                                1,
                                "APP_DEMAND_INDEX"
                            )
                        }else {
                            PublicActivity.showSolveType = false
                            PublicActivity.open(
                                requireContext(),
                                detailVM.demandId?.toLong(),
                                1,
                                "APP_DEMAND_INDEX"
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs two independent requests for the given sort: bid users, whose reply writes
     * intentionItems and so redraws the list through its observer, and contact services, whose
     * reply writes contactSevs. _disUseStatus defaults to "0" and is passed through unchanged.
     */
    fun refreshNoSmart(_sort: String?, _disUseStatus: String = "0"){
        detailVM.getDemandBidUsers(_sort, _disUseStatus, false, RefreshNoSmartBidUsersStartNoOp,
        { _response -> syncIntentionVM.intentionItems.value = _response },
                {}, { _error -> (activity as? BaseActivity)?.showTip(_error.errorMsg)
        })
        detailVM.getContactSevList(RefreshNoSmartContactSevStartNoOp,{ _response ->
            syncIntentionVM.contactSevs.value = _response
        }, {
            (activity as? BaseActivity)?.showTip(it.errorMsg)
        })
    }

    /**
     * Adds the image, goods and recommendations to the join panel, but only for publishType "1"
     * with publishMode "1"; for other demands it does nothing, and the panel shows only the text
     * set by the caller.
     */
    fun showNullISMatching(){
        if(detailVM.detailBean.value?.data?.baseView?.publishType == "1") {
            if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
                iv_join.setImageBitmap(BitmapFactory.decodeResource(resources,R.drawable.pig_one))

                // The goods panel is shown only if the goods adapter was built in initData and has
                // items; it is never hidden here.
                if(goodsAdapter != null && goodsAdapter!!.itemCount > 0) {
                    ll_recommend_goods.isVisible = true
                }
                adapterSysRecommend.data?.clear()
                getDetailRecommendList({ data: List<FShopVO>? ->
                    if (data != null && data.size > 0) {
                        ll_recommend_sys_talent.isVisible = true
                        sys_recyclerView.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(data)
                    }else {
                        ll_recommend_sys_talent.isVisible = false
                    }
                }, { _: String ->
                    ll_recommend_sys_talent.isVisible = false
                })
            }
        }
    }

    /**
     * Runs on the main thread, so the LiveData writes that follow happen there. The list is
     * fetched again for the sort on screen, which may be null if no sort was ever set.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBidChangeEvent(event: BidChangeEvent) {
        refreshNoSmart(syncIntentionVM.sort.value)
    }

    override fun onInviteSuccess(item: FShopVO) {
        // Only for publishMode "1", the host activity's recommendation data is updated with code 2
        // and the invited item, and then the list is fetched again. The cast throws if the host is
        // not a DemandsDetailActivity.
        if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1") (requireActivity() as DemandsDetailActivity).updateSysRecomdData(2, item)
        refreshNoSmart(syncIntentionVM.sort.value)
    }

    override fun ignoreDemandSellerSuccess(item: FShopVO) {
        // Like onInviteSuccess, but with code -1 and no new fetch of the list.
        if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1") (requireActivity() as DemandsDetailActivity).updateSysRecomdData(-1, item)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun demandSysRecomdChangeEvent(event: DemandSysRecomdChangeEvent) {
        // Only publishMode "1" demands react, and an event with index 2 is ignored. Every other
        // index reloads the recommended talents without clearing the adapter first; replaceData
        // then swaps in the new list on success.
        if(detailVM.detailBean.value?.data?.baseView?.publishMode == "1") {
            if(event.index != 2) {
                getDetailRecommendList({ data: List<FShopVO>? ->
                    if (data != null && data.size > 0) {
                        ll_recommend_sys_talent.isVisible = true
                        sys_recyclerView.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(data)
                    } else {
                        ll_recommend_sys_talent.isVisible = false
                    }
                }, { _: String ->
                    ll_recommend_sys_talent.isVisible = false
                })
            }
        }
    }

}
