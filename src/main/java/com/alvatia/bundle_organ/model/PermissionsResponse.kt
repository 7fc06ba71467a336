package com.alvatia.bundle_organ.model

/**
 * A permission node the current organisation grants the user (org/getPermissions).
 */
class PermissionsResponse {
    var resourceCode: String? = null
}
