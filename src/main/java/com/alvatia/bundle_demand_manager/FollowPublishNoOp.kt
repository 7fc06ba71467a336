/*
 * A publish callback whose invoke has an empty body and does nothing.
 */
package com.alvatia.bundle_demand_manager

object FollowPublishNoOp:()->Unit{
    override fun invoke() {
        ///不处理
    }

}
