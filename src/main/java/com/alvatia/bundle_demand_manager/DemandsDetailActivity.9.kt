package com.alvatia.bundle_demand_manager

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.os.CountDownTimer
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.finance.wallet.activity.widget.TabViewPager
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_demand_manager.adapter.DemandsViewPagerAdapter
import com.alvatia.bundle_demand_manager.fragment.CommunicationFragment
import com.alvatia.bundle_demand_manager.fragment.CooperationFragment
import com.alvatia.bundle_demand_manager.fragment.IntentionFragment
import com.alvatia.bundle_demand_manager.fragment.InviteFragment
import com.alvatia.bundle_demand_manager.fragment.RecommendFragment
import com.alvatia.bundle_demand_manager.fragment.TrendsFragment
import com.alvatia.bundle_demand_manager.model.ViewPageInfo
import com.alvatia.bundle_server_new.view.ScrollTabLayout
import com.alvatia.utils.DateUtils

class DemandsDetailActivity :BaseActivity(){

    /**
     * Holds the timer started by showCountDownTxt.
     */
    private var timerModifyTickCount: CountDownTimer? = null


    // 显示 增值保障缴纳信息
    private fun showguaranteeInfo() {

        rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList?.let {
            // An empty list leaves the guarantee section's visibility unchanged.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList!!.size > 0) {

                findViewById<ConstraintLayout>(R.id.guaranteeinfo_dynamic).visibility = View.VISIBLE
                // Removes earlier rows so that repeated calls do not stack duplicates.
                findViewById<LinearLayout>(R.id.guarant_serviceinfo_container).removeAllViews()
                rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList?.forEach {
                    val inflateServiceItem = LayoutInflater.from(this).inflate(R.layout.activity_public_step_view_4_serviceinfo_item, null)

                    val tvTitle = inflateServiceItem.findViewById<TextView>(R.id.tv_item_title)
                    val tvContent = inflateServiceItem.findViewById<TextView>(R.id.tv_item_content)

                    tvTitle.setText(it.labelName)
                    tvContent.visibility = View.VISIBLE
                    // A missing amount is shown as 0.
                    tvContent.setText("预计本单最高可赔${if (it.maxCompensationAmount != null) it.maxCompensationAmount else 0}元")

                    findViewById<LinearLayout>(R.id.guarant_serviceinfo_container).addView(inflateServiceItem)
                }
                findViewById<TextView>(R.id.guaranteeinfo_rule).setOnClickListener {
                    val bundle = Bundle()
                    var url = "https://rule.marketplace.example/ruleshow-0?categoryId=289&pid=611"
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(this, "web", bundle)
                }
            }
        }
    }

    private fun showPartDynamic() {
        var dynamicList=rmsDetailVM.detailBean.value?.data?.historyFlowView
        if(!dynamicList.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.VISIBLE
            (supportFragmentManager.findFragmentById(R.id.trens_fragment)as TrendsFragment).setData(rmsDetailVM.detailBean.value?.data!!.historyFlowView,2)
            findViewById<TextView>(R.id.tv_dynamic_displayMore).setOnClickListener {
                (supportFragmentManager.findFragmentById(R.id.trens_fragment)as TrendsFragment).setData(rmsDetailVM.detailBean.value?.data!!.historyFlowView,rmsDetailVM.detailBean.value?.data!!.historyFlowView.size)
                findViewById<TextView>(R.id.tv_dynamic_displayMore).visibility = View.GONE
            }
        }else{
            findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.GONE
        }
    }

    // 显示 包单标识、订单编号创建时间
    private fun showOrderInc() {

        findViewById<FrameLayout>(R.id.layout_auth).setOnClickListener {
            // A null list counts as size 0, so the badge only navigates when there is at least one
            // guarantee label.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.ensureLabelInfoList?.size?:0 >0) {
                val bundle = Bundle()
                var url = "https://m.marketplace.example/ensurance";
                bundle.putString("url", url)
                ZbjContainer.getInstance().goBundle(this@DemandsDetailActivity, "web", bundle);
            }
        }

        // A null demandId shows as empty text.
        findViewById<TextView>(R.id.ord_id).setText("${rmsDetailVM.detailBean.value?.data?.demandId ?: ""}")


        findViewById<TextView>(R.id.ord_timeContent).setText(DateUtils.getTimeString(ZbjStringUtils.parseLong(rmsDetailVM.detailBean.value?.data?.baseView?.createTime), DateUtils.formatDateMsg1))

        findViewById<QMUIRoundButton>(R.id.ord_idcopy).setOnClickListener {
            val cm: ClipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText(null, rmsDetailVM.detailBean.value?.data?.demandId ?: ""))
            if (cm.hasPrimaryClip()) {
                var item = cm.primaryClip!!.getItemAt(0);
                var addedTextString = item.text
            }
            // The toast appears whether or not the clipboard reports a primary clip.
            ZbjToast.show(this@DemandsDetailActivity, "内容已复制到剪贴板")
        }

        findViewById<LinearLayout>(R.id.ll_gurantee_remind_lable).setOnClickListener {
            val bundle = Bundle()
            var url = "https://m.marketplace.example/ensurance"
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(this@DemandsDetailActivity, "web", bundle)
        }


    }

    /**
     *  限制修改时间
     * **/
    private fun showCountDownTxt(target: TextView, countDownTimer: Long?) {
        countDownTimer.run {
            // A null, zero or negative remaining time starts no timer and leaves the target's
            // visibility as it was.
            if (countDownTimer != null && countDownTimer > 0) {
                target.visibility = View.VISIBLE
                // Ticks once a minute and shows whole minutes left, rounded down. For 150000 ms,
                // the first tick shows 2 and the next shows 1. The field keeps only the most
                // recently started timer.
                timerModifyTickCount = object : CountDownTimer(countDownTimer, 1 * 60 * 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        target.text = "${millisUntilFinished / (60 * 1000)}"
                    }

                    override fun onFinish() {
                        target.visibility = View.GONE
                    }
                }
                timerModifyTickCount?.start()
            }
        }
    }

    private fun initFloatTabAndVP() {
        var infos: MutableList<ViewPageInfo> = ArrayList()
        // Clears the old tabs so that running this again does not duplicate them.
        findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout)?.removeAllViews()

        var tabListSize = rmsDetailVM.tabs.size
        for (index in 0 until tabListSize) {
            val tabView = findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).addTab(rmsDetailVM.tabs.get(index))
            tabView.setIndicatorHeight(ScreenUtil.getPxByDp(3f));


            // A null publishType or publishMode compares as not equal, so it falls through to the
            // 36dp/125dp layout.
            if (rmsDetailVM.detailBean.value?.data?.baseView?.publishType.equals("1")) {
               if( rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("1")){
                   tabView.setIndicatorWidth(ScreenUtil.getPxByDp(28f));
                   // Each tab is one fifth of the screen width. A WIDTH of 1080 gives 216.
                   tabView.setScrollGrivity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, (BaseApplication.WIDTH/5), ScreenUtil.getPxByDp(45f));
               }else{
                   tabView.setIndicatorWidth(ScreenUtil.getPxByDp(36f));
                   tabView.setScrollGrivity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, ScreenUtil.getPxByDp(125f), ScreenUtil.getPxByDp(45f));
               }
            } else {
                tabView.setIndicatorWidth(ScreenUtil.getPxByDp(36f));
                tabView.setScrollGrivity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, ScreenUtil.getPxByDp(125f), ScreenUtil.getPxByDp(45f));

            }

            tabView.setDefaultNormalColor(getResources().getColor(R.color._666666));
            tabView.setDefaultSelectedColor(getResources().getColor(R.color._333333));
            tabView.setTextSelectSize(14);
            tabView.setTextUnSelectSize(14);
            tabView.setTabTitlePadding(0, 0, 0, ScreenUtil.getPxByDp(6f));

        }
        infos.add(ViewPageInfo(null, RecommendFragment::class.java, 1, null))
        // The pages must line up with the tabs. The Recommend page is always first. Only 2 or 5
        // tabs get more pages; any other count leaves just the Recommend page.
        when (tabListSize) {
            2 -> {
                infos.add(ViewPageInfo(null, IntentionFragment::class.java, 1, null))
            }
            5 -> {
                infos.add(ViewPageInfo(null, InviteFragment::class.java, 1, null))
                infos.add(ViewPageInfo(null, IntentionFragment::class.java, 1, null))
                infos.add(ViewPageInfo(null, CommunicationFragment::class.java, 1, null))
                infos.add(ViewPageInfo(null, CooperationFragment::class.java, 1, null))
            }
        }


       // The Trends page is added only when publishMode is not "1", "3" or "4" and the history is
       // non-empty. It goes after every tab-backed page, so it has no tab of its own. Its pager
       // index is infos.size - 1, and its tab index is tabs.size, one past the last real tab.
       if(!(rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("1") || rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("3")|| rmsDetailVM.detailBean.value?.data?.baseView?.publishMode.equals("4"))){

           if(!rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()){
               infos.add(ViewPageInfo(null, TrendsFragment::class.java, 1, null))
               findViewById<ImageView>(R.id.float_tab_trends).visibility=View.VISIBLE
               findViewById<ImageView>(R.id.float_tab_trends_bg).visibility=View.GONE
               findViewById<ImageView>(R.id.float_tab_trends).setOnClickListener {
                   findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setIndicatorWidth(ScreenUtil.getPxByDp(36f))
                   // Refreshes the adapter from the same list before jumping to the last page, so
                   // the Trends page exists when it is selected.
                   floatViewPagerAdapter?.setList(infos)
                   floatViewPagerAdapter?.notifyDataSetChanged()
                   findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(infos.size - 1)
                   for (index in 0 until rmsDetailVM.tabs.size) {
                       findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).getNormalTabAt(index).setTextUnSelectSize(14)
                   }
                   findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(rmsDetailVM.tabs.size)
                   // Works out the scroll width from the real tab count. With a WIDTH of 1080 and
                   // 5 tabs, this is (1080 / 5) / 2 = 108.
                   findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setScrollGrivity(Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM, (BaseApplication.WIDTH/rmsDetailVM.tabs.size)/2, ScreenUtil.getPxByDp(45f));


               }
            }else{
               findViewById<ImageView>(R.id.float_tab_trends).visibility=View.GONE
               findViewById<ImageView>(R.id.float_tab_trends_bg).visibility=View.GONE
            }

        }


        // Starts on the first tab, which matches pager page 0.
        findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(0)
        floatViewPagerAdapter = DemandsViewPagerAdapter(this, infos, supportFragmentManager)
        findViewById<TabViewPager>(R.id.float_tab_viewpager).setAdapter(floatViewPagerAdapter)
        // The limit equals the tab count, so every page, including the extra Trends page, stays
        // loaded when switching.
        findViewById<TabViewPager>(R.id.float_tab_viewpager).setOffscreenPageLimit(rmsDetailVM.tabs.size)

        findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setOnTabClickListener(object : ScrollTabLayout.OnTabClickListener {
            override fun onTabClick(index: Int) {
                findViewById<TabViewPager>(R.id.float_tab_viewpager).setCurrentItem(index)
            }
        });
        findViewById<TabViewPager>(R.id.float_tab_viewpager).addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the tab selection in step when the user swipes the pager.
            override fun onPageSelected(position: Int) {
                findViewById<com.alvatia.bundle_server_new.view.ScrollTabLayout>(R.id.float_tab_layout).setSelectedTabNoClick(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        });
    }
}
