/*
 * Holds the payload of an enter-query-code response as a tree of nested holder classes. The outer
 * response carries one optional Data. Data carries up to six optional pop-window objects, a
 * company id and an integer window type. Every property is a mutable nullable var that starts as
 * null, so any field the payload leaves out stays null, and callers must null-check each level
 * before reading. The nested classes repeat the company id, name, logo and logo-colour fields but
 * share no parent type, so code must read each type on its own.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EnterQueryCodeResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data{
        /**
         * Nothing here makes any one of these objects non-null, so a reader must check each field
         * before using it.
         */
        var addMemApprovePoPWinDto: AddMemApprovePoPWinVO?= null
        var applyEnApproveResPopWinDto: ApplyEnApproveResPopWinVO?= null
        var applyEnOldAdminPopWinDto: ApplyEnOldAdminPopWinVO?= null
        var applyJoinAdminApprovePopWinDto: ApplyJoinAdminApprovePopWinVO?= null
        var applyJoinApproveResPopWinDto: ApplyJoinApproveResPopWinVO?= null
        var enJumpUrlVO: EnJumpUrlVO?= null
        var companyId: String?= null
        /**
         * This is a raw nullable Int rather than an enum, so any integer the payload sends, or
         * none at all, is stored as it is.
         */
        var popWindowType: Int?= null
    }

    class EnJumpUrlVO {
        var url: String?=null
    }

    class ApplyJoinAdminApprovePopWinVO {
        var applyTimeStr:String?=null
        var applyUserName: String?=null
        var applyUserPhone: String?=null
        var approveId: String?=null
        var companyId: String?=null
        var companyLogo: String?=null
        var companyLogoColor: String?=null
        var companyName: String?=null
    }

    class ApplyJoinApproveResPopWinVO{
        var approveFailReason: String?=null
        var approveId: String?=null
        /**
         * approveFailReason and approveStatus are separate nullable fields, and nothing in this
         * class ties one to the other.
         */
        var approveStatus: Int?=null
        var approveUserName: String?=null
        var approveUserPhone: String?=null
        var companyId: String?=null
        var companyLogo: String?=null
        var companyLogoColor: String?=null
        var companyName: String?=null
    }

    class ApplyEnOldAdminPopWinVO{
        var applyUserId: String?=null
        var applyUserName: String?=null
        var applyUserPhone: String?=null
        var approveId: String?=null
        var companyId: String?=null
        var companyLogo: String?=null
        var companyLogoColor: String?=null
        var companyName: String?=null
    }

    class ApplyEnApproveResPopWinVO{
        var approveFailReason: String?=null
        var approveId: String?=null
        var approveStatus: Int?=null
        var companyId: String?=null
        var companyLogo: String?=null
        var companyLogoColor: String?=null
        var companyName: String?=null
        /**
         * Unlike the other pop-window classes, this one also carries the old admin's name and
         * phone.
         */
        var oldAdminUserName:String?=null
        var oldAdminUserPhone:String?=null
    }

    class AddMemApprovePoPWinVO{
        var approveId: String?=null
        var companyId: String?=null
        var companyLogo: String?=null
        var companyLogoColor: String?=null
        var companyName: String?=null
        var inviteJoinId:String?=null
        var inviteUserName:String?=null
        var inviteUserPhone:String?=null
    }

}
