/*
 * An OperationCallback with a Void? result whose completion and failure handlers both ignore their
 * arguments.
 */
package com.alvatia.utils

import com.mob.OperationCallback

internal class ShareOperationCallback : OperationCallback<Void?>() {
    override fun onComplete(result: Void?) {
    }

    override fun onFailure(throwable: Throwable) {
    }
}
