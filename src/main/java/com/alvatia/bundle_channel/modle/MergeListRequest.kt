/*
 * Request body for the path in the Post annotation, carrying a list of recall forms, each holding
 * one set of search parameters such as categories, keyword, paging, sorting and filter ids.
 */
package com.alvatia.bundle_channel.modle

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("content/search/mergeSearch")
class MergeListRequest : ZbjTinaBasePreRequest() {

    var recallTypes: MutableList<DataRecallTypeForm>? = null

    class DataRecallTypeForm {
        var categories: List<String>? = null

        var fromSite: Int? = null

        var dataSortingRules: Int? = null

        var keyword: String? = null

        var localCityId: Int? = null

        var offsetStr: String? = null

        var uniqueAdStr: String? = null

        /**
         * pageNum is the only non-null field here and starts at 1, so an untouched form asks for
         * the first page.
         */
        var pageNum: Int = 1

        var searchType: String? = null

        var sign: String? = null

        var size: String? = null

        var subSearchTypes: List<Int>? = null

        var style: Int? = null

        var outAdId: String? = null

        //话题频道
        var topicIds: List<Int>? = null


        //标签筛选
        var labelIds: List<Int>? = null

        var jobCategories: List<String>? = null

        var jobSortType: Int? = null

        var jobType: Int? = null

        var gender: Int? = null

        //工作结算方式
        var settlementMode: List<String>? = null

    }


}
