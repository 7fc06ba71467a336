/*
 * Holds allowNum, joinNum and a skills list, each nullable with a null default.
 */
package com.alvatia.bundle_business.model.response

class SkillInfo(var allowNum: Int? = null, var joinNum: Int? = null, var skills: List<String>? = null)
