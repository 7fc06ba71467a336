/*
 * Binds search-result rows of four view types: case cards, a full-width list footer, a brand
 * billboard and a publish showcase. The adapter picks the branch from the holder's view type, not
 * from the item. Three mutable fields change how rows look: switchConfig shows or hides the
 * contact button, isNoData swaps the footer's content, and publishViewContent (set through
 * setTextContent) replaces the showcase description. A contact click first applies a repeat-click
 * check and reports ad clicks. It then asks fetChanceId for a user and chance id, and only with a
 * non-null uid builds the card and scene JSON and opens the chat request.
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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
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
import com.alvatia.bundle_search.model.SearchCasesNewResponse.InnerDataBean
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.google.gson.Gson

import java.util.ArrayList

/**
 * Each item's view type decides which layout is inflated and which branch of convert runs; any
 * view type without a branch there is left unbound.
 */
class CasesRecommendItemAdapter(data: List<InnerDataBean>?) :
    BaseMultiItemQuickAdapter<InnerDataBean, BaseViewHolder>(data) {

    /**
     * These constants are matched against holder.itemViewType in convert, so each item's reported
     * type must use one of these values.
     */
    companion object {
        val TYPE_CASES = 0 //案例
        val TYPE_IMG_JYB = 1
        val TYPE_BILLBOARD = 4
        val TYPE_PUB_SHOWCASE = 5 //发布橱窗
    }

    /**
     * When this is null, tapping a case row does nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null
    /**
     * When non-null, this replaces the showcase descText both on screen and in the publish request
     * text; setTextContent only ever assigns it a non-empty string.
     */
    var publishViewContent: String? = null
    /**
     * The contact button shows only when consultingState equals 1; a null config or a null state
     * hides it.
     */
    var switchConfig: SwitchConfig? = null
    /**
     * Only true hides the loading layout and shows the tail text; null and false both show the
     * loading layout.
     */
    var isNoData: Boolean? = null

    /**
     * Runs for every bind, including recycled holders, so each branch sets visibility in both
     * directions rather than relying on layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: InnerDataBean?) {
        when (holder.itemViewType) {
            TYPE_CASES -> {

                // A null item or an id of 0 is drawn as a placeholder: the card is hidden, the
                // bone image is shown, and no listeners are set.
                if (item == null || item.id == 0) {
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
                    return
                }
                // Both views are reset because a holder reused from a placeholder would otherwise
                // stay hidden.
                holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE

                // With no cover, the pending Glide load is cleared and the drawable removed, so a
                // reused holder does not show the previous case's image.
                if (item.cover != null) {
                    Glide.with(mContext).load(item.cover).into(holder.getView(R.id.img_case))
                    holder.getView<QMUIRadiusImageView2>(R.id.img_case).setHideRadiusSide(3)
                } else {
                    Glide.with(mContext).clear(holder.getView<ImageView>(R.id.img_case))
                    holder.getView<ImageView>(R.id.img_case).setImageDrawable(null)
                }
                // The chat icon needs both a shop and its chat flag; a missing shop hides it.
                if (item.shopVO != null && item.shopVO.chat) {
                    holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                } else {
                    holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE
                }
                holder.getView<TextView>(R.id.tv_case_name)
                    .setText(ShowUtils.getHighLightShowV2((item.name ?: "暂无"), "#FFFFF2AD"))
                holder.getView<TextView>(R.id.tv_shop_name).text = item.shopVO?.name ?: "暂无"
                // The view count is shown as the raw string, with "0" when absent.
                holder.getView<TextView>(R.id.scean_count).text = item.views ?: "0"
                // isNullOrEmpty on the safe-call chain also covers a null adDto, so the AD label
                // appears only for a non-empty adId.
                holder.getView<TextView>(R.id.tv_ad).visibility =
                    if (item.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE
                if (switchConfig?.consultingState != null && switchConfig?.consultingState == 1) {
                    holder?.getView<QMUIRoundButton>(R.id.rb_contact)?.visibility = View.VISIBLE
                } else {
                    holder?.getView<QMUIRoundButton>(R.id.rb_contact)?.visibility = View.GONE
                }


                // The listener is set again on every bind, so it always captures the item
                // currently bound to this holder.
                holder?.getView<QMUIRoundButton>(R.id.rb_contact)?.setOnClickListener {
                    val id = item.id
                    // A repeat click returns before any reporting or chat request happens.
                    if (QQUtils.isFastClick()) {
                        return@setOnClickListener
                    }

                    // An ad click is reported only when the item carries an ad with an id.
                    if (item?.adDto != null && item?.adDto?.adId != null) {

                        AdvClickUtils.onAdvClick(item!!.adDto, item!!.pst)

                    }

                    UnionJsonUtils.addTraceId(item.traceId)

                    // Every accepted click reports twice: once as "case_detail" keyed by
                    // "shopId-caseId" (for example "12-345"), and once as "IM" keyed by the case
                    // id alone.
                    AdvClickUtils.onAdCaseClick(
                        mContext,
                        item?.adDto,
                        item?.pdcode,
                        "case_detail",
                        "${item?.shopVO?.id}-${item?.id}",
                        item?.pst
                    )

                    AdvClickUtils.onAdCaseClick(mContext, item?.adDto, item?.pdcode, "IM", id.toString(),item?.pst)

                    // The chat request is built only after the chance lookup answers; a null uid
                    // stops here and nothing is opened.
                    fetChanceId(item) { uid, chanceId, isCmsRes ->
                        if (uid == null) return@fetChanceId
                        // For a missing shop, shopId becomes the string "null", because Kotlin's
                        // toString on a null reference returns "null".
                        val messages = MessageCard()
                        messages.type = "CustomCase"
                        messages.Id = item.id.toString()
                        messages.shopId = item?.shopVO?.id.toString()
                        val paramsMap = HashMap<String, String>()
                        paramsMap[QQUtils.KEY_NAME] = item?.shopVO?.name ?: ""
                        paramsMap[QQUtils.KEY_USERID] = uid
                        paramsMap[QQUtils.KEY_CHANCEID] =
                            chanceId ?: ""
                        paramsMap[QQUtils.KEY_QWFORM] =
                            LogicValueUtils.zbjAppCaseListZxzx[0]
                        paramsMap[QQUtils.KEY_CHAT_DATA] =
                            ZbjJSONHelper.objToJson(messages)
                        // The flag is sent as text, so a null result is sent as "null".
                        paramsMap[QQUtils.KEY_DEMAND] = "${isCmsRes}"

                        // 以当前时间戳作为随机数
                        val imCloudDataBean = IMCloudDataMsgBean()
                        val tamp = System.currentTimeMillis()
                        imCloudDataBean.random = tamp
                        // For shopType 1, scene and subScene are passed through ImTranscodeUtil,
                        // with subScene also given isCmsRes; any other shop type sends the first
                        // two array entries as plain decimal strings. fetChanceId makes the same
                        // shopType 1 choice for its scene arguments.
                        imCloudDataBean.scene = if (item?.shopVO?.shopType == 1) {
                            ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0].toInt())
                        } else {
                            FasterIMSceanUtils().scean_5_215_478[0].toInt().toString()
                        }
                        imCloudDataBean.subScene = if (item?.shopVO?.shopType == 1) {
                            ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1].toInt(), isCmsRes)
                        } else {
                            FasterIMSceanUtils().scean_5_215_478[1].toInt().toString()
                        }
                        // The third array entry serves as extScene and is also passed to
                        // requestUserIm, so both carry the same value.
                        imCloudDataBean.extScene = FasterIMSceanUtils().scean_5_215_478[2].toString()
                        imCloudDataBean.dataId = item?.id.toString()
                        val dataBean = IMCloudDataMsgBean.DataBean()
                        dataBean.dataId = item?.id.toString()
                        dataBean.name = item?.name
                        // The inner data is serialized on its own and stored as a JSON string
                        // inside the outer scene JSON.
                        imCloudDataBean.data = Gson().toJson(dataBean)
                        paramsMap[QQUtils.KEY_SCENE_DATA] = Gson().toJson(imCloudDataBean)

                        QQUtils(mContext).requestUserIm(
                            paramsMap, FasterIMSceanUtils().scean_5_215_478[2], false
                        )
                    }
                }


                //点击事件
                holder?.itemView?.setOnClickListener {
                    // layoutPosition is read at click time, so the position stays correct after
                    // the list shifts; item is non-null here because null items returned earlier.
                    itemClickListener?.onItemClick(item, holder.layoutPosition)
                }
            }

            // The footer spans every column of the staggered grid instead of sitting in one of
            // them.
            TYPE_IMG_JYB -> {

                val layoutParams: StaggeredGridLayoutManager.LayoutParams =
                    holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                if (isNoData == true) {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                } else {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                }
                // initSearchData runs on every bind of the footer, not just once.
                val wx_view: View = holder.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView)
                val wx_footer_view = wx_view as BottomLoadMoreView
                wx_footer_view.initSearchData()
            }

            // 品牌插楼：优先展示服务榜单，否则展示店铺榜单
            TYPE_BILLBOARD -> {
                // Without billboard data the branch binds nothing.
                item?.brandInsertFloorItem ?: return

                val mLayout = holder.getView<FrameLayout>(R.id.mLayout)
                // Old children are removed first, so a reused frame never stacks one board on
                // another.
                mLayout.removeAllViews()
                // The service board needs a non-empty ftServices list. If both lists are empty,
                // the frame stays empty.
                if (item.brandInsertFloorItem?.ftServices != null && item.brandInsertFloorItem?.ftServices!!.size > 0) {
                    val showSearchServiceboardView = SearchServiceboardView(mContext)
                    showSearchServiceboardView.setType(1)
                    showSearchServiceboardView.setData(item?.brandInsertFloorItem!!)
                    mLayout.addView(showSearchServiceboardView)
                    return
                }

                if (item.brandInsertFloorItem?.ftShops != null && item.brandInsertFloorItem.ftShops!!.size > 0) {
                    val showSearchShopboardView =
                        SearchShopboardView(
                            mContext
                        )
                    val mLayout = holder.getView<FrameLayout>(R.id.mLayout)
                    showSearchShopboardView.setType(1)
                    showSearchShopboardView.setData(item.brandInsertFloorItem!!)
                    mLayout.addView(showSearchShopboardView)
                }

            }

            // The row height is set from the screen width plus 10dp with integer math. For
            // example, a WIDTH of 1080 and 10dp of 30px gives 225 * 1110 / 344 = 726.
            TYPE_PUB_SHOWCASE -> {
                if (item?.showcaseItem != null) {
                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_mainTitle).text =
                        item?.showcaseItem?.mainTitle ?: ""
                    // A non-null publishViewContent always wins; otherwise descText is used, or an
                    // empty string.
                    holder.getView<TextView>(R.id.tv_descText).text =
                        if (publishViewContent == null) item?.showcaseItem?.descText
                                ?: "" else publishViewContent

                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_subtitle).text =
                        item?.showcaseItem?.subTitle ?: ""

                    holder.getView<TextView>(R.id.buttonText).apply {
                        text = item?.showcaseItem?.buttonText ?: ""
                        setOnClickListener {
                            // The request text is the shown description prefixed with "我需要"; for
                            // example, content "logo设计" is sent as "我需要logo设计".
                            val util = DemandPublishModeUtil()

                            util.getRequestPublishVsersion(
                                mContext,
                                "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX_SERVICE_WINDOW",
                                1,
                                null,
                                "我需要${
                                    publishViewContent ?: item?.showcaseItem?.descText
                                    ?: ""
                                }"
                            )
                        }
                    }
                }
                // The icon is downloaded only for a non-empty URL, with the default cover drawable
                // passed along.
                if (!TextUtils.isEmpty(item?.showcaseItem?.icon)) {
                    ZbjImageCache.getInstance().downloadImage(
                        holder.getView<ImageView>(R.id.iv_middle_search),
                        item?.showcaseItem?.icon, R.drawable.default_cover_image
                    )
                }
                val up_rollview: UpRollView = holder.getView(R.id.up_rollview)
                // The rolling view gets one plain TextView per list entry, holding that entry's
                // mainTitle; a null or empty list leaves the rolling view as it was.
                if (item?.showcaseItem?.list != null && item.showcaseItem.list!!.size > 0) {
                    val views: MutableList<View> = ArrayList()
                    if (item?.showcaseItem?.list != null) {
                        for (listBean in item.showcaseItem.list!!) {
                            val moreView = TextView(mContext)
                            moreView.text = listBean.mainTitle
                            views.add(moreView)
                        }
                    }
                    up_rollview?.setViews(views)
                }
                // 按 344:225 的宽高比设置高度
                holder.itemView.layoutParams.height =
                    225 * (BaseApplication.WIDTH + ZbjConvertUtils.dip2px(mContext, 10f)) / 344
            }

        }
    }

    //设置发布橱窗的文案
    fun setTextContent(content: String) {
        // Empty input is ignored, so the previous text stays.
        if (!TextUtils.isEmpty(content)) {
            publishViewContent = content
        }

    }


    /**
     * Opens the "web" bundle through ZbjContainer, passing a fixed page address under the "url"
     * key.
     */
    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        val zbjInfo = "https://m.service-market.example/ensurance"
        bundle.putString("url", zbjInfo)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }


    /**
     * Returns A followed by B, with A colored #333333 and B colored #FF6900. For example, "月销 "
     * and "120" color characters 0–3 and 3–6. If setting a span throws, the stack trace is printed
     * and the builder is returned as is.
     */
    private fun jointStr(strCountA: String, strCountB: String): SpannableStringBuilder {
        val strResult = strCountA + strCountB
        val sp: SpannableStringBuilder = SpannableStringBuilder(strResult)
        val greenSpan: ForegroundColorSpan? =
            ForegroundColorSpan(Color.parseColor("#333333"))
        val orgSpan: ForegroundColorSpan? =
            ForegroundColorSpan(Color.parseColor("#FF6900"))
        try {
            sp.setSpan(greenSpan, 0, strCountA.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            sp.setSpan(orgSpan, strCountA.length, strResult.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (exception: java.lang.Exception) {
            exception.printStackTrace()
        }
        return sp
    }

    /**
     * The category id comes from categoryId, or from category3Id when categoryId is empty; it must
     * parse as an integer, or Integer.parseInt throws NumberFormatException. The default callback
     * ignores the result.
     */
    fun fetChanceId(
        item: InnerDataBean?,
        callback: (uid: String?, chanceId: String?, isCmsRes: Boolean?) -> Unit = { uid: String?, chanceId: String?, isCmsRes: Boolean? -> }
    ) {
        // The category name uses categoryName unless it is null; an empty name is still passed
        // through, unlike the id, which falls back when empty.
        var categoryId: String? = null
        if (!TextUtils.isEmpty(item?.categoryId)) {
            categoryId = item?.categoryId
        } else if (!TextUtils.isEmpty(item?.category3Id)) {
            categoryId = item?.category3Id
        }
        // The manager's answer is forwarded unchanged to the caller's callback.
        ChanceIDManager().fetChanceId(
            mContext,
            "6536",
            if (TextUtils.isEmpty(categoryId)) null else Integer.parseInt(categoryId),
            if (item?.categoryName == null) item?.category3Name else item?.categoryName,
            if (item?.shopVO?.id == null) null else item?.shopVO?.id.toString(),
            mutableListOf(
                1465,
                1461,
                1240
            ),
            item?.id.toString(),
            3,
            1,
            5,
            if (item?.shopVO?.shopType == 1) 4 else -1,
            "APP直营商城搜索-${item?.name}案例-在线咨询",
            if (item?.shopVO?.shopType == 1) {
                // The transcoded scene is converted back to Int, so for shopType 1 the transcode
                // result must be numeric.
                ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0].toInt())
                    .toInt()
            } else {
                FasterIMSceanUtils().scean_5_215_478[0].toInt()
            },
            if (item?.shopVO?.shopType == 1) {
                // Unlike the chat request in convert, this subScene transcode is called without
                // isCmsRes.
                Integer.parseInt(ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1].toInt()))
            } else {
                FasterIMSceanUtils().scean_5_215_478[1].toInt()
            },

            item?.name,
            FetIMUrlManager().getImUrl(3,
                if (item?.shopVO?.id == null) null else item?.shopVO?.id.toString(),
                null,
                if (item == null)null else  item?.id.toString(),
                item?.name
            ),
            LogicValueUtils.zbjAppCaseListZxzx[0],
            null,
            "APP-search-al-list-consult"

        ) { uid, chanceId, isCmsRes -> callback(uid, chanceId, isCmsRes) }
    }

    /**
     * Only onItemClick must be implemented, and it is the only method this adapter calls; the
     * other three have empty default bodies.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: InnerDataBean, position: Int)

        fun onItemCMS(item: InnerDataBean?, position: Int, publishType: Int, keyword: String) {

        }

        fun onItemChance(item: InnerDataBean?, position: Int, etContent: String?) {

        }

        //Talent点击
        fun onItemTalent(item: InnerDataBean?, position: Int){

        }

    }

}
