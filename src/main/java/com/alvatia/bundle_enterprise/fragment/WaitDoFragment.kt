/*
 * Fetches per-module to-do statistics for a company, then builds one tab and one list page per
 * returned entry and keeps the TabLayout, the ViewPager and a dropdown chooser pointing at the
 * same position. Data goes from the request in initData into the tab field, and initView then
 * builds tabs, pages and listeners before initEvent wires the dropdown button. initView must only
 * run after tab is set, since it dereferences it with !!. An EventBus event of type 0 re-requests
 * the statistics and rewrites only the count text on existing tabs and in the chooser, without
 * rebuilding pages. A notification banner is checked again on every resume.
 */
package com.alvatia.bundle_enterprise.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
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
import com.alvatia.bundle_enterprise.company_main.fragment.WaitDoListFragment
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsRequest
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsResp
import com.alvatia.bundle_enterprise.mdel.RefreshTabNumberEvent
import com.alvatia.bundle_enterprise.view.TabChoosePop
import com.alvatia.utils.NotificationsUtils
import com.alvatia.widget.QMUIViewPagerZbj

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class WaitDoFragment : BaseLazyFragment() {
    /**
     * Statistics entries in display order: entry i backs tab i and page i. Null until the first
     * successful response.
     */
    private var tab: List<DynamicsStatisticsResp.Data>? = null
    private var id_2: String? = null
    /**
     * Pages handed to the pager adapter, created in the same order as the entries in tab.
     */
    var pageList = mutableListOf<Fragment>()
    /**
     * Dropdown chooser, created on the first click of the pop button and released in onDestroy.
     */
    internal var tabPop: TabChoosePop? = null

    override fun initViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_risk_tip, container, false)
    }

    /**
     * The request uses statisticsType 1 and the companyId argument; the callback arrives later, so
     * checkNotification below runs before any tab exists.
     */
    override fun initData() {
        Tina.build()
                .call(DynamicsStatisticsRequest().also { request ->
                    request.statisticsType = 1
                    request.companyId = arguments?.getString("companyId")
                })
                .callBack(object : TinaSingleCallBack<DynamicsStatisticsResp> {
                    override fun onFail(exception: TinaException?) {
                        ToastUtil.toastShortMessage(exception?.errorMsg)
                    }

                    override fun onSuccess(`object`: DynamicsStatisticsResp?) {
                        // The response can arrive after the view is destroyed; without this
                        // return, requireView in initView would throw.
                        if (view == null) return
                        if (`object`?.data != null) {
                            tab = `object`?.data
                            initView()
                        } else {
                            // A response without data shows a toast and leaves the screen without
                            // tabs or pages.
                            ToastUtil.toastShortMessage("数据为空")
                        }
                    }
                }).request()

        checkNotification()
    }

    override fun onResume() {
        super.onResume()
        // Checked again on resume so the banner disappears once the user enables notifications in
        // system settings and comes back.
        checkNotification()
    }

    /**
     * Requires a created view. When notifications are off, each call shows the banner, logs a
     * "show" click event and sets the button to log "open" and open the notification settings.
     */
    private fun checkNotification() {
        if (NotificationsUtils.isNotificationOpen(context)) {
            requireView().findViewById<QMUIRoundLinearLayout>(R.id.layout_notification).visibility =
                    View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.new_user_download_left_view).text = "开启消息通知，及时跟进企业待办事项"
            requireView().findViewById<QMUIRoundLinearLayout>(R.id.layout_notification).visibility =
                    View.VISIBLE
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushTip", "show"))
            requireView().findViewById<QMUIRoundButton>(R.id.qrb_open).setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushTip", "open"))
                NotificationsUtils.toSetNotification(context)
            }
        }
    }

    /**
     * Selecting tab 0 goes through onTabSelected, so the pager also moves to page 0; requireView
     * throws if the view is gone.
     */
    fun reset() {
        requireView().findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(0)?.select()
    }

    /**
     * Builds the tab strip from tab, adds one page per entry, links tab and pager selection both
     * ways, and then selects the start tab.
     */
    private fun initView() {
        requireView().findViewById<TabLayout>(R.id.tab_layout).run {
            removeAllTabs()
            tab!!.forEach { data ->
                val tab = this.newTab()
                tab.customView = getTabView(data)
                addTab(tab)
            }
            // Selected and reselected tabs get the same style: 15sp bold text with the indicator
            // shown. Unselected tabs get 14sp normal text with the indicator hidden. The text
            // color is the same in all three states, and baseLine always matches tvName's size and
            // typeface.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    if (tab?.customView!=null){
                        ItemTabLayoutBinding.bind(tab.customView!!).apply{
                            tvName.run { setTextColor(color(R.color._444860)) }
                            tvName.textSize = 15f
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            baseLine.textSize = 15f
                            baseLine.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            indicator.visible()
                        }
                    }
                }
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    if (tab?.customView!=null){
                        ItemTabLayoutBinding.bind(tab.customView!!).apply{
                            tvName.run { setTextColor(color(R.color._444860)) }
                            tvName.textSize = 14f
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            baseLine.textSize = 14f
                            baseLine.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                            indicator.gone()
                        }
                    }
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab?.customView!=null){
                        ItemTabLayoutBinding.bind(tab.customView!!).apply{
                            tvName.run { setTextColor(color(R.color._444860)) }
                            tvName.textSize = 15f
                            tvName.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            baseLine.textSize = 15f
                            baseLine.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                            indicator.visible()
                        }
                    }
                    // Selecting a tab moves the pager. The pager's onPageSelected then selects
                    // that tab again, which only fires onTabReselected, so the two listeners do
                    // not loop.
                    requireView().findViewById<QMUIViewPagerZbj>(R.id.mViewPager).currentItem =
                            tab?.position!!
                    // Closes the dropdown whether the selection came from the dropdown or from the
                    // strip.
                    tabPop?.dismiss()
                }

            })
        }

        // Start tab used when no entry's assetModule matches the "tab" argument.
        var selectPosition = 0
        // Each page gets the companyId (empty string when absent) and the entry's assetModule (0
        // when null).
        tab!!.forEachIndexed { index, data ->
            pageList.add(WaitDoListFragment.newInstance(arguments?.getString("companyId")?:"",data.assetModule?:0))
        }
        val tabAdapter = TabAdapter(childFragmentManager)
        requireView().findViewById<QMUIViewPagerZbj>(R.id.mViewPager).adapter = tabAdapter
        tabAdapter.setList(pageList)
        requireView().findViewById<QMUIViewPagerZbj>(R.id.mViewPager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // A swipe selects the matching tab, so the tab's style and the dropdown follow the
                // pager.
                requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(position)?.select()
            }

        })
        // Select the tab whose module matches the requested one and scroll its list to the given id
        if (tab != null) {
            // getInt returns 0 when the key is missing. For example, entries with modules [3, 5,
            // 7] and tab = 5 select index 1, and that page is asked to scroll to the "id"
            // argument. When several entries match, the last one wins.
            val p = arguments?.getInt("tab")
            tab!!.forEachIndexed { index, data ->
                if (data.assetModule == p){
                    (tabAdapter.getItem(index) as WaitDoListFragment).scrollTo(arguments?.getString("id"))
                    selectPosition = index
                }
            }
        }
        // TabLayout selects the first tab automatically when it is added, before the listener
        // exists. Selecting index 0 again then reaches onTabReselected, which applies the bold
        // style it would otherwise lack.
        requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(selectPosition)?.select()

        initEvent()
    }

    /**
     * A click on a showing dropdown closes it and turns the arrow down. Otherwise the arrow turns
     * up, the dropdown is created on first use, marked with the current tab and shown below the
     * strip.
     */
    private fun initEvent() {
        requireView().findViewById<FrameLayout>(R.id.mBtnPop)?.run {
            setOnClickListener(View.OnClickListener {
                if (tabPop != null && tabPop!!.isShow()) {
                    requireView().findViewById<ImageView>(R.id.mIvArrow)?.setImageResource(R.drawable.icon_arrow_gray_down_1)
                    tabPop!!.dismiss()
                    return@OnClickListener
                }
                requireView().findViewById<ImageView>(R.id.mIvArrow)?.setImageResource(R.drawable.icon_arrow_gray_up_1)
                if (tabPop == null) {
                    // Built from the tab list as it is at that moment; later count changes reach
                    // it only through updateNumber.
                    tabPop = TabChoosePop(requireActivity())
                    tabPop?.run {
                        setTab(tab)
                        setPosition(0)
                        setListener(object : TabChoosePop.OnChooseListener {
                            override fun choose(position: Int) {
                                tabPop?.dismiss()
                                // Selecting the strip tab moves the pager through onTabSelected.
                                requireView().findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(position)?.select()
                            }

                            override fun dismissListener() {
                                // Resets the arrow however the dropdown closes, including a tap
                                // outside it.
                                requireView().findViewById<ImageView>(R.id.mIvArrow)?.setImageResource(R.drawable.icon_arrow_gray_down_1)
                            }
                        })
                    }
                }
                // The selected tab may have changed by swiping since the last show, so the
                // position is refreshed on every show.
                tabPop?.setPosition(requireView().findViewById<TabLayout>(R.id.tab_layout).selectedTabPosition)
                tabPop?.showAsDropDown(requireView().findViewById<TabLayout>(R.id.tab_layout))
            })
        }
    }

    /**
     * Inflates a standalone tab view showing the module name and its quantity description.
     */
    private fun getTabView(data: DynamicsStatisticsResp.Data?): View {
        val tabView = View.inflate(requireActivity(), R.layout.item_tab_layout, null)
        ItemTabLayoutBinding.bind(tabView).run {
            tvName.text = data?.assetModuleName
            mTvNum.text = data?.quantityDesc.toString()
        }
        return tabView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (tabPop != null)
            tabPop!!.destory()
    }
    /**
     * Delivered on the main thread. Only type 0 triggers a refresh, and request failures are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(event: RefreshTabNumberEvent) {
        if (event.type != null && event.type == 0) {
            Tina.build()
                    .call(DynamicsStatisticsRequest().also { request ->
                        request.statisticsType = 1
                        request.companyId = arguments?.getString("companyId")
                    })
                    .callBack(object : TinaSingleCallBack<DynamicsStatisticsResp> {
                        override fun onFail(exception: TinaException?) {


                        }

                        override fun onSuccess(`object`: DynamicsStatisticsResp?) {
                            if (`object`?.data != null) {
                                // Counts are written by index, assuming the new list has the same
                                // order as the built tabs. Indexes beyond the existing tabs are
                                // skipped because getTabAt returns null. Names and pages are not
                                // rebuilt.
                                tab = `object`?.data
                                tab?.forEachIndexed { index, data ->
                                    view?.findViewById<TabLayout>(R.id.tab_layout)?.getTabAt(index)?.run {
                                        if (this.customView!=null) {
                                            ItemTabLayoutBinding.bind(this.customView!!).run {
                                                mTvNum.text = data.quantityDesc.toString()
                                            }
                                        }
                                    }
                                }
                                if (tabPop!=null)
                                    tabPop?.updateNumber(tab!!)
                            }
                        }
                    }).request()
        }

    }

    companion object {
        /**
         * Packs companyId, the target id and the module number for the start tab into the
         * arguments read by initData and initView.
         */
        fun newInstance(companyId: String, tab: Int,id:String): WaitDoFragment {
            val args = Bundle()
            args.putString("companyId", companyId)
            args.putString("id",id)
            args.putInt("tab", tab)
            val fragment = WaitDoFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
