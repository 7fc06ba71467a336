/*
 * Builds one page of a banner inside a video-list row, showing either a picture or a short video
 * for a service item. createView inflates the layout and stores each child into the shared Ref
 * holders, and it must run before UpdateUI, which dereferences them. UpdateUI switches visibility
 * by data type. For video it loads the URL into the row holder's list player and wires the play,
 * pause, mute and progress controls.
 */
package com.alivc.player.videolist.auivideolistcommon.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoBean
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
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_server_new.model.VideoImg
import kotlin.jvm.internal.Ref

/**
 * Each Ref.ObjectRef is written by createView, not read, so code outside this class can reach the
 * views this page inflates.
 */
class ServiceAdverHolderView(
    private val view: Ref.ObjectRef<View>,
    private val videoView: Ref.ObjectRef<TextureView>,
    private val imageView: Ref.ObjectRef<ImageView>,
    private val ivNoteCover: Ref.ObjectRef<ImageView>,
    private val ivPlay: Ref.ObjectRef<ImageView>,
    private val rlVoice: Ref.ObjectRef<QMUIRoundRelativeLayout>,
    private val ivVoice: Ref.ObjectRef<ImageView>,
    private val pbVideo: Ref.ObjectRef<ProgressBar>,
    private val holder: AUIVideoListViewHolder,
    private val item: FServiceVO
) : Holder<VideoImg> {
    override fun createView(context: Context): View {
        view.element = LayoutInflater.from(context).inflate(R.layout.item_big_card_banner_item, null, false)
        videoView.element = view.element.findViewById(R.id.pv_video)
        imageView.element = view.element.findViewById(R.id.qmui_riv)
        ivNoteCover.element = view.element.findViewById(R.id.img_note_cover)
        ivPlay.element = view.element.findViewById(R.id.iv_play)
        rlVoice.element = view.element.findViewById(R.id.rl_voice)
        ivVoice.element = view.element.findViewById(R.id.iv_voice)
        pbVideo.element = view.element.findViewById(R.id.pb_video)
        // An 8 dp radius is converted to pixels and applied as an outline with clipToOutline, so
        // the whole page, video included, gets rounded corners.
        val radius = ZbjConvertUtils.dip2px(holder.layoutAdver.context, 8f)
        view.element.outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius.toFloat())
        view.element.clipToOutline = true

        videoView.element.surfaceTextureListener = PlayerSurfaceListener(holder)
        return view.element
    }

    override fun UpdateUI(context: Context, position: Int, data: VideoImg?) {
        // Type 0, a missing type and null data all take the picture branch; any other type is
        // treated as video.
        if (data?.type ?: 0 == 0) {
            imageView.element.visibility = View.VISIBLE
            videoView.element.visibility = View.GONE
            ivNoteCover.element.visibility = View.GONE
            rlVoice.element.visibility = View.GONE
            pbVideo.element.visibility = View.GONE
            ivPlay.element.visibility = View.GONE
            // The same URL goes both to Glide, which delivers into BlurImageTarget with the image
            // Ref and holder, and to the image cache, which draws into the view with a
            // placeholder.
            Glide.with(context).load(data?.url)
                .apply(RequestOptions())
                .into(BlurImageTarget(imageView, holder, context))
            ZbjImageCache.getInstance().downloadImage(imageView.element, data?.url, R.drawable.ic_service_holder);
            imageView.element.setOnClickListener {
                holder.toServiceDetail(imageView.element.context, item)
            }
        } else {
            ZbjImageCache.getInstance().downloadImage(ivNoteCover.element, data?.coverUrl, 0);
            imageView.element.visibility = View.GONE
            ivNoteCover.element.visibility = View.VISIBLE
            videoView.element.visibility = View.VISIBLE
            rlVoice.element.visibility = View.VISIBLE
            pbVideo.element.visibility = View.VISIBLE
            ivPlay.element.visibility = View.VISIBLE

            // The player comes from the row holder, not this page, and is given this page's URL
            // and prepared each time the page is bound.
            val source = UrlSource()
            source.uri = data?.url
            source.coverPath = data?.coverUrl
            holder.mAliListPlayer?.setDataSource(source)
            holder.mAliListPlayer?.prepare()
            // When hasPlay is true playback starts and the cover and play button are hidden.
            // Otherwise the cover stays over the video and the play button stays visible.
            if (holder.hasPlay) {
                holder.mAliListPlayer?.start()
                ivPlay.element.visibility = View.GONE
                ivNoteCover.element.visibility = View.GONE
            } else {
                ivNoteCover.element.visibility = View.VISIBLE
            }

            // Tapping the page pauses and shows the play button. Tapping the play button resumes
            // and also removes the cover.
            view.element.setOnClickListener {
                holder.mAliListPlayer?.pause()
                ivPlay.element.visibility = View.VISIBLE
            }
            ivPlay.element.setOnClickListener {
                holder.mAliListPlayer?.start()
                ivPlay.element.visibility = View.GONE
                ivNoteCover.element.visibility = View.GONE
            }
            // Position reports drive this page's progress bar. For example, 2500 ms into a 10000
            // ms video gives 25.
            holder.mAliListPlayer?.setOnInfoListener(object : IPlayer.OnInfoListener {
                override fun onInfo(infoBean: InfoBean?) {
                    if (infoBean?.code == InfoCode.CurrentPosition) {
                        // progress in percent of the duration, 5000 ms when no player is set
                        pbVideo.element.progress =
                            ((infoBean.extraValue * 100 / (holder.mAliListPlayer?.duration
                                ?: 5000L)).toInt())
                    }
                }
            })

            // The voice icon starts in sync with the player's mute state; with no player it shows
            // the open icon.
            if (holder.mAliListPlayer?.isMute == true) {
                ivVoice.element.setImageResource(R.drawable.icon_voice_close)
            } else {
                ivVoice.element.setImageResource(R.drawable.icon_voice_open)
            }

            // Each tap toggles mute and swaps the icon. With no player, the icon still switches to
            // closed.
            rlVoice.element.setOnClickListener {
                if (holder.mAliListPlayer?.isMute == true) {
                    holder.mAliListPlayer?.isMute = false
                    ivVoice.element.setImageResource(R.drawable.icon_voice_open)
                } else {
                    holder.mAliListPlayer?.isMute = true
                    ivVoice.element.setImageResource(R.drawable.icon_voice_close)
                }
            }
        }
    }

}
