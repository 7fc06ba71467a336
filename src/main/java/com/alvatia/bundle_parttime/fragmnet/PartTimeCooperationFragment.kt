/*
 * Shows the cooperators already working on a demand and, when there are none, an empty state
 * chosen by the demand's current status. initViews inflates the layout once and binds its views,
 * then initData wires the cooperator, product and recommended-talent lists before requesting
 * cooperators through Tina. A successful reply writes the cooperator count into
 * detailVM.cooperationTabNum and either fills the cooperator adapter or hands off to showEmpty.
 * The demand details, the recommendation adapter and the recommendation loader come from the
 * inherited detailVM, adapterSysRecommend and getDetailRecommendList, so the demand detail must
 * already be loaded when initData runs. Invite and ignore callbacks and an EventBus event keep the
 * host activity and the recommendation list in step.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.adapter.CooperationAdapter
import com.alvatia.bundle_demand_manager.adapter.ProductsAdapter
import com.alvatia.bundle_demand_manager.fragment.OutsourcingBaseFragment
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.request.CooperationRequest
import com.alvatia.bundle_demand_manager.model.response.CooperationResponse
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_parttime.activitys.PartTimeJobDemandsDetailActivity
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Config
import com.alvatia.event.SysRecomdChangeEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The host activity must be PartTimeJobDemandsDetailActivity, because several handlers cast
 * requireActivity() to it and would throw a ClassCastException otherwise.
 */
class PartTimeCooperationFragment : OutsourcingBaseFragment() {

    /**
     * Cached across calls to initViews, so the layout is inflated and its views are bound only
     * once for this fragment instance.
     */
    private var rootView: View? = null
    private var cooperatio_recyclerView: RecyclerView? = null
    private var cooperationAdapter: CooperationAdapter? = null
    private var goods_recyclerView: RecyclerView? = null
    private var goodsAdapter: ProductsAdapter? = null
    private var ll_empty: LinearLayout? = null
    private var iv_empty: ImageView? = null
    private var tv_empty_documents: TextView? = null
    private var tv_empty_open: TextView? = null
    private var ll_recommend_sys_talent: LinearLayout? = null
    private var sys_recyclerView: RecyclerView? = null
    private var ll_recommend_goods: LinearLayout? = null
    private var tv_more_systalent: TextView? = null
    /**
     * Created in initData together with the layout manager of the recommended-talent list, and
     * used only from that list's scroll listener.
     */
    private var advExposureControll: AdvExposureControll? = null
    override fun initViews(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // On later calls the cached view is returned as it is, so the view lookups in
        // initWidgetClickListener run only on the first call.
        if (rootView == null) {
            rootView = inflater.inflate(com.telnoren.lite.R.layout.fragment_demand_cooperation, container, false)
            initWidgetClickListener()
        }
        return rootView!!
    }

    /**
     * Binds the views that initData and showEmpty use, so it has to run before them;
     * tv_more_systalent is bound later, in initData.
     */
    private fun initWidgetClickListener() {
        ll_recommend_sys_talent = rootView?.findViewById(com.telnoren.lite.R.id.ll_recommend_sys_talent)
        ll_empty = rootView?.findViewById(com.telnoren.parttime.R.id.ll_empty)
        sys_recyclerView = rootView?.findViewById(com.telnoren.lite.R.id.sys_recyclerView)
        goods_recyclerView = rootView?.findViewById(com.telnoren.lite.R.id.goods_recyclerView)
        ll_recommend_goods = rootView?.findViewById(com.telnoren.lite.R.id.ll_recommend_goods)
        iv_empty = rootView?.findViewById(com.telnoren.parttime.R.id.iv_empty)
        tv_empty_documents = rootView?.findViewById(com.telnoren.lite.R.id.tv_empty_documents)
        tv_empty_open = rootView?.findViewById(com.telnoren.lite.R.id.tv_empty_open)
        cooperatio_recyclerView = rootView?.findViewById(com.telnoren.lite.R.id.cooperatio_recyclerView)
    }

    /**
     * initCurrentData runs first, and the cooperator request is sent last, after every adapter it
     * may touch has been created.
     */
    override fun initData() {
        initCurrentData()
        cooperationAdapter = CooperationAdapter(requireContext())
        cooperatio_recyclerView?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            adapter = cooperationAdapter
        }
        // A tapped cooperator opens the order page in a web container; the URL is Config.TASK_URL
        // followed directly by the orderId, so an orderId of 123 gives TASK_URL + "123".
        cooperationAdapter?.setOnItemClickListener(object : CooperationAdapter.OnItemClickListener {
            override fun callBack(item: CooperationResponse.Cooperator) {
                val bundle = Bundle()
                bundle.putString("url", Config.TASK_URL + item.orderId);
                bundle.putString("title", "订单详情");
                bundle.putBoolean("isbreak", false);
                ZbjContainer.getInstance().goBundle(requireContext(), "ten_order_web", bundle)
            }
        })
        // The product list is built only when the demand has at least one purchasable item;
        // otherwise goodsAdapter stays null, and the MATCHING branch of showEmpty then keeps the
        // product section hidden.
        if (detailVM.detailBean.value?.data?.enablePurchaseVas != null
            && detailVM.detailBean.value?.data?.enablePurchaseVas!!.size > 0) {
            if (detailVM.detailBean.value?.data?.enablePurchaseVas != null
                && detailVM.detailBean.value?.data?.enablePurchaseVas!!.size > 0
            ) {
                goodsAdapter = ProductsAdapter(requireContext())
                goodsAdapter?.setPurchaseList(detailVM.detailBean.value?.data?.enablePurchaseVas!!)
                goodsAdapter?.setOnItemClickListener(object : ProductsAdapter.OnItemClickListener {
                    override fun callBack(enablePurchaseVas: DemandDetailResponse.PurchaseVas) {
                        // Each product tap goes to the inherited goPurchase with the tapped item.
                        goPurchase(enablePurchaseVas)
                    }
                })
                goods_recyclerView?.apply {
                    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    setHasFixedSize(true)
                    addItemDecoration(
                        HorizontalDividerItemDecoration.Builder(context)
                            .colorResId(com.telnoren.base.R.color.transparent)
                            .sizeResId(com.telnoren.base.R.dimen.dp_10)
                            .build()
                    )
                    adapter = goodsAdapter
                }
            }
        }

        // This one layout manager is given to both the list and AdvExposureControll, so the
        // exposure control works from the positions this list actually lays out.
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        advExposureControll =
            AdvExposureControll(requireContext(), layoutManager)
        sys_recyclerView?.apply {
            this.layoutManager = layoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            // Exposure is reported only when scrolling comes to rest, and only for the
            // recommended-talent list, under the demand id.
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll!!.also {
                            // The provider list is refreshed from the adapter on every idle event,
                            // so exposure uses whatever data replaceData last loaded.
                            it.providerList = adapterSysRecommend.data
                            it.startExposure(
                                AdvExposureUtils.TYPE_WB,
                                "mdemand-list-horizontal-",
                                (detailVM.demandId).toString()
                            )
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                }

            })
        }
        tv_more_systalent=rootView?.findViewById(com.telnoren.lite.R.id.tv_more_systalent)
        // Switches the host activity to its first tab, index 0.
        tv_more_systalent?.setOnClickListener {
            (requireActivity() as PartTimeJobDemandsDetailActivity).changeTab(0)
        }
        // Sent once per initData call; onInviteSuccess sends it again after an invitation.
        reauestCooperatorList()
    }

    /**
     * Builds the request from the loaded demand detail; publishType becomes 1 when any part of the
     * chain leading to it is null.
     */
    private fun reauestCooperatorList() {
        val build = Tina.build()
        val cooperationRequest = CooperationRequest().apply {
            this.demandId = detailVM.detailBean.value?.data?.demandId
            this.publishType = detailVM.detailBean.value?.data?.baseView?.publishType?.toInt()
                ?: 1
        }
        build
            .call(cooperationRequest)
            .callBack(object : TinaSingleCallBack<CooperationResponse> {
                override fun onSuccess(t: CooperationResponse?) {
                    // A null or empty list counts as no cooperators: the tab count becomes "0" and
                    // the status-based empty state is shown. Otherwise the count is the list size,
                    // so three cooperators give "3".
                    if (t?.data?.list == null || t?.data?.list!!.size <= 0) {
                        detailVM.cooperationTabNum.value = "0"
                        showEmpty()
                    } else {
                        detailVM.cooperationTabNum.value = t?.data?.list!!.size.toString()
                        // The empty layout is hidden before the list is shown, because an earlier
                        // reply may have left it visible.
                        ll_empty?.visibility = View.GONE
                        cooperatio_recyclerView?.visibility = View.VISIBLE
                        cooperationAdapter?.setCooperaterList(t?.data?.list!!)
                    }
                }

                // A failed request shows only the error message; the cooperator list and empty
                // state stay as they were.
                override fun onFail(afException: TinaException) {
                    (activity as? BaseActivity)?.showTip(afException.errorMsg)
                }
            }).request()
    }


    /**
     * Does nothing when the demand has no stateName. Otherwise DemandStatus.fromTitle maps the
     * state name to a status, and any status without its own branch leaves the screen unchanged.
     */
    private fun showEmpty() {
        if (detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName != null) {
            val demandStatus = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName?.let { DemandStatus.fromTitle(it) }
            when (demandStatus) {
                // While the demand waits to be opened, the recommendation and product sections are
                // hidden first, and the recommendation section reappears only if the loader below
                // returns items.
                DemandStatus.WAITING -> {
                    if (ll_empty != null) ll_empty!!.visibility = View.VISIBLE
                    if (cooperatio_recyclerView != null) cooperatio_recyclerView!!.visibility = View.GONE
                    if (ll_recommend_sys_talent != null) ll_recommend_sys_talent!!.visibility = View.GONE
                    if (ll_recommend_goods != null) ll_recommend_goods!!.visibility = View.GONE
                    // The image is cleared before the background is set, so a bitmap left by the
                    // PAUSED branch does not cover the background drawable.
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(com.telnoren.lite.R.drawable.pig_two)
                    tv_empty_documents?.text = "你还没有选择为你服务的人才"
                    tv_empty_open?.apply {
                        text = "公开需求  找人做事"
                        setOnClickListener {
                            // When detailVM.check returns true, the tap stops here and the demand
                            // is not opened.
                            if (detailVM.check(
                                    requireContext()
                                )
                            ) return@setOnClickListener
                            // The three lambdas handle the start, success and failure of opening
                            // the demand. On success, firstEnter and doRefresh are set so that
                            // observers of detailVM reload the screen.
                            detailVM.openDemand({ (activity as? BaseActivity)?.showLoading() }, {
                                detailVM.firstEnter = true
                                detailVM.doRefresh.value = true
                                (activity as? BaseActivity)?.hideLoading()
                            }, { throwable: TinaException ->
                                (activity as? BaseActivity)?.hideLoading()
                                // gateway errors are not shown as a tip
                                if (throwable.code != 502 && throwable.code != 503 && throwable.code != 504) {
                                    (activity as? BaseActivity)?.showTip(throwable.errorMsg)
                                }
                            })
                        }
                    }
                    // The recommendation section is shown only for a non-null, non-empty result;
                    // the adapter is attached here before its data is replaced.
                    getDetailRecommendList({
                        if (it != null && it.size > 0) {
                            ll_recommend_sys_talent?.visibility = View.VISIBLE
                            sys_recyclerView?.adapter = adapterSysRecommend
                            adapterSysRecommend.replaceData(it)
                        } else {
                            ll_recommend_sys_talent?.visibility = View.GONE
                        }
                    }, {
                        ll_recommend_sys_talent?.visibility = View.GONE
                    })
                }
                // Unlike WAITING, the sections are not hidden first, so a section that is already
                // visible stays visible until the loader result arrives.
                DemandStatus.MATCHING, DemandStatus.SELECTBID -> {
                    if (ll_empty != null) ll_empty!!.visibility = View.VISIBLE
                    if (cooperatio_recyclerView != null) cooperatio_recyclerView!!.visibility = View.GONE
                    iv_empty?.setImageDrawable(null)
                    if (DemandStatus.fromTitle(detailVM.detailBean.value?.data?.flowNodeView!!.dataMap!!.stateName!!) == DemandStatus.MATCHING) {
                        iv_empty?.setBackgroundResource(com.telnoren.lite.R.drawable.pig_one)
                    } else {
                        iv_empty?.setBackgroundResource(com.telnoren.lite.R.drawable.pig_one)
                    }
                    tv_empty_documents?.text = "你还没有选择为你服务的人才"
                    tv_empty_open?.visibility = View.GONE
                    // The product section is shown only when initData built a product adapter and
                    // it holds items; in every other case its visibility is left unchanged.
                    if (goodsAdapter != null && goodsAdapter!!.itemCount > 0) {
                        ll_recommend_goods?.visibility = View.VISIBLE
                    }
                    getDetailRecommendList({
                        if (it != null && it.size > 0) {
                            ll_recommend_sys_talent?.visibility = View.VISIBLE
                            sys_recyclerView?.adapter = adapterSysRecommend
                            adapterSysRecommend.replaceData(it)
                        } else {
                            ll_recommend_sys_talent?.visibility = View.GONE
                        }
                    }, {
                        ll_recommend_sys_talent?.visibility = View.GONE
                    })
                }
                // The empty image is set here as a decoded bitmap, not as a background, and no
                // recommendations are loaded for a paused demand.
                DemandStatus.PAUSED -> {
                    if (ll_empty != null) ll_empty!!.visibility = View.VISIBLE
                    if (cooperatio_recyclerView != null) cooperatio_recyclerView!!.visibility = View.GONE
                    if (ll_recommend_sys_talent != null) ll_recommend_sys_talent!!.visibility = View.GONE
                    if (ll_recommend_goods != null) ll_recommend_goods!!.visibility = View.GONE
                    var bitmap: Bitmap
                    bitmap = BitmapFactory.decodeResource(resources, com.telnoren.lite.R.drawable.pig_three)
                    iv_empty?.setImageBitmap(bitmap)
                    tv_empty_documents?.text = "你还没有选择为你服务的人才"
                    tv_empty_open?.visibility = View.GONE
                }
                // A finished or closed demand shows its own image and a message with an extra
                // first line, and no action button.
                DemandStatus.END,
                DemandStatus.COLOSE -> {
                    if (ll_empty != null) ll_empty!!.visibility = View.VISIBLE
                    if (cooperatio_recyclerView != null) cooperatio_recyclerView!!.visibility = View.GONE
                    if (ll_recommend_sys_talent != null) ll_recommend_sys_talent!!.visibility = View.GONE
                    if (ll_recommend_goods != null) ll_recommend_goods!!.visibility = View.GONE
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(com.telnoren.lite.R.drawable.pig_four)
                    tv_empty_documents?.text = "任务已结束\n你还没有选择为你服务的人才"
                    tv_empty_open?.visibility = View.GONE
                }
                else -> {
                }
            }
        }
    }

    /**
     * When publishMode is "5", the activity is told about the invited seller with index 4. The
     * Kotlin equals extension returns false for a null publishMode. The cooperator list is then
     * requested again.
     */
    override fun onInviteSuccess(item: FShopVO) {
        if (detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")) {
            (requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(4, item)
        }
        reauestCooperatorList()
    }

    /**
     * Uses index -1 for an ignored seller and, unlike an invitation, does not reload the
     * cooperator list.
     */
    override fun ignoreDemandSellerSuccess(item: FShopVO) {
        if (detailVM.detailBean.value?.data?.baseView?.publishMode.equals("5")) {
            (requireActivity() as PartTimeJobDemandsDetailActivity).updateSysRecomdData(-1, item)
        }
    }

    /**
     * Runs on the main thread because it touches views. Events with index 4, the index
     * onInviteSuccess sends, are skipped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sysRecomdChangeEvent(event: SysRecomdChangeEvent) {
        if (event.index != 4) {
            // Recommendations are reloaded only while their section is visible, so a section
            // hidden by the current status stays hidden.
            if (ll_recommend_sys_talent!!.visibility == View.VISIBLE) {
                getDetailRecommendList({
                    if (it != null && it.size > 0) {
                        ll_recommend_sys_talent?.visibility = View.VISIBLE
                        sys_recyclerView?.adapter = adapterSysRecommend
                        adapterSysRecommend.replaceData(it)
                    } else {
                        ll_recommend_sys_talent?.visibility = View.GONE
                    }
                }, {
                    ll_recommend_sys_talent?.visibility = View.GONE
                })
            }
        }
    }

}
