/*
 * Carries one nullable Boolean status that stays null until assigned.
 */
package com.alvatia.bundle_business.model.response

class JZYStatusResponse {
    var status: Boolean? = null
}
