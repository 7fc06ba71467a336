/*
 * An order callback with an empty body, so invoking it does nothing.
 */
package com.alvatia.bundle_demand_manager

object FollowOrderNoOp:()->Unit{
    override fun invoke() {
        //不处理
    }

}
