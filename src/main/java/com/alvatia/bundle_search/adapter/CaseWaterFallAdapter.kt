/*
 * Binds search-result rows of four view types into a staggered grid: case cards, brand billboard
 * floors, a full-span load-more footer and a publish showcase. convert switches on the holder's
 * item type and fills the layout registered for it in init. A case card's contact button reports
 * ad clicks, then calls fetChanceId, whose callback builds an IM config map with nested scene JSON
 * and asks QQUtils to open the chat. switchConfig, isNoData and publishViewContent are only read
 * while a row binds, so callers must set them before the rows are bound or notified again.
 */
package com.alvatia.bundle_search.adapter

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.publishmode.DemandPublishModeUtil
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchCasesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils

/**
 * The base multi-item adapter maps each bean's item type to one of the layouts registered in init,
 * and convert fills that layout.
 */
class CaseWaterFallAdapter(data: MutableList<SearchCasesNewResponse.InnerDataBean>) :
    BaseMultiItemQuickAdapter<SearchCasesNewResponse.InnerDataBean, BaseViewHolder>(
        data
    ) {
    /**
     * Read on every case-card bind: only consultingState equal to 1 shows the contact button, and
     * a null config hides it.
     */
    var switchConfig: SwitchConfig? = null
    /**
     * Receives taps on a whole case card; while it is null, taps do nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null

    /**
     * The values 2 and 3 are not registered, so only these four types get a layout and a branch in
     * convert.
     */
    companion object {
        val TYPE_CASES = 0
        val TYPE_IMG_JYB = 1
        val TYPE_BILLBOARD = 4
        val TYPE_PUB_SHOWCASE = 5
    }


    /**
     * Registration has to happen here, before any row binds, because the base adapter looks up a
     * row's layout by its item type.
     */
    init {
        //添加不同类型的视图，对应不同的布局
        addItemType(TYPE_CASES, R.layout.item_search_case_card)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(TYPE_BILLBOARD,R.layout.item_billboard_case_layout)
        addItemType(TYPE_PUB_SHOWCASE, R.layout.item_new_searchresult_middle_chance)

    }
    /**
     * Only true shows the tail text in the footer; null and false both show the loading layout.
     */
    var isNoData: Boolean?=null
    /**
     * The holder's item type decides which branch runs, and every branch sets visibility both ways
     * because recycled holders keep whatever the previous bind left.
     */
    override fun convert(holder: BaseViewHolder, innerDataBean: SearchCasesNewResponse.InnerDataBean?) {
        when (holder.itemViewType) {
            TYPE_CASES -> {
                // A bean with id 0 is treated like a missing bean: the card body is hidden, the
                // bone image is shown instead, and the click listener is cleared so a recycled
                // holder does not keep the previous bean's action.
                if(innerDataBean==null || innerDataBean.id==0){
                    holder.itemView.setOnClickListener(null)
                    //异常数据
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility=View.GONE
                    //骨架屏
                    holder.getView<ImageView>(R.id.iv_bone).visibility=View.VISIBLE
                }else{
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility=View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_bone).visibility=View.GONE

                    val url = innerDataBean.cover
                    // The radius side is only adjusted when a cover URL is loaded into the image.
                    if (url != null) {
                        Glide.with(mContext).load(url).into(holder.getView<ImageView>(R.id.img_case))
                        holder.getView<QMUIRadiusImageView2>(R.id.img_case).setHideRadiusSide(3)
                    }
                    // The chat icon needs both a shop and its chat flag; a missing shopVO hides
                    // it.
                    if (innerDataBean.shopVO != null && innerDataBean.shopVO.chat) {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                    } else {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE
                    }
                    // A null name and a null shop name both show the same fallback text.
                    val caseName = innerDataBean.name ?: "暂无"
                    holder.getView<TextView>(R.id.tv_case_name).text =
                        ShowUtils.getHighLightShowV2(caseName, "#FFFFF2AD")

                    holder.getView<TextView>(R.id.tv_shop_name).text =  innerDataBean.shopVO?.name?:"暂无"
                    // The views string is shown as given, and null shows "0".
                    holder.getView<TextView>(R.id.scean_count).text = innerDataBean.views?:"0"
                    // The ad tag is shown only when adDto exists and its adId is neither null nor
                    // empty.
                    holder.getView<TextView>(R.id.tv_ad).visibility = if(innerDataBean.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE
                    if (switchConfig?.consultingState == 1) {
                        holder.getView<QMUIRoundButton>(R.id.rb_contact).visibility = View.VISIBLE
                    } else {
                        holder.getView<QMUIRoundButton>(R.id.rb_contact).visibility = View.GONE
                    }
                    // A new listener is set on every bind, so it always captures the bean
                    // currently shown by this holder.
                    holder.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {
                        val caseId = innerDataBean.id
                        // Repeated taps within QQUtils' fast-click window are dropped before
                        // anything is reported or requested.
                        if (QQUtils.isFastClick()) {
                            return@setOnClickListener
                        }
                        // An ad click is reported only when the bean carries an ad id.
                        if (innerDataBean.adDto != null && innerDataBean.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(innerDataBean.adDto, innerDataBean.pst)
                        }
                        UnionJsonUtils.addTraceId(innerDataBean.traceId)
                        // Two reports go out for one tap with the same bean data, first labelled
                        // "case_detail", then "IM".
                        AdvClickUtils.onAdCaseClick(
                            mContext,
                            innerDataBean.adDto,
                            innerDataBean.pdcode,
                            "case_detail",
                            innerDataBean.id.toString(),
                            innerDataBean.pst
                        )
                        AdvClickUtils.onAdCaseClick(
                            mContext,
                            innerDataBean.adDto,
                            innerDataBean.pdcode,
                            "IM",
                            innerDataBean.id.toString(),
                            innerDataBean.pst
                        )
                        // The IM request is built only inside the callback; when it returns a null
                        // userId, nothing further happens.
                        fetChanceId(innerDataBean) { userId, chanceId, demandSource ->
                            if (userId == null) return@fetChanceId
                            val card = MessageCard()
                            card.type = "CustomCase"
                            card.Id = caseId.toString()
                            card.shopId = innerDataBean.shopVO?.id.toString()
                            // This map is the single argument handed to requestUserIm, so every
                            // key QQUtils needs is filled here.
                            val imConfig: HashMap<String, String?> = HashMap()
                            imConfig[QQUtils.KEY_NAME] = innerDataBean.shopVO?.name?: ""
                            imConfig[QQUtils.KEY_USERID] = userId
                            // A null chanceId is sent as an empty string rather than left out.
                            imConfig[QQUtils.KEY_CHANCEID] = chanceId?: ""  //商机Id
                            imConfig[QQUtils.KEY_QWFORM] =
                                LogicValueUtils.zbjAppCaseListZxzx[0]
                            imConfig[QQUtils.KEY_CHAT_DATA] =
                                ZbjJSONHelper.objToJson(card)
                            // demandSource is a nullable Boolean, so this value is "true", "false"
                            // or "null".
                            imConfig[QQUtils.KEY_DEMAND] = demandSource.toString()
                            val dataBean = IMCloudDataMsgBean()
                            dataBean.random = System.currentTimeMillis()
                            // A shopType of 1 sends the scene and subscene through
                            // ImTranscodeUtil, the subscene together with demandSource; any other
                            // shop type uses the first two raw entries unchanged.
                            val scean = if(innerDataBean.shopVO?.shopType==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0]).toString() else FasterIMSceanUtils().scean_5_215_478[0].toString()
                            val subScean = if(innerDataBean.shopVO?.shopType==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1], demandSource).toString() else FasterIMSceanUtils().scean_5_215_478[1].toString()
                            dataBean.scene = scean
                            dataBean.subScene = subScean
                            // extScene always uses the third entry without transcoding.
                            dataBean.extScene = FasterIMSceanUtils().scean_5_215_478[2].toString()

                            dataBean.dataId = innerDataBean.id.toString()
                            val dataBean1 = IMCloudDataMsgBean.DataBean()
                            dataBean1.dataId = caseId.toString()
                            dataBean1.name = innerDataBean.name
                            // The inner bean is turned into a JSON string first and stored in
                            // data, so the scene data put in the map is JSON that holds another
                            // JSON string.
                            dataBean.data = Gson().toJson(dataBean1)
                            imConfig[QQUtils.KEY_SCENE_DATA] = Gson().toJson(dataBean)
                            QQUtils(mContext).requestUserIm(
                                imConfig,
                                FasterIMSceanUtils().scean_5_215_478[2],
                                false
                            )
                        }
                    }


                    // getLayoutPosition is read when the tap happens, not at bind time, so the
                    // reported position follows later insertions and removals.
                    holder.itemView.setOnClickListener {
                        itemClickListener?.let {
                            it.onItemClick(innerDataBean, holder.getLayoutPosition())
                        }
                    }
                }
            }
            TYPE_BILLBOARD->{
                // A bean without brandInsertFloorItem leaves the frame exactly as the last bind
                // left it.
                if(innerDataBean?.brandInsertFloorItem!=null){
                    val mLayout= holder.getView<FrameLayout>(R.id.mLayout)
                    // Clearing first keeps a recycled holder from stacking a second board on top
                    // of an old one.
                    mLayout.removeAllViews()
                    // Services take priority: shops are shown only when the service list is null
                    // or empty, and when both are empty the frame stays empty.
                    if(innerDataBean.brandInsertFloorItem?.ftServices!=null&& innerDataBean.brandInsertFloorItem?.ftServices!!.size>0){
                        val serviceboardView = SearchServiceboardView(mContext)
                        serviceboardView.setType(1)
                        serviceboardView.setData(innerDataBean.brandInsertFloorItem)
                        mLayout.addView(serviceboardView)
                    } else if(innerDataBean.brandInsertFloorItem?.ftShops!=null&& innerDataBean.brandInsertFloorItem?.ftShops!!.size>0) {
                        val mLayout= holder.getView<FrameLayout>(R.id.mLayout)
                        val shopboardView = SearchShopboardView(mContext)
                        shopboardView.setType(1)
                        shopboardView.setData(innerDataBean.brandInsertFloorItem)
                        mLayout.addView(shopboardView)
                    }

                }
            }
            TYPE_IMG_JYB -> {
                // The cast requires the RecyclerView to use StaggeredGridLayoutManager; any other
                // layout manager would make it throw ClassCastException.
                val layoutManager = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // Full span makes the footer stretch across every column instead of sitting in a
                // single one.
                layoutManager.isFullSpan = true
                if(isNoData!=true){
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                }else{
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                }
                // initSearchData runs on every bind of the footer, not only on its first one.
                val view = holder.getView<View>(com.telnoren.parttime.R.id.bottomLoadMoreView)
                (view as BottomLoadMoreView).initSearchData()
            }
            TYPE_PUB_SHOWCASE->{
                // With a null showcaseItem no text is set, but the row height below is still
                // applied.
                innerDataBean?.showcaseItem?.let {
                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_mainTitle).text = it.mainTitle ?: ""
                    // A non-null publishViewContent overrides the item's descText; the empty
                    // string is the last fallback.
                    holder.getView<TextView>(R.id.tv_descText).text = publishViewContent ?: it.descText ?: ""
                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_subtitle).text = it.subTitle ?: ""
                    val buttonTitle = it.buttonText
                    val textView: TextView = holder.getView<TextView>(R.id.buttonText)
                    textView.text = buttonTitle ?: ""
                    // The publish text uses the same order (publishViewContent, then descText,
                    // then empty) after a fixed prefix, and it is read when the tap happens.
                    textView.setOnClickListener { v ->
                        DemandPublishModeUtil().getRequestPublishVsersion(
                            mContext,
                            "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX_SERVICE_WINDOW",
                            1,
                            null,
                            "我需要" + (publishViewContent ?: innerDataBean.showcaseItem.descText ?: "")
                        )
                    }
                    // The icon is downloaded only when it is non-empty, with the default cover as
                    // its placeholder.
                    if (!TextUtils.isEmpty(innerDataBean.showcaseItem.icon)) {
                        ZbjImageCache.getInstance().downloadImage(
                            holder.getView<ImageView>(R.id.iv_middle_search),
                            innerDataBean.showcaseItem.icon,
                            R.drawable.default_cover_image
                        )
                    }

                    val upRollView = holder.getView<UpRollView>(R.id.up_rollview)
                    // Rolling views are set only for a non-empty list, each item becoming a plain
                    // TextView holding its mainTitle; an empty list leaves the roll view's
                    // previous views in place.
                    if (innerDataBean.showcaseItem.list != null && innerDataBean.showcaseItem.list!!.size > 0) {
                        val viewsList: MutableList<View> = ArrayList()
                        if (innerDataBean.showcaseItem.list != null) {
                            for (item in innerDataBean.showcaseItem.list!!) {
                                val textView = TextView(mContext)
                                textView.text = item.mainTitle
                                viewsList.add(textView)
                            }
                        }
                        upRollView?.setViews(viewsList)
                    }
                }
                // The height follows the screen width in a 225:344 ratio, using integer math; for
                // example, a WIDTH of 1080 plus 30 px gives 1110 * 225 / 344 = 726.
                holder.itemView.layoutParams.height =
                    (BaseApplication.WIDTH + ZbjConvertUtils.dip2px(mContext, 10f)) * 225 / 344
            }
        }
    }

    /**
     * Set through setTextContent and read by the showcase row both while binding and when its
     * button is tapped.
     */
    var publishViewContent: String? = null

    /**
     * An empty string is ignored, so this method can never clear a value that was set before.
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content)) {
            publishViewContent = content
        }
    }



    /**
     * Hands a single url argument to the "web" bundle through ZbjContainer.
     */
    private fun showGuaranreeDialog( ) {
        val bundle = Bundle()
        bundle.putString("url", "https://m.market.example/ensurance")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * Returns both strings joined, with the first part in dark grey and the second in orange; for
     * A = "3" and B = "件" the spans cover [0, 1) and [1, 2).
     */
    private fun jointStr(strCountA: String, strCountB: String): SpannableStringBuilder {
        val tipStr = strCountA + strCountB
        val s = SpannableStringBuilder(tipStr)
        val colorA = ForegroundColorSpan(Color.parseColor("#333333"))
        val colorB = ForegroundColorSpan(Color.parseColor("#FF6900"))
        try {
            s.setSpan(colorA, 0, strCountA.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            s.setSpan(colorB, strCountA.length, tipStr.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return s
    }

    /**
     * Only onItemClick must be implemented, since the other three methods have empty default
     * bodies, and this adapter only ever calls onItemClick.
     */
    interface OnMyItemClickListener {
        fun onItemClick(
            item: SearchCasesNewResponse.InnerDataBean?,
            position: Int
        )

        fun onItemCMS(
            item: SearchCasesNewResponse.InnerDataBean?,
            position: Int,
            publishType: Int,
            keyword: String
        ) {
        }

        fun onItemChance(
            item: SearchCasesNewResponse.InnerDataBean?,
            position: Int,
            etContent: String?
        ) {
        }

        fun onItemTalent(
            item: SearchCasesNewResponse.InnerDataBean?,
            position: Int
        ) {
        }
    }

    /**
     * 咨询接口
     */
    fun fetChanceId(
        item: SearchCasesNewResponse.InnerDataBean?,
        callback: (userId: String?, chanceId: String?, demandSource: Boolean?) -> Unit = { _, _, _ -> },
    ) {
        // A non-empty categoryId wins, then a non-empty category3Id, and otherwise the category is
        // null.
        var categoryId = if (!TextUtils.isEmpty(item?.categoryId)) item?.categoryId else if (!TextUtils.isEmpty(
                item?.category3Id
            )
        ) item?.category3Id else null
        // A non-empty category id is passed through toInt, so a non-numeric id throws
        // NumberFormatException. The category name falls back on null only, not on empty. The id
        // is sent as item?.id.toString(), which turns a null item into the text "null". The
        // callback passes all three values through unchanged.
        ChanceIDManager().fetChanceId(
            mContext,
            "6536",
            if (TextUtils.isEmpty(categoryId)) null else categoryId!!.toInt(),
            if (item?.categoryName != null) item.categoryName else item?.category3Name,
            item?.shopVO?.id?.toString(),
            mutableListOf(1465, 1461, 1240),
            item?.id.toString(),
            3,
            1,
            5,
            if (item?.shopVO?.shopType==1) 4 else -1,
            "APP直营商城搜索-" + item?.name+"案例-在线咨询",
            if(item?.shopVO?.shopType==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0]).toInt() else FasterIMSceanUtils().scean_5_215_478[0],
            if(item?.shopVO?.shopType==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1]).toInt() else FasterIMSceanUtils().scean_5_215_478[1],
            item?.name,
            FetIMUrlManager().getImUrl(3, item?.shopVO?.id?.toString(), caseId = item?.id?.toString(), shopName = item?.name),
            LogicValueUtils.zbjAppCaseListZxzx[0],
            sign = "APP-search-al-list-consult",
            chandeIdCallback = { userId, chanceId, demandSource ->
                callback(userId, chanceId, demandSource)
            })
    }

}
