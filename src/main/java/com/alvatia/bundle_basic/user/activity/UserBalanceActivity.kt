/*
 * Shows a balance summary with two record pages under a tab strip. onCreate inflates the layout
 * and builds the views first, then sends one network request whose success fills the income,
 * expense and balance text views. The pager's pages live in mPageList, which initView fills before
 * attaching the adapter, because instantiateItem and getCount read that list. Only the first page
 * is rendered up front. The second page renders when it is selected.
 */
package com.alvatia.bundle_basic.user.activity

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.android.hydra.doraemon.setStatusBarLightMode
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseView
import com.alvatia.bundle_basic.user.model.GetBalanceReponse
import com.alvatia.bundle_basic.user.model.GetBalanceRequest
import com.alvatia.bundle_basic.user.view.BalanceRecordView
import com.alvatia.config.Config
import com.alvatia.widget.QMUITabSegmentZbj
import kotlinx.android.synthetic.main.activity_balance.*

/**
 *
 * class Desc: 我的金元宝
 */
class UserBalanceActivity: BaseActivity() {

    // Pages in tab order: index 0 backs the first tab and index 1 the second. The adapter reuses
    // these same view instances every time it instantiates a page.
    private val mPageList = ArrayList<BaseView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be inflated before initView and initData, since both reach views through
        // the synthetic layout properties.
        setContentView(R.layout.activity_balance)
        setStatusBarLightMode(this)
        initView()
        initData()
    }


    // On success with non-null data, the callback copies income, expend and balance into the three
    // text views. Any other outcome leaves them as the layout set them. The `!!` is needed because
    // t.data is read again after the check and is not smart-cast.
    private fun initData() {
        Tina.build().call(GetBalanceRequest())
                .callBack(object :TinaSingleCallBack<GetBalanceReponse>{
                    override fun onSuccess(t: GetBalanceReponse?) {
                        if (t?.data != null) {
                            tv_buy.text = t.data!!.income
                            tv_use.text = t.data!!.expend
                            tv_ye.text = t.data!!.balance
                        }
                    }

                    override fun onFail(exception: TinaException) {

                    }

                }).request()
    }

    private fun initView() {
        topbar.setTitle("我的金元宝")
        topbar.addLeftBackImageButton().setOnClickListener { onBackPressed() }

        // The pay button opens the web bundle and passes Config.ZHUBI_URL under the key "url".
        tv_pay.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", Config.ZHUBI_URL)
            ZbjContainer.getInstance().goBundle(this, "web", bundle)
        }

        // The second constructor argument, 1 or 2, is the only difference between the two pages.
        mPageList.add(BalanceRecordView(this,1))
        mPageList.add(BalanceRecordView(this,2))

        //下拉刷新
        swipe_refresh_layout.setOnRefreshListener {
            // Pulling down only clears the refreshing flag at once; nothing is reloaded here.
            swipe_refresh_layout.isRefreshing = false
        }

        //设置上下滑动监听器
        scroll.setScrollViewListener { _, _, _, _ ->  if(scroll.isNavSticky){
            sticky_nav_tab_view.setScanScroll(true)
        }else{
            sticky_nav_tab_view.setScanScroll(false)
        } }

        val pageAdapter = object : PagerAdapter() {

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // The view is detached but stays in mPageList, so instantiateItem can add the same
                // instance back later.
                container.removeView(`object` as View)
            }

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = mPageList[position]
                container.addView(view)
                return view
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // An identity check is enough because instantiateItem returns the page view itself
                // as its key.
                return view === `object`
            }

            override fun getCount(): Int {
                return mPageList.size
            }
        }

        //设置TabHost
        tabSegment.apply {
            setHasIndicator(true)
            setIndicatorPosition(false)
            setIndicatorWidthAdjustContent(true)
            setIndicatorPosition(false)
            setMode(QMUITabSegmentZbj.MODE_FIXED)
            setTabTextSize(ZbjConvertUtils.dip2px(this@UserBalanceActivity,16.0f))
            setTabSelectedTextSize(ZbjConvertUtils.dip2px(this@UserBalanceActivity,16.0f))
            setTypefaceProvider(object : QMUITabSegmentZbj.TypefaceProvider {
                override fun getTypeface(): Typeface {
                    return Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)
                }

                override fun isNormalTabBold(): Boolean {
                    return false
                }

                override fun isSelectedTabBold(): Boolean {
                    return false
                }

            })
            setDefaultSelectedColor(resources.getColor(R.color._ff6900))
            setDefaultNormalColor(resources.getColor(R.color._666666))
            // Tabs are added explicitly after this setup rather than taken from the adapter.
            setupWithViewPager(sticky_nav_tab_view, false)
        }

        sticky_nav_tab_view.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                try {
                    // A null bundle is passed, and any exception from rendering is caught and
                    // dropped so the listener keeps working.
                    mPageList[position].renderView(null)
                } catch (e: Exception) {

                }
            }
        })

        tabSegment.addTab(QMUITabSegmentZbj.Tab("购买记录"))
        tabSegment.addTab(QMUITabSegmentZbj.Tab("使用记录"))



        sticky_nav_tab_view.adapter = pageAdapter
        // With two pages, a limit of 2 keeps every page attached once it has been created.
        sticky_nav_tab_view.offscreenPageLimit = mPageList.size
        // ViewPager does not call onPageSelected for the page shown when the adapter is set, so
        // page 0 is rendered here directly.
        mPageList[0].renderView(null)

    }
}
