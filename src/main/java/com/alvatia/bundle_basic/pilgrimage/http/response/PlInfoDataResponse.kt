/*
 * Nested reply model for item results: data holds a DataBean with paging details, facet counts and
 * a list of PlInfoDataVO items, and each item nests its creator, answer, statistics, operation
 * status and tags. Most setters are private, so outside code only reads those fields; the
 * exceptions are PlInfoDataVO.id, LongFormat.origin and every field of PlInfoOptStatusResDTO and
 * SwitchConfigVO.
 */
package com.alvatia.bundle_basic.pilgrimage.http.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class PlInfoDataResponse : ZbjTinaBaseResponse() {
    var data: DataBean? = null
        private set

    class DataBean {
        var batchNo: String? = null
            private set
        var facets: FacetCount? = null
            private set
        var isLastPage: Boolean = false
            private set
        var list: List<PlInfoDataVO>? = null
            private set
        /**
         * It has the same name and String type as the search request's offsetStr, so a value read
         * here can be set there.
         */
        var offsetStr: String? = null
            private set
        var onlySelfData: Boolean = false
            private set
        var switchConfig: SwitchConfigVO? = null
            private set
        /**
         * The total arrives as a nullable String, so callers must parse it before counting with
         * it.
         */
        var total: String? = null
            private set
    }

    /**
     * Facets form a tree through subFacetCount, and the type sets no depth limit; count is text,
     * not a number.
     */
    class FacetCount {
        var count: String? = null
            private set
        var id: String? = null
            private set
        var name: String? = null
            private set
        var subFacetCount: List<FacetCount>? = null
            private set
    }

    /**
     * Every field name here appears in the request fieldFilters lists, but oldColumnIds appears
     * only in the detail request's list.
     */
    class PlInfoDataVO {
        var answerDTO: PlInfoDataAnswerDTO? = null
            private set
        var cityName: String? = null
            private set
        var columnIds: List<String>? = null
            private set
        var creatorFormat: CreatorFormat? = null
            private set
        /**
         * Unlike its sibling fields, id has a public setter.
         */
        var id: String? = null
        var imgList: List<String>? = null
            private set
        var mobileCover: String? = null
            private set
        var oid: String? = null
            private set
        var oldColumnIds: List<String>? = null
            private set
        var optStatusResDTO: PlInfoOptStatusResDTO? = null
            private set
        var pcCover: String? = null
            private set
        var pubDate: LongFormat? = null
            private set
        var statisticsDTO: PlInfoDataStatisticsDTO? = null
            private set
        var summary: String? = null
            private set
        var tags: List<InfoDataTag>? = null
            private set
        var title: String? = null
            private set
        var topics: List<InfoDataTag>? = null
            private set
        /**
         * The type is an Int here, while both request classes use String for type.
         */
        var type: Int? = null
            private set
        var uuid: String? = null
            private set
    }

    /**
     * Carries a subset of an item's fields: creator, id, pubDate, statistics and summary.
     */
    class PlInfoDataAnswerDTO {
        var creatorFormat: CreatorFormat? = null
            private set
        var id: String? = null
            private set
        var pubDate: LongFormat? = null
            private set
        var statisticsDTO: PlInfoDataStatisticsDTO? = null
            private set
        var summary: String? = null
            private set
    }

    class CreatorFormat {
        var createAvatar: String? = null
            private set
        var creatorId: String? = null
            private set
        var creatorName: String? = null
            private set
        var creatorZbjUid: String? = null
            private set
        var creatorType: String? = null
            private set
    }

    /**
     * Three nullable flags with public setters, so a loaded item's status can be changed in place;
     * null is a third state besides true and false.
     */
    class PlInfoOptStatusResDTO {
        var careStatus: Boolean? = null
        var favoriteStatus: Boolean? = null
        var likesStatus: Boolean? = null
    }

    /**
     * Pairs a format string with origin, and only origin has a public setter.
     */
    class LongFormat {
        var format: String? = null
            private set
        var origin: String? = null
    }

    /**
     * Each count is a LongFormat pair; linkId shares its name with the linkId field of the fans,
     * favorite and likes requests.
     */
    class PlInfoDataStatisticsDTO {
        var addFansFormat: LongFormat? = null
            private set
        var answerFormat: LongFormat? = null
            private set
        var favoriteFormat: LongFormat? = null
            private set
        var likesFormat: LongFormat? = null
            private set
        var linkId: String? = null
            private set
        var shareFormat: LongFormat? = null
            private set
        var viewFormat: LongFormat? = null
            private set
    }

    class InfoDataTag {
        var id: String? = null
            private set
        var name: String? = null
            private set
    }

    /**
     * Nine nullable strings, all with public setters.
     */
    class SwitchConfigVO {
        var consultingState: String? = null
        var divisionLineState: String? = null
        var dsrState: String? = null
        var positionCode: String? = null
        var starState: String? = null
        var zyBzjState: String? = null
        var zyDsrState: String? = null
        var zyLevelState: String? = null
        var zyStarState: String? = null
    }
}
