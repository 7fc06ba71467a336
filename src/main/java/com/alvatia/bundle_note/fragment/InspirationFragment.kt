/*
 * Builds an inspiration screen from a list of floors returned by the server. The layout is
 * inflated once and reused. When the data phase runs, a NoteMainRequest is sent, and each enabled
 * floor in the response becomes either a view stacked into the top container or, for the
 * topic-list floor, a tab strip tied to a pager. Tab selection drives the pager: it updates the
 * tab adapter's checked flags, scrolls the strip, reports a page view and moves the pager, and
 * each selected page then renders its view.
 */
package com.alvatia.bundle_note.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout
import com.alvatia.bundle_note.adapter.InspirationTabAdapter
import com.alvatia.bundle_note.model.NoteMainRequest
import com.alvatia.bundle_note.model.NoteMainResponse
import com.alvatia.bundle_note.view.MubanView
import com.alvatia.bundle_note.view.NoteActiveView
import com.alvatia.bundle_note.view.NoteMuseListView
import com.alvatia.widget.QMUIViewPagerZbj

import java.util.ArrayList

class InspirationFragment : BaseLazyFragment() {

    private var rootView: DrainageRelativeLayout? = null
    var tabs: RecyclerView? = null
    var vpMain: QMUIViewPagerZbj? = null

    var viewList = ArrayList<BaseView>()

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        // The inflated root is kept between calls, so a recreated view reuses it instead of
        // inflating again.
        if (rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_inspiration, viewGroup, false) as DrainageRelativeLayout
        }
        setPn("inspiration")
        return rootView!!
    }

    override fun initData() {

        // When floors are added, layoutTop is cast to LinearLayout, so the layout must provide a
        // LinearLayout under this id.
        var layoutTop = rootView!!.findViewById<View>(com.telnoren.base.R.id.layout_top)

        tabs = rootView!!.findViewById(com.telnoren.parttime.R.id.tabs)
        vpMain = rootView!!.findViewById(R.id.vp_main)


        Tina.build().call(NoteMainRequest())
            .callBack(object : TinaSingleCallBack<NoteMainResponse> {

                override fun onSuccess(response: NoteMainResponse?) {

                    // The response arrives asynchronously. Checking isAdded skips the work once
                    // the fragment is detached, where requireContext below would throw.
                    if (!isAdded || response == null || response.data == null) {
                        return
                    }

                    var list = response.data!!.floorList
                    if (list == null || list.isEmpty()) {
                        return
                    }

                    for (item in response.data!!.floorList!!) {

                        // floor types: 1 template, 2 activity, 3 topic list
                        when (item.floorType) {

                            1 -> {
                                // Only floors with status 1 are shown, and continue moves on to
                                // the next floor. For example, floors [type 1 status 1, type 2
                                // status 0] add a single MubanView.
                                if (item.status != 1) {
                                    continue
                                }
                                // Views are appended in response order, so the order of the floor
                                // list sets their vertical order.
                                var mubanView = MubanView(requireContext())
                                (layoutTop as LinearLayout).addView(mubanView)
                                mubanView.loadData(item)
                            }

                            2 -> {
                                if (item.status != 1) {
                                    continue
                                }

                                var activeView = NoteActiveView(requireContext())
                                (layoutTop as LinearLayout).addView(activeView)
                                activeView.loadData(item)
                            }

                            3 -> {
                                if (item.status != 1) {
                                    continue
                                }

                                // Each enabled topic-list floor rebuilds the tabs and pages.
                                // Because viewList is cleared each time, the last such floor wins.
                                loadTabData(item)
                            }
                        }
                    }

                }

                // Failures are ignored, which leaves only the statically inflated layout.
                override fun onFail(e: TinaException) {
                }
            }).request()

    }


    private fun loadTabData(floor: NoteMainResponse.MuseFloorItem) {


        // The adapter starts empty and is filled from typeList below.
        val list = ArrayList<NoteMainResponse.MuseFloorTopicType>()
        // 标签tabs
        tabAdapter = InspirationTabAdapter(list)
        tabAdapter.setOnItemClickListener { adapter, view, position ->
            onTabClicked(position)
        }


        tabs?.let {
            it.layoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            it.adapter = tabAdapter
        }

        // typeList must be non-null here, because a null list throws.
        val typeList = floor.typeList!!
        tabAdapter.setNewData(typeList)


        viewList.clear()
        for (item in typeList) {
            // One NoteMuseListView is created per topic type, so pager page i matches tab i.
            val itemView = NoteMuseListView(requireContext())
            itemView.itemType = item
            viewList.add(itemView)
        }
        val adapter = IndexPagerAdapter(viewList)

        vpMain?.setSwipeable(false)

        // Keeping every page offscreen stops pages from being destroyed when jumping between
        // distant tabs.
        vpMain?.offscreenPageLimit = viewList.size
        vpMain?.adapter = adapter

        // Clearing first stops a listener from an earlier topic floor from indexing into the
        // rebuilt viewList.
        vpMain?.clearOnPageChangeListeners()
        vpMain?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                // Rendering runs on every selection, so returning to a page renders it again.
                viewList[position].renderView(null)
            }
        })

        // With an empty typeList there is no tab 0, so the initial selection is skipped.
        if (viewList.isEmpty()) {
            return
        }
        // This call marks tab 0 as checked and moves to page 0, and the next line renders page 0
        // directly.
        onTabClicked(0)
        viewList[0].renderView(null)
    }

    /**
     * This is assigned only in loadTabData. onTabClicked reads it, so clicks can only be handled
     * after the tabs are built.
     */
    lateinit var tabAdapter: InspirationTabAdapter

    private fun onTabClicked(position: Int) {

        // Clicking the tab that is already checked does nothing, so the page view is not reported
        // twice and the page does not change.
        if (tabAdapter.data.get(position).checked) {
            return
        }

        // Exactly one tab stays checked. For example, with three tabs and position 2 clicked, the
        // flags become false, false, true.
        for (item in tabAdapter.data) {
            item.checked = false
        }

        tabAdapter.data.get(position).checked = true

        tabAdapter.notifyDataSetChanged()

        tabs?.smoothScrollToPosition(position)

        changePage(position)
    }

    private fun changePage(position: Int) {

        // A position past the last page is ignored. For example, position 3 with three views
        // returns without changing the page.
        if (viewList.isEmpty() || viewList.size <= position) {
            return
        }
        val nextView = viewList[position]
        // The page view is reported with the next view's pn and the cached user id before the
        // pager moves.
        ZbjClickManager.getInstance().changePageView(requireActivity(), nextView.pn, UserCache.getInstance().userId)
        vpMain?.setCurrentItem(position)
    }


}
