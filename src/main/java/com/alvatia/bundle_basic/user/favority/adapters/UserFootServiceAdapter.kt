/*
 * Backs a RecyclerView of browsing-history service records held as FServiceVO entries, showing one
 * placeholder row when the list is empty and otherwise a swipeable row per record with date
 * header, cover, tags, shop, rating, price, ranking badge and click handlers. Data enters through
 * setDataList, which either replaces or appends, and leaves through removeAll and deleteItem, each
 * of which refreshes the whole list. getItemCount and getItemViewType work together so that an
 * empty list yields exactly one TYPE_EMPTY row. Deleting a row sends a ViewHistoryDeleteRequest to
 * the UserFootServiceView, closes any open swipe menu and then drops the entry locally.
 */
package com.alvatia.bundle_basic.user.favority.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import cn.com.chinatelecom.account.api.CtAuth

import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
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
import com.alvatia.bundle_basic.user.favority.request.ViewHistoryDeleteRequest
import com.alvatia.bundle_basic.user.favority.view.UserFootServiceView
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

import org.jios.elemt.swipe.SwipeMenuLayout

/**
 * context inflates rows and launches screens; view receives the delete requests built in
 * bindServices.
 */
class UserFootServiceAdapter(var context: Context, var view: UserFootServiceView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by every bind; row positions equal list indices, and the date header
     * grouping relies on the order of its entries.
     */
    var dataList: MutableList<FServiceVO> = ArrayList()

    /**
     * View type codes returned by getItemViewType; onCreateViewHolder only tells TYPE_EMPTY apart
     * from everything else.
     */
    companion object {
        //空布局
        const val TYPE_EMPTY = 0

        //正常item布局
        const val TYPE_ITEM = 1

        //底部footer布局
        const val TYPE_FOOTER = 2
    }

    /**
     * With isNext false the held rows are cleared first; with true the new entries are appended.
     * Example: 10 rows held and 10 passed gives 20 with isNext true and 10 with false. A null list
     * throws at the !! below.
     */
    fun setDataList(list: List<FServiceVO>?, isNext: Boolean) {
        if (!isNext) {
            this.dataList.clear()
        }
        this.dataList.addAll(list!!)
        // Whole-list refresh, so the placeholder row is swapped out or back in together with the
        // items.
        notifyDataSetChanged()
    }

    /**
     * TYPE_EMPTY gets the placeholder layout; any other type, TYPE_FOOTER included, gets the
     * service item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_EMPTY) {
            val inflate: View = LayoutInflater.from(context).inflate(R.layout.layout_foot_empty_view,parent, false)
            return EmptyViewHolder(inflate)
        } else {
            val inflate: View = LayoutInflater.from(context).inflate(R.layout.layout_foot_service_item, parent, false)
            return ItemViewHolder(inflate)
        }
    }

    /**
     * Dispatches by holder class rather than by view type, so a holder of any other class is left
     * unbound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ItemViewHolder) {
            bindServices(holder, position)
        }else if (holder is EmptyViewHolder){
            bindEmptyView(holder)
        }
    }

    /**
     * With an empty list position 0 is the placeholder. A position at or past the list size maps
     * to TYPE_FOOTER; since getItemCount equals the size when records exist, positions 0 to size-1
     * resolve to TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            //如果当前是空集合,则此position显示空布局
            this.dataList.size == 0 && position == 0 ->{
                TYPE_EMPTY
            }
            //position（当前point）+1 > list.size的话，则表示当前是底部刷新
            position + 1 > dataList.size -> TYPE_FOOTER
            else -> TYPE_ITEM
        }
    }


    /**
     * Real record count, unlike getItemCount, which reports 1 for an empty list because of the
     * placeholder row.
     */
    fun getDataCount(): Int {
        return this.dataList.size
    }

    /**
     * One row is reported for an empty list so the placeholder can show; 0 records gives 1, 5
     * records gives 5.
     */
    override fun getItemCount(): Int {
        return if (dataList.size == 0) 1 else this.dataList.size
    }

    /**
     * Caches only the date header text and the swipe-menu delete button; every other child is
     * looked up with findViewById on each bind.
     */
    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var dataView: TextView = itemView.findViewById(R.id.item_title_layout)
        var btnDelete: Button = itemView.findViewById(com.telnoren.base.R.id.btnDelete)
    }

    /**
     * The !! makes a null view throw here rather than inside RecyclerView.ViewHolder.
     */
    class EmptyViewHolder(view: View?) : RecyclerView.ViewHolder(view!!) {

    }

    private fun bindEmptyView(holder: EmptyViewHolder) {
        // Html.fromHtml renders the first line in the default color and, after the break, the
        // second line in grey #999999.
        holder.itemView.findViewById<TextView>(com.telnoren.parttime.R.id.tv_empty).text= Html.fromHtml("暂无浏览记录<br><font color=\"#999999\">快去挑选优质服务</font>")
    }

    /**
     * Skips the refresh when nothing is held, so clearing an already empty list does not redraw.
     */
    fun removeAll() {
        if (this.dataList != null && this.dataList.size > 0) {
            this.dataList.clear()
            notifyDataSetChanged()
        }
    }

    /**
     * Fills one item row. Most visibilities and texts are set on both branches of their condition
     * because holders are recycled and would otherwise keep the previous record's state. The click
     * listeners set here capture this service and this position.
     */
    private fun bindServices(holder: ItemViewHolder, position: Int) {
        if (this.dataList == null || this.dataList.size == 0) {
            return
        }
        val service = this.dataList[position]
        val hearderTitle = service.createDate
        // The header shows only on the first row of a run sharing the same createDate. Example:
        // dates A, A, B show the header at rows 0 and 2 and hide it at row 1.
        if (position > 0 && hearderTitle == this.dataList!![position - 1].createDate) {
            holder.dataView.visibility = View.GONE
        } else {
            holder.dataView.visibility = View.VISIBLE
            holder.dataView.text = hearderTitle
        }

        // Icon list handed to TextViewImageUtil together with the name; the first activity's icon
        // is appended to this same list further down.
        val tagList = ArrayList<String>()
        // Reset per bind: the clickable root is shown and the iv_bone image is hidden.
        holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.root_lay).visibility= View.VISIBLE
        holder.itemView.findViewById<ImageView>(R.id.iv_bone).visibility= View.GONE
        var coverPic = service.coverPic
        if (coverPic != null) {
            // default_cover_image is passed as the placeholder drawable for the download.
            ZbjImageCache.getInstance().downloadImage(holder.itemView.findViewById<ImageView>(R.id.img_service), coverPic, R.drawable.default_cover_image)
        }

        // A missing name falls back to the placeholder label.
        var name = if (service.name == null) "暂无" else service.name
        val tvServiceName: TextView = holder.itemView.findViewById(R.id.tv_service_name)
        var textViewImageUtil = TextViewImageUtil()
        // setDrawableText receives the standard flag along with the name and the tag list.
        textViewImageUtil.setDrawableText(context, tvServiceName, name, tagList, service.standard)


        val ivSelf: QMUIRoundButton = holder.itemView.findViewById<QMUIRoundButton>(R.id.iv_self_support)
        // The iv_self_support badge appears only when shopVO is present and its shopType equals 1.
        if (service.shopVO != null && (service.shopVO!!.shopType==1)){
            ivSelf.visibility= View.VISIBLE
        }else{
            ivSelf.visibility= View.GONE
        }
        // Tapping the badge logs autotrophy_clicked and opens the web bundle with the URL cached
        // under selfUrl, launched through CtAuth.mContext rather than the adapter context.
        ivSelf.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("autotrophy_clicked", null))
            ZbjContainer.getInstance().goBundle(CtAuth.mContext, "web",
                Bundle().apply {
                    putString("url", ZbjDataCache.getInstance().getStringData("selfUrl"))
                })
        }

        val adTextView: TextView = holder.itemView.findViewById(R.id.tv_ad)
        // The ad marker needs both an adDto and a non-empty adId.
        adTextView.visibility = if (service.adDto != null && !TextUtils.isEmpty(service.adDto.adId)) View.VISIBLE else View.GONE

        //标签 ext
        var tagLabView: QMUIFloatLayout = holder.itemView.findViewById(com.telnoren.parttime.R.id.qfl_tag)
        // Tag views are rebuilt from scratch on each bind because a recycled row still holds the
        // previous record's tags.
        tagLabView.removeAllViews()

        var curLength = 0//记录当前总长度
        var curPosition: Int? = null//记录在第几个标签处需要截断，截断时所有tag都不显示name
        service.ext?.let {
            if (it.isNotEmpty()) {
                tagLabView.visibility = View.VISIBLE
                //计算当前实际总长度
                for (i in service.ext?.indices!!) {
                    // valueName and valueTag must be non-null here; a null one throws at the !!.
                    curLength += service.ext!!.get(i).valueName!!.length + service.ext!!.get(i).valueTag!!.length
                    // The budget is three quarters of the screen width; each character counted so
                    // far costs 15dp, and the loop stops at the first tag i whose leftover budget
                    // is no more than 15dp per tag still after i. Example: 1080px wide with 15dp =
                    // 45px gives 810px; after 16 characters (720px) 90px remain, and with 2 tags
                    // left (90px) tag i becomes the cut point.
                    if (ZbjCommonUtils.getScreenWidth(tagLabView.context) * 3 / 4 - ZbjConvertUtils.dip2px(tagLabView.context, 15f) * curLength <= (service.ext!!.size - i - 1) * ZbjConvertUtils.dip2px(tagLabView.context, 15f)) {
                        curPosition = i
                        break
                    }

                }
                // One inflated tag view per ext entry, added in list order.
                for (label in service.ext!!) {
                    var inflate = View.inflate(tagLabView.context, R.layout.new_item_auth_tag, null) as QMUIRoundLinearLayout
                    var tvTagName = inflate.findViewById<TextView>(R.id.tv_lable_content)
                    var tvTagStatusValue = inflate.findViewById<TextView>(R.id.tv_lable_word)

                    // A single cut point applies to every tag: all names are hidden and values get
                    // bg_radius_2; with no cut point names show and values get
                    // bg_topandbottom_left_radius_2.
                    if (curPosition != null) {//需要截断
                        tvTagName.visibility = View.GONE
                        tvTagStatusValue.setBackgroundResource(R.drawable.bg_radius_2)
                    } else {
                        tvTagName.visibility = View.VISIBLE
                        tvTagStatusValue.setBackgroundResource(R.drawable.bg_topandbottom_left_radius_2)
                    }

                    tvTagName.text = label?.valueName?:""
                    tvTagStatusValue.text = label?.valueTag?:""
                    tagLabView.addView(inflate)
                }
            } else tagLabView.visibility = View.GONE
        }?:run{
            tagLabView.visibility = View.GONE
        }

        var tvShopName: TextView = holder.itemView.findViewById(R.id.tv_shop_name)
        var url = service.shopVO?.star?.imgUrl
        // The name is capped at 7 ems only when a star image URL exists and the self badge is
        // visible; every other case allows 15.
        if (!TextUtils.isEmpty(url)) {
            if (ivSelf.visibility == View.VISIBLE){
                tvShopName.maxEms = 7
            }else{
                tvShopName.maxEms = 15
            }
        }else{
            tvShopName.maxEms = 15
        }
        tvShopName.text = service.shopName ?: "暂无"

        val tvNoDirectStartLevel = holder.itemView.findViewById<TextView>(R.id.tvNoDirectStartLevel)
        val llOfficeStar = holder.itemView.findViewById<View>(R.id.llOfficeStart)
        // The rating block needs a positive proto score; zero or a missing score hides
        // ll_evaluate.
        if (service.shopVO?.score?.proto != null && service.shopVO?.score?.proto!! > 0.0) {
            holder.itemView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.ll_evaluate).visibility= View.VISIBLE
            // A non-empty format selects the llOfficeStart layout; both branches display the proto
            // value, not format.
            if (!TextUtils.isEmpty(service.shopVO?.score?.format)) {
                tvNoDirectStartLevel.visibility = View.GONE
                llOfficeStar.visibility = View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tvOfficeStartLevel).text = "${service.shopVO?.score?.proto}"
            } else {
                llOfficeStar.visibility = View.GONE
                tvNoDirectStartLevel.visibility = View.VISIBLE
                tvNoDirectStartLevel.text = "${service.shopVO?.score?.proto}"
                tvNoDirectStartLevel.setTextColor(Color.parseColor("#FFFFFF"))
            }
        } else {
            holder.itemView.findViewById<LinearLayout>(com.telnoren.parttime.R.id.ll_evaluate).visibility= View.GONE
        }

        var tvScore: TextView = holder.itemView.findViewById(com.telnoren.parttime.R.id.tv_score)
        var tvSaleNum = holder.itemView.findViewById<TextView>(R.id.tv_sale_num)//服务交易数量
        var tvAbandonPric = holder.itemView.findViewById<TextView>(R.id.tv_service_abandon_price)

        var rlActivityFlagView = holder.itemView.findViewById<RelativeLayout>(R.id.rl_activity_icon)//活动的标识
        // Missing counts fall back to 0 so a recycled row never shows another record's numbers.
        tvSaleNum.text = service.saleCount?.format ?: "0"
        tvScore.text = service.commentCount?.format ?: "0"
        //咨询按钮
        holder.itemView.findViewById<View>(R.id.tv_consult).setOnClickListener {
            // isFastClick drops rapid repeat taps before any tracking or chat request is made.
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }
            // Ad click reporting runs only for records carrying an adId; the two onAdServiceClick
            // calls below run for every record, one tagged service_detail with shopId-id and one
            // tagged IM with the id.
            if (service.adDto != null) {
                if (service.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(service.adDto, service.pst)
                }
            }
            //添加 联盟统计信息
            UnionJsonUtils.addTraceId(service.traceId)
            AdvClickUtils.onAdServiceClick(context, service.adDto, service.pdcode, "service_detail", service.shopId.toString() + "-" + service.id, service.pst)
            AdvClickUtils.onAdServiceClick(context, service.adDto, service.pdcode, "IM", service.id.toString(), service.pst)
            // The card describes the service as a CustomService; its JSON goes into the chat map
            // under KEY_CHAT_DATA.
            val messageCard = MessageCard()
            messageCard.type = "CustomService"
            messageCard.Id = service.id.toString()
            messageCard.version = service.standardVersion
            messageCard.shopId = service.shopId.toString()
            val map = HashMap<String, String>()
            map[QQUtils.KEY_USERID] = service.shopId.toString()
            map[QQUtils.KEY_NAME] = service.shopName ?: ""
            map[QQUtils.KEY_CHAT_DATA] = ZbjJSONHelper.objToJson(messageCard!!)

            //客制化场景
            var bean = IMCloudDataMsgBean()
            // random takes the current time; scene, subScene and extScene take elements 0, 1 and 2
            // of the same scene array, and element 2 is also passed to requestUserIm.
            bean.random = System.currentTimeMillis()
            bean.scene = FasterIMSceanUtils().scean_5_216_306[0].toString()
            bean.subScene = FasterIMSceanUtils().scean_5_216_306[1].toString()
            bean.extScene = FasterIMSceanUtils().scean_5_216_306[2].toString()
            bean.dataId = service.id.toString()
            var dataBean = IMCloudDataMsgBean.DataBean()
            dataBean.dataId = service.id.toString()
            dataBean.name = service.name

            // The data bean becomes a JSON string inside the outer bean, which is serialized again
            // for KEY_SCENE_DATA, so the data field holds nested JSON text.
            bean.data = Gson().toJson(dataBean)
            map[QQUtils.KEY_SCENE_DATA] = Gson().toJson(bean)

            // The chat request uses the shop id as the user and the shop name, empty when missing,
            // as the name.
            QQUtils(context).requestUserIm(map, FasterIMSceanUtils().scean_5_216_306[2], false)
        }

        //item跳转
        holder.itemView.findViewById<View>(com.telnoren.parttime.R.id.root_lay).setOnClickListener {
            // Row tap repeats the consult button's ad and trace reporting, without the IM event
            // and without the fast-click check, before opening the detail screen.
            if (service.adDto != null && service.adDto?.adId != null) {
                AdvClickUtils.onAdvClick(service.adDto, service.pst)
            }
            //添加 联盟统计信息
            UnionJsonUtils.addTraceId(service.traceId)
            AdvClickUtils.onAdServiceClick(context, service.adDto, service.pdcode, "service_detail", service.shopId.toString() + "-" + service.id, service.pst)
            // Standard services use the longer open overload that also passes standardVersion and
            // leaderboard.
            if (service.standard) {
                ServiceDetailStandardActivity.open(context, service.id.toString(), false, service.shopId.toString(), false, service.standardVersion, service.leaderboard, service.adDto, service.pst)
            } else {
                ServiceDetailStandardActivity.open(context, service.id.toString(), false,service.shopId.toString(), service.adDto, service.pst)
            }
        }
        //价格展示
        holder.itemView.findViewById<View>(R.id.tv_service_price_fuhao).visibility= View.GONE
        //活动icon显示
        if (service.activityList != null && service.activityList.size > 0){
            // Only the first activity is consulted; its icon, when present, is appended to
            // tagList.
            service.activityList[0]?.icon?.let{
                tagList.add(it)
            }
        }

        //有活动价时显示活动价，普通价划线显示
        if (service.activityList != null && service.activityList.size > 0 && service.activityList[0]?.activityPrice?.origin != null) {
            // Taken when the first activity has an origin price: the regular price appears struck
            // through and the activity price becomes the main price.
            tvAbandonPric.visibility = View.VISIBLE//划线价格
            rlActivityFlagView.visibility = View.VISIBLE//角标优惠
            // Assigning flags replaces every paint flag with strike-through alone.
            tvAbandonPric.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG;//中划线
            // The struck text is empty when price.origin is null or empty, otherwise format
            // followed by unitFormat.
            tvAbandonPric.text = if (service == null) "需服务商报价" else if (service?.price?.origin.isNullOrEmpty()) "" else "${service?.price?.format}${service?.price?.unitFormat.string()}"

            holder.itemView.findViewById<View>(R.id.tv_service_price_fuhao).visibility= View.VISIBLE

            holder.itemView.findViewById<View>(R.id.tv_service_price_fuhao).visibility= View.VISIBLE//显示￥
            // Trailing .00 or .0 is stripped, so 99.00 and 99.0 both show 99 while 99.50 stays
            // unchanged.
            holder.itemView.findViewById<TextView>(R.id.tv_service_price).text = service?.activityList?.get(0)?.activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0") //活动的原价格
            holder.itemView.findViewById<TextView>(R.id.tv_service_price).textSize = 17f
            holder.itemView.findViewById<TextView>(R.id.tv_service_unit).text = service?.activityList?.get(0)?.activityPrice?.unit.string()
        } else {//只有原价
            tvAbandonPric.visibility = View.GONE//划线价格
            rlActivityFlagView.visibility = View.GONE//角标优惠
            if (service == null) {
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).text = "需服务商报价"
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).textSize = 16f
            } else if (!service?.price?.unit.isNullOrEmpty()) {
                holder.itemView.findViewById<View>(R.id.tv_service_price_fuhao).visibility= View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).text = service?.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).textSize = 17f

                holder.itemView.findViewById<TextView>(R.id.tv_service_unit).text = service.price.unitFormat.string()
            } else {
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).text = "${service?.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")}"
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).textSize = 18f
            }
        }
        //零元服务的展示
        if(holder.itemView.findViewById<TextView>(R.id.tv_service_price).text=="0"){
            if(null!=service.tags&&service.tags.containsKey("t_zmn")){
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).text = "30"
                holder.itemView.findViewById<TextView>(R.id.tv_service_unit).text = "/起"
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).textSize = 16f
                holder.itemView.findViewById<View>(R.id.tv_service_price_fuhao).visibility= View.VISIBLE
            }else{
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).text = "费用面议"
                holder.itemView.findViewById<TextView>(R.id.tv_service_price).textSize = 16f
                holder.itemView.findViewById<TextView>(R.id.tv_service_unit).text = ""
                holder.itemView.findViewById<View>(R.id.tv_service_price_fuhao).visibility= View.GONE
            }
        }else{
            // Any nonzero price shows the currency sign, overriding the GONE set before the
            // pricing branches.
            holder.itemView.findViewById<View>(R.id.tv_service_price_fuhao).visibility= View.VISIBLE//显示￥
        }

        //榜单的跳转
        var tvBangdanItemNameView = holder.itemView.findViewById<TextView>(R.id.tv_bangdan_paiming_name)
        var tvBangdanRankingView = holder.itemView.findViewById<TextView>(R.id.tv_bangdan_paiming_ranking)
        var llBandanFlageView = holder.itemView.findViewById<LinearLayout>(R.id.ll_bangdan_flage)
        var llBandanContainerView = holder.itemView.findViewById<LinearLayout>(R.id.ll_bangdan_container)
        // The ranking badge needs a leaderboard with a non-empty leaderboardName.
        if (service?.leaderboard != null && !TextUtils.isEmpty(service?.leaderboard?.leaderboardName)) {
            llBandanFlageView.visibility = View.VISIBLE
            llBandanContainerView.visibility = View.VISIBLE
            // The tap does nothing without a rankingType; with one it logs ranklist_marking and
            // opens RankingDetailActivity from the top activity, converting rankingType with
            // toInt.
            llBandanFlageView.setOnClickListener {
                if (!TextUtils.isEmpty(service.leaderboard.rankingType)) {
                    var typeID = service.leaderboard.categoryId
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("ranklist_marking",service.id.toString()))
                    RankingDetailActivity.start(ZbjContainer.getInstance().topActivity, service.leaderboard.rankingType.toInt(), service.leaderboard.categoryId.toString())
                }
            }

            var nameCount = service?.leaderboard?.leaderboardName?.length
            // Names of 26 or more characters show their first 19 characters, then ... and the last
            // 4 in the second view. Example: a 30-character name shows characters 0 to 18, then
            // ... with characters 26 to 29.
            if (nameCount!! >= 26) {
                tvBangdanItemNameView.text = service?.leaderboard?.leaderboardName?.substring(0, 19)
                tvBangdanRankingView.visibility = View.VISIBLE
                tvBangdanRankingView.text = "..." + service?.leaderboard?.leaderboardName?.substring(nameCount - 4, nameCount)
            } else {
                tvBangdanItemNameView.text = service?.leaderboard?.leaderboardName
                tvBangdanRankingView.visibility = View.GONE
            }
        } else {
            llBandanContainerView.visibility = View.GONE
        }

        //是否是房心购
        var ivFangxinggou = holder.itemView.findViewById<ImageView>(R.id.iv_fangxingou)
        if (service.easyBy) {
            //加载房心购
            var getProConfigResponse = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            // The icon URL comes from the cached PRO_CONFIG model, cast to
            // GetProConfigReponse.Data, with fangxingou as the placeholder drawable.
            if (getProConfigResponse != null) {
                ivFangxinggou.visibility = View.VISIBLE
                val data = getProConfigResponse as GetProConfigReponse.Data
                ZbjImageCache.getInstance().downloadImage(ivFangxinggou, data.easyByIcon, R.drawable.fangxingou)
            }
        } else {
            ivFangxinggou.visibility = View.GONE
        }

        //全部都是空标签时强行隐藏
        var  easyBy =  service.easyBy
        // The guarantee row stays visible when easyBy is set or ext has entries; it turns
        // INVISIBLE only when easyBy is false and ext is null or empty.
        if(!(!easyBy&&(null==service.ext||service.ext?.size == 0))){
            holder.itemView.findViewById<View>(R.id.ll_gurantee_container_lable).visibility= View.VISIBLE
        }else{
            holder.itemView.findViewById<View>(R.id.ll_gurantee_container_lable).visibility= View.INVISIBLE //用gone会多出一些间距，这里用invisible隐藏
        }


        // Steps in order: log the click, ask the view to delete the record by service id, close
        // the open swipe menu, then remove the row locally without waiting for the request result.
        holder.btnDelete.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_delete", null))
            val request = ViewHistoryDeleteRequest()
            // type 1 marks this as a service record in the delete request; doc names the record.
            request.type = 1
            request.doc = service.id.toString()
            view.requestDeleteServiceInfo(request)
            // Any cached open swipe menu is closed so it does not stay open on a recycled row.
            var mViewCahce: SwipeMenuLayout? = SwipeMenuLayout.getViewCache();
            if (mViewCahce != null) {
                mViewCahce?.quickClose();
            }
            deleteItem(position)
        }
    }
    /**
     * Out-of-range positions are ignored; a valid one removes the entry and refreshes the whole
     * list, which brings back the placeholder row when the last entry goes.
     */
    fun deleteItem(position: Int){
        if((position>=0) and (position<dataList.size)){
            dataList.removeAt(position)
            notifyDataSetChanged()
        }
    }

}
