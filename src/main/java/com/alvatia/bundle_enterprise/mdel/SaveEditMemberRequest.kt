/*
 * Post request to my/enterprise/editmembers/info carrying a member's ids, node ids and type, plus
 * app, function and property authority lists, each paired with a Boolean edit flag that starts
 * false.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import java.util.ArrayList

@Post("my/enterprise/editmembers/info")
class SaveEditMemberRequest : ZbjTinaBasePreRequest() {

    var companyId: String? = null
    var memberId: String? = null
    var nodeId: String? = null
    var moveNodeId: String? = null
    var memberType: String? = null
    var operateUserId: String? = null
    var userName: String? = null

    /**
     * Starts as an empty ArrayList rather than null, as does permissionIds.
     */
    var accountAuthority: ArrayList<Int>? = ArrayList<Int>()
    var appAuths: List<String>? = null
    var appAuthIsEdit: Boolean = false
    var permissionIds: ArrayList<Int>? = ArrayList<Int>()
    var functionAuths: List<String>? = null
    var functionAuthIsEdit: Boolean = false
    var propertyAuths: MutableList<Auths>? = null
    var propertyAuthIsEdit: Boolean = false

    /**
     * Pairs one nodeKey with its nullable subNodeKeys list, as used by propertyAuths.
     */
    class Auths {
        var nodeKey: String? = null
        var subNodeKeys: List<String>? = null
    }
}
