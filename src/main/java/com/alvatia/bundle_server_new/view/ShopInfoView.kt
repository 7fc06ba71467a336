/*
 * Builds a shop-information card by inflating a fixed layout into this LinearLayout and filling it
 * from shop data. Callers use updateView to set the title and insert team and honor views built
 * elsewhere, showRecommendService to hand ids to the embedded RecommendServiceView, and
 * bindIntoShopView to fill the score, deal count, description, image, labels, badges, deposit and
 * address rows from a ShopGetReponse.ShopData. bindIntoShopView also starts an easy-buy request
 * and attaches click handlers that route to a talent page or the shop page. Child views are looked
 * up by id on every use rather than cached, and toC is read only when a click reaches toShop.
 */
package com.alvatia.bundle_server_new.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.android.hydra.doraemon.dp2px
import com.ctetin.expandabletextviewlibrary.ExpandableTextView
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_shop.model.GetEasyBuyReponse
import com.alvatia.bundle_shop.model.GetEasyBuyRequest
import com.alvatia.bundle_shop.model.response.ShopGetReponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.Settings
import com.alvatia.utils.ChanceLabelUtil
import com.alvatia.utils.PriceStringUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.LabelLayout.LabelLayout
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 店铺信息展示View
 */

class ShopInfoView : LinearLayout {

    /**
     * Both constructors inflate the same layout, so the view works the same whether it is created
     * in code or from XML.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    /**
     * Passing this as the root attaches the inflated children directly to this LinearLayout, so
     * every later findViewById searches that tree.
     */
    private fun initView() {
        View.inflate(context, R.layout.view_shop_info, this)
    }

    /**
     * Sets the title text, then adds the team and honor views to their containers. A null view
     * leaves its container untouched.
     */
    fun updateView(
        title: String?,
        teamView: View?,
        honorView: View?,
        ensureType: Int?
    ) {
        findViewById<TextView>(R.id.tv_shop_title).text = title
        showTeamView(teamView, ensureType)
        showHonor(honorView, ensureType)
    }


    /**
     * A non-null view makes the container visible and is appended to it, so calling this twice
     * stacks two children. As with any addView, a view that already has a parent makes Android
     * throw IllegalStateException.
     */
    fun showTeamView(teamView: View?, ensureType: Int?) {
        teamView?.let {
            findViewById<FrameLayout>(R.id.teamIntroductionViewContainer)?.visibility =
                View.VISIBLE
            findViewById<FrameLayout>(R.id.teamIntroductionViewContainer)?.addView(it)
        }
    }

    /**
     * Works like showTeamView, but on the honor container.
     */
    fun showHonor(honorView: View?, ensureType: Int?) {
        honorView?.let {
            findViewById<FrameLayout>(R.id.honorViewContainer)?.visibility =
                View.VISIBLE
            findViewById<FrameLayout>(R.id.honorViewContainer)?.addView(it)
        }
    }


    /**
     * Does nothing for a null or empty serviceId. In that case the view stays in its layout state
     * and callBack is never invoked, so callers waiting on hasData get no answer.
     */
    fun showRecommendService(
        serviceId: String?,
        shopId: String?,
        ensureType: Int? = null,
        callBack: (hasData: Boolean) -> Unit = {}
    ) {
        if (!serviceId.isNullOrEmpty()) {
            findViewById<RecommendServiceView>(R.id.recommendServiceView)?.visibility =
                View.VISIBLE
            findViewById<RecommendServiceView>(R.id.recommendServiceView)?.updateView(
                serviceId,
                shopId,
                ensureType,
                callBack
            )
        }
    }

    /**
     * Holds the deposit as text. bindIntoShopView writes it from basic.deposit and reads it a few
     * steps later to build the deposit badge.
     */
    private var guaranteeAmount: String? = null
    /**
     * Chooses the destination in toShop: true opens a web page, false opens the native shop_detail
     * bundle. The value is read at click time, so it can be set before or after binding.
     */
    var toC: Boolean = false


    /**
     * Sends an asynchronous request for the shop's easy-buy status and shows the badge only when
     * the returned data has isEnsure equal to 1. The badge image loads from ensureImg with -1 as
     * the placeholder argument. A null response, null data, any other isEnsure value or a failure
     * hides the badge.
     */
    private fun getEasyBuy(shopId: String?) {
        Tina.build()
            .host(Config.JDY_HOST)
            .call(GetEasyBuyRequest().apply {
                this.shopId = shopId
            })
            .callBack(object : TinaSingleCallBack<GetEasyBuyReponse> {
                override fun onSuccess(response: GetEasyBuyReponse?) {
                    if(response?.data != null && response.data?.isEnsure == 1){
                        ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.mIvEasyBy), response.data?.ensureImg, -1)
                        findViewById<ImageView>(R.id.mIvEasyBy).visibility = View.VISIBLE
                    }else{
                        findViewById<ImageView>(R.id.mIvEasyBy).visibility = View.GONE
                    }
                }

                override fun onFail(e: TinaException) {
                    findViewById<ImageView>(R.id.mIvEasyBy).visibility = View.GONE
                }
            })
            .request()
    }

    /**
     * Fills every row from data. A null data or null basic hides the score, deal-count,
     * description and image rows and skips the whole basic block, so the name, badges, address and
     * click routing keep whatever state they already had. ensureType switches how labels are
     * built: 4 takes a separate asynchronous path, and any other value, including null, takes the
     * direct one.
     */
    fun bindIntoShopView(data: ShopGetReponse.ShopData?, ensureType: Int? = null) {
        val shopBasic = data?.basic

        // The score shows only when it is present and non-zero. The else branch also hides
        // llScoreTitle, which the ensureType 4 path below may hide as well.
        if (shopBasic?.score != null && shopBasic.score != 0f) {
            findViewById<TextView>(R.id.tvScoreTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvScoreContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvScoreContent).text = "${shopBasic.score}"
        } else {
            findViewById<TextView>(R.id.tvScoreTitle).visibility = View.GONE
            findViewById<TextView>(R.id.tvScoreContent).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llScoreTitle).visibility = View.GONE
        }

        // The 180-day deal amount arrives as a string. Both an empty value and the literal "0"
        // hide the row; anything else is formatted by PriceStringUtils.getResultReString.
        if (!TextUtils.isEmpty(shopBasic?.dealAmount180) && shopBasic?.dealAmount180 != "0") {
            findViewById<TextView>(R.id.tvNumberContent).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNumberTitle).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvNumberContent).text =
                PriceStringUtils.getResultReString(shopBasic?.dealAmount180)
        } else {
            findViewById<TextView>(R.id.tvNumberContent).visibility = View.GONE
            findViewById<TextView>(R.id.tvNumberTitle).visibility = View.GONE
        }

        // A null shopType counts as 0 here, so only shopType 1 recolours the score, count,
        // service, "more" text and expand link. No branch sets the colours back.
        if ((shopBasic?.shopType ?: 0) == 1) {
            findViewById<TextView>(R.id.tvScoreContent).setTextColor(Color.parseColor("#E30505"))
            findViewById<TextView>(R.id.tvNumberContent).setTextColor(Color.parseColor("#E30505"))
            findViewById<TextView>(R.id.tvServiceContent).setTextColor(Color.parseColor("#E30505"))
            findViewById<TextView>(R.id.tvShopDescriptMore).setTextColor(Color.parseColor("#E30505"))
            findViewById<ExpandableTextView>(R.id.tvShopDescript).setExpandTextColor(Color.parseColor("#E30505"))
        }

        // The employer count is always written and goes through the same formatter as the deal
        // amount.
        findViewById<TextView>(R.id.tvServiceContent).text =
            PriceStringUtils.getResultReString(shopBasic?.employerCount.toString())

        val ptype = shopBasic?.ptype
        // Only the combination of shopType 1 and ptype 6 hides the service row. Every other case
        // leaves its visibility as it was.
        if (shopBasic?.shopType == 1 && ptype == 6) {
            findViewById<TextView>(R.id.tvSc).visibility = View.GONE
            findViewById<TextView>(R.id.tvServiceContent).visibility = View.GONE
        }

        // The click logs a "guarantee" event and then shows the dialog on the top activity's
        // fragment manager. The cast means the top activity must be an AppCompatActivity at click
        // time, or the click throws ClassCastException.
        findViewById<View>(R.id.iv_guarantee)?.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("guarantee", null))
            ServiceGuaranteeNorDialog().show((ZbjContainer.getInstance().topActivity as AppCompatActivity).supportFragmentManager, "tag")
        }

        val introVo = data?.shopIntroVO
        // The placeholder text "暂无" hides the description the same way null does. An empty string
        // still shows the row, with empty content.
        if (data?.introduction != null && data.introduction != "暂无") {
            findViewById<RelativeLayout>(R.id.rlDescript).visibility = View.VISIBLE
            findViewById<ExpandableTextView>(R.id.tvShopDescript).setContent(
                data.introduction
            )
        } else {
            findViewById<RelativeLayout>(R.id.rlDescript).visibility = View.GONE
        }

        // For example, with BaseApplication.WIDTH at 1080 and 20dp at 60px, the height is (1080 -
        // 60) * 197 / 355 = 566 after integer division. This keeps the image at a 355:197 ratio.
        if (!TextUtils.isEmpty(introVo?.introImg)) {
            findViewById<ImageView>(R.id.ivShopPic).visibility = View.VISIBLE
            findViewById<ImageView>(R.id.ivShopPic).let {
                it.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    context,
                    20f
                )) * 197 / 355
                // The non-null assertion holds because a non-empty introImg can only come from a
                // non-null introVo.
                ZbjImageCache.getInstance().downloadImage(
                    findViewById<ImageView>(R.id.ivShopPic),
                    introVo!!.introImg,
                    R.drawable.default_cover_image
                )
                // Tapping opens the dynamic_image_view bundle with a one-item path list, starting
                // at position 0.
                findViewById<ImageView>(R.id.ivShopPic).setOnClickListener {
                    val bundle = Bundle()
                    bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                    val imagePathList = ArrayList<String>()
                    imagePathList.add(introVo?.introImg ?: "")
                    bundle.putStringArrayList(
                        DynamicViewImageActivity.IMAGE_PATH_LIST,
                        imagePathList
                    )
                    ZbjContainer.getInstance()
                        .goBundle(context, "dynamic_image_view", bundle)
                }
            }
        } else {
            findViewById<ImageView>(R.id.ivShopPic).visibility = View.GONE
        }
        shopBasic?.also { basic ->
            findViewById<LabelLayout>(R.id.mLabelLayout).setClicked(2)

            // For ensureType 4, the label display config is fetched first, and initOfficeData runs
            // inside that callback. The score title row is then hidden unless the config reports
            // zyDsrState equal to 1, including when the config is null.
            if (ensureType != 4) {
                findViewById<LabelLayout>(R.id.mLabelLayout)
                    .initData(
                        11,
                        basic.id,
                        dp2px(16f).toInt(),
                        basic
                    )
            } else {
                ChanceLabelUtil().getLabelsDisplayKind(66612) {
                    findViewById<LabelLayout>(R.id.mLabelLayout)
                        .initOfficeData(
                            11,
                            basic.id,
                            dp2px(16f).toInt(),
                            basic,
                            it
                        )
                    if (it?.zyDsrState != 1) {
                        findViewById<LinearLayout>(R.id.llScoreTitle).visibility = View.GONE
                    }
                }
            }
            // Each bind sends a new easy-buy request for this shop id, and the badge follows
            // whichever response arrives.
            getEasyBuy(basic.id)
            ZbjImageCache.getInstance().downloadImage(
                findViewById<QMUIRadiusImageView2>(R.id.qriv_face), basic.avatar,
                R.drawable.default_cover_image
            )
            // A null deposit leaves guaranteeAmount unchanged.
            basic.deposit?.let {
                guaranteeAmount = "$it"
            }
            findViewById<TextView>(R.id.tv_shopname).text = basic.name

            // Only userType 2 shows qrb_qy. Any other value, including null, shows qrb_gr instead.
            if (basic.userType == 2) {
                findViewById<QMUIRoundButton>(R.id.qrb_qy).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_gr).visibility = View.GONE
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_qy).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_gr).visibility = View.VISIBLE
            }

            if (basic.fieldCertification == 1) {
                findViewById<QMUIRoundButton>(R.id.qrb_ppmd).visibility = View.VISIBLE
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_ppmd).visibility = View.GONE
            }
            // For memberTypeVlog: null hides both badges. A value of 0 shows the old badge,
            // relabelled "企服通", only when memberTypeText starts with "企服通定制版"; a 0 with null text
            // falls to the final else and hides both. A value of 1 shows the new badge without
            // touching its icon. Values 2 to 5 show it with the matching icon_vN_svr end drawable.
            // Any other value hides both.
            if (basic.memberTypeVlog == null) {
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
            } else if (basic.memberTypeVlog == 0 && basic.memberTypeText != null) {
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                if (basic.memberTypeText!!.startsWith("企服通定制版")) {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.VISIBLE
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).text = "企服通"
                } else {
                    findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                }
            } else if (basic.memberTypeVlog == 1) {
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
            } else if (basic.memberTypeVlog == 2) {
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE
                findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.icon_v2_svr, null),
                    null
                )
            } else if (basic.memberTypeVlog == 3) {
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE

                findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.icon_v3_svr, null),
                    null
                )
            } else if (basic.memberTypeVlog == 4) {
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE

                findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.icon_v4_svr, null),
                    null
                )
            } else if (basic.memberTypeVlog == 5) {
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.VISIBLE

                findViewById<QMUIRoundButton>(R.id.qrb_qft).setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    null,
                    resources.getDrawable(R.drawable.icon_v5_svr, null),
                    null
                )
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_qft).visibility = View.GONE
                findViewById<QMUIRoundButton>(R.id.qrb_qft_old).visibility = View.GONE
            }

            // The badge is hidden when the deposit is empty or parses to zero. From 10000 up, it
            // is shown in units of 10000, truncated to one decimal with ".0" stripped: "25000"
            // gives 2.5 and "保证金2.5万"; "12345" gives 1.2345, truncated to 1.2; "10000" gives "1.0"
            // and then "保证金1万". Dividing by 10000 always ends in a finite decimal, so
            // BigDecimal.divide cannot throw here. Below 10000, the text is used as is after ".00"
            // and ".0" are stripped, so "800.00" gives "保证金800". The show branches never set the
            // badge visible, so its visibility comes from the layout.
            if (!TextUtils.isEmpty(guaranteeAmount) && ZbjStringUtils.parseDouble(guaranteeAmount) != 0.0) {
                if (guaranteeAmount!!.toFloat() >= 10000f) {
                    findViewById<QMUIRoundButton>(R.id.qrb_bzj).text =
                        "保证金" + BigDecimal(guaranteeAmount).divide(
                            BigDecimal(10000)
                        ).setScale(1, RoundingMode.DOWN).toString()
                            .replace(".0", "") + "万"
                } else {
                    findViewById<QMUIRoundButton>(R.id.qrb_bzj).text =
                        "保证金" + guaranteeAmount!!.replace(".00", "").replace(
                            ".0",
                            ""
                        )
                }
            } else {
                findViewById<QMUIRoundButton>(R.id.qrb_bzj).visibility = View.GONE
            }

            // Empty and null parts both become "", and city and district are prefixed with "·".
            // For example, province A, city B and no district give "A·B".
            var provinceName =
                if (basic.provinceName != null && basic.provinceName != "") basic.provinceName else ""
            var cityName =
                if (basic.cityName != null && basic.cityName != "") "·" + basic.cityName else ""
            var districtName =
                if (basic.districtName != null && basic.districtName != "") "·" + basic.districtName else ""

            if (provinceName == "" && cityName == "" && districtName == "") {
                findViewById<TextView>(R.id.tv_address).visibility = View.GONE
                findViewById<ImageView>(R.id.ivAddressIcon).visibility = View.GONE
            } else {
                findViewById<TextView>(R.id.tv_address).text =
                    "$provinceName$cityName$districtName"
                findViewById<TextView>(R.id.tv_address).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.ivAddressIcon).visibility = View.VISIBLE
            }

            // The divider appears only when the address and ivLevel are both visible. ivLevel's
            // visibility is never set here, so the divider depends on its current state.
            if (findViewById<TextView>(R.id.tv_address).visibility == View.VISIBLE && findViewById<ImageView>(
                    R.id.ivLevel
                ).visibility == View.VISIBLE
            ) {
                findViewById<View>(R.id.vLine).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.vLine).visibility = View.GONE
            }

            // A label tap in visitor mode (agreementType 0) calls exitVistor and stops there.
            // shopType 5 logs "talent_detail" and opens the talent route with isPreview=false.
            // Every other type, including null, logs "homepage" and "shop" and calls toShop, but
            // only when the id is non-null.
            findViewById<LabelLayout>(R.id.mLabelLayout).setOnClickListener {
                if (Settings.guideSetting.agreementType == 0) {
                    ZbjCommonUtils.exitVistor(context)
                } else if (basic.shopType != null) {
                    if (basic.shopType == 5) {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "talent_detail",
                                basic.id.toString()
                            )
                        )
                        Routers.open(
                            context,
                            "zbj://telnoren.com/me/talent?userid=" + basic.id + "&isPreview=" + false
                        )
                    } else {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("homepage", basic.id))
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("shop", basic.id))
                        basic.id?.apply {
                            toShop(this)
                        }
                    }
                } else {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("homepage", basic.id))
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("shop", basic.id))
                    basic.id?.apply {
                        toShop(this)
                    }
                }
            }

            // The whole shop row routes exactly like the label layout above, so any change to one
            // should be copied to the other.
            findViewById<RelativeLayout>(R.id.layout_shop).setOnClickListener {
                if (Settings.guideSetting.agreementType == 0) {
                    ZbjCommonUtils.exitVistor(context)
                } else if (basic.shopType != null) {
                    if (basic.shopType == 5) {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "talent_detail",
                                basic.id.toString()
                            )
                        )
                        Routers.open(
                            context,
                            "zbj://telnoren.com/me/talent?userid=" + basic.id + "&isPreview=" + false
                        )
                    } else {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("homepage", basic.id))
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("shop", basic.id))
                        basic.id?.apply {
                            toShop(this)
                        }
                    }
                } else {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("homepage", basic.id))
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("shop", basic.id))
                    basic.id?.apply {
                        toShop(this)
                    }
                }
            }
        }
    }

    /**
     * With toC set, this opens the web bundle at a jdybossqw URL built from Config.HOST, with the
     * shop id (empty if null) and platform=1. Otherwise it logs "aboutShop" and opens the
     * shop_detail bundle, passing the id as user_id. The callers above never pass a null id.
     */
    private fun toShop(shopId: String?) {
        if (toC) {
            ZbjContainer.getInstance().goBundle(
                context,
                "web",
                Bundle().apply {
                    putString(
                        "url",
                        "https://jdybossqw.${Config.HOST}/detail/shop/${shopId ?: ""}?platform=1"
                    )
                })
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("aboutShop", shopId))
            val bundle = Bundle()
            bundle.putString("user_id", shopId)
            ZbjContainer.getInstance()
                .goBundle(
                    context,
                    "shop_detail",
                    bundle
                )
        }
    }
    /**
     * Returns the measured height of the embedded recommend view. This is 0 until layout has run,
     * and also while the view is GONE.
     */
    fun getRecommendServiceViewHeight():Int{
        return findViewById<RecommendServiceView>(R.id.recommendServiceView).height
    }

}
