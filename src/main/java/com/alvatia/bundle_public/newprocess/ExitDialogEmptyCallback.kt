package com.alvatia.bundle_public.newprocess

/**
 * Singleton no-argument callback; invoking it does nothing.
 */
object ExitDialogEmptyCallback: () -> Unit {

    override fun invoke() {

    }
}
