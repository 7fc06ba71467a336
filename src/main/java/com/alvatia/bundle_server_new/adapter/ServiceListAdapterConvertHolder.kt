/*
 * Builds and binds one banner page of a service card, which shows either a picture or a video
 * played through the list player held by ServiceListAdapter. createView inflates the page and
 * stores each child view in the passed-in Ref holders, so it must run before UpdateUI, which
 * dereferences them with !!. The TextureView's surface is handed to the shared player and recorded
 * in adapter.mCurrentSurface. UpdateUI then points that same player at this page's video and wires
 * the progress bar, play button and mute button to it.
 */
package com.alvatia.bundle_server_new.adapter

import android.content.Context
import android.graphics.SurfaceTexture
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_server_new.model.VideoImg
import kotlin.jvm.internal.Ref

/**
 * The Ref holders are shared with the caller, so the views found in createView stay reachable
 * outside this holder. item is the whole card whose detail page a picture tap opens.
 */
class ServiceListAdapterConvertHolder(
    private val viewRef: Ref.ObjectRef<View?>,
    private val videoViewRef: Ref.ObjectRef<TextureView?>,
    private val imageViewRef: Ref.ObjectRef<ImageView?>,
    private val ivNoteCoverRef: Ref.ObjectRef<ImageView?>,
    private val ivPlayRef: Ref.ObjectRef<ImageView?>,
    private val rlVoiceRef: Ref.ObjectRef<QMUIRoundRelativeLayout?>,
    private val ivVoiceRef: Ref.ObjectRef<ImageView?>,
    private val pbVideoRef: Ref.ObjectRef<ProgressBar?>,
    private val adapter: ServiceListAdapter,
    private val item: SearchServicesNewBResponse.InnerDataBean
) : Holder<VideoImg> {

    override fun createView(context: Context): View {
        viewRef.element = LayoutInflater.from(context)
                .inflate(R.layout.item_big_card_banner_item, null, false).apply {
                    videoViewRef.element = findViewById(R.id.pv_video)
                    imageViewRef.element = findViewById(R.id.qmui_riv)
                    ivNoteCoverRef.element = findViewById(R.id.img_note_cover)
                    ivPlayRef.element = findViewById(R.id.iv_play)
                    rlVoiceRef.element = findViewById(R.id.rl_voice)
                    ivVoiceRef.element = findViewById(R.id.iv_voice)
                    pbVideoRef.element = findViewById(R.id.pb_video)
                    // Clips the whole page to a rounded outline of 8dp, converted to pixels for
                    // the current screen density.
                    val dp8 = ZbjConvertUtils.dip2px(context, 8f)
                    outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(dp8.toFloat())
                    clipToOutline = true
                }
        // The listener sits on the video view, so every surface created for this page is attached
        // to the shared player as soon as it becomes available.
        videoViewRef.element!!.surfaceTextureListener = object : TextureView.SurfaceTextureListener {

            private var mSurface: Surface? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture?, width: Int, height: Int) {
                //播放器准备好以后设置一个view用来显示视频画面
                mSurface = Surface(surface)
                // Recording the surface on the adapter lets the destroy callback tell whether the
                // player is still drawing into this page.
                adapter.mCurrentSurface = mSurface
                adapter.mAliListPlayer?.setSurface(mSurface)
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture?, width: Int, height: Int) {
            }

            // The player is detached only when this page's surface is the current one, so tearing
            // down another page does not blank the video shown elsewhere. The Surface wrapper is
            // released in either case, and returning true lets the TextureView release its
            // SurfaceTexture.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture?): Boolean {
                mSurface?.let {
                    if (it == adapter.mCurrentSurface) {
                        adapter.mAliListPlayer?.setSurface(null)
                        adapter.mCurrentSurface = null
                    }
                    it.release()
                }
                mSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture?) {
            }
        }

        return viewRef.element!!
    }

    override fun UpdateUI(context: Context, position: Int, data: VideoImg?) {
        // A null item or a null type falls back to 0 and is shown as a picture; every other type
        // value takes the video branch.
        when (data?.type ?: 0) {
            /**
             * 图片
             */
            0 -> {
                imageViewRef.element!!.visibility = View.VISIBLE
                videoViewRef.element!!.visibility = View.GONE
                ivNoteCoverRef.element!!.visibility = View.GONE
                rlVoiceRef.element!!.visibility = View.GONE
                pbVideoRef.element!!.visibility = View.GONE
                ivPlayRef.element!!.visibility = View.GONE

                var options = RequestOptions()
                Glide.with(context)
                        .load(data?.url)
                        .apply(options)
                        .into(imageViewRef.element!!)
                ZbjImageCache.getInstance().downloadImage(imageViewRef.element, data?.url, R.drawable.ic_service_holder)
                // Tapping a picture opens the detail page of the whole card item, not of this
                // single picture.
                imageViewRef.element!!.setOnClickListener {
                    adapter.toServiceDetail(item)
                }
            }
            /**
             * 视频
             */
            else -> {
                // The cover image stays over the video area until playback begins.
                ZbjImageCache.getInstance().downloadImage(ivNoteCoverRef.element, data?.coverUrl, 0)

                imageViewRef.element!!.visibility = View.GONE
                ivNoteCoverRef.element!!.visibility = View.VISIBLE

                videoViewRef.element!!.visibility = View.VISIBLE
                rlVoiceRef.element!!.visibility = View.VISIBLE
                pbVideoRef.element!!.visibility = View.VISIBLE

                var source = UrlSource()
                source.uri = data?.url
                source.coverPath = data?.coverUrl
                // Each bind replaces the shared player's source and prepares it again. Playback
                // starts right away only when adapter.hasPlay is set; otherwise the cover stays
                // visible.
                adapter.mAliListPlayer?.setDataSource(source)
                adapter.mAliListPlayer?.prepare()
                if (adapter.hasPlay) {
                    ivNoteCoverRef.element!!.visibility = View.GONE
                    adapter.mAliListPlayer?.start()
                } else {
                    ivNoteCoverRef.element!!.visibility = View.VISIBLE
                }

                // A tap anywhere on the page pauses playback and shows the play button; tapping
                // that button resumes playback and hides it again.
                viewRef.element!!.setOnClickListener {
                    adapter.mAliListPlayer?.pause()
                    ivPlayRef.element!!.visibility = View.VISIBLE
                }
                ivPlayRef.element!!.setOnClickListener {
                    adapter.mAliListPlayer?.start()
                    ivPlayRef.element!!.visibility = View.GONE
                }
                /**
                 * 视频播放进度条
                 */
                adapter.mAliListPlayer?.setOnInfoListener { infoBean ->
                    if (infoBean.code == InfoCode.CurrentPosition) {
                        // The listener is set on the shared player, so the page bound last
                        // receives the updates. Progress is the position times 100 divided by the
                        // player's duration: 3000 and 12000 give 25. The value 5000 is used only
                        // when the player reference is null.
                        pbVideoRef.element!!.progress = (infoBean?.extraValue?.times(100)?.div((adapter.mAliListPlayer?.duration
                                ?: 5000L))!!).toInt()
                    }
                }
                /**
                 * 判断视频是否是静音
                 */
                if (adapter.mAliListPlayer?.isMute == true) {
                    // The icon reflects the player's mute state at the moment of binding.
                    ivVoiceRef.element!!.setImageResource(R.drawable.icon_voice_close)
                } else {
                    ivVoiceRef.element!!.setImageResource(R.drawable.icon_voice_open)
                }
                // Each tap flips the shared player's mute flag and swaps the icon to match.
                rlVoiceRef.element!!.setOnClickListener {
                    if (adapter.mAliListPlayer?.isMute == true) {
                        adapter.mAliListPlayer?.isMute = false
                        ivVoiceRef.element!!.setImageResource(R.drawable.icon_voice_open)
                    } else {
                        adapter.mAliListPlayer?.isMute = true
                        ivVoiceRef.element!!.setImageResource(R.drawable.icon_voice_close)
                    }
                }
            }
        }
    }
}
