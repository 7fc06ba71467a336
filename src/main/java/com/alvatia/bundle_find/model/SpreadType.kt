/*
 * Serializable holder of four nullable fields, all null until set.
 */
package com.alvatia.bundle_find.model

import java.io.Serializable

class SpreadType : Serializable {
    var type: Int? = null

    var pdCode: String? = null

    var pst: String? = null

    var refreshId: String? = null
}
