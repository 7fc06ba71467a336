/*
 * Singleton function of the same three-argument shape whose calls do nothing.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

internal object ChanceIdNoOpCallback : (String?, String?, Boolean) -> Unit {
    override fun invoke(p1: String?, p2: String?, p3: Boolean) {
        // no-op
    }
}
