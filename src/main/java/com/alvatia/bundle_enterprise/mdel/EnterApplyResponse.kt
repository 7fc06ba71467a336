/*
 * Reply model for an enterprise application. The nested Data holds the application status, the
 * applicant and company details, and the addresses of uploaded images and files. Every field is
 * nullable and starts as null, so any value the reply leaves out stays null.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EnterApplyResponse : ZbjTinaBaseResponse() {
    /**
     * Null when the reply carries no data object, so check it before reading any nested field.
     */
    var data: Data? = null

    class Data {
        var checkFailDesc: String? = null
        var checkResut: Int? = null
        var id: String? = null
        var approveId: String? = null
        var applyStatus: Int? = null
        var cardOppositeUrl: String? = null
        var cardPortraitUrl: String? = null
        var companyId: String? = null
        var companyName: String? = null
        var applyUserId: String? = null
        var applyUserName: String? = null
        var applyUserPosition: String? = null
        var businessLicenseUrl: String? = null
        var identity: Int? = null
        var oldAdminUserName: String? = null
        var oldAdminUserPhone: String? = null
        var proveFileUrl: String? = null
    }
}
