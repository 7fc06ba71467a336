/*
 * Response model for a two-level company listing. data holds titled groups, and each group has its
 * own companyList of ResCompanyDisplayVO entries. Both levels are Serializable, and every field is
 * nullable except type.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class MemberOrderResponse : ZbjTinaBaseResponse(), Serializable {

    var data: List<ResCompanyDisplayV2VO>? = null

    /**
     * A group whose companyList is null or empty has no entries to show.
     */
    class ResCompanyDisplayV2VO : Serializable {
        /**
         * title
         */

        var title: String? = null
        /**
         * companyList
         */

        var companyList: List<ResCompanyDisplayVO>? = null
    }

    /**
     * Each entry carries logo text, a colour and a URL side by side, and nothing here picks which
     * one to display.
     */
    class ResCompanyDisplayVO : Serializable {
        /**
         * companyName
         * 企业名称
         * <p>
         * string
         */

        var companyName: String? = null
        /**
         * 公司id
         * <p>
         * String
         */
        var companyId: String? = null
        /**
         * userId
         * <p>
         * String
         */
        var userId: String? = null

        /**
         * 公司首字英文
         */
        var companyLogo: String? = null

        /**
         * 公司logo颜色
         */
        var companyLogoColor: String? = null

        /**
         * 公司logo 地址
         */
        var companyLogoUrl: String? = null

        /**
         * 0 默认  1 未代理
         */
        var type: Int = 0
    }
}
