/*
 * Data class with ids and names for category, skill sort and skill. Every field is mutable and
 * defaults to null.
 */
package com.alvatia.bundle_parttime.bean

data class SkillPartTimeJobBean (
    var categoryId: String? = null,
    var categoryName: String? = null,
    var skillSortId: String? = null,
    var skillSortName: String? = null,
    var skillId: String? = null,
    var skillName: String? = null
)
