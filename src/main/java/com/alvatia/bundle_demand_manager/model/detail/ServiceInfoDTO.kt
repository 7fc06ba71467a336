/*
 * Serializable bean for one service: scalar title, price, deadline and version fields, plus
 * nullable lists of extras, presents, content items and label info. Nested classes shape each list
 * element, and callers read and write every var directly.
 */
package com.alvatia.bundle_demand_manager.model.detail

import java.io.Serializable

class ServiceInfoDTO : Serializable {
    var serviceId: String? = null
    var serviceTitle: String? = null
    var serviceDesc: String? = null
    var serviceContent: String? = null
    var serviceVersion: Int? = null
    var serviceVersionName: String? = null
    var deliverDeadline: String? = null
    var deliverDeadlineUnit: String? = null
    /**
     * Price and count are strings, so any arithmetic must parse them first.
     */
    var servicePrice: String? = null
    var count: String? = null

    /**
     * Java serialization writes these lists along with the outer object, so each element type and
     * the runtime list class must be Serializable.
     */
    var serviceExtras: List<ServiceExtra>? = null

    var servicePresents: List<ServicePresents>? = null

    var serviceContents: List<ServiceContent>? = null

    var ensureLabelInfoList: List<EnsureLabelInfoItem>? = null


    class ServiceContent : Serializable {

        var serviceContentId: String? = null
        var serviceContentName: String? = null
        var serviceContentType: String? = null
        var num: String? = null
        var verType: String? = null
        var unit: String? = null
    }

    class ServiceExtra : Serializable {
        var serviceExtraId: String? = null
        var serviceExtraTitle: String? = null
        var serviceExtraDesc: String? = null
        var serviceExtraPrice: String? = null
        var serviceExtraValueName: String? = null
        var serviceExtraNum: String? = null
        var serviceExtraPriceName: String? = null
        var amountUnit: String? = null
        var numberUnit: String? = null
    }

    class ServicePresents : Serializable {
        var servicePresentId: String? = null
        var userId: String? = null
        var serviceId: String? = null
        var type: Int? = null
        var servicePresentName: String? = null
        var value: String? = null
        /**
         * An Int here, unlike ServiceContent.verType, which is a String.
         */
        var verType: Int? = null
        var unit: String? = null
        var serviceName: String? = null
        var attributeStyle: Int? = null
    }
}
