/*
 * Binds search-result rows of several kinds in one multi-type list, including service cards, a
 * publish-a-requirement card, leaderboard inserts, banners, feed ads, hot-sale pagers and a
 * load-more footer. convert chooses the filling code from the holder's item type and fills the
 * layout that init registered for that type. One AliListPlayer is shared by all video cards:
 * binding a service card records it in videoMap under its adapter position, playVideo marks one
 * entry as playing and rebinds that row, and the rebind gives the player its source and starts it.
 * pauseVideo undoes the marking and pauses, and releaseVideo frees the player. Card and publish
 * clicks go out through OnMyItemClickListener, while the consult button first fetches a chance id
 * and then opens chat.
 */
package com.alvatia.bundle_search.adapter

import android.graphics.Color
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjJSONHelper
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_basic.home_2025.HomeFragment
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.recommend.MyPagerAdapter
import com.alvatia.bundle_basic.recommend.QrqmServiceCardAdapter
import com.alvatia.bundle_basic.recommend.RecommendItemServiceView
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_basic.user.view.ViewPaperPointView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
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
 * 搜索结果列表
 */
class ShowCaseBAdapter(data: MutableList<SearchServicesNewBResponse.InnerDataBean>) :
    BaseMultiItemQuickAdapter<SearchServicesNewBResponse.InnerDataBean, BaseViewHolder>(data) {
    /**
     * Receives card clicks and the publish card's follow-up actions; while it is null those clicks
     * do nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null
    /**
     * Read by the load-more footer: only a value of true switches it to the end-of-list text, and
     * null or false shows the loading layout.
     */
    var isNoData: Boolean? = null
    /**
     * Holds the last non-empty text passed to setTextContent; an empty text never overwrites it.
     */
    var publishViewContent: String? = null

    var mHander = Handler(Looper.getMainLooper())
    var playPosition = -1 //当前播放的位置
    /**
     * True from a successful playVideo until pauseVideo. convert starts the player only while this
     * is true and the bound position equals playPosition, so both must be set for a rebind to
     * play.
     */
    var hasPlay = false
    /**
     * Display switches read during binding: starState and dsrState (or their zy variants for shops
     * with shopType 1) pick which rating badge shows, and consultingState decides whether the
     * consult button shows. It starts as a fresh SwitchConfig and can be replaced from outside.
     */
    var switchConfig: SwitchConfig? = null
    /**
     * Maps an adapter position to the video record of the card bound there. Entries are added the
     * first time a video card binds at a position and are never replaced by later binds, so the
     * state set by playVideo or pauseVideo survives rebinding.
     */
    var videoMap: MutableMap<Int, MyVideo>? = null
    /**
     * One player is shared by every video row. Binding the row marked by playVideo hands it a new
     * data source and, when the texture appears, a new surface.
     */
    var mAliListPlayer: AliListPlayer? = null

    /**
     * Registers one layout per supported item type, sets up the playback flags, and creates the
     * shared player from the container's top activity.
     */
    init {
        addItemType(TYPE_ITEM, R.layout.item_recommend_card_service)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(TYPE_BILLBOARD, R.layout.item_billboard_case_layout)
        addItemType(TYPE_PUBLISH, R.layout.item_new_searchresult_middle_chance)
        addItemType(TYPE_BANNER, R.layout.item_recommend_card_banner)
        addItemType(TYPE_CSJ, R.layout.item_recommend_card_csj)
        addItemType(TYPE_CASE_LIST, R.layout.item_recommend_card_case)
        addItemType(TYPE_HOTSALE, R.layout.item_recommend_card_hotsale)
        addItemType(TYPE_INFORMATION, R.layout.item_recommend_card_information)
        addItemType(TYPE_NEED, R.layout.item_recommend_card_need)
        addItemType(TYPE_QA, R.layout.item_recommend_card_qa)
        addItemType(TYPE_CHANNEL, R.layout.item_recommend_channel_card)
        addItemType(TYPE_CIRCLE, R.layout.item_recommend_circle_card)
        addItemType(TYPE_TOPIC, R.layout.item_search_topic_card)
        addItemType(TYPE_TASK, R.layout.item_search_task_card)
        addItemType(TYPE_PLAYLET, R.layout.item_search_playlet_card)
        addItemType(TYPE_CASE, R.layout.item_search_case_card)
        addItemType(TYPE_NOTE, R.layout.item_search_note_card)

        // Defaults used until a caller assigns real switch values; with an empty config both
        // rating badges and the consult button stay hidden unless its fields default to 1.
        switchConfig = SwitchConfig()
        videoMap = LinkedHashMap()

        //视频
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        // 将视频流置为自适应填充
        mAliListPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        mAliListPlayer?.isLoop = true// 是否循环播放
        mAliListPlayer?.isMute = true// 静音
        // With autoplay off, prepare alone does not begin playback; convert calls start itself
        // right after prepare for the row that should play.
        mAliListPlayer?.setAutoPlay(false) //关闭自动播放
    }

    /**
     * Shared by every hot-sale page view so that their inner lists can reuse item views across
     * pages and rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * 播放视频
     */
    fun playVideo(position: Int) {
        // Does nothing until at least one video card has bound, and does nothing for a position
        // with no video record. Otherwise it marks the record as playing, remembers the position
        // and rebinds that row; the rebind in convert then sets the data source, prepares and
        // starts the player. Earlier records are not reset here, which is what pauseVideo does.
        if (videoMap == null || videoMap!!.isEmpty()) return
        if (videoMap!!.containsKey(position)) {//此位置有视频，播放
            hasPlay = true
            val video = videoMap!![position]
            video!!.state = 1
            playPosition = position
            notifyItemChanged(position)
        }
    }

    /**
     * 暂停视频
     */
    fun pauseVideo() {
        // Without an active playVideo there is nothing to stop, so repeated calls return at once.
        if (!hasPlay) return
        hasPlay = false
        // Every record still marked as playing is reset to 0 and its row rebound, which shows that
        // row's cover image again; the shared player is paused once for each such record.
        for (video in videoMap!!.values) {
            if (video.state == 1) {
                video.state = 0
                val pos = video.pos
                notifyItemChanged(pos)
                mAliListPlayer?.pause()
            }
        }
        // -1 matches no adapter position, so no rebind restarts playback until playVideo is called
        // again.
        playPosition = -1
    }

    /**
     * 释放视频
     */
    fun releaseVideo() {
        // Frees the shared player. The field keeps pointing at the same object, and no method in
        // this class creates a new one.
        mAliListPlayer?.release()
    }

    /**
     * Fills a recycled holder for one row. The branch is picked by the holder's view type, which
     * BaseMultiItemQuickAdapter takes from the item's type, so each item type must match a type
     * registered in init.
     */
    override fun convert(holder: BaseViewHolder, item: SearchServicesNewBResponse.InnerDataBean?) {
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                val mData = item?.fserviceVO
                // A missing or zero id means the row has no real service yet: the else branch
                // hides the card and shows the skeleton image instead.
                if (mData?.id != null && mData.id != 0) {
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).background = mContext.getDrawable(R.drawable.bg_f0f1f5_8)
                    //服务图片
                    val ivServiceImage = holder.getView<QMUIRadiusImageView2>(R.id.img_service)
                    // The cover is downloaded only when a URL is present, with the default cover
                    // as the placeholder while it loads.
                    if (!TextUtils.isEmpty(mData.coverPic)) {
                        ZbjImageCache.getInstance()
                            .downloadImage(ivServiceImage, mData.coverPic, R.drawable.default_cover_image)
                    }
                    //视频
                    val videoPosition = holder.adapterPosition
                    val rlVideo = holder.getView<RelativeLayout>(R.id.rl_video)
                    val pvVideo = holder.getView<TextureView>(R.id.pv_video)
                    val imgNoteCover = holder.getView<ImageView>(R.id.img_note_cover)
                    // An 8 dp radius converted to pixels; the outline provider and clipToOutline
                    // together round the video area's corners, including the texture inside it.
                    val radius = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
                    rlVideo.outlineProvider =
                        FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius) //设置四个角圆角
                    rlVideo.clipToOutline = true // 裁剪子View超出圆角的部分
                    //设置视频界面
                    pvVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        // Wrapping the SurfaceTexture in a Surface is what the player accepts;
                        // redraw makes it repaint its current frame on the new surface.
                        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                            val s = Surface(surface)
                            mAliListPlayer?.setSurface(s)
                            mAliListPlayer?.redraw()
                        }

                        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                            mAliListPlayer?.redraw()
                        }

                        // Returning true tells TextureView to release the SurfaceTexture itself
                        // once it is destroyed.
                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            return true
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                        }
                    }
                    // videoCovers is expected to hold a JSON array text. A null value makes the !!
                    // throw inside the try, and malformed JSON throws there too; both leave
                    // jsonArray null, so the card falls back to the static image.
                    var jsonArray: JSONArray? = null
                    try {
                        val videoCovers = mData.videoCovers
                        jsonArray = JSONArray(videoCovers!!)
                    } catch (e: java.lang.Exception) {
                    }
                    if (jsonArray != null && jsonArray.length() > 0) {
                        // Only the first element is used; optString returns an empty string when
                        // imgUrl or videoUrl is absent.
                        val coverUrl = jsonArray.getJSONObject(0).optString("imgUrl")
                        val videoUrl = jsonArray.getJSONObject(0).optString("videoUrl")
                        ZbjImageCache.getInstance().downloadImage(imgNoteCover, coverUrl, R.drawable.default_cover_image)
                        rlVideo.visibility = View.VISIBLE
                        ivServiceImage.visibility = View.GONE
                        // The record is created with state 0 on the first bind only, so a later
                        // rebind keeps a state of 1 that playVideo set.
                        if (!videoMap!!.containsKey(videoPosition)) {//不存在，则保存
                            val v = MyVideo()
                            v.url = videoUrl
                            v.state = 0
                            v.pos = videoPosition
                            videoMap!![videoPosition] = v
                        }
                        // With an empty video URL the player is not touched and the cover's
                        // visibility is left as it was.
                        if (!videoUrl.isNullOrEmpty()) {
                            // 设置视频源
                            val urlSource = UrlSource()
                            urlSource.uri = videoUrl
                            urlSource.coverPath = coverUrl
                            //当前位置正在播放则继续播放
                            if (hasPlay && playPosition == videoPosition) {
                                mAliListPlayer?.setDataSource(urlSource)
                                mAliListPlayer?.prepare() //准备播放器
                                mAliListPlayer?.start()
                                imgNoteCover.visibility = View.GONE
                            } else imgNoteCover.visibility = View.VISIBLE
                        }
                        //设置高度
                        rlVideo.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 4 / 3
                    } else { //显示图片
                        ivServiceImage.visibility = View.VISIBLE
                        rlVideo.visibility = View.GONE
                    }
                    // Square-ish media height equal to half the width left after 30 dp of margins;
                    // for example, a 1080 px wide screen at density 3 gives (1080 - 90) / 2 = 495
                    // px for both the video area and the image.
                    rlVideo.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
                    holder.getView<ImageView>(R.id.img_service).layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
                    holder.getView<QMUIRadiusImageView2>(R.id.img_service).hideRadiusSide = 3
                    val mLayoutStar = holder.getView<QMUIRoundLinearLayout>(R.id.llOfficeStart)
                    val mLayoutStarDSR = holder.getView<QMUIRoundButton>(R.id.llOfficeShopLevel)
                    // The score badge shows when the shop's proto score is above zero, and its
                    // text is that number as a string.
                    if (mData.shopVO?.score?.proto != null && mData.shopVO?.score?.proto!! > 0) {
                        mLayoutStar.visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tvOfficeStartLevel).text = mData.shopVO?.score?.proto.toString()
                    } else {
                        mLayoutStar.visibility = View.GONE
                    }
                    // The DSR button is a candidate only when origin is at least 3 and format has
                    // two or more characters; it shows the first two characters, so a format of
                    // "4.86" displays "4.".
                    if (mData.shopVO?.star?.origin != null && mData.shopVO?.star?.origin!! >= 3) {
                        if (!mData.shopVO?.star?.format.isNullOrEmpty()) {
                            if (mData.shopVO?.star?.format!!.length >= 2) {
                                mLayoutStarDSR.visibility = View.VISIBLE
                                mLayoutStarDSR.text = mData.shopVO?.star?.format!!.subSequence(0, 2)
                            } else {
                                mLayoutStarDSR.visibility = View.GONE
                            }
                        } else {
                            mLayoutStarDSR.visibility = View.GONE
                        }
                    } else {
                        mLayoutStarDSR.visibility = View.GONE
                    }
                    // Settles the two badges so at most one stays visible. Shops with shopType 1
                    // use zyStarState and zyDsrState, others use starState and dsrState. When the
                    // star switch is 1 and the DSR button qualified, only the DSR button shows;
                    // otherwise the score badge stays only if it qualified and the dsr switch is
                    // 1, else both hide. When the star switch is not 1, the DSR button is always
                    // hidden.
                    if (mData.shopVO?.shopType == 1) {
                        if (switchConfig?.zyStarState == 1) {
                            if (mLayoutStarDSR.visibility == View.VISIBLE) {
                                mLayoutStar.visibility = View.GONE
                                mLayoutStarDSR.visibility = View.VISIBLE
                            } else {
                                if (mLayoutStar.visibility == View.VISIBLE && switchConfig?.zyDsrState == 1) {
                                    mLayoutStar.visibility = View.VISIBLE
                                    mLayoutStarDSR.visibility = View.GONE
                                } else {
                                    mLayoutStar.visibility = View.GONE
                                    mLayoutStarDSR.visibility = View.GONE
                                }
                            }
                        } else {
                            if (mLayoutStar.visibility == View.VISIBLE && switchConfig?.zyDsrState == 1) {
                                mLayoutStar.visibility = View.VISIBLE
                                mLayoutStarDSR.visibility = View.GONE
                            } else {
                                mLayoutStar.visibility = View.GONE
                                mLayoutStarDSR.visibility = View.GONE
                            }
                        }
                    } else {
                        if (switchConfig?.starState == 1) {
                            if (mLayoutStarDSR.visibility == View.VISIBLE) {
                                mLayoutStar.visibility = View.GONE
                                mLayoutStarDSR.visibility = View.VISIBLE
                            } else {
                                if (mLayoutStar.visibility == View.VISIBLE && switchConfig?.dsrState == 1) {
                                    mLayoutStar.visibility = View.VISIBLE
                                    mLayoutStarDSR.visibility = View.GONE
                                } else {
                                    mLayoutStar.visibility = View.GONE
                                    mLayoutStarDSR.visibility = View.GONE
                                }
                            }
                        } else {
                            if (mLayoutStar.visibility == View.VISIBLE && switchConfig?.dsrState == 1) {
                                mLayoutStar.visibility = View.VISIBLE
                                mLayoutStarDSR.visibility = View.GONE
                            } else {
                                mLayoutStar.visibility = View.GONE
                                mLayoutStarDSR.visibility = View.GONE
                            }
                        }
                    }
                    // The chat icon follows the shop's chat flag; a null flag hides it like false.
                    if (mData.shopVO?.chat == true) {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                    } else {
                        holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE
                    }
                    // A missing shop name shows "暂无"; the text is then passed through the
                    // highlight helper with the given colour.
                    val shopName = mData.shopName ?: "暂无"
                    holder.getView<TextView>(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(shopName, "#FFFFF2AD")
                    // Sales text is the formatted count followed by "销量", shown only when the raw
                    // count is above zero.
                    if (mData.saleCount?.origin != null && mData.saleCount?.origin!! > 0) {
                        holder.getView<TextView>(R.id.tv_scale).text = mData.saleCount?.format +"销量"
                        holder.getView<TextView>(R.id.tv_scale).visibility = View.VISIBLE
                    } else {
                        holder.getView<TextView>(R.id.tv_scale).visibility = View.GONE
                    }
                    val flTag = holder.getView<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
                    // The float layout is emptied first because the holder is recycled and would
                    // otherwise keep the previous card's tags.
                    flTag.removeAllViews()
                    val lables: List<FServiceVO.ShopLable?>? = mData.ext
                    if (lables != null && lables.isNotEmpty()) {
                        flTag.visibility = View.VISIBLE
                        //计算标签所占宽度
                        var totalLenth = 0
                        for ((index, lable) in lables.withIndex()) {
                            totalLenth += lable!!.valueName!!.length + lable.valueTag!!.length
                            val lenth = ZbjCommonUtils.getScreenWidth(flTag.context) * 2 / 5 - totalLenth * ZbjConvertUtils.dip2px(flTag.context, 15f)
                            if (lenth <= (lables.size - index - 1) * ZbjConvertUtils.dip2px(flTag.context, 15f)) {
                                break
                            }
                        }
                        // One tag view is inflated per label, showing its valueName or an empty
                        // string when the label is null.
                        for (item in lables) {
                            val auth_tag_view = View.inflate(flTag.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                            val tv_lable_content: TextView = auth_tag_view.findViewById(R.id.tv_lable_content)
                            tv_lable_content.text = item?.valueName ?: ""
                            flTag.addView(auth_tag_view)
                        }
                    } else {
                        flTag.visibility = View.GONE
                    }
                    // Consult flow: a fast second tap is ignored; an ad click is reported only
                    // when an ad id exists; the trace id is recorded and two ad-service events are
                    // sent; then fetChanceId runs and, only on success, chat opens with the
                    // returned data.
                    holder.getView<QMUIRoundButton>(R.id.tv_consult).setOnClickListener { v: View? ->
                        val fserviceId = mData.id
                        if (QQUtils.isFastClick()) return@setOnClickListener
                        if (mData.adDto != null && mData.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(mData.adDto, mData.pst)
                        }
                        UnionJsonUtils.addTraceId(mData.traceId)
                        AdvClickUtils.onAdServiceClick(mContext, mData.adDto, mData.pdcode, "service_detail", mData.shopId.toString() + "-" + mData.id, mData.pst)
                        AdvClickUtils.onAdServiceClick(mContext, mData.adDto, mData.pdcode, "IM", mData.id.toString(), mData.pst)
                        fetChanceId(mData, callback = fun(s: String?, s1: String?, b: Boolean) {
                            var conversationId = s
                            // A non-empty id becomes a query fragment, so "abc" is passed on as
                            // "&conversationId=abc"; a null or empty id is passed on unchanged.
                            if (!conversationId.isNullOrEmpty()) {
                                conversationId = "&conversationId=$conversationId"
                            }
                            // The third callback value reports whether the chance id request
                            // succeeded; on failure nothing opens.
                            if (b) {
                                val mImUrl = FetIMUrlManager().getImUrl(2, mData.shopId.toString(), mData.id.toString(), null, mData.name)
                                FetIMUrlManager().goChatFetV2(
                                    fserviceId.toString(), conversationId,
                                    mData.id.toString(), mData.name, mData.shopId.toString(),
                                    mData.shopName,
                                    s1,
                                    mData.shopVO?.shopType == 1,
                                    mImUrl,
                                    "service-consult", null
                                )
                            }
                        })
                    }
                    // layoutPosition is read at click time, so the listener reports the row's
                    // current position rather than the one it had when bound.
                    holder.itemView.setOnClickListener(View.OnClickListener { v: View? ->
                        if (itemClickListener != null) {
                            itemClickListener!!.onItemClick(mData, holder.layoutPosition)
                        }
                    })
                    val tvActivityPrice = holder.getView<TextView>(R.id.tv_service_abandon_price)
                    val tvPrice = holder.getView<TextView>(R.id.tv_service_price)
                    val tvRmb = holder.getView<TextView>(R.id.tv_service_price_fuhao)
                    val tvUnit = holder.getView<TextView>(R.id.tv_service_price_unit)
                    // The currency sign starts hidden and is shown again by whichever price branch
                    // finds a price, and finally by the zero-price check below.
                    tvRmb.visibility = View.GONE
                    // Only the first activity counts; its raw activity price decides whether the
                    // card shows an activity price.
                    val activityOrigin = if (mData.activityList != null && mData.activityList.size > 0) mData.activityList[0]?.activityPrice?.origin else null
                    // With an activity price, the regular price and unit go in the struck-through
                    // view and the activity price is the main price; for example, "99.00" shows as
                    // "99" and "99.0" as "99", while "99.50" is kept.
                    if (activityOrigin != null) {
                        tvActivityPrice.visibility = View.VISIBLE
                        // Assigning flags replaces any other paint flags on this view with
                        // strike-through alone.
                        tvActivityPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        holder.getView<RelativeLayout>(R.id.rl_activity_icon).visibility = View.VISIBLE
                        if (mData == null) tvActivityPrice.text = "需服务商报价" else {
                            val origin = mData.price?.origin
                            if (origin.isNullOrEmpty()) {
                                tvActivityPrice.text = ""
                            } else {
                                tvActivityPrice.text = mData.price?.format.string() + mData.price?.unitFormat.string()
                            }
                        }
                        tvRmb.visibility = View.VISIBLE
                        val activePrice = mData.activityList[0]?.activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                        tvPrice.text = activePrice
                        val unit = mData.activityList!![0]?.activityPrice?.unit
                        tvUnit.text = unit.string()
                    } else {
                        tvActivityPrice.visibility = View.GONE
                        holder.getView<RelativeLayout>(R.id.rl_activity_icon).visibility = View.GONE
                        if (mData == null) {
                            tvPrice.text = "需服务商报价"
                        } else {
                            // Without an activity, the main price is the regular raw price trimmed
                            // the same way, with the unit text beside it; a missing price leaves
                            // both texts empty.
                            if (!mData.price?.origin.isNullOrEmpty()) {
                                tvRmb.visibility = View.VISIBLE
                                val mprice = mData.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                                tvPrice.text = mprice.toString()
                                tvUnit.text = mData.price?.unitFormat.string()
                            } else {
                                tvPrice.text = ""
                                tvUnit.text = ""
                            }
                        }
                    }

                    // A price text of exactly "0" is replaced: cards tagged t_zmn show "30" with
                    // "/起" and the currency sign, others show "费用面议" with the sign made invisible
                    // and the unit hidden. Any other text, including an empty one, shows the
                    // currency sign and unit.
                    if (tvPrice.text == "0") {
                        if (mData.tags != null && mData.tags.containsKey("t_zmn")) {
                            tvPrice.text = "30"
                            tvUnit.text = "/起"
                            tvRmb.visibility = View.VISIBLE
                            tvUnit.visibility = View.VISIBLE
                            tvRmb.text = "￥"
                        } else {
                            tvPrice.text = "费用面议"
                            tvRmb.visibility = View.INVISIBLE
                            tvUnit.visibility = View.GONE
                            tvRmb.text = ""
                        }
                    } else {
                        tvRmb.visibility = View.VISIBLE
                        tvRmb.text = "￥"
                        tvUnit.visibility = View.VISIBLE
                    }
                    val tvAd: TextView = holder.getView(R.id.tv_ad)
                    // The ad label appears only for cards that carry a non-empty ad id.
                    tvAd.visibility = if (!TextUtils.isEmpty(mData.adDto?.adId)) View.VISIBLE else View.GONE
                    // Icon URLs placed before the title: the first activity's icon if present,
                    // then a fixed image for cards tagged t_zmn.
                    val tag: ArrayList<String> = ArrayList()
                    holder.getView<ImageView>(R.id.tv_festival).visibility = View.GONE
                    if (mData.activityList != null && mData.activityList.size > 0) {
                        val icon = mData.activityList[0]?.icon
                        if (icon != null) {
                            tag.add(icon)
                        }
                    }
                    if (mData.tags != null && mData.tags.containsKey("t_zmn")) {
                        tag.add(
                            "https://rms.shop.example/v2/resource/redirect?key=202409030003/2024/12/17/" +
                                    "e311cad03b794cffa3141359d6a24efc.png"
                        )
                    }
                    val title = mData.name ?: "暂无"
                    val textViewName: MediumBoldTextView = holder.getView<MediumBoldTextView>(R.id.tv_service_name)
                    // Shops with shopType 1 get the direct-sale drawable before the title and the
                    // icon list is not used; other shops get the collected icons and the standard
                    // flag.
                    if (mData !=null && mData.shopVO != null && mData.shopVO?.shopType == 1) {
                        TextViewImageUtil().setDrawableHightText(
                            mContext, textViewName, title,
                            intArrayOf(R.drawable.icon_office_dirct)
                        )
                    } else {
                        TextViewImageUtil().setDrawableText(mContext, textViewName, title, tag, mData.standard)
                    }
                    val tvMemberName = holder.getView<TextView>(R.id.tv_bangdan_paiming_name)
                    val brandFlagIcon = holder.getView<ImageView>(R.id.iv_brand_flag_icon)
                    val bangdanContainer = holder.getView<LinearLayout>(R.id.ll_bangdan_container)
                    val bangdanFlage = holder.getView<LinearLayout>(R.id.ll_bangdan_flage)
                    val rankingName = holder.getView<TextView>(R.id.tv_bangdan_paiming_ranking)

                    // 榜单
                    if (mData.leaderboard != null && !TextUtils.isEmpty(mData.leaderboard.leaderboardName)) {
                        bangdanContainer.visibility = View.VISIBLE
                        bangdanContainer.setOnClickListener { v: View? ->
                            ServiceDetailStandardActivity.open(
                                mContext,
                                mData.id.toString(),
                                false,
                                mData.shopId.toString(),
                                false,
                                mData.standardVersion,
                                mData.leaderboard,
                                mData.adDto,
                                mData.pst
                            )
                        }
                        val str = mData.leaderboard.leaderboardName
                        val length = str.length
                        // Names of 14 characters or more are split across two views: the first 8
                        // characters, then "..." and the last 4. A 20-character name shows
                        // characters 0 to 7 and then "..." with characters 16 to 19; shorter names
                        // show in full and the second view is hidden.
                        if (length in 14..17) {
                            val frontPart = str.substring(0, 8)
                            tvMemberName.text = frontPart
                            rankingName.visibility = View.VISIBLE
                            val backPart = str.substring(length - 4, length)
                            rankingName.text = "...$backPart"
                        } else if (length > 17) {
                            val frontPart = str.substring(0, 8)
                            tvMemberName.text = frontPart
                            rankingName.visibility = View.VISIBLE
                            val backPart = str.substring(length - 4, length)
                            rankingName.text = "...$backPart"
                        } else {
                            tvMemberName.text = mData.leaderboard.leaderboardName
                            rankingName.visibility = View.GONE
                        }
                        // Type "1" hides the brand icon and uses a 10 dp left margin; type "7"
                        // uses 2 dp and leaves the icon as it was. Other types leave the
                        // background, icon and margin from earlier binds untouched.
                        if (mData.leaderboard.rankingType != null) {
                            when (mData.leaderboard.rankingType) {
                                "1" -> {
                                    brandFlagIcon.visibility = View.GONE
                                    bangdanFlage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                                    val params = tvMemberName.layoutParams as LinearLayout.LayoutParams
                                    params.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                                    tvMemberName.layoutParams = params
                                }
                                "7" -> {
                                    bangdanFlage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                                    val params = tvMemberName.layoutParams as LinearLayout.LayoutParams
                                    params.leftMargin = ZbjConvertUtils.dip2px(mContext, 2f)
                                    tvMemberName.layoutParams = params
                                }
                            }
                        }
                    } else {
                        bangdanContainer.visibility = View.GONE
                    }
                    val easyBy = holder.getView<ImageView>(R.id.iv_fangxingou)
                    // The easy-buy badge needs the cached pro config for its icon URL; when the
                    // config is cached the icon is shown and loaded with Glide.
                    if (mData.easyBy) {
                        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                        if (modelData != null) {
                            easyBy.visibility = View.VISIBLE
                            val mProConfig = modelData as GetProConfigReponse.Data
                            Glide.with(mContext).load(mProConfig.easyByIcon).into(easyBy)
                        }
                    } else {
                        easyBy.visibility = View.GONE
                    }
                    // The consult button shows only when consultingState is 1; its text is "预约上门"
                    // for cards tagged t_zmn and "立即咨询" otherwise.
                    if (switchConfig?.consultingState == 1) {
                        if (mData.tags != null && mData.tags.containsKey("t_zmn")) {
                            holder.getView<TextView>(R.id.tv_consult).text = "预约上门"
                        } else {
                            holder.getView<TextView>(R.id.tv_consult).text = "立即咨询"
                        }
                        holder.getView<QMUIRoundButton>(R.id.tv_consult).visibility = View.VISIBLE
                    } else {
                        holder.getView<QMUIRoundButton>(R.id.tv_consult).visibility = View.GONE
                    }
                } else {
                    // Rows without a valid service id show only the skeleton image.
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
                }
            }

            // Only the first card of the floor is used. The button asks the server for a
            // requirement template for the description text; on success the template and fixed
            // source codes are stored on the card, then classificationId "1" calls onItemCMS and
            // "2" calls onItemChance. Any other value, a failed request or no listener does
            // nothing.
            TYPE_PUBLISH -> {//需求创建
                val cardDataList = item?.floorV2?.cardDataList
                if (!cardDataList.isNullOrEmpty()) {
                    val data = cardDataList[0]
                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_mainTitle).text = data.title ?: ""
                    holder.getView<TextView>(R.id.tv_descText).text = data.pubDescText ?: ""
                    holder.getView<TextView>(com.telnoren.parttime.R.id.tv_subtitle).text = data.pubSubTitle ?: ""
                    val btnTxt = holder.getView<TextView>(R.id.buttonText)
                    btnTxt.text = data.pubBtnText ?: ""
                    btnTxt.setOnClickListener { keyWordPredicCategory(
                        data.pubDescText?:"", callback = fun (it){
                            data.apply {
                                extraParamsObject = it
                                sourcePathCms = "MSearchPage"
                                qdcode = "msoushujuqiumoban"
                                if (classificationId == "1" && itemClickListener!=null){
                                    itemClickListener!!.onItemCMS(item, holder.layoutPosition, publishType, psKwid ?: "")
                                }else if (classificationId == "2" && itemClickListener!=null){
                                    itemClickListener!!.onItemChance(item, holder.layoutPosition, searchHint?:"")
                                }
                            }
                        }
                    ) }

                    if (!TextUtils.isEmpty(data.img)) {
                        ZbjImageCache.getInstance().downloadImage(holder.getView<ImageView>(R.id.iv_middle_search), data.img, R.drawable.default_cover_image)
                    }
                    //上滚部分
                    val rollView = holder.getView<UpRollView>(R.id.up_rollview)
                    // Each rolling line gets its own TextView, and the list is handed to the roll
                    // view only when there is at least one line.
                    val texts = data.pubRollText
                    if (texts != null && texts.isNotEmpty()) {
                        val views = mutableListOf<View>()
                        for (text in texts) {
                            val textView = TextView(mContext)
                            textView.text = text
                            views.add(textView)
                        }
                        rollView?.setViews(views)
                    }
                }
                // The card's height keeps a 344 to 225 ratio to the screen width plus 10 dp; on a
                // 1080 px screen at density 3 this is (1080 + 30) * 225 / 344 = 726 px after
                // integer division.
                val params = holder.itemView.layoutParams
                params.height = (BaseApplication.WIDTH + ZbjConvertUtils.dip2px(mContext, 10f)) * 225 / 344
            }
            // The first card's rankShop JSON is parsed into board data. A service board is
            // preferred when the data has services, otherwise a shop board is shown when it has
            // shops; the container is cleared first, so data with neither leaves it empty.
            TYPE_BILLBOARD -> {
                val insertCardDataList = item?.floorV2?.cardDataList!!
                val data = ZbjJSONHelper.jsonToObject(insertCardDataList[0].extAttr.rankShop, SearchBrandInsertFloorResponse.DataBean::class.java) as SearchBrandInsertFloorResponse.DataBean
                val mRoot = holder.getView<FrameLayout>(R.id.mLayout)
                val ftServices = data.ftServices
                mRoot.removeAllViews()
                if (ftServices != null && ftServices.size > 0) {
                    val mServiceView = SearchServiceboardView(mContext)
                    mServiceView.setType(1)
                    mServiceView.setData(data)
                    mRoot.addView(mServiceView)
                } else {
                    val ftShops = data.ftShops
                    if (ftShops != null && ftShops.size > 0) {
                        val mRoot = holder.getView<FrameLayout>(R.id.mLayout)
                        val mServiceView = SearchShopboardView(mContext)
                        mServiceView.setType(1)
                        mServiceView.setData(data)
                        mRoot.addView(mServiceView)
                    }
                }
            }

            // Passes the row's floor to showBanner, which sizes and fills the banner from its
            // cards.
            TYPE_BANNER -> {//金刚区
                showBanner(holder, holder.adapterPosition, item?.floorV2)
            }

            // Passes the row's floor to showCsj, which requests one feed ad for it.
            TYPE_CSJ -> {//穿山甲广告
                showCsj(holder, holder.adapterPosition, item?.floorV2)
            }

            TYPE_IMG_JYB -> {//加载更多
                val lp = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                // The footer spans every column of the staggered grid instead of taking one cell.
                lp.isFullSpan = true
                if (isNoData != true) {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                } else {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                }
                // Called on every footer bind, whichever of the loading layout or end text is
                // showing.
                holder.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView).initSearchData()
            }

            // Passes the row's floor to showHotSale, which pages its services three per page.
            TYPE_HOTSALE -> {
                showHotSale(holder, holder.adapterPosition, item?.floorV2)

            }
        }
    }

    /**
     * Uses the floor's first card as the ad description. When adverts are enabled the ad is loaded
     * into the rounded container, otherwise the container is hidden and no request is made.
     */
    private fun showCsj(holder: BaseViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        val cardDataList = item?.cardDataList
        var adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem? = null
        if (item != null && cardDataList != null) {
            adItem = cardDataList[0]
        }
        adItem?.run {
            val fl_adver = holder.getView<FrameLayout>(R.id.fl_adver)
            val radius = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
            fl_adver.outlineProvider = HomeFragment.RoundedCornerOutlineProvider(radius) //设置四个角圆角
            fl_adver.clipToOutline = true // 裁剪子View超出圆角的部分
            if (ZbjCommonUtils.isAdverOpen(mContext)) {
                loadCsjAd(this, fl_adver)
            } else {
                fl_adver.visibility = View.GONE
            }
        }
    }

    /**
     * Sizes the banner from the first card's width and height, defaulting to 300 by 75 when either
     * is absent. A zero width becomes half the screen width after 40 dp, and a zero height becomes
     * 1.5 times the width.
     */
    private fun showBanner(holder: BaseViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        holder.getView<View>(com.telnoren.parttime.R.id.find_banner_config_view).visibility = View.VISIBLE
        val mBannerView = holder.getView<ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>>(com.telnoren.parttime.R.id.find_banner_config_view)
        var width = item?.cardDataList?.get(0)?.width ?: 300
        var height = item?.cardDataList?.get(0)?.height ?: 75
        if (width == 0) {
            width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40f)) / 2
        }
        if (height == 0) {
            height = width * 3 / 2
        }

        val params = mBannerView.layoutParams
        // The banner keeps the card's aspect ratio at half the width left after 20 dp; on a 1080
        // px screen at density 3 with 300 by 75, that is 510 * 75 / 300 = 127 px after integer
        // division.
        params.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)) / 2 * height / width
        // These sizes are written through the class, not an instance, so every banner page holder
        // reads the values from the banner bound last.
        QrqmServiceCardAdapter.AdHolderView.bannerWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)) / 2
        QrqmServiceCardAdapter.AdHolderView.bannerHeight = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)) / 2 * height / width

        mBannerView.setPages({ QrqmServiceCardAdapter.AdHolderView() }, item?.cardDataList)
            .setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_white))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single page shows no indicator and does not loop or turn; more pages loop and turn
        // every 5000 ms.
        if (item?.cardDataList?.size == 1) {
            mBannerView.setPointViewVisible(false)
            mBannerView.setCanLoop(false)
            mBannerView.stopTurning()
        } else {
            mBannerView.setPointViewVisible(true)
            mBannerView.setCanLoop(true)
            mBannerView.startTurning(5000)
        }
    }


    /**
     * An empty or missing list hides the whole row. Otherwise the title shows the floor's main
     * keyword, and tapping the container opens the category of the first service.
     */
    private fun showHotSale(holder: BaseViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        val servicelist = item?.cardDataList
        if (servicelist == null || servicelist.isEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        val categoryId = servicelist[0].categoryId
        holder.getView<TextView>(R.id.tv_case_name).text = item?.cardMainKeyword.string()
        holder.getView<View>(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
            SearchJump.jumpseekServer(it.context, categoryId.toString())
        }
        val viewList = mutableListOf<View>()
        var ii = 0
        val count = item?.cardDataList?.size ?: 0
        // Services are grouped three per page, rounding up: 7 services make 3 pages holding items
        // 0 to 2, 3 to 5 and 6.
        val pageCount = if (count % 3 > 0) count / 3 + 1 else count / 3
        while (ii < pageCount) {
            if (ii * 3 > count) {
                return
            }
            val serviceView = RecommendItemServiceView(mContext)
            val temp2 = servicelist.subList(ii * 3, if ((ii + 1) * 3 > count) count else (ii + 1) * 3)
            // Every page view shares the adapter's viewPool, so the inner lists of all pages reuse
            // one set of item views.
            serviceView.updateData(true, temp2, viewPool)
            viewList.add(serviceView)
            ii++
        }
        val pager = holder.getView<ViewPager>(com.taobao.weex.R.id.viewpager)
        val pagerPoint = holder.getView<ViewPaperPointView>(R.id.pager_point)
        pager.adapter = MyPagerAdapter(mContext, viewList)
        pager.offscreenPageLimit = 2
        // Listeners from earlier binds are cleared before adding one, so a recycled pager does not
        // drive several indicators.
        pager.clearOnPageChangeListeners()
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(arg0: Int) {}
            override fun onPageScrolled(arg0: Int, arg1: Float, arg2: Int) {}
            override fun onPageSelected(arg0: Int) {
                pagerPoint.selectPoint(arg0)
            }
        })
        // One indicator point per page, with the first page selected to match the pager's starting
        // item.
        pagerPoint.bindView(viewList.size)
        pagerPoint.setPageIndicator(R.drawable.point_select2, R.drawable.point_unselect2)
        pagerPoint.selectPoint(0)
        pager.currentItem = 0
    }

    /**
     * Receives card clicks and the publish card's actions. onItemCMS and onItemChance have empty
     * default bodies, so an implementer must provide only onItemClick.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: FServiceVO?, position: Int)

        fun onItemCMS(item: SearchServicesNewBResponse.InnerDataBean?, position: Int, publishType: Int, keyword: String){

        }

        fun onItemChance(item: SearchServicesNewBResponse.InnerDataBean?, position: Int, etContent: String?){

        }
    }


    /**
     * 获取广告数据
     */
    private fun loadCsjAd(adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,fl_adver: FrameLayout) {
        // Requests a single feed ad using the card's id as the slot code. The image size is half
        // the screen width after 40 dp, and the express view is half the screen width in dp minus
        // 20, with height 0 so the SDK decides it.
        val  width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40f)) / 2
        val codeId = adItem.id
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val   mMediationAdSlot = MediationAdSlot.Builder().setExtraObject(
            "show_adn_load_error_detail",
            true
        ).build()
        mTTAdNative!!.loadFeedAd(
            AdSlot.Builder().setCodeId(codeId ?: "YOUR_CSJ_CODE_ID")
                .setAdCount(1)
                .setMediationAdSlot(mMediationAdSlot)
                .setExpressViewAcceptedSize(
                    (UIUtils.getScreenWidthDp(mContext) / 2 - 20).toFloat(),
                    0f
                )
                .setImageAcceptedSize(width, 0)
                .build(), object : TTAdNative.FeedAdListener {
                // Load errors are not handled; the container keeps whatever it showed before.
                override fun onError(code: Int, message: String?) {
                }

                // Only the first returned ad is used, and a list or ad view that is missing ends
                // the callback quietly. On success the container is made visible and its previous
                // content is replaced by the ad view.
                override fun onFeedAdLoad(ad: MutableList<TTFeedAd>?) {
                    val feedAd = ad?.firstOrNull() ?: return
                    //穿山甲加载成功
                    val adView = feedAd.adView ?: return
                    fl_adver.visibility = View.VISIBLE
                    fl_adver.removeAllViews()
                    fl_adver.addView(adView)
                }
            })
    }

    /**
     * Ignores null-free but empty text, so an earlier non-empty value stays in publishViewContent.
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content)) {
            publishViewContent = content
        }
    }

    private fun showGuaranreeDialog() {
        // Opens the container's web page bundle with a fixed URL passed under the key "url".
        val bundle = Bundle()
        bundle.putString("url", "https://m.shop.example/ensurance")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    private fun jointStr(
        strCountA: String,
        strCountB: String
    ): SpannableStringBuilder {
        // Joins the two parts and colours them separately: the first part dark grey (#333333) and
        // the second orange (#FF6900). For "12" and "人", characters 0 to 1 get the grey and
        // character 2 the orange.
        val string = strCountA + strCountB
        val spannableString = SpannableStringBuilder(string)
        //给不同的字符串设定不同的颜色，这里使用到了ForegroundColorSpan
        val greenSpan = ForegroundColorSpan(Color.parseColor("#333333"))
        val redSpan = ForegroundColorSpan(Color.parseColor("#FF6900"))
        try {
            // The first span is inclusive at its start, so text later inserted at position 0 takes
            // the grey colour; the second span does not grow at either end.
            spannableString.setSpan(greenSpan, 0, strCountA.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableString.setSpan(redSpan, strCountA.length, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannableString
    }

    /**
     * 机会id
     */
    fun fetChanceId(item: FServiceVO?,callback:(conversationId: String?,s1:String?,b:Boolean)->Unit = { _, _, _ -> }){
        // Forwards the service's data to ChanceIDManager and passes its result to callback, which
        // defaults to doing nothing. item must not be null. An empty category3Id is sent as null,
        // and any other value is parsed as an Int. Shops with shopType 1 send 4 and the two scene
        // values passed through ImTranscodeUtil; other shops send -1 and the raw scene values.
        ChanceIDManager().fetChanceId(
            mContext,
            "4436",
            item?.category3Id?.run { if (isEmpty()) null else toInt() },
            item!!.category3Name,
            item.shopId.toString(),
            mutableListOf(1448, 1461),
            item.id.toString(),
            2,
            1,
            4,
            if (item.shopVO?.shopType == 1) 4 else -1,
            "APP直营商城搜索-${item.name}服务-在线咨询",
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[0].toInt()).toInt() else FasterIMSceanUtils().scean_5_216_306[0].toInt(),
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[1].toInt()).toInt() else FasterIMSceanUtils().scean_5_216_306[1].toInt(),
            item.name,
            FetIMUrlManager().getImUrl(2, item.shopId.toString(), item.id.toString(), null, item.name),
            LogicValueUtils.logicFastpublic[0],
            null,
            "APP-search-fw-list-consul",
            { conversationId, shopIdc10, success ->
                callback.invoke(conversationId,shopIdc10,success)
            })
    }

    /**
     * 查询需求模版
     */
    private fun keyWordPredicCategory(keyWord: String? = null,callback:(ExtraParamsObject)->Unit) {
        // Sends the keyword as the demand title with publishType 1. callback runs only when the
        // request succeeds with non-null data; failures and empty results do nothing.
        Tina.build().call(
            PredicCategoryRequest().apply {
                demandTitle = keyWord
                publishType = 1
            }
        ).callBack(object :TinaSingleCallBack<ExtraParamsObject>{
            override fun onSuccess(data: ExtraParamsObject?) {
                data?:return
                callback.invoke(data)
            }

            override fun onFail(error: TinaException?){
            }
        }).request()
    }

    /**
     * Playback record for one video card: its URL, whether it is playing, and the adapter position
     * used as its videoMap key.
     */
    inner class MyVideo{
        var url: String? = null
        var state = 0 //0：未播放，1：播放中
        var pos = 0 //列表中的位置
    }

    /**
     * Item type ids compared with the holder's view type in convert; each one that a row can carry
     * needs its layout registered in init.
     */
    companion object {
        val TYPE_ITEM = 0//服务
        val TYPE_IMG_JYB = 1//加载更多
        val TYPE_PUBLISH = 5 //需求创建
        val TYPE_BANNER = 6 //金刚区
        val TYPE_CASE_LIST = 7 //案例
        val TYPE_HOTSALE = 9 // 爆款推荐
        val TYPE_INFORMATION = 10 // 资讯
        val TYPE_NEED = 11 // 需求大厅
        val TYPE_QA = 12 // 问答
        val TYPE_CSJ = 13 // 穿山甲
        val TYPE_CHANNEL = 14 // 频道
        val TYPE_CIRCLE = 15 // 圈子
        val TYPE_TOPIC = 16 // 话题
        val TYPE_TASK = 17 // 任务
        val TYPE_PLAYLET = 18 // 短剧


        val TYPE_BILLBOARD = 19//榜单


        val TYPE_CHANCE = 20//AI会话帖


        val TYPE_SHOP = 1002//店铺
        val TYPE_CASE = 1003//案例
        val TYPE_NOTE = 1004//笔记
    }
}
