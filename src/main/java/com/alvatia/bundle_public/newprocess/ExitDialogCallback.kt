package com.alvatia.bundle_public.newprocess

/**
 * Wraps a no-argument lambda as a callback object that simply runs it.
 */
class ExitDialogCallback(private val cb: () -> Unit): () -> Unit {

    override fun invoke() {
        cb()
    }
}
