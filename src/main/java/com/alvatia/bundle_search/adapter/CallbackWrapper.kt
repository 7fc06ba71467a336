/*
 * Function object that passes each invoke call's three arguments unchanged and in order to the
 * wrapped callback.
 */
package com.alvatia.bundle_search.adapter

/**
 * 回调包装类：将调用原样转发给 callback
 */
internal class CallbackWrapper(private val callback: (String?, String?, Boolean?) -> Unit) : 
    (String?, String?, Boolean?) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean?) {
        callback(p1, p2, p3)
    }
}
