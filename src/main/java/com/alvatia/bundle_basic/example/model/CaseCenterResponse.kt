/*
 * Nests the featured-case centre answer as Data, which holds a banner list and a category tree;
 * each first-level entry carries its own second-level list, and only those entries, not Data or
 * the response, are Serializable.
 */
package com.alvatia.bundle_basic.example.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * Featured-case centre configuration: the top banner cases and the two-level case categories.
 */
class CaseCenterResponse : ZbjTinaBaseResponse() {
    /**
     * Nullable at every level, like each list below, so callers must check each one.
     */
    var data: Data? = null

    class Data {
        var premiumCaseList: List<PremiumCase>? = null
        var caseCategoryV1VOS: List<CaseCategoryV1VOS>? = null
    }

    class PremiumCase : Serializable {
        var imgUrl: String? = null
        var imgLinkUrl: String? = null
        var mainTitle: String? = null
        var subTitle: String? = null
    }

    class CaseCategoryV1VOS : Serializable {
        var categoryId: Int? = null
        var name: String? = null
        var caseCategoryV2VOS: List<CaseCategoryV2VOS>? = null
    }

    class CaseCategoryV2VOS : Serializable {
        var categoryId: Int? = null
        var name: String? = null
    }
}
