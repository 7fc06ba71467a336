/*
 * Hosts a screen of demand lists, one StatusFragment page per status tab from DemandsViewModel,
 * with a title that switches the demand type and an optional notice banner. onCreate reads the
 * optional "status" and "type" extras, builds the tabs and pager, and then requests the type
 * config, whose response picks the starting type. The chosen type lives in
 * dmsViewModel.demandType, shared with the switch window. Each page has a refresh flag in
 * dmsViewModel.doRefresh, in the same order as the tabs; it is set when the activity resumes or an
 * EditSuccessEvent arrives.
 */
package com.alvatia.bundle_demand_manager

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_demand_manager.adapter.DemandsViewPagerAdapter
import com.alvatia.bundle_demand_manager.dialog.DemandTypeSwitchWindow
import com.alvatia.bundle_demand_manager.fragment.StatusFragment
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.ViewPageInfo
import com.alvatia.bundle_demand_manager.model.request.DemandTypeConfigRequest
import com.alvatia.bundle_demand_manager.model.response.DemandTypeConfigResponse
import com.alvatia.bundle_demand_manager.viewmodel.DemandsViewModel
import com.alvatia.bundle_public.model.EditSuccessEvent
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.utils.NotifyTextUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.MarqueeView

import kotlinx.android.synthetic.main.activity_demands.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DemandsActivity : BaseActivity() {
    /**
     * 需求大类ID
     */
    private var typeId: String? = null

    /**
     * 需求状态
     */
    private var status: DemandStatus? = null

    /**
     * One ViewPageInfo per tab, in tab order, so a pager position, tab position and doRefresh
     * index all name the same status.
     */
    lateinit var infos: MutableList<ViewPageInfo>
    /**
     * Holds the whole type list from the config response, not just one pick; it stays null until
     * that request succeeds.
     */
    private var selectedType: List<DemandTypeConfigResponse.DemandTypeVO>? = null
    private var isLoadAllType: Boolean? = null

    lateinit var typeSwitchWindow: DemandTypeSwitchWindow

    lateinit var demandsViewPagerAdapter: DemandsViewPagerAdapter

    /**
     * Built on first use with no locking, since only main-thread callbacks touch it;
     * NewInstanceFactory needs DemandsViewModel to have a no-argument constructor, and the
     * instance is kept in this activity's viewModelStore.
     */
    val dmsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(
            this.viewModelStore,
            ViewModelProvider.NewInstanceFactory()
        ).get(DemandsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_demands)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        EventBus.getDefault().register(this)
        // Both extras are optional: without "status" no tab matches and the first tab is shown;
        // without "type" the first type from the config response is picked.
        intent.extras?.let {
            val s = it.getString("status")
            s?.let {
                status = DemandStatus.from(it)
            }
        }
        intent.extras?.let {
            val s = it.getString("type")
            s?.let {
                typeId = it
            }
        }
        tv_title.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        tv_title.setOnClickListener {
            tv_title.isChecked = !tv_title.isChecked
            // the property is always lateinit, so a new window is built on every click
            if (::typeSwitchWindow.isLateinit) {
                typeSwitchWindow =
                    DemandTypeSwitchWindow(this, selectedType, dmsViewModel.demandType.value) {
                        dmsViewModel.demandType.value = it
                        tv_title.text = dmsViewModel.demandType.value?.itemName
                        isLoadAllType = true
                    }
            }
            // Anchored to tab_layout, with 48 dp plus the status bar height as the last argument;
            // for example, a 24 dp status bar gives 72 dp in pixels.
            typeSwitchWindow.show(
                tab_layout, 0, 0,
                ScreenUtil.getPxByDp(48f)
                        + ZbjCommonUtils.getStatusBarHeight(this)
            )
        }
        iv_back.setOnClickListener {
            finish()
        }
        iv_more.setOnClickListener {
            Routers.open(this, "zbj://telnoren.com/me/requirementssearch")
        }
        //fragment相关
        initTabAndVP()
        //初始化需求类型
        initTypeConfig()

        // The banner starts hidden and is shown only for notifyType 1 (image) or 2 (scrolling
        // text); any other type leaves it hidden but still clickable in code.
        val notify = NotifyTextUtils.getLoadText(2)
        if (notify != null) {
            cl_marquee.visibility = View.GONE
            cl_marquee.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The web page opens only when the notice carries a link URL; a tap without
                    // one does nothing.
                    if (notify.notifyContent != null && notify.notifyContent!!.linkUrl != null) {
                        var bundle = Bundle()
                        bundle.putString("url", notify.notifyContent?.linkUrl)
                        ZbjContainer.getInstance().goBundle(this@DemandsActivity, "web", bundle)
                    }
                }
            })
            if (notify.notifyType == 1) {
                cl_marquee.visibility = View.VISIBLE
                iv_marquee_img.visibility = View.VISIBLE
                marqueeView_icon.visibility = View.GONE
                marqueeView_desc.visibility = View.GONE
                if (notify.notifyContent != null && notify.notifyContent!!.imgSrc != null) {
                    //图文logo
                    ZbjImageCache.getInstance().downloadImage(iv_marquee_img,
                        notify.notifyContent!!.imgSrc, R.drawable.default_ico)
                }
            } else if (notify.notifyType == 2) {
                //文字
                cl_marquee.visibility = View.VISIBLE
                iv_marquee_img.visibility = View.GONE
                marqueeView_icon.visibility = View.VISIBLE
                marqueeView_desc.visibility = View.VISIBLE
                // The title falls back to an empty string, so the marquee starts even when the
                // notice has no title.
                marqueeView_desc.setSpeed(15).addText(
                    notify.notifyContent?.title ?: ""
                ).start()
            }
        }

    }


    /**
     * 初始化需求类型
     */
    private fun initTypeConfig() {
        // A failed request is ignored, so the title and demandType keep whatever they held before.
        Tina.build()
            .call(DemandTypeConfigRequest())
            .callBack(object : TinaSingleCallBack<DemandTypeConfigResponse> {
                override fun onFail(exception: TinaException) {
                }

                override fun onSuccess(response: DemandTypeConfigResponse) {
                    if (response.data != null) {
                        // An empty or missing list changes nothing, and selectedType stays null.
                        if (response.data?.list != null && response.data!!.list.isNotEmpty()) {
                            selectedType = response.data!!.list
                            // With a type extra, the forEach is inlined, so each return leaves
                            // onSuccess itself. The first item whose itemId equals typeId becomes
                            // the current type; if none matches, the title and demandType are left
                            // unset, and the first item is not used in its place.
                            if (typeId != null){
                                selectedType!!.forEach {
                                    if(it.itemId == typeId){
                                        tv_title.text = it.itemName
                                        dmsViewModel.demandType.value = it
                                        tv_title.text = dmsViewModel.demandType.value?.itemName
                                        return
                                    }
                                }
                                return
                            }
                            // With no type extra, the first item in the list is the default type.
                            tv_title.text = selectedType!![0].itemName
                            dmsViewModel.demandType.value = selectedType!![0]
                            tv_title.text = dmsViewModel.demandType.value?.itemName
                        }
                    }
                }
            }).request()
    }

    /***
     * 初始化tab和viewpager相关
     */
    private fun initTabAndVP() {
        isLoadAllType = true
        infos = arrayListOf()
        // Old tabs and refresh flags are removed first so that a rerun does not leave stale
        // entries that shift the indexes.
        tab_layout?.removeAllViews()
        dmsViewModel.doRefresh.clear()
        var selectedTab = 0
        for ((index, tab) in dmsViewModel.tabs.withIndex()) {
            // Adds one refresh flag per tab, at the same index as its page.
            dmsViewModel.doRefresh.add(MutableLiveData())
            val tabView = tab_layout!!.addTab(tab.title)
            tabView.setScrollGrivity(
                Gravity.CENTER, ScreenUtil.getPxByDp(68f),
                ScreenUtil.getPxByDp(40f)
            )
            tabView.setDefaultNormalColor(resources.getColor(R.color._666666))
            tabView.setDefaultSelectedColor(resources.getColor(R.color.orange))
            tabView.setTextSelectSize(14)
            tabView.setTextUnSelectSize(14)
            val bundle = Bundle()
            // Each page gets its status and its position, which it can use to find its own
            // doRefresh entry.
            bundle.putParcelable("status", tab)
            bundle.putInt("index", index)
            infos.add(
                ViewPageInfo(bundle, StatusFragment::class.java)
            )
            // If the status extra matched the third tab, selectedTab becomes 2 and that tab is
            // selected after setup.
            if (tab == status) {
                selectedTab = index
            }
        }
        tab_layout.setGravity(true)
        demandsViewPagerAdapter = DemandsViewPagerAdapter(this , infos , supportFragmentManager)
        sticky_nav_tab_view.adapter = demandsViewPagerAdapter

        // Keeps every page alive, so no page's fragment is destroyed while swiping between tabs.
        sticky_nav_tab_view.offscreenPageLimit = dmsViewModel.tabs.size

        // A tab click moves the pager and a page change selects the tab, which keeps the two in
        // step in both directions.
        tab_layout.setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            override fun OnReClick(position: Int) {}
            override fun OnClick(position: Int) {
                sticky_nav_tab_view.setCurrentItem(position, true)
            }
        })
        sticky_nav_tab_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                tab_layout.setSelectedTab(position)
            }
        })
        tab_layout.setSelectedTab(selectedTab)
    }

    override fun onRestart() {
        super.onRestart()
        // The marquee is started again when the activity comes back from being stopped.
        marqueeView_desc.start()
    }

    override fun onResume() {
        super.onResume()
        // Posts true to the current page's flag so that page can reload on return; the size check
        // avoids indexing when no tabs were built.
        if (dmsViewModel.doRefresh.size > 0) dmsViewModel.doRefresh[sticky_nav_tab_view.currentItem].value =
            true
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEditSuccessEvent(event: EditSuccessEvent) {
        // A successful edit elsewhere triggers the same reload of the visible page.
        if (dmsViewModel.doRefresh.size > 0) dmsViewModel.doRefresh[sticky_nav_tab_view.currentItem].value =
            true
    }


    override fun onDestroy() {
        // Unregisters before super.onDestroy so no event is delivered to a destroyed activity.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun finish() {
        super.finish()
        // When no MainFragmentActivity is held by the container under its simple class name, the
        // "main" bundle is opened so that leaving this screen still lands on the main screen.
        if (ZbjContainer.getInstance()
                .getActivity(MainFragmentActivity::class.java.simpleName) == null
        ) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

    fun tvTitleIsClicked(isClicked: Boolean) {}
}
