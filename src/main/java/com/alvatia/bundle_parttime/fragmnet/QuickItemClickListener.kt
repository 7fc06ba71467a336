/*
 * Subclasses the quick recommendation adapter's item click listener without adding or overriding
 * any members.
 */
package com.alvatia.bundle_parttime.fragmnet

import com.alvatia.bundle_demand_manager.adapter.QuickRecommendItemAdapter

@Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
class QuickItemClickListener : QuickRecommendItemAdapter.OnMyItemClickListener()
