/*
 * A no-op handler that ignores the RecommendTalentBean2 list it receives.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean2

val PartTimeBidUsersIgnoreFirst: (List<RecommendTalentBean2>?) -> Unit = { }
