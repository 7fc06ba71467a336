/*
 * An invite callback with an empty body, so invoking it has no effect.
 */
package com.alvatia.bundle_demand_manager

object FollowInviteNoOp:()->Unit {
    override fun invoke() {
        //不处理
    }

}
