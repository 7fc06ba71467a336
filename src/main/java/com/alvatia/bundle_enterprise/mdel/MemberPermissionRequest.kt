/*
 * Request posted to fetch a member's permission modules within a company; type chooses between all
 * modules and only the member's own.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/getmembers/authority")
class MemberPermissionRequest : ZbjTinaBasePreRequest() {
    /**
     * 当前企业信息
     */
    var companyId: String? = null
    /**
     * 查询所用用户ID
     */
    var queryUserId: String? = null
    /**
     * 1 代表返回全部模块  2 只返回自己有的模块
     */
    var type: Int? = null

}
