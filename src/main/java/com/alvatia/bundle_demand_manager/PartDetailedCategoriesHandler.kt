/*
 * Rebuilds the category container from a list of key/value pairs, one key-value layout per pair.
 */
package com.alvatia.bundle_demand_manager

import android.widget.LinearLayout
import com.telnoren.lite.R

internal class PartDetailedCategoriesHandler(
        private val activity: DemandsDetailActivity,
) : Function1<List<Pair<String, String>>, Unit> {
    override fun invoke(it: List<Pair<String, String>>) {
        // Clearing first keeps repeated calls from stacking old rows; an empty list leaves the
        // container empty.
        activity.findViewById<LinearLayout>(R.id.detail_bus_category_container)
            .removeAllViews()
        for (value in it) {
            // The pair's first element is the key and its second the value; rows appear in list
            // order.
            activity.createKeyValueLayout(
                    value.first,
                    value.second,
                    activity.findViewById<LinearLayout>(R.id.detail_bus_category_container)
            )
        }
    }
}
