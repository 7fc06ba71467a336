/*
 * Holds a failure handler matching the fail type of GetServiceNewsCallback; it does nothing.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

val GetServiceNewsError : (TinaException?)->Unit = {
}
