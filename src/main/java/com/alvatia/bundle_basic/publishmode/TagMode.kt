/*
 * Data class pairing an integer tag type with its text content.
 */
package com.alvatia.bundle_basic.publishmode

data class TagMode(
    var type: Int,
    var tagContent: String
)
