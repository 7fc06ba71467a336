/*
 * Request posted to the privacy contact path in its @Post annotation to look up a phone contact
 * between an employer and a worker. Left untouched, it describes an employer viewing a worker with
 * no contact-service request, because contactType and userType default to 1 and type to 0.
 * phoneSource stays null unless set.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post(value = "privacy/hasPhoneContactNew")
class ConsultPhoneNmberRequest : ZbjTinaBasePreRequest() {
    /**
     * demanId
     */
    var demandId: String? = null
    /**
     * 候选人id 工人行情需要 其余不入参
     */
    var shopId: String? = null

    /**
     * 行情需要需传
     */
    var source: String? = null
    /**
     * These fields have no defaults and stay null unless the caller assigns them.
     */
    var taskId: String? = null
    var candidateId: String? = null
    var customPhone: String? = null

    /**
     * 平台默认移动平台
     */
    var platform: Int = 4

    var verifyCode: String? = null
    var refer: String? = null
    var unionJson: String? = null

    /**
     * 来源-子集
     */
    var subSource: String? = null

    /**
     * 双平台沟通入口：1=雇主行情页看工人 2=工人行情页联系需求
     */
    var contactType: Int = 1

    /**
     * 请求身份：1-雇主/买家；2-工人/卖家
     */
    var userType: Int = 1

    /**
     * 行情一键获取真实联系方式：1-点过一键复制 2-点过电联 5-二期接口
     */
    var phoneSource: Int? = null

    /**
     * 点击时间，格式yyyy-MM-dd HH:mm:ss
     */
    var pst: String? = null

    /**
     * 关键位置
     */
    var pdcode: String? = null

    /**
     * 是否需要联系服务请求 1需要 0否
     */
    var type: Int = 0

}
