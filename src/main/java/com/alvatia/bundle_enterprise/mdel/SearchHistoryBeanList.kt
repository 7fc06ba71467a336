/*
 * Serializable wrapper around a nullable ArrayList of SearchHistoryBean entries.
 */
package com.alvatia.bundle_enterprise.mdel

import java.io.Serializable
import java.util.ArrayList

class SearchHistoryBeanList : Serializable {

    var data: ArrayList<SearchHistoryBean>? = null
}
