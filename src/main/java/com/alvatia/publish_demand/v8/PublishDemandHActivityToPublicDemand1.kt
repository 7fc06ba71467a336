/*
 * Shared boolean callback that ignores its argument and does nothing.
 */
package com.alvatia.publish_demand.v8

import kotlin.Unit

object PublishDemandHActivityToPublicDemand1 : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {

    }

}
