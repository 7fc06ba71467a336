/*
 * Plain mutable holder pairing a nullable label id with its name.
 */
package com.alvatia.bundle_share.model

class FileLabel {
    var labelId: Int? = null
    var labelName: String? = null
}
