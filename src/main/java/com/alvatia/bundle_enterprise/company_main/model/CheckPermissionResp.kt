/*
 * Response to the permission check: a nullable Data holding display texts, an icon, a jump link,
 * and integer codes for permission and for whether the link is shown.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class CheckPermissionResp : ZbjTinaBaseResponse(), Serializable {
    var data: Data? = null

    class Data : Serializable{
        var mainTitle: String? = null
        var icon: String ? =null
        var description: String? = null
        var highlightText: String? = null
        var hasViewPermission: Int?=null// 0 有权限 1 无权限 2邀请入驻
        var showUrl: Int? = null // 0 不显示 1 显示
        var jumpUrl: String? = null
    }

}
