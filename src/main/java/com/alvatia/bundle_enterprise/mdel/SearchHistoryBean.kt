/*
 * Serializable holder for one search history entry's nullable name.
 */
package com.alvatia.bundle_enterprise.mdel

import java.io.Serializable

class SearchHistoryBean : Serializable {

    var historyName: String? = null
}
