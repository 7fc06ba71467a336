/*
 * Request model posted to fast50/tim/editUserContact; toUserId names the contact, the nickname,
 * remark and address fields carry the edits, and fastVersion defaults to "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 编辑联系人和备注名称
 */
@Post("fast50/tim/editUserContact")
class IMEditContactRequest : ZbjTinaBasePreRequest() {
    var toUserId: String? = null
    var fastVersion = "1"
    var tNickName: String? = null
    var tRemark: String? = null
    var tAddress: String? = null
}
