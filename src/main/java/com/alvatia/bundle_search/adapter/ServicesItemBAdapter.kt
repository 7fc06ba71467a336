/*
 * Binds a multi-type search-result list in which each row's item type picks a layout in init and a
 * branch in convert. Service cards can show a muted, looping video through one shared list player.
 * playVideo and pauseVideo only mark an entry in videoMap and call notifyItemChanged, so the
 * actual player work happens when convert rebinds that row. During binding, convert records video
 * rows in videoMap and keeps each row's Surface in a view tag. It starts the player only on the
 * row whose position equals playPosition while hasPlay is set. The host sets switchConfig,
 * isBasicMode, isNoData and publishViewContent before binding and calls releaseVideo once the list
 * no longer plays video.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.billboard.NewSearchServiceboardView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.recommend.QrqmServiceListAdapterV2
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

import org.json.JSONArray

/**
 * Adapter over InnerDataBean rows; BaseMultiItemQuickAdapter reads each row's item type to choose
 * the layout registered in init, then calls convert with that holder.
 */
class ServicesItemBAdapter(data: MutableList<SearchServicesNewBResponse.InnerDataBean>?) :
    BaseMultiItemQuickAdapter<SearchServicesNewBResponse.InnerDataBean, BaseViewHolder>(data) {
    /**
     * True from a successful playVideo until the next pauseVideo; together with playPosition it
     * decides whether a bound row may drive the shared player.
     */
    var hasPlay: Boolean = false
    /**
     * Handler bound to the main looper, so anything posted to it runs on the UI thread.
     */
    var mHander: Handler = Handler(Looper.getMainLooper())
    /**
     * Adapter position of the row that should play, or -1 when none is chosen; pauseVideo puts it
     * back to -1.
     */
    var playPosition: Int = -1
    /**
     * Set by the host; receives card taps and chance-card submissions from convert.
     */
    var itemClickListener: ServicesItemBAdapter.OnMyItemClickListener? = null


    /**
     * Created with defaults in init and usually replaced by the host; its consultingState,
     * starState, dsrState, zyStarState and zyDsrState flags are read on every service-card bind.
     */
    var switchConfig: SwitchConfig? = null

    /**
     * Maps adapter position to that row's video entry. Entries are added the first time a video
     * row is bound and never removed here; LinkedHashMap keeps them in that first-bind order for
     * pauseVideo's loop.
     */
    var videoMap:MutableMap<Int, ServicesItemBAdapter.MyVideo>? = null


    /**
     * One player shared by all rows; only the row matching playPosition gets to set its data
     * source and surface.
     */
    var mAliListPlayer:AliListPlayer? = null

    /**
     * Each addItemType pairs an item type with a layout, so a row's itemType must be one of these
     * for convert to find the views its branch reads.
     */
    init {
        addItemType(TYPE_ITEM, R.layout.item_searchservices_new)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(TYPE_PUBLISH, R.layout.item_searchresult_middle_publish_3)
        addItemType(TYPE_CHANCE, R.layout.item_searchresult_middle_chance_v2)
        addItemType(TYPE_HOTSALE, R.layout.item_billboard_find_services)
        addItemType(TYPE_BANNER, R.layout.item_banner_container)
        addItemType(TYPE_CSJ, R.layout.item_banner_csj)
        switchConfig = SwitchConfig()

        videoMap = LinkedHashMap<Int, ServicesItemBAdapter.MyVideo>()

        // Built from the current top activity rather than mContext, since mContext is not yet
        // bound when init runs. Aspect-fill scaling, loop and mute suit an inline preview. With
        // auto-play off, nothing plays until convert calls start() explicitly.
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity as Context)
        mAliListPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        mAliListPlayer?.setLoop(true)
        mAliListPlayer?.setMute(true)
        mAliListPlayer?.setAutoPlay(false)
    }

    /**
     * Playback can only be requested for positions that convert has already registered as video
     * rows. For example, playVideo(3) with key 3 in videoMap sets hasPlay, marks entry 3 as
     * playing, stores playPosition 3 and rebinds row 3, and that rebind loads and starts the
     * video. playVideo(4) with no key 4 changes nothing.
     */
    fun playVideo(position: Int) {
        if(videoMap == null || videoMap!!.isEmpty()){
            return
        }
        if(videoMap!!.containsKey(position)){
            hasPlay = true
            val myVideo = videoMap!![position]
            myVideo!!.state = 1
            this.playPosition = position
            notifyItemChanged(position)
        }
    }

    /**
     * The early return makes repeated calls cheap once nothing is playing. Each entry in state 1
     * is reset and its row rebound, so convert shows the cover image again for that row, and the
     * shared player is paused.
     */
    fun pauseVideo(){
        if(!hasPlay){
            return
        }
        hasPlay = false
        for (myVideo in videoMap!!.values) {
            if(myVideo.state == 1){
                myVideo.state = 0
                notifyItemChanged(myVideo.pos)
                mAliListPlayer?.pause()
            }
        }
        playPosition = -1
    }

    /**
     * Releases the shared player. Nothing in this class creates a new one, so call this only when
     * the list is done with video.
     */
    fun releaseVideo(){
        mAliListPlayer?.release()
    }


    /**
     * Per-row video record: url comes from the first videoCovers entry, state is 1 while marked
     * playing and 0 otherwise, and pos is the adapter position it was recorded at.
     */
    inner class MyVideo{
        var url: String?=null
        var state: Int = 0
        var pos: Int = 0
    }

    /**
     * Empty text is ignored, so an earlier non-empty value survives; TYPE_PUBLISH rows later send
     * this text as the keyword for category prediction.
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content)) this.publishViewContent = content
    }


    /**
     * Keyword for the publish row's category prediction; null is sent as an empty string.
     */
    public var publishViewContent: String? = null
    /**
     * When true, the consult button opens the basic-mode dialog instead of starting a chat, and
     * the footer row is left unbound.
     */
    var isBasicMode: Boolean = false
    /**
     * Footer state: only true shows the tail text, while false and null both show the loading
     * layout.
     */
    var isNoData: Boolean? = null

    /**
     * Dispatches on the holder's view type. Every branch reads only what its row needs from
     * itemData, and most branches use just the first card of floorV2.cardDataList.
     */
    override fun convert(holder: BaseViewHolder, itemData: SearchServicesNewBResponse.InnerDataBean?) {
        when (holder.itemViewType) {


            // tagList collects image URLs that are drawn beside the service title at the end of
            // this branch.
            TYPE_ITEM ->{
                var tagList = ArrayList<String>()


                val item = itemData?.fserviceVO
                // A missing service or id 0 shows the bone placeholder and hides the whole card,
                // so none of the binding below runs for it.
                if (item == null || item.id == 0) {
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
                } else {
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
                    val imgService = holder.getView<ImageView>(R.id.img_service)
                    item.coverPic?.run {
                        ZbjImageCache.getInstance().downloadImage(
                            imgService,
                            this,
                            R.drawable.default_cover_image
                        )
                    }

                    // Captured when the row is bound; the surface callbacks and the play check
                    // compare this value with playPosition, so they follow the position the row
                    // had at bind time.
                    val pos = holder.adapterPosition
                    val rlVideo = holder.getView<RelativeLayout>(R.id.rl_video)
                    val pv_video = holder.getView<TextureView>(R.id.pv_video)
                    val img_note_cover = holder.getView<ImageView>(R.id.img_note_cover)

                    // Rounds the video frame to 8dp corners; clipToOutline makes the TextureView
                    // content follow the rounded outline too.
                    val radius = ZbjConvertUtils.dip2px(mContext, 8f)
                    rlVideo.setOutlineProvider(RoundedCornerOutlineProvider(radius.toFloat()))
                    rlVideo.setClipToOutline(true)
                    // 设置surface生命周期监听
                    pv_video.setSurfaceTextureListener(object : TextureView.SurfaceTextureListener {
                        override fun onSurfaceTextureAvailable(
                            surfaceTexture: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {
                            val surface: Surface? = Surface(surfaceTexture)
                            pv_video.setTag(R.id.pv_video, surface)
                            if (hasPlay && playPosition == pos) {
                                mAliListPlayer?.run {
                                    setSurface(surface)
                                    redraw()
                                }
                            }
                        }

                        // Redraws so the player's frame follows the new texture size.
                        override fun onSurfaceTextureSizeChanged(
                            surface: SurfaceTexture,
                            width: Int,
                            height: Int
                        ) {
                            mAliListPlayer?.redraw()
                        }

                        // The player's surface is cleared only when this row is the playing one,
                        // so another row's playback is not cut off. The wrapper Surface is then
                        // released. Returning true lets the TextureView free the SurfaceTexture
                        // itself.
                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            val oldSurface = pv_video.getTag(R.id.pv_video) as Surface?
                            pv_video.setTag(R.id.pv_video, null)
                            if (hasPlay && playPosition == pos) {
                                mAliListPlayer?.setSurface(null)
                            }
                            oldSurface?.release()
                            return true
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                        }
                    })

                    // videoCovers is expected to be a JSON array. A null value throws inside the
                    // try and is swallowed, just like malformed JSON, which leaves moreObjs null
                    // and the row falls back to the static cover image.
                    var moreObjs: JSONArray? = null
                    try {
                        moreObjs = JSONArray(item.videoCovers!!)
                    } catch (e: Exception) {
                    }
                    if (moreObjs != null && moreObjs.length() > 0) {
                        // Only the first element is used; optString gives an empty string when
                        // imgUrl or videoUrl is absent.
                        val coverImage = moreObjs.getJSONObject(0).optString("imgUrl")

                        val videoUrl = moreObjs.getJSONObject(0).optString("videoUrl")
                        ZbjImageCache.getInstance().downloadImage(
                            img_note_cover,
                            coverImage,
                            R.drawable.default_cover_image
                        )
                        rlVideo.visibility = View.VISIBLE
                        imgService.visibility = View.GONE


                        // 记录该位置的视频信息
                        if(!videoMap!!.containsKey(pos)){
                            // Created only on the first bind of this position, so later rebinds
                            // keep the state that playVideo set.
                            val myVideo = MyVideo()
                            myVideo.url = videoUrl
                            myVideo.state = 0
                            myVideo.pos = pos
                            videoMap!![pos] = myVideo
                        }
                        // Only the row chosen by playVideo loads its video into the shared player,
                        // prepares it, attaches its surface and starts playback. Other rows leave
                        // the player alone, and their cover image stays on top of the TextureView.
                        if(!videoUrl.isNullOrEmpty()){
                            if(hasPlay && playPosition == pos){
                                val vidSource = UrlSource()
                                vidSource.uri = videoUrl
                                vidSource.coverPath = coverImage
                                mAliListPlayer?.run {
                                    setDataSource(vidSource)
                                    prepare()
                                    // The tag is still null if the texture is not available yet;
                                    // in that case onSurfaceTextureAvailable attaches the surface
                                    // once it arrives.
                                    setSurface(pv_video.getTag(R.id.pv_video) as Surface?)
                                }
                                // Playback starts right after prepare, and the cover is hidden so
                                // the texture shows through.
                                mAliListPlayer?.start()
                                img_note_cover.visibility =View.GONE
                            }else{
                                img_note_cover.visibility = View.VISIBLE
                            }
                        }

                        // Two columns share the screen width minus 30dp, at a 3:4 width-to-height
                        // ratio. For example, WIDTH 1080 with 30dp equal to 90px gives width
                        // (1080-90)/2 = 495 and height 495*4/3 = 660.
                        val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
                        val height = width * 4 / 3
                        rlVideo.getLayoutParams().height = height
                    }else{
                        imgService.visibility = View.VISIBLE
                        rlVideo.visibility = View.GONE
                    }

                    // A missing or empty avatar shows the default icon, so a recycled row never
                    // keeps the previous shop's avatar.
                    if (!item.shopVO?.avatar.isNullOrEmpty()) {
                        ZbjImageCache.getInstance().downloadImage(
                            holder.getView<ImageView>(R.id.iv_shop_header),
                            item.shopVO?.avatar ,R.drawable.icon_default_pig)
                    } else {
                        holder.getView<ImageView>(R.id.iv_shop_header).setImageResource(R.drawable.icon_default_pig)
                    }

                    // The ad label needs both an adDto and a non-empty adId.
                    holder.getView<TextView>(R.id.tv_ad).visibility = if (item.adDto != null && !item.adDto?.adId.isNullOrEmpty()) View.VISIBLE else View.GONE


                    if (item.shopVO?.chat==true){
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                    }else{
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE
                    }
                    // Shop name falls back to a fixed placeholder text and is passed through
                    // ShowUtils.getHighLightShowV2 with the given color string.
                    val shopName = item.shopName ?:"暂无"
                    holder.getView<TextView>(R.id.tv_shop_name).text =
                        ShowUtils.getHighLightShowV2(shopName, "#FFFFF2AD")


                    val llShopEvaluate = holder.getView<View>(com.telnoren.parttime.R.id.ll_evaluate)
                    val llNoOfficeStart =
                        holder.getView<QMUIRoundLinearLayout>(R.id.llNoOfficeStart)
                    val tvNoDirectStartLevel = holder.getView<TextView>(R.id.tvNoDirectStartLevel)

                    val llOfficeStart = holder.getView<QMUIRoundButton>(R.id.llOfficeShopLevel)
                    // A positive proto score shows the rating block and its value; this visibility
                    // is only provisional, because the switch logic below can hide it again.
                    if (item.shopVO?.score?.proto!=null && item.shopVO?.score?.proto!!>0){
                        llShopEvaluate.visibility = View.VISIBLE
                        llNoOfficeStart.visibility = View.VISIBLE
                        tvNoDirectStartLevel.text = item.shopVO?.score?.proto.toString()
                    } else {
                        llShopEvaluate.visibility = View.GONE
                    }

                    // The consult button exists only while consultingState is 1; its label depends
                    // on whether the tags contain the t_zmn key.
                    var newPriceConsulting = switchConfig?.consultingState == 1

                    if (newPriceConsulting) {
                        if (item.tags != null && item.tags.containsKey("t_zmn")) {
                            holder.getView<TextView>(R.id.tv_consult).text = "预约上门"
                        } else {
                            holder.getView<TextView>(R.id.tv_consult).text = "立即咨询"
                        }
                        holder.getView<View>(R.id.tv_consult).visibility = View.VISIBLE
                    } else {
                        holder.getView<View>(R.id.tv_consult).visibility = View.GONE
                    }
                    // The separator is shown when consulting is switched on or when the card has
                    // shop info at all.
                    val newConsulting = switchConfig?.consultingState == 1 || item.shopVO != null
                    if (newConsulting) {
                        holder.getView<View>(R.id.imSpaceLine).visibility = View.VISIBLE

                    } else {
                        holder.getView<View>(R.id.imSpaceLine).visibility = View.GONE
                    }

                    // Star badge needs a star origin of at least 3 and a format of at least two
                    // characters, and it shows only the first two. For example, origin 4 with a
                    // four-character format shows those first two characters, while origin 2
                    // always hides the badge.
                    if(item.shopVO?.star?.origin!=null && item.shopVO?.star?.origin!! >=3){
                        if(item.shopVO?.star?.format!=null && item.shopVO?.star?.format!!.length >=2){
                            llOfficeStart.visibility = View.VISIBLE
                            llOfficeStart.text = item.shopVO?.star?.format!!.subSequence(0,2)
                        }else{
                            llOfficeStart.visibility = View.GONE
                        }
                    }else{
                        llOfficeStart.visibility = View.GONE
                    }


                    //星级和分数双开关控制
                    if (item.shopVO?.shopType==1){
                            // For shopType 1 the zy switches decide which block shows: a visible
                            // star badge wins when zyStarState is 1; otherwise the rating stays
                            // only if zyDsrState is 1 and it was visible. Every other combination
                            // hides both. So at most one of the two stays visible.
                            if(switchConfig?.zyStarState == 1){
                                if(llOfficeStart.visibility == View.VISIBLE){
                                    llOfficeStart.visibility = View.VISIBLE
                                    llShopEvaluate.visibility = View.GONE
                                }else{
                                    if (switchConfig?.zyDsrState == 1){
                                        if(llShopEvaluate.visibility == View.VISIBLE){
                                            llOfficeStart.visibility = View.GONE
                                            llShopEvaluate.visibility = View.VISIBLE
                                        }else{
                                            llOfficeStart.visibility = View.GONE
                                            llShopEvaluate.visibility = View.GONE
                                        }
                                    }else {
                                        llOfficeStart.visibility = View.GONE
                                        llShopEvaluate.visibility = View.GONE
                                    }
                            }
                        }else {
                                if (switchConfig?.zyDsrState == 1){
                                    if(llShopEvaluate.visibility == View.VISIBLE){
                                        llOfficeStart.visibility = View.GONE
                                        llShopEvaluate.visibility = View.VISIBLE
                                    }else{
                                        llOfficeStart.visibility = View.GONE
                                        llShopEvaluate.visibility = View.GONE
                                    }
                                }else {
                                    llOfficeStart.visibility = View.GONE
                                    llShopEvaluate.visibility = View.GONE
                                }
                            }

                        }else{
                        // Same arbitration for other shops, driven by starState and dsrState
                        // instead of the zy switches.
                        if (switchConfig?.starState == 1){
                            if(llOfficeStart.visibility == View.VISIBLE){
                                llOfficeStart.visibility = View.VISIBLE
                                llShopEvaluate.visibility = View.GONE
                            }else{
                                if (switchConfig?.dsrState == 1){
                                    if(llShopEvaluate.visibility == View.VISIBLE){
                                        llOfficeStart.visibility = View.GONE
                                        llShopEvaluate.visibility = View.VISIBLE
                                    }else{
                                        llOfficeStart.visibility = View.GONE
                                        llShopEvaluate.visibility = View.GONE
                                    }
                                }else {
                                    llOfficeStart.visibility = View.GONE
                                    llShopEvaluate.visibility = View.GONE
                                }
                            }
                        }else {
                            if (switchConfig?.dsrState == 1){
                                if(llShopEvaluate.visibility == View.VISIBLE){
                                    llOfficeStart.visibility = View.GONE
                                    llShopEvaluate.visibility = View.VISIBLE
                                }else{
                                    llOfficeStart.visibility = View.GONE
                                    llShopEvaluate.visibility = View.GONE
                                }
                            }else {
                                llOfficeStart.visibility = View.GONE
                                llShopEvaluate.visibility = View.GONE
                            }
                        }
                    }

                    val tvSaleNum = holder.getView<TextView>(R.id.tv_sale_num)
                    val tvServiceAbandonPrice =
                        holder.getView<TextView>(R.id.tv_service_abandon_price)
                    val rlActivityIcon = holder.getView<RelativeLayout>(R.id.rl_activity_icon)
                    val tvScore = holder.getView<TextView>(com.telnoren.parttime.R.id.tv_score)
                    val llSaleCount = holder.getView<View>(R.id.ll_salecount_container)
                    // Elvis binds tighter than >, so this is (origin ?: 0) > 0; a null count hides
                    // the container, just like zero.
                    llSaleCount.visibility =(item?.saleCount?.origin?:0 >0).toVisibility()
                    val llScoreContainer = holder.getView<View>(R.id.ll_score)
                    llScoreContainer.visibility =(item?.commentCount?.origin?:0 >0).toVisibility()
                    tvSaleNum.text = (item?.saleCount?.format).string("0")
                    tvScore.text = (item?.commentCount?.format).string("0")

                    // QQUtils.isFastClick drops rapid repeat taps. Outside basic mode, the click
                    // first reports an ad click when adId is set. It then records the trace id,
                    // reports two service clicks tagged "service_detail" and "IM", and finally
                    // fetches a chance id with a ServicesItemBAdapterConvertImSender callback
                    // built from this item and adapter.
                    holder.getView<QMUIRoundButton>(R.id.tv_consult).setOnClickListener {
                        if (QQUtils.isFastClick()) return@setOnClickListener
                        if(isBasicMode){
                            var basicModeDialogUtil = BasicModeDialogUtil()
                            basicModeDialogUtil.showDialog(mContext)
                        }else{
                            if (item.adDto != null && item.adDto?.adId != null) {
                                AdvClickUtils.onAdvClick(item.adDto, item.pst)
                            }
                            UnionJsonUtils.addTraceId(item.traceId)
                            AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "service_detail", "" + item.shopId + "-" + item.id, item.pst)
                            AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "IM", "" + item.id, item.pst)
                            fetChanceId(item, ServicesItemBAdapterConvertImSender(item, this))
                        }
                    }

                    // Passes layoutPosition read at click time, so the position is current even if
                    // rows moved after binding.
                    holder.itemView.setOnClickListener {
                        itemClickListener?.onItemClick(
                            item,
                            holder.layoutPosition
                        )
                    }

                    // The first activity's icon and, for t_zmn services, a fixed icon URL are
                    // drawn next to the title.
                    if (item.activityList != null && item.activityList.size > 0) {
                        if (item.activityList?.get(0)?.icon != null) {
                            tagList.add(item.activityList!!.get(0)!!.icon)
                        }
                    }
                    if (item.tags != null && item.tags.containsKey("t_zmn")) {
                        tagList.add("https://rms.example/v2/resource/redirect?key=202409030003/2024/12/17/e311cad03b794cffa3141359d6a24efc.png")
                    }


                    // The currency symbol is hidden first and shown again only by the branches
                    // that end with a numeric price.
                    holder.getView<View>(R.id.tv_service_price_fuhao).visibility = View.GONE
                    // With an activity price, the regular price is shown struck through and the
                    // activity price becomes the main price. Trailing ".00" or ".0" is trimmed:
                    // "199.00" becomes "199", "99.0" becomes "99", and "12.50" stays as it is.
                    if (item.activityList != null && item.activityList.size > 0 && item.activityList?.get(
                            0
                        )?.activityPrice?.origin != null
                    ) {
                        tvServiceAbandonPrice.visibility = View.VISIBLE
                        rlActivityIcon.visibility = View.VISIBLE
                        tvServiceAbandonPrice.getPaint().flags = Paint.STRIKE_THRU_TEXT_FLAG
                        if (item == null) {
                            tvServiceAbandonPrice.text = "需服务商报价"
                        } else {
                            if (!item.price?.origin.isNullOrEmpty()) {
                                tvServiceAbandonPrice.text =
                                    item.price?.format + item.price?.unitFormat.string()
                            } else {
                                tvServiceAbandonPrice.text = ""
                            }
                        }
                        holder.getView<View>(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_service_price).text =
                            item.activityList!!.get(0).activityPrice.origin.removeSuffix(".00")
                                .removeSuffix(".0")
                        holder.getView<TextView>(R.id.tv_service_price).textSize = 17f
                        holder.getView<TextView>(R.id.tv_service_unit).text =
                            item.activityList!!.get(0).activityPrice.unit.string()
                    } else {
                        tvServiceAbandonPrice.visibility = View.GONE
                        rlActivityIcon.visibility = View.GONE
                        if (item == null) {
                            holder.getView<TextView>(R.id.tv_service_price).text = "需服务商报价"
                            holder.getView<TextView>(R.id.tv_service_price).textSize = 16f
                        } else {
                            // Without an activity price, the regular price is trimmed the same
                            // way; a missing price writes "0" so the check below can replace it.
                            if (!item.price?.origin.isNullOrEmpty()) {
                                holder.getView<View>(R.id.tv_service_price_fuhao).visibility =
                                    View.VISIBLE
                                holder.getView<TextView>(R.id.tv_service_price).text =
                                    item.price?.origin?.removeSuffix(
                                        ".00"
                                    )?.removeSuffix(".0")
                                holder.getView<TextView>(R.id.tv_service_price).textSize = 17f
                                holder.getView<TextView>(R.id.tv_service_unit).text =
                                    item.price.unitFormat.string()
                            } else {
                                holder.getView<TextView>(R.id.tv_service_price).text = "0"
                                holder.getView<TextView>(R.id.tv_service_unit).text = ""
                            }
                        }
                    }

                    // Any price that ends up as "0" is rewritten here, including an activity price
                    // of "0.00" after trimming. t_zmn services show 30 with a per-start unit and
                    // the symbol; others show a negotiable-price text with no unit or symbol.
                    if (holder.getView<TextView>(R.id.tv_service_price).text == "0") {
                        if (item.tags != null && item.tags.containsKey("t_zmn")) {
                            holder.getView<TextView>(R.id.tv_service_price).text = "30"
                            holder.getView<TextView>(R.id.tv_service_unit).text = "/起"
                            holder.getView<TextView>(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                        } else {
                            holder.getView<TextView>(R.id.tv_service_price).text = "费用面议"
                            holder.getView<TextView>(R.id.tv_service_unit).text = ""
                            holder.getView<TextView>(R.id.tv_service_price_fuhao).visibility = View.GONE
                        }
                        holder.getView<TextView>(R.id.tv_service_price).textSize = 16f
                    } else {
                        holder.getView<TextView>(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                    }


                    //-----------------榜单相关-----------------------
                    val bangdanPaimingName =
                        holder.getView<TextView>(R.id.tv_bangdan_paiming_name)
                    val bangdanPaimingRanking =
                        holder.getView<TextView>(R.id.tv_bangdan_paiming_ranking)
                    val bangdanFlage =
                        holder.getView<QMUIRoundLinearLayout>(R.id.ll_bangdan_flage)
                    val bangdanContainer = holder.getView<LinearLayout>(R.id.ll_bangdan_container)

                    //榜单名称
                    if (item?.leaderboard != null && !TextUtils.isEmpty(item?.leaderboard?.leaderboardName)) {
                        bangdanFlage.visibility = View.VISIBLE
                        bangdanContainer.visibility = View.VISIBLE
                        bangdanFlage.setOnClickListener {
                            ServiceDetailStandardActivity.open(
                                mContext, item.id.toString(),
                                false, item.shopId.toString(), false,
                                item.standardVersion, item.leaderboard, item.adDto,
                                item.pst
                            )
                        }
                        // Names of 26 characters or more are split: the first 19 go into the name
                        // view, and "..." plus the last 4 go into the ranking view. For example, a
                        // 30-character name shows characters 0–18, then "..." and characters
                        // 26–29; shorter names show in full with the ranking view hidden.
                        val length = item?.leaderboard?.leaderboardName?.length

                        if (length != null) {
                            if (length >= 26) {
                                bangdanPaimingName.text = item?.leaderboard?.leaderboardName?.substring(0, 19)
                                bangdanPaimingRanking.visibility = View.VISIBLE
                                bangdanPaimingRanking.text = "..." + item?.leaderboard?.leaderboardName?.substring(length - 4, length)
                            } else {
                                bangdanPaimingName.text = item?.leaderboard?.leaderboardName
                                bangdanPaimingRanking.visibility = View.GONE
                            }
                        }
                        //榜单类型
                        if (item?.leaderboard?.rankingType != null) {
                            val rankingType = item?.leaderboard?.rankingType
                            // Only types "1" and "7" set the name's left margin, to 10dp and 6dp;
                            // any other type keeps the margin already on the view.
                            if (rankingType == "1") {
                                val layoutParams = bangdanPaimingName.getLayoutParams() as LinearLayout.LayoutParams
                                layoutParams.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                                bangdanPaimingName.setLayoutParams(layoutParams)
                            } else if (rankingType == "7") {
                                val layoutParams = bangdanPaimingName.getLayoutParams() as LinearLayout.LayoutParams
                                layoutParams.leftMargin = ZbjConvertUtils.dip2px(mContext, 6f)
                                bangdanPaimingName.setLayoutParams(layoutParams)
                            }
                        }
                    } else {
                        // INVISIBLE rather than GONE keeps the strip's space, so cards with and
                        // without a leaderboard line up.
                        bangdanContainer.visibility = View.INVISIBLE
                    }

                    //-----------------榜单end-----------------------

                    //-----------------ICON-----------------------
                    val icon = holder.getView<ImageView>(R.id.iv_fangxingou)
                    // The icon image comes from the cached pro config; when that cache is empty,
                    // the icon's visibility is left as it already was.
                    if (item.easyBy) {
                        val config = ZbjDataCache.getInstance()
                            .getModelData(DataCacheConfig.PRO_CONFIG)
                        if (config != null) {
                            icon.visibility = View.VISIBLE
                            Glide.with(mContext).load((config as GetProConfigReponse.Data).easyByIcon)
                                .into(icon)
                        }
                    } else {
                        icon.visibility = View.GONE
                    }
                    //-----------------ICON end-----------------------

                    //-----------------服务保障相关 tag-----------------------
                    val flLable = holder.getView<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
                    // Clearing first is required because recycled holders still hold the previous
                    // card's tag views.
                    flLable.removeAllViews()
                    if (item.ext != null && item.ext.isNotEmpty()) {
                        flLable.visibility = View.VISIBLE
                        for (shopLable in item.ext!!) {
                            val layout = View.inflate(
                                flLable.context,
                                R.layout.new_item_auth_tag_v2, null
                            ) as LinearLayout
                            layout.findViewById<TextView>(R.id.tv_lable_content).text =
                                shopLable?.valueTag ?: ""
                            flLable.addView(layout)
                        }
                    } else {
                        flLable.visibility = View.GONE
                    }
                    // The guarantee row becomes INVISIBLE, keeping its height, only when the card
                    // has neither the easyBy icon nor any ext tags.
                    if (!item.easyBy && (item.ext == null || item.ext.size == 0)) {
                        holder.getView<LinearLayout>(R.id.ll_gurantee_container_lable).visibility =
                            View.INVISIBLE
                    } else {
                        holder.getView<LinearLayout>(R.id.ll_gurantee_container_lable).visibility =
                            View.VISIBLE
                    }
                    //-----------------服务保障相关 tag end-----------------------

                    val name =  item.name ?: "暂无"

                    // Shops of type 1 get the single direct-store drawable before the title; other
                    // shops get the collected tagList images and the standard value.
                    if(item.shopVO!=null && item?.shopVO?.shopType == 1){
                        val imageRerIds = intArrayOf(R.drawable.icon_office_dirct)
                        val textViewImageUtil = TextViewImageUtil()
                        textViewImageUtil.setDrawableHightText(
                            this.mContext,
                            holder.getView<MediumBoldTextView>(R.id.tv_service_name),
                            name,
                            imageRerIds
                        )
                    }else{
                        val textViewImageUtil = TextViewImageUtil()
                        textViewImageUtil.setDrawableText(
                            this.mContext,
                            holder.getView<MediumBoldTextView>(R.id.tv_service_name),
                            name,
                            tagList,
                            item.standard
                        )
                    }
                }
            }

            // Fills the publish prompt from the first card, using empty texts and a default button
            // label as fallbacks. It then sends a category prediction for publishViewContent on
            // every bind, and the ServicesItemBAdapterPublishClick callback receives the resulting
            // ExtraParamsObject.
            TYPE_PUBLISH -> {
                if (itemData?.floorV2?.cardDataList != null && itemData?.floorV2?.cardDataList?.isNotEmpty()!!) {
                    val item = itemData?.floorV2?.cardDataList?.get(0)
                    holder.setText(com.telnoren.base.R.id.tv_title, if (item?.title != null) item?.title!! else "")
                    holder.setText(
                        com.telnoren.parttime.R.id.tv_hint,
                        if (item?.pubSubTitle != null) item?.pubSubTitle!! else ""
                    )

                    holder.getView<QMUIRoundButton>(com.telnoren.parttime.R.id.tv_publish).text =
                        if (item?.pubBtnText != null) item?.pubBtnText!! else "发任务"


                    prediteCategroy(
                        if ((publishViewContent != null)) publishViewContent!! else "",
                        ServicesItemBAdapterPublishClick(
                            holder,
                            this
                        )
                    )
                }
            }


            // The chance card shows the first card's texts, with searchName as the input hint; the
            // button forwards the card, its position and whatever the user has typed.
            TYPE_CHANCE ->{
                if(itemData?.floorV2?.cardDataList!=null
                    &&itemData?.floorV2?.cardDataList?.size ?:0 > 0){
                    val item = itemData?.floorV2?.cardDataList?.get(0)
                    holder.getView<TextView>(com.telnoren.base.R.id.tv_title).text = item?.title
                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_subtitle).text = item?.pubDescText
                    val etContent = holder.getView<TextView>(com.telnoren.parttime.R.id.et_content)
                    etContent.hint =item?.searchName
                    val tvScan = holder.getView<TextView>(R.id.btn_scan)
                    tvScan.text = item?.pubBtnText
                    tvScan.clickWithTrigger {
                        itemClickListener?.onItemChance(
                            item,
                            holder.layoutPosition,
                            etContent.text.string(),
                        )
                    }
                }
            }

            // The container is emptied and a new board view is built on every bind, so a recycled
            // row never shows two boards.
            TYPE_HOTSALE -> {
                if (itemData?.floorV2?.cardDataList != null && itemData?.floorV2?.cardDataList?.size ?: 0 > 0) {
                    val mLayout = holder.getView<FrameLayout>(R.id.mLayout)
                    mLayout.removeAllViews()
                    var boardView = NewSearchServiceboardView(mContext)
                    boardView.setType(0)
                    boardView.setData(itemData!!.floorV2)
                    mLayout.addView(boardView)
                }
            }


            // The banner is fixed at 74dp high. A single card hides the indicator and stops
            // looping and auto-turning; any other count, including a null list, loops and turns
            // every 5000 ms.
            TYPE_BANNER -> {
                val bannerContainer =
                    holder.getView<ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>>(com.telnoren.parttime.R.id.find_banner_config_view)
                val layoutParams = bannerContainer!!.layoutParams
                layoutParams.height = ZbjConvertUtils.dip2px(mContext, 74f)
                bannerContainer.setPages(
                    CBViewHolderCreator {
                        QrqmServiceListAdapterV2.AdHolderView()
                    }, itemData?.floorV2?.cardDataList
                )?.setPageIndicator(
                    intArrayOf(
                        R.drawable.bg_select_no,
                        R.drawable.bg_select_white
                    )
                )
                    ?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)


                if (itemData?.floorV2?.cardDataList != null && itemData?.floorV2?.cardDataList?.size == 1
                ) {
                    bannerContainer.setPointViewVisible(false)
                    bannerContainer.setCanLoop(false)
                    bannerContainer.stopTurning()
                } else {
                    bannerContainer.setPointViewVisible(true)
                    bannerContainer.setCanLoop(true)
                    bannerContainer.startTurning(5000)
                }
            }

            // The first card carries the ad code; the ad is requested only when
            // ZbjCommonUtils.isAdverOpen allows it, and otherwise the slot is hidden.
            TYPE_CSJ -> {
                val csjAdver = itemData?.floorV2?.cardDataList?.get(0)
                csjAdver?.run {
                    val fl_adver = holder.getView<FrameLayout>(R.id.fl_adver)
                    val radius = ZbjConvertUtils.dip2px(this@ServicesItemBAdapter.mContext, 8f)
                    fl_adver.outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius.toFloat())
                    fl_adver.clipToOutline = true
                    val isAdManagerOpen = ZbjCommonUtils.isAdverOpen(this@ServicesItemBAdapter.mContext)
                    if (isAdManagerOpen) {
                        loadCsjAd(this, fl_adver)
                    } else {
                        fl_adver.visibility = View.GONE
                    }
                }
            }
            // The footer is left unbound in basic mode. Otherwise isNoData == true shows the tail
            // text and anything else shows the loading layout before
            // BottomLoadMoreView.initSearchData runs.
            TYPE_IMG_JYB -> {
                if (!isBasicMode){
                    if (isNoData!=true){
                        holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                    }else{
                        holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                        holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                    }
                    val bottomLoadMoreView =
                        holder.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView)
                    bottomLoadMoreView.initSearchData()
                }
            }
            // Note rows are bound but kept hidden.
            TYPE_NOTE -> {
                holder.itemView?.visibility = View.GONE
            }
        }
    }

    /**
     * Only onItemClick has no body; onItemCMS and onItemChance default to doing nothing, so hosts
     * override just what they use.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: FServiceVO, position: Int)
        fun onItemCMS(
            item: SearchServicesNewBResponse.InnerDataBean?,
            position: Int,
            publishType: Int,
            keyword: String,
            extraParamsObject: ExtraParamsObject?=null
        ) {
        }
        fun onItemChance(
            item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?,
            position: Int,
            etContent: String?,
        ) {
        }

    }


    /**
     * Joins three strings and colors each part with its own span. For example, "ab", "12" and "c"
     * give "ab12c", with spans over 0–2, 2–4 and 4–5, and the middle part gets the second color.
     */
    private fun jointStr(
        strCountA: String,
        strCountB: String,
        strCountC: String
    ): SpannableStringBuilder {
        val builderStr = StringBuilder()
        builderStr.append(strCountA)
        builderStr.append(strCountB)
        builderStr.append(strCountC)
        val ssb = SpannableStringBuilder(builderStr.toString())
        val span_one = ForegroundColorSpan(Color.parseColor("#333333"))  //需要变色的
        val span_two = ForegroundColorSpan(Color.parseColor("#FF6900"))  //需要变色的
        val span_three = ForegroundColorSpan(Color.parseColor("#333333"))  //需要变色的
        try {
            //参数：样式，开始的位置，结束位置，标志
            ssb.setSpan(span_one, 0, strCountA.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            ssb.setSpan(
                span_two, strCountA.length, strCountA.length + strCountB.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            ssb.setSpan(
                span_three, strCountA.length + strCountB.length, builderStr.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ssb
    }


    /**
     * Requests a chance id and hands the result to callback, which defaults to a no-op.
     * category3Id is parsed as an Int when it is non-empty, so it must be numeric. For shopType 1
     * the two scene values are transcoded through ImTranscodeUtil and parsed as Ints; other shops
     * pass them unchanged.
     */
    fun fetChanceId(item: FServiceVO?, callback: (String?, String?, Boolean?)->Unit = ServicesItemBAdapterFetChanceIdNoOp) {
        val chanceIDManager = ChanceIDManager()
        chanceIDManager.fetChanceId(
            mContext, "4436",
            if(TextUtils.isEmpty(item?.category3Id)) null else Integer.parseInt(item?.category3Id!!),
            item?.category3Name,  item?.shopId?.toString(),
            mutableListOf(1448, 1461), item?.id.toString(), 2,
            1, 4, if(item?.shopVO?.shopType==1) 4 else -1,
            "APP直营商城搜索-" + item?.name + "服务-在线咨询",
            if (item?.shopVO?.shopType == 1) Integer.parseInt(ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[0])) else FasterIMSceanUtils().scean_5_216_306[0],
            if (item?.shopVO?.shopType == 1) Integer.parseInt(ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[1])) else FasterIMSceanUtils().scean_5_216_306[1],
            item?.name, FetIMUrlManager().getImUrl(2, item?.shopId?.toString(), item?.id.toString(), null, item?.name),
            LogicValueUtils.searchListRecommend.get(0),null ,"APP-search-fw-list-consul", callback
        )
    }


    /**
     * Sends the keyword as demandTitle with publishType 1 through Tina; callback runs only when
     * the response value is non-null.
     */
    private fun prediteCategroy(keyWord: String, callback: (ExtraParamsObject)-> Unit) {
        Tina.build().call(PredicCategoryRequest().apply {
            this.demandTitle = keyWord
            this.publishType = 1
        }).callBack(ServicesItemBAdapterPredicteCategroyCallback { it?.let(callback) }).request()
    }

    /**
     * 加载广告 放在banner中
     *
     * @param adItem
     * @param fl_adver
     */
    private fun loadCsjAd(
        adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,
        fl_adver: FrameLayout
    ) {
        // mWidth is the screen width minus 20dp; it caps the accepted image width while the
        // express view asks for the screen width in dp minus 20.
        var mWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)
        val adCode = adItem.id

        //step3:创建TTAdNative对象
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)

        //step4:创建广告请求参数AdSlot,具体参数含义参考文档
        val mAdSlot: AdSlot? = AdSlot.Builder()
            .setCodeId(adCode ?: "YOUR_AD_CODE_ID")
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build()
            )
            //期望模板广告view的size,单位dp 20是边距
            .setExpressViewAcceptedSize(
                UIUtils.getScreenWidthDp(mContext)
                    .toFloat() - 20, 0f
            ).setImageAcceptedSize(mWidth, 0)
            .build()

        //step5:请求广告，调用横竖幅广告异步请求接口
        mTTAdNative.loadBannerExpressAd(mAdSlot, ServicesItemBAdapterCsjAdListener(adCode, fl_adver, this));
    }

    /**
     * Item-type ids compared against holder.itemViewType in convert; only the types registered in
     * init have layouts.
     */
    companion object {
        val TYPE_ITEM = 0//商家展示
        val TYPE_IMG_JYB = 1 //结束语
        val TYPE_PUBLISH = 5//发任务
        val TYPE_BANNER = 6//banner入口
        val TYPE_CASE_LIST = 7//案例集合
        val TYPE_GUESS = 8//猜你喜欢
        val TYPE_HOTSALE = 9//热销榜单入口
        val TYPE_INFORMATION = 10//资讯（逛一逛）
        val TYPE_NEED = 11// 需求榜单
        val TYPE_QA = 12// 问答
        val TYPE_CSJ = 13
        val TYPE_CHANNEL = 14 //频道
        val TYPE_CIRCLE = 15 //圈子
        val TYPE_TOPIC = 16 //话题

        val TYPE_TASK = 17 // 任务跟进
        val TYPE_PLAYLET = 18 // 微剧场
        val TYPE_BILLBOARD = 19 // 服务榜单
        val TYPE_CHANCE = 20
        val TYPE_SERVICE = 1001
        val TYPE_SHOP = 1002
        val TYPE_CASE = 1003
        val TYPE_NOTE = 1004

    }

    /**
     * Rounds the whole view rectangle with the given radius; the views also need clipToOutline for
     * the content to be clipped.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius)
        }
    }


}
