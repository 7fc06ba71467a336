/*
 * Binds a list of service cards plus one trailing load-more footer into a RecyclerView, and starts
 * detail pages and IM consultations from those cards. getItemCount adds one slot to mData, and
 * getItemViewType marks that last slot as type 1. getItemLayoutId and bindData branch on the same
 * type to inflate and fill either a card or the footer. The footer reads mFooter_state, which
 * changeState sets and isLoadingFinish tests, and noMoreMargin, which updateFullScreen computes. A
 * consult tap goes through fetChanceId, and its callback builds the IM request from sceanArr, type
 * and the item.
 */
package com.alvatia.bundle_channel.adapter

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.android.hydra.doraemon.dp2px
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.lite.R
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QQUtils

/**
 * Takes a context, a scene array, a source string and the item list. sceanArr must hold at least
 * three entries because the consult flow reads indexes 0, 1 and 2. source is passed unchanged to
 * ChanceIDManager.fetChanceId.
 */
class OfficiailServiceListAdapter(
        var context: Context,
        var sceanArr: Array<Int> = FasterIMSceanUtils().scean_5_2120_841,
        data: List<SearchServicesNewResponse.InnerDataBean>?,
        var source: String
) :
        BaseRecyclerAdapter<SearchServicesNewResponse.InnerDataBean>(context, data) {

    /**
     * Top margin in pixels applied to the footer's iv_jyb in state 2. It stays 0 until
     * updateFullScreen finds a positive gap, and a later gap that is not positive leaves the old
     * value in place.
     */
    var noMoreMargin = 0

    /**
     * Read when a consult tap happens, not when the card is bound, so a change applies to the next
     * tap without rebinding.
     */
    public var type = 0 //为0时取 categroyBottomRecommandList，否则取 categroyListZxZx
    /**
     * Gates the consult button and the choice between star tag and DSR score. Each check compares
     * with 1 through ?., so a null config hides all of them.
     */
    var switchConfig: SwitchConfig? = SwitchConfig()

    fun isLoadingFinish(): Boolean {
        // True only for state -1, whose footer branch hides the progress bar and the text.
        return mFooter_state == -1
    }

    /**
     * The footer sits at index mData.size, one past the last card, so only that row is rebound. A
     * state other than 1, -1 or 2 leaves the footer views as they were last bound.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    override fun getItemViewType(position: Int): Int {
        // The last position is always the footer. With an empty list, position 0 is the footer
        // because itemCount is 1.
        return if (position + 1 == itemCount) {
            1 // 列表尾部
        } else {
            0
        }
    }

    override fun getItemCount(): Int {
        // One extra slot for the footer, so the count is never 0.
        return mData.size + 1
    }

    fun updateFullScreen() {
        // Subtracts a fixed 270dp block and 171dp per card from the screen height to get the empty
        // space below the cards. For example, on a 2000 px screen where the two dp2px values are
        // 800 and 500 px, two cards leave 2000-800-1000 = 200 px. Three cards give -300 and change
        // nothing.
        val height = (BaseApplication.HEIGHT - dp2px(270f) - dp2px(171f) * mData.size).toInt()
        if (height > 0) {
            noMoreMargin = height
            // A full refresh, so the footer picks up the new margin the next time it is bound.
            notifyDataSetChanged()
        }
    }

    override fun bindData(
            holder: RecyclerViewHolder,
            position: Int,
            item: SearchServicesNewResponse.InnerDataBean?
    ) {
        // Every position but the last is a card; the final else branch fills the footer.
        if (getItemViewType(position) == 0) {
            // A null item or id 0 shows the iv_bone placeholder instead of the card and binds
            // nothing else.
            if (item == null || item.id == 0) {
                holder.getView<View>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                holder.getView<View>(R.id.iv_bone).visibility = View.VISIBLE
            } else {
                holder.getView<View>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                holder.getView<View>(R.id.iv_bone).visibility = View.GONE
                if (item.coverPic != null) {
                    // R.drawable.default_cover_image is the placeholder handed to the download for
                    // this ImageView.
                    ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.img_service), item.coverPic, R.drawable.default_cover_image)
                }
                val iv_self_support = holder.getTextView(R.id.iv_self_support)
                var serviceName = if (item.name == null) "暂无" else item.name
                // Only the first activity's icon is collected, and it decorates the title only for
                // shops whose shopType is not 1.
                var icons = arrayListOf<String>()
                if (item.activityList != null && item.activityList.size > 0) {
                    if (item.activityList[0]?.icon != null) {
                        icons.add(item.activityList[0]!!.icon)
                    }
                }
                val tv_service_name = holder.getView(R.id.tv_service_name) as MediumBoldTextView
                // shopType 1 is the official direct shop marked 官方直营 further down. Its title gets
                // the icon_office_dirct image, while other shops get the activity icons and the
                // standard flag.
                if (item.shopVO != null && item.shopVO.shopType == 1) {
                    var textViewImageUtil = TextViewImageUtil()
                    textViewImageUtil.setDrawableHightText(mContext, tv_service_name, serviceName, intArrayOf(R.drawable.icon_office_dirct))
                } else {
                    var textViewImageUtil = TextViewImageUtil()
                    textViewImageUtil.setDrawableText(mContext, tv_service_name, serviceName, icons, item.standard)
                }
                val tv_shop_name = holder.getTextView(R.id.tv_shop_name)
                val tvServicePriceAbandon = holder.getTextView(R.id.tv_service_abandon_price)
                var rl_activity_icon = holder.getView(R.id.rl_activity_icon) as RelativeLayout
                // The chat icon shows only when a shopVO exists and allows chat.
                if (item.shopVO != null && item.shopVO.chat) {
                    holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
                } else {
                    holder.getImageView(R.id.iv_chat).visibility = View.GONE
                }
                tv_shop_name.text = if (item.shopName == null) "暂无" else item.shopName
                // The self-support badge shows only for shopType 1; a null shopVO hides it.
                if (item.shopVO != null) {
                    if (item.shopVO != null && item.shopVO.shopType == 1) {
                        iv_self_support.visibility = View.VISIBLE
                    } else {
                        iv_self_support.visibility = View.GONE
                    }
                } else {
                    iv_self_support.visibility = View.GONE
                }
                // The struck-out old price and the activity badge appear only when the first
                // activity carries an origin price. That activity price then becomes the main
                // price.
                if (item.activityList != null && item.activityList.size > 0 && item.activityList[0]?.activityPrice?.origin != null) {
                    tvServicePriceAbandon.visibility = View.VISIBLE
                    rl_activity_icon.visibility = View.VISIBLE
                    // The strike-through flag is added with a bitwise or, so the paint's other
                    // flags are kept.
                    tvServicePriceAbandon.paint.flags = tvServicePriceAbandon.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
                    if (item == null) {
                        tvServicePriceAbandon.text = "需服务商报价"
                    } else {
                        // With no regular origin price, the struck-out slot shows the unit text
                        // instead, or empty text when the unit is null too.
                        if(item.price?.origin.isNullOrEmpty()){
                            tvServicePriceAbandon.text = item.price?.unit?.toString() ?: ""
                        }else{
                            // Only a trailing ".00" or ".0" is stripped, so "12.00" and "12.0"
                            // both become "12" and "12.05" stays.
                            tvServicePriceAbandon.text = item.price?.origin.toString().removeSuffix(".00").removeSuffix(".0")
                        }
                    }

                    // Uses the same .00/.0 trimming as the struck-out price, e.g. "88.00" becomes
                    // "88".
                    holder.getTextView(R.id.tv_service_price).text = item.activityList[0]!!.activityPrice.origin?.removeSuffix(".00")?.removeSuffix(".0")
                } else {
                    tvServicePriceAbandon.visibility = View.GONE
                    rl_activity_icon.visibility = View.GONE
                    if (item == null) {
                        holder.getTextView(R.id.tv_service_price).text = "需服务商报价"
                    } else if (item.price?.unit.isNullOrEmpty()) {
                        var price = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                        holder.getTextView(R.id.tv_service_price).text = price.toString()
                        // Only items tagged t_zmn are affected. Example: origin "0.00" trims to
                        // "0", and if ZbjStringUtils.parseInt yields 0 the fixed starting price
                        // replaces it.
                        if(item.tags != null && item.tags.containsKey("t_zmn") && ZbjStringUtils.parseInt(price) == 0){
                            holder.getTextView(R.id.tv_service_price).text = "30/起" //t_zmn 标签价格为0时显示起步价
                        }
                    } else {
                        holder.getTextView(R.id.tv_service_price).text = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0") + "/" + item.price.unit
                    }
                }
                val textView_score = holder.getTextView(com.telnoren.parttime.R.id.tv_score)
                val tv_sale_num = holder.getTextView(R.id.tv_sale_num)

                // Sales and comment counts are hidden when the formatted text is null, empty or
                // exactly "0"; any other text, such as "0.0", is shown.
                if (item.saleCount != null && !item.saleCount?.format.isNullOrEmpty() && item.saleCount?.format != "0") {
                    holder.getView<View>(R.id.ll_salecount_container).visibility = View.VISIBLE
                    tv_sale_num.text = item.saleCount?.format
                } else {
                    holder.getView<View>(R.id.ll_salecount_container).visibility = View.GONE
                }

                if (item.commentCount != null && !item.commentCount?.format.isNullOrEmpty() && item.commentCount?.format != "0") {
                    holder.getView<View>(R.id.ll_score).visibility = View.VISIBLE
                    textView_score.text = item.commentCount?.format
                } else {
                    holder.getView<View>(R.id.ll_score).visibility = View.GONE
                }
                var tvBangdanPaimingName = holder.getView(R.id.tv_bangdan_paiming_name) as TextView
                var tvBangdanPaimingRanking = holder.getView(R.id.tv_bangdan_paiming_ranking) as TextView
                var llBangdanFlage = holder.getView(R.id.ll_bangdan_flage) as LinearLayout
                var llBangdanContainer = holder.getView(R.id.ll_bangdan_container) as LinearLayout
                // The leaderboard row needs a non-null leaderboard with a non-empty name.
                if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
                    llBangdanFlage.visibility = View.VISIBLE
                    llBangdanContainer.visibility = View.VISIBLE
                    // The listener acts only when rankingType is non-empty. It then logs a
                    // ranklist_marking click with the item id and opens the BasicModeDialogUtil
                    // dialog; otherwise taps do nothing.
                    llBangdanFlage.setOnClickListener(View.OnClickListener {
                        if (!TextUtils.isEmpty(item.leaderboard.rankingType)) {
                            val categoryId = item.leaderboard.categoryId
                            ZbjClickManager.getInstance().insertNormalLog(
                                    ClickElement("ranklist_marking", "" + item.id) as ZbjClickElement?)
                            BasicModeDialogUtil().showDialog(mContext)
                        }
                    })
                    val length = item.leaderboard.leaderboardName.length
                    // Names of 26 or more characters are split across two views. The first 19
                    // characters go in the name view, and the last 4 follow "..." in the ranking
                    // view; e.g. a 30-character name shows characters 0–18, then "..." with
                    // characters 26–29.
                    if (length >= 26) {
                        val lastName = item.leaderboard.leaderboardName.substring(0, 19)
                        tvBangdanPaimingName.text = lastName
                        tvBangdanPaimingRanking.visibility = View.VISIBLE
                        val lastPaiming = item.leaderboard.leaderboardName.substring(length - 4, length)
                        tvBangdanPaimingRanking.text = "...$lastPaiming"
                    } else {
                        tvBangdanPaimingName.text = item.leaderboard.leaderboardName
                        tvBangdanPaimingRanking.visibility = View.GONE
                    }
                } else {
                    // INVISIBLE rather than GONE, so the row keeps its height whether or not a
                    // leaderboard exists.
                    llBangdanContainer.visibility = View.INVISIBLE
                }
                val iv_fangxingou = holder.getImageView(R.id.iv_fangxingou)
                if (item.easyBy) {
                    // The easy-buy icon also needs a cached PRO_CONFIG model; without one it stays
                    // hidden.
                    if (ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG) != null) {
                        iv_fangxingou.visibility = View.VISIBLE
                    } else {
                        iv_fangxingou.visibility = View.GONE
                    }
                } else {
                    iv_fangxingou.visibility = View.GONE
                }
                val easyBy = item.easyBy
                // The guarantee row shows when either easy-buy or at least one ext tag is present.
                // Otherwise INVISIBLE keeps its space.
                if (item.easyBy || (item.ext != null && item.ext.size != 0)) {
                    holder.getView<View>(R.id.ll_gurantee_container_lable).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.ll_gurantee_container_lable).visibility = View.INVISIBLE
                }
                var qfl_tag = holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
                // Cleared on every bind because holders are recycled and would otherwise append
                // tags to the previous item's ones.
                qfl_tag.removeAllViews()

                if (item.ext != null && item.ext.isNotEmpty()) {
                    qfl_tag.visibility = View.VISIBLE
                    for (lable in item.ext!!) {
                        // One inflated tag view per ext entry; a null entry or a null valueTag
                        // shows an empty label.
                        val view = View.inflate(qfl_tag.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                        (view.findViewById<View>(R.id.tv_lable_content) as TextView).text = lable?.valueTag ?: ""
                        qfl_tag.addView(view)
                    }
                } else {
                    qfl_tag.visibility = View.GONE
                }

                // The consult button exists only when consultingState is 1. Its label depends on
                // the t_zmn tag.
                if (switchConfig?.consultingState == 1) {
                    if (item.tags != null && item.tags.containsKey("t_zmn")) {
                        holder.getTextView(R.id.tv_consult).text = "预约上门"
                    } else {
                        holder.getTextView(R.id.tv_consult).text = "立即咨询"
                    }
                    holder.getView<View>(R.id.tv_consult).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.tv_consult).visibility = View.GONE
                }

                // The listener is attached even when the button is hidden; a GONE view receives no
                // taps.
                holder.getView<View>(R.id.tv_consult).setOnClickListener {
                    val serviceId = item.id
                    // Taps that QQUtils.isFastClick reports are dropped before any reporting is
                    // done.
                    if (QQUtils.isFastClick()) {
                        return@setOnClickListener
                    }
                    // The ad click is reported only when adDto and its adId are present. The trace
                    // id and both service-click reports are always sent: the detail report is
                    // keyed shopId-id and the IM report by id.
                    if (null != item.adDto && null != item.adDto?.adId) {
                        AdvClickUtils.onAdvClick(item.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item.traceId)
                    AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
                    AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "IM", "${item.id}", item.pst)
                    // The IM request is built only inside the callback, after ChanceIDManager
                    // answers. A null chanceId ends the flow with nothing sent.
                    fetChanceId(item) { chanceId, randomId, demandConsulting ->
                        chanceId ?: return@fetChanceId
                        var map = HashMap<String, String>()
                        var messageCard = MessageCard()
                        messageCard.type = "CustomService"
                        messageCard.Id = "${item.id}"
                        messageCard.version = item.standardVersion
                        messageCard.shopId = item.shopVO?.id.toString()
                        map[QQUtils.KEY_USERID] = chanceId
                        // Uses the same list choice as qwForm in fetChanceId, so both requests
                        // carry the same value.
                        map[QQUtils.KEY_QWFORM] = if (type == 0) LogicValueUtils.categroyBottomRecommandList[0] else LogicValueUtils.categroyListZxZx[0]
                        map[QQUtils.KEY_CHANCEID] = randomId ?: ""
                        map[QQUtils.KEY_NAME] = item.shopName ?: ""
                        map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard)
                        // demandConsulting is a Boolean?, so this is "true", "false" or "null".
                        map[QQUtils.KEY_DEMAND] = demandConsulting.toString()
                        var imCloudDataMsgBean = IMCloudDataMsgBean()
                        imCloudDataMsgBean.random = System.currentTimeMillis()
                        // For shopType 1, scene and subScene go through ImTranscodeUtil.transcode,
                        // and subScene also takes demandConsulting. Other shops send sceanArr[0]
                        // and sceanArr[1] as they are. extScene is sceanArr[2] in both cases.
                        imCloudDataMsgBean.scene = if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(sceanArr[0]).toString() else sceanArr[0].toString()
                        imCloudDataMsgBean.subScene = if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(sceanArr[1], demandConsulting).toString() else sceanArr[1].toString()
                        imCloudDataMsgBean.extScene = (if (item.shopVO?.shopType == 1) sceanArr[2] else sceanArr[2]).toString()
                        imCloudDataMsgBean.dataId = "${item.id}"
                        var imCloudDataMsgDataBean = IMCloudDataMsgBean.DataBean()
                        imCloudDataMsgDataBean.dataId = "${item.id}"
                        imCloudDataMsgDataBean.name = item.name
                        // The inner DataBean is serialised to a JSON string first, and that string
                        // is nested inside the outer bean's JSON.
                        imCloudDataMsgBean.data = Gson().toJson(imCloudDataMsgDataBean)
                        map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataMsgBean)
                        // The request gets the assembled map and sceanArr[2] whatever the shop
                        // type.
                        QQUtils(mContext).requestUserIm(map, if (item.shopVO?.shopType == 1) sceanArr[2] else sceanArr[2], false)
                    }
                }

                // A card tap does the same ad and trace reporting as the consult button, without
                // the fast-click guard, then opens the detail page.
                holder.getView<View>(com.telnoren.parttime.R.id.root_lay).setOnClickListener {
                    if (null != item.adDto && null != item.adDto?.adId) {
                        AdvClickUtils.onAdvClick(item.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item.traceId)
                    AdvClickUtils.onAdServiceClick(context, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
                    // Standard items use the overload that also passes standardVersion and the
                    // leaderboard; the others pass only ids, the ad and pst.
                    if (item.standard) {
                        ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
                    } else {
                        ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), item.adDto, item.pst)
                    }
                }

                val llEvaluate = holder.getView<View>(com.telnoren.parttime.R.id.ll_evaluate)
                val llOfficeStart = holder.getView<View>(R.id.llOfficeStart)
                val tvOfficeStartLevel = holder.getView<View>(R.id.tvOfficeStartLevel)
                val llNoOfficeStart = holder.getView<View>(R.id.llNoOfficeStart)
                val tvNoDirectStartLevel = holder.getView<View>(R.id.tvNoDirectStartLevel)
                //标品星级
                val llOfficeShopLevel = holder.getView<View>(R.id.llOfficeShopLevel)
                val rltTag = llOfficeShopLevel as QMUIRoundButton
                //评分
                val score = item.shopVO?.score?.proto
                // A score above 0 shows the DSR block, in the official or the non-official
                // star-level variant chosen by shopType. A null score or one of 0 or below hides
                // the block.
                if (score != null) {
                    if (score > 0) {
                        llEvaluate.visibility = View.VISIBLE

                        if (item.shopVO?.shopType == 1) {//官方直营
                            llOfficeStart.visibility = View.VISIBLE
                            llNoOfficeStart.visibility = View.GONE
                            (tvOfficeStartLevel as TextView).text = score.toString()
                        } else {
                            llOfficeStart.visibility = View.GONE
                            llNoOfficeStart.visibility = View.VISIBLE
                            (tvNoDirectStartLevel as TextView).text = score.toString()
                        }
                    } else {
                        llEvaluate.visibility = View.GONE
                    }
                } else {
                    llEvaluate.visibility = View.GONE
                }

                //星级不低于3星且有等级文案时显示服务商等级
                val star = item.shopVO?.star?.origin
                // Besides the star of at least 3, the tag needs format text of two or more
                // characters. It shows only the first two of them.
                if (star != null) {
                    if (star >= 3) {
                        val starText = item.shopVO?.star?.format
                        if (!starText.isNullOrEmpty()) {
                            if (starText.length >= 2) {
                                rltTag.visibility = View.VISIBLE
                                rltTag.text = item.shopVO?.star?.format?.subSequence(0, 2)
                            } else {
                                rltTag.visibility = View.GONE
                            }
                        } else {
                            rltTag.visibility = View.GONE
                        }
                    } else {
                        rltTag.visibility = View.GONE
                    }
                }else{
                    rltTag.visibility = View.GONE
                }
                // The visibilities set above act as eligibility flags here. The star tag wins when
                // its switch is 1 and it was eligible; DSR is used only when the tag is not
                // chosen; at most one of the two stays visible. Example: a non-official shop with
                // star 4, a long enough format, score 4.8 and starState 1 shows only the tag. With
                // starState 0 and dsrState 1 it shows only the score.
                if (item.shopVO?.shopType == 1) {//官方直营
                    if (switchConfig?.zyStarState == 1 && rltTag.visibility == View.VISIBLE) { //开关打开且有等级时展示服务商等级
                        rltTag.visibility = View.VISIBLE
                        llEvaluate.visibility = View.GONE
                    } else if (switchConfig?.zyDsrState == 1 && llEvaluate.visibility == View.VISIBLE) {
                        //开关打开且分数大于0时展示DSR
                        rltTag.visibility = View.GONE
                        llEvaluate.visibility = View.VISIBLE
                    } else { //都不显示
                        llEvaluate.visibility = View.GONE
                        rltTag.visibility = View.GONE
                    }
                } else { //非官方直营
                    if (switchConfig?.starState == 1 && rltTag.visibility == View.VISIBLE) { //开关打开且有等级时展示服务商等级
                        rltTag.visibility = View.VISIBLE
                        llEvaluate.visibility = View.GONE
                    } else {
                        if (switchConfig?.dsrState == 1 && llEvaluate.visibility == View.VISIBLE) {
                            //开关打开且分数大于0时展示DSR
                            rltTag.visibility = View.GONE
                            llEvaluate.visibility = View.VISIBLE
                        } else { //都不显示
                            llEvaluate.visibility = View.GONE
                            rltTag.visibility = View.GONE
                        }
                    }
                }
            }
        } else {
            // The footer drops any background inherited from the layout or an earlier bind.
            holder.itemView.background = null
            when (mFooter_state) {
                // State 1 shows the whole load area with the progress bar and a text from
                // LoadTextUtils.
                1 -> { //加载中
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                    val iv_jyb = holder.getView(R.id.iv_jyb) as BottomLoadMoreView
                    iv_jyb.initData()
                }
                -1 -> { //加载完成
                    // In state -1 the finished text is set but stays hidden; layout_load keeps its
                    // previous visibility.
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    var iv_jyb = holder.getView(R.id.iv_jyb) as BottomLoadMoreView
                    iv_jyb.initData()
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_finish)
                }
                2 -> { //没有更多
                    // State 2 hides the load area and shows the no-more text plus iv_jyb pushed
                    // down by noMoreMargin.
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = context.resources.getString(R.string.new_load_over)
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.iv_jyb).visibility = View.VISIBLE
                    var iv_jyb = holder.getView(R.id.iv_jyb) as BottomLoadMoreView
                    iv_jyb.initData()
                    // The cast needs iv_jyb's parent in layout_channel_official_load_more to be a
                    // LinearLayout. The margin is written into the existing params object.
                    var linearLayoutParams = holder.getView<View>(R.id.iv_jyb).layoutParams
                    linearLayoutParams = linearLayoutParams as LinearLayout.LayoutParams
                    linearLayoutParams.topMargin = noMoreMargin
                }
            }
        }
    }

    /**
     * Gathers category, shop, item, scene and source data into one ChanceIDManager.fetChanceId
     * call and hands its three results to callback. The default callback ignores them.
     */
    fun fetChanceId(item: SearchServicesNewResponse.InnerDataBean?, callback: (chanceId: String?, randomId: String?, demandConsulting: Boolean?) -> Unit = { chanceId, randomId, demandConsulting -> }) {
        val chanceIDManager = ChanceIDManager()
        // Precondition: item must be non-null. A missing, empty or non-numeric category3Id is
        // passed as a null category.
        val categoryId = item?.category3Id?.toIntOrNull()
        val categoryName = item!!.category3Name
        val shopId = item.shopId
        val shopIdText = item.shopId.toString()
        val tagList = mutableListOf(1448, 1461)
        val objectId = item.id.toString()
        // Uses the same first-element choice by type as the consult map, so both requests agree.
        val qwForm = (if (type == 0) LogicValueUtils.categroyBottomRecommandList else LogicValueUtils.categroyListZxZx)[0]
        val serviceName = item.name
        val address = "APP直营商城分类场首页-${item.name}服务-在线咨询"
        val fetIMUrlManager = FetIMUrlManager()
        val imShopId = item.shopId
        val imUrl = fetIMUrlManager.getImUrl(2, item.shopId.toString(), item.id.toString(), null, item.name)
        //官方直营传4，否则传-1
        val shopTypeValue = if (item.shopVO != null && item.shopVO.shopType == 1) 4 else -1
        // Here transcode gets no demandConsulting, which is known only from the callback. The
        // results are converted with toInt.
        val scene = if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(sceanArr[0]).toInt() else sceanArr[0]
        val subScene = if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(sceanArr[1]).toInt() else sceanArr[1]
        // Forwards chanceId, randomId and demandConsulting unchanged to the caller's callback.
        chanceIDManager.fetChanceId(mContext, source, categoryId, categoryName, shopIdText, tagList, objectId, 2, 1, 4, shopTypeValue, address, scene, subScene, serviceName, imUrl, qwForm, null, "APP-bottom-fw-list-card-consult") { chanceId, randomId, demandConsulting ->
            callback(chanceId, randomId, demandConsulting)
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        // View type 0 inflates a card; any other type inflates the load-more footer.
        return if (viewType == 0) R.layout.item_searchservices_new else R.layout.layout_channel_official_load_more
    }
}
