/*
 * Response whose nullable data wraps a nullable tabList, where each tab carries a name, type code,
 * status and url, all nullable.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class SearchTopNavTabResponse : ZbjTinaBaseResponse() {
    var data : Data? = null
    class Data{
        var tabList : MutableList<TabItem>? = null
    }
    class TabItem{
        var tabName : String? = null
        var tabType : Int? = null
        var status : Int? = null
        var url : String? = null
    }
}
