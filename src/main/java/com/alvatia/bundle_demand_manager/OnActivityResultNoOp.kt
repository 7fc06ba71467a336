/*
 * A no-argument callback with an empty body, so calling it has no effect.
 */
package com.alvatia.bundle_demand_manager

object OnActivityResultNoOp:()->Unit {
    override fun invoke() {
        ///不处理
    }

}
