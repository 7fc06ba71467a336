package com.alvatia.bundle_business.model.response

/**
 * Skill check before taking an outsourcing task: the category and the settle-in page when the
 * seller has not entered it yet.
 */
class OutSourceSkillResponse(
    var categoryName: String? = null,
    var enterUrl: String? = null,
    var isEnter: Boolean? = false
)
