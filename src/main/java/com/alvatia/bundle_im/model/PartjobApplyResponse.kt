/*
 * Response type whose nullable data groups an isCash flag, cashierUrl, order and delivery ids, a
 * list of delivery results, an errorMessage and a list of FPartJobVO items.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_search.model.FPartJobVO

class PartjobApplyResponse:ZbjTinaBaseResponse(){
    var data:Data?=null
    class Data{
        var isCash:Boolean?=null
        var cashierUrl:String?=null
        var orderId:String?=null
        var deliveryId:String?=null
        var deliveryResInfos:MutableList<DeliverResInfo>?=null
        var errorMessage:String?=null
        var recommendJob:MutableList<FPartJobVO>?=null
    }

    /**
     * Each result carries its own deliveryId, channel, channelName, success flag and message, all
     * nullable.
     */
    class DeliverResInfo{
        var deliveryId:String?=null
        var channelName:String?=null
        var success:Boolean?=null
        var channel:String?=null
        var message:String?=null
    }
}
