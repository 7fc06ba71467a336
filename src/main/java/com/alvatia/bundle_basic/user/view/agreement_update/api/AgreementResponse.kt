/*
 * Holds the agreement fetch result; every field is nullable and starts null.
 */
package com.alvatia.bundle_basic.user.view.agreement_update.api

class AgreementResponse {
    var isSignAgreement: Boolean? = null //是否签署协议
    var agreement: String? = null //协议标识
    var title: String? = null // 页面标题
    var content: String? = null // 页面内容
}
