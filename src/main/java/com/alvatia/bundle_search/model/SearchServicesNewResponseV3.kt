/*
 * Converts a search response into a SearchServicesNewResponse, building the module list from
 * data.selfMallList in order. Each entry's dataType selects its handling. Type 99 adds the entry
 * object itself, which works because InnerDataBean extends the target entry type. Types 1 to 7, 9
 * and 10 each produce a new entry with a module_id constant and a floorV2 holding the card
 * keyword, category id and card list, and any other type is skipped. Paging fields and
 * switchConfig are then copied into a new DataBean.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2

/**
 * 搜索结果页数据源二次处理，转化为老版模块数据结构
 */
class SearchServicesNewResponseV3 : ZbjTinaBaseResponse() {
    /**
     * Null when the response has no payload; the converter then returns an empty list, total 0 and
     * null for every other copied field.
     */
    @JvmField
    var data: DataBean? = null
    class DataBean {
        @JvmField
        var batchNo: String? = null
        var facets: SearchFacets? = null
        var total = 0
        @JvmField
        var isLastPage: Boolean? = null
        var offsetStr: String? = null
        var list: List<InnerDataBean>? = null
        /**
         * Source of every entry in the converted list, read in order by
         * getSearchServicesNewResponse.
         */
        @JvmField
        var selfMallList: List<InnerDataBean>? = null
        /**
         * Handed to the converted DataBean unchanged, as the same object.
         */
        var switchConfig: SwitchConfig? = null
    }

    /**
     * Subclasses the target entry type so that a type 99 entry can go into the output as it
     * stands, keeping whatever module_id and floorV2 it already holds.
     */
    class InnerDataBean : SearchServicesNewResponse.InnerDataBean() {
        var cardMainKeyword: String? = null
        var cardMainCategoryId: String? = null
        var cardDataList: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>? = null
        /**
         * With this default, an entry is treated as a module and added to the output as itself.
         */
        var dataType: Int = 99//默认为模块
    }


    /**
     * Each call builds fresh response and data objects, but type 99 entries, card lists, facets
     * and switchConfig are shared by reference with this object.
     */
    fun getSearchServicesNewResponse():SearchServicesNewResponse{
        val list = ArrayList<SearchServicesNewResponse.InnerDataBean>()
        data?.selfMallList?.forEach {
            // There is no else branch, so types such as 8 or 11 yield no entry. Example:
            // selfMallList of types 9, then 10 with null cardDataList, then 99 gives TYPE_CSJ
            // followed by the type 99 entry itself.
            when(it.dataType){
                9->{//CSJ
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_CSJ

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                99->{//模块服务
                    // The entry is added without building a floor, so its cardMainKeyword,
                    // cardMainCategoryId and cardDataList are not carried into floorV2.
                    list.add(it)
                }
                10->{//PARTJOB
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_PARTJOB

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    // A type 10 entry must carry cardDataList. An entry without it is skipped,
                    // while every other card type accepts null.
                    displayData.cardDataList = it.cardDataList ?: return@forEach

                    // Reached only with a non-null cardDataList, so a TYPE_PARTJOB floor never
                    // holds a null list.
                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                // Types 1 to 7 build the same floor as type 9 and differ only in the module_id
                // constant.
                1->{//banner
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_BANNER

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                2->{//热卖
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_HOTSALE

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                3->{//发布
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_PUBLISH

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                4->{//案例
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_CASE

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                5->{//需求
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_NEED

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                6->{//问答
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
                    dataBean.module_id = FindServiceCardAdapterV2.TYPE_QA

                    val displayData = SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO()
                    displayData.cardMainCategoryId = it.cardMainCategoryId
                    displayData.cardMainKeyword = it.cardMainKeyword
                    displayData.cardDataList = it.cardDataList

                    dataBean.floorV2 = displayData
                    list.add(dataBean)
                }
                7->{//资讯
                    val dataBean = SearchServicesNewResponse.InnerDataBean()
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
        val response = SearchServicesNewResponse()
        val datasBean = SearchServicesNewResponse.DataBean()
        datasBean.batchNo = data?.batchNo
        // No payload gives 0 here rather than leaving the field unset.
        datasBean.total = data?.total ?: 0
        datasBean.isLastPage = data?.isLastPage
        datasBean.offsetStr = data?.offsetStr
        datasBean.facets = data?.facets
        // Read from the first selfMallList entry whether or not the loop skipped it, and null when
        // the list is empty or absent; in the example above it comes from the type 9 entry.
        datasBean.cardMainCategoryId = data?.selfMallList?.getOrNull(0)?.cardMainCategoryId
        datasBean.list = list
        // Null when there is no payload or the payload has no switchConfig.
        datasBean.switchConfig = data?.switchConfig

        response.data = datasBean
        return response
    }
}
