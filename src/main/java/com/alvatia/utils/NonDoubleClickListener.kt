/*
 * Forwards clicks to a wrapped OnClickListener or lambda, dropping any click within 500 ms of the
 * last accepted one.
 */
package com.alvatia.utils

import android.view.View

class NonDoubleClickListener : View.OnClickListener {
    private var limt: Double = 500.0
    private var listener: ((View?) -> Unit)? = null
    private var delegateListener: View.OnClickListener? = null
    private var last: Long = 0

    constructor(listener: View.OnClickListener) {
        delegateListener = listener
    }

    constructor(listener: ((View?) -> Unit)) {
        this.listener = listener
    }

    override fun onClick(v: View?) {
        // last is 0 until the first accepted click, so that click always passes. If a click is
        // accepted at t=1000, a click at 1400 is dropped and one at 1500 passes.
        if (last > 0 && System.currentTimeMillis() - last < limt) {
            return
        }
        last = System.currentTimeMillis()
        if (delegateListener != null) {
            delegateListener?.onClick(v)
        } else {
            listener?.invoke(v)
        }
    }
}
