/*
 * Accepts a boolean and does nothing with it, as a single shared instance.
 */
package com.alvatia.bundle_server_new.ui

object RefreshViewNoopCallback : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {

    }

}
