/*
 * A LinearLayout card that shows a heading with an optional "more" link, up to four shortcut
 * slots, an optional promotion row, and an optional block filled from a network request. Any
 * constructor inflates the fixed layout. The caller then sets isWp and isShop, and calls one of
 * the two initData overloads with either the user-center model or the shop-floor model. initData
 * binds the heading and slots and, when isWp is set, also starts getWp, whose callback later fills
 * layout_wp on its own. Every click logs an event and then leaves through itemClick, open or a
 * direct "web" bundle jump.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.android.hydra.doraemon.dp2px
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_basic.user.model.WpAboutRequest
import com.alvatia.bundle_basic.user.model.WpAboutResponse
import com.alvatia.bundle_business.model.ShopCenterToolsReponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.common.ZbjCommonUtils
import kotlinx.android.synthetic.main.layout_user_center_order.view.*

class UserCenterOrderView : LinearLayout {
    // Read at the moment initData runs, so it must be set before that call; when true, each
    // initData call sends one more network request.
    var isWp: Boolean = false
    // Passed as the last argument to openOtherAvtivity and read when the click happens, so
    // changing it after binding still changes later clicks.
    var isShop: Boolean = false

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

    // Inflating with attachToRoot true makes the layout's views children of this view, which the
    // synthetic accessors such as tv_title resolve against. Every constructor calls this, so the
    // children exist before any show or init method runs.
    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_user_center_order, this, true)
    }

    // The row and its divider appear only when data is non-null and show is exactly "1"; null
    // data, a null flag or any other value hides both. A null title falls back to the fixed label.
    // The button opens linkUrl in the "web" bundle without the login check that open performs.
    fun showTgj(data: UserCenterConfigReponse.UserCenterTgj?) {
        if (data != null && data.show == "1") {
            layout_tgj.visibility = View.VISIBLE
            v_line.visibility = View.VISIBLE
            tv_tgj_title.text = data.title?:"推广金"
            tv_tgj.text = data.marketAmount
            qrb_tgj.text = data.linkText

            qrb_tgj.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("url", data.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

            // In the shop role, the amount text, button text and button outline all get the same
            // blue. The background cast is unchecked, so the button must carry a
            // QMUIRoundButtonDrawable.
            if(Settings.isShopRole()){
                tv_tgj.setTextColor(Color.parseColor("#2D68EA"))
                qrb_tgj.setTextColor(Color.parseColor("#2D68EA"))
                val drawable = qrb_tgj.background as QMUIRoundButtonDrawable
                // The outline width is 1dp converted to pixels.
                drawable.setStrokeData(dp2px(1f).toInt(),ColorStateList.valueOf(Color.parseColor("#2D68EA")))

            }
        } else {
            layout_tgj.visibility = View.GONE
            v_line.visibility = View.GONE
        }
    }

    // Binds the user-center model into a fixed set of four slots, so any items past the fourth are
    // ignored. Every slot is hidden first and then shown by count. For example, three items leave
    // layout_1 to layout_3 visible and layout_4 gone, which also clears slots left over from an
    // earlier call on the same view.
    fun initData(data: UserCenterConfigReponse.UserCenterData) {
        // The request is only started here; its result arrives later and touches only the
        // layout_wp block, not the views bound below.
        if (isWp) {
            getWp()
        }
        tv_title.text = data.typeDesc
        tv_subtitle.text = data.subTitle
        // A block without a title or a link continues the card above it: its heading row shows nothing.
        (tv_title.parent as View).visibility = if (data.typeDesc.isNullOrEmpty() && data.urlText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // items must be non-null; the !! throws a NullPointerException otherwise.
        val items = data.items!!
        layout_1.visibility = View.GONE
        layout_2.visibility = View.GONE
        layout_3.visibility = View.GONE
        layout_4.visibility = View.GONE
        // A null or empty urlText clears the link text and hides the arrow. Otherwise a tap logs
        // the click and opens data.url with type 11, passing isShop.
        if (data.urlText.isNullOrEmpty()) {
            tv_more.text = ""
            iv_more_icon.visibility = View.GONE
        } else {
            tv_more.text = data.urlText
            iv_more_icon.visibility = View.VISIBLE
            tv_more.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "commonFuction",
                        data.urlText
                    )
                )
                ZbjCommonUtils.openOtherAvtivity(context, 11, data.url,isShop)
            }
        }
        if (items.isNotEmpty()) {
            layout_1.visibility = View.VISIBLE
            val user_info_order = items[0]
            tv_1.text = user_info_order.itemName
            tv_sub_1.text = user_info_order.subTitle
            // The subtitle view is only ever switched to VISIBLE here. When the subtitle is empty,
            // the view keeps whatever visibility it already had.
            if (!user_info_order.subTitle.isNullOrEmpty()) {
                tv_sub_1.visibility = View.VISIBLE
            }
            // The default cover image serves as the placeholder while the icon loads.
            ZbjImageCache.getInstance().downloadImage(iv_1, user_info_order.icon, R.drawable.default_cover_image)
            // The listener captures this slot's own item, so each slot opens its own target.
            layout_1.setOnClickListener { itemClick(user_info_order) }
        }
        if (items.size > 1) {
            layout_2.visibility = View.VISIBLE
            val user_info_order = items[1]
            tv_2.text = user_info_order.itemName
            tv_sub_2.text = user_info_order.subTitle
            if (!user_info_order.subTitle.isNullOrEmpty()) {
                tv_sub_2.visibility = View.VISIBLE
            }
            ZbjImageCache.getInstance().downloadImage(iv_2, user_info_order.icon, R.drawable.default_cover_image
            )
            layout_2.setOnClickListener { itemClick(user_info_order) }
        }
        if (items.size > 2) {
            layout_3.visibility = View.VISIBLE
            val user_info_order = items[2]
            tv_3.text = user_info_order.itemName
            tv_sub_3.text = user_info_order.subTitle
            if (!user_info_order.subTitle.isNullOrEmpty()) {
                tv_sub_3.visibility = View.VISIBLE
            }
            ZbjImageCache.getInstance().downloadImage(
                iv_3, user_info_order.icon,
                R.drawable.default_cover_image
            )
            layout_3.setOnClickListener { itemClick(user_info_order) }
        }
        if (items.size > 3) {
            layout_4.visibility = View.VISIBLE
            val user_info_order = items[3]
            tv_4.text = user_info_order.itemName
            tv_sub_4.text = user_info_order.subTitle
            if (!user_info_order.subTitle.isNullOrEmpty()) {
                tv_sub_4.visibility = View.VISIBLE
            }
            ZbjImageCache.getInstance().downloadImage(
                iv_4, user_info_order.icon,
                R.drawable.default_cover_image
            )
            layout_4.setOnClickListener { itemClick(user_info_order)}
        }
    }

    // The same four-slot binding for the shop-floor model, reading typeName, subTypeName and
    // subItemName. Unlike the other overload, it never changes the heading row's visibility, so
    // that row keeps its layout or last-set state. Slot clicks go to the shop-floor itemClick
    // overload.
    fun initData(data: ShopCenterToolsReponse.ShopCenterFloorType) {
        if (isWp) {
            getWp()
        }
        tv_title.text = data.typeName
        tv_subtitle.text = data.subTypeName
        val items = data.items!!
        layout_1.visibility = View.GONE
        layout_2.visibility = View.GONE
        layout_3.visibility = View.GONE
        layout_4.visibility = View.GONE
        if (data.urlText.isNullOrEmpty()) {
            tv_more.text = ""
            iv_more_icon.visibility = View.GONE
        } else {
            tv_more.text = data.urlText
            iv_more_icon.visibility = View.VISIBLE
            tv_more.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(
                        "commonFuction",
                        data.urlText
                    )
                )
                ZbjCommonUtils.openOtherAvtivity(context, 11, data.url,isShop)
            }
        }
        if (items.isNotEmpty()) {
            layout_1.visibility = View.VISIBLE
            val user_info_order = items[0]
            tv_1.text = user_info_order.itemName
            tv_sub_1.text = user_info_order.subItemName
            if (!user_info_order.subItemName.isNullOrEmpty()) {
                tv_sub_1.visibility = View.VISIBLE
            }
            ZbjImageCache.getInstance().downloadImage(iv_1, user_info_order.icon, R.drawable.default_cover_image)
            layout_1.setOnClickListener { itemClick(user_info_order) }
        }
        if (items.size > 1) {
            layout_2.visibility = View.VISIBLE
            val user_info_order = items[1]
            tv_2.text = user_info_order.itemName
            tv_sub_2.text = user_info_order.subItemName
            if (!user_info_order.subItemName.isNullOrEmpty()) {
                tv_sub_2.visibility = View.VISIBLE
            }
            ZbjImageCache.getInstance().downloadImage(iv_2, user_info_order.icon, R.drawable.default_cover_image
            )
            layout_2.setOnClickListener { itemClick(user_info_order) }
        }
        if (items.size > 2) {
            layout_3.visibility = View.VISIBLE
            val user_info_order = items[2]
            tv_3.text = user_info_order.itemName
            tv_sub_3.text = user_info_order.subItemName
            if (!user_info_order.subItemName.isNullOrEmpty()) {
                tv_sub_3.visibility = View.VISIBLE
            }
            ZbjImageCache.getInstance().downloadImage(
                iv_3, user_info_order.icon,
                R.drawable.default_cover_image
            )
            layout_3.setOnClickListener { itemClick(user_info_order) }
        }
        if (items.size > 3) {
            layout_4.visibility = View.VISIBLE
            val user_info_order = items[3]
            tv_4.text = user_info_order.itemName
            tv_sub_4.text = user_info_order.subItemName
            if (!user_info_order.subItemName.isNullOrEmpty()) {
                tv_sub_4.visibility = View.VISIBLE
            }
            ZbjImageCache.getInstance().downloadImage(
                iv_4, user_info_order.icon,
                R.drawable.default_cover_image
            )
            layout_4.setOnClickListener { itemClick(user_info_order)}
        }
    }

    // Sends one request. On success with non-null data, it shows layout_wp and fills each
    // sub-block only when that part is present; a missing part keeps whatever its views showed
    // before. Null data or a failure hides the whole block.
    private fun getWp() {
        Tina.build().call(WpAboutRequest())
            .callBack(object : TinaSingleCallBack<WpAboutResponse> {
                override fun onSuccess(wpAboutResponse: WpAboutResponse) {
                    if (wpAboutResponse.data != null) {
                        layout_wp.visibility = View.VISIBLE
                        //标题
                        tv_wptitle.text = wpAboutResponse.data!!.title

                        if (wpAboutResponse.data!!.work != null) {
                            val work = wpAboutResponse.data!!.work!!
                            tv_wpmore.text = work.name
                            // A null work url becomes an empty string before it reaches open.
                            tv_wpmore.setOnClickListener { open(work.url?:"") }
                        }


                        if (wpAboutResponse.data!!.serviceCount != null) {
                            val serviceCount = wpAboutResponse.data!!.serviceCount!!
                            tv_wpbgtitle.text = serviceCount.name
                            // A value of "0" or null shows "--"; any other value is shown as is.
                            // For example, "12" shows 12 and "0" shows --.
                            tv_wpbg.text =
                                if (serviceCount.value == "0") "--" else serviceCount.value ?: "--"
                            ZbjImageCache.getInstance().downloadImage(
                                iv_wpbg,
                                serviceCount.img,
                                R.drawable.icon_wp_bg
                            )
                            layout_wpbg.setOnClickListener { open(serviceCount.url?:"") }
                        }

                        if (wpAboutResponse.data!!.saleCount != null) {
                            val saleCount = wpAboutResponse.data!!.saleCount!!
                            tv_wpcjtitle.text = saleCount.name
                            tv_wpcj.text = if (saleCount.value == "0") "--" else saleCount.value ?: "--"
                            ZbjImageCache.getInstance().downloadImage(
                                iv_wpcj,
                                saleCount.img,
                                R.drawable.icon_wp_cj
                            )
                            layout_wpcj.setOnClickListener { open(saleCount.url?:"") }
                        }
                        // The target width is (BaseApplication.WIDTH − px of 80dp) × 2 / 7, in
                        // integer arithmetic. For example, with WIDTH 1080 at density 3, 80dp is
                        // 240px, so the result is (1080 − 240) × 2 / 7 = 240.
                        val width =
                            (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                context,
                                20f + 30f + 30f
                            )) * 2 / 7
                        // Measured with the sale title's own paint, so the padding fits that
                        // view's font. A missing saleCount measures "" as 0, which gives the full
                        // width as padding.
                        val measureText = tv_wpcjtitle.paint.measureText(wpAboutResponse.data!!.saleCount?.name ?: "")
                        // The left padding is the target width minus the text width. For example,
                        // a 100px title gives 240 − 100 = 140px, and a title wider than the target
                        // makes the value negative.
                        val i = width - measureText.toInt()
                        layout_right.setPadding(i, 0, 0, 0)

                        if (wpAboutResponse.data!!.sellService != null) {
                            tv_wpservice.text = wpAboutResponse.data!!.sellService?.name
                            val sellService = wpAboutResponse.data!!.sellService!!
                            ZbjImageCache.getInstance().downloadImage(
                                iv_wpservice,
                                sellService.img,
                                R.drawable.icon_wp_service
                            )
                            layout_wpservice.setOnClickListener { open(sellService.url?:"") }
                        }
                        if (wpAboutResponse.data!!.markMoney != null) {
                            tv_wpjdzq.text = wpAboutResponse.data!!.markMoney?.name
                            val markMoney: WpAboutResponse.WpAboutItem =
                                wpAboutResponse.data!!.markMoney!!
                            ZbjImageCache.getInstance().downloadImage(
                                iv_wpjdzq, markMoney.img,
                                R.drawable.icon_wp_zq
                            )
                            layout_wpjdzq.setOnClickListener { open(markMoney.url?:"") }
                        }
                        // The tip row needs upWp present with a non-empty name; otherwise it is
                        // hidden. Inside the row, the icon appears only when img is non-empty and
                        // is explicitly hidden otherwise.
                        if (wpAboutResponse.data!!.upWp != null && !wpAboutResponse.data!!.upWp!!.name.isNullOrEmpty()) {
                            layout_newmsg.visibility = View.VISIBLE
                            val upWp = wpAboutResponse.data!!.upWp!!
                            tv_wptip.text = wpAboutResponse.data!!.upWp!!.name
                            if (!upWp.img.isNullOrEmpty()) {
                                iv_wptip.visibility = View.VISIBLE
                                ZbjImageCache.getInstance().downloadImage(
                                    iv_wptip, wpAboutResponse.data!!.upWp!!.img,
                                    R.drawable.icon_wp
                                )
                            } else {
                                iv_wptip.visibility = View.GONE
                            }
                            layout_newmsg.setOnClickListener { open(upWp.url?:"") }
                        } else {
                            layout_newmsg.visibility = View.GONE
                        }
                    } else {
                        layout_wp.visibility = View.GONE
                    }
                }

                override fun onFail(tinaException: TinaException) {
                    layout_wp.visibility = View.GONE
                }
            }).request()
    }

    // With no cached user, it starts a login and opens the url only from loginSuccess; loginFailed
    // does nothing, so the page is not opened. With a cached user, it opens the "web" bundle
    // directly. Callers turn a null url into "" before calling.
    private fun open(url: String) {
        if (UserCache.getInstance().user == null) {
            val login = LoginMgr()
            login.setListener(object : LoginMgr.OnLoginFinishedListener {
                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }

                override fun loginFailed(error: String) {}
            })
            login.login(context)

        } else {
            val bundle = Bundle()
            bundle.putString("url", url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }

    // A non-empty urlType is parsed by ZbjStringUtils.parseInt and passed with linkUrl and isShop
    // to openOtherAvtivity, which picks the target. A null or empty urlType falls back to opening
    // linkUrl in the "web" bundle.
    fun itemClick(buttonInfo: UserCenterConfigReponse.UserCenterItem) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "commonFuntion",
                buttonInfo.itemName
            )
        )
        if (!TextUtils.isEmpty(buttonInfo.urlType)) {
            ZbjCommonUtils.openOtherAvtivity(
                context,
                ZbjStringUtils.parseInt(buttonInfo.urlType),
                buttonInfo.linkUrl,
                isShop
            )
        } else {
            val bundle = Bundle()
            bundle.putString("url", buttonInfo.linkUrl)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }

    // Only urlType "2" goes through Routers.open with the item's url. Any other value, including
    // null, opens that url in the "web" bundle.
    fun itemClick(buttonInfo: ShopCenterToolsReponse.ShopCenterFloorItem) {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "commonFuntion",
                buttonInfo.itemName
            )
        )
        if(buttonInfo.urlType == "2"){
            Routers.open(context,buttonInfo.url)
        }else{
            val bundle = Bundle()
            bundle.putString("url", buttonInfo.url)
            ZbjContainer.getInstance().goBundle(context, "web", bundle)
        }
    }
}
