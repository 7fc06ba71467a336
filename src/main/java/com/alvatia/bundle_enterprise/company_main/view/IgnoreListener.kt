/*
 * Declares one callback taking a position, an operation type and an id.
 */
package com.alvatia.bundle_enterprise.company_main.view

interface IgnoreListener {
    fun ignore(position: Int, optType: Int, id: String)
}
