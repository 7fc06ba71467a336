package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * 福利树
 */
class RecruitWelfareResponse : ZbjTinaBaseResponse() {

    /**
     * 福利树
     */
    var data: MutableList<Data> = mutableListOf()

    /**
     * This is a tree node whose children are in subList. subList stays null when there are none,
     * so recurse only when it is non-null.
     */
    class Data {
        /**
         * companyId : 0
         * createTime : 2023-10-20 17:07:55
         * id : 65322e4b80eb0576e19843de
         * isChecked : false
         * userId : 0
         * welfareExplain :
         * welfareIsAudit : 1
         * welfareIsEnable : 1
         * welfareLevel : 3
         * welfareName : 社会保险
         * welfareParentId : 6
         * updateTime : 2023-10-20 17:07:55
         */
        var companyId: Int = 0
        var createTime: String = ""
        var id: String? = null

        /**
         * 是否被选中
         */
        var isChecked: Boolean = false

        /**
         * 是否有下级列表
         */
        var subList: ArrayList<Data>? = null

        /**
         * 当为1级或者2级的时候为空
         */
        var userId: Int = 0
        // This defaults to an empty string, so an absent explanation looks the same as a blank
        // one.
        var welfareExplain: String = ""

        /**
         * 福利是否审核 0 未审核 1已审核
         */
        var welfareIsAudit: Int = 0

        /**
         * 福利是否启用 1启用 0禁用
         */
        var welfareIsEnable: Int = 0

        /**
         * 福利层级 1:一级福利  2:二级福利 3:三级福利
         */
        var welfareLevel: Int = 0
        var welfareName: String = ""

        /**
         * 福利父级id 1级：0 2级：1
         */
        var welfareParentId: Int = 0
        var updateTime: String = ""
    }

}
