/*
 * A second no-op handler that discards a RecommendTalentBean2 list.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2

val PartTimeBidUsersIgnoreSecond: (List<RecommendTalentBean2>?) -> Unit = { }
