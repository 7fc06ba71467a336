/*
 * Creates one CompanyMainListFragment per company, keyed by its companyId. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the current page's fragment is resumed.
 */
package com.alvatia.bundle_enterprise.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvatia.bundle_enterprise.company_main.fragment.CompanyMainListFragment
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp

class CompanyMainPagerAdapter(val context: Context, val items: List<BindEnterpriseListResp.Data>,
                              val fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // companyId is forced non-null here, so an entry without one throws NullPointerException
        // when its page is created.
        return CompanyMainListFragment.newInstance(items[position].companyId!!)
    }
}
