/*
 * Calls the fragment's selectMapTab whenever a tab is selected or tapped again; leaving a tab does
 * nothing.
 */
package com.alvatia.bundle_looktm.service

import com.google.android.material.tabs.TabLayout

internal class DealTabSelectedListener(private val fragment: DealFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        fragment.selectMapTab()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.selectMapTab()
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {}

}
