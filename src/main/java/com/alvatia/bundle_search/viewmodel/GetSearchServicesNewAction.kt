/*
 * Declares a no-argument lambda whose empty body does nothing when invoked.
 */
package com.alvatia.bundle_search.viewmodel

val GetSearchServicesNewAction : ()->Unit = {
}
