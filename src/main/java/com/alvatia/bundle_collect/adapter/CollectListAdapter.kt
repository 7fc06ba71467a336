/*
 * Binds each favourited service record (FServiceVO) into one row of the item_collect list layout
 * and wires that row's clicks. The adapter base class calls convert once per bound row. convert
 * works top to bottom: it sets the row's state from dataKind, then the cover, title and shop
 * header, ad badge and tags, shop name and score, price, leaderboard badge and guarantee icons.
 * Its click handlers capture the bound item and start ad and click reporting, an IM consultation,
 * a service detail page or a ranking page. The only state the adapter keeps is the context from
 * its constructor.
 */
package com.alvatia.bundle_collect.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.QQUtils
import com.alvatia.utils.common.ZbjCommonUtils

/**
 * Rows are inflated from R.layout.item_collect. Every click handler registered in convert reuses
 * the context given here, so it must be one that can start activities.
 */
class CollectListAdapter(context: Context
) : BaseQuickAdapter<FServiceVO, BaseViewHolder>(R.layout.item_collect) {
    /**
     * Set once in init and read by the title drawable helper, the IM request and the detail-page
     * and ad-report calls.
     */
    var context: Context
    /**
     * Either argument being null leaves the row unbound. Because rows are recycled, every branch
     * below sets visibility explicitly so that no state carries over from the previous item bound
     * to the same views.
     */
    override fun convert(helper: BaseViewHolder?, item: FServiceVO?) {
        if (helper == null) return
        if (item == null) return
        // This list is given to setDrawableText below while it is still empty. The first activity
        // icon is appended to it only later, after that call has been made.
        val labelList: ArrayList<String> = ArrayList<String>()
        // BaseViewHolder.setGone(id, true) makes a view VISIBLE and false makes it GONE. The root
        // is always shown and iv_bone is always hidden.
        helper.setGone(com.telnoren.parttime.R.id.root_lay,true)
        helper.setGone(com.telnoren.lite.R.id.iv_bone, false)
        // dataKind 2 shows the invalid overlay, and the root click handler below does nothing for
        // such rows. dataKind 1 shows the shop and delete buttons.
        helper.setGone(com.telnoren.lite.R.id.qrlInvalid, item.dataKind == 2)
        helper.setGone(com.telnoren.parttime.R.id.btnShop, item.dataKind == 1)
        helper.setGone(com.telnoren.base.R.id.btnDelete, item.dataKind == 1)
        if (item.dataKind == 1) {
            // The two buttons are registered only for dataKind 1, so only those rows send their
            // clicks to the adapter's child-click listener.
            helper.addOnClickListener(com.telnoren.parttime.R.id.btnShop)
            helper.addOnClickListener(com.telnoren.base.R.id.btnDelete)
        }
        // A null cover skips the download, so the recycled ImageView keeps whatever it already
        // shows. A non-null URL that fails to load shows default_cover_image.
        if (item.coverPic != null) {
            ZbjImageCache.getInstance()
                .downloadImage(
                    helper.getView<ImageView?>(com.telnoren.lite.R.id.img_service),
                    item.coverPic,
                    com.telnoren.lite.R.drawable.default_cover_image
                )
        }
        // A null service name is replaced by the placeholder "暂无". That makes the !! at the
        // setDrawableText call hold.
        var name: String? = "暂无"
        if (item.name != null) {
            name = item.name
        }
        val textView = helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_name)
        // The title is drawn by TextViewImageUtil, using item.standard and labelList.
        TextViewImageUtil().setDrawableText(
            context,
            textView,
            name!!,
            labelList,
            item.standard
        )
        // The shop avatar loads only when shopVO exists and its avatar is non-empty. It falls back
        // to icon_default_pig.
        if (item.shopVO != null && !item.shopVO?.avatar.isNullOrEmpty()) {
            ZbjImageCache.getInstance().downloadImage(
                helper.getView<ImageView?>(com.telnoren.lite.R.id.iv_shop_header),
                item.shopVO?.avatar,
                com.telnoren.lite.R.drawable.icon_default_pig
            )
        }
        val ad: TextView = helper.getView<View?>(com.telnoren.lite.R.id.tv_ad) as TextView
        // The ad badge shows only when adDto is present and its adId is non-empty.
        ad.setVisibility(if (item.adDto != null && !item.adDto.adId.isNullOrEmpty()) View.VISIBLE else View.GONE)

        //添加标签
        val tagLayout = helper.getView<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
        // Views inflated for an earlier item are removed first, so tags never pile up on a
        // recycled row.
        tagLayout.removeAllViews()
        if (item.ext == null || item.ext.isEmpty()) {
            tagLayout.setVisibility(View.GONE)
        } else {
            tagLayout.setVisibility(View.VISIBLE)
            var lableCountLength: Int? = null
            var totalLength = 0
            //找出标签总长度超出可视宽度时的位置
            if (item.ext != null) {
                // Adds the characters of each tag's valueName plus valueTag to a running total. It
                // stops at the first index where the width left, three quarters of the screen
                // minus 15dp per counted character, is no more than 15dp for each tag not yet
                // counted. Example: 1080px screen, 15dp = 45px, three tags of 6 characters each.
                // At index 0 the test is 810-270=540 <= 90, false. At index 1 it is 270 <= 45,
                // false. At index 2 it is 0 <= 0, true, so lableCountLength becomes 2. A null
                // valueName or valueTag throws here.
                for ((lableCount) in item.ext.withIndex()) {
                    totalLength +=
                        item.ext.get(lableCount).valueName!!.length + item.ext
                            .get(lableCount).valueTag!!.length
                    if (ZbjCommonUtils.getScreenWidth(tagLayout.getContext()) * 3 / 4 - totalLength * ZbjConvertUtils.dip2px(
                            tagLayout.getContext(),
                            15f
                        ) <=
                        (item.ext.size - lableCount - 1) * ZbjConvertUtils.dip2px(
                            tagLayout.getContext(),
                            15f
                        )
                    ) {
                        lableCountLength = lableCount
                        break
                    }
                }
            }
            // If any index overflowed, every tag hides its valueName text and gives tvWord the
            // fully rounded background. Otherwise all tags show both texts with the left-rounded
            // background. Null texts are shown as empty strings here.
            for (shopLable in item.ext) {
                val view =
                    View.inflate(
                        tagLayout.getContext(),
                        com.telnoren.lite.R.layout.new_item_auth_tag,
                        null
                    ) as QMUIRoundLinearLayout
                val tvContent = view.findViewById<TextView>(com.telnoren.lite.R.id.tv_lable_content)
                val tvWord = view.findViewById<TextView>(com.telnoren.lite.R.id.tv_lable_word)
                if (lableCountLength != null) {
                    tvContent.setVisibility(View.GONE)
                    tvWord.setBackgroundResource(com.telnoren.lite.R.drawable.bg_radius_2)
                } else {
                    tvContent.setVisibility(View.VISIBLE)
                    tvWord.setBackgroundResource(com.telnoren.lite.R.drawable.bg_topandbottom_left_radius_2)
                }
                tvContent.setText(shopLable?.valueName ?: "")
                tvWord.setText(shopLable?.valueTag ?: "")
                tagLayout.addView(view)
            }
        }
        val shopNameView =
            helper.getView<TextView>(com.telnoren.lite.R.id.tv_shop_name)
        // When the shop has a star image, the name is capped at 7 ems to leave room beside it.
        // Otherwise the cap is 15.
        if (!TextUtils.isEmpty(item.shopVO?.star?.imgUrl)) {
            shopNameView.setMaxEms(7)
        } else {
            shopNameView.setMaxEms(15)
        }
        // name is reused for the shop name. It is reset to the placeholder first so that the
        // service name can never leak into this field.
        name = "暂无"
        if (item.shopName != null) {
            name = item.shopName
        }
        shopNameView.setText(name)
        val tvNoDirectStartLevel =
            helper.getView<TextView>(com.telnoren.lite.R.id.tvNoDirectStartLevel)
        val llOfficeStart = helper.getView<View>(com.telnoren.lite.R.id.llOfficeStart)
        // The evaluation area is shown only when proto exists. A non-empty format shows the
        // official star layout with proto. Otherwise a non-zero proto is shown as plain white
        // text, and 0 hides it.
        if (item.shopVO?.score?.proto != null) {
            helper.getView<LinearLayout>(com.telnoren.parttime.R.id.ll_evaluate).setVisibility(View.VISIBLE)
            if (item.shopVO?.score?.format != null && !item.shopVO?.score
                    ?.format
                    .isNullOrEmpty()
            ) {
                tvNoDirectStartLevel.setVisibility(View.GONE)
                llOfficeStart.setVisibility(View.VISIBLE)
                val tvOfficeStartLevel =
                    helper.getView<TextView>(com.telnoren.lite.R.id.tvOfficeStartLevel)
                tvOfficeStartLevel.setText(item.shopVO?.score?.proto.toString())
            } else {
                llOfficeStart.setVisibility(View.GONE)
                if (item.shopVO?.score?.proto != 0f) {
                    tvNoDirectStartLevel.setVisibility(View.VISIBLE)
                    tvNoDirectStartLevel.setText(item.shopVO?.score?.proto.toString())
                    tvNoDirectStartLevel.setTextColor(Color.parseColor("#FFFFFF"))
                } else {
                    tvNoDirectStartLevel.setVisibility(View.GONE)
                }
            }
        } else {
            helper.getView<LinearLayout>(com.telnoren.parttime.R.id.ll_evaluate).setVisibility(View.GONE)
        }
        val tv_score = helper.getView<TextView>(com.telnoren.parttime.R.id.tv_score)
        val sale_num = helper.getView<TextView>(com.telnoren.lite.R.id.tv_sale_num)
        val tvServiceAbandonPrice =
            helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_abandon_price)
        val rlActivityIcon =
            helper.getView<RelativeLayout>(com.telnoren.lite.R.id.rl_activity_icon)
        // Sales and comment counts show their format text, or "0" when the count object or its
        // format is null.
        sale_num.setText(item.saleCount?.format ?: "0")
        tv_score.setText(item.commentCount?.format ?: "0")
        helper.getView<View?>(com.telnoren.lite.R.id.tv_consult)
            .setOnClickListener(object: View.OnClickListener {
                override fun onClick(v: View?) {
                    // QQUtils.isFastClick drops repeated taps, so the reports and the IM request
                    // below are not sent twice.
                    if (QQUtils.isFastClick()) return
                    // The ad click is reported only when an ad with an adId is attached.
                    if (!(item.adDto == null) && item.adDto?.adId != null) {
                        AdvClickUtils.onAdvClick(item.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item.traceId)
                    // The consult tap is reported twice: once as "service_detail", keyed by
                    // "shopId-id", and once as "IM", keyed by the service id alone.
                    AdvClickUtils.onAdServiceClick(
                        context,
                        item.adDto,
                        item.pdcode,
                        "service_detail",
                        item.shopId.toString() + "-" + item.id,
                        item.pst
                    )
                    AdvClickUtils.onAdServiceClick(
                        context,
                        item.adDto,
                        item.pdcode,
                        "IM",
                        item.id.toString(),
                        item.pst
                    )

                    // The card is serialised to JSON as the chat payload, so the conversation can
                    // show this service by its id and standardVersion.
                    val card = MessageCard()
                    card.type = "CustomService"
                    card.Id = item.id.toString()
                    card.version = item.standardVersion
                    val map: HashMap<String, String> =
                        java.util.HashMap<String, String>()
                    // A null shop name is sent as an empty string, so the map never holds null
                    // values.
                    map[QQUtils.KEY_USERID] = item.shopId.toString()
                    map[QQUtils.KEY_NAME] = if (item.shopName == null) "" else item.shopName
                    map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(card)

                    val imCloudDataMsgBean = IMCloudDataMsgBean()
                    // The current time in milliseconds is set as the random field. The three scene
                    // fields are the first three entries of scean_5_216_306, each parsed to an Int
                    // and printed back as a string.
                    imCloudDataMsgBean.setRandom(System.currentTimeMillis())
                    imCloudDataMsgBean.setScene(FasterIMSceanUtils().scean_5_216_306[0].toInt().toString())
                    imCloudDataMsgBean.setSubScene(FasterIMSceanUtils().scean_5_216_306[1].toInt().toString())
                    imCloudDataMsgBean.setExtScene(FasterIMSceanUtils().scean_5_216_306[2].toInt().toString())
                    // The service id is set both on the outer bean and on the nested DataBean. The
                    // nested bean is stored as its own JSON string inside the outer one, and the
                    // outer bean is serialised again as KEY_SCENE_DATA.
                    imCloudDataMsgBean.dataId = item.id.toString()
                    val dataBean = IMCloudDataMsgBean.DataBean()
                    dataBean.setDataId(item.id.toString())
                    dataBean.setName(item.name)
                    imCloudDataMsgBean.setData(Gson().toJson(dataBean))
                    map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                    // The third scene entry is also passed unchanged as the scene argument of the
                    // IM request.
                    QQUtils(context).requestUserIm(
                        map,
                        FasterIMSceanUtils().scean_5_216_306[2],
                        false
                    )
                }
            })
        val root_lay = helper.getView<View?>(com.telnoren.parttime.R.id.root_lay)
        // Unlike the consult handler, this one has no fast-click guard.
        root_lay.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // Invalid rows (dataKind 2) ignore taps on the row.
                if (item.dataKind == 2) {
                    return
                }
                if (!(item.adDto == null) && item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                // 增加traceId
                UnionJsonUtils.addTraceId(item.traceId)
                //adv:广告上报
                AdvClickUtils.onAdServiceClick(
                    context,
                    item.adDto,
                    item.pdcode,
                    "service_detail",
                    item.shopId.toString() + "-" + item.id,
                    item.pst
                )
                // After the ad reports, a plain click log is written with the service id, and then
                // the detail page opens.
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement( "service_detail", item.id.toString())
                )
                // Standard services use the overload that also takes standardVersion, the
                // leaderboard and an extra false flag. Other services pass only the id, shop id,
                // ad and position.
                if (item.standard) {
                    ServiceDetailStandardActivity.open(
                        context,
                        item.id.toString(),
                        false,
                        item.shopId.toString(),
                        false,
                        item.standardVersion,
                        item.leaderboard,
                        item.adDto,
                        item.pst
                    )
                } else {
                    ServiceDetailStandardActivity.open(
                        context,
                        item.id.toString(),
                        false,
                        item.shopId.toString(),
                        item.adDto,
                        item.pst
                    )
                }
            }
        })
        // Only the first activity's icon is collected, and only when that icon is non-null.
        if (item.activityList != null && item.activityList.size > 0) {
            if (item.activityList?.get(0)?.icon != null) {
                labelList.add(item.activityList?.get(0)!!.icon)
            }
        }
        helper.getView<View>(com.telnoren.lite.R.id.tv_service_price_fuhao)
            .setVisibility(View.VISIBLE)
        // An activity price is used only when the first activity has an origin value. In that case
        // the regular price is shown struck through, as its format followed by its unit format, or
        // as empty text when its origin is empty.
        if (item.activityList != null && item.activityList.size > 0 && item.activityList?.get(0)?.activityPrice
                ?.origin != null
        ) {
            tvServiceAbandonPrice.setVisibility(View.VISIBLE)
            rlActivityIcon.setVisibility(View.VISIBLE)
            tvServiceAbandonPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
            if (!item.price?.origin.isNullOrEmpty()) {
                tvServiceAbandonPrice.text = "${item.price?.format}${item.price?.unitFormat.string()}"
            } else {
                tvServiceAbandonPrice.text = ""
            }
            helper.getView<View>(com.telnoren.lite.R.id.tv_service_price_fuhao)
                .setVisibility(View.VISIBLE)
            // A trailing ".00" or ".0" is trimmed: "99.00" becomes "99" and "9.0" becomes "9",
            // while "99.50" stays unchanged.
            helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price)
                .setText(item.activityList[0].activityPrice.origin
                    .removeSuffix(".00").removeSuffix(".0"))
            helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price)
                .setTextSize(17f)
            helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_unit)
                .setText(item.activityList[0].activityPrice.unit.string())
        } else {
            tvServiceAbandonPrice.setVisibility(View.GONE)
            rlActivityIcon.setVisibility(View.GONE)
            // Without an activity price, a non-empty price unit shows the trimmed origin at 17sp
            // with its unit format. An empty unit shows the trimmed origin alone at 18sp, and a
            // null price then prints "null". This branch writes no unit text.
            if (!item.price?.unit.isNullOrEmpty())
            {
                helper.getView<View>(com.telnoren.lite.R.id.tv_service_price_fuhao).setVisibility(View.VISIBLE)
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price).text =
                    item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price).setTextSize(17f)
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_unit).text =
                    item.price.unitFormat.string()
            } else {
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price).text =
                    item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0").toString()
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price).setTextSize(18f)
            }
        }
        // A displayed price of "0" is replaced. Services tagged t_zmn show "30" with the unit
        // "/起". All others show a negotiated-price text with no unit and no currency symbol.
        if (helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price)
                .getText() == "0"
        ) {
            if (item.tags != null && item.tags.containsKey("t_zmn")) {
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price)
                    .setText("30")
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_unit)
                    .setText("/起")
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price)
                    .setTextSize(16f)
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price_fuhao)
                    .setVisibility(View.VISIBLE)
            } else {
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price)
                    .setText("费用面议")
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_unit)
                    .setText("")
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price)
                    .setTextSize(16f)
                helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price_fuhao)
                    .setVisibility(View.GONE)
            }
        } else {
            helper.getView<TextView>(com.telnoren.lite.R.id.tv_service_price_fuhao)
                .setVisibility(View.VISIBLE)
        }
        val tv_bangdan_paiming_name =
            helper.getView<TextView>(com.telnoren.lite.R.id.tv_bangdan_paiming_name)
        val tv_bangdan_paiming_ranking =
            helper.getView<TextView>(com.telnoren.lite.R.id.tv_bangdan_paiming_ranking)
        val ll_bangdan_flage =
            helper.getView<LinearLayout>(com.telnoren.lite.R.id.ll_bangdan_flage)
        val ll_bangdan_container =
            helper.getView<LinearLayout>(com.telnoren.lite.R.id.ll_bangdan_container)
        // The badge appears only when the leaderboard has a non-empty name. The else branch hides
        // only the container.
        if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard?.leaderboardName)) {
            ll_bangdan_flage.setVisibility(View.VISIBLE)
            ll_bangdan_container.setVisibility(View.VISIBLE)
            // A tap opens the ranking page on the top activity only when rankingType is non-empty.
            // rankingType.toInt() throws if it is not an integer.
            ll_bangdan_flage.setOnClickListener {
                if (!TextUtils.isEmpty(item.leaderboard.rankingType)) {
                    val cpId = item.leaderboard.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(
                        ClickElement("ranklist_marking", item.id.toString())
                    )
                    RankingDetailActivity.start(
                        ZbjContainer.getInstance().getTopActivity(),
                        item.leaderboard.rankingType.toInt(),
                        item.leaderboard.categoryId.toString()
                    )
                }
            }
            // Names of 26 or more characters are split into two views. Example: a 30-character
            // name shows characters 0 to 18 in the name view and "..." plus characters 26 to 29 in
            // the ranking view. Shorter names appear in full, and the ranking view is hidden.
            val length: Int = item.leaderboard?.leaderboardName!!.length
            if (length >= 26) {
                tv_bangdan_paiming_name.setText(
                    item.leaderboard!!.leaderboardName.substring(
                        0,
                        19
                    )
                )
                tv_bangdan_paiming_ranking.setVisibility(View.VISIBLE)
                tv_bangdan_paiming_ranking.setText(
                    "..." + item.leaderboard!!.leaderboardName.substring(
                        length - 4,
                        length
                    )
                )
            } else {
                tv_bangdan_paiming_name.setText(item.leaderboard!!.leaderboardName)
                tv_bangdan_paiming_ranking.setVisibility(View.GONE)
            }
            if (item.leaderboard?.rankingType !=null)
            {
                if (item.leaderboard?.rankingType == "1" || item.leaderboard?.rankingType == "7") {

                }
            }
        } else {
            ll_bangdan_container.setVisibility(View.GONE)
        }

        //放心购logo添加到界面
        val ivFangxingou = helper.getView<ImageView>(com.telnoren.lite.R.id.iv_fangxingou)
        // The easy-buy icon URL comes from the cached PRO_CONFIG data, with R.drawable.fangxingou
        // as the fallback image. When that cache is empty, the icon's visibility is left as it
        // was.
        if (item.easyBy) {
            val cacheData = ZbjDataCache.getInstance()
                .getModelData(DataCacheConfig.PRO_CONFIG)
            if (cacheData != null) {
                ivFangxingou.setVisibility(View.VISIBLE)
                val getProConfigData = cacheData as GetProConfigReponse.Data
                ZbjImageCache.getInstance().downloadImage(
                    ivFangxingou,
                    getProConfigData.easyByIcon,
                    R.drawable.fangxingou
                )
            }
        } else {
            ivFangxingou.setVisibility(View.GONE)
        }

        //查找 是否所有的图标都是空 如果所有为空 则将其设置为gone
        val easyBy = item.easyBy
        // The guarantee container is hidden only when the item is not easy-buy and has no tags.
        if (!easyBy &&
            (item.ext == null ||
                    item.ext.size == 0)
        ) {
            helper.getView<View>(com.telnoren.lite.R.id.ll_gurantee_container_lable)
                .setVisibility(View.GONE)
        } else {
            helper.getView<View>(com.telnoren.lite.R.id.ll_gurantee_container_lable)
                .setVisibility(View.VISIBLE)
        }
    }

    /**
     * Keeps the constructor context in the field used by the click handlers.
     */
    init{
        this.context = context
    }
}
