/*
 * Rebuilds the detail category container from a list of key-value pairs, clearing old rows first
 * so repeated results do not stack.
 */
package com.alvatia.bundle_parttime.activitys

import android.widget.LinearLayout
import com.telnoren.lite.R

internal class PartDetailedCategoryHandler(private val activity: PartTimeJobDemandsDetailActivity) :
        (List<Pair<String?, String?>?>) -> Unit {
    override fun invoke(result: List<Pair<String?, String?>?>) {
        activity.findViewById<LinearLayout>(R.id.detail_bus_category_container).removeAllViews()
        for (category in result) {
            // Each entry must be non-null, because a null pair throws at the !! check.
            activity.createKeyValueLayout(category!!.first, category.second,
                    activity.findViewById(R.id.detail_bus_category_container))
        }
    }
}
