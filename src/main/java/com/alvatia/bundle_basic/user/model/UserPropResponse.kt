package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 * A page of props: data.data holds the props, data.count the total. Times are epoch stamps.
 */
class UserPropResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var data: List<Prop>? = null
        var count: Int? = null
    }

    class Prop : Serializable {
        var orderPrice: String? = null
        var showName: String? = null
        var alias: String? = null
        var unitNum: String? = null
        var leftNum: String? = null
        var createTime: Long? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var propList: List<propList>? = null
    }

    /** One purchase of the prop; only the first one is shown. status 1 in effect ... 5 pending. */
    class propList : Serializable {
        var status: Int? = null
        var alias: String? = null
        var productName: String? = null
        var bizOrderNo: String? = null
        var demandTitle: String? = null
        var unitNum: String? = null
        var leftNum: String? = null
        var inviteNum: Int? = null
        var unitType: Int? = null
        var unitDescr: String? = null
        var price: String? = null
        var createTime: Long? = null
        var startTime: Long? = null
        var endTime: Long? = null
    }
}
