/*
 * Shared boolean callback that ignores its flag and does nothing.
 */
package com.alvatia.publish_demand.v8

import kotlin.Unit

object PublishDemandHActivitySaveLiveCodeUrlDemand1 : Function1<Boolean, Unit> {
override fun invoke(success: Boolean) {
}

}
