/*
 * Plain model with a single checked flag; it extends no base response class.
 */
package com.alvatia.bundle_im.model

class IMCaseResponse {
    var checked: Boolean = false
}
