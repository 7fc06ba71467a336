/*
 * Shows one company's risk-tip categories as a tab strip over a ViewPager of RiskTipListFragment
 * pages. initData asks Tina for statistics of type 3 for the companyId argument. On success the
 * list is kept in tab, and initView builds one custom tab and one page per entry, then selects the
 * tab whose assetModule matches the "tab" argument. Tab taps, page swipes and TabChoosePop choices
 * all end in a tab_layout selection, which keeps the three in step. A RefreshTabNumberEvent of
 * type 0 fetches the same statistics again and rewrites only the count labels, while the
 * notification banner is checked again on every onResume.
 */
package com.alvatia.bundle_enterprise.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemTabLayoutBinding
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_enterprise.company_main.fragment.RiskTipListFragment
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsRequest
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsResp
import com.alvatia.bundle_enterprise.mdel.RefreshTabNumberEvent
import com.alvatia.bundle_enterprise.view.TabChoosePop
import com.alvatia.utils.NotificationsUtils
import com.alvatia.widget.QMUIViewPagerZbj

import kotlinx.android.synthetic.main.fragment_risk_tip.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RiskTipFragment : BaseLazyFragment() {
    /**
     * Filled in initView in the same order as the tabs, so a page's index equals its tab's index.
     */
    var pageList: MutableList<Fragment> = mutableListOf()
    /**
     * Created on the first mBtnPop click and then reused, closed whenever a tab is selected, and
     * destroyed in onDestroy.
     */
    var tabPop: TabChoosePop? = null
    /**
     * Stays null until the first successful response; initView dereferences it with !!, so
     * initView must only run after it is set.
     */
    private var tab: List<DynamicsStatisticsResp.Data>? = null
    private var id: String? = null

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_risk_tip, container, false)
    }


    override fun initData() {
        Tina.build()
            .call(DynamicsStatisticsRequest().also {
                it.statisticsType = 3
                it.companyId = arguments?.getString("companyId")
            })
            .callBack(object : TinaSingleCallBack<DynamicsStatisticsResp> {
                override fun onSuccess(t: DynamicsStatisticsResp?) {
                    // A null data field is treated as empty and only shows a toast, leaving the
                    // tabs unbuilt.
                    if (t?.data != null) {
                        tab = t.data
                        // initView touches synthetic view references, so tabs are built only if
                        // the fragment's view exists when the response arrives.
                        if (view != null) {
                            initView()
                        }
                    } else {
                        ToastUtil.toastShortMessage("数据为空")
                    }
                }

                override fun onFail(e: TinaException?) {
                    ToastUtil.toastShortMessage(e?.errorMsg)
                }
            }).request()
        // Runs as soon as the request is issued, without waiting for the response.
        checkNotification()
    }

    override fun onResume() {
        super.onResume()
        checkNotification()
    }

    private fun checkNotification() {
        // While notifications are off, each check shows the banner and logs a "show" event again,
        // so every onResume adds another log entry.
        if (NotificationsUtils.isNotificationOpen(context)) {
            layout_notification.visibility = View.GONE
        } else {
            new_user_download_left_view.text = "开启消息通知，及时获知企业风险预警"
            layout_notification.visibility = View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushTip", "show"))
            // Logs "open" and then opens the system settings; after returning, onResume checks
            // again and hides the banner once notifications are on.
            qrb_open.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushTip", "open"))
                NotificationsUtils.toSetNotification(context)
            }
        }
    }

    fun reset() {
        // Selecting tab 0 moves the pager to page 0 through the tab listener; nothing happens
        // while tab_layout is null.
        tab_layout?.getTabAt(0)?.select()
    }

    private fun initView() {
        // Clears any existing tabs before one tab is added per statistics entry.
        tab_layout.removeAllTabs()
        for (data in tab!!) {
            val result = tab_layout.newTab()
            result.customView = getTabView(data)
            tab_layout.addTab(result)
        }

        // The selected style is 15sp bold with the indicator shown, and the unselected style is
        // 14sp normal with it hidden; the colour stays the same.
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    ItemTabLayoutBinding.bind(tab.customView!!).run {
                        tvName.setTextColor(tvName.color(R.color._444860))
                        tvName.textSize = 15f
                        tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        baseLine.textSize = 15f
                        baseLine.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        indicator.visible()
                    }
                }
                // A tab selection drives the pager, so the pop-up and programmatic selections also
                // change the page.
                mViewPager.currentItem = tab!!.position
                // Closes the drop-down after any selection, including one made from inside it.
                tabPop?.dismiss()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    ItemTabLayoutBinding.bind(tab.customView!!).run {
                        tvName.setTextColor(tvName.color(R.color._444860))
                        tvName.textSize = 14f
                        tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        baseLine.textSize = 14f
                        baseLine.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        indicator.gone()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    ItemTabLayoutBinding.bind(tab.customView!!).run {
                        tvName.setTextColor(tvName.color(R.color._444860))
                        tvName.textSize = 15f
                        tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        baseLine.textSize = 15f
                        baseLine.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        indicator.visible()
                    }
                }
            }
        })
        for (data in tab!!) {
            // A missing assetModule becomes 0 and a missing companyId becomes an empty string.
            pageList.add(RiskTipListFragment.newInstance(arguments?.getString("companyId") ?: "", data.assetModule ?: 0))
        }
        var index = 0
        val adapter = TabAdapter(childFragmentManager)
        mViewPager.adapter = adapter
        adapter.setList(pageList)
        mViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A swipe selects the matching tab, so swipes get the same styling path as taps.
            override fun onPageSelected(position: Int) {
                tab_layout.getTabAt(position)?.select()
            }
        })
        if (tab != null) {
            // getInt returns 0 when the key is absent. For example, with "tab" = 5 and
            // assetModules [1, 5, 7], index becomes 1 and page 1 is asked to scroll to the "id"
            // argument. If several entries match, the last match wins; if none match, index stays
            // 0.
            val customTab = arguments?.getInt("tab")
            for (item in tab!!.indices) {
                if (tab!![item].assetModule == customTab) {
                    (adapter.getItem(item) as RiskTipListFragment).scrollTo(arguments?.getString("id"))
                    index = item
                }
            }
        }
        // The first tab is selected as soon as it is added, before the listener exists. For index
        // 0 this call therefore reaches onTabReselected, which applies the same bold style.
        tab_layout.getTabAt(index)?.select()
        //弹窗
        initEvent()
    }

    private fun initEvent() {
        mBtnPop?.setOnClickListener {
            // The button toggles the pop-up: a second click closes it and points the arrow down.
            if (tabPop?.isShow() == true) {
                mIvArrow.setImageResource(R.drawable.icon_arrow_gray_down_1)
                tabPop?.dismiss()
                return@setOnClickListener
            }
            mIvArrow.setImageResource(R.drawable.icon_arrow_gray_up_1)
            // The pop-up receives the tab list only when it is created; later count changes reach
            // it through updateNumber.
            if (tabPop == null) {
                tabPop = TabChoosePop(requireActivity())
                tabPop?.setTab(tab)
                tabPop?.setPosition(0)
                tabPop?.setListener(object : TabChoosePop.OnChooseListener {
                    override fun choose(position: Int) {
                        tabPop?.dismiss()
                        // Selecting the tab also triggers onTabSelected, which moves the pager and
                        // dismisses the pop-up again.
                        tab_layout.getTabAt(position)?.select()
                    }

                    override fun dismissListener() {
                        // The arrow is reset on every dismissal, whether it came from a choice or
                        // an outside tap.
                        mIvArrow?.setImageResource(R.drawable.icon_arrow_gray_down_1)
                    }
                })
            }
            // The pop-up is told the current selection each time it opens, so it reflects swipes
            // made while it was closed.
            tabPop?.setPosition(tab_layout.selectedTabPosition)
            tabPop?.showAsDropDown(tab_layout)
        }
    }

    private fun getTabView(data: DynamicsStatisticsResp.Data?): View {
        // Each tab gets its own inflated item_tab_layout; the listeners later rebind this same
        // view to restyle it.
        val view = View.inflate(requireActivity(), R.layout.item_tab_layout, null)
        ItemTabLayoutBinding.bind(view).run {
            tvName.text = data?.assetModuleName
            mTvNum.text = data?.quantityDesc.toString()
        }
        return view
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the pop-up if one was ever created.
        tabPop?.destory()
    }


    companion object {
        /**
         * These arguments are read later by initData, initView and onRefreshEvent.
         */
        fun newInstance(companyId: String, tab: Int, id: String): RiskTipFragment {
            val bundle = Bundle()
            bundle.putString("companyId", companyId)
            bundle.putString("id", id)
            bundle.putInt("tab", tab)
            val riskTipFragment = RiskTipFragment()
            riskTipFragment.arguments = bundle
            return riskTipFragment
        }
    }

    /**
     * Handled on the main thread because it touches views; only type 0 does anything.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshTabNumberEvent) {
        when (event.type) {
            0 -> {
                Tina.build()
                    .call(DynamicsStatisticsRequest().also {
                        it.statisticsType = 3
                        it.companyId = arguments?.getString("companyId")
                    })
                    .callBack(object : TinaSingleCallBack<DynamicsStatisticsResp> {
                        override fun onSuccess(t: DynamicsStatisticsResp?) {
                            if (t?.data != null) {
                                tab = t.data
                                // Labels are matched to tabs by index only, so entries without an
                                // existing tab are skipped, and no tabs or pages are added or
                                // removed.
                                t.data?.forEachIndexed { index, data ->
                                    tab_layout?.getTabAt(index)?.customView?.let {
                                        ItemTabLayoutBinding.bind(it).run {
                                            mTvNum.text = data.quantityDesc.toString()
                                        }
                                    }
                                }
                                if (tabPop != null) {
                                    tabPop?.updateNumber(t.data)
                                }
                            }
                        }

                        // A failed refresh leaves the old counts in place.
                        override fun onFail(e: TinaException?) {
                        }
                    }).request()
                return
            }
        }
    }
}
