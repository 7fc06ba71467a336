/*
 * Receives a save-demand message string and takes no action on it.
 */
package com.alvatia.publish_demand.v6

/**
 * 保存需求
 */
internal object SaveDemandStringCallback : (String) -> Unit {

    override fun invoke(message: String) {
    }
}
