/*
 * Shows who is cooperating on a demand and, when nobody is, an empty state that depends on the
 * demand's flow state. initViews inflates the layout once and looks up the views. initData then
 * sets up three lists (cooperators, purchasable products, official recommendations) and requests
 * the cooperator list last. A non-empty response fills the cooperator list and writes its size to
 * detailVM.cooperationTabNum. An empty one writes "0" and calls showEmpty, which picks the image,
 * text and recommendation sections. Invite, ignore and EventBus change callbacks reload
 * recommendations or cooperators, mostly only when publishMode is "1".
 */
package com.alvatia.bundle_demand_manager.fragment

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
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.DemandsDetailActivity
import com.alvatia.bundle_demand_manager.adapter.CooperationAdapter
import com.alvatia.bundle_demand_manager.adapter.ProductsAdapter
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.request.CooperationRequest
import com.alvatia.bundle_demand_manager.model.response.CooperationResponse
import com.alvatia.bundle_demand_manager.model.response.DemandDetailResponse
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Config
import com.alvatia.event.DemandSysRecomdChangeEvent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 需求详情协作fragment
 */
class CooperationFragment : OutsourcingBaseFragment() {

    /**
     * Inflated once and then reused. initViews inflates only while this is null, so the view
     * fields below keep pointing at the same widgets.
     */
    private var rootView: View? = null
    private var cooperationAdapter: CooperationAdapter? = null
    /**
     * Stays null unless the demand has at least one purchasable item; showEmpty checks it before
     * it shows the product section.
     */
    private var goodsAdapter: ProductsAdapter? = null

    private var tv_more_systalent: TextView? = null

    //空页面
    private var ll_empty: LinearLayout? = null
    private var iv_empty: ImageView? = null
    private var tv_empty_documents: TextView? = null
    private var tv_empty_open: TextView? = null

    private var ll_recommend_sys_talent: LinearLayout? = null //官方推荐TAB整体

    private var cooperatio_recyclerView: RecyclerView? = null

    private var ll_recommend_goods: LinearLayout? = null //商品推荐TAB整体
    private var goods_recyclerView: RecyclerView? = null

    private var sys_recyclerView: RecyclerView? = null

    /**
     * Built in initData around the same layout manager as sys_recyclerView. It is asked to record
     * exposures each time that list stops scrolling.
     */
    private var advExposureControll: AdvExposureControll? = null

    /**
     * Because rootView is cached, initWidgetClickListener runs only on the first inflation, and
     * later calls return the same view without looking anything up again.
     */
    override fun initViews(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (rootView == null) {
            rootView = layoutInflater.inflate(R.layout.fragment_demand_cooperation, container, false)
            initWidgetClickListener()
        }

        return rootView!!
    }

    /**
     * Only resolves views, despite its name; no listeners are set here, so initData must run after
     * it.
     */
    private fun initWidgetClickListener() {
        ll_recommend_sys_talent = rootView?.findViewById(R.id.ll_recommend_sys_talent)
        cooperatio_recyclerView = rootView?.findViewById(R.id.cooperatio_recyclerView)
        goods_recyclerView = rootView?.findViewById(R.id.goods_recyclerView)
        sys_recyclerView = rootView?.findViewById(R.id.sys_recyclerView)

        // These two ids come from a different module's R class than the other ids in this method.
        ll_empty = rootView?.findViewById(com.telnoren.parttime.R.id.ll_empty)
        iv_empty = rootView?.findViewById(com.telnoren.parttime.R.id.iv_empty)
        tv_empty_documents = rootView?.findViewById<TextView?>(R.id.tv_empty_documents)
        tv_empty_open = rootView?.findViewById<TextView>(R.id.tv_empty_open)

        ll_recommend_goods = rootView?.findViewById(R.id.ll_recommend_goods)
    }

    /**
     * Order matters. The adapters and scroll listener are created before reauestCooperatorList is
     * called, so its callback always finds cooperationAdapter and the views ready. The product
     * list is built only from detail data already present in detailVM at this point.
     */
    override fun initData() {
        initCurrentData()
        cooperationAdapter = CooperationAdapter(requireContext())
        cooperatio_recyclerView?.apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            addItemDecoration(
                HorizontalDividerItemDecoration
                    .Builder(this.context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            adapter = cooperationAdapter
        }
        // Tapping a cooperator opens an order web page through the container's bundle router. The
        // URL is Config.TASK_URL with the order id appended, e.g. orderId 123 gives TASK_URL +
        // "123".
        cooperationAdapter?.setOnItemClickListener(object : CooperationAdapter.OnItemClickListener {
            override fun callBack(item: CooperationResponse.Cooperator) {
                val data = Bundle()
                data.putString("url", Config.TASK_URL + item.orderId)
                data.putString("title", "订单详情")
                data.putBoolean("isbreak", false)
                ZbjContainer.getInstance().goBundle(requireContext(), "ten_order_web", data)
            }

        })
        //商品推荐
        val purchaseVasList = detailVM.detailBean.value?.data?.enablePurchaseVas
        // With a null or empty purchase list, goodsAdapter stays null and goods_recyclerView gets
        // no adapter.
        if (purchaseVasList != null && purchaseVasList.size > 0) {
            goodsAdapter = ProductsAdapter(requireContext())
            goodsAdapter?.setPurchaseList(purchaseVasList)
            goodsAdapter?.setOnItemClickListener(object : ProductsAdapter.OnItemClickListener {
                override fun callBack(enablePurchaseVas: DemandDetailResponse.PurchaseVas) {
                    goPurchase(enablePurchaseVas)
                }
            })
            goods_recyclerView?.apply {
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
                setHasFixedSize(true)
                addItemDecoration(
                    HorizontalDividerItemDecoration
                        .Builder(this.context)
                        .colorResId(com.telnoren.base.R.color.transparent)
                        .sizeResId(com.telnoren.base.R.dimen.dp_10)
                        .build()
                )
                adapter = goodsAdapter
            }
        }

        //官方推荐
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // This one layout manager instance goes both to the exposure controller and onto
        // sys_recyclerView below.
        advExposureControll = AdvExposureControll(requireContext(), layoutManager)
        sys_recyclerView?.apply {
            this.layoutManager = layoutManager
            isNestedScrollingEnabled = true
            setHasFixedSize(true)
            addItemDecoration(
                HorizontalDividerItemDecoration
                    .Builder(this.context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var lastVisibleItem = 0

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Exposure is reported only when scrolling settles, not on every scroll step.
                    // The controller is handed the recommendation adapter's current data each
                    // time, so data replaced by replaceData is picked up on the next idle. The tag
                    // is a fixed prefix plus the demand id as text.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll!!.providerList = adapterSysRecommend.data
                        advExposureControll!!.startExposure(AdvExposureUtils.TYPE_WB, "mdemand-list-horizontal-", detailVM.demandId.toString() + "")
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                }
            })
        }

        tv_more_systalent = rootView?.findViewById(R.id.tv_more_systalent)
        // Switches the host activity to tab 0. The cast requires this fragment to be hosted by
        // DemandsDetailActivity; any other host throws ClassCastException.
        tv_more_systalent?.setOnClickListener {
            (requireActivity() as DemandsDetailActivity).changeTab(0)
        }

        reauestCooperatorList()
    }

    //请求协作人
    private fun reauestCooperatorList() {
        // Built from the detail data currently in detailVM. If that data is missing, demandId
        // stays null, and publishType falls back to 1 whenever it is absent.
        val request = CooperationRequest()
        val detailData = detailVM.detailBean.value?.data
        request.demandId = detailData?.demandId
        request.publishType = detailData?.baseView?.publishType?.toInt() ?: 1

        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<CooperationResponse> {
                // The tab count is the list size as text, e.g. three cooperators give "3". A null
                // response, null data and an empty list all take the else branch and lead to
                // showEmpty.
                override fun onSuccess(t: CooperationResponse?) {
                    val cooperationList = t?.data?.list
                    if (cooperationList != null && cooperationList.size > 0) {
                        detailVM.cooperationTabNum.value = cooperationList.size.toString()
                        ll_empty?.visibility = View.GONE
                        cooperatio_recyclerView?.visibility = View.VISIBLE
                        cooperationAdapter?.setCooperaterList(cooperationList)
                    } else {
                        detailVM.cooperationTabNum.value = "0"
                        showEmpty()
                    }
                }

                // On failure only the error message is shown; the list, empty view and tab count
                // keep whatever they showed before.
                override fun onFail(exception: TinaException) {
                    (activity as? BaseActivity)?.showTip(exception.errorMsg)
                }
            }).request()
    }

    //空页面
    private fun showEmpty() {
        // With no stateName, nothing changes. Otherwise the title is mapped to a DemandStatus, and
        // each status sets the empty view's image, text and sections. Titles that map to null or
        // to an unlisted status leave every view as it was.
        val stateName = detailVM.detailBean.value?.data?.flowNodeView?.dataMap?.stateName
        stateName?.let {
            val demandStatus: DemandStatus? = DemandStatus.fromTitle(stateName)
            when (demandStatus) {
                // WAITING hides both recommendation sections first. The official one comes back
                // only if the recommendation request returns items, and this is the one state that
                // keeps the open button usable.
                DemandStatus.WAITING -> {
                    ll_empty?.visibility = View.VISIBLE
                    cooperatio_recyclerView?.visibility = View.GONE
                    ll_recommend_sys_talent?.visibility = View.GONE

                    ll_recommend_goods?.visibility = View.GONE

                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(R.drawable.pig_two)
                    tv_empty_documents?.setText("你还没有选择为你服务的人才")
                    tv_empty_open?.setText("公开需求  找人做事")
                    tv_empty_open?.setOnClickListener {
                        // A true result from detailVM.check stops here. openDemand takes start,
                        // success and failure callbacks: the loader shows at start, and on success
                        // firstEnter and doRefresh are set to true before the loader hides.
                        if (detailVM.check(requireContext())) return@setOnClickListener
                        detailVM.openDemand(
                            { (activity as? BaseActivity)?.showLoading() }, {
                                detailVM.firstEnter = true
                                detailVM.doRefresh.value = true
                                (activity as? BaseActivity)?.hideLoading()
                            }, {
                                (activity as? BaseActivity)?.hideLoading()
                                // Codes 502, 503 and 504 only hide the loader; any other failure
                                // code also shows its message.
                                if (it.code != 502 && it.code != 503 && it.code != 504) {
                                    (activity as? BaseActivity)?.showTip(it.errorMsg)
                                }
                            })
                    }
                    // sys_recyclerView gets adapterSysRecommend only when a non-empty list
                    // arrives, so it has no adapter before the first such result. Both an empty
                    // result and a failure hide the section.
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

                // Unlike WAITING, this branch does not hide the two recommendation sections first,
                // and it removes the open button instead of wiring it.
                DemandStatus.MATCHING, DemandStatus.SELECTBID -> {
                    ll_empty?.visibility = View.VISIBLE
                    cooperatio_recyclerView?.visibility = View.GONE

                    iv_empty?.setImageDrawable(null)
                    if (DemandStatus.fromTitle(stateName) == DemandStatus.MATCHING) {
                        iv_empty?.setBackgroundResource(R.drawable.pig_one)
                    } else {
                        iv_empty?.setBackgroundResource(R.drawable.pig_one)
                    }
                    tv_empty_documents?.setText("你还没有选择为你服务的人才")
                    tv_empty_open?.visibility = View.GONE
                    // The product section is shown only when goodsAdapter was created in initData
                    // and holds items; otherwise its visibility is left as it was.
                    val adapter = goodsAdapter
                    if (adapter != null)
                        if (adapter.itemCount > 0) {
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

                // PAUSED hides every recommendation section and the open button. The image is set
                // as a decoded bitmap rather than as a background.
                DemandStatus.PAUSED -> {
                    ll_empty?.visibility = View.VISIBLE
                    cooperatio_recyclerView?.visibility = View.GONE
                    ll_recommend_sys_talent?.visibility = View.GONE
                    ll_recommend_goods?.visibility = View.GONE
                    var bitmap: Bitmap = BitmapFactory.decodeResource(resources, R.drawable.pig_three);
                    iv_empty?.setImageBitmap(bitmap)
                    tv_empty_documents?.setText("你还没有选择为你服务的人才")
                    tv_empty_open?.visibility = View.GONE
                }

                // Both ended states hide all recommendations and the open button and use a
                // two-line message.
                DemandStatus.END, DemandStatus.COLOSE -> {
                    ll_empty?.visibility = View.VISIBLE
                    cooperatio_recyclerView?.visibility = View.GONE
                    ll_recommend_sys_talent?.visibility = View.GONE
                    ll_recommend_goods?.visibility = View.GONE
                    iv_empty?.setImageDrawable(null)
                    iv_empty?.setBackgroundResource(R.drawable.pig_four)
                    tv_empty_documents?.text = "任务已结束\n你还没有选择为你服务的人才"
                    tv_empty_open?.visibility = View.GONE
                }

                else -> {}
            }
        }
    }

    //邀请成功：公开需求时更新官方推荐，并刷新协作列表
    override fun onInviteSuccess(item: FShopVO) {
        // With publishMode "1", the invited shop is passed to the activity's recommendation data
        // with index 4. The cooperator list is re-requested whatever the mode, so the new
        // cooperator and the tab count refresh.
        val data = detailVM.detailBean.value?.data
        val publishMode = data?.baseView?.publishMode
        if (publishMode == "1") {
            (requireActivity() as DemandsDetailActivity).updateSysRecomdData(4, item)
        }

        reauestCooperatorList()
    }

    /**
     * Same publishMode rule as onInviteSuccess, but with index -1, and the cooperator list is not
     * reloaded.
     */
    override fun ignoreDemandSellerSuccess(item: FShopVO) {
        val data = detailVM.detailBean.value?.data
        val publishMode = data?.baseView?.publishMode
        if (publishMode == "1") {
            (requireActivity() as DemandsDetailActivity).updateSysRecomdData(-1, item)
        }
    }

    //官方推荐变化时，公开需求重新加载官方推荐列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun demandSysRecomdChangeEvent(event: DemandSysRecomdChangeEvent) {
        // EventBus delivers this on the main thread, so views are touched directly, and only while
        // the fragment is registered. Events with index 4 are ignored, and only publishMode "1"
        // reloads the official recommendations, with the same show and hide rules as showEmpty.
        val data = detailVM.detailBean.value?.data
        val publishMode = data?.baseView?.publishMode
        if (publishMode == "1" && event.index != 4) {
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
