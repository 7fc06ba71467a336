/*
 * Fills an earnings card from a floor configuration and sends taps on it to a web page. Each
 * constructor inflates the card layout into this frame. initData then sets the title, icon,
 * gradient background and background image, and maps the content list onto fixed views by
 * position. The first two entries fill text fields and later entries are handled by contentType.
 * Both the action button and the whole card open a link in the "web" bundle, running a login first
 * when no user is cached.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * 赚钱卡片
 * */
class UserTtzqView : FrameLayout {

    /**
     * Every constructor forces a non-null context with !! and inflates the same layout, so a null
     * context throws during construction.
     */
    constructor(context: Context?) : super(context!!){
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs){
        initView()
    }
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr){
        initView()
    }

    private fun initView() {
        View.inflate(context,R.layout.item_user_ttzq,this)
    }

    fun initData(data: ParttimeUserCenterConfigReponse.UserCenterData) {
        findViewById<TextView>(R.id.tv_title).text = data.floorTitle
        if(!data.floorIcon.isNullOrEmpty()){
            // The icon is requested at 42 by 13 dp and is skipped when its URL is null or empty.
            ZbjImageCache.getInstance().downloadImageBySize(findViewById(R.id.iv_line),data.floorIcon,ZbjCommonUtils.dp2px(context,42f),ZbjCommonUtils.dp2px(context,13f),-1)
        }
        if(!data.floorBackgroundColor.isNullOrEmpty()){
            // Expects at least three comma-separated parts, passed in the order third, first,
            // second along with a radius of 8. A string with fewer parts fails on the index.
            var colors = data.floorBackgroundColor!!.split(",")
            findViewById<RelativeLayout>(R.id.rlMain).background = ZbjCommonUtils.createGradientDrawable(context,8f,colors[2],colors[0],colors[1])
        }
        // Requested even when the URL is null or empty, with bg_ttzq_card passed as the fallback
        // drawable.
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_bg),data.floorBackgroundImg,R.drawable.bg_ttzq_card)
        val content = data.content
        // Returning here also skips the card click listener below, so a card with no content gets
        // no tap handling from this call.
        if (content.isNullOrEmpty()) {
            return
        }
        for (index in 0 until content.size) {
            val contentDTO = content[index]
            // Positions 0 and 1 are fixed text slots, and their contentType is not checked.
            if (index == 0) {
                findViewById<TextView>(R.id.tv_1).text = contentDTO.contentTitle
                findViewById<TextView>(R.id.tv_gold).text = contentDTO.contentSubTitle
            } else if (index == 1) {
                findViewById<TextView>(R.id.tv_2).text = contentDTO.contentTitle
                findViewById<TextView>(R.id.tv_3).text = contentDTO.contentDetail
                findViewById<TextView>(R.id.tv_money).text = contentDTO.contentSubTitle
            } else{
                // Every later entry of type 2 writes to the same button, so the last one wins.
                // Types other than 2 and 3 are ignored.
                when(contentDTO.contentType){
                    2 ->{
                       var rb = findViewById<QMUIRoundButton>(R.id.qrb_tx)
                        rb.text = contentDTO.contentTitle
                        // A color string that fails to parse ends the block silently. If the text
                        // color fails, the background color is not applied either, and the button
                        // keeps its layout colors.
                        try {
                            rb.setTextColor(Color.parseColor(contentDTO.contentFontColor))
                            (rb.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(
                                Color.parseColor(contentDTO.contentBackgroundColor)
                            ))
                        }catch (e:Exception){
                        }
                        rb.setOnClickListener {
                            // Only the button logs a click; the card-wide listener below does not.
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("makeMoney", null))
                            // With no cached user, the link opens only inside loginSuccess, and a
                            // failed login leaves the user where they are.
                            if (UserCache.getInstance().getUser() == null) {
                                val loginMgr = LoginMgr()
                                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                    override fun loginSuccess(
                                        from: Int, isNewUser: Boolean, identity: String
                                    ) {
                                        val intent = Bundle()
                                        intent.putString(
                                            "url",
                                            contentDTO.contentLinkUrl
                                        )
                                        ZbjContainer.getInstance().goBundle(
                                            context, "web", intent
                                        )
                                    }

                                    override fun loginFailed(error: String) {}
                                })
                                loginMgr.login(context)
                            } else {
                                val intent1 = Bundle()
                                intent1.putString(
                                    "url",
                                    contentDTO.contentLinkUrl
                                )
                                ZbjContainer.getInstance().goBundle(
                                    context, "web", intent1
                                )
                            }
                        }
                    }
                    3 ->{
                        // Each image gets its own fallback drawable, ic_zq_pig and ic_zq_qp.
                        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivPig),contentDTO.contentIcon,R.drawable.ic_zq_pig)
                        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.ivQp),contentDTO.contentBackgroundImg,R.drawable.ic_zq_qp)
                    }


                }
            }
        }
        // A tap on the card follows the same login-then-open flow as the button but uses
        // floorLinkUrl. Calling initData again replaces this listener.
        this.setOnClickListener {
            if (UserCache.getInstance().getUser() == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(
                        from: Int, isNewUser: Boolean, identity: String
                    ) {
                        val intent = Bundle()
                        intent.putString(
                            "url", data.floorLinkUrl
                        )
                        ZbjContainer.getInstance().goBundle(
                            context, "web", intent
                        )
                    }

                    override fun loginFailed(error: String) {}
                })
                loginMgr.login(context)
            } else {
                val intent1 = Bundle()
                intent1.putString(
                    "url",
                    data.floorLinkUrl
                )
                ZbjContainer.getInstance().goBundle(
                    context, "web", intent1
                )
            }
        }
    }


}
