/*
 * Supplies one page fragment per TabBean to a ViewPager, using the resume-only-current behaviour
 * so only the visible page reaches RESUMED. getItem chooses the fragment from the tab's tag: the
 * demand-hall tag gets a DispatchListV2Fragment, the four dispatch tags get a SendOrdersFragment,
 * and any other tag gets a WebFragment that loads the tab's url. setPrimaryItem records the page
 * being shown in currentFragment so other code can reach it.
 */
package com.alvatia.bundle_business.adapter

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_business.enum_.DemandTabEnum
import com.alvatia.bundle_business.enum_.DemandTypeEnum
import com.alvatia.bundle_business.fragment.WebFragment
import com.alvatia.bundle_business.fragmentv2.DispatchListV2Fragment
import com.alvatia.bundle_business.fragmentv2.SendOrdersFragment
import com.alvatia.bundle_business.model.TabBean

class TabV2Adapter(var fm: FragmentManager, val items: List<TabBean>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Null until the pager first sets a primary BaseLazyFragment; after that it holds the last one
     * set, even while a page of another type is shown.
     */
    var currentFragment:BaseLazyFragment?=null

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        // When the page is not a BaseLazyFragment, neither currentFragment nor the superclass's
        // primary-item state is updated.
        if (`object` is BaseLazyFragment) {// 此 if 实现只有当前 Fragment 会收到消息
            currentFragment = `object`
            super.setPrimaryItem(container, position, `object`)
        }
    }


    override fun getCount(): Int {
        return items.size
    }

    /**
     * Tags are compared in order and the first match wins, so an unknown tag, such as a new server
     * tab, falls through to the web page branch.
     */
    override fun getItem(position: Int): Fragment {
        if (items.get(position).getTag() == DemandTabEnum.DemandHall.type) { // 需求大厅
            var frag = DispatchListV2Fragment()

            var bundle = Bundle()
            bundle.putInt("cType", DemandTypeEnum.All.type)
            // The fragment reads the tab from this key; "cType" is always the All type, so the
            // SendOrdersFragment branches differ only in this tag value.
            bundle.putInt("demandTabType", items.get(position).getTag())
            frag?.arguments = bundle

            return frag
        } else if (items.get(position).getTag() == DemandTabEnum.Dispatch_ZC.type) {
            var frag = SendOrdersFragment()
            var bundle = Bundle()
            bundle.putInt("cType", DemandTypeEnum.All.type)
            bundle.putInt("demandTabType", items.get(position).getTag())
            frag?.arguments = bundle
            return frag
        } else if (items.get(position).getTag() == DemandTabEnum.Dispatch_PC.type) {
            var frag = SendOrdersFragment()
            var bundle = Bundle()
            bundle.putInt("cType", DemandTypeEnum.All.type)
            bundle.putInt("demandTabType", items.get(position).getTag())
            frag?.arguments = bundle
            return frag
        } else if (items.get(position).getTag() == DemandTabEnum.Dispatch_SFC.type) {
            var frag = SendOrdersFragment()
            var bundle = Bundle()
            bundle.putInt("cType", DemandTypeEnum.All.type)
            bundle.putInt("demandTabType", items.get(position).getTag())
            frag?.arguments = bundle
            return frag
        } else if (items.get(position).getTag() == DemandTabEnum.Dispatch_GK.type)  {
            var frag = SendOrdersFragment()
            var bundle = Bundle()
            bundle.putInt("cType", DemandTypeEnum.All.type)
            bundle.putInt("demandTabType", items.get(position).getTag())
            frag?.arguments = bundle
            return frag
        }else{
            // Fallback branch: it passes only "url" and no "cType" or "demandTabType" keys.
            var webFragment = WebFragment()
            val bundle = Bundle()
            bundle.putString("url", items[position].url)
            webFragment?.arguments = bundle
            return webFragment
        }
    }



}
