/*
 * Holds a category name, an entry URL and an isEnter flag defaulting to false.
 */
package com.alvatia.bundle_business.model.response

class PartSkillResponse (
    var categoryName: String? = null,
    var enterUrl: String? = null,
    var isEnter : Boolean ?= false
)
