/*
 * Wraps the nested NodeWithMembersVO type of EnterpriseQueryTreeResponse as its nullable data.
 */
package com.alvatia.bundle_enterprise.mdel

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class EnterpriseMemberAllTreeResonse : ZbjTinaBaseResponse() {
    var data: EnterpriseQueryTreeResponse.NodeWithMembersVO? = null
}
