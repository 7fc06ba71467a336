/*
 * Shows a horizontal strip of note cards for a search keyword. loadData requests the notes and
 * hides the view when none come back or the request fails; otherwise loadNote inflates one card
 * per entry that has an fnoteVO. Image notes show a picture, while video notes show a cover over a
 * TextureView and share the single muted, looping AliListPlayer created in initView. playerPos
 * names the card that owns the player: each load resets it, the first video card claims it, and
 * the surface listener, the direct source setup and loadFileUrl all check it before touching the
 * player. Taps on a card or its author log clicks and open routes through Routers, and a scroll
 * listener slides an indicator when more than two notes arrive.
 */
package com.alvatia.bundle_search.view

import android.content.Context
import android.graphics.Outline
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.ugsv.common.model.GetVideoPlayInfoRequest
import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.android.hydra.doraemon.dp2px
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjBaseApplication
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.model.ServiceQrqmSearchRequest
import com.alvatia.bundle_basic.industry.view.ObservableScrollView
import com.alvatia.bundle_search.adapter.NoteWaterFallBAdapter
import com.alvatia.bundle_search.model.SearchQrqmRecommendResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.event.SearchTabSelectEvent
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

import java.net.URLEncoder

import org.greenrobot.eventbus.EventBus

/**
 * Both constructors run initView, so the player and child views exist before loadData is called.
 */
class ServiceNoteView : LinearLayout {
    private var scrollview: ObservableScrollView? = null
    /**
     * Holds the inflated note cards; loadNote empties it before adding the cards of a new result.
     */
    private var contentLay: LinearLayout? = null


     /**
      * Created once per view in initView and reused across every loadData call; a new load only
      * changes its source and surface.
      */
     var mAliListPlayer: AliListPlayer? = null
    /**
     * -1 means no video card has claimed the player in the current load.
     */
    private var playerPos = -1//播放器所属卡片位置
    /**
     * Keyed by card position. loadNote only adds entries for positions that are absent, so an
     * entry made in an earlier load stays at its position.
     */
    var videoMap: MutableMap<Int, MyVideo>? = null//视频map

    /**
     * Records a video card's url and position; state is only ever set to 0 in this class.
     */
    inner class MyVideo {
        var url: String? = null
        var pos = 0
        var state = 0
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView()
    }

    private fun initView() {
        videoMap = LinkedHashMap()
        // One list player serves one card: the first video card of a load sets its source and
        // surface on it, and any other video card keeps its cover.
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        // Aspect fill scales the video to cover the whole surface and crops what overflows, rather
        // than letterboxing.
        mAliListPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        mAliListPlayer?.isLoop = true
        mAliListPlayer?.isMute = true
        mAliListPlayer?.isAutoPlay = false
        // Passing this as the parent attaches item_note_service directly to this LinearLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.item_note_service, this)
        val tvTitle = root.findViewById<TextView>(com.telnoren.base.R.id.tv_title)
        scrollview = root.findViewById<ObservableScrollView>(com.telnoren.parttime.R.id.scrollview)
        contentLay = root.findViewById(R.id.contentLay)
        // The more button posts a SearchTabSelectEvent with index 1 on the default EventBus for
        // its subscribers to handle.
        root.findViewById<TextView>(com.telnoren.parttime.R.id.tv_more).setOnClickListener {
            EventBus.getDefault().post(SearchTabSelectEvent().apply { index = 1 })
        }

    }


    /**
     * Requests page 1 with pageSize 2 for the key in the selected city.
     * ZbjCommonUtils.getSelectCity() must not return null, or the !! throws before any request is
     * sent.
     */
    fun loadData(key: String) {
        Tina.build().call(ServiceQrqmSearchRequest().apply {
            sinceCode = 6
            needMulti = false
            searchQuery = key
            sort = "1"
            noteTypes = listOf(1, 2)
            localCityId = ZbjCommonUtils.getSelectCity()!!.cityId.toString()
            page = 1
            pageSize = 2
        }).callBack(object : TinaSingleCallBack<SearchQrqmRecommendResponse?> {
            override fun onSuccess(obj: SearchQrqmRecommendResponse?) {
                val list = obj?.getSearchServicesNewResponse()?.data?.list
                // A missing or empty list hides the whole view instead of showing an empty strip.
                if (list.isNullOrEmpty()) {
                    visibility = GONE
                } else {
                    loadNote(list)
                }


            }

            override fun onFail(exception: TinaException?) {
                // A failed request also hides the view, and any cards from an earlier load stay
                // inside it.
                visibility = GONE

            }
        }).request()
    }


    private fun loadNote(service: List<SearchServicesNewBResponse.InnerDataBean>?) {
        // The view is made visible again here, because an earlier empty or failed load may have
        // hidden it.
        visibility = VISIBLE
        contentLay?.removeAllViews()
        // Resetting to -1 lets the first video card of this load claim the player, even if a card
        // of an earlier load held it.
        playerPos = -1
        // pos counts every bean, including ones without an fnoteVO, so it is the index in the
        // list, not in contentLay.
        var pos = 0
        service?.forEach { bean ->
            val item = bean.fnoteVO
            if (item != null) {
                val itemView = View.inflate(context, R.layout.item_service_note_item, null)
                val lImg = itemView.findViewById<RelativeLayout>(R.id.l_img)
                lImg.outlineProvider = NoteWaterFallBAdapter.RoundedCornerOutlineProvider(
                    ZbjConvertUtils.dip2px(context, 8f).toFloat()
                )
                lImg.clipToOutline = true
                val tvNoteTag = itemView.findViewById<TextView>(R.id.tv_note_tag)
                val imgNote = itemView.findViewById<ImageView>(R.id.img_note)
                val tvNoteName = itemView.findViewById<TextView>(R.id.tv_note_name)
                val tvNoteUser = itemView.findViewById<TextView>(R.id.tv_note_user)
                val qrivNoteAvatar = itemView.findViewById<QMUIRadiusImageView2>(R.id.qriv_note_avatar)
                val rlVideo = itemView.findViewById<RelativeLayout>(R.id.rl_video)
                val pvVideo = itemView.findViewById<TextureView>(R.id.pv_video)
                val imgNoteCover = itemView.findViewById<ImageView>(R.id.img_note_cover)
                val tvZanCount = itemView.findViewById<TextView>(R.id.tv_zan_count)

                // Each card is half the screen width minus 32dp. For example, WIDTH 1080 at
                // density 3 gives (1080 - 96) / 2 = 492px, used for the picture width and height
                // and for root_lay's width.
                imgNote.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2
                imgNote.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2
                itemView.findViewById<QMUIRoundLinearLayout>(com.telnoren.parttime.R.id.root_lay).layoutParams.width =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2

                //封面图
                if (item.coverImg != null) {
                    // coverImg supplies the picture when present; only when it is null does the
                    // first entry of images serve instead. With neither, the picture stays as
                    // inflated.
                    ZbjImageCache.getInstance().downloadImage(imgNote, Config.QINIU_URL + item.coverImg?.fileKey, 0)
                } else if (!item.images.isNullOrEmpty()) {
                    ZbjImageCache.getInstance()
                        .downloadImage(imgNote, Config.QINIU_URL + item.images!![0].fileKey, 0)
                }
                //视频封面图
                item.coverImg?.fileKey?.apply {
                    if (isNotEmpty()) {
                        // A key starting with http is used as a full address; any other key is
                        // appended to Config.QINIU_URL.
                        val imgUrl: String = if (startsWith("http")) {
                            this
                        } else {
                            Config.QINIU_URL + this
                        }
                        ZbjImageCache.getInstance().downloadImage(imgNoteCover, imgUrl, 0)
                    }
                }
                //浏览数量
                val viewCount = ZbjStringUtils.parseInt(item.viewCount)
                // Counts below 10000 show as is. Larger counts show whole units of 10000 with a 万+
                // suffix, so 123456 shows 12万+. Anything above 99990000 is capped at 9999万+, while
                // exactly 99990000 reaches the else branch and also gives 9999.
                if (viewCount < 10000) {
                    tvZanCount.text = viewCount.toString()
                } else if (viewCount > 9999 * 10000) {
                    tvZanCount.text = "9999万+"
                } else {
                    tvZanCount.text = (viewCount / 10000).toString() + "万+"
                }
                //视频播放
                val cardPos = pos
                pvVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    // Only the player's own card points it at its surface.
                    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                        // A card that is not the player's card keeps the surface unused, so its
                        // cover image stays in view.
                        if (cardPos != playerPos) return
                        val mSurface = Surface(surface)
                        mAliListPlayer?.setSurface(mSurface)
                        mAliListPlayer?.redraw()
                    }

                    // A size change on any card's texture asks the player to redraw, not only on
                    // the player's card.
                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                        if (mAliListPlayer != null) {
                            mAliListPlayer?.redraw()
                        }
                    }

                    // Returning true tells the TextureView that it may release the SurfaceTexture
                    // itself.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }

                // Only a non-null video makes the card a video card; otherwise the plain picture
                // is shown and the video box is hidden.
                if (item.video != null) {
                    //视频
                    imgNote.visibility = GONE
                    rlVideo.visibility = VISIBLE
                    // Only the first video card in the list claims the player; later video cards
                    // leave playerPos unchanged.
                    if (playerPos == -1) playerPos = pos
                    // An existing entry at this position is kept, so its url is not refreshed on a
                    // later load.
                    if (!videoMap!!.containsKey(pos)) {
                        val myVideo = MyVideo()
                        myVideo.url = Config.QINIU_URL + item.video!!.fileKey
                        myVideo.state = 0
                        myVideo.pos = pos
                        videoMap!![pos] = myVideo
                    }

                    item.video!!.fileKey?.apply {
                        if (isNotEmpty()) {
                            // A key of any length other than 32 is treated as an address. A key of
                            // exactly 32 characters is treated as a video id whose play info comes
                            // from videoPlayMap or from loadFileUrl.
                            if (length != 32) {
                                val source = UrlSource()
                                if (startsWith("http")) {
                                    source.setUri(this)
                                } else {
                                    source.setUri(Config.QINIU_URL + this)
                                }
                                // Only the player's card hands its source to the player and
                                // prepares it; every other video card just shows its cover.
                                if (pos == playerPos) {
                                    mAliListPlayer?.setDataSource(source)
                                    mAliListPlayer?.prepare()
                                }
                                imgNoteCover.visibility = VISIBLE

                            } else {
                                //设置路播放地址
                                val videoPlayDataMap = BaseApplication.videoPlayMap
                                when (videoPlayDataMap.containsKey(item.video!!.fileKey)) {
                                    // When the id is not cached yet, loadFileUrl stores the play
                                    // info in videoPlayMap and sets it on the player once it
                                    // arrives, if this is the player's card.
                                    false -> {
                                        //去拿文件签名地址
                                        loadFileUrl(pos, item.video!!.fileKey ?: "")
                                        imgNoteCover.visibility = VISIBLE
                                    }

                                    true -> {
                                        // A cached entry gives the play and cover URLs at once, so
                                        // no request is made for this id.
                                        val data = videoPlayDataMap[item.video!!.fileKey]
                                        val source = UrlSource()
                                        source.uri = data!!.playURL
                                        source.coverPath = data.coverURL
                                        if (pos == playerPos) {
                                            mAliListPlayer?.setDataSource(source)
                                            mAliListPlayer?.prepare()
                                        }
                                        imgNoteCover.visibility = VISIBLE

                                    }
                                }
                            }
                        }
                    }

                    // The height subtracts 28dp but the width subtracts 32dp, so the video box is
                    // 2dp taller than it is wide. At density 3 on a 1080 screen that is 498 by
                    // 492px.
                    rlVideo.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 28f)) / 2
                    rlVideo.layoutParams.width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 32f)) / 2

                } else {
                    //图片
                    imgNote.visibility = VISIBLE
                    rlVideo.visibility = GONE


                }
                tvNoteTag.visibility = GONE
                tvNoteName.text = ShowUtils.getHighLightShowV2(item.content, "#FFFFF2AD")

                tvNoteUser.text = item.createUserName
                ZbjImageCache.getInstance()
                    .downloadImage(qrivNoteAvatar, item.createUserAvatar, R.drawable.default_cover_image)

                // A null createUserId becomes an empty userId in the homepage route.
                qrivNoteAvatar.setOnClickListener { goNoteHome(item.createUserId?.toString() ?: "") }
                tvNoteUser.setOnClickListener { goNoteHome(item.createUserId?.toString() ?: "") }
                itemView.setOnClickListener {
                    // A noteId of 0 makes the tap do nothing, with no click logged.
                    if (item.noteId == 0) return@setOnClickListener
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("note_detail", item.noteId.toString()))
                    // Every tap logs note_detail first. noteType 1 then logs image_detail and
                    // opens the image detail page; any other type logs video_detail and opens the
                    // video detail page.
                    if (item.noteType == 1) {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("image_detail", item.noteId.toString()))
                        //笔记详情
                        Routers.open(context,
                            "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode(
                                "/pages/note/details/img-details?note_id=${item.noteId}&angle=3&userId=${item.createUserId}"
                            )
                        )
                    } else {
                        ZbjClickManager.getInstance()
                            .insertNormalLog(ClickElement("video_detail", item.noteId.toString()))
                        //视频详情
                        Routers.open(context, "zbj://telnoren.com/video_details?noteId=${item.noteId}&angle=3")
                    }
                }

                val layoutParams = LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT
                )
                // Only the first card gets an 8dp right margin, which spaces it from the card that
                // follows.
                if (pos == 0) {
                    layoutParams.rightMargin = 8f.dp2px().toInt()
                }
                contentLay?.addView(itemView, layoutParams)
            }
            // The position advances even for beans that added no card, so positions can skip.
            pos++
        }

        // The indicator is looked up on this view each time a list is loaded.
        val layoutIndicator = findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layoutIndicator)

        // The size is the count of beans received, including ones without an fnoteVO.
        if ((service?.size ?: 0) > 2) {
            layoutIndicator.visibility = VISIBLE
            scrollview?.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
                val maxDistance =
                    (contentLay?.measuredWidth ?: 0) - ZbjBaseApplication.WIDTH + ZbjConvertUtils.dip2px(
                        context,
                        12f
                    )
                // maxDistance is the card row's width minus the screen width plus 12dp. When it is
                // not positive, the row does not scroll past the screen, and the padding keeps its
                // last value.
                if (maxDistance > 0) {
                    // The indicator slides from 0 to 10dp in step with the scroll. With 10dp =
                    // 30px, maxDistance 300 and scrollX 150, the left padding is 30 * 150 / 300 =
                    // 15px.
                    val paddingLeft =
                        ZbjConvertUtils.dip2px(context, 10f) * (scrollview?.scrollX ?: 0) / maxDistance
                    layoutIndicator.setPadding(paddingLeft, 0, 0, 0)
                }
            }

        } else {
            layoutIndicator.visibility = GONE
        }

        // Each load returns the strip to its start, so a new result does not open partway through
        // the row.
        scrollview?.smoothScrollTo(0,0)
    }


    /**
     * Fetches play info for a video id. pos is the requesting card's index, compared against
     * playerPos when the reply arrives.
     */
    fun loadFileUrl(pos: Int, vid: String) {
        Tina.build().call(GetVideoPlayInfoRequest().apply {
            videoId = vid
        }).callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse?> {
            override fun onSuccess(obj: GetVideoPlayInfoResponse?) {
                // Play info is cached only when playURL is non-empty. On failure nothing is
                // stored, so the next load of this note requests it again. Only the player's own
                // card sets it on the player.
                if (!obj?.data?.playURL.isNullOrEmpty()) {
                    val videoPlayDataMap = BaseApplication.videoPlayMap
                    // Passing the isNullOrEmpty check means obj, data and playURL are all
                    // non-null, which is why the !! here cannot fail.
                    videoPlayDataMap[vid] = obj!!.data!!
                    val source = UrlSource()
                    source.uri = obj.data!!.playURL
                    source.coverPath = obj.data!!.coverURL
                    if (pos == playerPos) {
                        mAliListPlayer?.setDataSource(source)
                        mAliListPlayer?.prepare()
                    }
                }

            }

            // A failed request changes nothing, so the card keeps showing its cover.
            override fun onFail(exception: TinaException?) {
            }
        }).request()

    }

    /**
     * 去做跟人主页
     */
    fun goNoteHome(userId: String) {
        // Opens the author's homepage inside the mini-program route, with the userId carried in
        // the URL-encoded path.
        Routers.open(
            context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" + URLEncoder.encode(
                "/pages/note/homepage/index?userId=${userId}"
            )
        );
    }

    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // The rounded rectangle reaches radius pixels below the view's bottom, so when a view
            // clips to it only the top two corners come out rounded.
            outline.setRoundRect(0, 0, view.width, view.height + radius.toInt(), radius)
        }
    }


}
