/*
 * Open, serializable holder of nullable user fields that subclasses can extend; every field starts
 * null, so readers must handle absence.
 */
package com.alvatia.bundle_search.model

import java.io.Serializable

open class FNoteUsersVO : Serializable{
    var userId : Int? = null
    var name: String? = null
    var userAvatar: String? = null
    var noteCount: Int? = null
    var followState: Int? = null
    var followerCount: Int? = null
    var traceId: String? = null
    var pst: String? = null
    var dataKind: Int? = null
    var pdcode: Int? = null
}
