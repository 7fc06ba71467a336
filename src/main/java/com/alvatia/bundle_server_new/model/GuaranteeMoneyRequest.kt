/*
 * Request model sent to the shop ensure-label path. Every field except terminalType starts as
 * null. extraServices lists more service/version pairs next to the main serviceId and
 * serviceVersion.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

import java.io.Serializable

@Post("shop/getShopEnsureLabelModel")
class GuaranteeMoneyRequest : ZbjTinaBasePreRequest() {
    var serviceId: String? = null
    var shopId: String? = null
    var serviceVersion: Int? = null
    var since: Int? = null
    var amount: String?=null
    var categoryId: Long?=null

    var terminalType = 1//1: pc端，0:  移动端

    var extraServices: List<ServiceVersionForm>?=null

    /**
     * The outer serviceId is a String, but this form's serviceId is an Int.
     */
    class ServiceVersionForm : Serializable {
        var serviceId: Int? = null
        var serviceVersion: Int? = null
    }
}
