/*
 * Shows one company's pending items as tabs, with one list page per statistics entry fetched from
 * the server, under a header with the company's logo and name. onCreate reads the company, module
 * type and item id from the intent extras, then starts two requests in initData. The statistics
 * reply rebuilds tabs and pages in initView, and the unread reply shows or hides the indicator
 * image beside the switch button. A company picked after tapping that button arrives on a
 * LiveDataBus channel, replaces chooseCompany, and reruns initData and setCompany. Tab selection
 * and pager paging are kept in step in both directions.
 */
package com.alvatia.bundle_enterprise

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.bus.LiveDataBus
import com.telnoren.base.ext.color
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemTabLayoutBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_enterprise.company_main.fragment.WaitDoListFragment
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsRequest
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.OthersReadRequest
import com.alvatia.bundle_enterprise.company_main.model.OthersReadResp
import com.alvatia.bundle_enterprise.enum_.LiveDataEnum
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.activity_wait_do.*

class WaitDoActivity : BaseActivity() {
    // Company whose items are shown; initView reads its companyId with !!, so it must be set with
    // an id before any statistics reply arrives.
    private var chooseCompany: EnterpriseCardInfoResp.Data? = null
    // Module type; initView opens the first tab whose type equals it. It is null when the intent
    // has no extras and 0 when only "module" is missing.
    private var chooseType: Int? = null
    // Item id handed to the matching page's scrollTo.
    private var id: String? = null
    // Latest statistics entries, one tab and one page each in the same order, so a tab position is
    // also its page index.
    private var tab : MutableList<DynamicsStatisticsResp.Data>? = null
    var pageList: MutableList<Fragment> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wait_do)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        topbar.addLeftBackImageButton().setOnClickListener {
            onBackPressed()
        }
        topbar.setTitle("待办事项")
        mBtnChange.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("switchEnterprise",""))
            ZbjContainer.getInstance().goBundle(
                this@WaitDoActivity, "change_enterprise",
                Bundle().apply {
                    putInt("queryUnreadType", ChangeEnterpriseActivity.WAIT_DO)
                    putString("currentCompanyId", chooseCompany?.companyId)
                }
            )
        }
        // The nullable cast yields null for a missing extra but throws if the extra has another
        // type.
        chooseCompany = intent.extras?.getSerializable("companyInfo") as EnterpriseCardInfoResp.Data?
        chooseType = intent.extras?.getInt("module", 0)
        id = intent.extras?.getString("id")
        // Both requests in initData are asynchronous, so setCompany fills the header before any
        // reply arrives.
        initData()
        setCompany()
        setObserve()
    }

    private fun setCompany() {
        // Falls back to "企" as the logo when there is no company or no logo value.
        mLogoView.bindView(
            chooseCompany?.companyLogo ?: "企",
            chooseCompany?.companyLogoColor,
            floatArrayOf(14f, 12f, 8f, 10f)
        )
        mTvName.text = chooseCompany?.companyName
    }

    private fun initData() {
        Tina.build()
            .call(DynamicsStatisticsRequest().apply {
                statisticsType = 1
                companyId = chooseCompany?.companyId
            })
            .callBack(object : TinaSingleCallBack<DynamicsStatisticsResp> {
                override fun onSuccess(t: DynamicsStatisticsResp?) {
                    // A null list shows a toast and keeps the current tabs and pages.
                    var data: MutableList<DynamicsStatisticsResp.Data>? = t?.data?.toMutableList()
                    if (data != null) {
                        tab = data
                        initView()
                    } else {
                        ToastUtil.toastShortMessage("数据为空")
                    }
                }

                override fun onFail(p0: TinaException?) {
                    ToastUtil.toastShortMessage(p0?.errorMsg)
                }
            }).request()
        Tina.build().call(OthersReadRequest().apply {
            dataType = 1
            companyId = chooseCompany?.companyId
        }).callBack(object : TinaSingleCallBack<OthersReadResp> {
            override fun onSuccess(t: OthersReadResp?) {
                // The indicator shows only when some entry for a company other than the current
                // one has hasNewData true; a null or empty list, or a failed request, hides it.
                if (t?.data?.isNullOrEmpty() == false && t?.data?.any { it.hasNewData == true && (it.companyId != chooseCompany?.companyId) } == true) {
                    findViewById<ImageView>(R.id.mIvChangeFocus).visible()
                } else {
                    findViewById<ImageView>(R.id.mIvChangeFocus).gone()
                }
            }

            override fun onFail(p0: TinaException?) {
                findViewById<ImageView>(R.id.mIvChangeFocus).gone()
            }

        }).request()
    }

    private fun setObserve() {
        LiveDataBus.withStickiness(LiveDataEnum.COMPANY_CHOOSE_TO_LIST)
            .observe(this, Observer {
                // The cast throws if anything other than BindEnterpriseListResp.Data is posted on
                // this channel.
                val data = it as BindEnterpriseListResp.Data
                // Only id, logo, logo color and name are carried over into the new card data.
                chooseCompany = EnterpriseCardInfoResp.Data(
                    data.companyId,
                    data.companyLogo,
                    data.companyLogoColor,
                    data.companyName
                )
                // Refetches tabs and the unread state for the new company, then updates the
                // header.
                initData()
                setCompany()
            })
    }

    private fun initView() {
        // Clearing tabs and tab listeners first stops each refetch from appending duplicate tabs
        // or stacking listeners.
        tab_layout.removeAllTabs()
        tab_layout.clearOnTabSelectedListeners()
        tab!!.forEach {
            val tab = tab_layout.newTab()
            tab.customView = getTabView(it)
            tab_layout.addTab(tab)
        }

        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The selected tab gets black, bold 15sp text and a visible indicator, is logged
                // with its label, and then moves the pager to its position.
                if (tab?.customView != null) {
                    val bind =
                        ItemTabLayoutBinding.bind(tab.customView!!)
                    bind.tvName.apply {
                        setTextColor(color(R.color._000000))
                        textSize = 15f
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab",bind.tvName.text.toString()))
                    bind.baseLine.apply {
                        textSize = 15f
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    bind.indicator.apply {
                        visible()
                    }
                }
                mViewPage.setCurrentItem(tab!!.position)
            }

            // Reverts the leaving tab to gray, normal 14sp text and hides its indicator.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    val bind =
                        ItemTabLayoutBinding.bind(tab.customView!!)
                    bind.tvName.apply {
                        setTextColor(color(R.color._666666))
                        textSize = 14f
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    bind.baseLine.apply {
                        textSize = 14f
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    }
                    bind.indicator.apply {
                        gone()
                    }
                }
            }

            // Reapplies the selected styling and logs again, but does not move the pager.
            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    val bind =
                        ItemTabLayoutBinding.bind(tab.customView!!)
                    bind.tvName.apply {
                        setTextColor(color(R.color._000000))
                        textSize = 15f
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tab",bind.tvName.text.toString()))
                    bind.baseLine.apply {
                        textSize = 15f
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    }
                    bind.indicator.apply {
                        visible()
                    }
                }
            }
        })
        // Pages are rebuilt in tab order. The !! on companyId throws if the company or its id is
        // null, and a missing type becomes 0.
        pageList.clear()
        tab!!.forEach {
            pageList.add(WaitDoListFragment.newInstance(chooseCompany?.companyId!!, it.type ?: 0))
        }
        // A new adapter is created on each rebuild, so the pager gets the fresh page list.
        val adapter = TabAdapter(supportFragmentManager)
        mViewPage.adapter = adapter
        adapter.setList(pageList)
        // Old page listeners are removed so repeated rebuilds do not stack them.
        mViewPage.clearOnPageChangeListeners()
        mViewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping the pager selects the matching tab, so the tab styling follows the page.
                tab_layout.getTabAt(position)?.select()
            }

        })

        // Select the first tab matching the requested module, or the first tab otherwise
        var selected = 0
        // With tab types [2, 5, 7] and chooseType 5, index 1 matches, page 1 scrolls to id, and
        // tab 1 is selected. With no match, or a null chooseType, selected stays 0 and no page is
        // scrolled.
        for (index in tab?.indices!!) {
            if (tab!!.get(index).type == chooseType) {
                val findFragment = adapter.getItem(index) as WaitDoListFragment
                findFragment.scrollTo(id)
                selected = index
                break
            }
        }
        // The first tab added to a TabLayout is selected automatically, so selecting index 0 here
        // calls onTabReselected, which gives it the same styling.
        tab_layout.getTabAt(selected)?.select()
    }

    // Inflated without a parent so it can be used as a tab's custom view. A null item or
    // quantityDesc shows the text "null", because toString on a null value returns "null".
    private fun getTabView(item: DynamicsStatisticsResp.Data?): View {
        val view: View = View.inflate(this, R.layout.item_tab_layout, null)
        ItemTabLayoutBinding.bind(view).apply {
            tvName.text = item?.typeName
            mTvNum.text = item?.quantityDesc.toString()
        }
        return view
    }
}
