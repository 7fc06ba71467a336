/*
 * Response whose data holds an optional list of labels, each with an id, a name and an icon url.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 二级筛选返回类
 */
class SecondGuarnteeFilterResponse : ZbjTinaBaseResponse(){
    /**
     * Setter is private, so callers can read data but cannot replace it.
     */
    var data : Data? = null
        private set

    class Data{
        var list : MutableList<SecondFilterData>? = null
    }

    class SecondFilterData{
        var iconUrl : String? = null
        var  labelId : String? = null
        var  labelName : String? = null
    }
}
