package com.alvatia.bundle_looktm.detail.brand

import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.telnoren.base.ext.DensityUtils
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_looktm.dto.JTCmsDto
import com.alvatia.bundle_looktm.ext.toShown
import com.alvatia.bundle_looktm.utils.helper.ButtonActionHelper
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.QQUtils
import com.alvatia.utils.span.SpanSetting
import com.alvatia.utils.span.SpanTextUtils
import java.util.Timer
import java.util.TimerTask

class BrandDetailActivity : BaseActivity() {

    /**
     * 初始化数据页面
     */
    private fun updateData(data: JTCmsDto) {
        //顾问弹出
        val title = string(data.title, "您好，我是您的商标顾问谁谁谁，是否对该商标感兴趣？<em>需要我的帮助吗？</em>")

        // The title is split on <em> markers: plain text is drawn at 14f and emphasised text at
        // 16f. For example, "A<em>B</em>C" gives "A" at 14f, "B" at 16f and "C" at 14f.
        val spanList = arrayListOf<SpanSetting>()
        title.split("<em>").apply {
            for (s in this) {
                if (!s.contains("</em>")) {
                    spanList.add(SpanSetting().apply {
                        charSequence = s
                        fontSize = 14f
                    })
                    continue
                }
                // Only the text before the first </em> is emphasised, and only the text right
                // after it is kept at 14f.
                val emspan = s.split("</em>")
                if (emspan.isNotEmpty()) {
                    spanList.add(SpanSetting().apply {
                        charSequence = emspan[0]
                        fontSize = 16f
                    })
                    if (emspan.size > 1) {
                        spanList.add(SpanSetting().apply {
                            charSequence = emspan[1]
                            fontSize = 14f
                        })
                    }
                }
            }
        }

        SpanTextUtils.setText(findViewById<TextView>(R.id.tv_adviser_content), spanList)
        findViewById<TextView>(R.id.tv_phone_text).text = string(data.wapBottomTip)
        if (!data.consultant.isNullOrEmpty()) {
            GlideUtils.showImage(findViewById<ImageView>(R.id.iv_adviser_header), data.consultant)
        }
        findViewById<QMUIRoundButton>(R.id.btn_adviser_sure).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("head_consult_yes", viewModel.chatUrl?.link))
            // Only type "1" goes through the click throttle, the login check and fetChanceId. Any
            // other type is handed to ButtonActionHelper.
            if (viewModel.chatUrl?.type == "1") {
                if (QQUtils.isFastClick()) {
                    return@clickWithTrigger
                }
                if (UserCache.getInstance().token == null) {
                    LoginMgr().apply {
                        // The listener is empty, so after login nothing continues from here and
                        // the user has to tap again.
                        setListener(LoginMgr.OnLoginFinishedListener { })
                        login(ZbjContainer.getInstance().topActivity)
                    }
                } else {
                    fetChanceId(viewModel.detailBean.value, "4581", arrayListOf(1481, 1461, 1240), "APP数字市场商标详情进入时顶部顾问展示", FasterIMSceanUtils().scean_11_2138_840, { _, _ -> })
                }
            } else {
                // A null chatUrl is passed as an empty item, so performAction never receives null.
                ButtonActionHelper.performAction(this@BrandDetailActivity, viewModel.chatUrl ?: JTCmsDto.JTCmsItemDto())
            }
        }
        findViewById<QMUIRoundButton>(R.id.btn_adviser_cancel).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("head_consult_no", null))
            var hide = AnimationUtils.loadAnimation(this@BrandDetailActivity, R.anim.view_trans_out)
            hide.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
                }

                override fun onAnimationStart(animation: Animation?) {
                }
            })
            findViewById<LinearLayout>(R.id.root_adviser).setAnimation(hide)
            findViewById<LinearLayout>(R.id.root_adviser).startAnimation(hide)
        }

        // y of the last ACTION_DOWN, kept across touch events
        var startY = 0
        // The listener always returns true so that it keeps getting ACTION_MOVE after ACTION_DOWN.
        findViewById<LinearLayout>(R.id.root_adviser).setOnTouchListener { v, event ->
            val nowX = event.x

            val nowY = event.y.toInt()
            if (event.action == MotionEvent.ACTION_DOWN) {
                startY = nowY
            }
            if (event.action == MotionEvent.ACTION_MOVE) {
                // A downward drag of more than 10dp from the last ACTION_DOWN hides the adviser
                // panel.
                if (nowY - startY > DensityUtils.dp2px(10).toInt()) {
                    //下滑 隐藏顾问
                    var hide = AnimationUtils.loadAnimation(this@BrandDetailActivity, R.anim.view_trans_out)
                    hide.setAnimationListener(object : Animation.AnimationListener {
                        override fun onAnimationRepeat(animation: Animation?) {
                        }

                        override fun onAnimationEnd(animation: Animation?) {
                            findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
                        }

                        override fun onAnimationStart(animation: Animation?) {
                        }
                    })
                    findViewById<LinearLayout>(R.id.root_adviser).setAnimation(hide)
                    findViewById<LinearLayout>(R.id.root_adviser).startAnimation(hide)
                }
            }

            true
        }
        val ani = AnimationUtils.loadAnimation(this@BrandDetailActivity, R.anim.view_trans_in)
        // The panel is made visible before the slide-in starts so the animation is seen.
        findViewById<LinearLayout>(R.id.root_adviser).visibility = View.VISIBLE

        ani.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The animation is detached once the slide-in ends.
                findViewById<LinearLayout>(R.id.root_adviser).clearAnimation()
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        findViewById<LinearLayout>(R.id.root_adviser).setAnimation(ani)
        findViewById<LinearLayout>(R.id.root_adviser).startAnimation(ani)
        // After 5000 ms the panel hides itself unless it is already GONE. The Timer runs on its
        // own thread, so view work goes through runOnUiThread.
        Timer().schedule(object : TimerTask() {
            override fun run() {
                runOnUiThread {
                    if (findViewById<LinearLayout>(R.id.root_adviser).visibility == View.VISIBLE) {
                        var hide = AnimationUtils.loadAnimation(this@BrandDetailActivity, R.anim.view_trans_out)
                        hide.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationRepeat(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                findViewById<LinearLayout>(R.id.root_adviser).visibility = View.GONE
                            }

                            override fun onAnimationStart(animation: Animation?) {
                            }
                        })
                        findViewById<LinearLayout>(R.id.root_adviser).setAnimation(hide)
                        findViewById<LinearLayout>(R.id.root_adviser).startAnimation(hide)

                    }
                }
            }
        }, 5000)
        if (!data.wapBottomConsultant.isNullOrEmpty()) {
            // The phone tip is shown only while the similar-trademark tip is not visible.
            findViewById<RelativeLayout>(R.id.rl_phone_temp).visibility = (!(findViewById<LinearLayout>(R.id.ll_similar_temp).visibility == View.VISIBLE)).toShown()
            GlideUtils.showImage(findViewById<ImageView>(R.id.iv_phone_temp_header), string(data.wapBottomConsultant))
            var p = findViewById<ImageView>(R.id.iv_arrow_bottom_remp).layoutParams as RelativeLayout.LayoutParams
            // This centres the arrow under ll_btn_phone, in rl_phone_temp's coordinates. For
            // example, with button left 300, container left 20, button width 200 and arrow width
            // 24: 300 - 20 + 100 - 12 = 368. Before layout, left and width read as 0.
            p.leftMargin = findViewById<LinearLayout>(R.id.ll_btn_phone).left - findViewById<RelativeLayout>(R.id.rl_phone_temp).left + findViewById<LinearLayout>(R.id.ll_btn_phone).width / 2 - findViewById<ImageView>(R.id.iv_arrow_bottom_remp).width / 2
        }
    }

    private fun initDataView(data: BrandDetailBean.DataBean) {
        // Both containers are cleared before detailView and recommendView are added. Adding a view
        // that already has a parent throws, so this lets the method run more than once.
        findViewById<LinearLayout>(R.id.ll_content_container1).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_content_container2).removeAllViews()
        findViewById<LinearLayout>(R.id.ll_content_container1).addView(detailView)
        findViewById<LinearLayout>(R.id.ll_content_container2).addView(recommendView)
        findViewById<TextView>(R.id.tv_tab_detail).text = "详情"
        findViewById<TextView>(R.id.tv_tab_recommend).text = "推荐"
        viewModel.loadRecommendBrand(string(data.trademarkDetailDTO?.mainId), string(data.trademarkDetailDTO?.trademarkName), string(data.trademarkDetailDTO?.trademarkCategory))
        viewModel.hasShow = true
    }

}
