/*
 * Wraps a lambda of two nullable strings and a flag as a function object that forwards every call
 * unchanged.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

internal class ChanceIdCallback(
        private val callback: (String?, String?, Boolean) -> Unit
) : (String?, String?, Boolean) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean) {
        callback(p1, p2, p3)
    }
}
