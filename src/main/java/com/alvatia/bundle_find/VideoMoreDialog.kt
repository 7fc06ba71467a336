/*
 * Shows a bottom popup listing the promotions attached to a note, one card per entry, stacked in a
 * scrollable column. onCreate builds a card for every element of promotionList through
 * createPromotion. createPromotion picks one of four sections inside the card by promotionType and
 * fills it from the promotion data. It also reports an ad exposure for the service, case and shop
 * kinds and sets a click action that opens a web page or another bundle through ZbjContainer. The
 * scroll area is capped at half the screen height when the cards would be taller.
 */
package com.alvatia.bundle_find

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvExposureUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_share.model.ShareShopData
import com.alvatia.config.Config
import org.json.JSONObject

/**
 * promotionList is read once in onCreate, so later changes to it do not rebuild the cards. noteId
 * reaches the detail screens through string templates, so a null id is passed as the text "null".
 */
class VideoMoreDialog (context: Context, var noteId: Int?, var promotionList: List<FNoteVO.ContentNotePromotionVO>): BottomPopupView(context) {

    /**
     * The layout must contain bt_cancel, rl_main and rv_main, which onCreate looks up.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_video_more_dialog
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.bt_cancel).setOnClickListener {
            dismiss()
        }
        // Cards are added in list order, and the list index is passed on so each exposure report
        // carries the card position. An empty list adds nothing and leaves the scroll height
        // alone.
        for (i in 0 until promotionList.size) {
            val view = createPromotion(promotionList[i], i)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // With a single card no margin is set. With two or more, every card gets a 10dp top
            // margin, the first one included.
            if (promotionList.size > 1) params.topMargin = ZbjConvertUtils.dip2px(context, 10f) // 间距
            findViewById<LinearLayout>(R.id.rl_main).addView(view, params)
        }
        // The estimate assumes about 80dp per card. For example, 6 cards at 3x density give 6 ×
        // 240 = 1440 px. If BaseApplication.HEIGHT is 2000, then 1440 > 1000, so the scroll view
        // height is set to 1000 px and the rest scrolls.
        if (promotionList.size * ZbjConvertUtils.dip2px(context, 80f) > BaseApplication.HEIGHT / 2) {
            val mScrollLayoutParams: ViewGroup.LayoutParams = findViewById<ScrollView>(R.id.rv_main).getLayoutParams()
            mScrollLayoutParams.height = BaseApplication.HEIGHT / 2
        }
    }

    /**
     * 创建推广
     */
    private fun createPromotion(data: FNoteVO.ContentNotePromotionVO, idx: Int) : View {
        // The card is inflated without a parent, so its layout params come from the ones passed to
        // addView in onCreate.
        val view = View.inflate(context, R.layout.item_comment_promotion, null)
        val reCase = view.findViewById<QMUIRoundRelativeLayout>(R.id.rl_service)
        val reCases = view.findViewById<QMUIRoundRelativeLayout>(R.id.rl_case)
        val reShop = view.findViewById<QMUIRoundRelativeLayout>(R.id.rl_shop)
        val reJl = view.findViewById<QMUIRoundRelativeLayout>(R.id.rl_jl)
        // Types 1 and 7 fill the service section, 2 and 8 the case section, 3 the shop section and
        // 4 the rl_jl section. Any other value matches no branch: no section is made visible, no
        // exposure is reported and no click listener is set, yet the card is still returned and
        // added.
        when(data.promotionType) {
            1, 7 -> { // 服务
                val types: Int = AdvExposureUtils.TYPE_SERVICE
                val inner = SearchServicesNewResponse.InnerDataBean()
                inner.id = ZbjStringUtils.parseInt(data.promotionId)
                // The slot string ends with the card index, so index 2 gives a suffix of "-2".
                AdvExposureUtils.onAdServiceExposure(context, types, inner, "msearchf-list-horizontal-nodem-$idx", "")
                reCase.visibility = View.VISIBLE

                // 设置服务名字
                reCase.findViewById<TextView>(R.id.tv_service).text = data.title

                // 设置服务标签
                val qfTag = reCase.findViewById<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
                // Clearing first leaves the float layout holding only this promotion's tags.
                qfTag.removeAllViews()
                if (data.tags != null && data.tags!!.isNotEmpty()) {
                    qfTag.visibility = View.VISIBLE
                    for (tag in data.tags!!) {
                        // Each tag is read as a JSON object string and its valueTag field is
                        // shown. optString yields an empty string when that field is absent.
                        val exData = JSONObject(tag)
                        val tagView: View = View.inflate(qfTag.context, R.layout.new_item_auth_tag_v2, null)
                        val tag_linear_layout = tagView as LinearLayout
                        val contentView= tag_linear_layout.findViewById(R.id.tv_lable_content) as TextView
                        contentView.setText(exData.optString("valueTag"))
                        qfTag.addView(tag_linear_layout);
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the tag row's space, so the card layout
                    // stays the same with or without tags.
                    qfTag.visibility = View.INVISIBLE
                }
                ZbjImageCache.getInstance().downloadImage(reCase.findViewById<ImageView>(R.id.iv_service), data.coverPic, R.drawable.default_cover_image);

                // 价格
                reCase.findViewById<TextView>(R.id.tv_service_price).text = data.price

                // A non-empty unit is shown after a slash, so "hour" becomes "/hour". An empty or
                // null unit shows the fixed suffix "起" instead.
                if (!TextUtils.isEmpty(data.unit)) {
                    reCase.findViewById<TextView>(R.id.tv_service_unit).text = "/"+data.unit
                } else {
                    reCase.findViewById<TextView>(R.id.tv_service_unit).text = "起"
                }

                // 设置链接
                reCase.setOnClickListener {
                    // Type 7 opens bjkShareUrl in the web bundle. Type 1 opens the standard
                    // service detail, with empty strings in place of a null promotionId or shopId.
                    if (data.promotionType != null && data.promotionType == 7) {
                        val bundle = Bundle()
                        bundle.putString("url", data.bjkShareUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    } else {
                        ServiceDetailStandardActivity.open(context, data.promotionId?:"", data.shopId?:"",
                                false,1, "${noteId}")
                    }
                }
            }
            2, 8 -> { // 案例
                val types: Int = AdvExposureUtils.TYPE_NOTE
                val inner = SearchCasesNewResponse.InnerDataBean()
                inner.id = ZbjStringUtils.parseInt(data.promotionId)
                // This follows the same exposure pattern as services, using the case bean, the
                // note type and a different slot prefix.
                AdvExposureUtils.onAdCaseExposure(context, types, inner, "msearche-list-horizontal-nodem-$idx", "")
                reCases.visibility = View.VISIBLE
                reCases.findViewById<TextView>(com.telnoren.parttime.R.id.tv_case).text = data.title
                ZbjImageCache.getInstance().downloadImage(reCases.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_case), data.coverPic, R.drawable.default_cover_image)
                // Type 8 shows the description under the title, while type 2 shows the shop name.
                if (data.promotionType != null && data.promotionType == 8) {
                    // Type 8 hides the corner badge.
                    reCases.findViewById<ImageView>(R.id.ic_case_jiao).setVisibility(View.GONE)
                    reCases.findViewById<TextView>(R.id.tv_provider).text = data.description
                } else {
                    reCases.findViewById<TextView>(R.id.tv_provider).text = data.shopName
                }
                reCases.setOnClickListener {
                    // 设置链接
                    if (data.promotionType != null && data.promotionType == 8) {
                        val bundle = Bundle()
                        bundle.putString("url", data.linkUrl?:"")
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    } else {
                        // Type 2 passes promotionId parsed as a Long directoryId, plus noteId and
                        // shopId as strings.
                        var bundle = Bundle()
                        bundle.putLong("directoryId", ZbjStringUtils.parseLong(data.promotionId?:""))
                        bundle.putString("noteId", "${noteId}")
                        bundle.putString("shopId", data.shopId?:"")
                        ZbjContainer.getInstance().goBundle(context, "shopcase_detail", bundle)
                    }
                }
            }
            3 -> { // 服务商
                val sd = ShareShopData()
                // For shops, promotionId is the id fed to the exposure report, while the click
                // below uses shopId.
                sd.shopId = ZbjStringUtils.parseLong(data.promotionId)
                AdvExposureUtils.onAdShopExposure(context, sd, "msearche-list-horizontal-nodem-$idx", "")
                reShop.visibility = View.VISIBLE
                reShop.findViewById<TextView>(R.id.tv_shop).text = data.title
                ZbjImageCache.getInstance().downloadImage(reShop.findViewById<ImageView>(R.id.iv_shop), data.coverPic, R.drawable.default_cover_image)
                // 评分
                reShop.findViewById<QMUIRoundButton>(R.id.qrb_score).text = data.score

                // 标签
                val sb = StringBuilder()
                // For each tag, the second "#"-separated segment is kept, prefixed with "·". Tags
                // "a#Fast" and "b#Good" build "·Fast·Good", and substring(1) then drops the
                // leading dot. A tag without "#" throws on index 1, which is caught, so only its
                // dot is added. With null or empty tags, tv_intro keeps its layout text.
                if (data.tags != null && data.tags!!.isNotEmpty()) {
                    for (i in data.tags!!) {
                        sb.append("·")
                        try {
                            sb.append(i.split("#")[1])
                        } catch (e: Exception) {

                        }
                    }
                    reShop.findViewById<TextView>(com.telnoren.parttime.R.id.tv_intro).text = sb.toString().substring(1)
                }

                // 销量 评价
                reShop.findViewById<TextView>(R.id.tv_shopcount).text = "销量：${data.sales?:"0"}    评价：${data.commentCount}"

                reShop.setOnClickListener {
                    var bundle = Bundle()
                    bundle.putString("user_id", data.shopId?:"")
                    ZbjContainer.getInstance().goBundle(context, "shop_detail", bundle)
                }
            }
            4 -> {
                // This type sends no exposure report.
                reJl.visibility = View.VISIBLE
                reJl.findViewById<TextView>(R.id.tv_jl).text = data.title
                ZbjImageCache.getInstance().downloadImage(reJl.findViewById<ImageView>(com.telnoren.parttime.R.id.iv_jl), data.coverPic, R.drawable.default_cover_image)
                // With no province, only the city is shown; otherwise the card shows province and
                // city joined by "·".
                if (data.provinceName.isNullOrEmpty()) reJl.findViewById<TextView>(com.telnoren.parttime.R.id.tv_address).text = data.cityName
                else reJl.findViewById<TextView>(com.telnoren.parttime.R.id.tv_address).text = "${data.provinceName}·${data.cityName}"
                reJl.setOnClickListener {
                    var bundle = Bundle()
                    // The address is built from Config.HOST and shopId, using an empty shop id
                    // when shopId is null.
                    bundle.putString("url", "https://jdybossqw."+ Config.HOST+"/detail/shop/${data.shopId?:""}?platform=1")
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)

                }
            }
        }
        // The returned card already has its click listener set; onCreate only attaches it to
        // rl_main.
        return view
    }
}
