/*
 * Fills a part-time card from the given user-center data: a title, an optional more link that
 * opens the web bundle, an image, up to four item slots and the resume score. A tap on the card
 * and a tap on the resume row each log their own click element. Each then opens its own page path
 * through the router. If no user is cached, the page opens only after the login listener reports
 * success.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.github.mzule.activityrouter.router.Routers
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import java.net.URLEncoder

/**
 * @Package: com.alvatia.bundle_basic.user.view
 * @ClassName: UserParttimeView
 * @Description: 猪八戒兼职的视图
 * @Filename: UserParttimeView
 */
class UserParttimeView : FrameLayout {


    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }


    /**
     *初始化View
     */
    private fun initView() {
        View.inflate(context, R.layout.item_user_parttime, this)
    }


    fun initData(data: UserCenterConfigReponse.UserCenterData) {
        findViewById<TextView>(R.id.tv_title).text = data.typeDesc
        // When the link text is null or empty the more link is hidden, but its click listener is
        // still set below.
        if (data.urlText.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvMore).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tvMore).text = data.urlText
        }

        findViewById<TextView>(R.id.tvMore).setOnClickListener() {

            var bd = Bundle();
            bd.putString("url", data.url);
            ZbjContainer.getInstance().goBundle(context, "web", bd);
        }


        // The -1 is passed as the placeholder resource argument, unlike the other views, which
        // pass a drawable.
        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_jl), data.img, -1);


        // Items fill four fixed slots in order, and anything past the fourth is ignored. With two
        // items, for example, slots 3 and 4 keep whatever text the layout gave them.
        data.items?.let {
            if (it.isEmpty()) {
                return@let
            } else {
                findViewById<TextView>(R.id.tv_1).text = it[0].subTitle;
                findViewById<TextView>(R.id.tv_title_1).text = it[0].itemName;
                if (it.size > 1) {
                    findViewById<TextView>(R.id.tv_2).text = it[1].subTitle;
                    findViewById<TextView>(R.id.tv_title_2).text = it[1].itemName;
                }
                if (it.size > 2) {
                    findViewById<TextView>(R.id.tv_3).text = it[2].subTitle;
                    findViewById<TextView>(R.id.tv_title_3).text = it[2].itemName;

                }
                if (it.size > 3) {
                    findViewById<TextView>(R.id.tv_4).text = it[3].subTitle;
                    findViewById<TextView>(R.id.tv_title_4).text = it[3].itemName;

                }

            }
        }

        // The score is joined as text, so a score of 80 shows as 我的简历80%. A null score would show
        // the word null.
        findViewById<TextView>(R.id.tv_score).text = "我的简历" + data.resumeScore + "%";

        // This listener covers the whole card. The resume row has its own listener below, so taps
        // on that row take the resume path instead.
        setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeItem", null));
            if (UserCache.getInstance().getUser() == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        // URLEncoder.encode turns each slash into %2F, so the path reaches the
                        // router as one query value, such as
                        // %2FpackageP%2Fpages%2Fapplication%2Findex.
                        Routers.open(
                            context,
                            "zbj://app.example/miniprogram?id=YOUR_MINIPROGRAM_ID&path=${URLEncoder.encode(
                                "/packageP/pages/application/index"
                            )}"
                        )
                    }

                    // If login fails, the tap ends here and no page is opened.
                    override fun loginFailed(error: String) {
                    }

                });
                mgr.login(context)
            } else {
                Routers.open(
                    context,
                    "zbj://app.example/miniprogram?id=YOUR_MINIPROGRAM_ID&path=${URLEncoder.encode(
                        "/packageP/pages/application/index"
                    )}"
                )
            }
        }

        // This works like the card click above but logs partTimeResume and opens the resume page
        // path.
        findViewById<LinearLayout>(R.id.ll_ws).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeResume", null));

            if (UserCache.getInstance().getUser() == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        Routers.open(
                            context,
                            "zbj://app.example/miniprogram?id=YOUR_MINIPROGRAM_ID&path=${URLEncoder.encode(
                                "/packageP/pages/resume/index"
                            )}"
                        )
                    }

                    override fun loginFailed(error: String) {
                    }

                });
                mgr.login(context)
            } else {
                Routers.open(
                    context,
                    "zbj://app.example/miniprogram?id=YOUR_MINIPROGRAM_ID&path=${URLEncoder.encode(
                        "/packageP/pages/resume/index"
                    )}"
                )
            }
        }
    }
}
