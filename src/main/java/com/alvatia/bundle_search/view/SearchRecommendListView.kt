/*
 * Shows a vertical list of recommended services from one remote request and opens service detail,
 * publish or live-code flows from item callbacks. setData stores the demand id and keyword and
 * triggers the first fetch; fetRecomdData fills the shared dataList and hands it to the adapter.
 * Scroll-idle events report ad exposure for the adapter's current data. A load-more path pages
 * through results, and a confirmation dialog is shown after a chance submission succeeds.
 */
package com.alvatia.bundle_search.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.AdvExposureControll
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.ServiceRecommendRequestV3
import com.alvatia.bundle_basic.livecode.LiveCodeManager
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_search.adapter.ServicesItemAdapter
import com.alvatia.bundle_search.adapter.ShowCaseAdapter
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.EmptyFooter
import com.alvatia.utils.common.ZbjCommonUtils

class SearchRecommendListView:LinearLayout {


    /**
     * Page requested next; it starts at 1 and only the load-more listener advances it.
     */
    private var currentPagenum:Int = 1
    private var defaultPageSize = 10
    /**
     * Total result count from the latest successful response; the load-more check divides it by
     * defaultPageSize.
     */
    private var totalCount = 0
    private var currentDemandId: String? = null
    /**
     * List that, after the first successful page, is also the adapter's data; each fill ends with
     * one marker entry built from ShowCaseAdapter.TYPE_IMG_JYB.
     */
    lateinit var dataList : MutableList<SearchServicesNewResponse.InnerDataBean>
    private var currentKeyword: String? = null

    private lateinit var mRecommendAdapter: ServicesItemAdapter
    private var advExposureControll1:AdvExposureControll? = null

    constructor(context: Context):super(context){
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView( context)
    }

     /**
      * The layout is inflated before setListener and every findViewById here, because those
      * lookups need the inflated children. The adapter starts with its own empty list until the
      * first response replaces it with dataList.
      */
     private fun initView( context: Context) {
        LayoutInflater.from(context).inflate(R.layout.custome_search_recommend_listview,this)
         setListener();
        dataList = mutableListOf<SearchServicesNewResponse.InnerDataBean>()
        mRecommendAdapter = ServicesItemAdapter(mutableListOf<SearchServicesNewResponse.InnerDataBean>())
        mRecommendAdapter.itemClickListener = (object : ServicesItemAdapter.OnMyItemClickListener {
             override fun onItemClick(item: SearchServicesNewResponse.InnerDataBean?, position: Int) {
                 // Items whose id is 0 are ignored, so no tracking or navigation happens for them.
                 if (item != null && item.id == 0) {
                     return
                 }
                 // Ad clicks are reported only when the item carries an ad id; the service click
                 // and trace id are recorded for every other item.
                 if (item?.adDto?.adId != null) {
                     AdvClickUtils.onAdvClick(item.adDto, item.pst)
                 }
                 UnionJsonUtils.addTraceId(item?.traceId)
                 AdvClickUtils.onAdServiceClick(
                     context,
                     item?.adDto,
                     item?.pdcode,
                     "service_detail",
                     "${item?.shopId}-${item?.id}",
                     item?.pst
                 )
                 // A null standard flag counts as false, so those items open through the shorter
                 // overload.
                 if(item?.standard ?: false) {
                     ServiceDetailStandardActivity.open(context, item?.id.toString(), false,
                         item?.shopId.toString(),false,item?.standardVersion ?: 0
                         ,item?.leaderboard,item?.adDto,item?.pst);
                 }else{
                     ServiceDetailStandardActivity.open(context,item?.id.toString(), false,
                         item?.shopId.toString(),item?.adDto,item?.pst)
                 }
             }

             override fun onItemCMS(
                 item: SearchServicesNewResponse.InnerDataBean?,
                 position: Int,
                 publishType: Int,
                 keyword: String,
                 extraParamsObject: ExtraParamsObject?
             ) {
                 super.onItemCMS(item, position, publishType, keyword, extraParamsObject)
                 // Publishing starts from the container's top activity, not this view's context.
                 PublishView.open(ZbjContainer.getInstance().getTopActivity(),"APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX", publishType, keyword)
             }

             override fun onItemChance(item: SearchServicesNewResponse.InnerDataBean?,position: Int,etContent:String?) {
                 // Empty or null input only shows a toast; no live-code request is made.
                 if (etContent.isNullOrEmpty()){
                     ZbjToast.show(context, "输入内容不能为空")
                 }else{
                     // The live-code key is the first element of
                     // LogicValueUtils.logicSearchChance.
                     val key = LogicValueUtils.logicSearchChance.get(0)

                     // Three callbacks for LiveCodeManager: a returned url is opened in the web
                     // bundle, a show signal opens the success dialog, and a message is shown as a
                     // toast.
                     val onUrl: ((String) -> Unit) = {
                         val bundle = Bundle()
                         bundle.putString("url", it)
                         ZbjContainer.getInstance()
                             .goBundle(this@SearchRecommendListView.context, "web", bundle)

                     }
                     val onShow: (() -> Unit) = {
                         showChanceSuccessDialog()
                     }
                     val onToast: ((String) -> Unit) = {
                         ZbjToast.show(this@SearchRecommendListView.context, it)

                     }
                     LiveCodeManager.getLiveCode(
                         key,
                         onUrl , onShow, onToast,item?.chance?.typeId,"SPASSSJ","用户在搜索时进行了【${item?.chance?.tipTitle}】+ 输入内容【${etContent}】")

                 }
             }
        })


        val linearLayoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // The exposure controller shares this layout manager so it can tell which rows are on
        // screen.
        advExposureControll1 = AdvExposureControll(context, linearLayoutManager)

        var recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.apply {
            this.layoutManager = linearLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = true
            addItemDecoration(
                HorizontalDividerItemDecoration.Builder(context)
                    .colorResId(com.telnoren.base.R.color.transparent)
                    .sizeResId(com.telnoren.base.R.dimen.dp_10)
                    .build()
            )

            addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)

                    // Exposure is reported only once scrolling stops, using the adapter's data at
                    // that moment. The tag prefix depends on whether a demand id was given: null
                    // or empty selects the nodem variant.
                    if(newState == RecyclerView.SCROLL_STATE_IDLE) {
                        advExposureControll1!!.searchServiceList = mRecommendAdapter.data
                        if(currentDemandId.isNullOrEmpty()) {
                            advExposureControll1!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchp-list-horizontal-nodem-")
                        }else{
                            advExposureControll1!!.startExposure(AdvExposureUtils.TYPE_SERVICE, "msearchp-list-horizontal-dem-")
                        }
                    }
                }
            })

            // This finds the same RecyclerView id again and attaches the adapter after the layout
            // manager and listeners are set.
            val rcyhorizontal = findViewById<RecyclerView>(R.id.recyclerView)
            rcyhorizontal.adapter = mRecommendAdapter
        }


        val smartRefresh = findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)
        smartRefresh?.apply {
            this.setRefreshFooter(EmptyFooter(smartRefresh.context))
            // Load more and refresh are both turned off here, and the footer is an EmptyFooter.
            this.setEnableLoadMore(false)
            this.setEnableRefresh(false)
            this.setEnableLoadMoreWhenContentNotFull(false)
            setOnLoadMoreListener {
                // Integer division decides whether another page exists. With totalCount 25: 25 /
                // 10 = 2, so pages 2 and 3 are fetched, then 3 <= 2 fails and no-more-data is set.
                if (currentPagenum <= totalCount / defaultPageSize) {
                    currentPagenum++
                    fetRecomdData(true)
                } else {
                    mRecommendAdapter.isNoData = true
                    mRecommendAdapter.notifyDataSetChanged()
                    findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.setNoMoreData(true)
                }
                // finishLoadMore runs in both branches, so the footer state is reset even when no
                // request is sent.
                findViewById<SmartRefreshLayout>(R.id.smartRefreshLayout)?.finishLoadMore()
            }
        }
    }

    private fun setListener() {
        val tvPubDemand = findViewById<TextView>(R.id.tvPubDemand)

        tvPubDemand?.apply {
            this.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("pub_demand",null))
                // The current keyword is passed for both string arguments, as an empty string when
                // it is null.
                DemandPublishModeUtil().getRequestPublishVsersion(this@SearchRecommendListView.context,"APP_DEMAND_SEARCH_IS_EMPTY",1,null,currentKeyword ?:"",currentKeyword?:"")

            }
        }

    }


    /**
     * Public entry point: stores the filters used by exposure tagging and the publish button, then
     * fetches from the current page number as the first page.
     */
    fun setData(demandId: String? = null, keyword: String? = null) {
        this.currentDemandId = demandId
        this.currentKeyword = keyword
        fetRecomdData(false)
    }


    /**
     * Builds the recommend request and fills dataList from the response. isLoadMore decides
     * whether the list is replaced or extended.
     */
    private  fun fetRecomdData(isLoadMore: Boolean){
        var build = Tina.build();
        var v6RecommendRequest = ServiceRecommendRequestV3();// 请求参数体初始化
        // The selected city is required: the !! throws if getSelectCity returns null.
        var data =  ZbjCommonUtils.getSelectCity()!!
        var localCityId = data.getCityId()
        v6RecommendRequest.localCityId =  localCityId
        // page is set twice; the value sent is currentPagenum.
        v6RecommendRequest.page = 1
        v6RecommendRequest.pageSize = 10

        v6RecommendRequest.positionCode = 10003
        v6RecommendRequest.page = currentPagenum
        v6RecommendRequest.xsType = "1"
        v6RecommendRequest.layoutType = 1



        v6RecommendRequest.sign="P20220413005"


        build.call(v6RecommendRequest)
            .callBack(object : TinaSingleCallBack<SearchServicesNewResponse> {
                override fun onSuccess(response: SearchServicesNewResponse?) {


                    // The total is updated even when the list in the response is null.
                    totalCount = response?.data?.total ?: 0


                    var recommendRespoonse = response?.data?.selfMallList;
                    if(recommendRespoonse != null){


                        if(isLoadMore != true){
                            // First page: the list is cleared and refilled, then one marker entry
                            // is appended. isNoData and the switch config are set before the
                            // adapter takes dataList.
                            dataList.clear()
                            dataList.addAll(response?.data?.selfMallList!!)
                            dataList?.add(SearchServicesNewResponse.InnerDataBean(ShowCaseAdapter.TYPE_IMG_JYB));
                            mRecommendAdapter.isNoData = true
                            mRecommendAdapter.switchConfig = response?.data?.switchConfig
                            mRecommendAdapter.setNewData(dataList)
                        } else {


                            // Before appending the next page, a trailing entry whose module_id
                            // equals ServicesItemAdapter.TYPE_IMG_JYB is removed, and a fresh
                            // marker is added after the new items.
                            if (dataList != null && dataList.size > 0) {
                                if (dataList[dataList.size - 1].module_id == ServicesItemAdapter.TYPE_IMG_JYB) {
                                    dataList.removeAt(dataList.size - 1)
                                }
                            }
                            dataList?.addAll(response?.data?.selfMallList!!)
                            dataList?.add(SearchServicesNewResponse.InnerDataBean(ShowCaseAdapter.TYPE_IMG_JYB));
                            mRecommendAdapter.replaceData(dataList)

                        }

                    }else if (isLoadMore != true){
                        findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
                    }





                }

                // Any request failure only hides the tips text; the current list stays as it is.
                override fun onFail(exception: TinaException) {
                    findViewById<TextView>(R.id.tv_tips).visibility = View.GONE
                }
            })
            .request()

    }


    /**
     * Builds and shows a modal confirmation whose only button dismisses it.
     */
    internal fun showChanceSuccessDialog() {


        val view =
            View.inflate(context, R.layout.dialog_commit_chance_success, null) as View

        val dialog = Dialog(context, R.style.dialog)
        dialog.setCancelable(false)
        val text = view.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.window
        text.setOnClickListener(View.OnClickListener {
            try {
                // The dismiss is guarded by isShowing, and any exception from it is swallowed.
                if (null != dialog && dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        })
        // The title feature is requested before setContentView, because Android rejects
        // requestFeature once content is added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(true)
        // The view's layout params are read after setContentView attaches it, and their width
        // becomes 80% of BaseApplication.WIDTH, e.g. 1080 becomes 864.
        val layoutParams = view.layoutParams
        layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()

        try {
            // Any exception from show, such as one from a window that can no longer be used, is
            // swallowed, so the dialog simply does not appear.
            dialog.show()
        } catch (e: java.lang.Exception) {
        }
    }

}
