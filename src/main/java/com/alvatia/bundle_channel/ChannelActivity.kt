/*
 * Builds a category channel screen whose tabs and pages come from a config request sent on create.
 * onCreate wires the header buttons, reads the "title" extra into urlPrefix, then starts initData.
 * A successful response with data, or any failure, goes through initBaseTab and then
 * inflateCategory, which makes one tab and one CategoryIndexView per category and links tab
 * clicks, pager selection and the "more" popup to each other. Pages are rendered when selected
 * through renderViewByPos, and they call back through OperListener to toggle the bottom bar,
 * animate the toolbar height and restyle the header in updateTabBg. A countdown keyed
 * "ChannelActivity" shows a dialog unless a touch on the container or onDestroy stops it first.
 */
package com.alvatia.bundle_channel

import android.Manifest
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.CommonUtils
import com.telnoren.platform.widget.TabViewPager
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.example.adapter.IndexPagerAdapter
import com.alvatia.bundle_basic.home.MainFragmentActivity
import com.alvatia.bundle_channel.modle.ChannelConfigRequest
import com.alvatia.bundle_channel.modle.ChannelConfigResponse
import com.alvatia.bundle_channel.view.CategoryIndexView
import com.alvatia.bundle_channel.view.CategoryMorePopWindowV3
import com.alvatia.bundle_channel.view.ViewBottomPubDemandInCategory
import com.alvatia.bundle_drainage.utils.CountdownDialogManager
import com.alvatia.bundle_drainage.utils.EmployDialogManager
import com.alvatia.bundle_drainage.view.DrainageRelativeLayout
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.config.ClickElement
import com.alvatia.utils.ViewWrapper
import com.alvatia.utils.common.ZbjCommonUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * 聚合页面
 */
class ChannelActivity : BaseActivity() {

    /**
     * One page per category, index-aligned with tabList, the tab bar and the pager positions;
     * replaced with a new list on every inflateCategory call.
     */
    private var mPageList = arrayListOf<CategoryIndexView>()
    /**
     * Set only when a response carries non-null data; renderViewByPos hands the whole response to
     * each page it renders.
     */
    private var categoryData: ChannelConfigResponse? = null
    private var barValueAnimator: ValueAnimator? = null
    private var categoryMorePop: CategoryMorePopWindowV3? = null
    /**
     * Collected while tabs are created so updateTabBg can recolor every tab when the header
     * background changes.
     */
    private var tabViewList = arrayListOf<ScrollTabLayout.ScrollTabView>()
    /**
     * Categories backing the current tabs; initBaseTab clears and refills it before each
     * inflateCategory.
     */
    private var tabList = arrayListOf<ChannelConfigResponse.ChannelCategory>()
    /**
     * Taken from the "title" extra; used as the statistics page value and to pick the initial tab
     * by case-insensitive category name.
     */
    private var urlPrefix: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_index_v3)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        categoryMorePop = CategoryMorePopWindowV3(this)

        initView()
        // Read before initData so the value is in place when the request callback reaches
        // inflateCategory.
        urlPrefix = intent.getStringExtra("title")
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener { onBackPressed() }
        // With camera permission already granted the scan button opens "capture" at once;
        // otherwise an explanation dialog is shown first and its only action starts the runtime
        // permission request.
        findViewById<ImageView>(R.id.view_index_head_scan)
            .setOnClickListener {
                if (HiPermission.checkPermission(this, Manifest.permission.CAMERA)) {
                    ZbjContainer.getInstance()
                        .goBundle(this, "capture")
                } else {
                    QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("八戒兼职需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。")
                        .addAction(
                            "知道了"
                        ) { dialog, index ->
                            HiPermission.create(this)
                                .checkSinglePermission(Manifest.permission.CAMERA, object :
                                    PermissionCallback {
                                    override fun onClose() {}

                                    override fun onFinish() {}

                                    override fun onDeny(permission: String?, position: Int) {
                                        ZbjToast.show(
                                            this@ChannelActivity,
                                            "相机权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启拍摄权限"
                                        )
                                    }

                                    override fun onGuarantee(permission: String?, position: Int) {
                                        ZbjContainer.getInstance()
                                            .goBundle(
                                                this@ChannelActivity,
                                                "capture"
                                            )
                                    }

                                })
                            // The dialog is dismissed right after the request starts; the
                            // permission result arrives later through the callback.
                            dialog.dismiss()
                        }.create(com.telnoren.base.R.style.QMUI_Dialog).show()
                }
            }

        // The search box logs a "search" click before routing to the search panel.
        findViewById<RelativeLayout>(R.id.view_index_head_search)
            .setOnClickListener {
                ZbjClickManager.getInstance()
                    .insertNormalLog(ClickElement("search", null))
                Routers.open(
                    this@ChannelActivity,
                    Uri.parse("zbj://telnoren.com/searchPanelNew")
                )
            }
    }

    private fun initData() {
        val bwRequestHomeConfig = ChannelConfigRequest()
        // A success with null data leaves the screen unchanged; a failure still builds the screen,
        // but from an empty category list.
        Tina.build().call(bwRequestHomeConfig).callBack(object : TinaSingleCallBack<ChannelConfigResponse> {
            override fun onSuccess(bwHttpResponse: ChannelConfigResponse?) {
                if (bwHttpResponse?.data != null) {
                    categoryData = bwHttpResponse
                    initBaseTab(bwHttpResponse)
                    inflateCategory()
                }
            }

            override fun onFail(tinaException: TinaException?) {
                // Passing null makes initBaseTab leave tabList empty, so inflateCategory builds no
                // tabs and no pages.
                initBaseTab(null)
                inflateCategory()
            }
        }).request()

        // The key "ChannelActivity" is the one used to stop this countdown from the touch listener
        // and from onDestroy.
        CountdownDialogManager.getInstance().startCountdown("ChannelActivity", 2) {
            EmployDialogManager.get()?.showDifferDialog(this, 2, 0, null, null)
        }
        findViewById<DrainageRelativeLayout>(R.id.channnelContainer)?.apply {
            // A touch reported by the container stops the countdown and shows the dialog at once,
            // with a different third argument than the countdown path.
            setDownTouchListener(object : DrainageRelativeLayout.EveryWhereTouchListener {
                override fun onTouchClicked() {
                    CountdownDialogManager.getInstance().stopCountdown("ChannelActivity")
                    EmployDialogManager.get()?.showDifferDialog(this@ChannelActivity, 2, 1, null, null)
                }

            })
        }
    }

    /**
     * Null response, null data, null list and empty list all leave tabList empty; otherwise the
     * list is copied in order.
     */
    private fun initBaseTab(categoryData: ChannelConfigResponse?) {
        tabList.clear()
        if (null == categoryData?.data?.list || categoryData?.data?.list?.isEmpty() == true) {
            return
        }
        tabList.addAll(categoryData?.data?.list!!)
    }

    fun inflateCategory() {
        val tabList = tabList ?: return
        // Index of the tab to open first; stays 0 unless a category name matches urlPrefix.
        var pos = 0
        if (!TextUtils.isEmpty(urlPrefix)) {
            ZbjClickManager.getInstance().setPageValue(urlPrefix)
        }

        mPageList = arrayListOf()
        // Removing old tab views keeps a repeated inflate from stacking duplicate tabs in the bar.
        findViewById<ScrollTabLayout>(R.id.tab_bar_layout).removeAllViews()
        for (index in tabList.indices) {
            val category = tabList[index]
            val tabView = findViewById<ScrollTabLayout>(R.id.tab_bar_layout).addTab(category.categoryName)
            tabViewList.add(tabView)
            // Orange selected, dark gray normal and an orange underline: the same style
            // updateTabBg restores when a page reports no background URL.
            tabView.setDefaultSelectedColor(resources.getColor(R.color._ff6900))
            tabView.setDefaultNormalColor(Color.parseColor("#333333"))
            tabView.setSelectLineColor(R.drawable.bg_ff6900_2)
            tabView.setTextSelectSize(15)
            tabView.setTextUnSelectSize(15)

            val view = CategoryIndexView(this).apply {
                // Toolbar height at the moment this page is built, later used as the full height
                // for the expand animation.
                val originHeight = this@ChannelActivity.findViewById<ConstraintLayout>(R.id.toolbar).height * 1.0f
                mOperListener = object : CategoryIndexView.OperListener {
                    // show=true hides the bottom publish-demand view and show=false shows it; each
                    // visibility check avoids setting a state already in place.
                    override fun showOrHidePageTab(show: Boolean) {
                        if (show) {
                            if (this@ChannelActivity.findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).visibility == View.VISIBLE) {
                                this@ChannelActivity.findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).visibility =
                                    View.GONE
                            }
                        } else {
                            if (this@ChannelActivity.findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).visibility != View.VISIBLE) {
                                this@ChannelActivity.findViewById<ViewBottomPubDemandInCategory>(R.id.bottom_pub_demand).visibility =
                                    View.VISIBLE
                            }
                        }
                    }

                    // The animation runs on the wrapper's "trueHeight" for 500 ms; it expands only
                    // while the toolbar is shorter than originHeight and collapses only while it
                    // is taller than 0.
                    override fun showOrHideTitleBar(show: Boolean) {
                        //是否显示(切换动画)
                        if (show && (this@ChannelActivity.findViewById<ConstraintLayout>(R.id.toolbar).height < originHeight)) {
                            ObjectAnimator.ofFloat(
                                ViewWrapper(
                                    this@ChannelActivity.findViewById<ConstraintLayout>(R.id.toolbar)
                                ), "trueHeight", 0f, originHeight
                            ).setDuration(500).start()
                        } else if (!show && (this@ChannelActivity.findViewById<ConstraintLayout>(R.id.toolbar).height > 0)) {
                            ObjectAnimator.ofFloat(
                                ViewWrapper(
                                    this@ChannelActivity.findViewById<ConstraintLayout>(R.id.toolbar)
                                ), "trueHeight", originHeight, 0f
                            ).setDuration(500).start()
                        }
                    }

                    override fun changeTabBg(url: String?) {
                        updateTabBg(url)
                    }

                }
            }
            mPageList.add(view)

            // Later matches overwrite earlier ones, so the last match wins; with urlPrefix
            // "design" and categories [All, Design], pos becomes 1.
            if (!TextUtils.isEmpty(urlPrefix) && category.categoryName.equals(urlPrefix, true)) {
                pos = index
            }
        }

        if (tabList.isNotEmpty()) {
            // Selects the tab at pos after a 200 ms delay through the base activity's handler.
            mHandler.postDelayed(Runnable {
                findViewById<ScrollTabLayout>(R.id.tab_bar_layout).setSelectedTabNoClick(pos)
            }, 200)
        }
        val adapter = IndexPagerAdapter(mPageList)
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).adapter = adapter
        findViewById<ScrollTabLayout>(R.id.tab_bar_layout)
            .setOnTabClickListener(object :
                ScrollTabLayout.OnTabClickListener {
                // Moves the pager to the clicked tab and logs "first_category" with the index; the
                // page change then fires onPageSelected below.
                override fun OnClick(index: Int) {
                    findViewById<TabViewPager>(R.id.sticky_nav_tab_view).setCurrentItem(
                        index
                    )
                    ZbjClickManager.getInstance()
                        .insertNormalLog(
                            ClickElement(
                                "first_category",
                                index.toString()
                            )
                        )
                }

                override fun OnReClick(index: Int) {

                }
            })

        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Each selection renders the page again, including pages visited before, then scrolls
            // the tab bar to match.
            override fun onPageSelected(position: Int) {
                renderViewByPos(position)
                findViewById<ScrollTabLayout>(R.id.tab_bar_layout).setSelectedTabToLeft(position)
            }

        })

        findViewById<ImageView>(R.id.category_tab_more).visibility = View.VISIBLE
        categoryMorePop?.setOnSeletedListener(object : CategoryMorePopWindowV3.OnSeletedListener {
            // The popup receives the same tabList, so its position is also a valid pager index.
            override fun onItemSelect(popNextViewBean: ChannelConfigResponse.ChannelCategory, position: Int) {
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.setCurrentItem(position)
                categoryMorePop?.dismiss()
            }

            override fun onDismiss() {
                CommonUtils.isFastClick()
                // Restores the collapsed-arrow icon however the popup is dismissed.
                findViewById<ImageView>(R.id.category_tab_more)
                    .setImageResource(R.drawable.icon_zhankai_black)
            }
        })
        findViewById<ImageView>(R.id.category_tab_more).apply {
            setOnClickListener {
                // Rapid repeat taps are dropped before any icon change or logging.
                if (CommonUtils.isFastClick()) {
                    return@setOnClickListener
                }
                this@ChannelActivity.findViewById<ImageView>(R.id.category_tab_more)
                    .setImageResource(R.drawable.icon_shouqi_orange)
                val l = IntArray(2)
                this@ChannelActivity.findViewById<ConstraintLayout>(R.id.toolbar).getLocationInWindow(l)
                val top = l[1]
                // Only a hidden popup is opened, anchored to the toolbar and given the current
                // pager item; while it is showing, a click only logs "fold".
                if (categoryMorePop?.isShowing == false) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("unfold", null))
                    categoryMorePop?.showWithData(tabList, this@ChannelActivity.findViewById<ConstraintLayout>(R.id.toolbar), this@ChannelActivity.findViewById<TabViewPager>(R.id.sticky_nav_tab_view).currentItem, 0)
                } else {
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement(
                            "fold", null
                        )
                    )
                }
            }
        }
        // Keeps up to four pages on each side of the current one attached.
        findViewById<TabViewPager>(R.id.sticky_nav_tab_view).offscreenPageLimit = 4

        // pos 0 is already the current item, so setCurrentItem would not fire onPageSelected and
        // the page is rendered directly; with no pages, size 0 > 0 fails and nothing is rendered.
        if (mPageList.size > pos) {
            if (pos > 0) {
                findViewById<TabViewPager>(R.id.sticky_nav_tab_view)?.setCurrentItem(pos)
            } else {
                renderViewByPos(pos)
            }
        }
    }

    /**
     * Packs the position and the full response into a Bundle for the page at pos; categoryData
     * must be non-null here, and pos must be a valid index into mPageList.
     */
    private fun renderViewByPos(pos: Int) {
        val bundle = Bundle()
        bundle.putInt("pos", pos)
        bundle.putSerializable("category", categoryData!!)
        mPageList.get(pos).renderView(bundle)
    }

    /**
     * A non-empty URL gives an image header with a dark status bar, white icons and tabs, and a
     * 56dp search box with 5dp margins; a null or empty URL restores the white header, light
     * status bar, orange tabs, 72dp width and zero margins.
     */
    private fun updateTabBg(url: String?) {
        val layoutParams =
            findViewById<TextView>(R.id.tv_search).layoutParams as RelativeLayout.LayoutParams
        if (!TextUtils.isEmpty(url)) {
            ZbjImageCache.getInstance()
                .downloadImage(findViewById<LinearLayout>(R.id.topbar_lay), url, 0)
            QMUIStatusBarHelper.setStatusBarDarkMode(this)
            findViewById<RelativeLayout>(R.id.view_index_head_search)
                .setBackgroundResource(R.drawable.bg_white_radiu_30dp)
            findViewById<ImageView>(R.id.img_back)
                .setImageResource(R.drawable.ic_back_white)
            findViewById<ImageView>(R.id.category_tab_more)
                .setImageResource(R.drawable.icon_down_white)
            for (indext in tabViewList.indices) {
                //选中颜色
                val tabView = tabViewList[indext]
                // -0x1 is 0xFFFFFFFF, opaque white, the same color as Color.WHITE.
                tabView.setDefaultSelectedColor(-0x1)
                //未选中颜色
                tabView.setDefaultNormalColor(Color.WHITE)
                //底部线
                tabView.setSelectLineColor(R.drawable.bg_round_2dp_white)
            }
            // One converted value serves as all four margins.
            val dip2px = ZbjConvertUtils.dip2px(this, 5f)
            layoutParams.width = ZbjConvertUtils.dip2px(this, 56f)

            layoutParams.setMargins(dip2px, dip2px, dip2px, dip2px)
            findViewById<TextView>(R.id.tv_search).layoutParams = layoutParams
        } else {
            findViewById<LinearLayout>(R.id.topbar_lay).setBackgroundColor(Color.WHITE)
            QMUIStatusBarHelper.setStatusBarLightMode(this)
            findViewById<RelativeLayout>(R.id.view_index_head_search)
                .setBackgroundResource(R.drawable.bg_f0f0f0_30dp)
            findViewById<ImageView>(R.id.img_back).setImageResource(R.drawable.back_black)
            findViewById<ImageView>(R.id.category_tab_more)
                .setImageResource(R.drawable.icon_zhankai_black)
            for (indext in tabViewList.indices) {
                //选中颜色
                val tabView = tabViewList[indext]
                tabView.setDefaultSelectedColor(resources.getColor(R.color._ff6900))
                //未选中颜色
                tabView.setDefaultNormalColor(Color.parseColor("#333333"))
                //底部线
                tabView.setSelectLineColor(R.drawable.bg_ff6900_2)
            }
            layoutParams.width = ZbjConvertUtils.dip2px(this, 72f)
            layoutParams.setMargins(0, 0, 0, 0)
            findViewById<TextView>(R.id.tv_search).layoutParams = layoutParams
        }
        // Both branches set this height; at density 3.0, 92dp is about 276 px, so a 72 px status
        // bar gives about 348 px.
        val h =
            ZbjCommonUtils.getStatusBarHeight(this) + ZbjConvertUtils.dip2px(this, 92f)
        findViewById<LinearLayout>(R.id.topbar_lay).layoutParams.height = h
    }


    /**
     * After finishing, opens the "main" bundle if the container has no MainFragmentActivity
     * registered under its simple name, so leaving this screen still lands on home.
     */
    override fun finish() {
        super.finish()
        if (ZbjContainer.getInstance().getActivity(MainFragmentActivity::class.java.simpleName) == null) {
            ZbjContainer.getInstance().goBundle(this, "main")
        }
    }

    override fun onDestroy() {
        // Stopped before super.onDestroy so the countdown cannot show its dialog for this activity
        // after it is gone.
        CountdownDialogManager.getInstance().stopCountdown("ChannelActivity")
        super.onDestroy()
    }
}
