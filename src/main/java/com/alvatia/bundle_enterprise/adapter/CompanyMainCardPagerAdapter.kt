/*
 * Creates one CompanyMainCardFragment per company, passing its companyId, its bindState, its
 * position and the total count. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the current page's
 * fragment become resumed. As a FragmentStatePagerAdapter, it removes fragments that move out of
 * range and keeps only their saved state.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvatia.bundle_enterprise.company_main.fragment.CompanyMainCardFragment
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp

class CompanyMainCardPagerAdapter(val context: Context, val items: List<BindEnterpriseListResp.Data>,
                                  val fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        return CompanyMainCardFragment.newInstance(items[position].companyId, items[position].bindState,position,items.size)
    }
}
