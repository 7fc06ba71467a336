/*
 * Binds a multi-type search result list: each row's view type selects a layout registered in init,
 * and convert fills that layout from an InnerDataBean. Service rows with a video cover share one
 * list player. playVideo and pauseVideo only change videoMap, hasPlay and playPosition and then
 * rebind rows, so convert is where the player actually gets its data source, surface and start
 * call. The per-row surface listeners read the same three fields to decide whether to hand a
 * surface to the player. Taps go out through itemClickListener, and the consult and publish
 * entries start network lookups (fetChanceId, prediteCategroy) whose results come back through
 * callbacks.
 */
package com.alvatia.bundle_search.adapter

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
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

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.zallevik.client.tina.model.TinaBaseRequest
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.user.model.GetDemandGConfigReponse
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

import org.json.JSONArray
import org.json.JSONObject

/**
 * BaseMultiItemQuickAdapter picks the layout for each InnerDataBean from its item type, so every
 * type an item reports needs an addItemType entry below. Construction also creates the shared list
 * player from the current top activity of ZbjContainer, and that player stays alive until
 * releaseVideo is called.
 */
class ServicesItemAdapter(data: MutableList<InnerDataBean>?) :

    BaseMultiItemQuickAdapter<InnerDataBean, BaseViewHolder>(data) {

    /**
     * Receives row taps, chance-button taps and publish-button taps; while it is null those taps
     * do nothing.
     */
    var itemClickListener: OnMyItemClickListener? = null
    /**
     * Used in three places: as the keyword sent to category prediction, as the middle text of the
     * employee card title, and as the replacement for each $ in the employee card link. It changes
     * only through setTextContent or direct assignment.
     */
    var publishViewContent: String? = null
    /**
     * Only true switches the footer row to its tail text; both null and false show the loading
     * layout.
     */
    var isNoData: Boolean? = null
    /**
     * When true, the consult button opens the basic-mode dialog instead of starting a consult, and
     * the footer row is left unbound.
     */
    var isBasicMode: Boolean = false
    var mHander: Handler = Handler(Looper.getMainLooper())

    /**
     * Only onItemClick must be implemented. The other two have empty default bodies, so a listener
     * that does not override them drops chance and publish taps without notice.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: InnerDataBean?, position: Int)
        fun onItemChance(item: InnerDataBean?, position: Int, etContent: String?) {}
        // The publish-demand row calls this with publishType 4 and the current publishViewContent
        // as keyword, and extraParamsObject carries the category prediction result.
        fun onItemCMS(
            item: InnerDataBean?,
            position: Int,
            publishType: Int,
            keyword: String,
            extraParamsObject: ExtraParamsObject? = null
        ) {
        }
    }

    /**
     * Empty text is ignored and the previous value stays, so calling setTextContent("") after
     * setTextContent("logo") still leaves "logo".
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content))
            publishViewContent = content
    }


    /**
     * View type codes shared by the layout registration in init and by the branch chain in
     * convert. Each value must match what an InnerDataBean reports as its item type.
     */
    companion object {
        val TYPE_SERVICE = 0
        val TYPE_IMG_JYB = 1
        val TYPE_PUBLISH_DEMAND = 2  // 发布需求入口
        val TYPE_CHANCE = 3  // 新发布需求入口
        val TYPE_BILLBOARD = 4  // 广告位
        val TYPE_PUBLISH_DEMAND_EMPLOYEE = 5  // 员工广告位
        val TYPE_RELATE_NEWS = 7 // 相关资讯

    }

    /**
     * Maps each view type to its row layout; the footer type uses the load-more layout.
     */
    init {
        addItemType(TYPE_SERVICE, R.layout.item_searchservices_new)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(TYPE_PUBLISH_DEMAND, R.layout.item_searchresult_middle_publish_3)
        addItemType(TYPE_CHANCE, R.layout.item_searchresult_middle_chance_v2)
        addItemType(TYPE_BILLBOARD, R.layout.item_billboard_layout)
        addItemType(TYPE_PUBLISH_DEMAND_EMPLOYEE, R.layout.item_insert_emplotee_layout)
        addItemType(TYPE_RELATE_NEWS, R.layout.item_relate_news)

    }

    var switchConfig: SwitchConfig? = null

    /**
     * Starts as a default SwitchConfig. convert reads its consult state and its star and rating
     * states, and only a value of 1 counts as on there.
     */
    init {
        switchConfig = SwitchConfig()
    }

    /**
     * One player shared by every video row. Whichever row is bound while it matches playPosition
     * points this player at its own URL and surface.
     */
    var mAliListPlayer: AliListPlayer? = null

    // 记录视频数据
    var videoMap: MutableMap<Int, MyVideo>? = null

    /**
     * Sets up silent, looped, aspect-fill playback. With auto play off, nothing plays until
     * convert calls start() for the playing row.
     */
    init {
        videoMap = mutableMapOf()
        mAliListPlayer =
            AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        mAliListPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        mAliListPlayer?.isLoop = true
        mAliListPlayer?.isMute = true
        mAliListPlayer?.isAutoPlay = false
    }

    /**
     * hasPlay and playPosition together name the row that should own the player; playPosition is
     * -1 while nothing plays.
     */
    var hasPlay = false
    var playPosition = -1
    /**
     * Only positions that already have a videoMap entry can play, and an entry appears only after
     * convert has bound a video row at that position. The method does not start the player itself:
     * it sets the entry to state 1, records the position and rebinds that row, and convert then
     * prepares and starts the player. A second call for another position leaves the first entry in
     * state 1, so several entries can be in state 1 when pauseVideo runs.
     */
    fun playVideo(position: Int) {
        if (videoMap == null || videoMap!!.isEmpty()) return
        if (videoMap!!.containsKey(position)) {
            hasPlay = true
            videoMap!![position]!!.state = 1
            playPosition = position
            notifyItemChanged(position)
        }
    }

    /**
     * Does nothing unless playVideo ran since the last pause. hasPlay and playPosition are both
     * cleared before the scheduled rebinds run, so convert then shows the cover for each reset row
     * instead of starting the player again.
     */
    fun pauseVideo() {
        if (!hasPlay) return
        hasPlay = false
        for (video in videoMap!!.values) {
            if (video.state == 1) {
                video.state = 0
                notifyItemChanged(video.pos)
                // 只有播放的 视频群 才会暂停
                mAliListPlayer?.pause()
            }
        }
        playPosition = -1
    }

    /**
     * The field is neither set to null nor recreated here, so it still refers to the released
     * instance afterwards.
     */
    fun releaseVideo() {
        mAliListPlayer?.release()
    }

    /**
     * Video record for one row, stored in videoMap under its adapter position. pos repeats that
     * key so that pauseVideo can rebind the row.
     */
    inner class MyVideo {
        var url: String? = null

        var state // 0 暂停 ； 1 播放
                = 0

        var pos = 0
    }

    /**
     * Dispatches on the holder's view type. Each branch binds only the views of its own layout,
     * and a type outside the listed ones binds nothing.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: InnerDataBean?
    ) {
        if (holder.itemViewType == TYPE_SERVICE) {
            // A null item or an item with id 0 shows the placeholder image instead of the content
            // layout, and nothing else in the row is bound.
            if (item == null || item.id == 0) {
                holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
                holder.getView<ImageView>(R.id.iv_bone).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayout>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
                holder.getView<ImageView>(R.id.iv_bone).visibility = View.GONE
                val imgService = holder.getView<ImageView>(R.id.img_service)
                // The picture is loaded even for rows that have a video; it is hidden further down
                // when a video cover exists.
                item.coverPic?.let {
                    ZbjImageCache.getInstance().downloadImage(
                        imgService,
                        it, R.drawable.default_cover_image
                    )
                }
                // Read once per bind. The surface listener and videoMap both compare against this
                // value, and it is -1 when the holder has no adapter position yet.
                val position = holder.adapterPosition
                val rlVideo = holder.getView<RelativeLayout>(R.id.rl_video)
                val pvVideo = holder.getView<TextureView>(R.id.pv_video)
                val imgNoteCover = holder.getView<ImageView>(R.id.img_note_cover)
                // 设置圆角
                //设置圆角 ---- start
                val height = ZbjConvertUtils.dip2px(mContext, 8.0f).toFloat()
                // The value named height is used as the corner radius: 8dp converted to pixels,
                // applied as an outline and clipped on the video container.
                val mOutlineProvider = RoundedCornerOutlineProvider(height)
                rlVideo.outlineProvider = mOutlineProvider
                rlVideo.clipToOutline = true //设置圆角 --- end
                // A new listener is attached on every bind. The row's surface is kept on its
                // TextureView, and only the playing row hands it to the one shared player.
                // Returning true from onSurfaceTextureDestroyed lets the TextureView release the
                // SurfaceTexture itself.
                pvVideo.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    // Handles the case where this row becomes the playing one before its texture
                    // exists. convert then passes a null tag to the player, and this callback
                    // attaches the real surface as soon as it arrives and redraws.
                    override fun onSurfaceTextureAvailable(
                        surfaceTexture: SurfaceTexture,
                        i: Int,
                        i1: Int
                    ) {
                        val surface = Surface(surfaceTexture)
                        pvVideo.setTag(R.id.pv_video, surface)
                        if (null != mAliListPlayer && hasPlay && playPosition == position) {
                            mAliListPlayer!!.setSurface(surface)
                            mAliListPlayer!!.redraw()
                        }
                    }

                    // Redraws the shared player whenever any row's texture changes size, whether
                    // or not that row is playing.
                    override fun onSurfaceTextureSizeChanged(
                        surfaceTexture: SurfaceTexture,
                        i: Int,
                        i1: Int
                    ) {
                        if (null != mAliListPlayer) {
                            mAliListPlayer!!.redraw()
                        }
                    }

                    // The player is detached only when this row is the playing one, so tearing
                    // down an off-screen row does not blank the video of another row. The Surface
                    // created in onSurfaceTextureAvailable is released after its tag is cleared.
                    override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture): Boolean {
                        val oldSurface = pvVideo.getTag(R.id.pv_video) as Surface?
                        pvVideo.setTag(R.id.pv_video, null)
                        if (hasPlay && playPosition == position) {
                            mAliListPlayer?.setSurface(null)
                        }
                        oldSurface?.release()
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) {}
                }
                // Null, empty or malformed videoCovers text makes the parse fail, which gives
                // null, and the row falls back to the picture. Only the first element is used, and
                // optString returns an empty string for a missing key.
                var jsonArray = try {
                    JSONArray(item.videoCovers)
                } catch (e: Exception) {
                    null
                }


                if (jsonArray != null && jsonArray.length() > 0) {//服务是有视频的先优先展示视频信息
                    val imgUrl = jsonArray.getJSONObject(0).optString("imgUrl")
                    val videoUrl = jsonArray.getJSONObject(0).optString("videoUrl")
                    ZbjImageCache.getInstance().downloadImage(
                        imgNoteCover,
                        imgUrl, R.drawable.default_cover_image
                    )
                    rlVideo.visibility = View.VISIBLE
                    imgService.visibility = View.GONE
                    // An entry is made only the first time a position is bound, so its state
                    // survives rebinds. A different item later bound at the same position keeps
                    // the URL stored by the first bind.
                    if (!videoMap!!.containsKey(position)) {
                        val myVideo = MyVideo()
                        myVideo.url = videoUrl
                        myVideo.state = 0
                        myVideo.pos = position
                        videoMap!![position] = myVideo
                    }
                    // With an empty videoUrl the player block is skipped, so the note cover keeps
                    // the visibility left by the holder's previous bind.
                    if (!videoUrl.isNullOrEmpty()) {
                        val source = UrlSource()
                        source.uri = videoUrl
                        source.coverPath = imgUrl
                        // Only the row matching playPosition, while hasPlay is set, points the
                        // shared player at its URL, prepares it, calls start() and hides its
                        // cover. Every other row leaves the player alone and keeps its cover
                        // image visible.
                        if (hasPlay && playPosition == position) {
                            mAliListPlayer?.setDataSource(source)
                            mAliListPlayer?.prepare()
                            // The tag is null while the texture is not ready yet; in that case
                            // onSurfaceTextureAvailable attaches the surface later.
                            mAliListPlayer?.setSurface(pvVideo.getTag(R.id.pv_video) as Surface?)
                            mAliListPlayer?.start()
                            imgNoteCover.visibility = View.GONE
                        } else {
                            imgNoteCover.visibility = View.VISIBLE
                        }
                    }
                    // Half of BaseApplication.WIDTH minus 30dp, scaled to a 3:4 portrait box in
                    // integer math. With WIDTH 1080 and 30dp = 90px: (1080 - 90) / 2 = 495, then
                    // 495 * 4 = 1980, then 1980 / 3 = 660.
                    rlVideo.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        mContext,
                        30.0f
                    )) / 2 * 4 / 3
                } else {//不是就继续展示服务图片
                    imgService.visibility = View.VISIBLE
                    rlVideo.visibility = View.GONE
                }
                // The avatar is loaded only when it is non-empty; otherwise a reused holder keeps
                // whatever image it showed before.
                if (!item.shopVO?.avatar.isNullOrEmpty()) {
                    ZbjImageCache.getInstance().downloadImage(
                        holder.getView<View>(R.id.iv_shop_header) as ImageView?,
                        item.shopVO?.avatar, R.drawable.icon_default_pig
                    )
                }
                // The ad label needs both an adDto and a non-empty adId.
                holder.getView<TextView>(R.id.tv_ad).visibility =
                    if (item.adDto != null && !item.adDto!!.adId.isNullOrEmpty()) View.VISIBLE else View.GONE




                // The chat icon shows only when shopVO.chat is true; a null shopVO hides it.
                if (item.shopVO?.chat == true)
                    holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                else
                    holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE



                // A missing shop name is replaced with the placeholder text before it goes to
                // getHighLightShowV2 along with the ARGB highlight colour.
                val shopName = item.shopName ?: "暂无"
                holder.getView<TextView>(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(
                    shopName,
                    "#FFFFF2AD"
                )
                val llEvaluate = holder.getView<View>(com.telnoren.parttime.R.id.ll_evaluate)
                val llNoOfficeStart = holder.getView<QMUIRoundLinearLayout>(R.id.llNoOfficeStart)
                val tvNoDirectStartLevel = holder.getView<TextView>(R.id.tvNoDirectStartLevel)
                val qmuiRoundButton = holder.getView<QMUIRoundButton>(R.id.llOfficeShopLevel)

                // 动态评分
                if (item.shopVO?.score?.proto != null && item.shopVO!!.score!!.proto!! > 0.0f) {
                    llEvaluate.visibility = View.VISIBLE
                    llNoOfficeStart.visibility = View.VISIBLE
                    tvNoDirectStartLevel.text = item.shopVO?.score?.proto.toString()
                } else {
                    llEvaluate.visibility = View.GONE
                }

                // 立即咨询
                if (switchConfig?.consultingState == 1) {
                    if (item.tags?.containsKey("t_zmn") == true) {
                        holder.getView<TextView>(R.id.tv_consult).text = "预约上门"
                    } else {
                        holder.getView<TextView>(R.id.tv_consult).text = "立即咨询"
                    }

                    holder.getView<View>(R.id.tv_consult).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.tv_consult).visibility = View.GONE
                }

                // The divider shows when the consult button is on or when the item has shop data.
                if (switchConfig?.consultingState == 1 || item.shopVO != null) {
                    holder.getView<View>(R.id.imSpaceLine).visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.imSpaceLine).visibility = View.GONE
                }

                // The badge shows only for a star origin of 3 or more and a format text of at
                // least two characters, and only those first two characters are displayed. An
                // origin of 2, or a format of one character, hides it.
                if (item.shopVO?.star?.origin != null && item.shopVO?.star?.origin!! >= 3) {
                    if (item.shopVO?.star?.format.isNullOrEmpty() != true && item.shopVO?.star?.format!!.length >= 2) {
                        qmuiRoundButton.visibility = View.VISIBLE
                        qmuiRoundButton.text = item.shopVO?.star?.format!!.subSequence(0, 2)
                    } else {
                        qmuiRoundButton.visibility = View.GONE
                    }
                } else {
                    qmuiRoundButton.visibility = View.GONE
                }

                // Chooses which of badge and rating may stay visible: shopType 1 uses the zy
                // switches, every other type uses starState and dsrState. When the star switch is
                // on and the badge is visible, the badge wins and the rating is hidden. Otherwise
                // the rating stays only if the rating switch is on and it was already visible, and
                // the badge is hidden. Example: shopType 2, starState 1, badge hidden, dsrState 1,
                // rating visible gives badge hidden and rating shown. The checks read the
                // visibilities set just above, so this block must stay after them.
                if (item.shopVO?.shopType == 1) {
                    if (switchConfig?.zyStarState == 1) {
                        if (qmuiRoundButton.visibility == View.VISIBLE) {
                            qmuiRoundButton.visibility = View.VISIBLE
                            llEvaluate.visibility = View.GONE
                        } else {
                            if (switchConfig?.zyDsrState == 1) {
                                if (llEvaluate.visibility == View.VISIBLE) {
                                    qmuiRoundButton.visibility = View.GONE
                                    llEvaluate.visibility = View.VISIBLE
                                } else {
                                    qmuiRoundButton.visibility = View.GONE
                                    llEvaluate.visibility = View.GONE
                                }
                            } else {
                                qmuiRoundButton.visibility = View.GONE
                                llEvaluate.visibility = View.GONE
                            }
                        }
                    } else {
                        if (switchConfig?.zyDsrState == 1) {
                            if (llEvaluate.visibility == View.VISIBLE) {
                                qmuiRoundButton.visibility = View.GONE
                                llEvaluate.visibility = View.VISIBLE
                            } else {
                                qmuiRoundButton.visibility = View.GONE
                                llEvaluate.visibility = View.GONE
                            }
                        } else {
                            qmuiRoundButton.visibility = View.GONE
                            llEvaluate.visibility = View.GONE
                        }
                    }
                } else {
                    if (switchConfig?.starState == 1) {
                        if (qmuiRoundButton.visibility == View.VISIBLE) {
                            qmuiRoundButton.visibility = View.VISIBLE
                            llEvaluate.visibility = View.GONE
                        } else {
                            if (switchConfig?.dsrState == 1) {
                                if (llEvaluate.visibility == View.VISIBLE) {
                                    qmuiRoundButton.visibility = View.GONE
                                    llEvaluate.visibility = View.VISIBLE
                                } else {
                                    qmuiRoundButton.visibility = View.GONE
                                    llEvaluate.visibility = View.GONE
                                }
                            } else {
                                qmuiRoundButton.visibility = View.GONE
                                llEvaluate.visibility = View.GONE
                            }
                        }
                    } else {
                        if (switchConfig?.dsrState == 1) {
                            if (llEvaluate.visibility == View.VISIBLE) {
                                qmuiRoundButton.visibility = View.GONE
                                llEvaluate.visibility = View.VISIBLE
                            } else {
                                qmuiRoundButton.visibility = View.GONE
                                llEvaluate.visibility = View.GONE
                            }
                        } else {
                            qmuiRoundButton.visibility = View.GONE
                            llEvaluate.visibility = View.GONE
                        }
                    }
                }

                val tvScore = holder.getView<TextView>(com.telnoren.parttime.R.id.tv_score)
                val tvSaleNum = holder.getView<TextView>(R.id.tv_sale_num)
                val tvServicePrice = holder.getView<TextView>(R.id.tv_service_abandon_price)
                val rl = holder.getView<RelativeLayout>(R.id.rl_activity_icon)
                val llSalecountContainer = holder.getView<View>(R.id.ll_salecount_container)
                // Visibility comes from whether the count is above zero, and a null count is
                // treated as 0.
                llSalecountContainer.setVisibility(
                    (((item.saleCount?.origin
                        ?: 0) > 0)
                        .toVisibility()))
                val llScore = holder.getView<View>(R.id.ll_score)
                llScore.setVisibility(
                    (((item.commentCount?.origin
                        ?: 0) > 0)
                        .toVisibility()))
                tvSaleNum.setText(item.saleCount?.format.string("0"))
                tvScore.setText(item.commentCount?.format.string("0"))
                // Fast repeat clicks are dropped, and basic mode opens a dialog instead. Otherwise
                // an ad click is reported when an adId exists and the trace id is recorded. Then
                // two ad service events are sent, one for the detail target keyed shopId-id and
                // one for IM keyed by id, and fetChanceId starts the consult with its default
                // empty callback.
                holder.getView<QMUIRoundButton>(R.id.tv_consult).setOnClickListener { _ ->
                    val itemId = item.id
                    if (QQUtils.isFastClick()) {
                        return@setOnClickListener
                    }
                    if (isBasicMode) {
                        BasicModeDialogUtil().showDialog(mContext)
                        return@setOnClickListener
                    }
                    if (item.adDto?.adId != null) {
                        AdvClickUtils.onAdvClick(item.adDto, item.pst)
                    }
                    UnionJsonUtils.addTraceId(item.traceId)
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
                    fetChanceId(item)
                }
                // layoutPosition is read at tap time, so the listener gets the row's current
                // position rather than the position it had at bind time.
                holder.itemView.setOnClickListener {
                    itemClickListener?.onItemClick(
                        item,
                        holder.layoutPosition
                    )
                }

                // Icon URLs shown next to the service name: the first activity's icon first, then
                // a fixed icon for t_zmn items. Only rows whose shop is not shopType 1 use this
                // list.
                val taglist: ArrayList<String> = arrayListOf()
                if (item.activityList != null && item.activityList.size > 0) {
                    if (item.activityList?.get(0)?.icon != null) {
                        taglist.add(item.activityList?.get(0)?.icon!!)
                    }
                }
                if (item.tags?.containsKey("t_zmn") == true) {
                    taglist.add("https://assets.example/v2/resource/redirect?key=202409030003/2024/12/17/e311cad03b794cffa3141359d6a24efc.png")
                }
                // The symbol view is hidden first, and each price path below turns it back on as
                // needed.
                holder.getView<View>(R.id.tv_service_price_fuhao).visibility = View.GONE
                // With an activity price, the struck-through text shows the regular price and the
                // main text shows the activity price. Without one, the main text shows the regular
                // price. Both strip a trailing .00 or .0, so 199.00 becomes 199 and 12.0 becomes
                // 12, while 199.50 stays unchanged.
                if (item.activityList != null && item.activityList.size > 0) {
                    if (item.activityList?.get(0)?.activityPrice?.origin != null) {
                        tvServicePrice?.visibility = View.VISIBLE
                        rl.visibility = View.VISIBLE
                        // Assigning flags replaces the paint's other flags instead of adding the
                        // strike-through bit to them.
                        tvServicePrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        if (item == null) {
                            tvServicePrice.setText("需服务商报价")
                        } else {
                            if (item.price?.origin.isNullOrEmpty() != true) {
                                tvServicePrice.setText(
                                    item.price?.format + item.price?.unitFormat.string()
                                )
                            } else {
                                tvServicePrice.setText("")
                            }
                        }
                        holder.getView<View>(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tv_service_price).text =
                            item.activityList.get(0).activityPrice.origin.removeSuffix(".00")
                                .removeSuffix(".0")
                        holder.getView<TextView>(R.id.tv_service_price).textSize = 17f
                        holder.getView<TextView>(R.id.tv_service_unit).text =
                            item.activityList.get(0).activityPrice.unit.string()
                    } else {
                        tvServicePrice?.visibility = View.GONE
                        rl.visibility = View.GONE
                        if (item == null) {
                            holder.getView<TextView>(R.id.tv_service_price).text = "需服务商报价"
                            holder.getView<TextView>(R.id.tv_service_price).textSize = 16f
                        } else {
                            if (item.price?.origin.isNullOrEmpty() != true) {

                                holder.getView<View>(R.id.tv_service_price_fuhao).visibility =
                                    View.VISIBLE
                                holder.getView<TextView>(R.id.tv_service_price).text =
                                    item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                                holder.getView<TextView>(R.id.tv_service_price).textSize = 17f
                                holder.getView<TextView>(R.id.tv_service_unit).text =
                                    item.price?.unitFormat.string()
                            }
                        }
                    }
                } else {
                    tvServicePrice?.visibility = View.GONE
                    rl.visibility = View.GONE
                    if (item == null) {
                        holder.getView<TextView>(R.id.tv_service_price).text = "需服务商报价"
                        holder.getView<TextView>(R.id.tv_service_price).textSize = 16f
                    } else {
                        if (item.price?.origin.isNullOrEmpty() != true) {
                            holder.getView<View>(R.id.tv_service_price_fuhao).visibility =
                                View.VISIBLE
                            holder.getView<TextView>(R.id.tv_service_price).text =
                                item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                            holder.getView<TextView>(R.id.tv_service_price).textSize = 17f
                            holder.getView<TextView>(R.id.tv_service_unit).text =
                                item.price?.unitFormat.string()
                        } else {
                            // An empty regular price writes "0", which the check below turns into
                            // a display label.
                            holder.getView<TextView>(R.id.tv_service_price).text = "0"
                        }
                    }
                }
                // A main price text of exactly "0" means there is no usable price. t_zmn items
                // then show 30 with a per-start unit, and all others show the negotiable label
                // with no unit and no symbol. An activity or regular price of "0.00" also ends up
                // here, because stripping .00 leaves "0". Any other text keeps the symbol visible.
                if (holder.getView<TextView>(R.id.tv_service_price).text == "0") {
                    if (item.tags?.containsKey("t_zmn") == true) {
                        holder.getView<TextView>(R.id.tv_service_price).text = "30"
                        holder.getView<TextView>(R.id.tv_service_unit).text = "/起"
                        holder.getView<View>(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                    } else {
                        holder.getView<TextView>(R.id.tv_service_price).text = "费用面议"
                        holder.getView<TextView>(R.id.tv_service_unit).text = ""
                        holder.getView<View>(R.id.tv_service_price_fuhao).visibility = View.GONE
                    }
                    holder.getView<TextView>(R.id.tv_service_price).textSize = 16f
                } else {
                    holder.getView<View>(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                }

                val tv_bangdan_name = holder.getView<TextView>(R.id.tv_bangdan_paiming_name)
                val tv_bangdan_paiming_ranking =
                    holder.getView<TextView>(R.id.tv_bangdan_paiming_ranking)
                val ll_bangdan_flage: LinearLayout = holder.getView(R.id.ll_bangdan_flage)
                val ll_bangdan_container: LinearLayout = holder.getView(R.id.ll_bangdan_container)

                // The ranking row needs a leaderboard with a non-empty name.
                if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard?.leaderboardName)) {
                    ll_bangdan_flage.visibility = View.VISIBLE
                    ll_bangdan_container.visibility = View.VISIBLE

                    // Tapping the ranking flag opens the service detail directly, passing the
                    // leaderboard, ad data and pst, and does not go through itemClickListener.
                    ll_bangdan_flage.setOnClickListener { _ ->
                        ServiceDetailStandardActivity.open(
                            mContext,
                            item.id.toString(),
                            false,
                            item.shopId.toString(),
                            false,
                            item.standardVersion,
                            item.leaderboard,
                            item.adDto,
                            item.pst
                        )
                    }

                    val leaderboardName = item.leaderboard.leaderboardName
                    val len: Int = leaderboardName.length

                    // A 30-character name shows indices 0 to 18 in the first view and "..." plus
                    // indices 26 to 29 in the second. A name of 25 characters or fewer shows in
                    // full and hides the second view.
                    if (len >= 26) { // 过长时只显示前19个字，末尾显示最后4个字
                        tv_bangdan_name.text = leaderboardName.substring(0, 19)

                        tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                        tv_bangdan_paiming_ranking.text =
                            "..." + leaderboardName.substring(len - 4, len)

                    } else {
                        tv_bangdan_name.text = item.leaderboard.leaderboardName
                        tv_bangdan_paiming_ranking.visibility = View.GONE
                    }

                    // Types 1 and 7 use the same background and differ only in left margin, 10dp
                    // versus 6dp. Assigning layoutParams back makes the view apply the changed
                    // margin. Any other type keeps the background and margin from the holder's
                    // previous bind.
                    if (item.leaderboard.rankingType != null) {
                        when (item.leaderboard.rankingType) {
                            "1" -> {
                                ll_bangdan_flage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)

                                (tv_bangdan_name.layoutParams as LinearLayout.LayoutParams).leftMargin =
                                    ZbjConvertUtils.dip2px(mContext, 10f)
                                tv_bangdan_name.layoutParams = tv_bangdan_name.layoutParams
                            }

                            "7" -> {
                                ll_bangdan_flage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)

                                (tv_bangdan_name.layoutParams as LinearLayout.LayoutParams).leftMargin =
                                    ZbjConvertUtils.dip2px(mContext, 6f)
                                tv_bangdan_name.layoutParams = tv_bangdan_name.layoutParams
                            }
                        }
                    }
                } else {
                    // INVISIBLE hides the ranking row but keeps its layout space.
                    ll_bangdan_container.visibility = View.INVISIBLE
                }
                val iv_fangxingou: ImageView = holder.getView<View>(R.id.iv_fangxingou) as ImageView
                // The icon shows only when easyBy is set and a pro config is cached. The cached
                // object is cast to GetProConfigReponse.Data, so a cached value of another type
                // throws ClassCastException. Without a cache entry the icon keeps the visibility
                // it had before.
                if (item.easyBy) {
                    val cacheData: Any? =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                    if (cacheData != null) {
                        iv_fangxingou.visibility = View.VISIBLE
                        val data: GetProConfigReponse.Data = cacheData as GetProConfigReponse.Data
                        Glide.with(mContext).load(data.easyByIcon).into(iv_fangxingou
                        )
                    }
                } else {
                    iv_fangxingou.visibility = View.GONE
                }
                val flAuthTag = holder.getView<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
                // Cleared on every bind so a reused holder does not add the new tags to the old
                // ones.
                flAuthTag.removeAllViews()
                if (!item.ext.isNullOrEmpty()) {
                    flAuthTag.visibility = View.VISIBLE
                    item.ext.forEach {
                        val tagView = View.inflate(
                            flAuthTag.context,
                            R.layout.new_item_auth_tag_v2,
                            null
                        ) as LinearLayout
                        val tvLableContent = tagView.findViewById<View>(R.id.tv_lable_content)
                        (tvLableContent as TextView).text = it?.valueTag ?: ""
                        flAuthTag.addView(tagView)
                    }
                } else {
                    flAuthTag.visibility = View.INVISIBLE
                }
                val hasVip = item.easyBy
                // The guarantee row is hidden, keeping its space, only when easyBy is false and
                // ext is null or empty.
                if (!hasVip && (item.ext == null || item.ext.size == 0)) {
                    holder.getView<LinearLayout>(R.id.ll_gurantee_container_lable).visibility =
                        View.INVISIBLE
                } else {
                    holder.getView<LinearLayout>(R.id.ll_gurantee_container_lable).visibility =
                        View.VISIBLE
                }
                val nameStr = item.name ?: "暂无"


                val mTvServiceName =
                    holder.getView<MediumBoldTextView>(R.id.tv_service_name)
                // Rows of shopType 1 get only the direct-shop icon before the name; all other rows
                // get the taglist icons and the standard flag.
                if (item.shopVO != null && item.shopVO?.shopType == 1) {
                    //直营标签
                    val resIds = intArrayOf(
                        R.drawable.icon_office_dirct
                    )
                    TextViewImageUtil().setDrawableHightText(mContext, mTvServiceName, nameStr, resIds)

                } else {
                    TextViewImageUtil().setDrawableText(mContext, mTvServiceName, nameStr, taglist, item.standard)
                }
            }
        } else if (holder.itemViewType == TYPE_PUBLISH_DEMAND) {
            // Binds only when the cached search-demand config is a DemandG; otherwise the row
            // keeps what the layout or a previous bind set. A new prediction request starts on
            // every bind.
            val g = ZbjDataCache.getInstance().getModelData(DataCacheConfig.SEARCH_DEMAND)
            if (g is GetDemandGConfigReponse.DemandG) {
                holder.setText(com.telnoren.base.R.id.tv_title, g.title ?: "")
                holder.setText(com.telnoren.parttime.R.id.tv_hint, g.tips ?: "")
                holder.getView<QMUIRoundButton>(com.telnoren.parttime.R.id.tv_publish).setText(g.submit ?: "发任务")

                // The click handler is attached only when the prediction answers, with success or
                // failure, so on a fresh holder a tap before then does nothing. publishViewContent
                // is read again at tap time, so a change in between sends a keyword that differs
                // from the one predicted.
                prediteCategroy(publishViewContent ?: "") { extraParams ->
                    holder.getView<View>(com.telnoren.parttime.R.id.tv_publish).clickWithTrigger {
                        itemClickListener?.onItemCMS(
                            item, holder.layoutPosition, 4, publishViewContent ?: "",
                            extraParams
                        )
                    }
                }
                ZbjImageCache.getInstance().downloadImage(holder.getView<ImageView>(com.telnoren.parttime.R.id.iv_icon), g.icon, R.drawable.ic_search_pub_avatar)
            }
        } else if (holder.itemViewType == TYPE_CHANCE) {
            // Texts come from item.chance, and a null item or chance leaves them empty. The button
            // passes the text typed into etContent to onItemChance.
            val tvTitle = holder.getView<TextView>(com.telnoren.base.R.id.tv_title)
            tvTitle.text = item?.chance?.tipTitle
            val tvSubTitle = holder.getView<TextView>(com.telnoren.parttime.R.id.tv_subtitle)
            tvSubTitle.text = item?.chance?.tipDescription
            val etContent = holder.getView<TextView>(com.telnoren.parttime.R.id.et_content)
            etContent.hint = item?.chance?.inputCopy
            val btnScan = holder.getView<TextView>(R.id.btn_scan)
            btnScan.text = item?.chance?.buttonCopy

            btnScan.clickWithTrigger{
                if (itemClickListener != null) {
                    itemClickListener?.onItemChance(
                        item,
                        holder.layoutPosition, etContent.text.string()
                    )
                }
            }

        } else if (holder.itemViewType == TYPE_BILLBOARD) {
            // Service boards take precedence over shop boards. The container is cleared first so a
            // reused holder does not stack boards, and if neither list has entries it stays empty.
            if (item?.brandInsertFloorItem != null) {
                val mLayout = holder.getView<FrameLayout>(R.id.mLayout)
                mLayout.removeAllViews()
                if (item.brandInsertFloorItem?.ftServices != null && item.brandInsertFloorItem?.ftServices!!.size > 0) {
                    val pokeView = SearchServiceboardView(mContext)
                    pokeView.setType(0)
                    pokeView.setData(item.brandInsertFloorItem)
                    mLayout.addView(pokeView)
                } else if (item.brandInsertFloorItem?.ftShops != null && item.brandInsertFloorItem?.ftShops!!.size > 0) {
                    val mLayout = holder.getView<FrameLayout>(R.id.mLayout)
                    val pokeView = SearchShopboardView(mContext)
                    pokeView.setType(0)
                    pokeView.setData(item.brandInsertFloorItem)
                    mLayout.addView(pokeView)
                }
            }
        } else if (holder.itemViewType == TYPE_IMG_JYB) {
            // Basic mode leaves the footer unbound. Otherwise isNoData picks tail text or loading
            // layout, and initSearchData runs on every bind.
            if (!isBasicMode) {
                if (isNoData != true) {
                    val mLayoutLad = holder.getView<LinearLayout>(R.id.layoutLad)
                    mLayoutLad.visibility = View.VISIBLE
                    val mTvTail = holder.getView<TextView>(R.id.tvTail)
                    mTvTail.visibility = View.GONE
                } else {
                    val mLayoutLad = holder.getView<LinearLayout>(R.id.layoutLad)
                    mLayoutLad.visibility = View.GONE
                    val mTvTail = holder.getView<TextView>(R.id.tvTail)
                    mTvTail.visibility = View.VISIBLE
                }
                val bottomLoadMoreView = holder.getView<BottomLoadMoreView>(com.telnoren.parttime.R.id.bottomLoadMoreView)
                bottomLoadMoreView.initSearchData()
            }
        } else if (holder.itemViewType == TYPE_PUBLISH_DEMAND_EMPLOYEE) {
            // The title is split at its last $: text before it goes to the first view, text after
            // it to the third, and publishViewContent fills the middle one. For "Find $ fast" the
            // parts are "Find " and " fast". A title without $ goes whole into the first view and
            // leaves the third empty.
            if (item?.employeeItem?.title != null) {
                if (!TextUtils.isEmpty(item?.employeeItem?.title)) {
                    //标题以最后一个$分为前后两段，中间显示搜索内容
                    var strCountA: String = ""
                    var strCountC: String = ""
                    if (item?.employeeItem?.title!!.contains("$")) {
                        strCountA = item?.employeeItem!!.title!!.substring(0, item.employeeItem!!.title!!.lastIndexOf("$"))
                        strCountC = item.employeeItem!!.title!!.substring(item.employeeItem!!.title!!.lastIndexOf("$") + 1, item.employeeItem!!.title!!.length)
                    } else {
                        strCountA = item?.employeeItem?.title!!
                    }
                    var ll_title = holder.getView<TextView>(R.id.tv_title_content)
                    val ll_title1 = holder.getView<TextView>(R.id.tv_title_content1)
                    val ll_title2 = holder.getView<TextView>(R.id.tv_title_content2)

                    // Each side gets a max width of 16dp per character, so a 5-character left part
                    // gets 80dp. The middle view gets the screen width minus both side widths and
                    // 46dp, so long side texts leave less room for the keyword.
                    var leftCalTitleLen = (strCountA.length * 16f).toInt()
                    var rightCalTitleLen = (strCountC.length * 16f).toInt()
                    ll_title?.setMaxWidth(ZbjConvertUtils.dip2px(mContext, leftCalTitleLen.toFloat()))
                    ll_title2?.setMaxWidth(ZbjConvertUtils.dip2px(mContext, rightCalTitleLen.toFloat()))

                    var calWidth = ZbjCommonUtils.getScreenWidth(mContext) - ll_title!!.maxWidth - ll_title2!!.maxWidth - ZbjConvertUtils.dip2px(mContext, 46f)
                    ll_title1?.maxWidth = calWidth
                    ll_title?.text = strCountA
                    ll_title1.text = publishViewContent ?: ""
                    ll_title2?.text = strCountC
                }
            }

            val llEmployeePub = holder.getView<LinearLayout>(R.id.ll_employee_pub)
            // Every $ in imgLinkUrl is replaced with publishViewContent, so a link ending in q=$
            // becomes q=logo for the keyword logo. An empty link skips both the click log and the
            // url extra, but the web bundle is still opened.
            llEmployeePub.setOnClickListener { view ->
                val router = ZbjContainer.getInstance()
                val bundle = Bundle()
                var link = item?.employeeItem?.imgLinkUrl ?: ""
                if (link.contains("$")) {
                    link = item!!.employeeItem!!.imgLinkUrl!!.replace("$", publishViewContent ?: "")
                }
                if (!link.isNullOrEmpty()) {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("cloudEmployee", "${item?.employeeItem?.type}"))
                    bundle.putString("url", link)
                }
                router.goBundle(mContext, "web", bundle)
            }

            // With a main title, the title row sits 24dp down and the tips row shows. Without one,
            // it sits 38dp down and the tips row is hidden. The title row is visible in both
            // cases.
            if (!TextUtils.isEmpty(item?.employeeItem?.mainTitle)) {
                val tv_rollview = holder.getView<TextView>(R.id.tv_rollview)
                tv_rollview.text = item?.employeeItem?.mainTitle
                holder.getView<LinearLayout>(R.id.ll_card_title).visibility = View.VISIBLE
                (holder.getView<LinearLayout>(R.id.ll_card_title).layoutParams as LinearLayout.LayoutParams).topMargin =
                    ZbjConvertUtils.dip2px(mContext, 24f)
                holder.getView<LinearLayout>(R.id.ll_card_title).layoutParams =
                    holder.getView<LinearLayout>(R.id.ll_card_title).layoutParams
                holder.getView<LinearLayout>(R.id.ll_card_tips).visibility = View.VISIBLE
            } else {
                holder.getView<LinearLayout>(R.id.ll_card_title).visibility = View.VISIBLE
                (holder.getView<LinearLayout>(R.id.ll_card_title).layoutParams as LinearLayout.LayoutParams).topMargin =
                    ZbjConvertUtils.dip2px(mContext, 38f)
                holder.getView<LinearLayout>(R.id.ll_card_title).layoutParams =
                    holder.getView<LinearLayout>(R.id.ll_card_title).layoutParams
                holder.getView<LinearLayout>(R.id.ll_card_tips).visibility = View.GONE
            }

            // The bitmap becomes the card background when Glide delivers it; nothing is set if the
            // load fails.
            if (!TextUtils.isEmpty(item?.employeeItem?.imgUrl)) {
                Glide.with(mContext)
                    .asBitmap()
                    .load(item?.employeeItem?.imgUrl)
                    .into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            // 图片作为入口卡片背景
                            llEmployeePub.background = BitmapDrawable(mContext.resources, resource)
                        }
                    })
            }
        } else if (holder.itemViewType == TYPE_RELATE_NEWS) {
            // Only a missing plInfoInterludeVO or an empty infoList skips the row; a null infoList
            // still binds and passes null to the inner adapter.
            if (item?.plInfoInterludeVO != null && item.plInfoInterludeVO?.infoList?.isEmpty() != true) {
                val llRelateNewsRoot = holder.getView<LinearLayout>(R.id.llRelateNewsRoot)
                // Heights follow the item count: 3 → 294dp, 2 → 209dp, 1 → 126dp, width
                // MATCH_PARENT. Any other count keeps the current height.
                when (item.plInfoInterludeVO?.infoList?.size) {
                    3 -> llRelateNewsRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 294f))
                    2 -> llRelateNewsRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 209f))
                    1 -> llRelateNewsRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ZbjConvertUtils.dip2px(mContext, 126f))
                }
                val titleTv = holder.getView<TextView>(R.id.tvNewsTitle)
                // Both parts go through a string template, so a null keyword or copyWriting
                // appears as the text "null".
                titleTv.text = "${item.plInfoInterludeVO?.keyword}${item.plInfoInterludeVO?.copyWriting}"
                val rlvRelate = holder.getView<RecyclerView>(R.id.rlvRelate)
                // A new inner adapter and layout manager are created on every bind.
                val relateNewsAdapter = RelateNewsAdapter()
                rlvRelate.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                rlvRelate.adapter = relateNewsAdapter
                relateNewsAdapter.setNewData(item.plInfoInterludeVO?.infoList)
                // A tap on an entry root logs its id and opens its url in the web bundle. position
                // indexes the infoList captured from this bind.
                relateNewsAdapter.setOnItemChildClickListener { _, view, position ->
                    when (view.id) {
                        R.id.llChildRoot -> {
                            val data = item.plInfoInterludeVO?.infoList?.get(position)
                            ZbjClickManager.getInstance()
                                .insertNormalLog(ClickElement("service_consult", data?.id.toString()))
                            val bundle = Bundle()
                            bundle.putString("url", data?.url)
                            ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                        }
                    }
                }
            }
        }

    }

    /**
     * The outline covers the whole view with the given corner radius in pixels; convert passes 8dp
     * converted to pixels.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            outline.setRoundRect(0, 0, view.width, view.height, radius)
        }
    }

    /**
     * Joins three parts and colours the middle one #FF6900 and the outer two #333333. For "ab",
     * "cd" and "e" the spans cover 0 to 2, 2 to 4 and 4 to 5. If setSpan throws, the exception is
     * printed and the builder comes back with the spans set before the throw.
     */
    private fun jointStr(
        strCountA: String,
        strCountB: String,
        strCountC: String
    ): SpannableStringBuilder {
        val strCountX = strCountA + strCountB + strCountC

        val builder = SpannableStringBuilder(strCountX)
        val colorSpanA = ForegroundColorSpan(Color.parseColor("#333333"))
        val colorSpanB = ForegroundColorSpan(Color.parseColor("#FF6900"))
        val colorSpanC = ForegroundColorSpan(Color.parseColor("#333333"))
        try {
            builder.setSpan(colorSpanA, 0, strCountA.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(
                colorSpanB,
                strCountA.length,
                strCountA.length + strCountB.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.setSpan(
                colorSpanC,
                strCountA.length + strCountB.length,
                strCountX.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder
    }

    /**
     * Sends the category prediction request with keyWord as demand title and publishType 1. A
     * non-null reply is parsed again for each of the four fields, and a missing key gives an empty
     * string. A null reply or onFail passes an empty ExtraParamsObject. A reply that is not valid
     * JSON makes JSONObject throw inside onSuccess, and the callback is not reached then.
     */
    private fun prediteCategroy(keyWord: String, callback: (ExtraParamsObject) -> Unit) {
        Tina.build().call(PredicCategoryRequest().also {
            it.demandTitle = keyWord
            it.publishType = 1
        }).callBack(object : TinaSingleCallBack<String> {
            override fun onSuccess(resultList: String?) {
                resultList?.let {
                    callback.invoke( ExtraParamsObject().apply {
                        this.predictEventId = JSONObject(it).optString("predictEventId")
                        this.predictTitle = JSONObject(it).optString("predictTitle")
                        this.categoryTitle = JSONObject(it).optString("categoryTitle")
                        this.categoryUri =  JSONObject(it).optString("categoryUri")
                    })

                } ?: callback.invoke( ExtraParamsObject())

            }

            override fun onFail(exception: TinaException?) {
                callback.invoke( ExtraParamsObject())

            }
        }).request()
    }

    /**
     * Builds the consult request for ChanceIDManager from the item's category, shop and id. Shops
     * of shopType 1 pass 4 where others pass -1, and use transcoded scene ids where others use the
     * raw ones. An empty category3Id becomes null, but non-numeric text makes toInt throw
     * NumberFormatException. A null item turns the id into the text "null". The callback defaults
     * to doing nothing, which is how the consult button calls it.
     */
    fun fetChanceId(
        item: InnerDataBean?,
        callback: (gradeId: String?, gameldId: String?, isAb: Boolean) -> Unit = { gradeId: String?, gameldId: String?, isAb: Boolean -> }
    ) {

        val chanceIDManager = ChanceIDManager()
        chanceIDManager.fetChanceId(
            mContext,
            "4436",
            item?.category3Id?.takeIf { it.isNotEmpty() }?.toInt(), // categoryId
            item?.category3Name, // categoryName
            item?.shopId?.toString(),
            mutableListOf(1448, 1461),
            item?.id.toString(),
            2,
            1,
            4,
            if (item?.shopVO?.shopType == 1) 4 else -1,
            "APP直营商城搜索-${item?.name}服务-在线咨询",
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306.get(0)).toInt() else FasterIMSceanUtils().scean_5_216_306.get(0).toInt(),
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306.get(1)).toInt() else FasterIMSceanUtils().scean_5_216_306.get(1).toInt(),
            item?.name,
            FetIMUrlManager().getImUrl(
                2,
                item?.shopId?.toString(),
                item?.id.toString(),
                null,
                item?.name
            ),
            LogicValueUtils.searchListRecommend[0],
            null,
            "APP-search-fw-list-consul"
        ) { gradeId: String?, gameldId: String?, isAb: Boolean ->
            callback.invoke(gradeId, gameldId, isAb)

        }
    }

}
