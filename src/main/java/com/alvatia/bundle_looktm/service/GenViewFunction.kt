/*
 * Inflates the tab indicator layout with tabServiceList as parent for layout parameters. The view
 * is not attached, so the caller can add it. The title goes into its title text view.
 */
package com.alvatia.bundle_looktm.service

import android.view.View
import android.widget.TextView

internal class GenViewFunction(private val fragment: DealFragment) : (Int, String) -> View {
    override fun invoke(index: Int, title: String): View = fragment.layoutInflater.inflate(com.telnoren.lite.R.layout.tab_home_buy_indicator, fragment.binding.tabServiceList, false).apply {
        this.findViewById<TextView>(com.telnoren.base.R.id.tv_tab_title).text = title
    }
}
