/*
 * Feeds a ViewPager from a replaceable list of fragments, keeping only the current page resumed.
 * setList swaps the list and raises update around its notify, so instantiateItem can replace the
 * fragment it gets back with the list's fragment under the same tag. getItemPosition returning
 * POSITION_NONE and hashCode-based item ids make pages be re-created after a change.
 */
package com.alvatia.bundle_basic.home.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter

/**
 * 这是首页的Tab的Adapter
 */
class TabAdapter(var fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  private val fragmentList: MutableList<Fragment> = ArrayList()

  /**
   * True only inside setList when an earlier list existed; it is reset to false once
   * notifyDataSetChanged returns.
   */
  var update: Boolean = false

  override fun getCount(): Int {
    return fragmentList.size
  }

  override fun getItem(position: Int): Fragment {
    return fragmentList[position]
  }

  override fun getItemId(position: Int): Long {
    // A new fragment instance normally gets a new id, so the base class does not reuse a fragment
    // stored under the old id.
    return fragmentList[position].hashCode().toLong()
  }

  override fun getItemPosition(`object`: Any): Int = PagerAdapter.POSITION_NONE

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    super.destroyItem(container, position, `object`);
  }

  override fun instantiateItem(container: ViewGroup, position: Int): Any {
    // When update is set, the fragment found by the base class is removed and the list's fragment
    // is added in its place with the same tag, all in one committed transaction.
    var item = super.instantiateItem(container, position) as Fragment
    if (update) {
      val tag = item.tag
      val trans = fm.beginTransaction()
      trans.remove(item)
      item = getItem(position)
      trans.add(container.id, item, tag)
      trans.attach(item)
      trans.commit()
    }
    return item
  }

  fun clear() {
    for (fragment in fragmentList) {
      val trans = fm.beginTransaction()
      trans.detach(fragment)
    }
    fragmentList.clear()
    notifyDataSetChanged()
  }

  fun setList(list: List<Fragment>) {
    try {
      if (this.fragmentList.isNotEmpty()) {
        update = true
      }
      this.fragmentList.clear()
      this.fragmentList.addAll(list)
      notifyDataSetChanged()

      update = false
    } catch (e: Exception) {
      e.printStackTrace()
    }
  }
}
