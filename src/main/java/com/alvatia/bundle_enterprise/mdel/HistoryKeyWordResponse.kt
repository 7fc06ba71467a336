/*
 * Response bean: data lists one Data per saved keyword and may itself be null.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * The user's company-search keyword history.
 */
class HistoryKeyWordResponse : ZbjTinaBaseResponse() {
    val data: List<Data>? = null

    class Data {
        var keyword: String? = null
    }
}
