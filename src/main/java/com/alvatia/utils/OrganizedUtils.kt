/*
 * Holds one OrganListResponse in a companion property shared by all callers, null until assigned.
 */
package com.alvatia.utils

import com.alvatia.bundle_organ.model.OrganListResponse

class OrganizedUtils {
    companion object {
        var data: OrganListResponse? = null

    }
}
