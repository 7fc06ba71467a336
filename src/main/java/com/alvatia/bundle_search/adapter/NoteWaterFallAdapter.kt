/*
 * Binds search-result note cards into a staggered two-column grid and plays at most one muted,
 * looping video inline through a single list player shared by all rows. Each note row is sized
 * from its cover image or video dimensions, shows a title tag, author, view count and the first
 * promotion card, and sends clicks to detail pages. A second view type is a full-width load-more
 * footer. videoMap tracks video rows by adapter position. playVideo and pauseVideo change hasPlay,
 * currentPlayPosition and each entry's state, then request rebinds, and convert reads that state
 * to decide which row feeds the player and attaches its TextureView surface. Video keys of exactly
 * 32 characters are first resolved to play info through a Tina request and cached in
 * BaseApplication.videoPlayMap, while other keys are used as URLs.
 */
package com.alvatia.bundle_search.adapter

import android.graphics.Color
import android.graphics.Outline
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.ugsv.common.model.GetVideoPlayInfoRequest
import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils

import java.net.URLEncoder

// ---------------------------------笔记卡片瀑布流数据
class NoteWaterFallAdapter(data: MutableList<SearchNotesResponse.InnerDataBean>?) :
    BaseMultiItemQuickAdapter<SearchNotesResponse.InnerDataBean, BaseViewHolder>(data) {

    /**
     * Maps each view type to its layout; convert switches on the same constants to choose how a
     * row is filled.
     */
    init {
        addItemType(TYPE_NOTE, R.layout.item_search_note_card)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
    }

    var itemClickListener: OnMyItemClickListener? = null
    /**
     * Null and false both show the loading footer; only true switches the footer to the tail text.
     */
    var isNoData: Boolean? = null
    var switchConfig: SwitchConfig? = null

    /**
     * True while a play request is in effect. playVideo sets it before the URL is known, and
     * pauseVideo clears it. convert starts the player only when this is true and
     * currentPlayPosition matches the row being bound.
     */
    var hasPlay: Boolean = false
    /**
     * Adapter position of the row the player is showing, or -1 when none. It is updated only once
     * a playable URL is known.
     */
    var currentPlayPosition: Int = -1

    /**
     * maxRat equals 227/171 and minRat equals 120/171, the same fractions of the column width that
     * convert uses as height limits. Height-to-width ratios above maxRat or below minRat are
     * therefore cropped to those limits.
     */
    var maxRat: Float = 1.3274853f// 最大比例
    var minRat: Float = 0.7017544f// 最小比例

    /**
     * Per-row video record kept in videoMap. state is 1 while the row is the one asked to play and
     * 0 otherwise. pos repeats the map key so pauseVideo can rebind the row.
     */
    inner class MyVideo {
        var url: String? = null
        var state: Int = 0
        var pos = 0
    }

    /**
     * Keyed by adapter position at bind time. convert adds an entry the first time a video row is
     * bound and keeps an existing one as it is. playVideo ignores positions without an entry, so a
     * row must be bound before it can be played.
     */
    var videoMap: MutableMap<Int, MyVideo>? = LinkedHashMap()

    /**
     * Single player shared by every row, created in the second init block. That block must stay
     * below this declaration, because property initializers and init blocks run in source order
     * and this null would otherwise overwrite the player.
     */
    var mAliListPlayer: AliListPlayer? = null

    /**
     * Surface currently handed to the player, kept so it can be released when it is replaced or in
     * releaseVideo.
     */
    private var mSurface: Surface? = null

    /**
     * Releases the shared player created in the second init block, and its surface.
     */
    fun releaseVideo() {
        mAliListPlayer?.release()
        mSurface?.release()
        // Nulling the field keeps a later attachSurface from releasing this Surface a second time.
        mSurface = null
    }

    /**
     * Wraps the row's SurfaceTexture in a new Surface, hands it to the player and redraws, and
     * only then releases the previous Surface, so the player is never left pointing at a released
     * one. It is called from convert when the playing row is bound with a texture already present,
     * and from the texture listener when that row's texture appears later.
     */
    private fun attachSurface(surfaceTexture: SurfaceTexture) {
        val surface = Surface(surfaceTexture)
        mAliListPlayer?.setSurface(surface)
        mAliListPlayer?.redraw()
        mSurface?.release()
        mSurface = surface
    }

    /**
     * Requests playback for a bound video row. It returns if nothing is tracked, if this position
     * is already playing, or if the row has no videoMap entry. It then marks the entry and
     * hasPlay, but sets currentPlayPosition and rebinds only once a play URL is known, so convert
     * does the actual setDataSource, prepare and start. Example: with row 3 bound, a 32-character
     * key already in videoPlayMap rebinds row 3 at once. An uncached key waits for the Tina
     * response, and any other non-empty key is treated as a URL and rebinds at once.
     */
    fun playVideo(position: Int) {
        if (videoMap.isNullOrEmpty()) return
        if (hasPlay && currentPlayPosition == position) return
        if (!videoMap!!.containsKey(position)) return
        val video = videoMap!![position]!!
        video.state = 1
        hasPlay = true
        var item = getItem(position)
        if (item?.video != null) {
            var wyFileKey = item?.video!!.fileKey
            if (!wyFileKey.isNullOrEmpty()) {
                // Keys of exactly 32 characters go through GetVideoPlayInfoRequest; convert
                // applies the same length test, so both places must change together.
                if (wyFileKey.length == 32) {
                    var videoPlayMap = BaseApplication.videoPlayMap
                    if (videoPlayMap.containsKey(wyFileKey)) {
                        // 直接播放
                        currentPlayPosition = position
                        notifyItemChanged(position)
                    } else {
                        // 去请求播放地址
                        val playInfoRequest = GetVideoPlayInfoRequest()
                        playInfoRequest.videoId = wyFileKey
                        // On success the play info is cached by file key and the row rebinds as
                        // the playing one. On an empty URL or a failure, currentPlayPosition is
                        // left unchanged, while the state and hasPlay set above remain as they
                        // are.
                        Tina.build().call(playInfoRequest)
                            .callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse> {
                                override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                                    var playURL = response?.data?.playURL
                                    if (!playURL.isNullOrEmpty()) {
                                        videoPlayMap.put(
                                            item?.video?.fileKey!!, response?.data!!
                                        )
                                        currentPlayPosition = position
                                        notifyItemChanged(position)
                                    }
                                }

                                override fun onFail(exception: TinaException?) {

                                }
                            }).request()
                    }
                } else {
                    currentPlayPosition = position
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Fetches play info for a 32-character key that convert found uncached, stores it in
     * videoPlayMap under vid and rebinds pos. The rebind lets convert show the duration and, if
     * that row is the playing one, start it. Unlike playVideo it never changes
     * currentPlayPosition. On failure or an empty URL nothing is cached, and the row keeps its
     * cover.
     */
    fun loadFileUrl(pos: Int, vid: String) {
        val playInfoRequest = GetVideoPlayInfoRequest()
        playInfoRequest.videoId = vid
        Tina.build().call(playInfoRequest)
            .callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse> {
                override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                    var playURL = response?.data?.playURL
                    if (!playURL.isNullOrEmpty()) {
                        var videoPlayMap = BaseApplication.videoPlayMap
                        videoPlayMap.put(
                            vid, response?.data!!
                        )
                        notifyItemChanged(pos)
                    }
                }

                override fun onFail(exception: TinaException?) {

                }
            }).request()
    }

    /**
     * Stops inline playback and does nothing unless hasPlay is set. hasPlay is cleared before the
     * loop, so each rebind requested for an entry in state 1 takes the cover branch in convert
     * instead of restarting the player. currentPlayPosition becomes -1 afterwards.
     */
    fun pauseVideo() {
        if (hasPlay == false) {
            return
        }
        hasPlay = false
        // videoMap is assumed non-null here, and entries whose state is 0 are left untouched.
        for (item in videoMap!!) {
            val pos: Int = item.value.pos
            val video: MyVideo = item.value
            if (video.state == 1) {
                //说明在播放
                video.state = 0
                notifyItemChanged(pos)
                mAliListPlayer?.pause()
            }
        }
        currentPlayPosition = -1
    }

    /**
     * Fills one row according to its view type. For notes it first shows a skeleton when there is
     * no noteId. Otherwise it lays out the image or video area, view count, title tag, author and
     * promotion card, and wires click listeners. Most visibilities are set on both branches
     * because holders are recycled.
     */
    override fun convert(helper: BaseViewHolder, item: SearchNotesResponse.InnerDataBean?) {
        when (helper.itemViewType) {
            TYPE_NOTE -> {
                // 无笔记时展示骨架图
                if (item?.noteId == 0 || item?.noteId == null) {
                    helper.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                    helper.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
                    return
                }
                helper.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                helper.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
                // Position captured at bind time. The texture listener and videoMap both use it,
                // so a row that moves without being rebound keeps this old value.
                val layoutPosition = helper.adapterPosition

                // 裁剪圆角
                val llImg = helper.getView<RelativeLayout>(R.id.l_img)
                // The 8dp radius is converted to pixels, and a new outline provider is created on
                // every bind.
                val round = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
                llImg.outlineProvider = RoundedCornerOutlineProvider(round)
                llImg.clipToOutline = true

                val tvNoteTag = helper.getView<TextView>(R.id.tv_note_tag)
                val imgNote = helper.getView<ImageView>(R.id.img_note)
                val tvNoteName = helper.getView<TextView>(R.id.tv_note_name)
                val tvNoteUser = helper.getView<TextView>(R.id.tv_note_user)
                val qrivNoteAvatar =
                    helper.getView<QMUIRadiusImageView2>(R.id.qriv_note_avatar)
                val rlVideo = helper.getView<RelativeLayout>(R.id.rl_video)
                val pvVideo = helper.getView<TextureView>(R.id.pv_video)
                val imgNoteCover = helper.getView<ImageView>(R.id.img_note_cover)
                val tvVideoTime = helper.getView<TextView>(R.id.tv_video_time)
                val tvZanCount = helper.getView<TextView>(R.id.tv_zan_count)
                val lOtherService =
                    helper.getView<QMUIRoundRelativeLayout>(R.id.l_other_service)
                val ivServiceIcon = helper.getView<ImageView>(R.id.iv_service_icon)
                val tvServiceName = helper.getView<TextView>(R.id.tv_service_name)
                val tvServicePrice = helper.getView<TextView>(R.id.tv_service_price)
                val lOtherCase =
                    helper.getView<QMUIRoundRelativeLayout>(R.id.l_other_case)
                val ivShopIcon = helper.getView<ImageView>(R.id.iv_shop_icon)
                val tvShopName = helper.getView<TextView>(R.id.tv_shop_name)
                val ivJlIcon = helper.getView<ImageView>(R.id.iv_jl_icon)

                // 图片
                imgNote.maxHeight =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        mContext,
                        30f
                    )) / 2 * 227 / 171
                // Height is reset to wrap content with FIT_CENTER on each bind, under the max
                // height above, which is 227/171 of the column width. The column width is (screen
                // width − 30dp) / 2. Example: a 1080px screen at density 3 gives (1080 − 90) / 2 =
                // 495, capped at 495 * 227 / 171 = 657px.
                imgNote.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                imgNote.scaleType = ImageView.ScaleType.FIT_CENTER
                // The cover image takes precedence over the first note image. With ratio = height
                // / width, anything above maxRat is center-cropped into the capped height.
                // Anything below minRat is cropped and given a fixed height of 120/171 of the
                // column width (495 → 347px). In between, FIT_CENTER with wrap content keeps the
                // shape. Missing or zero dimensions skip the ratio test.
                if (item?.coverImg != null) {
                    if (item.coverImg!!.height ?: 0 > 0 && item.coverImg!!.width ?: 0 > 0) {
                        var imgRat = item.coverImg!!.height!! * 1f / item.coverImg!!.width!!
                        if (imgRat > maxRat) {
                            imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                        if (imgRat < minRat) {
                            imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                            imgNote.layoutParams.height =
                                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                    mContext,
                                    30f
                                )) / 2 * 120 / 171
                        }
                    }
                    ZbjImageCache.getInstance()
                        .downloadImage(
                            imgNote,
                            Config.QINIU_URL + item.coverImg!!.fileKey,
                            0
                        )
                } else {
                    // 封面无时取第一张
                    if (!item?.images.isNullOrEmpty()) {
                        // Applies the same ratio rules as the cover branch to the first entry of
                        // images.
                        val noteImgItem = item!!.images!![0]
                        if (noteImgItem.height ?: 0 > 0 && noteImgItem.width ?: 0 > 0) {
                            val imgRat =
                                noteImgItem.height!! * 1f / noteImgItem.width!!
                            if (imgRat > maxRat) {
                                imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            if (imgRat < minRat) {
                                imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                                imgNote.layoutParams.height =
                                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                        mContext,
                                        30f
                                    )) / 2 * 120 / 171
                            }
                        }
                        ZbjImageCache.getInstance()
                            .downloadImage(
                                imgNote,
                                Config.QINIU_URL + noteImgItem.fileKey,
                                0
                            )
                    }
                }

                // 视频封面
                imgNoteCover.setImageDrawable(null)
                // The cover was cleared just above so a recycled row does not show the previous
                // note's cover. Keys starting with http are used as they are; other keys get
                // Config.QINIU_URL prepended.
                if (item?.coverImg != null) {
                    val url = item?.coverImg!!.fileKey
                    if (!url.isNullOrEmpty()) {
                        val fileKey = if (url.startsWith("http")) {
                            url
                        } else {
                            Config.QINIU_URL + url
                        }
                        ZbjImageCache.getInstance()
                            .downloadImage(imgNoteCover, fileKey, 0)
                    }
                }

                // Counts under 10000 are shown in full. From 10000 they show whole units of 万,
                // rounded down: 12345 → 1万+ and 99990000 → 9999万+. Anything above 99990000 shows
                // 9999万+.
                val viewCount = ZbjStringUtils.parseInt(item?.viewCount)
                if (viewCount < 10000) {
                    tvZanCount.text = "$viewCount"
                } else if (viewCount > 99990000) {
                    tvZanCount.text = "9999万+"
                } else {
                    tvZanCount.text = "${viewCount / 10000}万+"
                }

                // 视频
                pvVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        if (mAliListPlayer != null && hasPlay && currentPlayPosition == layoutPosition) {
                            attachSurface(surfaceTexture)
                        }
                    }

                    override fun onSurfaceTextureSizeChanged(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        if (mAliListPlayer != null) {
                            // Redraws the shared player whenever this row's texture changes size,
                            // whichever row is playing.
                            mAliListPlayer?.redraw()
                        }
                    }

                    override fun onSurfaceTextureDestroyed(p0: SurfaceTexture): Boolean {
                        // Returning true lets the TextureView release the SurfaceTexture itself.
                        return true
                    }

                    override fun onSurfaceTextureUpdated(p0: SurfaceTexture) {

                    }
                }
                if (item?.video != null) {
                    imgNote.visibility = View.GONE
                    rlVideo.visibility = View.VISIBLE
                    // The entry stores the key with Config.QINIU_URL prepended, and pos equals the
                    // map key.
                    if (!videoMap!!.containsKey(layoutPosition)) {
                        val myVideo = MyVideo()
                        myVideo.url = Config.QINIU_URL + item.video!!.fileKey
                        myVideo.state = 0
                        myVideo.pos = layoutPosition
                        videoMap!![layoutPosition] = myVideo
                    }
                    var wyFileKey = item?.video!!.fileKey
                    // The duration label starts hidden and is shown only when cached play info
                    // carries a duration.
                    tvVideoTime.visibility = View.GONE
                    if (!wyFileKey.isNullOrEmpty()) {
                        if (wyFileKey.length == 32) {
                            var videoPlayMap = BaseApplication.videoPlayMap
                            // A cached entry supplies the play URL, cover URL and duration. An
                            // uncached one triggers loadFileUrl, whose success rebinds this row.
                            if (videoPlayMap.containsKey(wyFileKey)) {
                                // 直接播放
                                val urlSource = UrlSource()
                                val playInfo = videoPlayMap.get(wyFileKey)!!
                                urlSource.uri = playInfo.playURL
                                urlSource.coverPath = playInfo.coverURL
                                // Only the current playing row sets the player's source, is
                                // prepared and started, and hides its cover.
                                if (hasPlay && currentPlayPosition == layoutPosition) {
                                    mAliListPlayer?.setDataSource(urlSource)
                                    mAliListPlayer?.prepare()
                                    pvVideo.surfaceTexture?.let { attachSurface(it) }
                                    mAliListPlayer?.start()
                                    // 视频封面隐藏
                                    imgNoteCover.visibility = View.GONE
                                } else {
                                    // 视频封面展示
                                    imgNoteCover.visibility = View.VISIBLE
                                }
                                // The duration is split with % 60 and / 60 into minutes and
                                // seconds and shown as m:ss, padding seconds below 10. Examples:
                                // 125 → 2:05, 600 → 10:00, 7 → 0:07.
                                if (playInfo.duration != null) {
                                    tvVideoTime.visibility = View.VISIBLE
                                    if (playInfo.duration!! >= 60) {
                                        val totalTime = playInfo.duration!!
                                        val e = totalTime % 60
                                        val f = totalTime / 60
                                        if (e >= 10) {
                                            tvVideoTime.text = "${f}:$e"
                                        } else {
                                            tvVideoTime.text = "${f}:0$e"
                                        }
                                    } else {
                                        val videoSize = playInfo.duration!!
                                        if (videoSize >= 10) {
                                            tvVideoTime.text = "0:${videoSize}"
                                        } else {
                                            tvVideoTime.text = "0:0${videoSize}"
                                        }
                                    }
                                } else {
                                    tvVideoTime.visibility = View.GONE
                                }
                            } else {
                                // Uncached 32-character key: fetch the play info, and keep the
                                // cover visible until the rebind.
                                loadFileUrl(layoutPosition, wyFileKey)
                                imgNoteCover.visibility = View.VISIBLE
                            }
                        } else {
                            // Any other non-empty key is played directly, as a full URL if it
                            // starts with http and otherwise prefixed with Config.QINIU_URL. No
                            // duration is shown for these.
                            val urlSource = UrlSource()
                            if (wyFileKey.startsWith("http")) {
                                urlSource.uri = wyFileKey
                            } else {
                                urlSource.uri = Config.QINIU_URL + wyFileKey
                            }
                            if (hasPlay && currentPlayPosition == layoutPosition) {
                                mAliListPlayer?.setDataSource(urlSource)
                                mAliListPlayer?.prepare()
                                pvVideo.surfaceTexture?.let { attachSurface(it) }
                                mAliListPlayer?.start()
                                // 视频封面隐藏
                                imgNoteCover.visibility = View.GONE
                            } else {
                                // 视频封面展示
                                imgNoteCover.visibility = View.VISIBLE
                            }
                        }
                    }
                    // A tall video box gets 221/171 of the column width, and a wide one 120/171.
                    // Between minRat and maxRat the height follows the video's ratio. Missing
                    // dimensions fall back to 221/171.
                    val width = item?.video!!.width ?: 0
                    val height = item?.video!!.height ?: 0
                    if (height > 0 && width > 0) {
                        // Example with a 495px column: a 720x1280 video (ratio 1.78) is clamped to
                        // 495 * 221 / 171 = 639px, and 1080x1080 gives 495px. A 1920x1080 video
                        // (ratio 0.5625) gives 495 * 120 / 171 = 347px.
                        var imgRat = height * 1f / width
                        rlVideo.layoutParams.height =
                            ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                mContext,
                                30f
                            )) / 2 * imgRat).toInt()
                        if (imgRat > maxRat) {
                            rlVideo.layoutParams.height =
                                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                    mContext,
                                    30f
                                )) / 2 * 221 / 171
                        }
                        if (imgRat < minRat) {
                            rlVideo.layoutParams.height =
                                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                    mContext,
                                    30f
                                )) / 2 * 120 / 171
                        }
                    } else {
                        rlVideo.layoutParams.height =
                            (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                                mContext,
                                30f
                            )) / 2 * 221 / 171
                    }
                } else {
                    // Non-video notes show the image and hide the video box; the player is not
                    // touched for them.
                    imgNote.visibility = View.VISIBLE
                    rlVideo.visibility = View.GONE
                }

                // 笔记标题
                if (item?.marks.isNullOrEmpty()) {
                    tvNoteTag.visibility = View.GONE
                    tvNoteName.text =
                        ShowUtils.getHighLightShowV2(item?.content, "#FFFFF2AD")
                } else {
                    tvNoteTag.visibility = View.VISIBLE
                    // 设置icon
                    val item_space: Int = ZbjConvertUtils.dip2px(mContext, 14f)
                    // 设置字符串
                    if (item!!.marks!!.containsKey("1")) {
                        // 种草
                        tvNoteTag.text = "种草"
                        tvNoteTag.setTextColor(Color.parseColor("#40C99E"))
                        val drawable1 = mContext.resources.getDrawable(R.drawable.icon_note_tag_zc)
                        drawable1.setBounds(0, 0, item_space, item_space)
                        tvNoteTag.setCompoundDrawables(drawable1, null, null, null)
                    } else if (item!!.marks!!.containsKey("2")) {
                        // 经验
                        tvNoteTag.text = "经验"
                        tvNoteTag.setTextColor(Color.parseColor("#FF6161"))
                        val drawable1 = mContext.resources.getDrawable(R.drawable.icon_note_tag_jy)
                        drawable1.setBounds(0, 0, item_space, item_space)
                        tvNoteTag.setCompoundDrawables(drawable1, null, null, null)
                    } else {
                        // 案例
                        tvNoteTag.text = "案例"
                        tvNoteTag.setTextColor(Color.parseColor("#09D6ED"))
                        val drawable1 = mContext.resources.getDrawable(R.drawable.icon_note_tag_al)
                        drawable1.setBounds(0, 0, item_space, item_space)
                        tvNoteTag.setCompoundDrawables(drawable1, null, null, null)
                    }
                    // Only tagged titles get the leading spaces before the highlighted content.
                    tvNoteName.text =
                        "            ${
                            ShowUtils.getHighLightShowV2(
                                item?.content,
                                "#FFFFF2AD"
                            )
                        }"
                }

                // 用户信息
                tvNoteUser.text = item?.createUserName
                ZbjImageCache.getInstance().downloadImage(
                    qrivNoteAvatar,
                    item?.createUserAvatar,
                    R.drawable.default_cover_image
                )
                // A missing user id opens the homepage path with an empty userId.
                qrivNoteAvatar.setOnClickListener { goNoteHome(item?.createUserId?.toString() ?: "") }
                tvNoteUser.setOnClickListener { goNoteHome(item?.createUserId?.toString() ?: "") }

                // Both promotion cards are hidden first, and then at most one is shown for
                // promotions[0]. Any further promotions in the list are ignored.
                lOtherService.visibility = View.GONE
                lOtherCase.visibility = View.GONE
                // 其他模块
                if (!item?.promotions.isNullOrEmpty()) {
                    val otherItem = item?.promotions?.get(0)!!
                    when (otherItem.promotionType) {
                        // Types 1, 2, 7 and 8 use the service card. Type 2 shows a two-line title
                        // without price. Type 8 replaces the price with the description in gray.
                        // The rest show price per unit, or the price followed by 起 when unit is
                        // empty.
                        1, 7, 2, 8 -> {
                            lOtherService.visibility = View.VISIBLE
                            ZbjImageCache.getInstance().downloadImage(
                                ivServiceIcon,
                                otherItem.coverPic,
                                R.drawable.default_cover_image
                            )
                            tvServiceName.text = otherItem.title
                            if (!otherItem.unit.isNullOrEmpty()) {
                                tvServicePrice.text = "¥${otherItem.price}/${otherItem.unit}"
                            } else {
                                tvServicePrice.text = "¥${otherItem.price}起"
                            }
                            if (otherItem.promotionType == 2) {
                                tvServiceName.maxLines = 2
                                tvServicePrice.visibility = View.GONE
                            } else {
                                tvServiceName.maxLines = 1
                                tvServicePrice.visibility = View.VISIBLE
                            }
                            if (otherItem.promotionType == 8) {
                                tvServicePrice.text = otherItem.description
                                tvServiceName.maxLines = 1
                                tvServicePrice.visibility = View.VISIBLE
                                tvServicePrice.setTextColor(Color.parseColor("#999999"))
                            }
                            // The click target is chosen again from promotionType. Type 1 opens
                            // service detail with the promotion and shop ids, and 2 opens a case
                            // page with the parsed directory id. Types 7 and 8 open a web page,
                            // each from a different URL field.
                            lOtherService.setOnClickListener {
                                when (otherItem.promotionType) {
                                    1 -> {
                                        // 服务详情
                                        ServiceDetailStandardActivity.open(
                                            mContext,
                                            otherItem.promotionId ?: "",
                                            otherItem.shopId ?: "",
                                            false,
                                            1,
                                            item.noteId.toString()
                                        )
                                    }

                                    2 -> {
                                        // 案例详情
                                        var bundle = Bundle()
                                        bundle.putLong(
                                            "directoryId",
                                            ZbjStringUtils.parseLong(otherItem.promotionId ?: "")
                                        )
                                        bundle.putString("noteId", item.noteId.toString())
                                        ZbjContainer.getInstance().goBundle(
                                            mContext,
                                            "shopcase_detail",
                                            bundle
                                        )
                                    }

                                    7 -> {
                                        // web页面
                                        val bundle = Bundle()
                                        bundle.putString("url", otherItem.bjkShareUrl)
                                        ZbjContainer.getInstance().goBundle(
                                            mContext,
                                            "web",
                                            bundle
                                        )
                                    }

                                    8 -> {
                                        // web页面
                                        val bundle = Bundle()
                                        bundle.putString("url", otherItem.linkUrl)
                                        ZbjContainer.getInstance().goBundle(
                                            mContext,
                                            "web",
                                            bundle
                                        )
                                    }

                                    else -> {
                                    }
                                }
                            }
                        }

                        // Type 3 shows the shop card without the extra icon. Its click stores the
                        // note id in AdverCache before opening the shop page by shop id.
                        3 -> {
                            lOtherCase.visibility = View.VISIBLE
                            ZbjImageCache.getInstance().downloadImage(
                                ivShopIcon,
                                otherItem.coverPic,
                                R.drawable.default_cover_image
                            )
                            tvShopName.text = otherItem.title
                            ivJlIcon.visibility = View.GONE
                            lOtherCase.setOnClickListener {
                                val bundle = Bundle()
                                AdverCache.getInstance(mContext)
                                    .put(AdverCache.NOTE_ID, item.noteId.toString())
                                bundle.putString("user_id", otherItem.shopId ?: "")
                                ZbjContainer
                                    .getInstance()
                                    .goBundle(
                                        mContext,
                                        "shop_detail",
                                        bundle
                                    )
                            }
                        }

                        // Type 4 shows the shop card with the extra icon. Its click opens a web
                        // page whose URL is built from Config.HOST and the shop id, with
                        // platform=1 appended.
                        4 -> {
                            lOtherCase.visibility = View.VISIBLE
                            ZbjImageCache.getInstance().downloadImage(
                                ivShopIcon,
                                otherItem.coverPic,
                                R.drawable.default_cover_image
                            )
                            tvShopName.text = otherItem.title
                            ivJlIcon.visibility = View.VISIBLE
                            lOtherCase.setOnClickListener {
                                val url = StringBuilder()
                                url.append("https://jdybossqw.")
                                    .append(Config.HOST)
                                    .append("/detail/shop/")
                                val bundle = Bundle()
                                bundle.putString(
                                    "url",
                                    url
                                        .append(otherItem.shopId ?: "")
                                        .append("?platform=1").toString()
                                )
                                ZbjContainer.getInstance().goBundle(
                                    mContext,
                                    "web",
                                    bundle
                                )
                            }
                        }

                        else -> {
                        }
                    }
                }

                // Reads layoutPosition at click time rather than the bind-time position, so the
                // reported position follows later moves.
                helper.itemView.setOnClickListener {
                    itemClickListener?.onItemClick(item!!, helper.layoutPosition)
                }
            }

            // The footer row spans both columns. isNoData set to true shows the tail text, and
            // otherwise the loading layout shows. The load-more view is reinitialized on every
            // bind.
            TYPE_IMG_JYB -> {
                // 设置占比
                val layoutParams =
                    helper.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                layoutParams.isFullSpan = true
                if (isNoData != true) {
                    helper.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tvTail).visibility = View.GONE
                } else {
                    helper.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    helper.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                }
                var bottomLoadMoreView =
                    helper.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView)
                bottomLoadMoreView.initSearchData()
            }
        }
    }

    /**
     * Encodes the inner page path together with its userId, so its ? and = stay inside the path
     * parameter of the router URL, then opens it through Routers.
     */
    fun goNoteHome(userId: String) {
        val url =
            "app://router.example/miniprogram?id=__UNI__FE76F58&path=${URLEncoder.encode("/pages/note/homepage/index?userId=${userId}")}"
        Routers.open(mContext, url)
    }

    /**
     * Implemented by the host to react to taps on a note row; it receives the bound item and its
     * current layout position.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: SearchNotesResponse.InnerDataBean, position: Int)
    }

    /**
     * Extends the rounded rect radius pixels below the view, which pushes the bottom rounded
     * corners outside the view. With clipToOutline set, only the top two corners are clipped
     * round.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            outline.setRoundRect(0, 0, width, height + radius.toInt(), radius)
        }
    }

    /**
     * View type ids registered in the first init block and matched in convert.
     */
    companion object {
        val TYPE_NOTE = 0
        val TYPE_IMG_JYB = 1
    }

    /**
     * Configures the shared player to fill the view while keeping aspect, to loop, to play muted
     * and not to start on its own, so playback begins only through the explicit start in convert.
     * It is created with the container's top activity rather than an adapter context.
     */
    init {
        mAliListPlayer =
            AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().getTopActivity())
        mAliListPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        mAliListPlayer?.isLoop = true
        mAliListPlayer?.setMute(true)
        mAliListPlayer?.isAutoPlay = false
    }

}
