package com.alvatia.bundle_basic.recommend

import android.graphics.Color
import android.graphics.Outline
import android.graphics.SurfaceTexture
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.aliyun.player.AliListPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.adapter.NoteWaterFallBAdapter
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils

/**
 * Recycler adapter for note cards. Each card shows either an image or a video played through the
 * shared mAliListPlayer, a note tag, author info and an optional promotion block.
 */
class QrqmServiceCardAdapter :
    BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>() {

    var mAliListPlayer: AliListPlayer? = null
    private var videoMap: MutableMap<Int, MyVideo>? = null

    private var hasPlay = false
    private var source: String? = null

    private var playPosition: Int = 0

    private var minRat: Float = 0f
    private var maxRat: Float = 0f

    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        // 底部多出一个圆角半径，只保留上方的圆角
        override fun getOutline(view: View, outline: Outline) {
            // The outline reaches one radius below the view's bottom, so the bottom corners fall
            // outside the view and only the top two corners show as rounded.
            outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
        }
    }

    /**
     * Per-position playback record kept in videoMap. The shown code always creates it with state
     * 0.
     */
    inner class MyVideo {
        var url: String? = null
        var state: Int = 0
        var pos: Int = 0
    }

    private fun showNote(holder: RecyclerViewHolder,
                         position: Int,
                         item: FNoteVO) {
        val layoutImg = holder.getView(R.id.l_img) as RelativeLayout
        layoutImg.outlineProvider = NoteWaterFallBAdapter.RoundedCornerOutlineProvider(ZbjConvertUtils.dip2px(mContext, 8f).toFloat())
        layoutImg.clipToOutline = true

        val tagText = holder.getView(R.id.tv_note_tag) as TextView
        val imgNote = holder.getView(R.id.img_note) as ImageView
        val nameText = holder.getView(R.id.tv_note_name) as TextView
        val userText = holder.getView(R.id.tv_note_user) as TextView
        val avatarImg = holder.getView(R.id.qriv_note_avatar) as QMUIRadiusImageView2
        //视频
        val rlVideo = holder.getView(R.id.rl_video) as RelativeLayout
        //视频
        val pvVideo = holder.getView(R.id.pv_video) as TextureView
        val imgCover = holder.getView(R.id.img_note_cover) as ImageView
        val videoTimeText = holder.getView(R.id.tv_video_time) as TextView

        val zanText = holder.getView(R.id.tv_zan_count) as TextView
        val flService = holder.getView(R.id.l_other_service) as QMUIRoundRelativeLayout
        val ivServiceIcon = holder.getView(R.id.iv_service_icon) as ImageView
        val tvServiceName = holder.getView(R.id.tv_service_name) as TextView
        val tvServicePrice = holder.getView(R.id.tv_service_price) as TextView
        val flCase = holder.getView(R.id.l_other_case) as QMUIRoundRelativeLayout
        val ivShopIcon = holder.getView(R.id.iv_shop_icon) as ImageView
        val tvShopnName = holder.getView(R.id.tv_shop_name) as TextView
        val ivJlIcon = holder.getView(R.id.iv_jl_icon) as ImageView

        //默认展示大小
        imgNote.maxHeight =
            (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 227 / 171
        // Bound views are recycled. The height and scale type are reset here because an earlier
        // card may have left a fixed height or CENTER_CROP.
        imgNote.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        imgNote.scaleType = ImageView.ScaleType.FIT_CENTER

        if (item.coverImg != null) {
            if (item.coverImg?.height ?: 0 > 0 && item.coverImg?.width ?: 0 > 0) {
                // The ratio is height/width. With minRat and maxRat both at their 0f defaults,
                // every positive ratio exceeds maxRat and gets CENTER_CROP, and no ratio is below
                // minRat.
                val rat = item.coverImg?.height!! * 1.0f / item.coverImg?.width!!
                if (rat > maxRat) {
                    imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                if (rat < minRat) {
                    imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                    // Very wide images get a fixed short height, 495*120/171 = 347 px in the same
                    // example, instead of wrapping.
                    imgNote.layoutParams.height =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 120 / 171
                }
            }

            ZbjImageCache.getInstance()
                .downloadImage(imgNote, Config.QINIU_URL + item.coverImg?.fileKey, 0)
        } else if (!item.images.isNullOrEmpty()) {
            if (item.images!![0].height ?: 0 > 0 && item.images!![0].width ?: 0 > 0) {
                val rat = item.images!![0].height!! * 1.0f / item.images!![0].width!!

                if (rat > maxRat) {
                    imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                if (rat < minRat) {
                    imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                    imgNote.layoutParams.height =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 120 / 171
                }
            }
            ZbjImageCache.getInstance()
                .downloadImage(imgNote, Config.QINIU_URL + item.images!![0].fileKey, 0)
        }
        //视频封面

        if (item.coverImg != null) {
            var fileKey = item.coverImg?.fileKey

            if (!fileKey.isNullOrEmpty()) {
                // Keys that are already absolute http(s) URLs are used as-is. Other keys are
                // prefixed with Config.QINIU_URL.
                if (!fileKey.startsWith("http")) {
                    fileKey = Config.QINIU_URL + fileKey
                }
                ZbjImageCache.getInstance().downloadImage(imgCover, fileKey, 0)
            }

        }

        val count = ZbjStringUtils.parseInt(item.viewCount)

        // Example: 9999 shows "9999", 123456 shows "12万+", 10000 shows "1万+". Anything above
        // 99990000 is capped at "9999万+".
        if (count < 10000) {
            zanText.text = count.toString()
        } else if (count > 99990000) {
            zanText.text = "9999万+"
        } else {
            zanText.text = (count / 10000).toString() + "万+"
        }

        // Each bind installs a new listener, and every texture hands its surface to the one shared
        // mAliListPlayer. Returning true from onSurfaceTextureDestroyed lets the TextureView
        // release the SurfaceTexture itself.
        pvVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                if (mAliListPlayer != null) {
                    mAliListPlayer!!.redraw()
                }
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                val sur = Surface(surfaceTexture)
                if (mAliListPlayer != null) {
                    mAliListPlayer!!.setSurface(sur)
                    mAliListPlayer!!.redraw()
                }
            }
        }
        if (item.video != null) {
            imgNote.visibility = View.GONE
            rlVideo.visibility = View.VISIBLE
            // videoMap must be non-null before any video card is bound, or this throws. An entry
            // is created once per position, and an existing entry keeps its state on rebind.
            if (!videoMap!!.containsKey(position)) {
                val obj = MyVideo()
                obj.url = Config.QINIU_URL + item.video!!.fileKey
                obj.state = 0
                obj.pos = position

                videoMap!![position] = obj
            }

            var fileKey = item.video?.fileKey
            var localVideo: GetVideoPlayInfoResponse.Data? = null


            if (fileKey != null && !fileKey.isEmpty()) {
                if (fileKey.length == 32) {  //标识是阿里云视频
                    if (BaseApplication.videoPlayMap.containsKey(fileKey)) {
                        localVideo = BaseApplication.videoPlayMap[fileKey]
                        val urlSource = UrlSource()
                        urlSource.setUri(localVideo!!.playURL)
                        urlSource.coverPath = localVideo.coverURL

                        //增加视频
                        mAliListPlayer?.setDataSource(urlSource)
                        mAliListPlayer?.prepare()

                        if (hasPlay && playPosition == position) {
                            mAliListPlayer?.start()
                            imgCover.visibility = View.GONE
                        } else {
                            imgCover.visibility = View.VISIBLE
                        }

                        if (localVideo.duration != null) {
                            videoTimeText.visibility = View.VISIBLE
                            val duration: Long = localVideo.duration!!

                            // The duration is treated as seconds and formatted m:ss without an
                            // hours part. Example: 125 gives "2:05", 7 gives "0:07", 3725 gives
                            // "62:05".
                            if (duration >= 60) {
                                val first = duration / 60
                                val second = duration % 60;

                                if (second >= 10) {
                                    videoTimeText.text = "$first:$second"
                                } else {
                                    videoTimeText.text = "$first:" + "0" + "$second"
                                }
                            } else {
                                if (duration >= 10) {
                                    videoTimeText.text = "0:$duration"
                                } else {
                                    videoTimeText.text = "0:" + "0" + "$duration"
                                }
                            }
                        } else {
                            videoTimeText.visibility = View.GONE
                        }
                    } else {
                        // When the 32-character key is not yet in BaseApplication.videoPlayMap,
                        // the URL is fetched through loadFileUrl and the cover stays visible
                        // meanwhile.
                        loadFileUrl(position, item.video!!.fileKey!!)
                        imgCover.visibility = View.VISIBLE
                    }
                } else {
                    val urlSource = UrlSource()
                    if (!fileKey.startsWith("http")) {
                        fileKey = Config.QINIU_URL + fileKey
                    }
                    urlSource.setUri(fileKey)
                    mAliListPlayer?.setDataSource(urlSource)
                    mAliListPlayer?.prepare()

                    if (hasPlay && playPosition == position) {
                        mAliListPlayer?.start()
                        imgCover.visibility = View.GONE
                    } else {
                        imgCover.visibility = View.VISIBLE
                    }
                }
            }

            // Missing or zero video dimensions fall back to the 221/171 height, 639 px in the
            // example above. A ratio between minRat and maxRat leaves the height unchanged.
            if ((item.video!!.height ?: 0) > 0 && (item.video!!.width ?: 0) > 0) {
                val rat = (item.video!!.height ?: 0) * 1.0f / (item.video!!.width ?: 0)

                if (rat > maxRat) {
                    rlVideo.layoutParams.height =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 221 / 171
                }

                if (rat < minRat) {
                    rlVideo.layoutParams.height =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 120 / 171
                }
            } else {
                rlVideo.layoutParams.height =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 221 / 171
            }

        } else {
            imgNote.visibility = View.VISIBLE
            rlVideo.visibility = View.GONE

        }

        //笔记种类 1 种草  2 经验  其他 案例
        val marks = item.marks
        if (marks.isNullOrEmpty()) {
            tagText.visibility = View.GONE
            nameText.text = ShowUtils.getHighLightShowV2(item.content, "#FFFFF2AD")
        } else {
            tagText.visibility = View.VISIBLE
            val ivSize = ZbjConvertUtils.dip2px(mContext, 14f)

            // Key "1" wins over "2" when both are present. Any other non-empty marks map shows 案例.
            if (marks.containsKey("1")) {
                tagText.text = "种草"
                tagText.setTextColor(Color.parseColor("#40C99E"))

                val icon = mContext.resources.getDrawable(R.drawable.icon_note_tag_zc)
                icon.setBounds(0, 0, ivSize, ivSize)
                tagText.setCompoundDrawables(icon, null, null, null)
            } else if (marks.containsKey("2")) {
                tagText.text = "经验"
                tagText.setTextColor(Color.parseColor("#FF6161"))

                val icon = mContext.resources.getDrawable(R.drawable.icon_note_tag_jy)
                icon.setBounds(0, 0, ivSize, ivSize)
                tagText.setCompoundDrawables(icon, null, null, null)
            } else {
                tagText.text = "案例"
                tagText.setTextColor(Color.parseColor("#09D6ED"))

                val icon = mContext.resources.getDrawable(R.drawable.icon_note_tag_al)
                icon.setBounds(0, 0, ivSize, ivSize)
                tagText.setCompoundDrawables(icon, null, null, null)
            }

            // The leading spaces keep the title text clear of the tag shown at the start of the
            // line. Without marks no padding is added.
            nameText.text =
                "            " + ShowUtils.getHighLightShowV2(item.content, "#FFFFF2AD")
        }
        userText.text = item.createUserName
        ZbjImageCache.getInstance().downloadImage(
            avatarImg,
            item.createUserAvatar,
            R.drawable.default_cover_image
        )

        avatarImg.setOnClickListener {
            onAvatarClick(this@QrqmServiceCardAdapter, item, it)
        }
        userText.setOnClickListener {
            onUserNameClick(this@QrqmServiceCardAdapter, item, it)
        }

        // Both promotion blocks are hidden first so a recycled view does not keep the previous
        // card's block. Unmatched promotion types leave both hidden, and only the first promotion
        // is used.
        flService.visibility = View.GONE
        flCase.visibility = View.GONE
        if (!item.promotions.isNullOrEmpty()) {
            val vo = item.promotions!![0]

            when (vo.promotionType) {
                1, 2, 7, 8 -> {
                    flService.visibility = View.VISIBLE

                    ZbjImageCache.getInstance().downloadImage(
                        ivServiceIcon,
                        vo.coverPic,
                        R.drawable.default_cover_image
                    )

                    tvServiceName.text = vo.title

                    if (!vo.unit.isNullOrEmpty()) {
                        // Example: price 99 with unit 件 shows "¥99/件". Without a unit it shows
                        // "¥99起".
                        tvServicePrice.text = "¥" + vo.price + "/" + vo.unit
                    } else {
                        tvServicePrice.text = "¥" + vo.price + "起"
                    }

                    if (vo.promotionType == 2) {
                        tvServiceName.maxLines = 2
                        tvServicePrice.visibility = View.GONE
                    } else {
                        tvServiceName.maxLines = 1
                        tvServicePrice.visibility = View.VISIBLE
                    }

                    // Type 8 runs after the type-2 check and replaces the price line with the
                    // description in grey.
                    if (vo.promotionType == 8) {
                        tvServicePrice.text = vo.description
                        tvServiceName.maxLines = 1
                        tvServicePrice.visibility = View.VISIBLE
                        tvServicePrice.setTextColor(Color.parseColor("#999999"))
                    }

                    flService.setOnClickListener {
                        onServiceClick(vo, this@QrqmServiceCardAdapter, it)
                    }
                }
                //案例：4 积累，3 正常
                3, 4 -> {
                    flCase.visibility = View.VISIBLE
                    ZbjImageCache.getInstance().downloadImage(
                        ivShopIcon,
                        vo.coverPic,
                        R.drawable.default_cover_image
                    )
                    tvShopnName.text = vo.title
                    // Type 4 shows the extra ivJlIcon badge. Type 3 hides it.
                    if (vo.promotionType == 4) {
                        ivJlIcon.visibility = View.VISIBLE
                    } else {
                        ivJlIcon.visibility = View.GONE
                    }

                    flCase.setOnClickListener {
                        onCaseClick(
                            vo,
                            this@QrqmServiceCardAdapter,
                            item,
                            it
                        )
                    }
                }
                else -> {

                }
            }
        }
        holder.itemView.setOnClickListener {
            onItemClick(item, this@QrqmServiceCardAdapter, it)
        }
    }
}
