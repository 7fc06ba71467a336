/*
 * Publish callback that keeps only the new demand id and stores it on the activity; the name,
 * title and content are dropped.
 */
package com.alvatia.publish_demand.v8

import kotlin.Unit

class PublishDemandHActivityStepFirstRecomendSeller11OnSelect2OnSuccess2(
private val activity:PublishDemandHActivity
) : Function4<String?, String?, String?, String?, Unit> {
override fun invoke(
demandId: String?,
categoryName: String?,
title: String?,
content: String?
) {
activity.demandId = demandId
}

}
