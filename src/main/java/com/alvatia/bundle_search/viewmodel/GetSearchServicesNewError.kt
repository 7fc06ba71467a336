/*
 * Holds an error handler that takes a TinaException and ignores it.
 */
package com.alvatia.bundle_search.viewmodel

import com.zallevik.client.tina.TinaException

val GetSearchServicesNewError : (TinaException)->Unit = { _ ->
}
