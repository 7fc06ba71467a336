/*
 * Callback contract for a delete at a given position and for a general change.
 */
package com.alvatia.bundle_server.buy_service.util

interface OnChangeListener {
    fun delete(position: Int)
    fun change()
}
