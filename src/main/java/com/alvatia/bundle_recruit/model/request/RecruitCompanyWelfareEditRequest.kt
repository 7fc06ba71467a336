/*
 * Edit body for a company's welfare labels: a list of WelfareItem pairs, each linking a companyId
 * to a welfareId.
 */
package com.alvatia.bundle_recruit.model.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *@description : 编辑公司福利
 */
@Post("recruitment/company/welfare/editComWelfareLab")
class RecruitCompanyWelfareEditRequest : ZbjTinaBasePreRequest() {

    /**
     * Starts empty and non-null. Each entry carries its own companyId, with no shared company id
     * at the top level.
     */
    var companyWelfareLabForms: MutableList<WelfareItem> = arrayListOf<WelfareItem>()

    class WelfareItem {

        var companyId: String? = null

        var welfareId: String? = null
    }
}
