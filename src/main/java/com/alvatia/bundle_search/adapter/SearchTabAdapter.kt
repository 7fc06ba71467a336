/*
 * Maps each TabBean to a search-result page fragment by its tag, and tracks the page now shown and
 * the live keyword web pages. The pager calls getItem to create pages, setPrimaryItem to record
 * currentFragment, and destroyItem to drop references to pages it removes. getPageName derives a
 * page name for a position from the same tag.
 */
package com.alvatia.bundle_search.adapter

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.alvatia.bundle_business.fragment.WebFragment
import com.alvatia.bundle_business.model.TabBean
import com.alvatia.bundle_search.fragment.CaseWaterFallFragment
import com.alvatia.bundle_search.fragment.NoteWaterFallFragment
import com.alvatia.bundle_search.fragment.ProvidersTalentsFragment
import com.alvatia.bundle_search.fragment.SearchUsersFragment
import com.alvatia.bundle_search.fragment.StrictServiceFragment

class SearchTabAdapter(
    var fm: FragmentManager,
    val items: List<TabBean>,
    var keyword: String
) :
    FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // Tags 1 and 4 both use StrictServiceFragment, and tag 4 also sets hasNote.
        return when (items[position].tag) {
            1 -> StrictServiceFragment()
            2 -> ProvidersTalentsFragment()
            3 -> CaseWaterFallFragment()
            4 -> {
                StrictServiceFragment().apply {
                    hasNote = true
                }
            }
            5 -> NoteWaterFallFragment()
            6 -> SearchUsersFragment()
            7 -> WebFragment().apply {
                hostUrl = items[position].url
                val bundle = Bundle()
                // The keyword is appended as-is, so url x?q= with keyword shoes gives x?q=shoes. A
                // later change to keyword reaches only pages created afterwards.
                bundle.putString("url", items[position].url + keyword)
                arguments = bundle
                // Each creation of a tag-7 page adds a new entry, including recreations after
                // state restore; destroyItem removes the entry when the page is destroyed.
                webFragmentList.add(this)
            }
            else -> WebFragment().apply {
                // Tags outside 1 to 7 load the plain url and are not added to webFragmentList.
                val bundle = Bundle()
                bundle.putString("url", items[position].url)
                arguments = bundle
            }
        }
    }


    var currentFragment: Fragment? = null

    /**
     * Holds only tag-7 web pages; getItem fills it and destroyItem empties it.
     */
    var webFragmentList = mutableListOf<WebFragment>()

    override fun setPrimaryItem(container: ViewGroup, position: Int, _object: Any) {
        // super runs only for Fragment objects, which are what this adapter creates.
        if (_object is Fragment) {
            currentFragment = _object
            super.setPrimaryItem(container, position, _object)
        }
    }

    override fun destroyItem(container: ViewGroup, position: Int, _object: Any) {
        if (_object is WebFragment) {
            // Removing a WebFragment that was never added, such as a plain-url page, changes
            // nothing.
            webFragmentList.remove(_object)
        }
        if (currentFragment === _object) {
            currentFragment = null
        }
        super.destroyItem(container, position, _object)
    }

    fun getPageName(position: Int): String {
        // Tag 7 and any unknown tag share the web page name.
        return when (items[position].tag) {
            1,2 -> "service_search_results"
            3 -> "case_search_results"
            5 -> "note_search_results"
            6 -> "user_search_results"
            4 -> "synthesis_search_results"
            else -> "web_search_results"
        }
    }
}
