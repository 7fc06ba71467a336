/*
 * Converts a paged search response whose entries carry a numeric dataType into a
 * SearchServicesNewBResponse whose entries carry a module_id. getSearchServicesNewResponse walks
 * data.list once, in order. Type 99 entries pass through via their prebuilt dataValue. Types 1 to
 * 7 are wrapped in a new entry whose floorV2 holds the card keyword, category id and card list.
 * Any other dataType produces nothing, and the paging fields are copied across unchanged
 * afterwards.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2

/**
 * 搜索结果页数据源二次处理，转化为老版模块数据结构
 */
class SearchServicesNewResponseV2 : ZbjTinaBaseResponse() {
    /**
     * Null when the response has no payload; the converter then returns a response with an empty
     * list, total 0 and null paging fields.
     */
    @JvmField
    var data: DataBean? = null
    /**
     * Raw page payload; each paging field here is copied one to one into the converted DataBean.
     */
    class DataBean {
        @JvmField
        var batchNo: String? = null
        var facets: SearchFacets? = null
        var total = 0
        @JvmField
        var isLastPage: Boolean? = null
        var offsetStr: String? = null
        /**
         * Entries in server order; the converted list keeps this order, minus any entry the
         * converter drops.
         */
        @JvmField
        var list: List<InnerDataBean>? = null
    }

    /**
     * One raw entry: either a single module service held in dataValue (type 99) or a card floor
     * described by the three card fields (types 1 to 7).
     */
    class InnerDataBean {
        var cardMainKeyword: String? = null
        var cardMainCategoryId: String? = null
        var cardDataList: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>? = null
        var dataType: Int = 99//默认为模块
        /**
         * Read only when dataType is 99, and then the card fields of the same entry are ignored.
         */
        var dataValue: SearchServicesNewBResponse.InnerDataBean? = null//单模块服务
    }

    /**
     * Builds fresh response and data objects on each call, but dataValue objects and card lists
     * are placed into the result by reference, so changes to them show on both sides.
     */
    fun getSearchServicesNewResponse():SearchServicesNewBResponse{
        val list = ArrayList<SearchServicesNewBResponse.InnerDataBean>()
        data?.list?.forEach {
            // There is no else branch, so a dataType outside 1 to 7 and 99 is skipped silently.
            // Example: entries of types 99 with null dataValue, 2 and 8 yield a single
            // TYPE_HOTSALE entry.
            when(it.dataType){
                99->{//模块服务
                    // A type 99 entry whose dataValue is null is dropped rather than added as an
                    // empty module.
                    it.dataValue?.let { it1 -> list.add(it1) }
                }
                // Each card branch from here to type 7 builds the same floor and differs only in
                // the module_id constant it sets.
                1->{//banner
                    val dataBean = SearchServicesNewBResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_BANNER

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    // The card fields reach the result only through floorV2; module_id is what
                    // tells the card types apart.
                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                2->{//热卖
                    val dataBean = SearchServicesNewBResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_HOTSALE

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                3->{//发布
                    val dataBean = SearchServicesNewBResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_PUBLISH

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                4->{//案例
                    val dataBean = SearchServicesNewBResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_CASE

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                5->{//需求
                    val dataBean = SearchServicesNewBResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_NEED

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                6->{//问答
                    val dataBean = SearchServicesNewBResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_QA

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                7->{//资讯
                    val dataBean = SearchServicesNewBResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_INFORMATION

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
            }
        }
        val response = SearchServicesNewBResponse()
        val datasBean = SearchServicesNewBResponse.DataBean()
        datasBean.batchNo = data?.batchNo
        // No payload gives 0 here rather than leaving the field unset.
        datasBean.total = data?.total ?: 0
        datasBean.isLastPage = data?.isLastPage
        datasBean.offsetStr = data?.offsetStr
        datasBean.facets = data?.facets
        // Taken from the first raw entry even if the loop dropped that entry, and null when the
        // list is empty or missing; in the example above it comes from the type 99 entry.
        datasBean.cardMainCategoryId = data?.list?.getOrNull(0)?.cardMainCategoryId
        datasBean.list = list

        response.data = datasBean
        return response
    }
}
