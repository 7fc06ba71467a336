/*
 * Creates a tab for tabServiceList and gives it a custom view made by the supplied factory, using
 * the same index and title. The tab is returned and is not added to the layout here.
 */
package com.alvatia.bundle_looktm.service

import android.view.View
import com.google.android.material.tabs.TabLayout

internal class GenTabFunction(
    private val fragment: DealFragment,
    private val genView: (index: Int, title: String) -> View
): (Int, String) -> TabLayout.Tab {
    override fun invoke(index: Int, title: String): TabLayout.Tab {
        return fragment.binding.tabServiceList.newTab()
            .setCustomView(genView(index, title))
    }
}
