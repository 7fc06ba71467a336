/*
 * Fills a resume card from ParttimeUserCenterConfigReponse data and opens a mini-program resume
 * page when tapped. initData first styles the card background from a comma-separated colour
 * string. It then walks the content entries and fills the title, score, badge or icon according to
 * each entry's contentType. Last, it installs a click listener that logs the tap and, if UserCache
 * has no user, logs in through LoginMgr before routing. Colour-parsing errors are caught, so bad
 * colour values leave the default styling.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.utils.common.ZbjCommonUtils

import java.net.URLEncoder

/**
 * 描述：完善简历控件
 */
class UserResumeView : FrameLayout {
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    /**
     * Inflates item_user_resume into this FrameLayout so layoutMain, tv_title, tv_ws and iv_jl can
     * be found with findViewById.
     */
    private fun initView() {
        View.inflate(context, R.layout.item_user_resume, this)
    }

    fun initData(data: ParttimeUserCenterConfigReponse.UserCenterData) {
        // Any exception from splitting or building the gradient is swallowed, and the layout keeps
        // its XML background.
        try {
            val colors = data.floorBackgroundColor?.split(",")
            // Only a string with exactly three parts is used, and they are passed in the order
            // third, first, second, with an 8f radius; for example, "a,b,c" passes c, a, b.
            if (colors?.size == 3) {
                findViewById<LinearLayout>(R.id.layoutMain).background =
                    ZbjCommonUtils.createGradientDrawable(
                        context,
                        8f,
                        colors[2],
                        colors[0],
                        colors[1]
                    )
            }
        } catch (e: Exception) {
        }

        // content must not be null; this line is outside the try, so a null list throws here.
        data.content!!.forEach {
            // Entries with other types are ignored, and a later entry of the same type overwrites
            // what an earlier one set.
            when (it.contentType) {
                1 -> { //标题 & 评分
                    findViewById<TextView>(R.id.tv_title).text = it.contentTitle
                    findViewById<TextView>(R.id.tv_score).text = it.contentSubTitle
                }
                2 -> { //完成度
                    findViewById<TextView>(R.id.tv_ws).text = it.contentTitle
                    // Uses the same three-part rule and argument order as the card background,
                    // with a 14f radius, and skips the gradient when the count differs.
                    val colors = it.contentBackgroundColor?.split(",")
                    if (colors?.size == 3) {
                        findViewById<TextView>(R.id.tv_ws).background =
                            ZbjCommonUtils.createGradientDrawable(
                                context,
                                14f,
                                colors[2],
                                colors[0],
                                colors[1]
                            )
                    }
                    // Color.parseColor throws on a null or malformed string; catching it keeps the
                    // badge's existing text colour.
                    try {
                        findViewById<TextView>(R.id.tv_ws).setTextColor(Color.parseColor(it.contentFontColor))
                    }catch (e:Exception){}
                }
                3 -> { //图标
                    ZbjImageCache.getInstance()
                        .downloadImage(findViewById<ImageView>(R.id.iv_jl), it.contentIcon, -1)
                }
            }
        }
        // setOnClickListener replaces any earlier listener, so calling initData again does not
        // stack handlers.
        setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("partTimeResume", null))
            // With no cached user, routing waits for loginSuccess and the labelled return skips
            // the direct route below; a failed login does nothing.
            if (UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        // The page path is URL-encoded because its slashes sit inside the query
                        // parameter "path".
                        Routers.open(context, "zbj://telnoren.com/miniprogram?id=YOUR_UNI_APP_ID&path=${URLEncoder.encode("/packageP/pages/resume/index")}")
                    }

                    override fun loginFailed(error: String) {}
                })
                mgr.login(context)
                return@setOnClickListener
            }
            Routers.open(context, "zbj://telnoren.com/miniprogram?id=YOUR_UNI_APP_ID&path=${URLEncoder.encode("/packageP/pages/resume/index")}")
        }
    }
}
