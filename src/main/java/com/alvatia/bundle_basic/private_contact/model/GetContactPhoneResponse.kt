/*
 * Response whose data is a nullable list of ContactPhone entries, each with a number, a source
 * code, a candidate name and id, and a default flag.
 */
package com.alvatia.bundle_basic.private_contact.model

import com.zallevik.client.tina.annotation.AutoMode
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

@AutoMode
class GetContactPhoneResponse : ZbjTinaBaseResponse(), Serializable {

    var data: List<ContactPhone> ? = null

    /**
     * Every field is nullable, so readers must handle missing values.
     */
    class ContactPhone : Serializable {

        // 手机号/小电话
        var phone: String? = null

        // 1实名认证 2工人预留 3人工添加 5需求发布者在行情页添加(适配手机保存手机号)
        var phoneSource: Int? = null

        // 候选人名
        var candidateName: String? = null

        // 工人id
        var candidateId: String? = null

        // 是否默认号码标识 1默认
        var isDefault: Int? = null
    }
}
