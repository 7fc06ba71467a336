/*
 * Holds certificate and licence counts, both nullable and defaulting to null.
 */
package com.alvatia.bundle_business.model.response

class LicenceInfo(
    var certificateNum: Int? = null,
    var licenceNum: Int? = null
) {
}
