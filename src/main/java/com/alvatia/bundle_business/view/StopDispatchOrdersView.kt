/*
 * Shows the dispatch-order list together with a "plan" banner area, driven by the DEMAND_HALL
 * config read from ZbjDataCache. fetOrderData installs a fresh adapter and finds the config entry
 * for the given hall type. For hall type 2 it loads the first page of orders; for other types it
 * enlarges the banner area. Pages are fetched through Tina with the shared counters currentPagenum
 * and totalCount, and setOnLoadMoreListener advances the page. Clicks on items, and the refresh
 * after a successful plan creation, are reported to the host through OpenOrdersClickListener.
 */
package com.alvatia.bundle_business.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.DemandHallConfigReponse
import com.alvatia.bundle_business.adapter.DispatchOrdersAdapter
import com.alvatia.bundle_business.model.request.DispatchOrdersV3Request
import com.alvatia.bundle_business.model.request.PlanQuickRequest
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import com.alvatia.bundle_business.model.response.TinaDispatchOrdersResponse
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig

class StopDispatchOrdersView : LinearLayout {
    private var openOrderListener: OpenOrdersClickListener? = null
    /**
     * Total number of orders reported by the last successful page response; setOnLoadMoreListener
     * uses it to decide whether another page exists.
     */
    private var totalCount = 0
    /**
     * The 1-based page sent with the next request; it is reset to 1 only when a fetch is made with
     * resetData true.
     */
    private  var currentPagenum=1
    private var defaultPageSize=10
    fun getOpenOrderListener(): OpenOrdersClickListener? {
        return openOrderListener
    }

    fun setOpenOrderListener(openOrderListener: OpenOrdersClickListener?) {
        this.openOrderListener = openOrderListener
    }

    private var stopOrdersAdpter: DispatchOrdersAdapter? =null
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.stop_dispatch_orders, this)
        val inviteRecyclerView = findViewById<View>(R.id.inviteRecyclerView) as RecyclerView?
        inviteRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            val divider = HorizontalDividerItemDecoration.Builder(context)
                .color(Color.parseColor("#00f4f4f4"))
                .size(ZbjConvertUtils.dip2px(context, 10f))
                .build()
            addItemDecoration(divider)
        }
        setListener()
    }

    fun setOnLoadMoreListener() {
      // Uses integer division. Example: with a total of 25 and a page size of 10, the limit is 2,
      // so page 1 moves to 2, page 2 moves to 3, and on page 3 nothing more is loaded.
      if (currentPagenum<=totalCount/defaultPageSize){
        currentPagenum++
          fetchDispatchOrders()
      }
    }
    /**
     * Call this before any load-more. It creates the adapter that fetchDispatchOrders fills, so
     * each call discards the rows already shown.
     */
    fun fetOrderData(demandTabType: Int,resetData:Boolean?=null) {
        stopOrdersAdpter = DispatchOrdersAdapter(context,demandTabType).apply {
            onItemClickListener = (object :
                DispatchOrdersAdapter.OnItemClickListener {
                override fun onItemClick(
                    orderItem: DispatchOrdersResponse.DispatchOrderItem
                ) {
                     openOrderListener?.onItemClicked(orderItem)
                }
            })
        }
        findViewById<RecyclerView>(R.id.inviteRecyclerView)?.adapter = stopOrdersAdpter

        // Nothing below runs unless the cache holds a DemandHallConfigReponse.Data with a
        // non-empty list; in that case the RecyclerView is left with an empty adapter.
        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.DEMAND_HALL)
        if (modelData is DemandHallConfigReponse.Data){
            val demandHallConfigReponse = modelData
            demandHallConfigReponse.list?.let {
                if (it.isNotEmpty()){
                    for (item in it){
                        // Only entries with terminalType 2 and a sellerHallType equal to the
                        // requested tab are used. Every matching entry repeats the image load and
                        // the click binding, so the last match wins the click handler.
                        if (item.terminalType==2&&item.sellerHallType==demandTabType) {
                            ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivPlan),
                                item.imageUrl,-1)
                            // Halls other than type 2 show no order list. Their banner area is
                            // stretched to the screen height minus 180dp so that it fills the
                            // view.
                            if (item.sellerHallType!= 2){
                                findViewById<RelativeLayout>(R.id.rlPlan).layoutParams.height=
                                    BaseApplication.HEIGHT  - ZbjConvertUtils.dip2px(getContext(), 180f)
                            }else{
                                // Orders are fetched only for hall type 2, and resetData decides
                                // whether the page restarts at 1.
                                fetchDispatchOrders(resetData)
                            }
                            findViewById<RelativeLayout>(R.id.rlPlan).setOnClickListener {
                                // Type 3 opens the entry's btnUrl in the "web" container. Type 2
                                // asks the server to create a quick plan. Any other type only
                                // shows a toast.
                                if (item.sellerHallType==3){
                                    //注册店
                                    var bundle= Bundle()
                                    bundle!!.putString("url",item.btnUrl)
                                    ZbjContainer.getInstance().goBundle(context,"web",bundle)
                                }else if (item.sellerHallType==2){
                                    //普通店
                                    Tina.build().call(PlanQuickRequest())
                                        .host(Config.JDY_HOST)
                                        .callBack(object : TinaSingleCallBack<IMBooleanResponse> {
                                            override fun onSuccess(response: IMBooleanResponse) {
                                                // A data value of true means the plan was created.
                                                // The host is asked to refresh after 2000 ms,
                                                // presumably giving matching time to run.
                                                if (response.data==true){
                                                    ZbjToast.show(context,"计划创建成功，系统正在为你匹配，请稍后…")
                                                    findViewById<RelativeLayout>(R.id.rlPlan).postDelayed({
                                                        openOrderListener?.refresh()
                                                    },2000)
                                                }else{
                                                    // When the server declines, a non-empty btnUrl is
                                                    // opened in the web container just as for a type 3
                                                    // hall; otherwise the user is told to use the
                                                    // desktop workbench.
                                                    if (!item.btnUrl.isNullOrEmpty()){
                                                        //作为注册店处理
                                                        var bundle= Bundle()
                                                        bundle!!.putString("url",item.btnUrl)
                                                        ZbjContainer.getInstance().goBundle(context,"web",bundle)
                                                    }else{
                                                        ZbjToast.show(context,"请前往电脑端服务商工作台创建")
                                                    }
                                                }
                                            }

                                            // A failed request takes the same fallback as a
                                            // declined one: open btnUrl if present, otherwise show
                                            // the toast.
                                            override fun onFail(p0: TinaException) {
                                                if (!item.btnUrl.isNullOrEmpty()){
                                                    //作为注册店处理
                                                    var bundle= Bundle()
                                                    bundle!!.putString("url",item.btnUrl)
                                                    ZbjContainer.getInstance().goBundle(context,"web",bundle)
                                                }else{
                                                    ZbjToast.show(context,"请前往电脑端服务商工作台创建")
                                                }
                                            }

                                        })
                                        .request()
                                }else{
                                    ZbjToast.show(context,"请前往电脑端服务商工作台创建")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun fetchDispatchOrders(resetData:Boolean?=null) {
        if (resetData == true) {
            currentPagenum=1
        }
        // Every request asks for hall type 2 with sharePlan 0, whatever tab fetOrderData was
        // given.
        Tina.build()
            .call(
                DispatchOrdersV3Request().apply {
                    pageNum = currentPagenum
                    sellerHallType= 2
                    sharePlan=0
                }
            ).host(Config.JDY_HOST)
            .callBack(object : TinaSingleCallBack<TinaDispatchOrdersResponse> {
                override fun onSuccess(result: TinaDispatchOrdersResponse) {

                    // A response without a list leaves totalCount and the adapter unchanged. On a
                    // reset fetch, the else branch expands the banner area instead.
                    if (result.data?.list != null) {
                        totalCount = result.data?.total ?: 0
                        // On a reset, an empty first page also expands the banner area, and the
                        // adapter's contents are replaced by this page.
                        if (resetData == true) {
                            if (result.data?.list.isNullOrEmpty()){
                                findViewById<RelativeLayout>(R.id.rlPlan).layoutParams.height=
                                    BaseApplication.HEIGHT  - ZbjConvertUtils.dip2px(getContext(), 180f)
                            }
                            stopOrdersAdpter?.replaceData(result.data?.list!!)
                        } else {
                            // Pages fetched through load-more (resetData null) go through setData
                            // instead of replaceData.
                            stopOrdersAdpter?.setData(result.data?.list!!)
                        }
                    }else if (resetData == true) {
                     //没有数据的情况
                        findViewById<RelativeLayout>(R.id.rlPlan).layoutParams.height=
                            BaseApplication.HEIGHT  - ZbjConvertUtils.dip2px(getContext(), 180f)
                    }
                }

                // Only a reset fetch reacts to failure, by expanding the banner area; a failed
                // load-more has already advanced currentPagenum.
                override fun onFail(p0: TinaException) {
                //请求失败的情况
                      if (resetData == true) {
                          //没有数据的情况
                          findViewById<RelativeLayout>(R.id.rlPlan).layoutParams.height=
                              BaseApplication.HEIGHT  - ZbjConvertUtils.dip2px(getContext(), 180f)
                      }
                }

            }).request()
    }
    /**
     * Same effect as setOpenOrderListener, except that it takes a non-null listener.
     */
    fun setOpenOrderistener(openOrderListener: OpenOrdersClickListener) {
        this.openOrderListener = openOrderListener
    }

    private fun setListener() {
    }

    /**
     * Callbacks this view reports to its host: the view itself calls refresh, after a successful
     * plan creation, and onItemClicked, for a tapped order row.
     */
    interface OpenOrdersClickListener {
        fun openClicked(isOpen: Boolean)
        fun punishTimeCancle()

        /**
         * 刷新待接任务
         * */
        fun refresh()

        /**
         * 点击详情
         * */
        fun onItemClicked(
              orderItem: DispatchOrdersResponse.DispatchOrderItem
        )
    }
}
