/*
 * A file-private no-op that ignores a possibly null talent list.
 */
package com.alvatia.bundle_demand_manager.viewmodel

import com.alvatia.bundle_demand_manager.model.detail.RecommendTalentBean

private val PartimeContactSevListIgnoreResult:(List<RecommendTalentBean>?)->Unit={}
