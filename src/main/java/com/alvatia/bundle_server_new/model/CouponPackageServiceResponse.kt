/*
 * Response holding the list of coupon packages for a service.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class CouponPackageServiceResponse: ZbjTinaBaseResponse() {
    /**
     * A null list and an empty list must both be handled by callers.
     */
    var data:List<CouponPackageDto>?=null

    /**
     * Each trailing comment on a line describes the field on the next line.
     */
    class CouponPackageDto{
        //优惠券包ID
        var couponPackageId: String? = null  //name 优惠券包名称
        var name: String? = null  //preferentialValue 优惠价值
        var preferentialValue: String? = null  //expireDate 过期时间
        var expireDate: String? = null  //useCondition 使用条件
        var useCondition: String? = null
        /**
         * Unlike the other fields, this one is numeric, so callers branch on its value rather than
         * show it.
         */
        var preferentialType: Int? = null
    }
}
