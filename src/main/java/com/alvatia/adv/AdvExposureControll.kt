/*
 * Reports ad exposure for RecyclerView items, once per adapter position. A controller is built
 * around either a LinearLayoutManager or a StaggeredGridLayoutManager, and the caller assigns the
 * data lists that back the adapter before calling startExposure. startExposure waits
 * judgeTimeInterval milliseconds on the main thread, works out which positions count as visible,
 * and passes each one to uploadExposureItem. uploadExposureItem picks the list and the
 * AdvExposureUtils report call that match the type. Reported positions are kept in
 * hasExposurePosList and skipped until clearExposureHis empties it.
 */
package com.alvatia.adv

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alvatia.bundle_basic.brand_shop.model.BrandStoreTabInfoVo
import com.alvatia.bundle_basic.brand_shop.model.RankingDetailTotalResponse
import com.alvatia.bundle_basic.brand_shop.model.ServiceSimilarityInfoVo
import com.alvatia.bundle_basic.home_new.model.TalentProviderListResponse
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_business.model.response.DemandItemResponse
import com.alvatia.bundle_business.model.response.DemandItemV2Response
import com.alvatia.bundle_business.model.response.DispatchOrdersResponse
import com.alvatia.bundle_channel.modle.MergeListResponse
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean
import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_share.model.ShareServiceData
import com.alvatia.bundle_share.model.ShareShopData

/**
 * Each instance keeps its own layout manager, data lists and reported-position history, so one
 * instance tracks the positions of a single list.
 */
class AdvExposureControll {

    companion object {
        val TYPE_SERVICE = 0      //类型-服务
        val TYPE_CASE = 1         //类型-案例
        val TYPE_SHOP = 2         //类型-店铺
        val TYPE_BRAND_TAB_LIST = 1009         //类型-品牌店列表
        val TYPE_SERVICE_SIMILAR_INFO = 8      //类型-相似服务
        @JvmField
        var judgeTimeInterval : Long = 1500 //判断可见的时间间隔
        @JvmField
        var judgeTimeInit : Long = 0 //判断时初始化的时间
    }

    private lateinit var context : Context
    /**
     * Exactly one of these two managers is set, by whichever constructor ran, and startExposure
     * tests the linear one first.
     */
    private var linearLayoutManager: LinearLayoutManager? = null
    private var gridLayoutManager: StaggeredGridLayoutManager? = null
    /**
     * Bound to the main looper, so the delayed visibility check runs on the main thread.
     */
    private lateinit var mHandler: Handler

    /**
     * uploadExposureItem uses the adapter position directly as the index into these lists, with no
     * offset. Each list must line up with the adapter's positions, or the wrong item is reported.
     */
    var providerList: List<FShopVO>? = null              //服务商列表
    var demandList: List<DemandItemResponse>? = null     //需求列表
    var demandListV2: List<DemandItemV2Response>? = null     //需求列表V2
    var listOrders: List<DispatchOrdersResponse.DispatchOrderItem>? = null     //订单列表

    var talentList: List<RecommendTalentBean>? = null     //人才列表
    var talentList2: List<RecommendTalentBean2>? = null   //人才列表2

    var shopInfoList: List<ShareShopData>? = null     //店铺列表
    var caseList: List<FCaseVO>? = null               //案例列表
    var serviceList: List<FServiceVO>? = null         //服务列表

    //搜索结果列表
    var talentProviderList: List<TalentProviderListResponse.DemandProvider>? = null     //人才列表
    /**
     * The A and B lists of the same kind can both be set. uploadExposureItem checks each one in
     * turn and reports from every list that covers the position.
     */
    var searchShopList: List<SearchSellerNewResponse.InnerDataBean>? = null                            //搜索结果店铺列表A
    var searchCaseList: List<SearchCasesNewResponse.InnerDataBean>? = null                             //搜索结果案例列表A
    var searchServiceList: List<SearchServicesNewResponse.InnerDataBean>? = null                       //搜索结果服务列表A
    var searchNoteList: List<SearchNotesResponse.InnerDataBean>? = null                                //搜索结果笔记列表A
    var mergeList: List<MergeListResponse.InnerDataBean>? = null                                       //搜索混合列表

    var searchShopBList: MutableList<SearchServicesNewBResponse.InnerDataBean>? = null    //搜索结果店铺列表B
    var searchCaseBList: MutableList<SearchServicesNewBResponse.InnerDataBean>? = null    //搜索结果案例列表B
    var searchServiceBList: MutableList<SearchServicesNewBResponse.InnerDataBean>? = null //搜索结果服务列表B
    var searchNoteBList: List<SearchServicesNewBResponse.InnerDataBean>? = null    //搜索结果笔记列表B

    var searchTalentList: MutableList<RecommendTalentBean2>? = null    //招聘招募

    //主体租户店铺
    var brandStoreList: List<BrandStoreTabInfoVo>? = null    //店铺

    //新品牌店
    var brandStoreNewList: List<RankingDetailTotalResponse.RankingShop>? = null    //店铺
    var brandServiceNewList: List<RankingDetailTotalResponse.RankingService>? = null    //服务

    //找相似
    var serviceSimilarList: List<ServiceSimilarityInfoVo>? = null    //服务

    //服务详情页
    var serviceInfoList: List<ShareServiceData>? = null    //服务

    /**
     * Keyed by position only, not by type. A position reported under one type is therefore skipped
     * under every other type until clearExposureHis runs. contains is a linear scan of this list.
     */
    var hasExposurePosList : MutableList<Int> = ArrayList() //已展示过的位置

    //recycleView 判断 曝光
    constructor(context: Context, linearLayoutManager: LinearLayoutManager?) {
        mHandler = Handler(Looper.getMainLooper())
        this.linearLayoutManager = linearLayoutManager
        this.context = context
        hasExposurePosList = ArrayList()
    }

    //瀑布流 判断曝光
    constructor(context: Context, linearLayoutManager: StaggeredGridLayoutManager?) {
        mHandler = Handler(Looper.getMainLooper())
        this.gridLayoutManager = linearLayoutManager
        this.context = context
        hasExposurePosList = ArrayList()
    }

    /* 开始曝光 */
    fun startExposure(type : Int, pst : String){
        // Delegates with an empty scene and an empty dataId.
        startExposure(type, pst, "", "")
    }

    fun startExposure(type : Int, pst : String, dataId: String){
        // Delegates with an empty scene.
        startExposure(type, pst, "", dataId)
    }

    fun startExposure(type : Int, pst : String, scene : String, dataId: String){
        if (linearLayoutManager != null){
            // In the linear case an item counts only if it was visible both before and after the
            // delay. The range is sampled here and again inside the runnable, and only the overlap
            // is reported. Example: visible 2..6 now and 4..9 after 1500 ms gives reports for
            // positions 4, 5 and 6.
            val lastVisibleItem = linearLayoutManager!!.findLastVisibleItemPosition()
            val firstVisibleItem = linearLayoutManager!!.findFirstVisibleItemPosition()
            // Nothing posted earlier is cancelled, so each call schedules its own check, and
            // hasExposurePosList filters any repeats.
            mHandler.postDelayed({
                val lastVisiblePosition = linearLayoutManager!!.findLastVisibleItemPosition()
                val firstVisiblePostion = linearLayoutManager!!.findFirstVisibleItemPosition()
                // With no visible children both lookups return -1 (RecyclerView.NO_POSITION), so
                // the loop runs once with -1. uploadExposureItem ignores it because every branch
                // requires a non-negative position.
                var index =  firstVisiblePostion
                while (index <= lastVisiblePosition) {
                    if (index in firstVisibleItem..lastVisibleItem) {
                        //延时前后都在可视范围内
                        uploadExposureItem(index, type, pst, scene, dataId)
                    }
                    index++
                }
            }, judgeTimeInterval)
        }else if (gridLayoutManager != null){
            // The staggered grid is sampled only once, after the delay, with no before/after
            // overlap. Each span writes its own completely visible first and last positions into
            // arrays of spanCount entries.
            mHandler.postDelayed({
                val spanCount = gridLayoutManager!!.spanCount
                val lastVisibleItemPositions = IntArray(spanCount)
                gridLayoutManager!!.findLastVisibleItemPositions(lastVisibleItemPositions)

                val firstVisibleItemPositions = IntArray(spanCount)
                val firstCompletelyVisibleItemPositions = IntArray(spanCount)
                gridLayoutManager!!.findFirstCompletelyVisibleItemPositions(firstCompletelyVisibleItemPositions)
                // The array named firstVisibleItemPositions receives the last completely visible
                // positions. visibleMax is therefore the largest fully visible position across all
                // spans.
                gridLayoutManager!!.findLastCompletelyVisibleItemPositions(firstVisibleItemPositions)

                //完全可见的最小位置到最大位置都进行曝光
                val visibleMin = getMinPosition(firstCompletelyVisibleItemPositions)
                // Example with two spans: first completely visible [4, 5] and last completely
                // visible [8, 9] give visibleMin 4 and visibleMax 9, so positions 4 through 9 are
                // passed on.
                val visibleMax = getMaxPosition(firstVisibleItemPositions)

                // If no span has a completely visible item, both helpers return -1. The loop then
                // covers only -1, which uploadExposureItem drops.
                var index =  visibleMin
                while (index <= visibleMax) {
                    uploadExposureItem(index, type, pst, scene, dataId)
                    index++
                }
            }, judgeTimeInterval)
        }
    }

    //取大值
    private fun getMaxPosition(positions: IntArray) : Int{
        // Reads positions[0] first, so the array must not be empty. It then keeps the largest
        // value in one linear pass.
        var maxSize = positions[0]
        for (i in 1 until positions.size) {
            if (positions[i] > maxSize) {
                maxSize = positions[i]
            }
        }

        return maxSize
    }

    //取小值
    private fun getMinPosition(positions: IntArray) : Int{
        // A negative entry marks a span with no completely visible item. These entries are
        // filtered out before taking the minimum, so a -1 cannot pull the start of the range below
        // real positions. Example: [-1, 3, 5] gives 3. If every entry is negative, positions[0] is
        // returned.
        return positions.filter { it >= 0 }.minOrNull() ?: positions[0] //可能出现-1，这种过滤下
    }

    /** 判断单个的曝光 **/
    fun uploadExposureItem(pos: Int, type : Int, pst : String, scene : String, dataId: String){
        //已经展示过了 就不再显示
        if (hasExposurePosList.contains(pos)){
            return
        }

        // Appended to pst as text, so pst "list_" with pos 0 becomes "list_1".
        val order = pos + 1 //上报的位置从1开始

        // Each branch checks this position against its own list's size before indexing. A position
        // beyond the list, or a type that matches no branch, sends nothing and records nothing.
        val responsePosition = pos
        // Types are tested in sequence against AdvExposureUtils constants and this class's own
        // constants. If two constants share a value, the earlier branch handles it.
        if (type == AdvExposureUtils.TYPE_MERGE){
            if (mergeList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < mergeList!!.size) {
                    // In every branch the position is recorded before the report call, so it
                    // counts as exposed even if that call throws.
                    hasExposurePosList.add(pos)
                    val mergeBean = mergeList!![responsePosition]
                    AdvExposureUtils.onAdMergeExposure(context, mergeBean, pst + order, dataId)
                }
            }
        }else if (type == AdvExposureUtils.TYPE_NOTE){
            // The B and A note lists are both checked. If both cover the position, two reports are
            // sent and pos is added twice, which the contains check tolerates.
            if (searchNoteBList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchNoteBList!!.size) {
                    hasExposurePosList.add(pos)
                    val noteBBean = searchNoteBList!![responsePosition]
                    AdvExposureUtils.onAdNoteExposure(context, type, noteBBean, pst + order, dataId)
                }
            }

            if (searchNoteList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchNoteList!!.size) {
                    hasExposurePosList.add(pos)
                    val noteBean = searchNoteList!![responsePosition]
                    AdvExposureUtils.onAdNoteExposure(context, type, noteBean, pst + order, dataId)
                }
            }
        }else if (type == AdvExposureUtils.TYPE_GY){
            if (talentList2?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < talentList2!!.size) {
                    hasExposurePosList.add(pos)
                    val talentBean = talentList2!![responsePosition]
                    AdvExposureUtils.onAdIndexTalentExposure(context, type, talentBean, pst + order, dataId)
                }
            }
        }else if (type == AdvExposureUtils.TYPE_SERVICE){
            // module_id decides what a mixed B result is reported as: 0 and 1001 as a service,
            // 1002 as its fshopVO shop, 1003 as its fcaseVO case, and 1004 as a note. Any other
            // value records the position but sends nothing.
            if (searchServiceBList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchServiceBList!!.size) {
                    hasExposurePosList.add(pos)
                    val searchServiceBBean = searchServiceBList!![responsePosition]
                    when(searchServiceBBean.module_id) {
                        0, 1001 -> { //服务
                            AdvExposureUtils.onAdServiceExposure(context, AdvExposureUtils.TYPE_SERVICE, searchServiceBBean,pst + order,dataId)
                        }
                        1002 -> { //店铺
                            val shopBean = searchServiceBBean.fshopVO
                            AdvExposureUtils.onAdShopExposure(context, shopBean,pst + order,dataId)
                        }
                        1003 -> { //案例
                            val caseBean = searchServiceBBean.fcaseVO
                            AdvExposureUtils.onAdCaseExposure(context, AdvExposureUtils.TYPE_CASE, caseBean,pst + order,dataId)
                        }
                        1004 -> { //笔记
                            AdvExposureUtils.onAdNoteExposure(context, AdvExposureUtils.TYPE_NOTE, searchServiceBBean,pst + order,dataId)
                        }
                    }
                }
            }

            if (searchServiceList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchServiceList!!.size) {
                    hasExposurePosList.add(pos)
                    val searchServiceBean = searchServiceList!![responsePosition]
                    // Part-time entries are reported from the first card of floorV2.cardDataList,
                    // with pdcode falling back to an empty string when null. If there is no card,
                    // the position stays recorded but nothing is sent.
                    if (searchServiceBean.module_id == FindServiceCardAdapterV2.TYPE_PARTJOB){ //单独处理兼职
                        val cardDataList = searchServiceBean.floorV2.cardDataList
                        val cardBean = cardDataList?.firstOrNull()
                        cardBean?.let {
                            AdvExposureUtils.onAdPartJobExposure(context, it, searchServiceBean.pdcode ?: "",pst + order,dataId)
                        }

                    }else{
                        AdvExposureUtils.onAdServiceExposure(context, type, searchServiceBean,pst + order,dataId)
                    }
                }
            }
        }else if (type == AdvExposureUtils.TYPE_CASE){
            // The B and A case lists go to different report calls, onAdCaseBExposure and
            // onAdCaseExposure, each taking its own element type.
            if (searchCaseBList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchCaseBList!!.size) {
                    hasExposurePosList.add(pos)
                    val searchCaseBBean = searchCaseBList!![responsePosition]
                    AdvExposureUtils.onAdCaseBExposure(context, type, searchCaseBBean,pst + order,dataId)
                }
            }

            if (searchCaseList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchCaseList!!.size) {
                    hasExposurePosList.add(pos)
                    val searchCaseBean = searchCaseList!![responsePosition]
                    AdvExposureUtils.onAdCaseExposure(context, type, searchCaseBean,pst + order,dataId)
                }
            }
        }else if (type == AdvExposureUtils.TYPE_WB){
            // This type can draw on three lists. onAdProviderExposure is called with both FShopVO
            // items and search shop beans, while B-list shops use onAdProviderBExposure.
            if (providerList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < providerList!!.size) {
                    hasExposurePosList.add(pos)
                    val shoBean = providerList!![responsePosition]
                    AdvExposureUtils.onAdProviderExposure(context, type, shoBean,pst + order,dataId)
                }
            }

            if (searchShopBList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchShopBList!!.size) {
                    hasExposurePosList.add(pos)
                    val searchShopBBean = searchShopBList!![responsePosition]
                    AdvExposureUtils.onAdProviderBExposure(context, type, searchShopBBean,pst + order,dataId)
                }
            }

            if (searchShopList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchShopList!!.size) {
                    hasExposurePosList.add(pos)
                    val searchShopBean = searchShopList!![responsePosition]
                    AdvExposureUtils.onAdProviderExposure(context, type, searchShopBean,pst + order,dataId)
                }
            }
        }else if (type == AdvExposureUtils.TYPE_ZP_TALENT || type == AdvExposureUtils.TYPE_ZP_POSITION){
            // Items from talentProviderList are reported by their id with an empty second argument
            // and without pst. Items from searchTalentList go through onAdTalentExposure with the
            // 1-based pst.
            if (talentProviderList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < talentProviderList!!.size) {
                    hasExposurePosList.add(pos)
                    val talentBean = talentProviderList!![responsePosition]
                    AdvExposureUtils.onTalentOrPosition(context, talentBean.id!!, "", type, dataId)
                }
            }

            if (searchTalentList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < searchTalentList!!.size) {
                    hasExposurePosList.add(pos)
                    val talentBean2 = searchTalentList!![responsePosition]
                    AdvExposureUtils.onAdTalentExposure(context, type, talentBean2, pst + order,dataId)
                }
            }
        }else if (type == TYPE_BRAND_TAB_LIST){
            // The old brand store list, the new brand store list and the new brand service list
            // are each checked, so several reports can go out for the same position.
            if (brandStoreList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < brandStoreList!!.size) {
                    hasExposurePosList.add(pos)
                    val brandStoreBean = brandStoreList!![responsePosition]
                    AdvExposureUtils.onBrandShopExposure(context, brandStoreBean, pst + order,dataId)
                }
            }

            if (brandStoreNewList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < brandStoreNewList!!.size) {
                    hasExposurePosList.add(pos)
                    val brandShop = brandStoreNewList!![responsePosition]
                    AdvExposureUtils.onBrandShopExposure(context, brandShop, pst + order,dataId)
                }
            }
            if (brandServiceNewList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < brandServiceNewList!!.size) {
                    hasExposurePosList.add(pos)
                    val brandService = brandServiceNewList!![responsePosition]
                    AdvExposureUtils.onBrandServiceExposure(context, brandService, pst + order,dataId)
                }
            }
        }else if (type == TYPE_SERVICE_SIMILAR_INFO){
            // Matched against this class's TYPE_SERVICE_SIMILAR_INFO constant, and reported
            // through the onAdServiceExposure overload that takes a similarity item.
            if (serviceSimilarList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < serviceSimilarList!!.size) {
                    hasExposurePosList.add(pos)
                    val similarBean = serviceSimilarList!![responsePosition]
                    AdvExposureUtils.onAdServiceExposure(context, similarBean, pst + order, dataId)
                }
            }
        }else if (type == TYPE_SERVICE){
            // TYPE_SERVICE here is this class's constant, 0, which is tested after
            // AdvExposureUtils.TYPE_SERVICE. If the two hold the same value, the earlier branch
            // handles the type and serviceInfoList is not reached.
            if (serviceInfoList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < serviceInfoList!!.size) {
                    hasExposurePosList.add(pos)
                    val serviceBean = serviceInfoList!![responsePosition]
                    AdvExposureUtils.onAdServiceExposure(context, serviceBean, pst + order, dataId)
                }
            }
        }else if (type == TYPE_SHOP){
            // TYPE_SHOP is this class's constant, 2. It is reported through the onAdShopExposure
            // overload that takes share shop data.
            if (shopInfoList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < shopInfoList!!.size) {
                    hasExposurePosList.add(pos)
                    val serviceBean = shopInfoList!![responsePosition]
                    AdvExposureUtils.onAdShopExposure(context, serviceBean, pst + order, dataId)
                }
            }
        }else if (type == AdvExposureUtils.DEMAND_WB){
            // The demand and order types pass pst without the position suffix and forward type
            // itself. DEMAND_WB, DEMAND_JZ and DEMAND_QZ all read demandList with the same call
            // and differ only in that type.
            if (demandList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < demandList!!.size) {
                    hasExposurePosList.add(pos)
                    val demandItem = demandList!![responsePosition]
                    AdvExposureUtils.onAdDemandExposure(context, demandItem, pst, type)
                }
            }
        } else if (type == AdvExposureUtils.DEMAND_WB_V2) {
            // Uses the separate V2 list and the V2 report call, with the same bounds checks as the
            // other demand types.
            if (demandListV2?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < demandListV2!!.size) {
                    hasExposurePosList.add(pos)
                    val demandItem = demandListV2!![responsePosition]
                    AdvExposureUtils.onAdDemandV2Exposure(context, demandItem, pst, type)
                }
            }
        } else if (type == AdvExposureUtils.DEMAND_JZ){
            if (demandList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < demandList!!.size) {
                    hasExposurePosList.add(pos)
                    val demandItem = demandList!![responsePosition]
                    AdvExposureUtils.onAdDemandExposure(context, demandItem, pst, type)
                }
            }
        } else if (type == AdvExposureUtils.DEMAND_QZ){
            if (demandList?.isNotEmpty() == true && responsePosition >= 0){
                if (responsePosition < demandList!!.size) {
                    hasExposurePosList.add(pos)
                    val demandItem = demandList!![responsePosition]
                    AdvExposureUtils.onAdDemandExposure(context, demandItem, pst, type)
                }
            }
        }else if (type == AdvExposureUtils.TYPE_ORDER_LIST){
            // Any exception from reading listOrders or from reporting is printed and swallowed, so
            // the loop in startExposure goes on to the next position. The position may already be
            // recorded by that point.
            try {
                if (listOrders?.isNotEmpty() == true && responsePosition >= 0){
                    if (responsePosition < listOrders!!.size) {
                        hasExposurePosList.add(pos)
                        val demandItem = listOrders!![responsePosition]
                        AdvExposureUtils.onAdOrdersExposure(context,demandItem,pst,type)
                    }
                }
            }catch (e: Exception){
                e.printStackTrace()
            }

        }
    }

    /** 清空已展示过的位置 **/
    fun clearExposureHis() {
        // Resets the history, so the next startExposure can report previously reported positions
        // again. Checks already posted still run.
        hasExposurePosList.clear()
    }
}
