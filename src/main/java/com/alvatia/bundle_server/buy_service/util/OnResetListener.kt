/*
 * Callback contract with a single argument-free reset notification.
 */
package com.alvatia.bundle_server.buy_service.util

interface OnResetListener {
    fun reset()
}
