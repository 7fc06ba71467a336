package com.alvatia.bundle_looktm.detail.brand

import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_looktm.ext.toColor
import com.alvatia.bundle_looktm.view.dialog.BrandDetailEnsureDialog
import com.alvatia.utils.GlideUtils
import java.io.File
import java.util.Timer

class BrandDetailActivity : BaseActivity() {
    private var timer: Timer? = null
    private var handScroll: Boolean = false
    private var ensureDialog: BrandDetailEnsureDialog? = null
    private lateinit var platformAdvAdapter: PlatformAdvAdapter

    private fun initViewLambda2(activity: BrandDetailActivity) {
        activity.viewModel.loadData()
        activity.viewModel.getCartCount_2()
    }

    private fun initViewLambda3(activity: BrandDetailActivity, view: View, event: MotionEvent): Boolean {
        activity.handScroll = true
        //操作scrollview时隐藏微信提示
        val layout = activity.findViewById<LinearLayout>(R.id.ll_wechat_temp)
        if (layout.visibility == View.VISIBLE) {
            activity.findViewById<LinearLayout>(R.id.ll_wechat_temp).visibility = View.GONE
        }
        // Returning false leaves the touch unconsumed, so the scroll view still scrolls.
        return false
    }

    private fun initViewLambda4(activity: BrandDetailActivity, view: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Keeps the header tab in step with the scrolled section and fades the tab bar in
        if (activity.handScroll) {
            val f = scrollY.toFloat()
            // A section counts as reached once scrollY is within 120dp of its top; this is the
            // same offset onHeaderTabSelected scrolls to.
            val f1 = activity.findViewById<LinearLayout>(R.id.ll_content_container2).top - DensityUtils.dp2px(120)
            
            // Checked from the lowest section up (recommend, then detail, else good); if that
            // view's root is not visible, the section counts as not reached.
            if (f < f1 || activity.findViewById<LinearLayout>(R.id.ll_content_container2).rootView.visibility != View.VISIBLE) {
                if (f < activity.findViewById<LinearLayout>(R.id.ll_content_container1).top - DensityUtils.dp2px(120) || activity.findViewById<LinearLayout>(R.id.ll_content_container1).rootView.visibility != View.VISIBLE) {
                    // Only switch when the indicator isn't already shown, so repeated scroll
                    // events don't redo the styling. needScroll=false keeps this from scrolling
                    // again.
                    if (!activity.findViewById<ImageView>(R.id.iv_tab_good).isVisible) {
                        activity.onHeaderTabSelected(0, false)
                    }
                } else {
                    if (!activity.findViewById<ImageView>(R.id.iv_tab_detail).isVisible) {
                        activity.onHeaderTabSelected(2, false)
                    }
                }
            } else {
                if (!activity.findViewById<ImageView>(R.id.iv_tab_recommend).isVisible) {
                    activity.onHeaderTabSelected(3, false)
                }
            }
            
            if (scrollY >= activity.findViewById<View>(R.id.layout_deal_brand_detail_good).rootView.top && scrollY <= activity.findViewById<View>(R.id.layout_deal_brand_detail_good).rootView.bottom) {
                // Fades in after 200dp of scroll over 255px. If 200dp is 600px, then scrollY 600
                // gives 0 (bar and to-top button hidden) and scrollY 855 gives 1.
                val f2 = (f - DensityUtils.dp2px(200)) / 255

                activity.findViewById<LinearLayout>(R.id.ll_tab).visibility = (f2 > 0).toVisibility()
                activity.findViewById<LinearLayout>(R.id.ll_tab).alpha = f2
                activity.findViewById<ImageView>(R.id.btn_to_top).visibility = (f2 > 0).toVisibility()
            }
        }
    }
    private fun initData() {
        viewModel.getAds()
        viewModel.getDealPopRightAd()
        viewModel.getTemporary()
        viewModel.loadData()
        viewModel.getCartCount_2()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelled here so no timer task outlives the activity.
        timer?.cancel()
        timer = null
    }

    private fun initHeaderTab() {
        findViewById<LinearLayout>(R.id.ll_tab_good).clickWithTrigger { onHeaderTabSelected(0) }
        findViewById<LinearLayout>(R.id.ll_tab_detail).clickWithTrigger { onHeaderTabSelected(2) }
        findViewById<LinearLayout>(R.id.ll_tab_recommend).clickWithTrigger { onHeaderTabSelected(3) }
    }

    private fun onHeaderTabSelected(position: Int, needScroll: Boolean = true) {
        // Positions other than 0, 2 and 3 keep this value and change no tab styling.
        var scrollY: Int = -findViewById<LinearLayout>(R.id.ll_tab).top
        when (position) {
            // Every branch clears all three indicators and colors, then highlights only the chosen
            // tab.
            0 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE

                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color.color_deal_content2.toColor(resources))

                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color._e1251b.toColor(resources))

                scrollY = findViewById<View>(R.id.layout_deal_brand_detail_head).top
                // The first tab scrolls back to the head, so the tab bar is hidden again; the
                // other tabs show it fully.
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 0f
            }
            2 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE

                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color._e1251b.toColor(resources))
                // Same 120dp offset the scroll listener uses, so landing here selects this tab
                // there too.
                scrollY = findViewById<LinearLayout>(R.id.ll_content_container1).top - DensityUtils.dp2px(120).toInt()
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 1f
            }
            3 -> {
                findViewById<ImageView>(R.id.iv_tab_good).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_detail).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.GONE

                findViewById<TextView>(R.id.tv_tab_good).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_detail).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color.color_deal_content2.toColor(resources))
                findViewById<ImageView>(R.id.iv_tab_recommend).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_tab_recommend).setTextColor(R.color._e1251b.toColor(resources))

                scrollY = findViewById<LinearLayout>(R.id.ll_content_container2).top - DensityUtils.dp2px(120).toInt()
                findViewById<LinearLayout>(R.id.ll_tab).alpha = 1f
            }
        }
        if (needScroll) {
            // Cleared before scrolling so the scroll listener ignores this programmatic jump until
            // the next touch.
            handScroll = false
            findViewById<NestedScrollView>(R.id.scrollView).scrollTo(0, scrollY)
        }
    }

    

    private fun updateData(data: ConfigBean) {
        // Rebuilt on every update so the dialog shows the latest ensure list.
        ensureDialog = BrandDetailEnsureDialog(this, data.ensure)
        findViewById<TextView>(R.id.tv_sure_head).text = StringBuilder()
            .append(data.ensure.filter { it.iconUrl.isNullOrEmpty() }.size)
            .append("项保障生效中 >").toString()
        GlideUtils.showImage(detailView.findViewById(R.id.iv_transfer_advantage), data.transferAdvantage.iconUrl)
        GlideUtils.showImage(detailView.findViewById(R.id.iv_present_information), data.presentInformation.imgUrl)
        GlideUtils.showImage(detailView.findViewById(R.id.iv_get_certificate), data.getCertificate.imgUrl)
        GlideUtils.showImage(findViewById<ImageView>(R.id.iv_img_wechat_temp), data.wechatImg.imgUrl)
        findViewById<ImageView>(R.id.iv_img_wechat_temp).setOnLongClickListener {
            Glide.with(this)
                .downloadOnly()
                .load(data.wechatImg.imgUrl)
                .into(object : CustomTarget<File>() {
                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            // true consumes the long click.
            true
        }
        // A mutable copy is handed to the adapter.
        platformAdvAdapter.setNewData(data.platformAdv.toMutableList())
    }

    
}
