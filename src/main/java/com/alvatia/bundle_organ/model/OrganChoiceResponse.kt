/*
 * Result of switching organization: the selected organizeId and its identityKey.
 */
package com.alvatia.bundle_organ.model

class OrganChoiceResponse {
    var identityKey: String? = null
    var organizeId :Int? = null
}
