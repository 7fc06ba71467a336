package com.alvatia.widget.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * A shop's certification report (shop/check/get): the company's registered facts and the tables
 * of the checks made. establishTime is in epoch milliseconds.
 */
class CheckResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var verifyNum: String? = null
        var companyName: String? = null
        var establishTime: Long? = null
        var registeredCapital: String? = null
        var capitalUnit: String? = null
        var staffQuantity: String? = null
        var staffQuantityUnit: String? = null
        var officeArea: String? = null
        var officeAreaUnit: String? = null
        var informViewUrl: String? = null
        var tableList: List<VerificationTableVo>? = null
    }

    class VerificationTableVo {
        var tableName: String? = null
        var verificationList: List<VerificationVo>? = null
    }

    /**
     * One check: its title and its status text.
     */
    class VerificationVo {
        var title: String? = null
        var verifyStatus: String? = null
    }
}
