/*
 * Binds search-result note cards and a footer row into a staggered grid, and plays muted inline
 * video on those cards through one shared AliListPlayer. convert fills each card's cover, video
 * area, tag, author and first promotion, and records each video card in videoMap by adapter
 * position. playVideo marks one recorded card. When that card's 32-character key is not yet in
 * BaseApplication.videoPlayMap, it first fetches the play address with a Tina request. It then
 * calls notifyItemChanged, and convert sets the source and starts playback once hasPlay and
 * currentPlayPosition match the bound position. pauseVideo clears that mark and rebinds the card
 * to show its cover, so a card can only play after it has been bound at least once and then
 * selected.
 */
package com.alvatia.bundle_search.adapter

import android.content.res.ColorStateList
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
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils

import java.net.URLEncoder

class NoteWaterRecommendAdapter(data: MutableList<SearchNotesResponse.InnerDataBean>) : BaseMultiItemQuickAdapter<SearchNotesResponse.InnerDataBean, BaseViewHolder>(data) {
    var switchConfig: SwitchConfig? = null
    /**
     * Footer state: true shows the tvTail text in the footer row, while null or false shows the
     * loading layout.
     */
    var isNoData: Boolean? = null
    /**
     * Height-to-width limits for covers and videos: 227/171 is about 1.33 and 120/171 about 0.70.
     * Shapes outside them are switched to CENTER_CROP.
     */
    var maxRat = 227f / 171f
    var minRat = 120f / 171f   //高宽比阈值
    /**
     * Receives taps on whole note cards; while it is null, taps do nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null

    /**
     * Video cards seen by convert, keyed by adapter position. The first bind of a position creates
     * the entry, later binds reuse it, and playVideo ignores positions that are not in here.
     */
    var videoMap: MutableMap<Int, MyVideo>? = LinkedHashMap()
    /**
     * A single player shared by every card. It draws to whichever TextureView surface most
     * recently became available.
     */
    var mAliListPlayer: AliListPlayer? = null
    /**
     * hasPlay and currentPlayPosition together select the card that convert starts; both must
     * match the bound position.
     */
    var hasPlay = false
    var currentPlayPosition = -1
    /**
     * The price view's own text colors, captured from the first service card bound. They let a
     * recycled view that showed the grey type 8 description be restored.
     */
    private var priceTextColors: ColorStateList? = null

    /**
     * View types registered with addItemType in init. Each item's type picks between the note card
     * and the full-width footer layout.
     */
    companion object {
        val TYPE_NOTE = 0
        val TYPE_IMG_JYB = 1
    }


    /**
     * Configures the shared player before any binding: aspect-fill scaling, looping, muted and no
     * autoplay. Playback therefore begins only from the explicit start() calls in convert.
     */
    init {
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        mAliListPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        mAliListPlayer?.isLoop = true
        mAliListPlayer?.isMute = true
        mAliListPlayer?.setAutoPlay(false)

        addItemType(TYPE_NOTE, R.layout.item_search_note_card)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)

    }


    /**
     * Releases the shared player built in init.
     */
    fun releaseVideo() {
        mAliListPlayer?.release()
    }

    /**
     * Marks the card at position as the one to play, then requests a rebind that does the actual
     * start. With a cached 32-character key, currentPlayPosition becomes position and convert
     * calls setDataSource, prepare and start. With an uncached key, the same happens only after
     * the request succeeds. Keys of other lengths skip the lookup and are used as a URL or path.
     */
    fun playVideo(position: Int) {
        if (videoMap == null || videoMap!!.isEmpty()) {
            return
        }
        // A repeat call for the card already marked returns, so the same source is not prepared
        // again.
        if (hasPlay && currentPlayPosition == position) {
            return
        }
        if (videoMap!!.containsKey(position)) {
            val video = videoMap!![position]
            // state and hasPlay are set before the key is checked, so pauseVideo can clear this
            // entry even if no address ever arrives.
            video!!.state = 1
            hasPlay = true
            val item = getItem(position)
            if (item?.video != null) {
                val fileKey = item.video!!.fileKey
                if (fileKey != null && fileKey.isNotEmpty()) {
                    // 32-character keys are passed as a video ID to GetVideoPlayInfoRequest. Other
                    // keys are used directly as a URL or as a path under Config.QINIU_URL.
                    if (fileKey.length == 32) {
                        if (BaseApplication.videoPlayMap.containsKey(fileKey)) {
                            currentPlayPosition = position

                            notifyItemChanged(position)
                        } else {
                            val request = GetVideoPlayInfoRequest()
                            request.setVideoId(fileKey)
                            // On success the response data is cached under the key. onFail changes
                            // nothing, so the card keeps showing its cover.
                            Tina.build().call(request).callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse> {
                                override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                                    if (response?.getData()?.playURL != null && !response?.getData()?.playURL.isNullOrEmpty()) {
                                        BaseApplication.videoPlayMap.put(item.video!!.fileKey!!, response!!.getData()!!)
                                        currentPlayPosition = position
                                        notifyItemChanged(position)
                                    }
                                }

                                override fun onFail(exception: TinaException?) {}
                            }).request()
                        }
                    } else {
                        currentPlayPosition = position
                        notifyItemChanged(position)
                    }
                }
            }
        }
    }

    /**
     * Fetches and caches the play data for vid without touching the play state, then rebinds pos.
     * convert can then read the duration and, if this card is the marked one, start it. convert
     * calls this on each bind whose 32-character key is not cached yet.
     */
    fun loadFileUrl(pos: Int, vid: String) {
        val request = GetVideoPlayInfoRequest()
        request.setVideoId(vid)
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse> {
            override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                if (response?.getData()?.playURL != null && !response?.getData()?.playURL.isNullOrEmpty()) {
                    BaseApplication.videoPlayMap.put(vid, response!!.getData()!!)
                    notifyItemChanged(pos)
                }
            }

            override fun onFail(exception: TinaException?) {}
        }).request()
    }

    /**
     * Clears the play mark: each entry in state 1 goes back to 0 and is rebound, and the shared
     * player is paused. Returns at once when nothing was marked.
     */
    fun pauseVideo() {
        if (!hasPlay) {
            return
        }
        // hasPlay is cleared before the rebinds are requested, so convert shows the cover and does
        // not start the player again.
        hasPlay = false
        for (video: MyVideo in videoMap!!.values) {
            if (video.state == 1) {
                video.state = 0
                notifyItemChanged(video.pos)
                mAliListPlayer?.pause()
            }
        }
        currentPlayPosition = -1

    }

    /**
     * Binds one row by view type. Views are recycled, so visibility, heights, scale types, line
     * counts, text colors and listeners are set again on each bind rather than left over from the
     * previous item.
     */
    override fun convert(holder: BaseViewHolder, item: SearchNotesResponse.InnerDataBean?) {
        if (TYPE_NOTE == holder.itemViewType) {
            // A note with no ID (null or 0) shows only the iv_bone placeholder instead of the card
            // content.
            if (item?.noteId == null || item?.noteId == 0) {
                holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE

                // Adapter position at bind time; it keys videoMap and is compared with
                // currentPlayPosition.
                val position = holder.adapterPosition

                val lImg: RelativeLayout = holder.getView(R.id.l_img)
                val radius: Float = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
                // Rounds only the top corners of the media area; see RoundedCornerOutlineProvider.
                lImg.outlineProvider = RoundedCornerOutlineProvider(radius)
                lImg.clipToOutline = true

                val tvNoteTag: TextView = holder.getView(R.id.tv_note_tag)
                val imgNote: ImageView = holder.getView(R.id.img_note)
                val tvNoteName: TextView = holder.getView(R.id.tv_note_name)
                val tvNoteUser: TextView = holder.getView(R.id.tv_note_user)
                val qrivNoteAvatar: QMUIRadiusImageView2 = holder.getView(R.id.qriv_note_avatar)
                val rlVideo: RelativeLayout = holder.getView(R.id.rl_video)
                val pvVideo: TextureView = holder.getView(R.id.pv_video)
                val imgNoteCover: ImageView = holder.getView(R.id.img_note_cover)
                val tvVideoTime: TextView = holder.getView(R.id.tv_video_time)
                val tvZanCount: TextView = holder.getView(R.id.tv_zan_count)
                val lOtherService: QMUIRoundRelativeLayout = holder.getView(R.id.l_other_service)
                val ivServiceIcon: ImageView = holder.getView(R.id.iv_service_icon)
                val tvServiceName: TextView = holder.getView(R.id.tv_service_name)
                val tvServicePrice: TextView = holder.getView(R.id.tv_service_price)
                val lOtherCase: QMUIRoundRelativeLayout = holder.getView(R.id.l_other_case)
                val ivShopIcon: ImageView = holder.getView(R.id.iv_shop_icon)
                val tvShopName: TextView = holder.getView(R.id.tv_shop_name)
                val ivJlIcon: ImageView = holder.getView(R.id.iv_jl_icon)

                // Caps the still image at 227/171 of half the usable width. Example: WIDTH 1080
                // with 30dp equal to 90px gives (1080 - 90) / 2 = 495, then 495 * 227 / 171 = 657
                // in integer math. Height and scale type are reset first because a recycled view
                // may carry the short height set below.
                imgNote.maxHeight = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 227 / 171
                imgNote.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                imgNote.scaleType = ImageView.ScaleType.FIT_CENTER

                if (item?.coverImg != null) {
                    val cover = item.coverImg!!
                    if ((cover.height ?: 0) > 0 && (cover.width ?: 0) > 0) {
                        // Taller than maxRat: the image is cropped to fill, and its height stays
                        // limited by maxHeight.
                        if (cover.height!!.toFloat() / cover.width!!.toFloat() > maxRat) {
                            imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                        }

                        // Wider than minRat: a fixed short height, 495 * 120 / 171 = 347 px in the
                        // example above, filled by cropping.
                        if (cover.height!!.toFloat() / cover.width!!.toFloat() < minRat) {
                            imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                            imgNote.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 120 / 171
                        }
                    }


                    // coverImg keys starting with http are full URLs; other keys are appended to
                    // Config.QINIU_URL.
                    ZbjImageCache.getInstance().downloadImage(imgNote, if (cover.fileKey?.startsWith("http") == true) cover.fileKey!! else Config.QINIU_URL + cover.fileKey, 0)

                } else if (item?.images != null && item.images!!.isNotEmpty()) {
                    // Without coverImg, the first image supplies the shape and the picture, and
                    // its key is always prefixed with Config.QINIU_URL.
                    val cover = item.images!![0]
                    if ((cover.height ?: 0) > 0 && (cover.width ?: 0) > 0) {

                        if (cover.height!!.toFloat() / cover.width!!.toFloat() > maxRat) {
                            imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                        }

                        if (cover.height!!.toFloat() / cover.width!!.toFloat() < minRat) {
                            imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                            imgNote.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 120 / 171
                        }
                    }
                    ZbjImageCache.getInstance().downloadImage(imgNote, Config.QINIU_URL + cover.fileKey, 0)

                }

                var videoHeightRatio: Float = 0f

                // imgNoteCover lies over the video area and shows whenever this card is not the
                // one playing; only coverImg fills it.
                if (item?.coverImg != null) {
                    val cover = item?.coverImg
                    if (cover != null && cover.fileKey != null && !cover.fileKey.isNullOrEmpty()) {
                        val coverUrl = if (cover.fileKey!!.startsWith("http")) {
                            cover.fileKey!!
                        } else {
                            Config.QINIU_URL + cover.fileKey
                        }
                        ZbjImageCache.getInstance().downloadImage(imgNoteCover, coverUrl, 0)

                    }
                }

                // View count label: below 10000 it is shown as is, above 99990000 it is capped,
                // and otherwise it shows whole ten-thousands with a suffix. Example: 123456 /
                // 10000 = 12 gives "12万+", and 10000 gives "1万+".
                val viewCount = ZbjStringUtils.parseInt(item?.viewCount)
                if (viewCount < 10000) {
                    tvZanCount.text = viewCount.toString()
                } else if (viewCount > 99990000) {
                    tvZanCount.text = "9999万+"
                } else {
                    tvZanCount.text = "${(viewCount / 10000)}万+"
                }


                // Each bind replaces the listener. When this card's surface becomes available, the
                // shared player is pointed at it and redrawn.
                pvVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(
                        surfaceTexture: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {
                        val surface = Surface(surfaceTexture)
                        if (mAliListPlayer != null) {
                            mAliListPlayer!!.setSurface(surface)
                            mAliListPlayer!!.redraw()
                        }

                    }

                    override fun onSurfaceTextureSizeChanged(
                        surface: SurfaceTexture,
                        width: Int,
                        height: Int
                    ) {

                        if (mAliListPlayer != null) {
                            mAliListPlayer!!.redraw()
                        }
                    }

                    // Returning true lets the TextureView release the SurfaceTexture itself.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }



                // Video notes hide the still image and show the video area; other notes show
                // imgNote.
                if (item?.video != null) {
                    imgNote.visibility = View.GONE
                    rlVideo.visibility = View.VISIBLE
                    // Only the first bind of a position creates its entry with state 0. Later
                    // binds leave state as playVideo or pauseVideo set it.
                    if (!videoMap!!.containsKey(position)) {
                        val myVideo = MyVideo()
                        myVideo.url = Config.QINIU_URL + item.video!!.fileKey
                        myVideo.state = 0
                        myVideo.pos = position
                        videoMap!!.put(position, myVideo)
                    }


                    val fileKey = item.video!!.fileKey
                    if (fileKey != null && fileKey.isNotEmpty()) {
                        if (fileKey.length == 32) {
                            if (BaseApplication.videoPlayMap.containsKey(fileKey)) {
                                // Cached play data supplies the stream address, the cover path and
                                // the duration.
                                val response = BaseApplication.videoPlayMap[fileKey]!!
                                val source = UrlSource()
                                source.uri = response.playURL
                                source.coverPath = response.coverURL
                                // Only the marked card sets its source on the one shared player,
                                // prepares it and calls start().
                                if (hasPlay && currentPlayPosition == position) {
                                    mAliListPlayer?.setDataSource(source)
                                    mAliListPlayer?.prepare()
                                    mAliListPlayer?.start()
                                    imgNoteCover.visibility = View.GONE
                                } else {

                                    imgNoteCover.visibility = View.VISIBLE
                                }
                                // Duration is shown as minutes:seconds with two-digit seconds.
                                // Example: 125 gives 2 and 5, shown as "2:05"; 45 gives "0:45" and
                                // 7 gives "0:07".
                                if (response.duration != null) {
                                    tvVideoTime.visibility = View.VISIBLE
                                    val duration = response.duration!!
                                    if (duration >= 60) {
                                        val fen = duration / 60
                                        val miao = duration % 60

                                        if (miao >= 10) {
                                            tvVideoTime.text = "${fen}:${miao}"
                                        } else {
                                            tvVideoTime.text = "${fen}:0${miao}"
                                        }
                                    } else {
                                        if (duration >= 10) {
                                            tvVideoTime.text = "0:${duration}"
                                        } else {
                                            tvVideoTime.text = "0:0${duration}"
                                        }
                                    }
                                } else {
                                    tvVideoTime.visibility = View.GONE
                                }
                            } else {
                                //拿播放地址
                                loadFileUrl(position, fileKey)

                                // Until the request returns, the cover stays up. The rebind from
                                // loadFileUrl then fills the duration and may start playback.
                                imgNoteCover.visibility = View.VISIBLE
                            }
                        } else {
                            // Keys of other lengths have no cached duration, so the time label is
                            // hidden.
                            tvVideoTime.visibility = View.GONE
                            val source = UrlSource()
                            if (fileKey.startsWith("http")) {
                                source.uri = fileKey
                            } else {
                                source.uri = Config.QINIU_URL + fileKey
                            }
                            if (hasPlay && currentPlayPosition === position) {
                                mAliListPlayer?.setDataSource(source)
                                mAliListPlayer?.prepare()
                                mAliListPlayer?.start()
                                imgNoteCover.visibility = View.GONE
                            } else {

                                imgNoteCover.visibility = View.VISIBLE
                            }
                        }
                    }

                    // Missing sizes count as 0, which selects the tall fallback height below.
                    val videoWidth = item.video!!.width ?: 0
                    val videoHeight = item.video!!.height ?: 0
                    if (videoHeight > 0 && videoWidth > 0) {

                        // Tall videos get 221/171 of the half width, and wide ones get 120/171.
                        // Ratios between the limits follow the video's own shape.
                        videoHeightRatio = videoHeight.toFloat() / videoWidth.toFloat()

                        if (videoHeightRatio > maxRat) {
                            rlVideo.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 221 / 171
                        }

                        if (videoHeightRatio < minRat) {
                            rlVideo.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 120 / 171
                        }
                        // Example with the 495 px half width: a video 1280 wide and 720 high has
                        // ratio 0.5625, below minRat, so its height is 347. A square video has
                        // ratio 1, so its height is 495.
                        if (videoHeightRatio in minRat..maxRat) {
                            rlVideo.layoutParams.height = ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * videoHeightRatio).toInt()
                        }

                    } else {
                        // Without sizes the video area takes the tall height, 495 * 221 / 171 =
                        // 639 px in the same example.
                        rlVideo.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 221 / 171
                    }
                } else {
                    imgNote.visibility = View.VISIBLE
                    rlVideo.visibility = View.GONE
                }

                // Only the keys of marks are read. Key "1" wins over "2", and any other non-empty
                // map gets the third label and icon.
                val marks = item.marks

                if (marks == null || marks.isEmpty()) {
                    tvNoteTag.visibility = View.GONE
                    // Both branches show the same highlighted content; only the leading padding
                    // differs.
                    tvNoteName.text = ShowUtils.getHighLightShowV2(item.content, "#FFFFF2AD")
                } else {
                    tvNoteTag.visibility = View.VISIBLE
                    // Tag icon size in px. setBounds is required because setCompoundDrawables uses
                    // the drawable's bounds as they are.
                    val textDrawableSize = ZbjConvertUtils.dip2px(mContext, 14f)
                    if (marks.containsKey("1")) {
                        tvNoteTag.text = "种草"
                        tvNoteTag.setTextColor(Color.parseColor("#40C99E"))
                        val tagImg = mContext.resources.getDrawable(R.drawable.icon_note_tag_zc)
                        tagImg.setBounds(0, 0, textDrawableSize, textDrawableSize)
                        tvNoteTag.setCompoundDrawables(tagImg, null, null, null)
                    } else if (marks.containsKey("2")) {
                        tvNoteTag.text = "经验"
                        tvNoteTag.setTextColor(Color.parseColor("#FF6161"))
                        val tagImg = mContext.resources.getDrawable(R.drawable.icon_note_tag_jy)
                        tagImg.setBounds(0, 0, textDrawableSize, textDrawableSize)
                        tvNoteTag.setCompoundDrawables(tagImg, null, null, null)
                    } else {
                        tvNoteTag.text = "案例"
                        tvNoteTag.setTextColor(Color.parseColor("#09D6ED"))
                        val tagImg = mContext.resources.getDrawable(R.drawable.icon_note_tag_al)
                        tagImg.setBounds(0, 0, textDrawableSize, textDrawableSize)
                        tvNoteTag.setCompoundDrawables(tagImg, null, null, null)
                    }
                    //前面的空格为标签留出位置
                    tvNoteName.text = "            " + ShowUtils.getHighLightShowV2(item.content, "#FFFFF2AD")
                }

                tvNoteUser.text = item.createUserName
                ZbjImageCache.getInstance().downloadImage(qrivNoteAvatar, item.createUserAvatar, R.drawable.default_cover_image)

                // Avatar and name both open the author's home page; a null createUserId sends an
                // empty userId.
                qrivNoteAvatar.setOnClickListener{ goNoteHome(item.createUserId?.toString() ?: "") }

                tvNoteUser.setOnClickListener{ goNoteHome(item.createUserId?.toString() ?: "") }
                // Both promotion cards start hidden, so a recycled view shows neither unless this
                // item's first promotion calls for one.
                lOtherService.visibility = View.GONE
                lOtherCase.visibility = View.GONE

                if (!item.promotions.isNullOrEmpty()) {
                    // Only the first promotion is shown.
                    val promotion = item.promotions!![0]

                    //优质服务1：服务 2：案例
                    when (promotion.promotionType) {
                        // Types 1, 2, 7 and 8 use the service card, types 3 and 4 use the shop
                        // card, and any other type shows neither.
                        1, 2, 7, 8 -> {
                            //服务
                            lOtherService.visibility = View.VISIBLE
                            ZbjImageCache.getInstance()
                                .downloadImage(ivServiceIcon, promotion.coverPic, R.drawable.default_cover_image)
                            tvServiceName.text = promotion.title

                            // The price is shown per unit when a unit is given, otherwise as a
                            // starting price.
                            if (!promotion.unit.isNullOrEmpty()) {
                                tvServicePrice.text = "¥${promotion.price}/${promotion.unit ?: ""}"
                            } else {
                                tvServicePrice.text = "¥${promotion.price}起"
                            }


                            // Type 2 shows a two-line title and no price; other types show a
                            // one-line title with the price.
                            when (promotion.promotionType) {
                                2 -> {
                                    //优质案例
                                    tvServiceName.setMaxLines(2)
                                    tvServicePrice.visibility = View.GONE
                                }
                                else -> {
                                    tvServiceName.setMaxLines(1)
                                    tvServicePrice.visibility = View.VISIBLE
                                }
                            }
                            // Saved once, before type 8 first recolors a view, so later binds can
                            // restore the layout's colors.
                            if (priceTextColors == null) {
                                priceTextColors = tvServicePrice.textColors
                            }
                            // Type 8 replaces the price with its description in grey and forces
                            // the price view visible again.
                            if (promotion.promotionType == 8) {
                                tvServicePrice.text = promotion.description
                                tvServiceName.setMaxLines(1)
                                tvServicePrice.visibility = View.VISIBLE
                                tvServicePrice.setTextColor(Color.parseColor("#999999"))
                            } else {
                                priceTextColors?.let { tvServicePrice.setTextColor(it) }
                            }


                            // Each type opens its own target. Type 1 opens the service detail
                            // screen with the note ID, and type 2 the case detail bundle with
                            // promotionId parsed as a long. Types 7 and 8 open the web bundle with
                            // bjkShareUrl or linkUrl.
                            lOtherService.setOnClickListener{
                                when (promotion.promotionType) {
                                    1 -> {
                                        ServiceDetailStandardActivity.open(
                                            mContext,
                                            promotion.promotionId ?: "",
                                            promotion.shopId ?: "",
                                            false, 1, item.noteId.toString()
                                        )
                                    }
                                    7 -> {
                                        val ipBundle = ZbjContainer.getInstance()
                                        val bundle = Bundle()
                                        bundle.putString("url", promotion.bjkShareUrl)
                                        ipBundle.goBundle(mContext, "web", bundle)
                                    }
                                    2 -> {
                                        val ipBundle = ZbjContainer.getInstance()
                                        val bundle = Bundle()
                                        bundle.putLong("directoryId", ZbjStringUtils.parseLong(promotion.promotionId ?: ""))
                                        bundle.putString("noteId", item.noteId.toString())
                                        ipBundle.goBundle(mContext, "shopcase_detail", bundle)
                                    }

                                    8 -> {
                                        val ipBundle = ZbjContainer.getInstance()
                                        val bundle = Bundle()
                                        bundle.putString("url", promotion.linkUrl)
                                        ipBundle.goBundle(mContext, "web", bundle)
                                    }
                                    else -> {

                                    }
                                }
                            }

                        }
                        // Shop card: type 4 adds the ivJlIcon badge and opens a web page built
                        // from Config.HOST and shopId. Type 3 opens the shop_detail bundle.
                        3, 4 -> {
                            //店铺
                            lOtherCase.visibility = View.VISIBLE
                            ZbjImageCache.getInstance()
                                .downloadImage(ivShopIcon, promotion.coverPic, R.drawable.default_cover_image)
                            tvShopName.text = promotion.title
                            when (promotion.promotionType) {
                                4 -> {
                                    ivJlIcon.visibility = View.VISIBLE
                                }
                                else -> {
                                    ivJlIcon.visibility = View.GONE
                                }
                            }





                            lOtherCase.setOnClickListener{
                                when (promotion.promotionType) {
                                    3 -> {
                                        //店铺
                                        AdverCache.getInstance(mContext).put(AdverCache.NOTE_ID, item.noteId.toString())
                                        // Before this, type 3 writes the note ID to AdverCache
                                        // under NOTE_ID; type 4 writes nothing.
                                        val ipBundle = ZbjContainer.getInstance()
                                        val bundle = Bundle()
                                        bundle.putString("user_id", promotion.shopId ?: "")
                                        ipBundle.goBundle(mContext, "shop_detail", bundle)
                                    }
                                    4 -> {
                                        val ipBundle = ZbjContainer.getInstance()
                                        val bundle = Bundle()
                                        bundle.putString(
                                            "url",
                                            "https://shop." + Config.HOST + "/detail/shop/" + (promotion.shopId ?: "") + "?platform=1"
                                        )
                                        ipBundle.goBundle(mContext, "web", bundle)
                                    }
                                    else -> { //其他

                                    }
                                }
                            }
                        }
                        else -> {

                        }
                    }

                }



                // layoutPosition is read at tap time, not at bind time, so the reported position
                // reflects later layout changes.
                holder.itemView.setOnClickListener{
                    if (itemClickListener != null) {
                        itemClickListener!!.onItemClick(item, holder.layoutPosition)
                    }
                }
            }

        } else if (TYPE_IMG_JYB == holder.itemViewType) {
            // The footer spans every grid column. The cast requires a StaggeredGridLayoutManager
            // and throws ClassCastException with any other layout manager.
            val layoutParams = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
            // null counts as more data coming, so the loading layout shows until isNoData is set
            // to true.
            if (isNoData != true) {
                holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
            } else {
                holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
            }
            val bottomLoadMore = holder.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView)
            bottomLoadMore.initSearchData()
        }
    }

    /**
     * Opens the author's home page through the router, with the page path and userId URL-encoded
     * into the path query parameter.
     */
    fun goNoteHome(userId: String) {
        Routers.open(mContext, "app://app.example/miniprogram?id=__UNI__APP_ID_PLACEHOLDER&path=${ URLEncoder.encode("/pages/note/homepage/index?userId=${userId}")}")
    }


    /**
     * Callback for taps on a whole note card, given the item and its layout position at tap time.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: SearchNotesResponse.InnerDataBean, position: Int)
    }

    /**
     * Clips to a rounded rectangle that extends radius pixels below the view. The bottom corners
     * fall outside the view, so only the top corners appear rounded. Example: a 300 x 400 view
     * with radius 24 gets the rectangle from 0,0 to 300,424.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            outline.setRoundRect(0, 0, width, height + radius.toInt(), radius)
        }
    }

    /**
     * Play record for one video card: state is 1 while playVideo has marked it and 0 otherwise.
     * pos is the adapter position that pauseVideo rebinds.
     */
    inner class MyVideo {
        var url: String? = null
        var state = 0
        var pos = 0
    }


}
