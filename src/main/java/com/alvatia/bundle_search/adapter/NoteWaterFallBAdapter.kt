/*
 * Binds a staggered grid of search results: note cards that show an image or a muted looping
 * video, a full-span load-more footer, ad cards and carousel banner cards. A single list player is
 * created with the adapter and shared by every video card. playVideo marks a videoMap entry as
 * playing and, once play info for the video's key is cached or fetched, sets currentPlayPosition
 * and rebinds that item; convert then gives the source to the player and starts it only for the
 * card at that position while hasPlay is true. Each video card's TextureView hands its surface to
 * the player through attachSurface. pauseVideo clears the playing state and rebinds, and
 * releaseVideo frees the player and its Surface.
 */
package com.alvatia.bundle_search.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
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
import com.bigkoo.convenientbanner.ConvenientBanner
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
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_2025.HomeFragment
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.recommend.QrqmServiceCardAdapter
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.log.ZbjLog
import com.alvatia.utils.FeedAdUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.net.URLEncoder
import java.util.LinkedHashMap

/**
 * Each InnerDataBean's item type picks one of the four layouts registered in init, and convert
 * binds the matching holder by comparing the holder's view type with the companion constants.
 */
class NoteWaterFallBAdapter(data: MutableList<SearchServicesNewBResponse.InnerDataBean>) : BaseMultiItemQuickAdapter<SearchServicesNewBResponse.InnerDataBean, BaseViewHolder>(
    data
) {
    /**
     * Called from a note card's whole-item click with that card's note and its layout position at
     * click time; when null, tapping a card does nothing beyond the inner avatar, name and
     * promotion clicks.
     */
    var itemClickListener: OnMyItemClickListener? = null

    /**
     * Becomes true when playVideo finds the position in videoMap and false in pauseVideo. Together
     * with currentPlayPosition it decides which bound card may drive the shared player.
     */
    var hasPlay = false

    /**
     * The footer shows its tail text only when this is exactly true; null and false both show the
     * loading layout.
     */
    var isNoData: Boolean? = null

    var switchConfig: SwitchConfig? = null

    /**
     * -1 means no card is playing. playVideo sets it only once play info is ready, or at once for
     * keys that are not 32 characters long; pauseVideo resets it to -1.
     */
    var currentPlayPosition = -1

    /**
     * About 1.327; an image or video whose height divided by width is larger than this counts as
     * tall.
     */
    var maxRat = 227 * 1f / 171

    /**
     * About 0.702; a height-to-width ratio below this counts as wide and gets a fixed short
     * height.
     */
    var minRat = 120 * 1f / 171

    /**
     * Keyed by adapter position and filled by convert the first time a video note is bound at that
     * position. This class never removes entries, so playVideo only accepts positions that have
     * been bound as video cards.
     */
    var videoMap: MutableMap<Int, MyVideo>? = LinkedHashMap<Int, MyVideo>()

    /**
     * The one player shared by all cards; whichever card currently owns the surface shows its
     * picture.
     */
    var mAliListPlayer: AliListPlayer? = null

    /**
     * The player fills its view keeping aspect, loops, is muted and does not auto-play, so
     * playback begins only when convert calls prepare and start. It is created against the
     * container's top activity at construction time.
     */
    init {
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        mAliListPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        mAliListPlayer?.setLoop(true)
        mAliListPlayer?.setMute(true)
        mAliListPlayer?.setAutoPlay(false)
        // The load-more layout is registered under TYPE_IMG_JYB, which convert binds as the
        // full-span footer.
        addItemType(TYPE_NOTE, R.layout.item_search_note_card)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(CaseWaterFallBAdapter.TYPE_CSJ, R.layout.item_recommend_card_csj)
        addItemType(CaseWaterFallBAdapter.TYPE_BANNER, R.layout.item_recommend_card_banner)
    }

    /**
     * Releases the player and then the Surface it drew into. Clearing mSurfaceTexture lets
     * attachSurface accept a texture again, though the released player is not recreated by this
     * class.
     */
    fun releaseVideo() {
        mAliListPlayer?.release()
        mSurface?.release()
        mSurface = null
        mSurfaceTexture = null
    }

    /**
     * Wraps mSurfaceTexture and is the surface currently given to the player; this adapter
     * releases it when it is replaced or in releaseVideo.
     */
    private var mSurface: Surface? = null

    /**
     * The texture behind mSurface, kept so a repeated attach with the same texture can be skipped.
     */
    private var mSurfaceTexture: SurfaceTexture? = null

    /**
     * Moves the player onto a card's texture. The same texture returns early, so repeated rebinds
     * do not create a new Surface each time. The new surface is set and redrawn before the old one
     * is released, so the player is never left holding a released surface.
     */
    private fun attachSurface(surfaceTexture: SurfaceTexture) {
        if (surfaceTexture === mSurfaceTexture) {
            return
        }
        val surface = Surface(surfaceTexture)
        mAliListPlayer?.setSurface(surface)
        mAliListPlayer?.redraw()
        mSurface?.release()
        mSurface = surface
        mSurfaceTexture = surfaceTexture
    }

    /**
     * Starts playback for the card at position. It returns early when no video card has been
     * bound, or when that position is already the playing one. The actual start happens in convert
     * after notifyItemChanged rebinds the card.
     */
    fun playVideo(position: Int) {
        if (videoMap.isNullOrEmpty()) {
            return
        }
        if (hasPlay && currentPlayPosition == position) {
            return
        }
        if (videoMap!!.containsKey(position)) {
            // State 1 lets pauseVideo find this entry later and rebind it back to its cover.
            videoMap!!.get(position)!!.state = 1
            hasPlay = true
            val item = getItem(position)
            val fnoteVO = item?.fnoteVO
            if (fnoteVO?.video != null) {
                var key = fnoteVO.video?.fileKey
                if (!key.isNullOrEmpty()) {
                    // A 32-character key is treated as a video id whose play info must be looked
                    // up. Any other key, such as one starting with http, is used as a URL by
                    // convert, so playback can start at once.
                    if (key.length == 32) {
                        val videoPlayMap = BaseApplication.videoPlayMap
                        // If the play info is cached, the rebind lets convert give it to the player,
                        // start it and hide the cover.
                        if (videoPlayMap.containsKey(key)) {
                            currentPlayPosition = position
                            notifyItemChanged(position)
                        } else {
                            // On success with a non-empty play URL, the info is cached under the
                            // file key before the rebind, so convert finds it. A failure or an
                            // empty URL leaves currentPlayPosition unchanged and nothing starts,
                            // even though hasPlay is already true.
                            val request = GetVideoPlayInfoRequest()
                            request.setVideoId(key)
                            Tina.build().call(request).callBack(object :
                                TinaSingleCallBack<GetVideoPlayInfoResponse?> {
                                override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                                    val playURL = response?.data?.playURL
                                    if (!playURL.isNullOrEmpty()) {
                                        BaseApplication.videoPlayMap.put(
                                            fnoteVO.video?.fileKey!!, response?.data!!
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
    }

    /**
     * Called from convert when a 32-character key has no cached play info. On success it caches
     * the info and rebinds pos so the card can show the duration; it never changes
     * currentPlayPosition. Each bind of an uncached key sends its own request.
     */
    fun loadFileUrl(pos: Int, vid: String) {
        val request = GetVideoPlayInfoRequest()
        request.setVideoId(vid)
        Tina.build().call(request).callBack(object :
            TinaSingleCallBack<GetVideoPlayInfoResponse?> {
            override fun onSuccess(response: GetVideoPlayInfoResponse?) {
                val playURL = response?.data?.playURL
                if (!playURL.isNullOrEmpty()) {
                    BaseApplication.videoPlayMap.put(vid, response?.data!!)
                    notifyItemChanged(pos)
                }
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }

    /**
     * Does nothing unless hasPlay. Every entry in state 1 is reset to 0, rebound so its cover
     * shows again, and the shared player is paused. currentPlayPosition is cleared last so later
     * surface callbacks no longer reattach that card.
     */
    fun pauseVideo() {
        if (!hasPlay) {
            return
        }
        hasPlay = false
        for (item in videoMap!!.values) {
            if (item.state == 1) {
                item.state = 0
                notifyItemChanged(item.pos)
                mAliListPlayer?.pause()
            }
        }
        currentPlayPosition = -1
    }

    interface OnMyItemClickListener {
        fun onItemClick(item: FNoteVO?, position: Int)
    }

    /**
     * One per bound video position; pos mirrors its videoMap key, and state is 0 when idle and 1
     * while marked playing.
     */
    inner class MyVideo {
        var url: String? = null

        var pos: Int = 0

        var state: Int = 0
    }

    /**
     * Binds one holder according to its view type. Holders are reused, so every view whose state
     * can differ between items is reset here on each bind.
     */
    override fun convert(holder: BaseViewHolder, itemData: SearchServicesNewBResponse.InnerDataBean?) {
        when (holder.getItemViewType()) {
            TYPE_NOTE -> {
                val notesBean = itemData?.fnoteVO
                // A note without an id, or with id 0, shows only the placeholder image. The method
                // returns before any listener is set, so such a card keeps any listeners from an
                // earlier bind.
                if (notesBean?.noteId == null || notesBean.noteId == 0) {
                    holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).setVisibility(View.GONE)
                    holder.getView<ImageView>(R.id.iv_bone).setVisibility(View.VISIBLE)
                    return
                }
                holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).setVisibility(View.VISIBLE)
                holder.getView<ImageView>(R.id.iv_bone).setVisibility(View.GONE)

                // Captured at bind time; the surface listener and videoMap both use this value,
                // while the item click reads layoutPosition only when tapped.
                val pos = holder.getAdapterPosition()
                val lImg = holder.getView<RelativeLayout>(R.id.l_img)
                val radius = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
                // Rounds the media area with an 8dp radius; clipToOutline makes the image and
                // video follow that shape.
                lImg.outlineProvider = RoundedCornerOutlineProvider(radius)
                lImg.clipToOutline = true
                run {
                    val tvNoteTag = holder.getView<TextView>(R.id.tv_note_tag)
                    val imgNote = holder.getView<ImageView>(R.id.img_note)
                    val tvNoteName = holder.getView<TextView>(R.id.tv_note_name)
                    val tvNoteUser = holder.getView<TextView>(R.id.tv_note_user)
                    val qrivNoteAvatar = holder.getView<QMUIRadiusImageView2>(R.id.qriv_note_avatar)

                    val rlVideo = holder.getView<RelativeLayout>(R.id.rl_video)
                    val pvVideo = holder.getView<TextureView>(R.id.pv_video)
                    val imgNoteCover = holder.getView<ImageView>(R.id.img_note_cover)
                    val tvVideoTime = holder.getView<TextView>(R.id.tv_video_time)
                    val tvZanCount = holder.getView<TextView>(R.id.tv_zan_count)

                    val lOtherService = holder.getView<QMUIRoundRelativeLayout>(R.id.l_other_service)
                    val ivServiceIcon = holder.getView<ImageView>(R.id.iv_service_icon)
                    val tvServiceName = holder.getView<TextView>(R.id.tv_service_name)
                    val tvServicePrice = holder.getView<TextView>(R.id.tv_service_price)

                    val lOtherCase = holder.getView<QMUIRoundRelativeLayout>(R.id.l_other_case)
                    val ivShopIcon = holder.getView<ImageView>(R.id.iv_shop_icon)
                    val tvShopName = holder.getView<TextView>(R.id.tv_shop_name)
                    val ivJlIcon = holder.getView<ImageView>(R.id.iv_jl_icon)

                    // The column width is half of the screen width minus 30dp. For a 1080px screen
                    // at 3x density that is (1080 − 90) / 2 = 495, so the image height is capped
                    // at 495 * 227 / 171 = 657px.
                    imgNote.maxHeight = ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 227) / 171
                    // Height and scale type are reset on each bind because a reused holder may
                    // carry the cropped settings of an earlier item.
                    imgNote.layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                    imgNote.scaleType = ImageView.ScaleType.FIT_CENTER
                    // The dedicated cover image is preferred; without it the first entry of images
                    // is used, and with neither the image view is not loaded.
                    var cover = notesBean.coverImg
                    if (cover == null) {
                        val params = notesBean.images
                        if (!params.isNullOrEmpty()) {
                            cover = params.get(0)
                            var height_ = cover.height
                            var width_ = cover.width
                            if (height_ != null && height_ > 0 && width_ != null && width_ > 0) {
                                // A 1000 x 1600 image has ratio 1.6, above maxRat, so it is
                                // center-cropped within the capped height. A 1000 x 600 image has
                                // ratio 0.6, below minRat, so it is cropped to 495 * 120 / 171 =
                                // 347px on a 495px column.
                                if (height_ * 1f / width_ > maxRat) {
                                    imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                                }
                                if (height_ * 1f / width_ < minRat) {
                                    imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                                    imgNote.layoutParams.height = ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2) * 120 / 171
                                }
                            }
                            // A key that already starts with http is loaded as it is; any other
                            // key is prefixed with Config.QINIU_URL.
                            ZbjImageCache.getInstance()
                                .downloadImage(imgNote, if (cover.fileKey?.startsWith("http") == true) cover.fileKey else Config.QINIU_URL + cover.fileKey, 0)
                        }
                    } else {
                        var height_ = cover.height
                        var width_ = cover.width
                        if (height_ != null && height_ > 0 && width_ != null && width_ > 0) {
                            if (height_ * 1f / width_ > maxRat) {
                                imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                            }
                            if (height_ * 1f / width_ < minRat) {
                                imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                                imgNote.layoutParams.height = ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2) * 120 / 171
                            }
                        }
                        ZbjImageCache.getInstance().downloadImage(imgNote, if (cover.fileKey?.startsWith("http") == true) cover.fileKey else Config.QINIU_URL + cover.fileKey, 0)
                    }

                    // The cover laid over the video comes only from coverImg, using the same
                    // http-or-prefix rule.
                    var coverUrl = notesBean.coverImg?.fileKey
                    if (!coverUrl.isNullOrEmpty()) {
                        if (!coverUrl.startsWith("http")) {
                            coverUrl = Config.QINIU_URL + coverUrl
                        }
                        ZbjImageCache.getInstance().downloadImage(imgNoteCover, coverUrl, 0)
                    }

                    // Counts under 10000 are shown as they are. Larger counts are shown in units
                    // of ten thousand with integer division, so 25000 becomes 2万+. Anything above
                    // 99,990,000 is capped at 9999万+.
                    val viewCount = ZbjStringUtils.parseInt(notesBean.viewCount)
                    if (viewCount < 10000) {
                        tvZanCount.text = viewCount.toString()
                    } else if (viewCount > 9999 * 10000) {
                        tvZanCount.text = "9999万+"
                    } else {
                        tvZanCount.text = "${viewCount / 10000}万+"
                    }

                    // The shared player draws into the playing card's TextureView. Each bind
                    // installs a listener that moves the player's surface there once it becomes
                    // available.
                    pvVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                        override fun onSurfaceTextureAvailable(
                            surfaceTexture: SurfaceTexture, width: Int, height: Int
                        ) {
                            // This runs only when a texture becomes available after binding, for
                            // example when the view is attached; it attaches only if this card is
                            // the playing one.
                            if (hasPlay && currentPlayPosition == pos) {
                                attachSurface(surfaceTexture)
                            }
                        }

                        override fun onSurfaceTextureSizeChanged(
                            surface: SurfaceTexture, width: Int, height: Int
                        ) {
                            // Redraws so the player's picture follows the new texture size.
                            mAliListPlayer?.redraw()
                        }

                        // Returning true lets the TextureView release the texture itself;
                        // mSurfaceTexture still refers to it until the next attach replaces it.
                        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                            return true
                        }

                        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

                        }
                    }
                    // A reused view may already have its texture, and then the available callback
                    // does not fire again, so the playing card attaches right away.
                    if (hasPlay && currentPlayPosition == pos) {
                        pvVideo.surfaceTexture?.let { attachSurface(it) }
                    }
                    if (notesBean.video != null) {
                        imgNote.visibility = View.GONE
                        rlVideo.visibility = View.VISIBLE
                        // The layout's own height is stored in a view tag on the first bind, so
                        // later binds can reset to it before the ratio rules change the height.
                        val defaultVideoHeight = rlVideo.getTag(R.id.rl_video) as? Int
                            ?: rlVideo.layoutParams.height.also { rlVideo.setTag(R.id.rl_video, it) }
                        // Registers this position as a video card so playVideo will accept it.
                        if (!videoMap!!.containsKey(pos)) {
                            var myVideo = MyVideo()
                            myVideo.url = Config.QINIU_URL + notesBean.video?.fileKey
                            myVideo.state = 0
                            myVideo.pos = pos
                            videoMap!!.put(pos, myVideo)
                        }

                        val fileKey = notesBean.video?.fileKey
                        if (!fileKey.isNullOrEmpty()) {
                            // Keys of exactly 32 characters go through the play-info cache; other
                            // keys are used as URLs below.
                            if (fileKey.length == 32) {
                                val videoPlayMap = BaseApplication.videoPlayMap
                                // Only the card at currentPlayPosition points the shared player at
                                // its cached source, prepares and starts it, and hides its cover.
                                if (videoPlayMap.containsKey(fileKey)) {
                                    val videoInfo = videoPlayMap.get(fileKey)
                                    var urlSource = UrlSource()
                                    urlSource.uri = videoInfo!!.playURL
                                    urlSource.coverPath = videoInfo.coverURL
                                    if (hasPlay && currentPlayPosition == pos) {
                                        mAliListPlayer?.setDataSource(urlSource)
                                        mAliListPlayer?.prepare()
                                        mAliListPlayer?.start()
                                        imgNoteCover.visibility = View.GONE
                                    } else {
                                        imgNoteCover.visibility = View.VISIBLE
                                    }

                                    // Seconds under 10 get a leading zero, so the label reads as
                                    // minutes and two-digit seconds. Durations under 60 show with
                                    // a 0 minute part. Without a duration the label is hidden.
                                    val duration = videoInfo.duration
                                    if (duration != null) {
                                        tvVideoTime.visibility = View.VISIBLE
                                        if (duration >= 60) {
                                            val min = duration / 60
                                            val sec = duration % 60
                                            if (sec >= 10) {
                                                tvVideoTime.text = "$min:$sec"
                                            } else {
                                                tvVideoTime.text = "$min:0$sec"
                                            }
                                        } else {
                                            if (duration >= 10) {
                                                tvVideoTime.text = "0:$duration"
                                            } else {
                                                tvVideoTime.text = "0:0$duration"
                                            }
                                        }
                                    } else {
                                        tvVideoTime.visibility = View.GONE
                                    }
                                } else {
                                    // Keeps the cover visible while the play info is fetched; the
                                    // rebind after the fetch lands in the cached branch above.
                                    loadFileUrl(pos, fileKey)
                                    imgNoteCover.visibility = View.VISIBLE
                                }
                            } else {
                                // The key is used directly as the URL, with the http-or-prefix
                                // rule, and no duration label is set on this path.
                                var urlSource = UrlSource()
                                if (fileKey.startsWith("http")) {
                                    urlSource.uri = fileKey
                                } else {
                                    urlSource.uri = Config.QINIU_URL + fileKey
                                }
                                if (hasPlay && currentPlayPosition == pos) {
                                    mAliListPlayer?.setDataSource(urlSource)
                                    mAliListPlayer?.prepare()
                                    mAliListPlayer?.start()
                                    imgNoteCover.visibility = View.GONE
                                } else {
                                    imgNoteCover.visibility = View.VISIBLE
                                }
                            }
                        }

                        // Missing video dimensions become 0, which sends the card to the fallback
                        // height below.
                        val w = notesBean.video?.width ?: 0
                        val h = notesBean.video?.height ?: 0

                        // A tall video gets 221/171 of the column width, which is 639px for a
                        // 495px column. A wide one gets 120/171, which is 347px. Between the two
                        // ratios the layout's own height is used.
                        if (h > 0 && w > 0) {
                            val rat = h * 1f / w;
                            // Starts from the layout height so a reused holder does not keep a
                            // tall or short height from an earlier item.
                            rlVideo.layoutParams.height = defaultVideoHeight
                            if (rat > maxRat) {
                                rlVideo.layoutParams.height =
                                    ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2) * 221 / 171
                            }
                            if (rat < minRat) {
                                rlVideo.layoutParams.height =
                                    ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2) * 120 / 171
                            }
                        } else {
                            // Without both dimensions the video area takes the tall height.
                            rlVideo.layoutParams.height =
                                ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2) * 221 / 171
                        }
                    } else {
                        // Image notes hide the video area; videoMap is not touched for them.
                        imgNote.visibility = View.VISIBLE
                        rlVideo.visibility = View.GONE
                    }

                    // 标签：1.种草，2.经验，其余为案例
                    val marks = notesBean.marks
                    // Without marks only the highlighted content is shown. Key 1 wins over key 2,
                    // and any other key gives the third label.
                    if (marks.isNullOrEmpty()) {
                        tvNoteTag.visibility = View.GONE
                        tvNoteName.text = ShowUtils.getHighLightShowV2(notesBean.content, "#FFFFF2AD")
                    } else {
                        tvNoteTag.visibility = View.VISIBLE
                        // The tag icon is sized to 14dp square; setCompoundDrawables needs bounds
                        // set first.
                        val size = ZbjConvertUtils.dip2px(mContext, 14f)
                        if (marks.containsKey("1")) {
                            tvNoteTag.text = "种草"
                            tvNoteTag.setTextColor(Color.parseColor("#40C99E"))
                            var drawable = mContext.resources.getDrawable(R.drawable.icon_note_tag_zc)
                            drawable.setBounds(0, 0, size, size)
                            tvNoteTag.setCompoundDrawables(drawable, null, null, null)
                        } else if (marks.containsKey("2")) {
                            tvNoteTag.text = "经验"
                            tvNoteTag.setTextColor(Color.parseColor("#FF6161"))
                            var drawable = mContext.resources.getDrawable(R.drawable.icon_note_tag_jy)
                            drawable.setBounds(0, 0, size, size)
                            tvNoteTag.setCompoundDrawables(drawable, null, null, null)
                        } else {
                            tvNoteTag.text = "案例"
                            tvNoteTag.setTextColor(Color.parseColor("#09D6ED"))
                            var drawable = mContext.resources.getDrawable(R.drawable.icon_note_tag_al)
                            drawable.setBounds(0, 0, size, size)
                            tvNoteTag.setCompoundDrawables(drawable, null, null, null)
                        }
                        // While the tag is shown, the title is prefixed with a run of spaces
                        // before the highlighted content.
                        tvNoteName.text = TextUtils.concat(
                            "            ", ShowUtils.getHighLightShowV2(
                                notesBean.content, "#FFFFF2AD"
                            )
                        )

                    }
                    tvNoteUser.text = notesBean.createUserName
                    ZbjImageCache.getInstance().downloadImage(
                        qrivNoteAvatar, notesBean.createUserAvatar, R.drawable.default_cover_image
                    )

                    // Both the avatar and the name open the author's home page; a missing user id
                    // is passed as an empty string.
                    qrivNoteAvatar.setOnClickListener {
                        goNoteHome(notesBean.createUserId?.toString() ?: "")
                    }
                    tvNoteUser.setOnClickListener {
                        goNoteHome(notesBean.createUserId?.toString() ?: "")
                    }

                    // Both promotion strips are hidden first, because a reused holder may still
                    // show one from an earlier note.
                    lOtherService.visibility = View.GONE
                    lOtherCase.visibility = View.GONE
                    val promotions = notesBean.promotions
                    if (!promotions.isNullOrEmpty()) {
                        // Only the first promotion is shown. Types 1, 2, 7 and 8 use the service
                        // strip, types 3 and 4 use the shop strip, and any other type shows
                        // neither.
                        val promotionInfoVO = promotions[0]
                        val promotionInfoType = promotionInfoVO.promotionType
                        if (promotionInfoType in listOf(1, 2, 7, 8)) {
                            lOtherService.visibility = View.VISIBLE
                            ZbjImageCache.getInstance().downloadImage(
                                ivServiceIcon,
                                promotionInfoVO.coverPic,
                                R.drawable.default_cover_image
                            )
                            tvServiceName.text = promotionInfoVO.title
                            // With a unit the price reads like ¥99/unit; without one it reads
                            // ¥99起.
                            if (!promotionInfoVO.unit.isNullOrEmpty()) {
                                tvServicePrice.text = "¥${promotionInfoVO.price}/${promotionInfoVO.unit ?: ""}"
                            } else {
                                tvServicePrice.text = "¥${promotionInfoVO.price}起"
                            }

                            // Type 2 gives the name two lines and hides the price; the other
                            // service types use one line with the price.
                            if (promotionInfoType == 2) {
                                tvServiceName.maxLines = 2
                                tvServicePrice.visibility = View.GONE
                            } else {
                                tvServiceName.maxLines = 1
                                tvServicePrice.visibility = View.VISIBLE
                            }

                            // The price's own colors are stored in a tag on the first bind and
                            // restored on every bind, because type 8 overwrites them with grey.
                            tvServicePrice.setTextColor(tvServicePrice.getTag(R.id.tv_service_price) as? ColorStateList
                                ?: tvServicePrice.textColors.also { tvServicePrice.setTag(R.id.tv_service_price, it) })

                            // Type 8 shows the description in place of the price.
                            if (promotionInfoType == 8) {
                                tvServicePrice.text = promotionInfoVO.description
                                tvServiceName.maxLines = 1
                                tvServicePrice.visibility = View.VISIBLE
                                tvServicePrice.setTextColor(Color.parseColor("#999999"))
                            }

                            // Each service type opens its own destination: type 1 the service
                            // detail with the note id, type 2 the case detail, and types 7 and 8 a
                            // web page with a different URL field.
                            lOtherService.setOnClickListener {
                                when (promotionInfoType) {
                                    1 -> {
                                        ServiceDetailStandardActivity.open(
                                            mContext,
                                            promotionInfoVO.promotionId ?: "",
                                            promotionInfoVO.shopId ?: "",
                                            false,
                                            1,
                                            "${notesBean.noteId}"
                                        )
                                    }

                                    2 -> {//案例
                                        ZbjContainer.getInstance().goBundle(
                                            mContext, //页面
                                            "shopcase_detail", //标识-英文
                                            Bundle().apply { //传入的参数
                                                // A promotion id that does not parse becomes
                                                // whatever ZbjStringUtils.parseLong returns for it.
                                                putLong(
                                                    "directoryId",
                                                    ZbjStringUtils.parseLong(promotionInfoVO.promotionId ?: "")
                                                )
                                                putString("noteId", "${notesBean.noteId}")
                                            })
                                    }

                                    7 -> {
                                        ZbjContainer.getInstance().goBundle(
                                            mContext, "web", Bundle().apply { //传入的参数
                                                putString("url", promotionInfoVO.bjkShareUrl)
                                            })
                                    }

                                    8 -> {
                                        ZbjContainer.getInstance().goBundle(
                                            mContext, "web", Bundle().apply { //传入的参数
                                                putString("url", promotionInfoVO.linkUrl)
                                            })
                                    }
                                }
                            }
                        }

                        // Type 4 also shows the extra icon; type 3 hides it.
                        if (promotionInfoType in listOf(3, 4)) {
                            lOtherCase.visibility = View.VISIBLE
                            ZbjImageCache.getInstance().downloadImage(
                                ivShopIcon, promotionInfoVO.coverPic, R.drawable.default_cover_image
                            )
                            tvShopName.text = promotionInfoVO.title
                            if (promotionInfoType == 4) {
                                ivJlIcon.visibility = View.VISIBLE
                            } else {
                                ivJlIcon.visibility = View.GONE
                            }
                            lOtherCase.setOnClickListener {
                                when (promotionInfoType) {
                                    3 -> { //广告跳转服务商
                                        // The note id is stored in AdverCache before the shop
                                        // detail opens.
                                        AdverCache.getInstance(mContext).put(AdverCache.NOTE_ID, "${notesBean.noteId}")
                                        ZbjContainer.getInstance().goBundle(
                                            mContext, //页面
                                            "shop_detail", //标识-英文
                                            Bundle().apply { //传入的参数
                                                putString("user_id", promotionInfoVO.shopId ?: "")
                                            })
                                    }

                                    4 -> { //广告跳转开店主
                                        ZbjContainer.getInstance().goBundle(
                                            mContext, "web", Bundle().apply { //传入的参数
                                                // The shop page URL is built from Config.HOST and
                                                // the shop id, with an empty id when it is missing.
                                                putString(
                                                    "url",
                                                    "https://shop.${Config.HOST}/detail/shop/${promotionInfoVO.shopId ?: ""}?platform=1"
                                                )
                                            })
                                    }
                                }
                            }
                        }
                    }

                    holder.itemView.setOnClickListener { itemClickListener?.onItemClick(notesBean, holder.layoutPosition) }
                }
            }

            // The footer spans every column of the staggered grid.
            TYPE_IMG_JYB -> {
                val layoutParams = holder.itemView.layoutParams
                (layoutParams as StaggeredGridLayoutManager.LayoutParams).setFullSpan(true)

                if (isNoData != true) {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.GONE
                } else {
                    holder.getView<LinearLayout>(R.id.layoutLad).visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail).visibility = View.VISIBLE
                }
                val bottomLoadMoreView = holder.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView)
                // Called on each bind of the footer.
                bottomLoadMoreView.initSearchData()
            }

            TYPE_BANNER -> {
                // Banner and ad cards are driven by the item's floorV2 data.
                showBanner(holder, holder.adapterPosition, itemData?.floorV2);
            }

            TYPE_CSJ -> {
                showCsj(holder, holder.adapterPosition, itemData?.floorV2);
            }
        }
    }

    /**
     * Reads the view's size each time the outline is asked for, so the shape follows layout
     * changes.
     */
    class RoundedCornerOutlineProvider(var radius: Float) :
        ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val width = view.width
            val height = view.height
            // the bottom edge is pushed below the view so only the top corners are rounded
            outline.setRoundRect(0, 0, width, height + radius.toInt(), radius)
        }
    }


    /**
     * Uses only the first card of the floor. With no card nothing on the holder changes; when ads
     * are switched off the container is hidden.
     */
    private fun showCsj(
        holder: BaseViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        val adItem = item?.cardDataList?.firstOrNull()
        if (adItem != null) {
            val flAdver = holder.getView<FrameLayout>(R.id.fl_adver)
            val radius = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
            flAdver.outlineProvider = HomeFragment.RoundedCornerOutlineProvider(radius)
            flAdver.clipToOutline = true
            if (ZbjCommonUtils.isAdverOpen(mContext)) {
                flAdver.visibility = View.VISIBLE
                loadCsjAd(adItem, flAdver)
            } else {
                flAdver.visibility = View.GONE
            }
        }
    }

    /**
     * Each call creates a new ad loader and requests one new ad. The express size is half the
     * screen width in dp minus 20, and the image size is (screen width − 40dp) / 2 px, with 0
     * passed as the height of both.
     */
    private fun loadCsjAd(
        adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, flAdver: FrameLayout
    ) {
        val feedAdWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40f)) / 2


        val adId = adItem.id
        val ttan = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder().setCodeId(adId ?: "YOUR_CSJ_CODE_ID").setAdCount(1).setMediationAdSlot(
            MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build()
        ).setExpressViewAcceptedSize(
            UIUtils.getScreenWidthDp(mContext) / 2 - 20f, 0f
        ).setImageAcceptedSize(
            feedAdWidth, 0
        ).build()
        ttan.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // Logs the message, records a click-log entry named after the ad id, and hides the
            // container.
            override fun onError(code: Int, message: String) {
                ZbjLog.d("Feed-列表", message)
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("csj-feed-$adId", message))
                flAdver.removeAllViews()
                flAdver.visibility = View.GONE
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>) {
                // With an empty list the container is left as it was.
                if (ads.isEmpty()) {
                    ZbjLog.d("Feed-列表", "on FeedAdLoaded: ad is null!")
                    return
                }
                val ad: TTFeedAd = ads[0]
                // Express ads are rendered by the SDK and added once rendering succeeds; other ads
                // are built into a view by FeedAdUtils.
                if (ad.getMediationManager().isExpress()) {
                    ad.setExpressRenderListener(object : MediationExpressRenderListener {
                        override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                            Log.i("Feed-banner", "onRenderSuccess;$width,$height")
                            // The ad view is detached from any earlier parent before being added,
                            // because a view can have only one parent.
                            val expressAdView = ad.adView
                            if (expressAdView != null) {
                                UIUtils.removeFromParent(expressAdView)
                                flAdver.removeAllViews()
                                flAdver.addView(expressAdView)
                            }

                            // Choosing a dislike reason removes the ad and hides the container.
                            ad.setDislikeCallback(
                                ZbjContainer.getInstance().topActivity,
                                object : TTAdDislike.DislikeInteractionCallback {
                                    override fun onSelected(position: Int, value: String, enforce: Boolean) {
                                        ZbjLog.d("Find-banner", "banner closed")
                                        flAdver.removeAllViews()
                                        flAdver.visibility = View.GONE
                                    }

                                    override fun onCancel() {
                                    }

                                    override fun onShow() {
                                    }

                                })
                        }

                        override fun onRenderFail(view: View?, message: String?, code: Int) {
                            Log.i("Feed-banner", "onRenderFail")
                        }

                        override fun onAdClick() {
                            Log.i("Feed-banner", "onAdClick")
                        }

                        override fun onAdShow() {
                            Log.i("Feed-banner", "onAdShow")
                        }
                    })
                    ad.render()
                } else {
                    // When no view can be built, the container keeps whatever it showed before.
                    val feedOrNull = FeedAdUtils.getFeedAdFromFeedInfo(
                        ad, ZbjContainer.getInstance().topActivity, null,
                        object : TTNativeAd.AdInteractionListener {
                            override fun onAdClicked(view: View?, nativeAd: TTNativeAd?) {
                                Log.i("Feed-banner", "onAdClicked")
                            }

                            override fun onAdCreativeClick(view: View?, nativeAd: TTNativeAd?) {
                                Log.i("Feed-banner", "onAdCreativeClick")
                            }

                            override fun onAdShow(nativeAd: TTNativeAd?) {
                                Log.i("Feed-banner", "onAdShow")
                            }

                        }
                    )


                    if (feedOrNull != null) {
                        feedOrNull.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        UIUtils.removeFromParent(feedOrNull)
                        flAdver.removeAllViews()
                        flAdver.addView(feedOrNull)
                    }

                }
            }

        })
    }

    /**
     * Sizes the banner from the first card's width and height, defaulting to 300 x 75. A zero
     * width becomes (screen − 40dp) / 2, and a zero height becomes 1.5 times the width.
     */
    private fun showBanner(
        holder: BaseViewHolder, pos: Int, floorV2: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        holder.getView<View>(com.telnoren.parttime.R.id.find_banner_config_view).visibility = View.VISIBLE
        val banner = holder.getView<ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>>(com.telnoren.parttime.R.id.find_banner_config_view)
        var width = floorV2?.cardDataList?.get(0)?.width ?: 300
        var height = floorV2?.cardDataList?.get(0)?.height ?: 75
        if (width == 0) {
            width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40f)) / 2
        }
        if (height == 0) {
            height = width * 3 / 2
        }
        // Half of (screen − 20dp), scaled by height / width. On a 1080px screen at 3x density that
        // is 510px, so a 300 x 75 card gives 510 * 75 / 300 = 127px.
        banner.layoutParams.height = ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)) / 2) * height / width
        // These are shared static fields on AdHolderView, set before setPages builds the pages.
        QrqmServiceCardAdapter.AdHolderView.bannerWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)) / 2
        QrqmServiceCardAdapter.AdHolderView.bannerHeight = ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)) / 2) * height / width
        banner.setPages({
            QrqmServiceCardAdapter.AdHolderView()
        }, floorV2?.cardDataList).setPageIndicator(
            intArrayOf(
                R.drawable.bg_select_no, R.drawable.bg_select_white
            )
        ).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single card hides the indicator dots and stops looping and turning; more cards loop
        // and turn every 5000 ms.
        if (floorV2?.cardDataList?.size == 1) {
            banner.setPointViewVisible(false)
            banner.setCanLoop(false)
            banner.stopTurning()
        } else {
            banner.setPointViewVisible(true)
            banner.setCanLoop(true)
            banner.startTurning(5000)
        }
    }

    /**
     * Opens the author's home page through the router; the inner path with the user id is
     * URL-encoded.
     */
    fun goNoteHome(userId: String) {
        Routers.open(
            mContext, "appscheme://app.example/miniprogram?id=__UNI__APP_ID&path=" + URLEncoder.encode(
                "/pages/note/homepage/index?userId=${userId}"
            )
        )
    }

    /**
     * View type ids that convert compares with each holder's view type.
     */
    companion object {
        val TYPE_IMG_JYB = 1

        val TYPE_NOTE = 1004

        val TYPE_BANNER = 6

        val TYPE_CSJ = 13
    }
}
