/*
 * Shared save-demand callback that takes four arguments, ignores them and does nothing.
 */
package com.alvatia.publish_demand.v8

import kotlin.Unit

object PublishDemandHActivitySaveDemand1 : Function4<String?, String?, String?, String?, Unit> {
override fun invoke(demandId: String?, categoryName: String?, title: String?, content: String?) {
}

}
