/*
 * Hosts a four-tab enterprise screen. initTab builds the bottom menu entries and their tab views,
 * initVP turns each menu type into a fragment in the same order, and initTabClick wires the tab
 * views to setSelected, which recolors the tabs and moves the non-swipeable pager to match.
 * Because bottomView, bottomMenu and pageList are all filled in menu order, one index addresses
 * the same tab in all three. The code and companyId intent extras are applied on creation and on
 * each new intent. onResume asks the server for bound enterprises and leaves for a web page when
 * there are none, while EventBus events update the manager tab's badge and jump to the first tab
 * for a given company.
 */
package com.alvatia.bundle_enterprise

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ItemEnterpriseBottomTabBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home.adapter.TabAdapter
import com.alvatia.bundle_basic.notice.adapter.EnterpriseAlertAdapter
import com.alvatia.bundle_basic.web.BridgeWebActivity
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListRequest
import com.alvatia.bundle_enterprise.company_main.model.BindEnterpriseListResp
import com.alvatia.bundle_enterprise.enterprise_fragment_merge.EnterIndexFragment
import com.alvatia.bundle_enterprise.enterprise_fragment_merge.EnterpriseManagerFragment
import com.alvatia.bundle_enterprise.enterprise_fragment_merge.EnterpriseStatusFragment
import com.alvatia.bundle_enterprise.fragment.EnterWebFragment
import com.alvatia.bundle_enterprise.merge_model.BottomMenu
import com.alvatia.bundle_enterprise.merge_model.EnterpriseApplyResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.GoToIndexEnterpriseEvent
import com.alvatia.utils.NotificationsUtils
import com.alvatia.utils.StatusBarHelper

import kotlinx.android.synthetic.main.activity_enterprise_main.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EnterpriseMainActivity : BaseActivity() {

    /**
     * Filled by initTab, where entry i gives the type, title and icons of the tab view
     * bottomView[i]; it is null until initTab runs, and the later steps force-unwrap it.
     */
    private var bottomMenu: MutableList<BottomMenu>? = null
    /**
     * Built from bottomMenu in initVP, so index 0 holds the EnterIndexFragment that the report
     * tab's click handler casts to.
     */
    var pageList = mutableListOf<Fragment>()
    var webFragment: EnterWebFragment? = null
    var statusFragment: EnterpriseStatusFragment? = null
    /**
     * These values are both BottomMenu.type values and indices into pageList and bottomView,
     * because initTab adds the menus in this order; updateApplyNum uses POS_MANAGER directly as a
     * view index.
     */
    val POS_ENTERPRISE = 0
    val POS_TEST = 1
    val POS_REPORT = 2
    //企业管理
    val POS_MANAGER = 3
    lateinit var adapter: TabAdapter

    /**
     * Holds one inflated tab view per menu entry, in menu order.
     */
    private val bottomView = mutableListOf<View>()

    /**
     * Holds the last tab index passed to setSelected.
     */
    private var currentIndex = POS_ENTERPRISE

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_enterprise_main)
        //设置页面状态栏
        StatusBarHelper.immersiveStatusBar(this, 0F)
        setStatusBarLightMode(this)
        // The activity is registered here and unregistered in onDestroy, so the @Subscribe
        // handlers below receive events while it exists.
        EventBus.getDefault().register(this)

        // The back icon leaves the screen only from the first tab; on any other tab it returns to
        // tab 0 first.
        mIvBack.setOnClickListener {
            if (frameContent.currentItem == 0) {
                onBackPressed()
            } else {
                setSelected(0)
            }
        }
        // The order matters: initTab fills bottomMenu and bottomView, initVP reads bottomMenu to
        // build the pages, initTabClick attaches listeners to bottomView, and setSelected needs
        // both the views and the pager adapter.
        initTab()
        initVP()
        initTabClick()
        //默认选中
        setSelected(currentIndex)
        // This runs after initVP, so pageList already holds the EnterIndexFragment that a
        // companyId extra selects on.
        checkCode()
        //延时
        mHandler.postDelayed({ checkHasIngOrder()}, 3000)
    }

    override fun onResume() {
        super.onResume()
        // The check runs on every resume, so a user who returns with no bound enterprise is sent
        // to the add-enterprise page.
        checkState()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The text "null" is treated like a missing id, so it selects no company.
        val companyId = intent?.extras?.getString("companyId", "")
        if (!companyId.isNullOrEmpty() && companyId != "null") {
            pageList.forEach {
                if (it is EnterIndexFragment) {
                    it.selectCompany(companyId)
                }
            }
        }
        // checkCode reads getIntent() and not the intent parameter passed to this method.
        checkCode()
    }

    /**
     * Requests the list of bound enterprises. When the response or its data is null or empty, it
     * opens BridgeWebActivity on the add-enterprise page and finishes this activity. Failures are
     * ignored, so the screen stays open.
     */
    private fun checkState() {
        Tina.build().call(BindEnterpriseListRequest())
            .callBack(object : TinaSingleCallBack<BindEnterpriseListResp> {
                override fun onSuccess(response: BindEnterpriseListResp?) {
                    if ( response?.data.isNullOrEmpty()) {
                        val intent = Intent(this@EnterpriseMainActivity, BridgeWebActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("url",  Config.FIND_URL + "housekeeper/addenterprise?scene=old")
                        intent.putExtras(bundle)
                        startActivity(intent)
                       finish()
                    }
                }

                override fun onFail(exception: TinaException?) {

                }
            }).request()
    }

    /**
     * A non-empty code extra is handed to EnterpriseAlertAdapter.checkCode. A companyId that is
     * neither empty nor the text "null" goes to every EnterIndexFragment in pageList.
     */
    private fun checkCode() {
        val code = intent.extras?.getString("code", "")
        val companyId = intent.extras?.getString("companyId", "")
        if (!code.isNullOrEmpty()) {
            EnterpriseAlertAdapter.checkCode(code, this)
        }
        if (!companyId.isNullOrEmpty() && companyId != "null") {
            pageList.forEach {
                if (it is EnterIndexFragment) {
                    it.selectCompany(companyId)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initTabClick() {
        bottomView.forEachIndexed { index, view ->

            view.setOnClickListener {
                // The report tab at index 2 does not switch pages. It opens the web bundle with
                // the first page's report moreUrl, or an empty string when that is null, drops the
                // existing query and appends only companyId. For example, a URL ending in ?a=1
                // with companyId 7 becomes one ending in ?companyId=7.
                if (index == 2) {
                    var uri = Uri.parse((pageList[0] as EnterIndexFragment).enterpriseReport?.moreUrl ?: "")
                    uri = uri.buildUpon().clearQuery().appendQueryParameter("companyId", (pageList[0] as EnterIndexFragment).currentCompany?.companyId).build()
                    ZbjContainer.getInstance().goBundle(this@EnterpriseMainActivity,"web", Bundle().apply {
                        putString("url", uri.toString())
                    })
                }else {
                    // Click and page-view logging use the page's pn. An exception from the cast or
                    // from logging is swallowed, so the tab is still selected.
                    try {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement((pageList[index] as BaseLazyFragment).pn, null))
                        ZbjClickManager.getInstance().changePageView(this, (pageList[index] as BaseLazyFragment).pn, null)
                    } catch (e: Exception) {
                    }
                    // The tab is selected by its menu type, which equals its index because of
                    // initTab's order.
                    setSelected(bottomMenu?.get(index)!!.type)
                }
            }
        }
    }

    /**
     * Maps each menu type to one fragment and appends it in menu order. The status and web
     * fragments are also kept in fields.
     */
    private fun initVP() {
        statusFragment = EnterpriseStatusFragment()
        webFragment = EnterWebFragment()

        bottomMenu?.forEach {
            when (it.type) {
                POS_ENTERPRISE -> pageList.add(EnterIndexFragment())
                POS_TEST -> pageList.add(statusFragment!!)
                POS_REPORT ->pageList.add(webFragment!!)
                POS_MANAGER -> pageList.add(EnterpriseManagerFragment())
            }
        }
        adapter = TabAdapter(supportFragmentManager)
        adapter.setList(pageList)
        frameContent?.adapter = adapter
        // A limit of 5 exceeds the four pages, so every fragment stays created. Swiping and page
        // animation are turned off, so only the tab clicks change pages.
        frameContent?.offscreenPageLimit = 5
        frameContent?.setEnabledAnim(false)
        frameContent.setScrollEnabled(false)
    }

    /**
     * Creates the four menu entries in POS_ order, each with a title, a type and its default and
     * selected icon resources.
     */
    private fun initTab() {
        bottomMenu = mutableListOf()
        bottomMenu?.add(BottomMenu().apply {
            title = "企业"
            type = POS_ENTERPRISE
            defaultIcon = R.drawable.icon_enter_default_1
            selectedIcon = R.drawable.icon_enter_selected_1
        })
        bottomMenu?.add(BottomMenu().apply {
            title = "动态"
            type = POS_TEST
            defaultIcon = R.drawable.icon_enter_default_2
            selectedIcon = R.drawable.icon_enter_selected_2
        })

        bottomMenu?.add(BottomMenu().apply {
            title = "报告"
            type = POS_REPORT
            defaultIcon = R.drawable.icon_enter_default_5
            selectedIcon = R.drawable.icon_enter_selected_5
        })

        bottomMenu?.add(BottomMenu().apply {
            title = "管理"
            type = POS_MANAGER
            defaultIcon = R.drawable.icon_enter_default_4
            selectedIcon = R.drawable.icon_enter_selected_4
        })

        // Each tab view is inflated against mBottomTab without being attached, shows the default
        // icon, and is then added both to bottomView and to the bar.
        bottomMenu?.forEach {
            val inflate = LayoutInflater.from(this)
                .inflate(R.layout.item_enterprise_bottom_tab, mBottomTab, false)
            val bindng = ItemEnterpriseBottomTabBinding.bind(inflate)
            bindng.mTvTabText.text = it.title
            bindng.mIvTab.setImageResource(it.defaultIcon)
            bottomView.add(inflate)
            mBottomTab.addView(inflate)
        }
    }

    /**
     * The tab at the given index gets its selected icon and the color _ff6900, and every other tab
     * gets its default icon and _444860. The pager is then moved to the same position, which
     * relies on tab index and page index matching.
     */
    private fun setSelected(index: Int) {
        bottomView.forEachIndexed { i, view ->
            var binding = ItemEnterpriseBottomTabBinding.bind(view)
            if (index == i) {
                binding.mIvTab.setImageResource(bottomMenu!![i].selectedIcon)
                binding.mTvTabText.setTextColor(ContextCompat.getColor(this, R.color._ff6900))
            } else {
                binding.mIvTab.setImageResource(bottomMenu!![i].defaultIcon)
                binding.mTvTabText.setTextColor(ContextCompat.getColor(this, R.color._444860))
            }
        }

        frameContent?.currentItem = index
        currentIndex =index
        // The back icon is white on the first tab and black everywhere else.
        if (index == 0) {
            mIvBack.setImageResource(R.drawable.ic_back_white)
        } else {
            mIvBack.setImageResource(R.drawable.back_black)
        }
    }

    /**
     * Shows managementNumber on the manager tab's badge when it is above zero; for example, 3
     * shows as "3". Null data counts as 0 and hides the badge.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateApplyNum(apply: EnterpriseApplyResponse) {
        val applyNum = apply.data?.managementNumber?: 0
        var binding = ItemEnterpriseBottomTabBinding.bind(bottomView[POS_MANAGER])
        if (applyNum > 0) {
            binding.mQrbNew.text = applyNum.toString()
            binding.mQrbNew.visible()
        }else {
            binding.mQrbNew.gone()
        }
    }

    /**
     * For a non-empty companyId, selects the tab holding EnterIndexFragment and tells that
     * fragment to select the company. An empty or null id does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun goToIndexFragment(event: GoToIndexEnterpriseEvent) {
        val companyId = event.companyId
        if (!companyId.isNullOrEmpty()) {
            for (i in pageList.indices) {
                if (pageList[i] is EnterIndexFragment) {
                    setSelected(i)
                    (pageList[i] as EnterIndexFragment).selectCompany(event.companyId)
                }
            }
        }
    }

    /**
     * Runs 3 seconds after onCreate through mHandler. If notifications are off it prompts; if they
     * are on, it dismisses and clears any shared dialog that is still showing.
     */
    private fun checkHasIngOrder() {
        if (!NotificationsUtils.isNotificationOpen(this)) {
            checkNotification()
        }else {
            if (NotificationsUtils.dialog != null && NotificationsUtils.dialog.isShowing) {
                NotificationsUtils.dialog.dismiss()
                NotificationsUtils.dialog = null
            }
        }
    }

    /**
     * The dialog's callback calls this method again. If notifications are now enabled, the shared
     * dialog is dismissed and cleared, and errors while doing so are ignored. If they are still
     * off, another show is logged and the dialog is shown again.
     */
    private fun checkNotification(){
        if (NotificationsUtils.isNotificationOpen(this)) {
            if (NotificationsUtils.dialog != null && NotificationsUtils.dialog.isShowing) {
                try {
                    NotificationsUtils.dialog.dismiss()
                    NotificationsUtils.dialog = null
                } catch (e: Exception) {
                }
            }
        }else {
            ZbjClickManager.getInstance().insertNormalLog(ZbjClickElement("enterprisePushAlert", "show"))
            NotificationsUtils.showNotificationDialog(this) {
                checkNotification()
            }
        }
    }

}
