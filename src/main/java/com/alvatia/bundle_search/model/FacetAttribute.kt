/*
 * Describes one skill option, and its mark flag defaults to false.
 */
package com.alvatia.bundle_search.model

class FacetAttribute {
    var skillId :Int? = null
    var skillName :String? = null
    var skillImgUrl :String? = null
    var mark :Boolean = false
}
