/*
 * Holds two number strings and a Long expiration defaulting to 0.
 */
package com.alvatia.bundle_basic.private_contact.model

import java.io.Serializable

class PrivacyNumVO : Serializable {
    var anum: String? = null
    var midNum: String? = null
    var expiration: Long = 0
}
