package com.alvatia.bundle_channel.fragment

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.yqritc.recyclerviewflexibledivider.VerticalDividerItemDecoration
import com.telnoren.lite.R
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.af.BaseLazyFragment
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.home_new.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home_v3.CenterLayoutManager
import com.alvatia.bundle_channel.adapter.ChannelPageAdapter
import com.alvatia.bundle_channel.modle.ChannelPageResponse
import com.alvatia.bundle_channel.modle.ChannelTabItem
import com.alvatia.bundle_channel.view.ChannelListView

class ChannelPageFragment : BaseLazyFragment(){

    /**
     * Copied into each list page when createTabbar builds it.
     */
    var offset: Int = 0

    private var recommendTabAdapter: ChannelPageAdapter? = null
    /**
     * 0 none, 1 white, 2 card-white, 3 gradient, as set in createTabbar.
     */
    private var menuBgCard = 0
    private var isFive = false
    private var pageId: String? = null
    private var guessLikeViewLists: ArrayList<BaseView> = ArrayList()

    // Builds the tab bar from the page's component config: its colours, margins,
    // search and filter controls, and the channel list pages.
    private fun createTabbar(components: ChannelPageResponse.PageComponents) {
        val componentConfig = components.componentConfig
        // The config string carries its double quotes as the HTML entity "&#34;"; they must become
        // real quotes before the JSON parse, or the parser sees malformed JSON.
        val componentConfig2 = componentConfig?.replace("&#34;", "\"")
        val channelTabItem = ZbjJSONHelper.jsonToObject(componentConfig2, ChannelTabItem::class.java) as ChannelTabItem
        val tabs = channelTabItem.data?.tabList
        // This is the list-page padding, passed to each page through setPd. A componentMargin
        // above 10 gives margin minus 10; anything else gives 10dp. For example, 16 gives 6dp and
        // 8 gives 10dp.
        val margin = if ((channelTabItem.style?.componentMargin ?: 0) > 10) {
            ZbjConvertUtils.dip2px(this.context, channelTabItem.style?.componentMargin!! - 10)
        } else {
            ZbjConvertUtils.dip2px(this.context, 10f)
        }
        val endMargin = ZbjConvertUtils.dip2px(this.context, 12f)
        val topMargin = ZbjConvertUtils.dip2px(this.context, 10f)
        // menuBgCard records the background: 1 white, 2 card-white, 3 gradient, and 0 for any
        // other or missing style, which leaves the bar transparent.
        when (channelTabItem.data?.menuBgStyle) {
            "white" -> {
                menuBgCard = 1
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.WHITE)
                (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(0, 0, 0, topMargin)

            }
            "card-white" -> {
                menuBgCard = 2
                // The card style also gets side margins, so the rounded background stands clear of
                // the screen edges.
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).background = requireContext().resources.getDrawable(R.drawable.shape_bg_white_8dp)
                (requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).layoutParams as LinearLayout.LayoutParams).setMargins(endMargin, topMargin, endMargin, topMargin)
            }
            "gradient" -> {
                menuBgCard = 3
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).background = requireContext().resources.getDrawable(R.drawable.gradient_ffffff_alpha)
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).setBackgroundColor(Color.TRANSPARENT)
                menuBgCard = 0
            }
        }
        // The search bars are shown and wired only when searchButton is 1; otherwise their
        // visibility is left as the layout set it.
        if (channelTabItem.data?.searchButton == 1) {
            requireView().findViewById<LinearLayout>(R.id.l_search_bar).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.l_search_bar2).visibility = View.VISIBLE
            // searchButtonColor 1 gives white search fields with a black icon.
            if (channelTabItem.data?.searchButtonColor == 1) {
                requireView().findViewById<View>(R.id.v_search_line).setBackgroundColor(Color.WHITE)
                requireView().findViewById<View>(R.id.v_search_line2).setBackgroundColor(Color.WHITE)
                (requireView().findViewById<QMUIRoundRelativeLayout>(R.id.qrl_searchbar).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.WHITE))
                (requireView().findViewById<QMUIRoundRelativeLayout>(R.id.qrl_searchbar2).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.WHITE))
                requireView().findViewById<ImageView>(R.id.iv_searchbar).setImageResource(R.drawable.icon_search_black)
                requireView().findViewById<ImageView>(R.id.iv_searchbar2).setImageResource(R.drawable.icon_search_black)
            }
            requireView().findViewById<LinearLayout>(R.id.l_search_bar).setOnClickListener { view ->
                createTabbarLambda28(this, view)

            }
            requireView().findViewById<LinearLayout>(R.id.l_search_bar2).setOnClickListener { view ->
                createTabbarLambda29(this, view)

            }
        }
        // The bar padding is the full componentMargin, reduced by 10dp for menuStyle 1 or 2 and
        // clamped at zero. For example, a margin of 16 gives 6dp and a margin of 4 gives 0.
        var barPd = ZbjConvertUtils.dip2px(this.context, channelTabItem.style?.componentMargin ?: 0)
        // The pager padding is componentMargin minus 10 when the margin is above 10, otherwise
        // zero. For example, 16 gives 6dp and 10 gives 0.
        val endPd = if ((channelTabItem.style?.componentMargin ?: 0) > 10) {
            ZbjConvertUtils.dip2px(this.context, channelTabItem.style?.componentMargin!! - 10)
        } else {
            ZbjConvertUtils.dip2px(this.context, 0f)
        }


        val templateStyle =  channelTabItem.data?.menuStyle == 1
        val templateStyle1 =  channelTabItem.data?.menuStyle == 2
        if (templateStyle || templateStyle1) {
            barPd -= ZbjConvertUtils.dip2px(this.context, 10f)
            if (barPd < 0) {
                barPd = 0
            }
        }
        requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)?.setPadding(barPd, 0, barPd, 0)
        requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2)?.setPadding(barPd, 0, barPd, 0)
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.setPadding(endPd, 0, endPd, 0)

        // The adapter starts empty and is filled by setNewData once the first tab is checked.
        val adapterData: List<ChannelTabItem.ChannelTab> = java.util.ArrayList()
        recommendTabAdapter = ChannelPageAdapter(adapterData,channelTabItem.data?.menuStyle ?: 1)
        // Selection is single: every tab is cleared before the tapped one is checked. The pager
        // and both strips then follow, so either strip stays in step with the page.
        recommendTabAdapter?.setListener(object : ChannelPageAdapter.OnMyClickListener {
            override fun onclick(position: Int, item: ChannelTabItem.ChannelTab) {
                for (data in recommendTabAdapter!!.data) {
                    data.isChecked = (false)
                }
                item.isChecked = (true)
                recommendTabAdapter!!.notifyDataSetChanged()
                requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.currentItem = position

                requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).smoothScrollToPosition(position)
                requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab2).smoothScrollToPosition(position)

                // A null or empty setDataTypeItem throws here and is swallowed, leaving the "near"
                // buttons as they were. Rule: a sideline list with jobType 1 hides both "near"
                // buttons; every other list shows them.
                try {
                    if ("sideline" == item.listConfig?.setDataTypeItem!![0].value) {
                        if (item.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 1) {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.GONE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.GONE
                        } else {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                    }

                } catch (e: java.lang.Exception) {

                }
                // While the filter row is shown, switching tabs re-applies a filter: "near" for a
                // sideline list with jobType 2, the default filter otherwise.
                if (requireView().findViewById<LinearLayout>(R.id.layout_filter).visibility == View.VISIBLE){
                    if ("sideline" == item.listConfig?.setDataTypeItem!![0].value && item.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 2){
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).performClick()
                    }else{
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbDefult).performClick()
                    }
                }

            }
        })
        recommendTabAdapter?.setMenuColor(channelTabItem.data?.menuColor)
        // Applies the "near" button rule to the first tab, since it is the one checked when the
        // bar is first built.
        try {
            if ("sideline" == channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].value) {
                if (channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 1) {
                    requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.GONE
                    requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.GONE
                } else {
                    requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                    requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                }
            } else {
                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
            }

        } catch (e: java.lang.Exception) {

        }


        // A fixed menu with more than one tab uses the first bar and hides the second. Otherwise
        // only the second strip can show, and only with more than one tab. With one tab or none,
        // no strip is made visible here.
        if (channelTabItem.data?.menuFixed == "fixed" && (tabs?.size ?: 0) > 1) {
            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2).visibility = View.GONE
            requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab).visibility = View.VISIBLE
            if (channelTabItem.data?.quickFilter == 1) {
                requireView().findViewById<LinearLayout>(R.id.layout_filter).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.layout_filter2).visibility = View.VISIBLE
                try {
                    if ("sideline" == channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].value) {
                        if (channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 1) {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.GONE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.GONE
                        } else {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                        }
                    } else {
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                        requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                    }

                } catch (e: java.lang.Exception) {

                }
                val menuStyle = channelTabItem.data?.menuStyle ?: 1
                // The filter falls back to menuStyle 1 and colour #ff6900 when the config omits
                // them.
                val menuColor = channelTabItem.data?.menuColor ?: "#ff6900"
                initFilter(menuStyle, menuColor)

            } else {
                requireView().findViewById<LinearLayout>(R.id.layout_filter).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout_filter2).visibility = View.GONE
            }
            requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab2).visibility = View.GONE
            val rvRecommendTab = requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab)
            val linearLayoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
            rvRecommendTab.layoutManager = (linearLayoutManager)

            // isFive records whether menuStyle is 5 and is set only on the fixed-menu path.
            isFive = channelTabItem.data?.menuStyle ==5
            if (channelTabItem.data?.menuStyle == 1) {
                rvRecommendTab.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(rvRecommendTab.context)
                        .color(Color.parseColor("#E3E3E3"))
                        .margin(ZbjConvertUtils.dip2px(rvRecommendTab.context, 18f), ZbjConvertUtils.dip2px(rvRecommendTab.context, 14f))
                        .size(ZbjConvertUtils.dip2px(rvRecommendTab.context, 1f)).build())
            } else if (channelTabItem.data?.menuStyle == 2) {
                rvRecommendTab.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(rvRecommendTab.context)
                        .color(Color.TRANSPARENT)
                        .size(ZbjConvertUtils.dip2px(rvRecommendTab.context, 12f)).build())
            } else if (channelTabItem.data?.menuStyle == 5 || channelTabItem.data?.menuStyle == 6 || channelTabItem.data?.menuStyle == 7) {
                // Index 0 is the oldest decoration. On a repeat call this drops the earlier one
                // and keeps the new 5dp gap; on a first call it removes the gap just added.
                rvRecommendTab.addItemDecoration(
                    VerticalDividerItemDecoration.Builder(rvRecommendTab.context)
                        .color(Color.TRANSPARENT)
                        .size(ZbjConvertUtils.dip2px(rvRecommendTab.context, 5f)).build())
                rvRecommendTab.removeItemDecorationAt(0)
            } else {
                // removeItemDecorationAt throws when the strip has no decoration; that case is
                // ignored.
                try {
                    rvRecommendTab.removeItemDecorationAt(0)
                } catch (e: java.lang.Exception) {

                }

            }
            rvRecommendTab.adapter = recommendTabAdapter!!
        } else {
            requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.layout_filter).visibility = View.GONE
            if ((tabs?.size ?: 0) > 1) {
                requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab2)?.visibility = View.VISIBLE
                if (channelTabItem.data?.quickFilter == 1) {
                    requireView().findViewById<LinearLayout>(R.id.layout_filter2).visibility = View.VISIBLE
                    try {
                        if ("sideline" == channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].value) {
                            if (channelTabItem.data!!.tabList?.get(0)?.listConfig?.setDataTypeItem!![0].sidelineConfig?.jobType == 1) {
                                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.GONE
                                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.GONE
                            } else {
                                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                                requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                            }
                        } else {
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear).visibility = View.VISIBLE
                            requireView().findViewById<QMUIRoundButton>(R.id.qrbNear2).visibility = View.VISIBLE
                        }

                    } catch (e: java.lang.Exception) {

                    }
                    val menuStyle = channelTabItem.data?.menuStyle ?: 1
                    val menuColor = channelTabItem.data?.menuColor ?: "#ff6900"
                    initFilter(menuStyle, menuColor)
                } else {
                    requireView().findViewById<LinearLayout>(R.id.layout_filter2).visibility = View.GONE
                }
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar).visibility = View.GONE
            }
            val rvRecommendTab2 = requireView().findViewById<RecyclerView>(R.id.rv_recommend_tab2)
            if (rvRecommendTab2 != null) {
                val linearLayoutManager = CenterLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
                rvRecommendTab2.layoutManager = (linearLayoutManager)
                if (channelTabItem.data?.menuStyle == 1) {
                    rvRecommendTab2.addItemDecoration(VerticalDividerItemDecoration.Builder(rvRecommendTab2.context).color(Color.parseColor("#E3E3E3")).margin(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 18f), ZbjConvertUtils.dip2px(rvRecommendTab2.context, 14f)).size(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 1f)).build())
                } else if (channelTabItem.data?.menuStyle == 2) {
                    rvRecommendTab2.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(rvRecommendTab2.context)
                            .color(Color.TRANSPARENT)
                            .size(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 12f)).build())
                } else if (channelTabItem.data?.menuStyle == 5 || channelTabItem.data?.menuStyle == 6 || channelTabItem.data?.menuStyle == 7) {
                    rvRecommendTab2.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(rvRecommendTab2.context)
                            .color(Color.TRANSPARENT)
                            .size(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 5f)).build())
                } else if (channelTabItem.data?.menuStyle == 4) {
                    // Style 4 overwrites the padding set above with the unreduced componentMargin
                    // on both bars.
                    val padding = ZbjConvertUtils.dip2px(requireContext(), channelTabItem.style?.componentMargin ?: 0)
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar)?.setPadding(padding, 0, padding, 0)
                    requireView().findViewById<LinearLayout>(R.id.sticky_nav_tab_bar2)?.setPadding(padding, 0, padding, 0)
                    rvRecommendTab2.addItemDecoration(
                        VerticalDividerItemDecoration.Builder(rvRecommendTab2.context)
                            .color(Color.TRANSPARENT)
                            .size(ZbjConvertUtils.dip2px(rvRecommendTab2.context, 7f)).build())
                } else {
                    try {
                        rvRecommendTab2.removeItemDecorationAt(0)
                    } catch (e: java.lang.Exception) {

                    }

                }
                rvRecommendTab2.adapter = recommendTabAdapter!!
            }

        }
        // The first tab is checked before the list reaches the adapter, so the strip opens on the
        // same tab as pager item 0.
        tabs!![0].setChecked(true)
        recommendTabAdapter?.setNewData(tabs)


        // Cleared first so that a repeat call rebuilds the pages instead of appending to them.
        guessLikeViewLists.clear()
        for (t in tabs) {
            // One list page is made per tab, in tab order, so a pager index always equals the tab
            // position the click listener passes.
            val fragment = ChannelListView (requireActivity())
            fragment.setTab(t)
            // A "waterfall" listStyle selects the card layout; any other value, including null,
            // does not.
            fragment.setCard(t.listStyle=="waterfall")
            fragment.setChannelPageId(pageId)
            fragment.setPd(margin)
            fragment.setCardButtonColor(channelTabItem.data?.cardButtonColor)
            fragment.setCardButtonTextColor(channelTabItem.data?.cardButtonTextColor)
            // Each page copies offset when it is created; later changes to offset do not reach
            // pages already built.
            fragment.setOffset(offset)
            guessLikeViewLists.add(fragment)

        }
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.adapter = IndexPagerAdapter(guessLikeViewLists)
        if (guessLikeViewLists.size > 0){
            // Only the first page is rendered here, because it is the one shown at item 0.
            guessLikeViewLists[0].renderView(null)
        }

        // The limit equals the page count, so no page falls outside it.
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.offscreenPageLimit = guessLikeViewLists.size
        requireView().findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.currentItem = 0
        recommendTabAdapter?.notifyDataSetChanged()

    }

}
