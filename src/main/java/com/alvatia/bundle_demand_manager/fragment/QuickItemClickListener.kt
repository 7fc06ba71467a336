/*
 * Subclasses the quick adapter's item click listener without overriding anything, so it keeps the
 * base behaviour.
 */
package com.alvatia.bundle_demand_manager.fragment

import com.alvatia.bundle_demand_manager.adapter.QuickRecommendItemAdapter

internal class QuickItemClickListener : QuickRecommendItemAdapter.OnMyItemClickListener() {

}
