package com.alvatia.bundle_enterprise.mdel

/**
 * One member row of the add-members form.
 */
class AddMemberFormBean {
    var userName: String? = null
    var phone: String? = null
    var nodeId: Int? = null
}
