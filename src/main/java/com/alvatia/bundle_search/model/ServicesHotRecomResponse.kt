/*
 * Flattens this hot-recommend search response into a SearchServicesNewBResponse so it can be shown
 * like an ordinary search result. getSearchServicesNewResponse puts the self-mall entries first
 * and the search entries after them. It keeps at most ten of each. It tags section boundaries by
 * attaching a ClassificatioItem to certain entries, and copies the paging, facet and switch fields
 * across. The entries are InnerDataBean subclasses of the target item type, so they join the
 * merged list without being copied.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 搜索热推 response
 **/
class ServicesHotRecomResponse : ZbjTinaBaseResponse() {

    @JvmField
    var data: DataBean? = null

    /**
     * Example: with 12 self-mall entries and 3 search entries, the result holds 10 + 3 = 13 items.
     * Self-mall indexes 0 and 9 get types "0" and "9", and search index 0 gets "10". No "19" is
     * set, because the search list is shorter than ten.
     */
    fun getSearchServicesNewResponse(): SearchServicesNewBResponse {
        val totalList: MutableList<SearchServicesNewBResponse.InnerDataBean> = mutableListOf()
        if (data?.selfMallList != null && data?.selfMallList?.isNotEmpty() == true) {
            // Only lists of ten or more are cut to the first ten, and only then is index 9 tagged
            // as the section end. A list of exactly nine entries keeps all nine and gets no "9"
            // tag.
            if (data?.selfMallList!!.size >= 10) {
                data?.selfMallList?.subList(0, 10)?.forEachIndexed { index, innerDataBean ->
                    if (index == 0) {
                        val classificatioItem = ClassificatioItem()
                        classificatioItem.type = "0"
                        classificatioItem.selfSupportTitle = data?.selfSupportTitle
                        classificatioItem.selfSupportSubTitle = data?.selfSupportSubTitle
                        // This sets the field on the entry object held in data, so the source list
                        // is changed as well.
                        innerDataBean.classificatioItem = classificatioItem
                    } else if (index == 9) {
                        val classificatioItem = ClassificatioItem()
                        classificatioItem.type = "9"
                        innerDataBean.classificatioItem = classificatioItem
                    }
                    totalList.add(innerDataBean)
                }
            } else {
                data?.selfMallList?.forEachIndexed { index, innerDataBean ->
                    if (index == 0) {
                        val classificatioItem = ClassificatioItem()
                        classificatioItem.type = "0"
                        classificatioItem.selfSupportTitle = data?.selfSupportTitle
                        classificatioItem.selfSupportSubTitle = data?.selfSupportSubTitle
                        innerDataBean.classificatioItem = classificatioItem
                    }
                    totalList.add(innerDataBean)
                }
            }
        }
        // The search section repeats the self-mall logic with types shifted by ten ("10" and "19")
        // and with the recommend titles in place of the self-support titles.
        if (data?.searchlist != null && data?.searchlist?.isNotEmpty() == true) {
            if (data?.searchlist!!.size >= 10) {
                data?.searchlist?.subList(0, 10)?.forEachIndexed { index, innerDataBean ->
                    if (index == 0) {
                        val classificatioItem = ClassificatioItem()
                        classificatioItem.type = "10"
                        classificatioItem.recommendTitle = data?.recommendTitle
                        classificatioItem.recommendSubTitl = data?.recommendSubTitl
                        innerDataBean.classificatioItem = classificatioItem
                    } else if (index == 9) {
                        val classificatioItem = ClassificatioItem()
                        classificatioItem.type = "19"
                        innerDataBean.classificatioItem = classificatioItem
                    }
                    totalList.add(innerDataBean)
                }
            } else {
                data?.searchlist?.forEachIndexed { index, innerDataBean ->
                    if (index == 0) {
                        val classificatioItem = ClassificatioItem()
                        classificatioItem.type = "10"
                        classificatioItem.recommendTitle = data?.recommendTitle
                        classificatioItem.recommendSubTitl = data?.recommendSubTitl
                        innerDataBean.classificatioItem = classificatioItem
                    }
                    totalList.add(innerDataBean)
                }
            }
        }
        val searchServicesNewResponse = SearchServicesNewBResponse()
        val dataBean = SearchServicesNewBResponse.DataBean()
        dataBean.batchNo = data?.batchNo
        // When data is null, total falls back to 0, while the other copied fields stay null.
        dataBean.total = data?.total ?: 0
        dataBean.isLastPage = data?.isLastPage
        dataBean.offsetStr = data?.offsetStr
        dataBean.facets = data?.facets
        // The category id is read from the first entry of the whole self-mall list, whatever the
        // cap. It stays unset when that list is null or empty.
        if (data?.selfMallList != null && data?.selfMallList?.size!! > 0) {
            dataBean.cardMainCategoryId = data?.selfMallList?.get(0)?.cardMainCategoryId
        }
        // The list is empty, not null, when both source lists are null or empty.
        dataBean.list = totalList
        dataBean.switchConfig = data?.switchConfig
        searchServicesNewResponse.data = dataBean
        return searchServicesNewResponse
    }

    class DataBean {
        //自营专区
        @JvmField
        var selfMallList: List<InnerDataBean>? = null
        var selfSupportTitle: String? = null
        var selfSupportSubTitle: String? = null

        // 搜索新卡片
        @JvmField
        var searchlist: List<InnerDataBean>? = null
        var recommendTitle: String? = null
        var recommendSubTitl: String? = null
        @JvmField
        var batchNo: String? = null
        @JvmField
        var isLastPage: Boolean? = null
        var offsetStr: String? = null
        var total: Int = 0
        var facets: SearchFacets? = null
        var switchConfig: SwitchConfig? = null
    }

    class InnerDataBean : SearchServicesNewBResponse.InnerDataBean() {
        /**
         * Defaults to 99 unless the parsed data supplies another value.
         */
        var dataType = 99
        var cardMainKeyword: String? = null
        var cardMainCategoryId: String? = null
        var cardDataList: List<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>? = null
    }
}
