package com.alvatia.bundle_parttime.activitys

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.viewpager.widget.ViewPager
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_demand_manager.dialog.DemandDetentionDialog
import com.alvatia.bundle_demand_manager.fragment.TrendsFragment
import com.alvatia.bundle_demand_manager.model.DemandStatus
import com.alvatia.bundle_demand_manager.model.detail.MessageDTO
import com.alvatia.bundle_demand_manager.view.slidinguppanel.SlidingUpPanelLayout
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.config.Settings
import com.alvatia.event.DemandSysRecomdChangeEvent
import com.alvatia.event.GuideChangeEvent
import com.alvatia.utils.common.ZbjCommonUtils
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

class PartTimeJobDemandsDetailActivity : BaseActivity() {

    private var viewFloatRemindInfoContainer: ArrayList<View>? = null
    private var viewRemindInfoContainer: ArrayList<View>? = null

    /**
     * The timer is cancelled only after super.finish(). It is then nulled, so a second finish()
     * call, such as one from the detention dialog callback, skips the cancel.
     */
    override fun finish() {
        super.finish()
        if (timerModifyTickCount != null) {
            timerModifyTickCount!!.cancel()
        }
        timerModifyTickCount = null
    }


    fun switchTitleBarBackground(show: Boolean = true) {
        if (show) {
            findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(
                if (rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isEndStatus() != true)
                    if (rmsDetailVM.detailBean.value?.data?.flowNodeView?.dataMap?.isClosedStatus() != true)
                        R.drawable.bg_require_titlebar else R.drawable.bg_require_titlebar_end
                else R.drawable.bg_require_titlebar_end
            )
            findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
        } else {
            findViewById<LinearLayout>(R.id.title_bar).setBackgroundResource(com.telnoren.base.R.color.transparent)
            findViewById<TextView>(R.id.tv_title).visibility = View.GONE
        }
    }

    private var timerModifyTickCount: CountDownTimer? = null

    /**
     * Only DEMAND_LATER goes through the dialog, which finishes the activity from its callback.
     * Every other status finishes at once.
     */
    fun finishCompose() = when (rmsDetailVM.status) {
        DemandStatus.DEMAND_LATER -> {
            DemandDetentionDialog(this) { finish() }.show()
        }
        else -> {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        data?.let {
            // Handled only when a result Intent came back. A missing "reason" or "reasonId" extra
            // is passed on as null.
            if (requestCode == 4097) {
                rmsDetailVM.closeDemand(it.getStringExtra("reason"), it.getStringExtra("reasonId"), {
                    demandRefresh()
                }, {
                }, {
                })
            }
        }
        // Reload the demand detail when returning from the pages that may change it
        if ((requestCode == 4660 || requestCode == 4105 && resultCode == Activity.RESULT_OK) && lifecycle != null
            && lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)
        ) {
            // Since && binds tighter than ||, request 4660 refreshes for any result code, while
            // 4105 needs RESULT_OK.
            rmsDetailVM.doRefresh.value = true
        }
    }


    /**
     * 展示信息对应的value
     */
    @SuppressLint("WrongConstant")
    fun createKeyValueLayout(key: String?, value: String?, container: LinearLayout) {
        val labelView = TextView(this)
        // Both widths are 0 and weighted 3:5, so the label takes 3/8 of the row and the value 5/8.
        // The label stays on one line and the value gets at most two, both ellipsized at the end.
        val labelLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        labelLayoutParams.apply {
            weight = 3f
            setMargins(ScreenUtil.getPxByDp(15f), 0, 0, 0)
        }
        labelView.layoutParams = labelLayoutParams
        labelView.setLines(1)
        labelView.ellipsize = TextUtils.TruncateAt.END
        labelView.textSize = 13f
        labelView.setTextColor(labelView.resources.getColor(R.color._999999))
        labelView.text = key

        val contentView = TextView(this)
        val contentLayoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
        contentLayoutParams.apply {
            weight = 5f
            setMargins(0, 0, ScreenUtil.getPxByDp(15f), 0)
        }
        contentView.layoutParams = contentLayoutParams
        contentView.setPadding(0, ScreenUtil.getPxByDp(15f), 0, ScreenUtil.getPxByDp(7.5f))
        contentView.maxLines = 2
        contentView.ellipsize = TextUtils.TruncateAt.END
        contentView.textSize = 15f
        contentView.setTextColor(contentView.resources.getColor(R.color._333333))
        contentView.text = value

        val keyValueLayout = LinearLayout(this)
        val lineLayoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        keyValueLayout.gravity = Gravity.CENTER_VERTICAL
        keyValueLayout.orientation = LinearLayout.HORIZONTAL
        keyValueLayout.layoutParams = lineLayoutParams
        keyValueLayout.addView(labelView)
        keyValueLayout.addView(contentView)

        // Each call appends a new row. The container is never cleared here.
        container.addView(keyValueLayout)
    }

    fun changeTab(position: Int) {
        // The bound is the pager's attached child views, not its adapter count, so a position
        // beyond them is ignored.
        if (position < findViewById<ViewPager>(R.id.inner_tab_viewpager).childCount) {
            findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(position, true)
            // The guide event is posted only on tab 1 while the part-time guide is at step 1.
            if(position==1 && Settings.guideSetting.partTimePPStep==1){
                EventBus.getDefault().post(GuideChangeEvent())
            }
        }
    }

    fun changeInviteTab(position: Int) {
        if (position < findViewById<ViewPager>(R.id.inner_tab_viewpager).childCount) {
            findViewById<ViewPager>(R.id.inner_tab_viewpager).setCurrentItem(position, true)
            // Unlike changeTab, this posts the guide event on tab 1 whatever the guide step is.
            if(position==1){
                EventBus.getDefault().post(GuideChangeEvent())
            }
        }
    }

    /**
     * tablayout 选中的item
     * @tabPosition
     * @recommendTalentBean
     */
    fun updateSysRecomdData(tabPosition: Int, recommendTalentBean: FShopVO) {
        val eventDemand = DemandSysRecomdChangeEvent()
        eventDemand.index = tabPosition
        eventDemand.fShopVOItem = recommendTalentBean
        EventBus.getDefault().post(eventDemand)
    }

    private fun showPartDynamic() {
        if (rmsDetailVM.detailBean.value?.data?.historyFlowView.isNullOrEmpty()) {
                findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.GONE
        } else {
            // The trends list starts limited to two entries.
            findViewById<LinearLayout>(R.id.ll_container_trens).visibility = View.VISIBLE
            (supportFragmentManager.findFragmentById(R.id.trens_fragment) as TrendsFragment).setData(
                rmsDetailVM.detailBean.value?.data!!.historyFlowView,
                2
            )
            findViewById<TextView>(R.id.tv_dynamic_displayMore).setOnClickListener {
                // The data is read when the button is clicked. All entries are shown and the
                // button is hidden, so this runs at most once per display.
                val trendsFragment = supportFragmentManager.findFragmentById(R.id.trens_fragment) as TrendsFragment
                trendsFragment.setData(
                    rmsDetailVM.detailBean.value?.data!!.historyFlowView,
                    rmsDetailVM.detailBean.value?.data!!.historyFlowView.size
                )
                findViewById<TextView>(R.id.tv_dynamic_displayMore).visibility = View.GONE
            }

        }
    }

    fun setTouchEnabled(enabled: Boolean) {
        // Layouts without the sliding panel are left alone.
        if (findViewById<SlidingUpPanelLayout>(R.id.sliding_layout) != null) {
            findViewById<SlidingUpPanelLayout>(R.id.sliding_layout).setTouchEnabled(enabled)
        }
    }

    /**
     * 用户实名认证信息展示
     */
    fun initREmindImfoRollview(item: MessageDTO) {

        //标签
        val item1 = LayoutInflater.from(this).inflate(R.layout.demanddetail_rollview_item, null)
        val ivIcon1 = item1.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
        val tvContent1 = item1.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val realAuth1 = item1.findViewById<TextView>(R.id.bt_shiming)

        // An empty icon or subtitle keeps the layout's defaults.
        if (!item.icon.isNullOrEmpty()) {
            ZbjImageCache.getInstance()
                .downloadImage(ivIcon1, item.icon, R.drawable.default_header_2)
        }
        if (!item.subTitle.isNullOrEmpty()) {
            tvContent1.text = item.subTitle
        }
        if ((item.type).equals("2")){
            realAuth1.visibility = View.VISIBLE
            if (!item.buttonText.isNullOrEmpty()) {
                realAuth1.text = item.buttonText
            }
            realAuth1.setOnClickListener {
                ZbjCommonUtils.realAuth(this)
            }
        }else{
            realAuth1.visibility = View.GONE
        }
        // If the list is null, the view is dropped.
        viewRemindInfoContainer?.add(item1)


        //弹窗
        val item2 = LayoutInflater.from(this).inflate(R.layout.demanddetail_rollview_item, null)
        val ivIcon2 = item2.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_icon)
        val tvContent2 = item2.findViewById<TextView>(com.telnoren.parttime.R.id.tv_content)
        val realAuth2 = item2.findViewById<TextView>(R.id.bt_shiming)

        if (!item.icon.isNullOrEmpty()) {
            ZbjImageCache.getInstance()
                .downloadImage(ivIcon2, item.icon, R.drawable.default_header_2)
        }
        if (!item.subTitle.isNullOrEmpty()) {
            tvContent2.text = item.subTitle
        }
        if ((item.type).equals("2")){
            realAuth2.visibility = View.VISIBLE
            if (!item.buttonText.isNullOrEmpty()) {
                realAuth2.text = item.buttonText
            }
            realAuth2.setOnClickListener {
                ZbjCommonUtils.realAuth(this)
            }
        }else if (item.type.equals("3")){
            realAuth2.visibility = View.VISIBLE
            if (!item.buttonText.isNullOrEmpty()) {
                realAuth2.text = item.buttonText
            }
            realAuth2.setOnClickListener {
                demandRefresh()
            }
        }else{
            realAuth2.visibility = View.GONE
        }

        viewFloatRemindInfoContainer?.add(item2)

    }

}
