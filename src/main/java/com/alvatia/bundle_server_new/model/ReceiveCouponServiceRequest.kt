/*
 * Request model for the receive-by-coupon-package path; its only field is a nullable
 * couponPackageId string.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("zmn/coupon/receiveCouponByCouponPackage")
class ReceiveCouponServiceRequest : ZbjTinaBasePreRequest() {

    var couponPackageId: String? = null

}
