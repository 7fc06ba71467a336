/*
 * Models a response whose data wraps a nullable ArrayList of drafts, each a demandId and
 * simpleTips string; both holder classes are Serializable.
 */
package com.alvatia.publish_demand.v4.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable
import java.util.ArrayList

class QueryDemandDraftResponse : ZbjTinaBaseResponse() {

    var data: SimpleDemandDraftItemVO? = null

    class SimpleDemandDraftItemVO :Serializable{
        var list: ArrayList<SimpleDemandDraftVO>? = null
    }

    class SimpleDemandDraftVO :Serializable{
        var demandId: String? = null // 草稿id
        var simpleTips: String? = null // 草稿简述
    }
}
