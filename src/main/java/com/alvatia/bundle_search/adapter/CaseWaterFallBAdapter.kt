/*
 * Binds a mixed list of search-result entries into a staggered-grid RecyclerView, picking a layout
 * and a binding routine per item type: case cards, a load-more footer, ranking boards, a publish
 * prompt, a rotating banner and a feed ad slot. convert dispatches on the view type registered in
 * the constructor; case cards read fcaseVO and every other type reads the first entries of
 * floorV2.cardDataList. The consult button on a case card reports ad clicks, then asks fetChanceId
 * for a chance id and opens an IM session from its callback. Host-set fields such as switchConfig
 * and isNoData are read at bind time, so new values show only after items are rebound.
 */
package com.alvatia.bundle_search.adapter

import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.tencent.qcloud.tim.uikit.modules.message.MessageCard
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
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
import com.alvatia.bundle_basic.recommend.QrqmServiceCardAdapter
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMCloudDataMsgBean
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse.DataBean
import com.alvatia.bundle_search.model.SearchServicesNewBResponse.InnerDataBean
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FeedAdUtils
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

class CaseWaterFallBAdapter : BaseMultiItemQuickAdapter<InnerDataBean, BaseViewHolder> {
    /**
     * Receives taps on case cards; while null, taps do nothing. Of its members, only onItemClick
     * is called in this class.
     */
    var itemClickListener: OnMyItemClickListener? = null
    /**
     * Written through setTextContent, which ignores empty strings, so an earlier non-empty value
     * survives a later empty one.
     */
    var publishViewContent: String? = null
    /**
     * Only consultingState == 1 shows the contact button on case cards; a null config or any other
     * value hides it.
     */
    var switchConfig: SwitchConfig? = null
    /**
     * Three states: only true shows the tail text in the footer, while null and false both show
     * the loading layout.
     */
    var isNoData: Boolean? = null

    /**
     * Maps each TYPE_ constant in the companion to its layout; the branches of convert cover the
     * same six types.
     */
    constructor(data: List<InnerDataBean>?) : super(data) {
        addItemType(TYPE_CASES, R.layout.item_search_case_card)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(TYPE_BILLBOARD, R.layout.item_billboard_case_layout)
        addItemType(
            TYPE_PUBLISH,
            R.layout.item_new_searchresult_middle_chance
        )
        addItemType(
            TYPE_CSJ,
            R.layout.item_recommend_card_csj
        )
        addItemType(
            TYPE_BANNER,
            R.layout.item_recommend_card_banner
        )
    }

    /**
     * onItemClick is the only abstract member; the others have empty default bodies, so
     * implementers override only what they need.
     */
    interface OnMyItemClickListener {
        fun onItemTalent(item: InnerDataBean?, position: Int): Unit {}

        fun onItemClick(item: FCaseVO, position: Int)

        fun onItemChance(item: InnerDataBean?, position: Int, etContent: String?): Unit {}

        fun onItemCMS(item: InnerDataBean?, position: Int, publishType: Int, keyword: String): Unit {}
    }

    /**
     * Holders are recycled, so each branch resets the visibility and listeners it uses rather than
     * relying on the holder's previous state.
     */
    override fun convert(holder: BaseViewHolder, itemData: InnerDataBean?) {
        when (holder.getItemViewType()) {
            TYPE_CASES -> {
                val item = itemData?.fcaseVO
                // A missing fcaseVO or an id of 0 draws the skeleton view (iv_bone) instead of the
                // card and clears the click listener; both branches set both visibilities so a
                // recycled holder never shows the wrong one.
                if (item != null && item.id != 0) {
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
                    // The cover is loaded, and the radius side adjusted, only when a cover URL is
                    // present.
                    item?.cover?. let { it1 ->
                        Glide.with(mContext).load(it1).into(holder.getView<ImageView>(R.id.img_case))
                        val radiusImageView = holder.getView<QMUIRadiusImageView2>(R.id.img_case)
                        radiusImageView.setHideRadiusSide(3)
                    }
                    if (item?.shopVO?.chat == true) {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                    } else {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE
                    }
                    // A null name falls back to fixed text before highlighting, so the highlight
                    // call always gets a non-null string.
                    val str: String = item.name ?: "暂无"
                    holder.getView<TextView>(R.id.tv_case_name).text =
                        ShowUtils.getHighLightShowV2(str, "#FFFFF2AD")
                    holder.getView<TextView>(R.id.tv_shop_name).text = item.shopName ?: "暂无"
                    holder.getView<TextView>(R.id.scean_count).text = item.views ?: "0"
                    // The ad tag appears only when adDto exists and its adId is non-empty; a null
                    // or empty adId hides it.
                    if (item?.adDto != null && !item.adDto?.adId.isNullOrEmpty()) {
                        holder.getView<TextView>(R.id.tv_ad).visibility = View.VISIBLE
                    } else {
                        holder.getView<TextView>(R.id.tv_ad).visibility = View.GONE
                    }
                    if (switchConfig?.consultingState == 1) {
                        holder.getView<QMUIRoundButton>(R.id.rb_contact).visibility = View.VISIBLE
                    } else {
                        holder.getView<QMUIRoundButton>(R.id.rb_contact).visibility = View.GONE
                    }
                    // Repeated taps are dropped by the fast-click guard. The ad click is reported
                    // only when adId is non-null, but the trace id and both onAdCaseClick events
                    // ("case_detail" and "IM") are sent before the chance id request, so they fire
                    // even when no IM session follows.
                    holder.getView<QMUIRoundButton>(R.id.rb_contact).setOnClickListener {
                        if(QQUtils.isFastClick())
                        return@setOnClickListener
                        if (item.adDto != null && item.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(item.adDto, item.pst)
                        }
                        UnionJsonUtils.addTraceId(item.traceId)
                        AdvClickUtils.onAdCaseClick(mContext, item.adDto,item.pdcode, "case_detail", item.id.toString(), item.pst)
                        AdvClickUtils.onAdCaseClick(
                            mContext,
                            item.adDto,item.pdcode,
                            "IM",
                            item.id.toString(),
                            item.pst
                        )
                        // Callback arguments go to KEY_USERID, KEY_CHANCEID (empty when null) and
                        // KEY_DEMAND. The third is stringified, so a null becomes the text "null".
                        // Without a user id, no IM request is made.
                        fetChanceId(item){it,it2,it3->
                            if (it==null) return@fetChanceId
                            // The card is serialized to JSON as the chat payload. toString on a
                            // null shop id yields "null" for shopId.
                            val mMessageCard = MessageCard()
                            mMessageCard.type = "CustomCase"
                            mMessageCard.Id = item.id.toString()
                            mMessageCard.shopId = item.shopVO?.id.toString()
                            val map = HashMap<String, String?>()
                            map.put(QQUtils.KEY_NAME, item.shopVO?.name?:"")
                            map.put(QQUtils.KEY_USERID, it)
                            map.put(QQUtils.KEY_CHANCEID, it2?:"")
                            map.put(QQUtils.KEY_QWFORM, LogicValueUtils.zbjAppCaseListZxzx[0])
                            map.put(QQUtils.KEY_CHAT_DATA, ZbjJSONHelper.objToJson(mMessageCard))
                            map.put(QQUtils.KEY_DEMAND, it3.toString())
                            val imCloudDataMsgBean = IMCloudDataMsgBean()
                            imCloudDataMsgBean.setRandom(System.currentTimeMillis())
                            // For shopType 1, the scene and sub-scene pass through
                            // ImTranscodeUtil.transcode, with the sub-scene also given the demand
                            // flag; other shops use the raw elements. The ext scene is never
                            // transcoded. fetChanceId follows the same split.
                            imCloudDataMsgBean.setScene(if(item.shopVO?.shopType==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0]) else FasterIMSceanUtils().scean_5_215_478[0].toString())
                            imCloudDataMsgBean.setSubScene(if(item.shopVO?.shopType==1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1],it3) else FasterIMSceanUtils().scean_5_215_478[1].toString())
                            imCloudDataMsgBean.setExtScene(FasterIMSceanUtils().scean_5_215_478[2].toString())
                            imCloudDataMsgBean.dataId = item.id.toString()
                            val dataBean = IMCloudDataMsgBean.DataBean()
                            dataBean.setDataId(item.id.toString())
                            dataBean.setName(item.name)
                            // The scene data carries the case id and name as nested JSON, plus the
                            // current time in milliseconds as its random value.
                            imCloudDataMsgBean.setData(Gson().toJson(dataBean))

                            map.put(QQUtils.KEY_SCENE_DATA,Gson().toJson(imCloudDataMsgBean))
                            // The third scene element is passed again as a separate argument, with
                            // false, alongside the assembled map.
                            QQUtils(mContext).requestUserIm(map, FasterIMSceanUtils().scean_5_215_478[2],false)
                        }
                    }
                    // The position is read when the tap happens, not at bind time, so it follows
                    // later inserts and removals.
                    holder.itemView.setOnClickListener {
                        itemClickListener?.onItemClick(
                            item,
                            holder.getLayoutPosition()
                        )
                    }
                } else {
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
                    holder.itemView.setOnClickListener(null)
                }
            }
            TYPE_BILLBOARD -> {
                val floorV2 = itemData?.floorV2
                // Only the first card is used; its extAttr.rankShop JSON string is parsed into a
                // DataBean that decides which board is drawn.
                val cardDataList = floorV2?.cardDataList ?: return
                if (cardDataList.isEmpty()) return
                val value = cardDataList[0]
                val bean =
                    ZbjJSONHelper.jsonToObject(
                        value.extAttr.rankShop,
                        DataBean::class.java
                    )

                val layoutView = holder.getView<FrameLayout>(R.id.mLayout)
                // The container is emptied first so a recycled holder does not stack boards. A
                // non-empty service list takes priority over shops; when both are empty, the
                // container stays empty.
                layoutView.removeAllViews()
                if (bean.ftServices != null && bean.ftServices!!.isNotEmpty()) {
                    val view = SearchServiceboardView(mContext)
                    view.setType(1)
                    view.setData(bean)
                    layoutView.addView(view)
                } else if (bean.ftShops != null && bean.ftShops!!.isNotEmpty()) {
                    val view = SearchShopboardView(mContext)
                    view.setType(1)
                    view.setData(bean)
                    layoutView.addView(view)
                }
            }
            TYPE_IMG_JYB -> {
                // The footer spans every column. The cast requires the RecyclerView to use
                // StaggeredGridLayoutManager; any other layout manager makes it throw
                // ClassCastException.
                val layoutParams = holder.itemView.layoutParams
                        as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true

                if (isNoData!= true) {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                } else {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                }
                val bottomLoadMoreView =
                    holder.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView)
                // initSearchData runs on every bind of the footer, not once per view.
                bottomLoadMoreView.initSearchData()
            }
            // Only the first card fills the texts, image and rolling lines. The height set at the
            // end applies even when the list is empty: (WIDTH + 10dp) * 225 / 344 in integer math,
            // e.g. WIDTH 1080 at 3x density gives (1080 + 30) * 225 / 344 = 726 px.
            TYPE_PUBLISH -> {
                val floorV2 = itemData?.floorV2
                val cardDataList = floorV2?.cardDataList
                if (cardDataList?.isNotEmpty()==true) {
                    val item = cardDataList[0]
                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_mainTitle).text = item?.title?:""
                    holder.getView<TextView>(R.id.tv_descText).text = item?.pubDescText?:""
                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_subtitle).text = item?.pubSubTitle?:""
                    val publish = holder.getView<TextView>(R.id.buttonText)
                    publish.text = item.pubBtnText?:""
                    publish.setOnClickListener {
                        val demandPublishModeUtil = DemandPublishModeUtil()
                        // The publish flow gets a fixed source key, the number 1, a null argument
                        // and the card's description prefixed with fixed text. A null pubDescText
                        // is interpolated as "null".
                        demandPublishModeUtil.getRequestPublishVsersion(mContext, "APP_DEMAND_SEARCH_RESULT_MIDDLE_INDEX_SERVICE_WINDOW", 1, null, "我需要${item.pubDescText}")
                    }

                    // The image is requested only when img is non-empty, with default_cover_image
                    // as the fallback drawable.
                    if (!TextUtils.isEmpty(item?.img)) {
                        ZbjImageCache.getInstance().downloadImage(holder.getView<ImageView>(R.id.iv_middle_search), item?.img, R.drawable.default_cover_image)
                    }

                    val upRollview = holder.getView<UpRollView>(R.id.up_rollview)
                    val pubRollText = item?.pubRollText
                    // Each roll string becomes a single-line TextView handed to UpRollView in list
                    // order; when the list is null or empty, setViews is not called.
                    if (!pubRollText.isNullOrEmpty()) {
                        val arrView = arrayListOf<View>()
                        item?.pubRollText?.iterator()?.forEach {
                            val mView: View = TextView(mContext)
                            (mView as TextView).text = it
                            mView.setSingleLine(true)
                            mView?.let { it1 -> arrView.add(it1) }
                        }
                        upRollview?.setViews(arrView)
                    }
                }
                //设置item的高度
                holder.itemView.layoutParams.height =
                    (BaseApplication.WIDTH + ZbjConvertUtils.dip2px(mContext, 10F)) * 225 / 344
            }
            TYPE_BANNER -> {
                // Both ad-style branches pass the adapter position and the floor; the card list
                // inside the floor drives the content.
                showBanner(holder, holder.getAdapterPosition(), itemData?.floorV2)
            }
            TYPE_CSJ -> {
                showCsj(holder, holder.getAdapterPosition(), itemData?.floorV2)
            }
        }
    }

    /**
     * Empty input leaves publishViewContent unchanged.
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content))
            publishViewContent = content;
    }

    /**
     * Uses only the first card and returns early when the list or that card is missing. The
     * container is clipped to an 8dp rounded outline, then the ad is either requested or the
     * container hidden, depending on ZbjCommonUtils.isAdverOpen.
     */
    private fun showCsj(
        holder: BaseViewHolder,
        position: Int,
        item: DisplayDataInfoDTO?
    ) {
        val cardDataList = item?.cardDataList
        cardDataList ?: return
        val adItem = cardDataList.getOrNull(0)
        adItem ?: return

        // 广告布局
        val fl_adver = holder.getView<FrameLayout>(R.id.fl_adver)
        val roundPx = ZbjConvertUtils.dip2px(mContext, 8F)
        fl_adver.setOutlineProvider(QrqmServiceCardAdapter.RoundedCornerOutlineProvider(roundPx.toFloat()))
        fl_adver.setClipToOutline(true)

        if(ZbjCommonUtils.isAdverOpen(mContext)){
            fl_adver.visibility = View.VISIBLE
            loadCsjAd(adItem,fl_adver)
        }else{
            fl_adver.visibility = View.GONE
        }

    }

    /**
     * Requests a single feed ad per bind, using the card id as the code id. The image width is
     * half the screen minus 40dp, e.g. (1080 - 120) / 2 = 480 px; the express width is half the
     * screen width in dp minus 20, and a height of 0 is passed for both sizes.
     */
    private fun loadCsjAd(
        adItem: DisplayDataInfoItem,
        fl_adver: FrameLayout
    ) {
        val widthPixel = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40F)) / 2
        val adId = adItem.id

        val ttan = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId(adId ?: "YOUR_AD_CODE_ID")
            .setAdCount(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
            .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mContext) / 2 - 20, 0f)
            .setImageAcceptedSize(widthPixel, 0)
            .build()
        ttan.loadFeedAd(
            adSlot,
            object : TTAdNative.FeedAdListener {
                // On failure, the message is logged, recorded as a click-log element keyed by the
                // ad id, and the container is emptied and hidden.
                override fun onError(code: Int, message: String) {
                    ZbjLog.d("Feed-列表", message)
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-$adId",message))
                    fl_adver.removeAllViews()
                    fl_adver.visibility = View.GONE
                }

                override fun onFeedAdLoad(ads: MutableList<out TTFeedAd>) {
                    // An empty result only logs and returns; otherwise only the first ad is shown.
                    if (ads.isEmpty()) {
                        ZbjLog.d("Feed-列表","on FeedAdLoaded: ad is null!")
                        return
                    }

                    val feedAd = ads[0]

                    val adLayout = fl_adver
                    // Express ads are drawn by the SDK: the render listener must be attached
                    // before render() so onRenderSuccess can insert the view. Non-express ads are
                    // built into a view locally.
                    if (feedAd.mediationManager.isExpress) {
                        feedAd.setExpressRenderListener(object : MediationExpressRenderListener {
                            override fun onAdClick() {
                                Log.i("Feed-banner","onAdClick")
                            }

                            override fun onAdShow() {
                                Log.i("Feed-banner","onAdShow")
                            }

                            override fun onRenderFail(p0: View?, p1: String?, p2: Int) {
                                Log.i("Feed-banner","onRenderFail")
                            }

                            override fun onRenderSuccess(view: View?, width: Float, height: Float, p3: Boolean) {
                                Log.i("Feed-banner","onRenderSuccess;$width,$height")
                                // removeFromParent runs before addView because Android throws
                                // IllegalStateException when a view that already has a parent is
                                // added again.
                                val adView = feedAd.adView
                                if (adView != null) {
                                    UIUtils.removeFromParent(adView)
                                    adLayout.removeAllViews()
                                    adLayout.addView(adView)
                                }
                                // The dislike callback is attached only after a successful render
                                // and uses the current top activity. Choosing a dislike option
                                // empties and hides the container.
                                feedAd?.setDislikeCallback(
                                    ZbjContainer.getInstance().getTopActivity(),
                                    object : TTAdDislike.DislikeInteractionCallback {
                                        override fun onShow() {
                                        }

                                        override fun onSelected(i: Int, s: String, b: Boolean) {
                                            ZbjLog.d("Find-banner","banner closed")
                                            adLayout.removeAllViews()
                                            adLayout.visibility = View.GONE
                                        }

                                        override fun onCancel() {
                                            // 用户取消了关闭Banner广告的动作
                                        }
                                    })
                            }
                        })
                        feedAd.render()
                    } else {
                        // The native ad view is built with the top activity and a null third
                        // argument; the listener only logs clicks and impressions.
                        val adView = FeedAdUtils.getFeedAdFromFeedInfo(feedAd, ZbjContainer.getInstance().getTopActivity() ,null, object : TTNativeAd.AdInteractionListener {
                            override fun onAdClicked(p0: View?, p1: TTNativeAd?) {
                                Log.i("Feed-banner","onAdClicked")
                            }

                            override fun onAdCreativeClick(p0: View?, p1: TTNativeAd?) {
                                Log.i("Feed-banner","onAdCreativeClick")
                            }

                            override fun onAdShow(p0: TTNativeAd?) {
                                Log.i("Feed-banner","onAdShow")
                            }
                        })
                        if (adView != null) {
                            // The native ad fills the container in both directions.
                            adView.setLayoutParams(ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                            UIUtils.removeFromParent(adView)
                            adLayout.removeAllViews()
                            adLayout.addView(adView)
                        }
                    }
                }
            }
        )
    }

    /**
     * Sizes the banner from the first card's width and height, defaulting to 300 x 75 when either
     * is missing, then hands the full card list to the banner. With WIDTH 1080 at 3x density the
     * banner is (1080 - 60) / 2 = 510 px wide and 510 * 75 / 300 = 127 px high, multiplying before
     * dividing in integer math.
     */
    private fun showBanner(
        holder: BaseViewHolder,
        position: Int,
        item: DisplayDataInfoDTO?
    ) {
        // Both lookups use the same id: one handle for visibility and one typed as the banner.
        val bannerContainer = holder.getView<View>(com.telnoren.parttime.R.id.find_banner_config_view)
        val cBanner = holder.getView<ConvenientBanner<DisplayDataInfoItem?>>(com.telnoren.parttime.R.id.find_banner_config_view)
        bannerContainer.visibility = View.VISIBLE
        var originW = item?.cardDataList?.getOrNull(0)?.width?:300
        var originH = item?.cardDataList?.getOrNull(0)?.height?:75
        // A width of 0 falls back to one column, (WIDTH - 40dp) / 2, e.g. 480 px; a height of 0
        // then becomes 1.5 times the width, e.g. 720 px.
        if (originW == 0) {
            originW = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40F)) / 2 //默认宽度为一列宽度
        }
        if (originH == 0) {
            originH = originW * 3 / 2
        }
        cBanner.layoutParams.height =
            ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20F)) / 2) * originH / originW

        // These are static fields on AdHolderView, shared by every banner page, so the most
        // recently bound banner's size applies to all holders created afterwards.
        QrqmServiceCardAdapter.AdHolderView.bannerWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20F)) / 2
        QrqmServiceCardAdapter.AdHolderView.bannerHeight = ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20F)) / 2) * originH / originW

        // Every card in the list becomes a page, each drawn by a new AdHolderView; two drawables
        // serve as the unselected and selected indicator dots.
        cBanner
            .setPages(
                object : CBViewHolderCreator<QrqmServiceCardAdapter.AdHolderView> {
                    override fun createHolder(): QrqmServiceCardAdapter.AdHolderView? {
                        return QrqmServiceCardAdapter.AdHolderView()
                    }
                },
                item?.cardDataList as List<DisplayDataInfoItem?>?
            )
            .setPageIndicator(
                intArrayOf(
                    R.drawable.bg_select_no,
                    R.drawable.bg_select_white
                )
            )
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single page hides the dots, disables looping and stops auto-turning. Any other size,
        // including a null list, loops and turns every 5000 ms.
        if (item?.cardDataList?.size == 1) {
            cBanner!!.setPointViewVisible(false)
            cBanner.setCanLoop(false)
            cBanner.stopTurning()
        } else {
            cBanner.setPointViewVisible(true)
            cBanner.setCanLoop(true)
            cBanner.startTurning(5000)
        }

    }

    /**接入IM
     */
    fun fetChanceId(
        item: FCaseVO?,
        callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }
    ) {
        // Prefers categoryId, then category3Id, using whichever is non-empty first. The chosen id
        // goes through Integer.parseInt, so a non-numeric value throws NumberFormatException.
        val i = if (item?.categoryId.isNullOrEmpty() == false) item?.categoryId
        else if (item?.category3Id.isNullOrEmpty() == false) item?.category3Id ?: null
        else null
        // The category name falls back from categoryName to category3Name. The shop-type argument
        // is 4 for shopType 1 and -1 otherwise, and the scene codes are transcoded and parsed to
        // Int only for shopType 1. The manager's result is forwarded unchanged to callback, which
        // by default does nothing.
        ChanceIDManager().fetChanceId(
            mContext,
            "6536",
            if (i.isNullOrEmpty()) null else Integer.parseInt(i!!),
            item?.categoryName ?: item?.category3Name,
            item?.shopVO?.id?.toString(),
            mutableListOf(1465, 1461, 1240), item?.id.toString(),
            3,
            1,
            5,
            if (item?.shopVO!=null && item?.shopVO?.shopType==1) 4 else -1,
            "APP直营商城搜索-${item?.name}案例-在线咨询",
            if(item?.shopVO?.shopType==1) Integer.parseInt(ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0])) else FasterIMSceanUtils().scean_5_215_478[0],
            if(item?.shopVO?.shopType==1) Integer.parseInt(ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1])) else FasterIMSceanUtils().scean_5_215_478[1],
            item?.name,
            FetIMUrlManager().getImUrl(
                3, item?.shopVO?.id?.toString(), null,
                item?.id?.toString(), item?.name
            ),
            LogicValueUtils.zbjAppCaseListZxzx[0], sign = "APP-search-al-list-consult",
            chandeIdCallback = { it1, it2, it3 -> callback(it1, it2, it3) }
        )
    }

    /**
     * View-type ids registered in the constructor and matched in convert; they must stay distinct,
     * since each selects one layout.
     */
    companion object {
        val TYPE_CASES = 1003

        val TYPE_IMG_JYB = 1

        val TYPE_BILLBOARD = 19


        val TYPE_PUBLISH = 5
        val TYPE_BANNER = 6
        val TYPE_CSJ = 13
    }

}
