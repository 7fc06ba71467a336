/*
 * Shows the 风险提示 screen for one chosen company. It reads the company, module and id extras from
 * the intent, then fires two independent Tina requests: one for per-type statistics and one for
 * unread data of other companies. A statistics response with data rebuilds a TabLayout and a
 * ViewPager of RiskTipListFragment pages, one per entry and kept in step with each other, then
 * selects the tab whose type matches the module extra. A lifecycle-bound LiveDataBus observer on
 * COMPANY_CHOOSE_TO_LIST swaps the current company. It then repeats the requests and the header
 * update.
 */
package com.alvatia.bundle_enterprise

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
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
import com.alvatia.bundle_enterprise.company_main.fragment.RiskTipListFragment
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsRequest
import com.alvatia.bundle_enterprise.company_main.model.DynamicsStatisticsResp
import com.alvatia.bundle_enterprise.company_main.model.EnterpriseCardInfoResp
import com.alvatia.bundle_enterprise.company_main.model.OthersReadRequest
import com.alvatia.bundle_enterprise.company_main.model.OthersReadResp
import com.alvatia.bundle_enterprise.enum_.LiveDataEnum
import com.alvatia.config.ClickElement
import kotlinx.android.synthetic.main.activity_risk_tip.*

//风险提示
class RiskTipActivity : BaseActivity() {
    // Company whose risk tips are shown. It comes first from the companyInfo extra and is replaced
    // whenever the COMPANY_CHOOSE_TO_LIST observer fires; its companyId feeds both requests and
    // every list page.
    private var chooseCompany: EnterpriseCardInfoResp.Data? = null
    // Statistics type whose tab is selected first. It is 0 when extras exist but lack module, null
    // when there are no extras, and it stays unchanged when the company changes.
    private var chooseType: Int? = null
    // Value of the id extra, handed to scrollTo on the page whose type matches chooseType.
    private var id_2: String? = null
    // Entries from the last statistics response that had data; initView builds one tab and one
    // page per entry, in list order.
    private var tab: List<DynamicsStatisticsResp.Data>? = null
    // Pages for the pager, cleared and refilled on every rebuild so page positions match tab
    // indices.
    var pageList: MutableList<Fragment> = mutableListOf()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_risk_tip)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }
        topbar.setTitle("风险提示")
        // chooseCompany is read at tap time, so the current company is passed, including one set
        // later by the observer.
        mBtnChange.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("risk", "")
            ) // 更换关注企业列表
            ZbjContainer.getInstance().goBundle(
                this, "change_enterprise",
                Bundle().apply {
                    putInt("queryUnreadType", ChangeEnterpriseActivity.RISK)
                    putString("currentCompanyId", chooseCompany?.companyId)
                }
            )
        }
        // Nullable cast: a missing extra gives null, but a value of another type throws
        // ClassCastException.
        chooseCompany = intent.extras?.getSerializable("companyInfo") as EnterpriseCardInfoResp.Data?
        chooseType = intent.extras?.getInt("module", 0)
        id_2 = intent.extras?.getString("id")
        // initData only starts asynchronous requests. setCompany fills the header at once, while
        // tabs appear only when the statistics response arrives.
        initData()
        setCompany()
        setObserve()
    }

    private fun setCompany() {
        // Falls back to the text 企 when the company has no logo.
        mLogoView.bindView(
            chooseCompany?.companyLogo ?: "企",
            chooseCompany?.companyLogoColor,
            floatArrayOf(14f, 12f, 8f, 10f)
        )
        mTvName.text = chooseCompany?.companyName
    }

    private fun initData() {
        // The two requests run independently and may complete in either order; each updates only
        // its own part of the screen.
        Tina.build().call(DynamicsStatisticsRequest().apply {
            statisticsType = 3
            companyId = chooseCompany?.companyId
        }
        ).callBack(object : TinaSingleCallBack<DynamicsStatisticsResp> {
            override fun onSuccess(response: DynamicsStatisticsResp?) {

                // A success without data keeps any tabs already built and only shows a toast.
                if (response?.data != null) {
                    tab = response.data
                    initView()
                } else ToastUtil.toastShortMessage("数据为空")
            }
            override fun onFail(exception: TinaException?) {
                ToastUtil.toastShortMessage(exception?.errorMsg)
            }
        }).request()
        Tina.build().call(
            OthersReadRequest().apply { dataType = 3; companyId = chooseCompany?.companyId }
        ).callBack(object : TinaSingleCallBack<OthersReadResp> {
            override fun onSuccess(response: OthersReadResp?) {
                var hasUnReadData = false
                // The change marker shows only if some company other than the current one reports
                // hasNewData true. An empty or null list, entries for the current company, and a
                // failed request all hide it.
                if (!response?.data.isNullOrEmpty()) {
                    response?.data?.apply {
                        for (i in this) {
                            if (i.hasNewData == true && i.companyId != chooseCompany?.companyId) {
                                hasUnReadData = true
                            }
                        }
                    }
                }
                if (hasUnReadData) {
                    mIvChangeFocus.visible()
                } else {
                    mIvChangeFocus.gone()
                }
            }
            override fun onFail(exception: TinaException?) {
                mIvChangeFocus.gone()
            }
        }).request()
    }

    private fun setObserve() {
        LiveDataBus.withStickiness(LiveDataEnum.COMPANY_CHOOSE_TO_LIST)
            .observe(this) {
                // The posted value must be a BindEnterpriseListResp.Data or this cast throws.
                // chooseType and id_2 keep their intent values for the new company.
                val data = it as BindEnterpriseListResp.Data
                chooseCompany =
                    EnterpriseCardInfoResp.Data(data.companyId, data.companyLogo, data.companyLogoColor, data.companyName)
                initData()
                setCompany()
            }
    }

    //显示UI数据
    private fun initView() {
        // Clearing tabs and listeners first lets this run again after a company change without
        // duplicating tabs or stacking listeners.
        tab_layout.removeAllTabs()//移除
        tab_layout.clearOnTabSelectedListeners()
        //增加tab
        for (n in tab!!) {
            val tab = tab_layout.newTab()
            tab.customView = getTabView(n)
            tab_layout.addTab(tab)
        }
        //设置点击事件
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    val binding = ItemTabLayoutBinding.bind(tab.customView!!)
                    binding.apply {
                        tvName.apply {
                            setTextColor(color(R.color._000000))
                            setTextSize(15f)
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        baseLine.apply {
                            setTextSize(15f)
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        indicator.visible()
                    }
                }
                // Moving the pager here and selecting the tab in onPageSelected keep tabs and
                // pages in step, whichever one the user touches.
                mViewPage.setCurrentItem(tab!!.position)
            }

            // Restores the unselected look: grey text, 14sp, normal weight, indicator hidden.
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    ItemTabLayoutBinding.bind(tab.customView!!).apply {
                        tvName.apply {
                            setTextColor(color(R.color._666666))
                            setTextSize(14f)
                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                        baseLine.apply {
                            setTextSize(14f)
                            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        }
                        indicator.gone()
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab?.customView != null) {
                    ItemTabLayoutBinding.bind(tab.customView!!).apply {
                        tvName.apply {
                            setTextColor(color(R.color._000000))
                            setTextSize(15f)
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        baseLine.apply {
                            setTextSize(15f)
                            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        }
                        indicator.visible()
                    }
                }
            }
        })
        pageList.clear()
        for (i in tab!!) {
            // Requires chooseCompany with a non-null companyId, otherwise this throws; a null type
            // is passed as 0.
            pageList.add((RiskTipListFragment.newInstance(chooseCompany?.companyId!!, i.type ?: 0)))
        }
        val adapter = TabAdapter(supportFragmentManager)
        mViewPage.adapter = adapter
        adapter.setList(pageList)
        // Removes the listener left by a previous rebuild before adding a new one.
        mViewPage.clearOnPageChangeListeners()
        mViewPage.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                tab_layout.getTabAt(position)?.select()
            }

        })
        //设置点击跳转到哪一个
        var position = 0
        // Picks the first entry whose type equals chooseType and asks that page to scroll to id_2.
        // For example, types [1, 2, 5] with chooseType 5 give position 2; with no match the first
        // tab is selected.
        for (i in tab!!.indices) {
            if (tab!![i].type == chooseType) {
                (adapter.getItem(i) as RiskTipListFragment).scrollTo(id_2)
                position = i
                break
            }
        }
        tab_layout.getTabAt(position)?.select()
    }

    //获取tab外层布局
    private fun getTabView(
        mTabTitle: DynamicsStatisticsResp.Data?
    ): View {
        // Inflated without a parent; the tab becomes its container once it is set as customView.
        val view = View.inflate(this, R.layout.item_tab_layout, null)
        val binding = ItemTabLayoutBinding.bind(view)
        binding.tvName.text = mTabTitle?.typeName
        binding.mTvNum.text = "${mTabTitle?.quantityDesc}"
        return view
    }

}
