/*
 * Request bean posted to zmn/coupon/getCouponPackageList, carrying the service id whose coupon
 * packages are wanted.
 */
package com.alvatia.bundle_server_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("zmn/coupon/getCouponPackageList")
class CouponPackageServiceRequest: ZbjTinaBasePreRequest() {
    var serviceId:String?=null
}
