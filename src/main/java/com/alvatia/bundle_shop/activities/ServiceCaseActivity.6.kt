package com.alvatia.bundle_shop.activities

import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_search.model.FAdDtoBean
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_shop.presenter.CaseDetailDataPresenter
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.common.ZbjCommonUtils

class ServiceCaseActivity : BaseActivity(), CaseDetailDataPresenter.View {

    private var adDto : FAdDtoBean? = null

    /**
     * Fills every view inside item_searchservices_new from one service. A null switchConfig turns
     * every switch off: consult, star and rating.
     */
    private fun updateRelateInfoView(item: FServiceVO, switchConfig: SwitchConfig?) {
        //服务的标签信息
        val tag = ArrayList<String>()
        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(com.telnoren.parttime.R.id.root_lay).visibility =
            View.VISIBLE

        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.iv_bone).visibility =
            View.GONE

        item.coverPic?.let {
            ZbjImageCache.getInstance().downloadImage(
                findViewById<View>(R.id.item_searchservices_new)
                    .findViewById(R.id.img_service),
                it, R.drawable.default_cover_image
            )

        }
        var serviceName = item.name
        // A missing name is shown as "暂无".
        serviceName = serviceName ?: "暂无"
        //服务名称
        //check是否是入住企业

        if (null != item.shopVO && item.shopVO.shopType == 1) {
            // Names of type 1 shops get the office icon. All others are drawn with the tag list
            // and the standard flag.
            TextViewImageUtil().setDrawableHightText(
                this, findViewById<View>(R.id.item_searchservices_new)
                    .findViewById(R.id.tv_service_name) as TextView?, serviceName,
                intArrayOf(R.drawable.icon_office_dirct)
            )
        } else {
            TextViewImageUtil().setDrawableText(
                this,
                findViewById<View>(R.id.item_searchservices_new)
                    .findViewById(R.id.tv_service_name) as TextView?, serviceName, tag,  item.standard
            )
        }

        if (!item?.shopVO?.avatar.isNullOrEmpty()) {
            ZbjImageCache.getInstance().downloadImage(
                findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.iv_shop_header),
                item.shopVO?.avatar, R.drawable.icon_default_pig
            )
        }

        val advertisement = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_ad) as TextView

        // The ad marker needs both an adDto and a non-empty adId.
        advertisement.visibility = if (null != item.adDto && !item.adDto.adId.isNullOrEmpty()) View.VISIBLE else View.GONE



        //服务标签信息
        val ll_service_tag = findViewById<View>(R.id.item_searchservices_new).findViewById(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
        // The float layout is cleared first so binding again does not stack duplicate labels.
        ll_service_tag.removeAllViews()
        if (!item.ext.isNullOrEmpty()) {
            ll_service_tag.visibility = View.VISIBLE
            //按宽度*0.55累计计算可展示的服务标签数
            var labelLength = 0
            item.ext?.let { labels ->
                for ((index, service) in labels.withIndex()) {
                    // Every label needs non-null valueName and valueTag, or this throws.
                    labelLength += service.valueName!!.length + service.valueTag!!.length
                    val maxField = labels.size - index - 1
                    // Room is screen width × 11/20 minus 15dp per accumulated character. For
                    // example, on a 1080px screen at density 3, that is 594 − 45 × labelLength px.
                    // The loop stops once this is no more than 45px per remaining label.
                    if (ZbjCommonUtils.getScreenWidth(ll_service_tag.context) * 11 / 20 - ZbjConvertUtils.dip2px(
                            ll_service_tag.context,
                            15.0f
                        ) * labelLength <= maxField * ZbjConvertUtils.dip2px(
                            ll_service_tag.context,
                            15.0f
                        )
                    ) {
                        break
                    }
                }
            }

            // Every label in ext is added here, whatever the loop above counted.
            item.ext!!.forEach { service ->
                val itemView = if (item.shopVO != null && item.shopVO.shopType == 1) {
                    View.inflate(ll_service_tag.context, R.layout.new_item_auth_tag_v3, null)
                            as LinearLayout
                } else {
                    View.inflate(ll_service_tag.context, R.layout.new_item_auth_tag_v2, null)
                            as LinearLayout
                }
                val tvView = itemView.findViewById<View>(R.id.tv_lable_content) as TextView
                tvView.text = service?.valueName ?: ""
                ll_service_tag.addView(itemView)

            }

        } else {
            ll_service_tag.visibility = View.GONE
        }

        val shopName = findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.tv_shop_name) as TextView
        val evaluateLay = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(com.telnoren.parttime.R.id.ll_evaluate)

        val llOfficeStartLay = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.llOfficeStart)
        val llStartLevelTV = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tvOfficeStartLevel)
        val llNoOfficeStartLay = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.llNoOfficeStart)
        val noDirectStartLevelTV = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tvNoDirectStartLevel)
        val llOfficeShopLevelTV = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.llOfficeShopLevel)


        /*直接用评分字段判断是否大于0*/

        val proto = item?.shopVO?.score?.proto
        // A rating is shown only for a positive score. Shops of type 1 show it in the office
        // layout, and all others in the plain one.
        if (proto != null && proto > 0f) {

            evaluateLay.visibility = View.VISIBLE

            if (item?.shopVO != null && item?.shopVO!!.shopType == 1) {
                llOfficeStartLay.visibility = View.VISIBLE
                llNoOfficeStartLay.visibility = View.GONE
                (llStartLevelTV as TextView).text = item?.shopVO?.score?.proto .toString()
            } else {
                llOfficeStartLay.visibility = View.GONE
                llNoOfficeStartLay.visibility = View.VISIBLE
                (noDirectStartLevelTV as TextView).text = item?.shopVO?.score?.proto .toString()
            }
        } else {
            evaluateLay.visibility = View.GONE
        }

        // Only a consultingState of exactly 1 counts as on. A null config or state hides the
        // consult button.
        val consultingON = switchConfig?.consultingState?.let {
            it == 1
        } ?: false


        if (consultingON) {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_consult).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_consult).visibility =
                View.GONE
        }



        /**
         * 综合页信息流卡片的分割线，直接沟通开启或店铺信息存在时显示，两者都不存在时不显示
         * */

        val consultingON1 = switchConfig?.consultingState?.let {
            it == 1
        } ?: false


        // The divider is hidden only when consulting is off and there is no shop at all.
        if (consultingON1 == false && item?.shopVO == null) {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.imSpaceLine).visibility =
                View.GONE
        } else {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.imSpaceLine).visibility =
                View.VISIBLE
        }

        //星级不低于3且format至少两位时展示店铺等级
        val starOrigin = item?.shopVO?.star?.origin
        val starFormat = item?.shopVO?.star?.format
        // The level badge needs a star origin of at least 3 and a format of at least two
        // characters. It shows only the first two characters, e.g. "ABCD" becomes "AB".
        if (starOrigin != null && starOrigin >= 3 && !starFormat.isNullOrEmpty()) {
            if (starFormat.length >= 2) {

                llOfficeShopLevelTV.visibility = View.VISIBLE
                (llOfficeShopLevelTV as QMUIRoundButton).text = item?.shopVO?.star?.format?.subSequence(0, 2)

            } else {
                llOfficeShopLevelTV.visibility = View.GONE
            }

        } else {
            llOfficeShopLevelTV.visibility = View.GONE
        }


        // This must run after the rating and level-badge blocks above, because it reads the
        // visibility they set. At most one of the two stays shown. The level badge wins when its
        // switch is on and it was already visible, the rating is next, and otherwise both are
        // hidden.
        if (item?.shopVO != null && item?.shopVO!!.shopType == 1) {

            var isZYStarON = switchConfig?.zyStarState?.let {
                it == 1
            } ?: false
            var isZYDSRON = switchConfig?.zyDsrState?.let {
                it == 1
            } ?: false
            if (isZYStarON && llOfficeShopLevelTV.visibility == View.VISIBLE) {
                llOfficeShopLevelTV.visibility = View.VISIBLE
                evaluateLay.visibility = View.GONE

            } else if (isZYDSRON && evaluateLay.visibility == View.VISIBLE) {

                llOfficeShopLevelTV.visibility = View.GONE
                evaluateLay.visibility = View.VISIBLE

            } else {
                evaluateLay.visibility = View.GONE
                llOfficeShopLevelTV.visibility = View.GONE
            }


        } else {
            var isStarON = switchConfig?.starState?.let {
                it == 1
            } ?: false

            var isDsrOn = switchConfig?.dsrState?.let {
                it == 1
            } ?: false
            if (isStarON && llOfficeShopLevelTV.visibility == View.VISIBLE) {
                llOfficeShopLevelTV.visibility = View.VISIBLE
                evaluateLay.visibility = View.GONE

            } else if (isDsrOn && evaluateLay.visibility == View.VISIBLE) {
                llOfficeShopLevelTV.visibility = View.GONE
                evaluateLay.visibility = View.VISIBLE
            } else {
                evaluateLay.visibility = View.GONE
                llOfficeShopLevelTV.visibility = View.GONE
            }
        }


        shopName.text = item.shopName ?: "暂无"
        val score = findViewById<View>(R.id.item_searchservices_new).findViewById(com.telnoren.parttime.R.id.tv_score) as TextView
        val saleNum = findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.tv_sale_num) as TextView
        val serviceAbandonPrice =
            findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.tv_service_abandon_price) as TextView
        val rlActivityIcon =
            findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.rl_activity_icon) as RelativeLayout
        val llSalecount = findViewById<View>(R.id.item_searchservices_new).findViewById(R.id.ll_salecount_container) as View
        // Elvis binds tighter than ">", so this reads (origin ?: 0) > 0; a missing count hides the
        // container like a zero count does.
        llSalecount.visibility = (item.saleCount?.origin?: 0 > 0).toVisibility()
        val llScore = findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_score)
        llScore.visibility = (item.commentCount?.origin?: 0 > 0).toVisibility()
        saleNum.text = item.saleCount?.format.string("0")
        score.text = item.commentCount?.format.string("0")


        val mConsultButton = findViewById<View>(R.id.item_searchservices_new).findViewById<QMUIRoundButton>(R.id.tv_consult)

        // The session parameters are built only when checkLogin passes. A missing adDto falls back
        // to NumberUtils.getDefaultVInt() for helpId.
        mConsultButton.setOnClickListener {
            if (LoginUtil.checkLogin(this)) {
                val sessionMap = HashMap<SessionConstant, Any>() //必填

                //服务 id
                sessionMap[SessionConstant.serviceId] = item.serviceId.toString()
                //地址
                sessionMap[SessionConstant.serviceAddr] = item.serviceAddr

                //帮助 id(广告类型)
                sessionMap[SessionConstant.helpId] = item.adDto?.let { item.adDto.helpId }?.toString() ?: NumberUtils.getDefaultVInt()

                //封面
                sessionMap[SessionConstant.coveruRL] = item.coverPic
                //服务名称
                sessionMap[SessionConstant.serviceName] = item.name
                //实名店铺 id（实名店铺购物流程）
                sessionMap[SessionConstant.realShopId] = item.shopId
                //汇聚云店铺 id(汇聚云购物流程)
                sessionMap[SessionConstant.shopId] = item.shopId
                sessionMap[SessionConstant.shopName] = item.shopName //店铺名称，非必填
                sessionMap[SessionConstant.cityid] = item.salesCityId  //所在城市ID
                sessionMap[SessionConstant.workChannel] = item.workChannel //接入渠道
            }
        }
        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(com.telnoren.parttime.R.id.root_lay).setOnClickListener(
            View.OnClickListener {
                val bundle = Bundle()
                // The detail screen receives the service id under "serverId", and the shop and
                // city ids may be null.
                bundle.putLong("serverId", item.serviceId)
                bundle.putString("shopId", item.shopId?: null)
                bundle.putString("cId", item.salesCityId?: null)

                bundleContext.start(BuildConfig.BUNDLE_NAME_SHOP, ProviderConstant.ACTIVITY_SHOP_SERVERPARTICULATE, bundle, -1)

            })


        if (item.activityList != null && item.activityList.size > 0) {
            if (item.activityList?.get(0)?.icon != null) {
                // Only the first activity's icon is collected, and only after tag was already
                // passed to setDrawableText above.
                tag.add(item.activityList!![0].icon)
            }
        }

        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
            View.GONE
        // The first activity's price is used only when the list is non-empty and that price has an
        // origin. Otherwise the plain service price is shown and the strike-through and activity
        // icon are hidden.
        if (null == item.activityList || item.activityList?.size!! == 0 || item.activityList?.get(0)?.activityPrice?.origin == null) {
            serviceAbandonPrice.visibility = View.GONE
            rlActivityIcon.visibility = View.GONE
            //没有活动价格时展示服务价格，价格为0时显示费用面议
            if (item == null) {
                (findViewById<View>(R.id.item_searchservices_new)
                    .findViewById<View>(R.id.tv_service_price) as TextView).text =
                    "需服务商报价"
                (findViewById<View>(R.id.item_searchservices_new)
                    .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 16f
            } else {
                // The two replaces strip a trailing zero fraction, e.g. "199.00" becomes "199".
                // "0.00" becomes "0", which the zero-price check below then catches.
                if (item.price?.unit.isNullOrEmpty()) {
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).text =
                        item.price?.origin?.replace(".00", "")?.replace(".0", "").toString()
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 17f
                } else {

                    findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
                        View.VISIBLE
                    //服务标价
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).text =
                        item.price?.origin?.replace(".00", "")?.replace(".0", "")
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 17f
                    //价格单位
                    (findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_unit) as TextView).text = item.price?.unitFormat.string()
                }
                // This tests the text just written rather than the price object, so it only works
                // after the formatting above has run.
                if ((findViewById<View>(R.id.item_searchservices_new)
                        .findViewById<View>(R.id.tv_service_price) as TextView).text == "0") {
                    // A zero price with the "t_zmn" tag shows "30" and "/起". Any other zero price
                    // shows "费用面议" with no unit or currency sign.
                    if (item.tags?.containsKey("t_zmn") == true) {
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_price) as TextView).text = "30"
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_unit) as TextView).text = "/起"
                        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
                            View.VISIBLE
                    } else {
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_price) as TextView).text =
                            "费用面议"
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 16f
                        (findViewById<View>(R.id.item_searchservices_new)
                            .findViewById<View>(R.id.tv_service_unit) as TextView).text = ""
                        findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
                            View.GONE
                    }
                } else {
                    findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =View.VISIBLE
                }
            }
        } else {
            serviceAbandonPrice.visibility = View.VISIBLE
            rlActivityIcon.visibility = View.VISIBLE
            // This assignment replaces every existing paint flag with strike-through alone.
            serviceAbandonPrice.paint.flags =
                Paint.STRIKE_THRU_TEXT_FLAG//DeleteLine
            //原价划线处理
            if (item == null) {
                serviceAbandonPrice.text = "需服务商报价"
            } else {
                if (item.price?.origin.isNullOrEmpty()) {
                    serviceAbandonPrice.text = ""
                } else {
                    // The struck-through original price is the formatted price followed by its
                    // unit text. It is empty when the price has no origin.
                    serviceAbandonPrice.text =
                        item.price?.format + item.price?.unitFormat.string()
                }
            }
            //活动价格
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_service_price_fuhao).visibility =
                View.VISIBLE
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price) as TextView).text =
                item.activityList!![0].activityPrice?.origin?.replace(".00", "")?.replace(".0", "")
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_unit) as TextView).text = item.activityList!![0].activityPrice?.unit.string()
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price) as TextView).textSize = 17f
        }

        // Type 1 shops are drawn in red (#E30505), and all others in orange (#ff6900).
        if (null != item.shopVO && item.shopVO?.shopType == 1) {
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price) as TextView).setTextColor(
                Color.parseColor("#E30505")
            )
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price_fuhao) as TextView).setTextColor(
                Color.parseColor("#E30505")
            )
            // This cast requires tv_consult's background to be a QMUIRoundButtonDrawable. Stroke
            // and fill use the same color per shop type.
            val roundButtonDrawable = mConsultButton.background as QMUIRoundButtonDrawable
            roundButtonDrawable.setStrokeData(
                ZbjConvertUtils.dip2px(this,
                    0.5f.toFloat()
                ), ColorStateList.valueOf(Color.parseColor("#1A0000"))
            )
            roundButtonDrawable.setBgData(ColorStateList.valueOf(
                Color.parseColor("#1A0000")
            ))
        } else {
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price) as TextView).setTextColor(
                Color.parseColor("#ff6900")
            )
            (findViewById<View>(R.id.item_searchservices_new)
                .findViewById<View>(R.id.tv_service_price_fuhao) as TextView).setTextColor(
                Color.parseColor("#ff6900")
            )
            val roundButtonDrawable = mConsultButton.background as QMUIRoundButtonDrawable
            roundButtonDrawable.setStrokeData(
                ZbjConvertUtils.dip2px(this,
                    0.5f.toFloat()
                ), ColorStateList.valueOf(Color.parseColor("#ff6900"))
            )
            roundButtonDrawable.setBgData(ColorStateList.valueOf(
                Color.parseColor("#ff6900")
            ))
        }
        val bangdanmingchen =
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_bangdan_paiming_name) as TextView
        val bangdanpaiming =
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.tv_bangdan_paiming_ranking) as TextView
        val bangdanLay =
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_bangdan_flage) as LinearLayout
        val bangdanContainerLay =
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_bangdan_container) as LinearLayout
        if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard?.leaderboardName)) {
            bangdanLay.visibility = View.VISIBLE
            bangdanContainerLay.visibility = View.VISIBLE
            bangdanLay.setOnClickListener(View.OnClickListener {  })
            //判断排名的名称字符数量
            val indexcount = item.leaderboard.leaderboardName?.length
            indexcount?.let {
                // Names of 26 or more characters are split. The first 19 characters go in the name
                // view, and "..." plus the last 4 go in the ranking view. For example, with a
                // 30-character name, the ranking view shows "..." followed by characters 26–29.
                if (it >= 26) {
                    bangdanmingchen.text = item.leaderboard?.leaderboardName?.substring(0, 19)
                    bangdanpaiming.visibility = View.VISIBLE
                    bangdanpaiming.text = "..." + item.leaderboard?.leaderboardName?.substring(indexcount - 4, indexcount)
                } else {
                    bangdanmingchen.text = item.leaderboard?.leaderboardName
                    bangdanpaiming.visibility = View.GONE
                }
            }

        } else {
            // INVISIBLE keeps the board row's space in the card, unlike GONE.
            bangdanContainerLay.visibility = View.INVISIBLE
        }

        val imFangxingou =
                findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.iv_fangxingou) as ImageView

        if (item.shopVO != null && item.shopVO?.shopType == 1) {
            val bitmapx = BitmapFactory.decodeResource(
                resources,
                R.drawable.icon_fangxingou_office
            )
            // decodeResource returns null if the drawable cannot be decoded. The view then keeps
            // whatever image it had.
            if (bitmapx != null) {
                imFangxingou.setImageBitmap(bitmapx)
            }
            imFangxingou.visibility = View.VISIBLE
        } else {
            if (item.easyBy) {
                // The cached PRO_CONFIG value must be a GetProConfigReponse.Data, or the cast
                // fails. When nothing is cached, the icon's visibility is left as it was.
                val getProConfigReponse = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                if (getProConfigReponse != null) {
                    imFangxingou.visibility = View.VISIBLE
                    val data = getProConfigReponse as GetProConfigReponse.Data
                    Glide.with(this).load(data.easyByIcon).into(imFangxingou)

                }
            } else {
                imFangxingou.visibility = View.GONE
            }
        }

        /**
         * 非放心购且无任何标签的话
         * 服务保障栏位置空
         */

        if (item.easyBy || (item.ext != null && item.ext.size != 0)) {
            // A guarantee row is shown for easy-buy services or any label. Otherwise it stays
            // INVISIBLE, so the card keeps its height.
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_gurantee_container_lable).visibility =
                View.VISIBLE
        } else {
            findViewById<View>(R.id.item_searchservices_new).findViewById<View>(R.id.ll_gurantee_container_lable).visibility =
                View.INVISIBLE
        }
    }

}
