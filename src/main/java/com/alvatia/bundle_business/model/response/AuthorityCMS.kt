/*
 * Holds button titles and URLs for preview, entry and back navigation, all nullable.
 */
package com.alvatia.bundle_business.model.response

class AuthorityCMS {
    var viewTitle: String? = null //预览优惠权益按钮

    var viewUrl: String? = null //预览url

    var toTitle: String? = null //前往优惠权益

    var toUrl: String? = null //优惠权益URL

    var toBackUrl: String? = null //返回按钮链接
}
