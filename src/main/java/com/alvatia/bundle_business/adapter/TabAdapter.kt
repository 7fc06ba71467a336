/*
 * Pages a list of fragments and allows the whole list to be swapped at runtime. setList turns on
 * the update flag when it replaces a non-empty list. During notifyDataSetChanged, getItemPosition
 * returns POSITION_NONE, so every page is rebuilt. instantiateItem then replaces the fragment the
 * manager found with the new one under the same tag, and destroyItem removes fragments no longer
 * in the list.
 */
package com.alvatia.bundle_business.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TabAdapter(var fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * True only inside setList when an existing list is replaced; it tells instantiateItem to swap
     * fragments.
     */
    var update = false

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * The id comes from the fragment instance's hash, so a new fragment at the same position gets
     * a different id, and so a different tag, from the one it replaces.
     */
    override fun getItemId(position: Int): Long {
        return fragmentList[position].hashCode().toLong()
    }

    /**
     * After the default detach, a fragment dropped from the list is also removed from the manager,
     * so it is not kept alive.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
        if (!fragmentList.contains(`object`)) {
            fm.beginTransaction().remove(`object` as Fragment).commitAllowingStateLoss()
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass returns the fragment already registered under this page's tag or adds
        // getItem's one; in update mode that fragment is removed and the current list's fragment
        // is added under the same tag.
        var fragment = super.instantiateItem(container, position) as Fragment
        if (update) {
            val tag = fragment.tag
            val trans = fm.beginTransaction()
            trans.remove(fragment)
            fragment = getItem(position)
            fm.executePendingTransactions()
            trans.add(container.id, fragment, tag)
            trans.attach(fragment)
            trans.commitAllowingStateLoss()
        }
        return fragment
    }

    override fun getItemPosition(`object`: Any): Int {
        // Reports every page as changed, so notifyDataSetChanged rebuilds all pages instead of
        // keeping cached ones.
        return POSITION_NONE
    }

    fun clear() {
        fragmentList.clear()
        notifyDataSetChanged()
    }

    fun setList(list: List<Fragment>) {
        // The first fill leaves update false, so instantiateItem does no swapping then.
        if (fragmentList.isNotEmpty()) update = true
        fragmentList.clear()
        fragmentList.addAll(list)
        notifyDataSetChanged()
        update = false
    }
}
