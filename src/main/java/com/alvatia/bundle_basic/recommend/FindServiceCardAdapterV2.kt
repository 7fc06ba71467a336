/*
 * Adapts a list of search result items into a staggered recommendation feed that mixes service
 * cards, part-time job cards, banners, case and hot-sale carousels, information and Q&A lists,
 * demand cards, publish prompts and third-party feed ads, with one load-more footer always
 * appended as the last row. Each row's type comes from the item's module_id, and bindData sends it
 * to one show or bind method that fills the inflated layout and wires its click handlers. A single
 * shared AliListPlayer plays muted, looping video for whichever service card playVideo selects,
 * using per-position Surfaces gathered from TextureView callbacks into videoSurfaceMap and URLs
 * kept in videoStateMap. Loaded ad views are kept in adViewCache by ad id, and the player and
 * cache are both dropped when the adapter leaves its RecyclerView and the player is recreated when
 * it is attached again.
 */
package com.alvatia.bundle_basic.recommend

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.Dimension
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_basic.user.view.ViewPaperPointView
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.net.URLEncoder
import java.util.ArrayList

import org.json.JSONArray

/**
 * scean must hold at least two entries, because fetChanceId reads scean[0] and scean[1] for every
 * consult click. currentLiveCode is passed through to the chance-id request.
 */
class FindServiceCardAdapterV2(
    context: Context,
    data: List<SearchServicesNewResponse.InnerDataBean>?,
    var scean: Array<Int>,
    var pubSignIm: String = "APP_DEMAND_FIND_RECOMMEND_INSERT",
    var currentLiveCode: String? = null,
) : BaseRecyclerAdapter<SearchServicesNewResponse.InnerDataBean>(context, data) {
    /**
     * Module ids returned by getItemViewType and matched in getItemLayoutId and bindData. View
     * type 0 is the plain service card and 1 is the footer, so these ids start at 5 to stay clear
     * of both.
     */
    companion object {
        /**发布需求**/
        val TYPE_PUBLISH: Int = 5

        /**banner**/
        val TYPE_BANNER: Int = 6

        /**案例**/
        val TYPE_CASE: Int = 7

        /**猜你喜欢 (无，仅占位)**/
        val TYPE_GUESS: Int = 8

        /**热卖价**/
        val TYPE_HOTSALE: Int = 9

        /**资讯**/
        val TYPE_INFORMATION: Int = 10

        /**需求**/
        val TYPE_NEED: Int = 11

        /**问答**/
        val TYPE_QA: Int = 12

        /**暂时无用**/
        val TYPE_OTHER: Int = 98

        /**穿山甲广告**/
        val TYPE_CSJ: Int = 13

        /**兼职**/
        val TYPE_PARTJOB: Int = 14

        /**
         * Held in the companion, so one provider is shared by every adapter instance, and its
         * radius is fixed by whichever context first asks for it.
         */
        private var roundedCornerProvider: RoundedCornerOutlineProvider? = null
    }

    /**
     * Clips a view so that only its top corners look rounded.
     */
    class RoundedCornerOutlineProvider(private val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            // The rect runs radius pixels past the view's bottom edge, so the two lower rounded
            // corners fall outside the drawn area. For example, with radius 24 and height 660 the
            // outline spans 0..684, and the lower 24 px of rounding is never visible.
            outline.setRoundRect(0, 0, width, height + radius.toInt(), radius)
        }
    }

    /**
     * Kept as its own property next to mContext from the base class. Inflation, drawables and
     * navigation in this adapter use either one.
     */
    var context: Context = context
    /**
     * Compared with 1 in showFooter. When it equals 1, the footer's bottom margin grows to 160 dp.
     */
    var isFromHomePage: Int? = null // 是否是从首页跳转过来的
    /**
     * When true, a normal service card click opens the service list route instead of the detail
     * page. Direct-operated shops and t_zmn-tagged items still go to the detail page.
     */
    var isServiceList: Boolean = false

    /**
     * Set to the clicked item's id only when a click takes the service-list route.
     */
    var lastClickDataId = -1
    private val itemImageWidth: Int
    /**
     * Derived in init from the same half-width as itemImageWidth.
     */
    private val itemImageHeight: Int // 保持正方形
    /**
     * Four thirds of the image height, applied to the video container so video cards are taller
     * than image cards.
     */
    private val videoContainerHeight: Int

    /**
     * When false, showFooter hides the footer row entirely.
     */
    var isNeedMoreUi = true

    private val roundedCornerRadius: Float

    /**
     * Adapter position whose video is currently selected, or -1 when none is. The surface
     * callbacks and bindVideo read it to decide whether to start playback and whether to hide the
     * cover image.
     */
    private var playPosition: Int = -1

    /**
     * Sent with currentPreferentialTypeList into every chance-id request. Both are set through
     * setChanceParameter.
     */
    var source: String? = null
    var currentPreferentialTypeList: List<Int>? = null

    /**
     * Remote switches that decide whether the consult button, star badge and DSR score appear. A
     * null value means none of them are shown.
     */
    var switchConfig: SwitchConfig? = SwitchConfig()
    /**
     * Template for the chance-id description. Every "XX" in it is replaced with the service name.
     */
    var officeDesStr: String? = null
    /**
     * Written on each publish click, as a fast-click or normal-click marker.
     */
    var publishDemandSign: String? = null

    private val bannerWidth: Int
    /**
     * Pixel width given to the feed ad as its accepted image size.
     */
    private val csjAdWidth: Int // 广告的单边宽

    /**
     * The only player instance. It is null when creation failed or after releaseVideo, and every
     * call on it is null-safe, so in those cases video simply does not play.
     */
    private var mAliListPlayer: AliListPlayer? = null
    var showItemLine: Boolean = false

    /**
     * Passed to the publish page and to the chance-id request.
     */
    var sign: String? = null

    /**
     * The footer always sits at index mData.size, because getItemCount is mData.size + 1. Only
     * that row is rebound.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }
    /**
     * Shared by every hot-sale page and demand view this adapter creates, so their inner lists can
     * reuse item views.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Sizes are worked out once from the screen width in pixels. On a 1080 px screen at density 3,
     * the image side is (1080 - 90) / 2 = 495, the video height is 495 * 4 / 3 = 660, the banner
     * width is 1080 - 60 = 1020, and the ad width is (1080 - 120) / 2 = 480.
     */
    init {
        val screenWidth = BaseApplication.WIDTH
        val itemHorizontalMargin = ZbjConvertUtils.dip2px(context, 30f)
        val cardVerticalPadding = ZbjConvertUtils.dip2px(context, 8f)
        val cardImageMargin = ZbjConvertUtils.dip2px(context, 20f)
        val availableWidtForImages = screenWidth - itemHorizontalMargin
        itemImageWidth = availableWidtForImages / 2
        itemImageHeight = itemImageWidth // 宽等于高
        videoContainerHeight = itemImageHeight * 4 / 3 // 视频高度
        roundedCornerRadius = cardVerticalPadding.toFloat()
        bannerWidth = screenWidth - cardImageMargin
        csjAdWidth = (screenWidth - ZbjConvertUtils.dip2px(context, 40f)) / 2

        // The player is created together with the adapter, so it exists before any row is bound.
        createPlayer()
    }

    /**
     * Builds the player for the current top activity. Any exception is printed and leaves
     * mAliListPlayer null, which disables video without crashing.
     */
    private fun createPlayer() {
        try {
            mAliListPlayer = AliPlayerFactory.createAliListPlayer(BaseApplication.weakTopActivity.get())
            // Aspect fill lets the video cover the rounded container. Loop and mute stay on, and
            // autoplay is off because playVideo and the surface callback call start themselves.
            mAliListPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
            mAliListPlayer?.isLoop = true
            mAliListPlayer?.isMute = true
            mAliListPlayer?.isAutoPlay = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * isPlaying is changed in place by playVideo, pauseVideo and the surface callback. This lets
     * the callback tell whether a selected position still needs start.
     */
    data class VideoState(val url: String?, var isPlaying: Boolean)

    /**
     * Maps adapter position to the Surface built from that row's TextureView. Entries are added
     * when a texture becomes available and removed and released when it is destroyed.
     */
    private val videoSurfaceMap = mutableMapOf<Int, Surface>()
    /**
     * Filled by bindVideo for every video card. Each bind stores a fresh VideoState with isPlaying
     * false, and image-only cards remove their entry.
     */
    var videoStateMap = mutableMapOf<Int, VideoState>()

    /**
     * Selects one position for playback. Selecting the current position again does nothing, and
     * any other previous video is paused first.
     */
    fun playVideo(position: Int) {
        if (playPosition == position) return

        pauseVideo()
        playPosition = position

        /**
         * The Surface is read before any stale entry is dropped. An invalid surface is removed
         * from the map, but it still sends the code into the branch below that only prepares.
         */
        val surface = videoSurfaceMap[position]
        if (surface != null && !surface.isValid) {
            videoSurfaceMap.remove(position)
        }

        /**
         * The surface is ready, so it is attached and playback starts at once.
         */
        if (surface != null && surface.isValid) {
            mAliListPlayer?.setSurface(surface)
            val state = videoStateMap[position]
            if (state?.url != null) {
                val urlSource = UrlSource()
                urlSource.uri = state.url
                mAliListPlayer?.setDataSource(urlSource)
                mAliListPlayer?.prepare()
                mAliListPlayer?.start()
                state.isPlaying = true
            }
        } else {
            // There is no usable surface yet, so the source is only prepared.
            // onSurfaceTextureAvailable starts playback when this position's texture arrives,
            // because it sees playPosition match and isPlaying false.
            val state = videoStateMap[position]
            if (state?.url != null) {
                val urlSource = UrlSource()
                urlSource.uri = state.url
                mAliListPlayer?.setDataSource(urlSource)
                mAliListPlayer?.prepare()
            }
        }
        /**
         * The rebind hides the cover image for this position, since bindVideo shows it only when
         * playPosition differs.
         */
        notifyItemChanged(position)
    }

    /**
     * Resets playPosition to -1, so a later playVideo of the same position is not skipped by the
     * early return.
     */
    fun pauseVideo() {
        if (playPosition != -1) {
            mAliListPlayer?.pause()
            videoStateMap[playPosition]?.isPlaying = false
            playPosition = -1
        }
    }

    /**
     * Only the footer (view type 1) spans every column in a staggered grid. Every other row takes
     * one column.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = holder.itemViewType == 1
        }
    }

    /**
     * After release, the player is recreated only by onAttachedToRecyclerView. The position maps
     * are emptied so no stale surface or URL survives.
     */
    fun releaseVideo() {
        mAliListPlayer?.release()
        mAliListPlayer = null
        videoSurfaceMap.clear()
        videoStateMap.clear()
        playPosition = -1
    }

    /**
     * True while the footer state is -1. showFooter uses that state for the progress bar with the
     * "load finish" text.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == -1
    }
    /**
     * Leaving the RecyclerView frees the player and drops every cached ad view.
     */
    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        releaseVideo()
        adViewCache.clear()
    }

    /**
     * Rebuilds the player after an earlier detach released it.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        if (mAliListPlayer == null) createPlayer()
    }

    /**
     * The final index is always the footer. Each other row maps its module_id to a known module
     * type, and anything unknown, TYPE_OTHER included, falls back to 0, the plain service card.
     */
    override fun getItemViewType(position: Int): Int {
        if (position + 1 == itemCount) {
            return 1
        }
        val moduleId = mData[position].module_id
        return when (moduleId) {
            TYPE_PUBLISH,
            TYPE_BANNER,
            TYPE_CASE,
            TYPE_GUESS,
            TYPE_HOTSALE,
            TYPE_INFORMATION,
            TYPE_NEED,
            TYPE_QA,
            TYPE_CSJ,
            TYPE_PARTJOB -> moduleId
            else -> 0
        }
    }

    @LayoutRes
    override fun getItemLayoutId(viewType: Int): Int {
        // View type 1 (the footer) has no branch of its own, so it takes the else layout, the
        // load-more layout.
        return when (viewType) {
            0 -> R.layout.item_recommend_card_service
            TYPE_PUBLISH -> R.layout.item_recommend_card_publish
            TYPE_QA -> R.layout.item_recommend_card_qa
            TYPE_BANNER -> R.layout.item_recommend_card_banner
            TYPE_CASE -> R.layout.item_recommend_card_case
            TYPE_INFORMATION -> R.layout.item_recommend_card_information
            TYPE_NEED -> R.layout.item_recommend_card_need
            TYPE_HOTSALE -> R.layout.item_recommend_card_hotsale
            TYPE_GUESS -> R.layout.item_recommend_card_guess
            TYPE_CSJ->R.layout.item_recommend_card_csj
            TYPE_PARTJOB->R.layout.item_search_partjob_card
            else -> R.layout.layout_vistor_load_more
        }
    }

    /**
     * One extra row past the data holds the footer.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * TYPE_GUESS is given a layout in getItemLayoutId but has no branch here, so its row is
     * inflated and left unbound. Module cards get the item's floorV2 and not the item itself.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean?) {
        when (getItemViewType(position)) {
            0 -> { showItem(holder, position, item) }
            1 -> { showFooter(holder, position) }
            TYPE_CSJ->{showCsj(holder,position,item?.floorV2)}
            TYPE_BANNER -> { showBanner(holder, position, item?.floorV2) }
            TYPE_CASE -> { showCase(holder, position, item?.floorV2) }
            TYPE_HOTSALE -> { showHotSale(holder, position, item?.floorV2) }
            TYPE_INFORMATION -> { showInformation(holder, position, item?.floorV2) }
            TYPE_NEED -> { showNeed(holder, position, item?.floorV2) }
            TYPE_PUBLISH -> { showPublish(holder, position, item?.floorV2) }
            TYPE_QA -> { showQa(holder, position, item?.floorV2) }
            TYPE_PARTJOB->{showPartJob(holder,position,item?.floorV2)}
        }
    }

    /**
     * Renders the first card of a part-time job module. Opening the job works without login, while
     * applying first sends the user through login.
     */
    private fun showPartJob(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        // A null floor or null first card leaves the row as inflated.
        val itemData = item?.cardDataList?.get(0) ?: return
        holder.getTextView(R.id.tvTitle).text = "               ${itemData.title}"
        val btnJoinType = holder.getView(R.id.qrbType) as QMUIRoundButton
        btnJoinType.text = itemData.pubSubTitle // 兼职类型
        holder.getTextView(R.id.tvMoney).text = itemData.amountStr // 兼职价格
        holder.getView<View>(R.id.layoutDate).visibility = View.GONE
        holder.getView<View>(R.id.layoutLoc).visibility = View.GONE
        holder.getView<View>(R.id.layoutYq).visibility = View.GONE
        // Tags are rebuilt on every bind, so a recycled row does not keep tags from an earlier
        // item.
        val qflTag = holder.getView(R.id.qflTag) as QMUIFloatLayout

        qflTag.removeAllViews()
        // tagIds and tagText are read at the same index, so each id's text sits at the same
        // position in tagText.
        val tagList = itemData.tagIds
        if (tagList.isNullOrEmpty()) {
            qflTag.visibility = View.GONE
        } else {
            qflTag.visibility = View.VISIBLE
            for (index in tagList.indices) {
                val tagId = tagList[index]
                val tagView = LayoutInflater.from(context).inflate(R.layout.item_partjob_tag, qflTag, false)
                // Tag id "1" shows the tag's icon and gets a light yellow fill on its round
                // background.
                if (tagId == "1") {
                    tagView.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
                    val background = (tagView as QMUIRoundLinearLayout).background
                    if (background != null) {
                        (background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF8C7")))
                    }
                }
                tagView.findViewById<TextView>(R.id.tvTagName).setText(itemData.tagText?.get(index))
                tagView.layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)
                qflTag.addView(tagView)
            }

        }

        val btnJoin =  holder.getView(R.id.qrbJoin) as QMUIRoundButton

        btnJoin.text = itemData.pubBtnText // 按钮文本


        // The click logs a part-time detail event and then routes to a mini-program page, passing
        // the URL-encoded appUrl as its path.
        holder.itemView.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("partTimeDetail" , itemData.id))
            // 跳转兼职详情页没登录不用登录
            Routers.open(context,"zbj://telnoren.com/miniprogram?id=YOUR_UNI_APP_ID&path="+URLEncoder.encode(itemData.appUrl))
        }

        holder.getView<View>(R.id.qrbJoin).setOnClickListener {
            // If no user is cached, the apply call runs only from the login success callback. A
            // failed login does nothing.
            if (UserCache.getInstance().user == null){
                // 跳转到登录页面 进行登录操作
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        ZbjImUtils.partjobApply(mContext, itemData.id.toString())
                    }

                    override fun loginFailed(error: String) {
                    }
                })

                loginMgr.login(context)
            }else{
                ZbjImUtils.partjobApply(mContext, itemData.id.toString())

            }
        }


    }

    /**
     * An item that is null or has id 0 shows the skeleton placeholder in place of the card and
     * gets no click handling.
     */
    private fun showItem(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean?
    ) {
        if (item == null || item.id==0) {
            holder.getView<View>(R.id.root_lay).visibility = View.GONE
            holder.getView<View>(R.id.iv_bone).visibility = View.VISIBLE
            return
        }
        holder.getView<View>(R.id.root_lay).visibility = View.VISIBLE
        holder.getView<View>(R.id.iv_bone).visibility = View.GONE
        // showItemLine picks between the white card background with a light border and the plain
        // white one.
        holder.getView<View>(R.id.ll_container).background = context.getDrawable(if (showItemLine) R.drawable.bg_ffffff_8_f2f2f2 else R.drawable.bg_ffffff_8)
        val ivService = holder.getImageView(R.id.img_service) as QMUIRadiusImageView2
        val rlVideo = holder.getView(R.id.rl_video) as RelativeLayout
        val aliplayerView = holder.getView(R.id.pv_video) as TextureView
        val ivNoteCover = holder.getImageView(R.id.img_note_cover)

        // The shared provider rounds only the top corners of the video container, and
        // clipToOutline makes the TextureView obey that shape.
        rlVideo.outlineProvider = getRoundedCornerProvider(context)
        rlVideo.clipToOutline = true

        // Heights are set on every bind, because recycled views may hold either a video card or an
        // image card.
        rlVideo.layoutParams.height = videoContainerHeight
        ivService.layoutParams.height = itemImageHeight
        ivService.setHideRadiusSide(3)

        // Sub-binders each own one region of the card and reset it fully. A recycled holder
        // therefore shows nothing from its earlier item.
        bindVideo(holder, position, item, ivService, rlVideo, aliplayerView, ivNoteCover)
        bindShopInfo(holder, item)
        bindTags(holder, item)
        bindConsultButton(holder, item, position)
        bindPrice(holder, item)

        val tvAd = holder.getView<View>(R.id.tv_ad)

        // The ad label appears only when the item carries a non-empty ad id.
        tvAd.visibility = if (item.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE

        bindServiceNameAndFestival(holder, item)
        bindLeaderboard(holder, item)
        bindEasyBy(holder, item)

        // 主点击事件
        holder.itemView.setOnClickListener {
            // Repeats the id 0 check, since the listener stays on the view after binding.
            if (item.id==0){
                return@setOnClickListener
            }
            // The ad click is reported before the service click, but only for items that carry an
            // ad id.
            if (item.adDto?.adId != null) {
                AdvClickUtils.onAdvClick(item.adDto, item.pst)
            }
            UnionJsonUtils.addTraceId(item.traceId)
            // Direct-operated shops, feeds that are not service lists, and t_zmn-tagged items open
            // the service detail page. Every other item opens the service list route.
            if(item.shopVO?.shopType==1||!isServiceList||item.tags?.containsKey("t_zmn")==true){
                AdvClickUtils.onAdServiceClick(
                    context,
                    item.adDto,
                    item.pdcode,
                    "service_detail",
                    "${item.shopId}-${item.id}",
                    item.pst
                )
                ServiceDetailStandardActivity.open(
                    context, item.id.toString(), false,
                    item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst
                )
            }else {
                // In this branch shopType is never 1, so the ensureType in the URL below always
                // resolves to 1.
                AdvClickUtils.onAdServiceClick(
                    context,
                    item.adDto,
                    item.pdcode,
                    "service_card_list",
                    "${item.shopId}-${item.id}",
                    item.pst)
                lastClickDataId = item.id
                val url =
                    "zbj://telnoren.com/service/list?serviceId=${item.id}&categoryId=${item.category2Id}&shopId=${item.shopId}&ensureType=${if (item.shopVO?.shopType == 1) "4" else "1"}"
                Routers.open(mContext, url)

            }
        }
    }

    private fun bindVideo(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean,
        ivService: QMUIRadiusImageView2,
        rlVideo: RelativeLayout,
        aliplayerView: TextureView,
        ivNoteCover: ImageView
    ) {
        // videoCovers must be a JSON array string. Parse failure or an empty array sends the card
        // down the static image path.
        val coversArray = try {
            JSONArray(item.videoCovers)
        } catch (e: Exception) { null }

        if (coversArray != null && coversArray.length() > 0) {
            val firstObj = coversArray.getJSONObject(0)
            val imgUrl = firstObj.optString("imgUrl")
            // optString returns an empty string when a key is absent, so the stored URL is never
            // null. That means the null checks on state.url pass even for a missing videoUrl.
            val videoUrl = firstObj.optString("videoUrl")

            GlideUtils.showImage(ivNoteCover, imgUrl)
            rlVideo.visibility = View.VISIBLE
            ivService.visibility = View.GONE

            // Registers the URL under this adapter position, the same key playVideo and the
            // surface callbacks use.
            videoStateMap[position] = VideoState(videoUrl, false)

            // A listener is attached only the first time a TextureView is bound. The tag is then
            // non-null, so rebinding a recycled view does not add another listener.
            if (aliplayerView.tag == null) {
                aliplayerView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                        // The position is read from the tag at callback time, not captured at
                        // bind. A recycled TextureView therefore reports the row it currently
                        // shows.
                        val position = aliplayerView.tag as Int
                        val newSurface = Surface(surface)
                        videoSurfaceMap[position] = newSurface
                        // Playback starts here only when this row was already selected by
                        // playVideo and has not started yet.
                        if (playPosition == position) {
                            mAliListPlayer?.setSurface(newSurface)
                            val state = videoStateMap[position]
                            if (state?.url != null && !state.isPlaying) {
                                val urlSource = UrlSource()
                                urlSource.uri = state.url
                                mAliListPlayer?.setDataSource(urlSource)
                                mAliListPlayer?.prepare()
                                mAliListPlayer?.start()
                                state.isPlaying = true
                            }
                        }
                    }
                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                        mAliListPlayer?.redraw()
                    }
                    // Returning true lets the TextureView release its SurfaceTexture. The Surface
                    // wrapper made from it is released and removed from the map.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        val position = aliplayerView.tag as Int
                        videoSurfaceMap.remove(position)?.release()
                        return true
                    }
                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }
            }
            // The tag is updated after the listener check, so the callbacks always see the most
            // recent position.
            aliplayerView.tag = position
            // The cover image stays over the video until this position is the one playing.
            ivNoteCover.visibility = if (playPosition != position) View.VISIBLE else View.GONE
        } else {
            // The image is requested at 500 by 500, with a default cover shown while loading. An
            // empty coverPic leaves whatever image the recycled view already held.
            if (!TextUtils.isEmpty(item.coverPic)) {
                ZbjImageCache.getInstance().downloadImageBySize(ivService, item.coverPic, 500, 500, R.drawable.default_cover_image)
            }
            ivService.visibility = View.VISIBLE
            rlVideo.visibility = View.GONE
            // Clearing the entry means playVideo finds no URL for a row that is no longer a video
            // card.
            videoStateMap.remove(position)
        }
    }

    /**广告View缓存 加载过就不再重复加载**/
    @JvmField
    val adViewCache = mutableMapOf<String, View>()
    /**
     * Creates the top-corner provider with an 8 dp radius on first use and reuses it after that.
     */
    private fun getRoundedCornerProvider(context: Context): ViewOutlineProvider {
        return roundedCornerProvider ?: RoundedCornerOutlineProvider(
            ZbjConvertUtils.dip2px(
                context,
                8f
            ).toFloat()
        ).also { roundedCornerProvider = it }
    }


    /**
     * Both values go into every later fetChanceId request, and each parameter defaults to null
     * when not given.
     */
    fun setChanceParameter(source: String? = null, preferentialTypeList: List<Int>? = null) {
        this.source = source
        this.currentPreferentialTypeList = preferentialTypeList
    }


    /**
     * Shows at most one of two trust badges: the DSR score from score.proto, or a shop level from
     * star.format.
     */
    private fun bindShopInfo(holder: RecyclerViewHolder, item: SearchServicesNewResponse.InnerDataBean) {
        val llStartOrShopLevel = holder.getView<View>(R.id.llOfficeStart)
        val llShopLevel = holder.getView<View>(R.id.llOfficeShopLevel)
        // The DSR score is shown only when it is above 0.
        val proto = item.shopVO?.score?.proto
        if (proto != null && proto > 0) {
            llStartOrShopLevel.visibility = View.VISIBLE
            val tvStartLevel = holder.getView(R.id.tvOfficeStartLevel) as TextView
            tvStartLevel.text = proto.toString()
        } else {
            llStartOrShopLevel.visibility = View.GONE
        }
        // Shop level 3 or higher shows the first two characters of its formatted text. Shorter
        // text hides the badge.
        val originShopLevel = item.shopVO?.star?.origin
        if (originShopLevel != null && originShopLevel >= 3) {
            // 获取原始字符串
            val originalOfficeShopLevel = item.shopVO.star.format
            if (!originalOfficeShopLevel.isNullOrEmpty() && originalOfficeShopLevel.length >= 2) {
                llShopLevel.visibility = View.VISIBLE
                val button = llShopLevel as QMUIRoundButton
                button.text = originalOfficeShopLevel.substring(0, 2)
            } else {
                llShopLevel.visibility = View.GONE
            }

        } else {
            llShopLevel.visibility = View.GONE


        }
        when {
            // Direct-operated shops read the zy switches and all others read the plain switches.
            // The star badge wins when its switch is on and it is visible; otherwise the DSR score
            // shows only if its switch is on and it is visible. Example: starState 1 with a
            // visible star badge hides the score even when proto is 4.9.
            item.shopVO?.shopType == 1 -> {
                if (switchConfig?.zyStarState == 1 && llShopLevel.visibility == View.VISIBLE) {
                    llStartOrShopLevel.visibility = View.GONE
                    llShopLevel.visibility = View.VISIBLE
                } else {
                    if (switchConfig?.zyDsrState == 1) {
                        if (llStartOrShopLevel.visibility == View.VISIBLE) {
                            llStartOrShopLevel.visibility = View.VISIBLE
                            llShopLevel.visibility = View.GONE
                        } else {
                            llStartOrShopLevel.visibility = View.GONE
                            llShopLevel.visibility = View.GONE
                        }
                    } else {
                        llStartOrShopLevel.visibility = View.GONE
                        llShopLevel.visibility = View.GONE
                    }
                }
            }
            else -> {
                if (switchConfig?.starState == 1 && llShopLevel.visibility == View.VISIBLE) {
                    llStartOrShopLevel.visibility = View.GONE
                    llShopLevel.visibility = View.VISIBLE
                } else {
                    if (switchConfig?.dsrState == 1) {
                        if (llStartOrShopLevel.visibility == View.VISIBLE) {
                            llStartOrShopLevel.visibility = View.VISIBLE
                            llShopLevel.visibility = View.GONE
                        } else {
                            llStartOrShopLevel.visibility = View.GONE
                            llShopLevel.visibility = View.GONE
                        }
                    } else {
                        llStartOrShopLevel.visibility = View.GONE
                        llShopLevel.visibility = View.GONE
                    }
                }
            }
        }

        // The chat icon shows only when chat is exactly true.
        holder.getImageView(R.id.iv_chat).visibility =
            if (item.shopVO?.chat == true) View.VISIBLE else View.GONE


        holder.getTextView(R.id.tv_shop_name).text =
            ShowUtils.getHighLightShowV2(item.shopName.string("暂无"), "#FFFFF2AD")

        // Sales appear only for a positive count, with the formatted count followed by 销量.
        if (item.saleCount != null && item.saleCount.origin > 0) {
            val tvScale = holder.getTextView(R.id.tv_scale)
            tvScale.text = item.saleCount.run { format + "销量" }
            tvScale.visibility = View.VISIBLE
        } else {
            holder.getTextView(R.id.tv_scale).visibility = View.GONE
        }
    }

    /**
     * Rebuilds the tag chips from the item's ext list on every bind. A null valueName shows as an
     * empty chip.
     */
    private fun bindTags(holder: RecyclerViewHolder, item: SearchServicesNewResponse.InnerDataBean) {
        val qflTagContainer =
            holder.getView(R.id.qfl_tag) as QMUIFloatLayout
        qflTagContainer.removeAllViews()
        val autherTag = item.ext
        if (autherTag.isNullOrEmpty()) {
            qflTagContainer.visibility = View.GONE
        } else {
            qflTagContainer.visibility = View.VISIBLE
            for (lable in autherTag) {
                val tagView =
                    LayoutInflater.from(context).inflate(R.layout.new_item_auth_tag_v2, qflTagContainer, false)
                val textView: TextView = tagView.findViewById(R.id.tv_lable_content)
                textView.text = lable.valueName ?: ""
                qflTagContainer.addView(tagView)
            }
        }
    }

    private fun bindConsultButton(
        holder: RecyclerViewHolder,
        item: SearchServicesNewResponse.InnerDataBean,
        position: Int
    ) {
        val tvConsult = holder.getTextView(R.id.tv_consult)
        // The consult button exists only when consultingState is 1. Its label changes for
        // t_zmn-tagged items.
        if (switchConfig?.consultingState == 1) {
            tvConsult.text = if (item.tags?.containsKey("t_zmn") == true) "预约上门" else "立即咨询"
            tvConsult.visibility = View.VISIBLE
            tvConsult.setOnClickListener {
                // Rapid repeat taps are dropped before any report or network call.
                if (QQUtils.isFastClick()) return@setOnClickListener
                if (item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
                UnionJsonUtils.addTraceId(item.traceId)

                // Two service clicks are reported, one for service_detail with shop and service
                // ids and one for IM with the service id, before the chance id is requested.
                AdvClickUtils.onAdServiceClick(
                    mContext,
                    item.adDto,
                    item.pdcode,
                    "service_detail",
                    "${item.shopId}-${item.id}",
                    item.pst
                )
                AdvClickUtils.onAdServiceClick(
                    mContext,
                    item.adDto,
                    item.pdcode,
                    "IM",
                    item.id.toString(),
                    item.pst
                )
                // ConsultButtonCallback receives the chance id, cid and canJump result from
                // fetChanceId.
                fetChanceId(item, ConsultButtonCallback(this,item))
            }
        } else {
            tvConsult.visibility = View.GONE
        }
    }
    /**
     * Chooses between the regular price and the first activity's price, then rewrites a zero
     * price. The currency symbol starts hidden so each branch decides its own visibility.
     */
    private fun bindPrice(holder: RecyclerViewHolder, item: SearchServicesNewResponse.InnerDataBean) {
        val priceAbandon = holder.getTextView(R.id.tv_service_abandon_price)
        val priceSymbol = holder.getTextView(R.id.tv_service_price_fuhao)
        val priceText = holder.getTextView(R.id.tv_service_price)
        val priceUnit = holder.getTextView(R.id.tv_service_price_unit)

        priceSymbol.visibility = View.GONE

        // An activity price is used only when the first activity exists and has a price origin.
        // Otherwise the regular price shows with no strikethrough price and no activity icon.
        if (item.activityList.isNullOrEmpty() || item.activityList[0]?.activityPrice?.origin == null) {
            priceAbandon.visibility = View.GONE
            holder.getView<View>(R.id.rl_activity_icon).visibility = View.GONE
            if (!item.price?.origin.isNullOrEmpty()) {
                priceSymbol.visibility = View.VISIBLE
                // Trailing zero decimals are dropped: "120.00" becomes "120" and "12.0" becomes
                // "12", while "99.50" stays as is.
                priceText.text = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                priceUnit.text = item.price?.unitFormat.string()
            } else {
                priceText.text = ""
                priceUnit.text = ""
            }
        } else {
            priceAbandon.visibility = View.VISIBLE
            priceAbandon.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.getView<View>(R.id.rl_activity_icon).visibility = View.VISIBLE
            // The struck-through original price uses the formatted price plus its unit, or is
            // empty when there is no regular price.
            priceAbandon.text = if (item.price?.origin.isNullOrEmpty()) "" else "${item.price?.format}${item.price?.unitFormat}"
            priceSymbol.visibility = View.VISIBLE
            priceText.text = item.activityList[0]?.activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0")
            priceUnit.text = item.activityList[0]?.activityPrice?.unit.string()
        }

        // A price that trims to "0", such as "0.00", is rewritten. An empty price is not "0", so
        // it takes the last branch and keeps the ￥ symbol.
        if (priceText.text == "0") {
            // t_zmn-tagged items show a fixed starting price of ￥30/起 where the zero would be.
            if (item.tags?.containsKey("t_zmn") == true) {
                priceText.text = "30"
                priceSymbol.text = "￥"
                priceUnit.text = "/起"
                priceSymbol.visibility = View.VISIBLE
                priceUnit.visibility = View.VISIBLE
            } else {
                // Other zero prices show 费用面议, with the symbol kept invisible so the text stays
                // aligned and the unit removed.
                priceText.text = "费用面议"
                priceSymbol.text = ""
                priceSymbol.visibility = View.INVISIBLE
                priceUnit.visibility = View.GONE
            }
        } else {
            priceSymbol.visibility = View.VISIBLE
            priceSymbol.text = "￥"
            priceUnit.visibility = View.VISIBLE
        }
    }

    /**
     * Decorates the service name with icons. Direct-operated shops get only the office-direct
     * drawable, and every other shop gets the remote activity and t_zmn icons plus the standard
     * flag.
     */
    private fun bindServiceNameAndFestival(
        holder: RecyclerViewHolder,
        item: SearchServicesNewResponse.InnerDataBean
    ) {
        // The first activity's icon comes before the t_zmn image, and that order is kept in the
        // list passed on.
        val stringList: ArrayList<String> = ArrayList()
        if (item.activityList != null && item.activityList.isNotEmpty()) {
            item.activityList[0]?.icon?.let { stringList.add(it) }
        }
        if (item.tags?.containsKey("t_zmn") == true) {
            stringList.add("https://rms.portal.example/v2/resource/redirect?key=202409030003/2024/12/17/e311cad03b794cffa3141359d6a24efc.png")
        }
        val tvServiceName = holder.getView(R.id.tv_service_name) as MediumBoldTextView
        val name = item.name ?: "暂无"
        if (item.shopVO?.shopType == 1) {
            TextViewImageUtil().setDrawableHightText(mContext, tvServiceName, name,
                intArrayOf(R.drawable.icon_office_dirct))
        } else {
            TextViewImageUtil().setDrawableText(mContext, tvServiceName, name, stringList, item.standard)
        }
    }
    /**
     * Shows the leaderboard strip when the item has a named leaderboard. Tapping the strip opens
     * the service detail page with the leaderboard attached.
     */
    private fun bindLeaderboard(holder: RecyclerViewHolder, item: SearchServicesNewResponse.InnerDataBean) {

        val tvBangdanPaimingName:TextView = holder.getTextView(R.id.tv_bangdan_paiming_name)
        val ivBrandFlagIcon:ImageView = holder.getImageView(R.id.iv_brand_flag_icon)
        val llBangdanContainer = holder.getView<View>(R.id.ll_bangdan_container)
        val llBangdanFlage = holder.getView<View>(R.id.ll_bangdan_flage)

        val tvRanking = holder.getTextView(R.id.tv_bangdan_paiming_ranking)

        val leaderboard = item.leaderboard
        if (leaderboard!=null&&!TextUtils.isEmpty(leaderboard.leaderboardName)){
            llBangdanContainer.visibility = View.VISIBLE
            llBangdanContainer.setOnClickListener {
                ServiceDetailStandardActivity.open(
                    context, item.id.toString(), false,
                    item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst
                )
            }
            // Names over 13 characters are split across two views. Example: a 15-character name
            // shows characters 0 to 7 in the name view and "..." followed by characters 11 to 14
            // in the ranking view.
            val leaderboardName = leaderboard.leaderboardName

            // 名称过长时截断显示
            if (leaderboardName.length > 13) {
                // 如果长度超过13个字符，截取前8个字符和最后4个字符
                val firstPart = leaderboardName.substring(0, 8)
                tvBangdanPaimingName.text = firstPart
                tvRanking.visibility = View.VISIBLE
                val lastPart = leaderboardName.substring(leaderboardName.length - 4)
                tvRanking.text = "...$lastPart"
            } else {
                tvBangdanPaimingName.text = leaderboardName

                tvRanking.visibility = View.GONE
            }

            // Ranking type "1" hides the brand icon and uses a 10 dp margin, and "7" uses a 2 dp
            // margin. Any other type keeps the icon visibility, background and margin left on the
            // recycled view.
            val rankingType = leaderboard.rankingType
            if (rankingType == "1") {
                ivBrandFlagIcon.visibility = View.GONE
                llBangdanFlage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                val layoutParams = tvBangdanPaimingName.layoutParams as (LinearLayout.LayoutParams)
                layoutParams.leftMargin = ZbjConvertUtils.dip2px(context, 10f)
                tvBangdanPaimingName.layoutParams = layoutParams
            } else if (rankingType == "7") {
                llBangdanFlage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                val layoutParams = tvBangdanPaimingName.layoutParams as (LinearLayout.LayoutParams)
                layoutParams.leftMargin = ZbjConvertUtils.dip2px(context, 2f)
                tvBangdanPaimingName.layoutParams = layoutParams
            }
        }else{
            llBangdanContainer.visibility = View.GONE
        }
    }


    private fun bindEasyBy(holder: RecyclerViewHolder, item: SearchServicesNewResponse.InnerDataBean) {
        val ivEasyBy = holder.getImageView(R.id.iv_fangxingou)

        // The easy-buy icon needs both the item flag and a cached pro config of type
        // GetProConfigReponse.Data. The icon URL comes from that config.
        if(item.easyBy){
            val proConfig =
                ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            val proConfigReponse = if (proConfig == null) null else (proConfig as? GetProConfigReponse.Data)
            if (proConfigReponse!=null){

                ivEasyBy.visibility = View.VISIBLE
                Glide.with(mContext).load(proConfigReponse.easyByIcon).into(ivEasyBy)
            }else{
                ivEasyBy.visibility = View.GONE
            }
        }else{
            ivEasyBy.visibility = View.GONE
        }
    }
    private fun showFooter(holder: RecyclerViewHolder, position: Int) {
        // Clears any card background left on the view.
        holder.itemView.setBackground(null)


        // With the footer turned off, the row stays in the list but is hidden.
        if (!isNeedMoreUi) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
        holder.getTextView(R.id.tv_tail).visibility = View.GONE
        // State -1 shows the spinner with the finished-loading text, 1 shows the spinner with the
        // current loading text, and 2 swaps both for the "没有更多了" tail. Any other state leaves the
        // default load layout.
        if (mFooter_state == -1) {
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE

            val tvLoad = holder.getTextView(R.id.load_more_text_view)
            tvLoad.visibility = View.VISIBLE
            tvLoad.text = tvLoad.context.resources.getString(R.string.new_load_finish)
        } else if (mFooter_state == 1) {
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE

            val tvLoad = holder.getTextView(R.id.load_more_text_view)
            tvLoad.visibility = View.VISIBLE
            tvLoad.text = LoadTextUtils.getLoadText()
        } else if (mFooter_state == 2) {
            holder.getView<View>(R.id.layout_load).visibility = View.GONE
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
            holder.getTextView(R.id.load_more_text_view).visibility = View.GONE

            val tvTail = holder.getTextView(R.id.tv_tail)
            tvTail.visibility = View.VISIBLE
            tvTail.text = "- 没有更多了 -"
        }

        holder.getView<View>(R.id.bottomLoadMoreView).visibility = View.VISIBLE
        // The 160 dp bottom margin is only ever added here, never removed, so a footer view keeps
        // it once set.
        if ((isFromHomePage != null) && (isFromHomePage == 1)) {
            val bottomLoadMoreView = holder.getView(R.id.bottomLoadMoreView) as BottomLoadMoreView
            val layoutParams = bottomLoadMoreView.layoutParams as (LinearLayout.LayoutParams)
            layoutParams.bottomMargin = ZbjConvertUtils.dip2px(bottomLoadMoreView.context, 160f)
        }
        // initData runs on every footer bind.
        val bottomLoadMoreView = holder.getView(R.id.bottomLoadMoreView) as BottomLoadMoreView
        bottomLoadMoreView.initData()
    }

    /**
     * Shows a third-party feed ad from the module's first card, inside a frame whose top corners
     * are rounded.
     */
    private fun showCsj(holder: RecyclerViewHolder, position: Int,item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        val cardData=item?.cardDataList?.get(0)?:return
        val flAdver = holder.getView(R.id.fl_adver) as FrameLayout
        flAdver.outlineProvider = getRoundedCornerProvider(context)
        flAdver.clipToOutline = true
        // When ads are switched off, the frame is hidden and no request is made.
        if (!ZbjCommonUtils.isAdverOpen(mContext)){
            flAdver.visibility = View.GONE
            return
        }
        // A null card id falls back to a fixed code id, which then serves as both the ad request
        // code and the cache key.
        val adId = cardData.id ?: "YOUR_CSJ_CODE_ID"
        val cachedAdView = adViewCache[adId]
        // A cached ad view is reused only when it has no parent. A view still attached to another
        // row's frame cannot be added again, so a fresh ad is requested.
        if (cachedAdView != null && cachedAdView.parent == null) {
            flAdver.removeAllViews()
            flAdver.addView(cachedAdView)
            flAdver.visibility = View.VISIBLE
            return
        }
        loadCsjAd(cardData,flAdver,adId)
    }
    /**
     * Requests one feed ad. The express width is half the screen in dp minus 20 (a 360 dp screen
     * gives 160 dp), and a height of 0 requests no fixed height. CsjFeedAdListener receives the result
     * for this adId and frame.
     */
    private fun loadCsjAd(adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, flAdver: FrameLayout,adId:String){
        // A new loader is created for each request.
        val ad= TTAdSdk.getAdManager().createAdNative(mContext )
        ad.loadFeedAd(
            AdSlot.Builder()
                .setCodeId(adId)
                .setAdCount(1)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mContext ) / 2 - 20.toFloat(), 0f)
                .setImageAcceptedSize(csjAdWidth, 0)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build()
                ).build(),
            CsjFeedAdListener(adId, flAdver, this)
        )
    }
    /**
     * Sizes the banner from the first card's pixel dimensions and fills it with AdHolderView
     * pages.
     */
    private fun showBanner(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        holder.getView<View>(R.id.find_banner_config_view).visibility = View.VISIBLE
        val bannerView =
            holder.getView(R.id.find_banner_config_view) as ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
        // A null floor or card list leaves the banner visible with the pages it already had.
        val cardDataList = item?.cardDataList ?: return
        val firstItem = cardDataList[0] ?: return
        // Missing dimensions default to 300 by 75, a 4:1 ratio.
        val originalWidth = firstItem.width ?: 300
        val originalHeight = firstItem.height ?: 75

        val targetWidth = bannerWidth / 2 // 缩放至原来的一半

        // The height keeps the first image's ratio at half the banner width. Example: bannerWidth
        // 1020 gives 510, and 510 * 75 / 300 = 127 after integer division.
        bannerView.layoutParams.height = targetWidth * originalHeight / originalWidth // 使用缩放后的宽度和实际高度比例
        // The size is stored on AdHolderView's companion, so it is shared by every banner holder.
        AdHolderView.bannerWidth = bannerWidth / 2
        AdHolderView.bannerHeight = bannerView.layoutParams.height

        // The lambda makes a new AdHolderView for each page.
        bannerView.setPages({ AdHolderView() }, cardDataList)
            .setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_white))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

        // 当banner长度为1时，不显示指示器，不允许自动翻页
        if (cardDataList.size == 1) {
            // A single page gets no indicator, no looping and no auto turning.
            bannerView.setPointViewVisible(false)
            bannerView.setCanLoop(false)
            bannerView.stopTurning()
        } else {
            // Multiple pages loop and turn every 5000 ms.
            bannerView.setPointViewVisible(true)
            bannerView.setCanLoop(true)
            bannerView.startTurning(5000)
        }
    }

    /**
     * Shows one banner image. A click opens the web container with the page's link.
     */
    class AdHolderView : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> {
        private var imageView: QMUIRadiusImageView2? = null

        override fun createView(context: Context): View {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.item_recommend_card_banner_item, null, false)
            this.imageView = v.findViewById<QMUIRadiusImageView2?>(R.id.qmui_riv)
            // Each page image gets an 8 dp corner radius.
            this.imageView?.radius = ZbjConvertUtils.dip2px(context, 8f)
            return v
        }

        override fun UpdateUI(
            context: Context,
            position: Int,
            data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?
        ) {
            // A null page keeps the last image and click handler.
            if (data == null) return

            GlideUtils.showImage(this.imageView, data.img)

            // appUrl is preferred, and h5Url is used only when appUrl is null or empty.
            val url =
                if (data.appUrl.isNullOrEmpty()) data.h5Url else data.appUrl

            this.imageView?.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("circleBanner", url)
                )
                val container = ZbjContainer.getInstance()
                val bundle = Bundle()
                bundle.putString("url", url)
                container.goBundle(context, "web", bundle)
            }
        }

        companion object {
            var bannerWidth : Int = 0
            var bannerHeight : Int = 0
        }
    }


    /**
     * Shows a case module: a keyword title whose container opens the case list page, and a
     * carousel of case images.
     */
    private fun showCase(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        holder.getTextView(R.id.tv_case_name).text = item?.cardMainKeyword.string()
        holder.getView<View>(R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("case", "https://m.portal.example/case-list.html?from=203#icon=3")
            )
            val container = ZbjContainer.getInstance()
            val bundle = Bundle()
            bundle.putString("url", "https://m.portal.example/case-list.html?from=203#icon=3")
            container.goBundle(context, "web", bundle)
        }
        // The list may be null here, and it is passed to the banner as it is.
        val bannerView =
            holder.getView(R.id.find_banner_config_view) as ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>

        val cardDataList = item?.cardDataList

        // Each page uses CaseHolderView.
        bannerView.setPages({ CaseHolderView() }, cardDataList)
            .setPageIndicator(intArrayOf(R.drawable.point_unselect2, R.drawable.point_select2))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

        // 当banner长度为1时，不显示指示器，不允许自动翻页
        if (cardDataList != null && cardDataList.size == 1) {
            bannerView.setPointViewVisible(false)
            bannerView.setCanLoop(false)
            bannerView.stopTurning()
        } else {
            // Several pages loop with indicators, but both branches call stopTurning, so the case
            // carousel never turns on its own.
            bannerView.setPointViewVisible(true)
            bannerView.setCanLoop(true)
            bannerView.stopTurning()
        }
    }

    /**
     * Shows one case image. A click reports the case and opens its link in the web container.
     */
    class CaseHolderView : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> {
        private var imageView: QMUIRadiusImageView2? = null

        override fun createView(context: Context): View {
            val v = LayoutInflater.from(context)
                .inflate(R.layout.item_recommend_card_case_item, null, false)
            this.imageView = v.findViewById<QMUIRadiusImageView2?>(R.id.qmui_riv)
            // Case images use a 4 dp corner radius, smaller than the banner's 8 dp.
            this.imageView?.radius = ZbjConvertUtils.dip2px(context, 4f)
            return v
        }
        override fun UpdateUI(
            context: Context,
            position: Int,
            data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?
        ) {
            if (data == null) return
            GlideUtils.showImage(this.imageView, data.img)
            val url =
                if (data.appUrl.isNullOrEmpty()) data.h5Url else data.appUrl
            this.imageView?.setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement("case_detail", url)
                )
                // The service click carries the card's extAttr pdcode and pst with no ad object.
                AdvClickUtils.onAdServiceClick(
                    context,
                    null,
                    data.extAttr?.pdcode,
                    "case_detail",
                    url,
                    data.extAttr?.pst
                )
                val container = ZbjContainer.getInstance()
                val bundle = Bundle()
                bundle.putString("url", url)
                container.goBundle(context, "web", bundle)

            }
        }
    }

    /**
     * Shows a hot-sale module: a keyword title that opens the home hot page, and a ViewPager of
     * services split three to a page.
     */
    private fun showHotSale(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        holder.getTextView(R.id.tv_case_name).text = item?.cardMainKeyword.string()
        // 点击热卖价
        holder.getView<View>(R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("hot_sale_price", "sss")
            )
            UIUtils.goHomeHot()
        }
        // Without cards, the title and click are still bound, but the pager keeps its earlier
        // pages.
        if (item?.cardDataList.isNullOrEmpty()) return
        // Page count rounds up. Example: 7 cards give 7 / 3 = 2 plus 1 for the remainder, so 3
        // pages covering [0,3), [3,6) and [6,7).
        val size = item?.cardDataList?.size ?: 0
        // 每页3个，不足一页按一页算
        val pageCount = size / 3 + if (size % 3 > 0) 1 else 0
        val pageList = mutableListOf<View>()
        var page = 0
        while (page < pageCount) {
            val start = page * 3
            if (start >= size) break
            // page is increased before end is worked out, so end is the exclusive bound of the
            // page just started.
            page++
            val end = minOf(page * 3, size)
            // New page views are made on every bind, and they share the adapter's view pool.
            val serviceView = RecommendItemServiceView(mContext)
            serviceView.updateData(true, item?.cardDataList!!.subList(start, end), viewPool)
            pageList.add(serviceView)
        }
        setupViewPager(holder, pageList)
    }

    /**
     * The container opens the information list page, and each row opens its own article.
     */
    private fun showInformation(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        holder.getView<View>(R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("information", "https://m.info.example/bd?tId=1")
            )
            val container = ZbjContainer.getInstance()
            val bundle = Bundle()
            bundle.putString("url", "https://m.info.example/bd?tId=1")
            container.goBundle(context, "web", bundle)
        }
        bindInfoOrQa(holder,item,"information_detail")
    }


    /**
     * Same structure as showInformation, pointing at the Q&A list and logging qa_detail for each
     * row.
     */
    private fun showQa(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        holder.getView<View>(R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement("qa", "https://m.info.example/bd?tId=2")
            )
            val container = ZbjContainer.getInstance()
            val bundle = Bundle()
            bundle.putString("url", "https://m.info.example/bd?tId=2")
            container.goBundle(context, "web", bundle)
        }

        bindInfoOrQa(holder,item,"qa_detail")

    }

    /**
     * Fills up to three fixed title rows from cardDataList. path is the click element name logged
     * when a row is tapped.
     */
    private fun bindInfoOrQa(
        holder: RecyclerViewHolder,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?,
        path:String
    ){
        // A null floor or list leaves all rows as they were.
        val list = item?.cardDataList ?: return
        val count = list.size
        val llContainers = listOf(
            holder.getView<View>(R.id.ll_1),
            holder.getView<View>(R.id.ll_2),
            holder.getView<View>(R.id.ll_3)
        )
        val vvDvides = listOf(
            holder.getView<View>(R.id.vv_1),
            holder.getView<View>(R.id.vv_2)
        )
        // Row n is shown only when there are at least n cards.
        llContainers[0].visibility = if (count >= 1) View.VISIBLE else View.GONE
        llContainers[1].visibility = if (count >= 2) View.VISIBLE else View.GONE
        llContainers[2].visibility = if (count >= 3) View.VISIBLE else View.GONE

        // A divider appears only between two visible rows. Example: 2 cards show rows 1 and 2 and
        // only the first divider.
        vvDvides[0].visibility = if (count >= 2) View.VISIBLE else View.GONE
        vvDvides[1].visibility = if (count >= 3) View.VISIBLE else View.GONE
        // Cards past the third are ignored.
        val displayCount = minOf(count, 3)
        for (index in 0 until displayCount) {
            val id: Int = when (index) {
                0 -> R.id.tv_title1
                1 -> R.id.tv_title2
                else -> R.id.tv_title3
            }
            val tv: TextView = holder.getTextView(id)
            // The title is read without a null check, while the click handler reads appUrl through
            // a safe call.
            tv.text = list[index].title
            // 资讯问答点击
            tv.clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(
                    ClickElement(path, list[index]?.appUrl)
                )
                val container = ZbjContainer.getInstance()
                val bundle = Bundle()
                bundle.putString("url", list[index]?.appUrl)
                container.goBundle(context, "web", bundle)
            }
        }
    }

    /**
     * A null list is replaced with an empty one, so the demand view is always updated.
     */
    private fun showNeed(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        val needView = holder.getView(R.id.need_view) as RecommendItemNeedView
        val list = item?.cardDataList
        needView.updateData(list ?: mutableListOf(), viewPool)
    }


    /**
     * Shows the publish prompt from the module's first card: titles, a button, rolling hint texts
     * and an image.
     */
    private fun showPublish(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
      val data =  item?.cardDataList?.get(0)?:return
        holder.getTextView(R.id.tv_mainTitle).text = data.title.string()
        holder.getTextView(R.id.tv_descText).text = data.pubDescText.string()
        holder.getTextView(R.id.tv_subtitle).text = data.pubSubTitle.string()
        val button = holder.getTextView(R.id.buttonText)
        button.text = data.pubBtnText.string()
        // 点击发布按钮
        button.clickWithTrigger {
            // A guest is sent to login. On success only this card is rebound, at the holder's
            // position when the callback runs, and publishing still needs another tap.
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        notifyItemChanged(holder.adapterPosition)
                    }

                    override fun loginFailed(error: String) {

                    }

                })
                loginMgr.login(context)
            } else {
                // Fast and normal taps both reach the publish page. They differ only in the marker
                // written to publishDemandSign.
                publishDemandSign = if (QQUtils.isFastClick()) {
                    "SearchActivityFastClick"
                } else {
                    "SearchActivityClick"
                }
                val bundle = Bundle()
                // The trimmed button label goes to the publish page as pubSource, together with
                // sign.
                bundle.putString("pubSource", button.text.toString().trim())
                bundle.putString("sign", sign)
                ZbjContainer.getInstance().goBundle(context, "publish", bundle)
            }
        }

        val upRollView = holder.getView(R.id.up_rollview) as UpRollView
        // Roll views are replaced only when there are hint texts. An empty or null list leaves the
        // recycled view's earlier texts.
        data.pubRollText?.takeIf { it.isNotEmpty() }?.let { textList ->
            // 在主线程中创建TextView
            val textViews = textList.map { content ->
                TextView(mContext).apply {
                    text = content
                    setTextSize(Dimension.SP, 11f)
                    setTextColor(mContext.getColor(R.color._666666))
                    setSingleLine()
                }
            }
            upRollView.setViews(textViews)
        }

        GlideUtils.showImage(holder.getImageView(R.id.iv_middle_search), data.img)

    }

    /**
     * Attaches a new pager adapter for the given pages and syncs the dot indicator with the page
     * count.
     */
    private fun setupViewPager(holder: RecyclerViewHolder, pageList: List<View>) {
        val viewPager = holder.getView(R.id.viewpager) as ViewPager
        val viewPaperPointView = holder.getView(R.id.pager_point) as ViewPaperPointView
        val pagerAdapter = MyPagerAdapter(mContext!!, pageList.toMutableList())
        viewPager.adapter = pagerAdapter
        // Keeps up to two pages on each side of the current one alive.
        viewPager.offscreenPageLimit = 2
        // Listeners are cleared before one is added, so rebinding the same ViewPager does not
        // stack duplicate indicator updates.
        viewPager.clearOnPageChangeListeners()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                viewPaperPointView.selectPoint(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
        // The indicator is rebuilt for this page count, and both it and the pager return to page
        // 0.
        viewPaperPointView.bindView(pageList.size)
        viewPaperPointView.setPageIndicator(
            R.drawable.point_select2,
            R.drawable.point_unselect2
        )
        viewPaperPointView.selectPoint(0)
        viewPager.currentItem = 0
    }
    /**
     * 通过接口查询机会ID
     */
    fun fetChanceId(item: SearchServicesNewResponse.InnerDataBean?, callback: (chanceId: String?, cid: String?, canJump: Boolean) -> Unit = { _, _, _ -> }) {
        // A new manager is made for each request, and the result comes back only through the
        // callback.
        val chanceIDManager = ChanceIDManager()
        // category3Id must be empty or numeric: empty becomes null, and any other text goes
        // through toInt.
        val category3Id = item?.category3Id?.let { if (it.isNotEmpty()) it.toInt() else null }
        val category3Name = item?.category3Name
        val shopId = item?.shopId?.toString()
        // With a null item, this becomes the text "null".
        val serviceId = item?.id.toString()

        // The IM link is built from the shop id, service id and service name.
        val imUrl =
            FetIMUrlManager().getImUrl(2, item?.shopId?.toString(), item?.id.toString(), null, item?.name)
        // The description uses officeDesStr with XX replaced by the name, or a default text built
        // from the name. For direct-operated shops both scene values pass through
        // ImTranscodeUtil.transcode first. The callback is wrapped so its three results are passed
        // on unchanged.
        chanceIDManager.fetChanceId(
            mContext,
            source,
            category3Id,
            category3Name,
            shopId,
            currentPreferentialTypeList?.toMutableList(),  // djq limit
            serviceId,
            2,
            1,
            4,
            if(item?.shopVO?.shopType==1) 4 else -1,
            officeDesStr?.replace("XX", item?.name ?: "") ?: "APP直营商城首页-${item?.name}-在线咨询",
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0],
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1],
            item?.name,
            imUrl,
            currentLiveCode,  // 当前直播code
            null,
            sign,
            { chanceId, cid, canJump -> callback(chanceId, cid, canJump) }
        )
    }
}
