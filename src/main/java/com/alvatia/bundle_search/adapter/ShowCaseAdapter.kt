/*
 * Binds a search result list in which each item's type picks one of six card layouts: service
 * cards, a footer, brand floors, two kinds of showcase card and a related-news grid, with convert
 * choosing the binding code by the holder's view type. Service cards whose video cover data holds
 * an entry get a MyVideo record in videoMap, keyed by adapter position, and all of them share the
 * one list player created in init. playVideo and pauseVideo only change those records plus hasPlay
 * and playPosition, then rebind the affected rows; convert reads that state to decide whether to
 * call start on the player. The host sets switchConfig, isNoData and itemClickListener directly,
 * and sets publishViewContent through setTextContent, before the rows are rebound. The shared
 * player is released only in releaseVideo.
 */
package com.alvatia.bundle_search.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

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
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.string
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
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_public.model.PredicCategoryRequest
import com.alvatia.bundle_search.model.ConfigureEmployeeSearchFloorResponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.common.ZbjCommonUtils

import org.json.JSONArray

/**
 * The data list may be null. The layout for each bean is chosen by the item type it reports,
 * matched against the layouts registered in init.
 */
class ShowCaseAdapter(data: MutableList<InnerDataBean>?) :
    BaseMultiItemQuickAdapter<InnerDataBean, BaseViewHolder>(data) {
    /**
     * Item-type keys. init maps each one to a layout and convert matches on the same values, so a
     * new card type needs an entry in both places.
     */
    companion object {
        val TYPE_SERVICE = 0              // 服务卡片
        val TYPE_IMG_JYB = 1              // 列表底部
        val TYPE_BILLBOARD = 4            // 品牌楼层
        val TYPE_CHANCE_SHOWCASE = 5      // 机会卡片
        val TYPE_PUB_SHOWCASE_EMPLOYEE = 6     // 机会卡片-雇员

        val TYPE_RELATE_NEWS = 7          // 资讯
    }
    //点击事件
    var itemClickListener: OnMyItemClickListener? = null

    //帮我找吧内容
    var publishViewContent: String? = null

    // 搜索结果页导购开关配置
    var switchConfig: SwitchConfig? = null

    //是否没有更多数据
    var isNoData: Boolean? = null

    /**
     * onItemClick is the only member implementers must write. onItemChance and onItemCMS have
     * empty default bodies, so a listener overrides only the callbacks it needs.
     */
    interface OnMyItemClickListener {
        fun onItemClick(item: InnerDataBean?, position: Int)
        /**
         * etContent receives the chance id that fetChanceId returns, not text the user typed.
         * position is the item's index in data, which is -1 if the item has left the list.
         */
        fun onItemChance(
            item: InnerDataBean?,
            position: Int,
            etContent: String?
        ) {}

        /**
         * convert always passes publishType 1, plus the keyword sent for category prediction.
         */
        fun onItemCMS(
            item: InnerDataBean?,
            position: Int,
            publishType: Int,
            keyword: String
        ) {
        }
    }

    // 视频播放相关变量
    var videoMap: MutableMap<Int, MyVideo>? = null
    /**
     * Becomes true only when playVideo finds a registered position, and false again in pauseVideo.
     * convert starts the player only while this is true and playPosition equals the row being
     * bound.
     */
    var hasPlay: Boolean = false  // 是否正在播放
    var mHander = Handler(Looper.getMainLooper())
    /**
     * -1 means no video card is selected. pauseVideo resets it to -1 and playVideo sets it.
     */
    var playPosition = -1
    /**
     * One player instance serves every video card, so whichever card set the data source most
     * recently is the video the player holds.
     */
    var mAliListPlayer:AliListPlayer? = null

    /**
     * Every type used in convert must be registered here with its layout. An unregistered type
     * would have no layout to inflate.
     */
    init {
        addItemType(TYPE_SERVICE, R.layout.item_recommend_card_service)
        addItemType(TYPE_IMG_JYB, R.layout.smart_refresh_load_more_layout)
        addItemType(TYPE_BILLBOARD, R.layout.item_billboard_case_layout)
        addItemType(TYPE_CHANCE_SHOWCASE, R.layout.item_new_searchresult_middle_chance)
        addItemType(TYPE_PUB_SHOWCASE_EMPLOYEE, R.layout.item_insert_showcase_employee)

        addItemType(TYPE_RELATE_NEWS, R.layout.item_relate_news_grid)

        // switchConfig starts as a fresh object, so the ?. checks in convert read its initial flag
        // values until the host assigns a configured one. Every branch compares a flag with 1.
        switchConfig = SwitchConfig()
        
        // 初始化视频相关变量
        videoMap = mutableMapOf()
        // The player is created once, at construction, using the activity that the container
        // reports as top at that moment.
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        // The player is muted, loops, crops to fill the card, and does not auto-play. convert
        // calls prepare on every video bind and calls start only for the selected position.
        mAliListPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        mAliListPlayer?.isLoop = true
        mAliListPlayer?.isMute = true
        mAliListPlayer?.setAutoPlay(false)
    }
    
    // 播放视频方法
    fun playVideo(position: Int) {       
        // Before any video card has been bound the map is empty, so the call does nothing and
        // hasPlay stays unchanged.
        if (videoMap == null || videoMap!!.isEmpty()) {
            return
        }
        
        // A position without a registered video is ignored. Otherwise its record is marked as
        // playing and the row is rebound, and convert then starts the player because hasPlay and
        // playPosition match. Other records already in state 1 keep that state; only pauseVideo
        // resets them.
        if (videoMap!!.containsKey(position)) {
            hasPlay = true
            val video = videoMap!![position]
            video!!.state = 1
            playPosition = position
            (notifyItemChanged(position))
        }
    }
    
    // 暂停视频方法
    fun pauseVideo() {
        // Returns early when nothing was started, so repeated calls do not rebind rows or pause
        // the player again.
        if (!hasPlay)
            return
            
        hasPlay = false
        // Each record in state 1 goes back to 0 and its row is rebound so the cover image shows
        // again. pause is called once for each such record.
        for (video in videoMap!!.values) {
            if (video.state == 1) {
                video.state = 0
                (notifyItemChanged(video.pos))
                mAliListPlayer?.pause()
            }
        }
        playPosition = -1
    }


    /**
     * The only place the shared player is released. The field still references the player
     * afterwards.
     */
    fun releaseVideo(){
        mAliListPlayer?.release()
    }
    
    // 视频数据类
    inner class MyVideo {
        var url: String? = null
        var state: Int = 0  // 0 停止  1播放
        var pos: Int = 0
    }

    /**
     * Dispatches on the holder's view type. Every branch resets the visibility, text and listeners
     * it uses because rows are recycled between items.
     */
    override fun convert(holder: BaseViewHolder, item: InnerDataBean?) {
        when(holder.itemViewType) {
            TYPE_SERVICE -> {  //处理服务卡片
                // A null item, or one with id 0, shows the placeholder image instead of the card
                // and returns before any other binding. After this point item is known to be
                // non-null.
                if (item == null || item.id == 0) {
                    holder.getView<LinearLayout>(R.id.root_lay)?.visibility = View.GONE
                    holder.getView<ImageView>(R.id.iv_bone)?.visibility = View.VISIBLE
                    return
                } else {
                    holder.getView<LinearLayout>(R.id.root_lay)?.visibility = View.VISIBLE
                    holder.getView<ImageView>(R.id.iv_bone)?.visibility = View.GONE
                    holder.getView<LinearLayout>(R.id.root_lay)?.background = mContext.getDrawable(R.drawable.bg_f0f1f5_8)
                }

                //  服务封面
                val ivService = holder.getView<QMUIRadiusImageView2>(R.id.img_service)
                // The cover is downloaded only when coverPic is non-empty, with the default cover
                // image as placeholder.
                if (!TextUtils.isEmpty(item.coverPic)) {
                    ZbjImageCache.getInstance().downloadImage(ivService, item.coverPic, R.drawable.default_cover_image)
                }

                // 视频相关
                val currentPosition = holder.adapterPosition
                val videoLayout = holder.getView<RelativeLayout>(R.id.rl_video)
                val videoView = holder.getView<TextureView>(R.id.pv_video)
                val img_note_cover = holder.getView<ImageView>(R.id.img_note_cover)

                // 8dp rounded corners are applied by clipping the video container to its outline.
                val radius = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
                videoLayout.outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius)
                videoLayout.clipToOutline = true

                // 创建surface
                videoView!!.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                        val s = Surface(surfaceTexture)
                        mAliListPlayer?.run {
                            setSurface(s)
                            redraw()
                        }
                    }

                    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                        mAliListPlayer?.run {
                            redraw()
                        }
                    }

                    // Returning true tells TextureView to release the SurfaceTexture itself once
                    // it is destroyed.
                    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                        return true
                    }

                    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
                }


                // 解析视频封面数据
                var jsonArray: JSONArray? = null
                // A null videoCovers makes the !! throw and malformed JSON makes the parser throw.
                // Both are caught, which leaves jsonArray null and the card in image mode.
                try {
                    jsonArray = JSONArray(item.videoCovers!!)
                } catch (e: Exception) {
                }


                if (jsonArray != null && jsonArray.length() > 0) {
                    // 取出封面图和视频地址
                    val imgUrl = jsonArray.getJSONObject(0).optString("imgUrl")
                    val videoUrl = jsonArray.getJSONObject(0).optString("videoUrl")
                    ZbjImageCache.getInstance().downloadImage(img_note_cover, imgUrl, R.drawable.default_cover_image)


                    // In video mode the container replaces the static service image.
                    videoLayout.visibility = View.VISIBLE
                    ivService.visibility = View.GONE

                    // 记录当前位置的视频
                    if (!videoMap!!.containsKey(currentPosition)) {
                        val video = MyVideo()
                        video.url = videoUrl
                        video.state = 0
                        video.pos = currentPosition
                        videoMap!![currentPosition] = video
                    }

                    // 播放逻辑
                    if (videoUrl.isNullOrEmpty().not()) {
                        val source = UrlSource()
                        source.setUri(videoUrl)
                        source.setCoverPath(imgUrl)
                        mAliListPlayer?.setDataSource(source)
                        mAliListPlayer?.prepare()
                        if (hasPlay && playPosition == currentPosition) {
                            mAliListPlayer?.start()
                            img_note_cover!!.visibility = View.GONE
                        } else {
                            img_note_cover!!.visibility = View.VISIBLE
                        }
                    }
                    videoLayout.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext,30f))/2*4/3

                } else {
                    ivService!!.visibility = View.VISIBLE
                    videoLayout.visibility = View.GONE
                }

                // 布局参数设置
                videoLayout.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext,30f))/2
                val imgParams = holder.getView<ImageView>(R.id.img_service)
                imgParams.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext,30f))/2
                holder.getView<QMUIRadiusImageView2>(R.id.img_service)?.setHideRadiusSide(3)
                //店铺星级
                val llOfficeStart = holder.getView<QMUIRoundLinearLayout>(R.id.llOfficeStart)
                val llOfficeShopLevel = holder.getView<QMUIRoundButton>(R.id.llOfficeShopLevel)
                // The score badge shows only when the proto score exists and is above 0, and its
                // text is that value converted to a string.
                if (item.shopVO?.score?.proto != null) {
                    if (item.shopVO?.score?.proto!! > 0f){
                        llOfficeStart.visibility = View.VISIBLE
                        holder.getView<TextView>(R.id.tvOfficeStartLevel).setText(""+item.shopVO?.score?.proto.toString())
                    } else {
                        llOfficeStart.visibility = View.GONE
                    }
                }else {
                    llOfficeStart.visibility = View.GONE
                }

                //店铺等级
                if (item.shopVO?.star?.origin != null) {
                    if (item.shopVO?.star?.origin!! >= 3) {
                        if (!item.shopVO?.star?.format.isNullOrEmpty()) {
                            if (item.shopVO?.star?.format?.length!! >= 2) {
                                llOfficeShopLevel.visibility = View.VISIBLE
                                llOfficeShopLevel.text = item.shopVO?.star?.format?.subSequence(0, 2)
                            }else {
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        } else {
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }else {
                        llOfficeShopLevel.visibility = View.GONE
                    }
                }else {
                    llOfficeShopLevel.visibility = View.GONE
                }

                // 根据店铺类型和开关配置设置两种星级的显示与隐藏
                if (item.shopVO?.shopType == 1) { // 店铺类型为1
                    if (switchConfig?.zyStarState == 1 && llOfficeShopLevel.visibility == View.VISIBLE) {
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.VISIBLE
                    } else {
                        // 显示还是隐藏DSR
                        if (switchConfig?.zyDsrState == 1) {
                            if (llOfficeStart.visibility == View.VISIBLE) {
                                llOfficeStart.visibility = View.VISIBLE
                                llOfficeShopLevel.visibility = View.GONE
                            } else {
                                llOfficeStart.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        } else {
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }
                } else { // 店铺类型不为1的情况
                    if (switchConfig?.starState == 1 && llOfficeShopLevel.visibility == View.VISIBLE) {
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.VISIBLE
                    } else {
                        // 显示还是隐藏DSR
                        if (switchConfig?.dsrState == 1) {
                            if (llOfficeStart.visibility == View.VISIBLE) {
                                llOfficeStart.visibility = View.VISIBLE
                                llOfficeShopLevel.visibility = View.GONE
                            } else {
                                llOfficeStart.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        } else {
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }
                }
                // 判断在线标签显示隐藏
                if (item.shopVO?.chat == true) {
                    holder.getView<ImageView>(R.id.iv_chat).visibility = View.VISIBLE
                }else {
                    holder.getView<ImageView>(R.id.iv_chat).visibility = View.GONE
                }

                //店铺名称
                val shopName = item.shopName ?: "暂无"
                val tv_shop_name = holder.getView<TextView>(R.id.tv_shop_name)
                tv_shop_name.text = ShowUtils.getHighLightShowV2(shopName,"#FFFFF2AD")

                // The sales label shows only for a positive origin count. Its text is the
                // formatted count followed by "销量".
                if (item.saleCount?.origin != null) {
                    if (item.saleCount?.origin!! > 0) {
                        //销量
                        val tv_scale = holder.getView<TextView>(R.id.tv_scale)
                        tv_scale.text = "${item.saleCount?.format}销量"
                        tv_scale.visibility = View.VISIBLE
                    }else {
                        holder.getView<TextView>(R.id.tv_scale).visibility = View.GONE
                    }
                } else {
                    holder.getView<TextView>(R.id.tv_scale).visibility = View.GONE
                }

                //标签
                val tag = holder.getView<QMUIFloatLayout>(R.id.qfl_tag)
                // Tag views left over from the previous item in this recycled row are removed
                // before new ones are added.
                tag.removeAllViews()
                if (!item.ext.isNullOrEmpty()){
                    tag.visibility = View.VISIBLE
                    //取出合适的标签
                    item.ext?.apply {
                        var lengthSum = 0
                        for ((index, lable: FServiceVO.ShopLable?) in this.withIndex()) {
                            lengthSum += this[index].valueName!!.length + this[index].valueTag!!.length
                            if (ZbjCommonUtils.getScreenWidth(tag.context) * 2 / 5 - (ZbjConvertUtils.dip2px(
                                    tag.context,
                                    15f
                                )) * lengthSum
                                > (item.ext!!.size - index - 1) * (ZbjConvertUtils.dip2px(tag.context, 15f))
                            ){
                                continue
                            }else {
                                break
                            }
                        }
                    }
                    // Every label in ext inflates one tag view whose text is its valueName, or
                    // empty when that is missing.
                    item.ext?.forEach { lable: FServiceVO.ShopLable? ->
                        val tagView =
                            View.inflate(tag.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                        tagView.findViewById<TextView>(R.id.tv_lable_content).apply {
                            this.text = lable?.valueName ?: ""
                        }
                        tag.addView(tagView)
                    }
                }else {
                    tag.visibility = View.GONE
                }
                // The fast-click guard drops rapid repeats. Otherwise the click reports the ad
                // click when an ad id exists, records the trace id, and reports two service
                // clicks: "service_detail" with the shop id and service id, then "IM" with the
                // service id. Only after all that does it ask for a chance id, which it passes to
                // onItemChance.
                holder.getView<QMUIRoundButton>(R.id.tv_consult).setOnClickListener(View.OnClickListener {
                    if (QQUtils.isFastClick()) {
                        return@OnClickListener
                    }
                    item.apply {
                        if (this?.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(item.adDto, pst)
                        }
                        UnionJsonUtils.addTraceId(item.traceId)
                        AdvClickUtils.onAdServiceClick(
                            mContext,
                            item.adDto,
                            item.pdcode,
                            "service_detail",
                            "${item.shopId}-${item.id}",
                            pst
                        )
                        AdvClickUtils.onAdServiceClick(
                            mContext,
                            item.adDto,
                            item.pdcode,
                            "IM",
                            "${item.id}",
                            pst
                        )

                        // 获取机会Id
                        fetChanceId(item) { chanceId, _, _ ->
                            itemClickListener?.onItemChance(item, this@ShowCaseAdapter.data.indexOf(item), chanceId)
                        }
                    }
                })
                // Whole-card clicks report layoutPosition at click time rather than the position
                // at bind time.
                holder.itemView.setOnClickListener {
                    itemClickListener?.onItemClick(item, holder.layoutPosition)
                }

                //服务名称
                val tvSerName: MediumBoldTextView = holder.getView<MediumBoldTextView>(R.id.tv_service_name)
                //价格

                val servicePriceAbandon = holder.getView<TextView>(R.id.tv_service_abandon_price)
                val servicePrice = holder.getView<TextView>(R.id.tv_service_price)
                val servicePriceFuhao = holder.getView<TextView>(R.id.tv_service_price_fuhao)
                val servicePriceUnit = holder.getView<TextView>(R.id.tv_service_price_unit)
                // The currency symbol starts hidden, and the zero-price check below decides its
                // final state.
                servicePriceFuhao.visibility = View.GONE

                // This branch applies when the first activity has a price. The struck-through
                // original price text is filled in while its view stays hidden, and the activity
                // price is shown with a trailing ".00" or ".0" removed: "99.00" becomes "99",
                // "99.0" becomes "99", and "99.50" is unchanged.
                if (item.activityList != null && item.activityList.size > 0 && item.activityList[0]?.activityPrice?.origin != null) {
                    servicePriceAbandon.visibility = View.GONE
                    servicePriceAbandon.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    //价格 单位
                    val rl_activity_icon: RelativeLayout =
                        holder.getView<RelativeLayout>(R.id.rl_activity_icon)
                    rl_activity_icon.visibility = View.VISIBLE
                    if (item == null) {
                        servicePriceAbandon.text = "需服务商报价"
                    } else {
                        val price = item.price
                        if (!price?.origin.isNullOrEmpty()) {
                            servicePriceAbandon.text =
                                "${price?.format.string()}${price?.unitFormat.string()}"
                        }else {
                            servicePriceAbandon.text = ""
                        }
                    }

                    servicePriceFuhao.visibility = View.VISIBLE
                    //            服务价格   活动价格
                    val origin = item.activityList[0]?.activityPrice?.origin
                    servicePrice.text = origin?.removeSuffix(".00")?.removeSuffix(".0")
                    //            服务单位
                    servicePriceUnit.text = item.activityList[0]?.activityPrice?.unit.string()
                } else {
                    servicePriceAbandon.visibility = View.GONE
                    val rl_activity_icon: RelativeLayout =
                        holder.getView<RelativeLayout>(R.id.rl_activity_icon)
                    rl_activity_icon.visibility = View.GONE
                    if (item == null) {
                        servicePrice.text = "需服务商报价"
                    } else {
                        // Without an activity price, the regular price origin is shown with the
                        // same trailing zeros removed, and the unit comes from unitFormat.
                        val price = item.price
                        if (!price?.origin.isNullOrEmpty()) {
                            servicePriceFuhao.visibility = View.VISIBLE

                            servicePrice.text = price?.origin!!.removeSuffix(".00").removeSuffix(".0") ?: ""
                            //            服务单位
                            servicePriceUnit.text = price?.unitFormat.string()
                        }
                    }
                }

                // 价格为0时的特殊展示
                if (servicePrice.text == "0") {
                    if (item.tags != null && item.tags.containsKey("t_zmn")) {
                        servicePrice.text = "30"
                        servicePriceUnit.text = "/起"
                        servicePriceFuhao.visibility = View.VISIBLE
                        servicePriceUnit.visibility = View.VISIBLE
                        servicePriceFuhao.text = "￥"
                    } else {
                        servicePrice.text = "费用面议"
                        servicePriceFuhao.visibility = View.INVISIBLE
                        servicePriceUnit.visibility = View.GONE
                        servicePriceFuhao.text = ""
                    }
                } else {
                    servicePriceFuhao.visibility = View.VISIBLE
                    servicePriceFuhao.text = "￥"
                    servicePriceUnit.visibility = View.VISIBLE
                }
                //广告
                val tvAdLabel = holder.getView<TextView>(R.id.tv_ad)
                // The ad label is shown only when the ad id is non-empty.
                tvAdLabel.visibility = if (!item.adDto?.adId.isNullOrEmpty()) View.VISIBLE else View.GONE
                //图标
                val iconList = arrayListOf<String>()
                holder.getView<ImageView>(R.id.tv_festival).visibility = View.GONE
                if (item.activityList != null && item.activityList.size > 0 && item.activityList[0]?.icon != null) {
                    item.activityList[0]?.icon?.let {
                        iconList.add(it)
                    }
                }

                // t_zmn 标签图标
                if (item.tags != null && item.tags.containsKey("t_zmn")) {
                    iconList.add(
                        "https://rms.market.example/v2/resource/redirect?key=202409030003/2024/12/17/e311cad03b794cffa3141359d6a24efc.png"
                    )
                }
                val name = item.name ?: "暂无"
                if (item.shopVO != null && item.shopVO?.shopType == 1) {
                    val iconRes = intArrayOf(R.drawable.icon_office_dirct)
                    val utils = TextViewImageUtil()
                    utils.setDrawableHightText(mContext, tvSerName, name, iconRes)
                } else {
                    val utils = TextViewImageUtil()
                    utils.setDrawableText(mContext, tvSerName, name, iconList, item.standard)
                }

                var tvRankRank = holder.getView<TextView>(R.id.tv_bangdan_paiming_name)
                var ivBrandRankRank = holder.getView<ImageView>(R.id.iv_brand_flag_icon)
                var llParent = holder.getView<LinearLayout>(R.id.ll_bangdan_container)
                var llRank = holder.getView<LinearLayout>(R.id.ll_bangdan_flage)
                var tv_rank_paiming = holder.getView<TextView>(R.id.tv_bangdan_paiming_ranking)

                // The ranking strip shows only when the leaderboard has a non-empty name. Clicking
                // it opens service detail with the leaderboard, ad data and pst.
                if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
                    llParent.visibility = View.VISIBLE
                    llParent.setOnClickListener {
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
                    val rankName = item.leaderboard.leaderboardName
                    val rankLength = rankName.length

                    // Names longer than 13 characters are split: the first 8 go in one view and
                    // "..." plus the last 4 go in the other. For example, a 15-character name
                    // "ABCDEFGHIJKLMNO" shows "ABCDEFGH" and "...LMNO". Both branches do the same
                    // thing, and names of up to 13 characters are shown whole.
                    if (rankLength > 13 && rankLength <= 17) {
                        val display8 = rankName.substring(0, 8)
                        val display4 = rankName.substring(rankLength - 4, rankLength)
                        tvRankRank.text = display8
                        tv_rank_paiming.visibility = View.VISIBLE
                        tv_rank_paiming.text = "...$display4"
                    } else if (rankLength > 17) {
                        val display8 = rankName.substring(0, 8)
                        val display4 = rankName.substring(rankLength - 4, rankLength)
                        tvRankRank.text = display8
                        tv_rank_paiming.visibility = View.VISIBLE
                        tv_rank_paiming.text = "...$display4"
                    } else {
                        tvRankRank.text = item.leaderboard.leaderboardName
                        tv_rank_paiming.visibility = View.GONE
                    }
                    // Type "1" hides the brand flag and uses a 10dp left margin, and type "7" uses
                    // 2dp. Any other value leaves the background, icon and margin as they are.
                    when (item.leaderboard.rankingType) {
                        "1" -> {
                            ivBrandRankRank.visibility = View.GONE
                            llRank.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                            val params = tvRankRank.layoutParams as LinearLayout.LayoutParams
                            params.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                            tvRankRank.layoutParams = params
                        }
                        "7" -> {
                            llRank.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                            val params = tvRankRank.layoutParams as LinearLayout.LayoutParams
                            params.leftMargin = ZbjConvertUtils.dip2px(mContext, 2f)
                            tvRankRank.layoutParams = params
                        }
                    }
                } else {
                    llParent.visibility = View.GONE
                }

                // 放心购图标
                val iv_fangxingou = holder.getView<ImageView>(R.id.iv_fangxingou)
                // The icon shows only when the pro config is cached. The icon URL comes from that
                // cached config.
                if (item.easyBy == true) {
                    val cacheDatum =
                        ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                    if (cacheDatum != null) {
                        iv_fangxingou.visibility = View.VISIBLE
                        val mData = cacheDatum as GetProConfigReponse.Data
                        Glide.with(mContext).load(mData.easyByIcon).into(iv_fangxingou)
                    }
                } else {
                    iv_fangxingou.visibility = View.GONE
                }

                //立即咨询
                if (switchConfig?.consultingState == 1) {
                    if (item?.tags != null && item.tags.containsKey("t_zmn")) {
                        holder.getView<TextView>(R.id.tv_consult).text = "预约上门"
                    }else {
                        holder.getView<TextView>(R.id.tv_consult).text = "立即咨询"
                    }
                    holder.getView<QMUIRoundButton>(R.id.tv_consult).visibility = View.VISIBLE
                }else {
                    holder.getView<QMUIRoundButton>(R.id.tv_consult).visibility = View.GONE
                }
            }
            // Everything in this branch except the row height is skipped when the item or its
            // showcaseItem is null.
            TYPE_CHANCE_SHOWCASE ->{
                item?.also {
                    if (it.showcaseItem != null) {
                        val mainTitle: TextView = holder.getView<TextView>(R.id.tv_mainTitle)
                        mainTitle.text = it.showcaseItem!!.mainTitle ?: ""

                        // 更新内容描述
                        val descText: TextView = holder.getView<TextView>(R.id.tv_descText)
                        // The user's entered text takes precedence over the configured
                        // description, and the button click below uses the same order.
                        descText.text = publishViewContent ?: it.showcaseItem!!.descText ?: ""

                        val subTitle: TextView = holder.getView<TextView>(R.id.tv_subtitle)
                        subTitle.text = it.showcaseItem!!.subTitle ?: ""
                        val buttonText: TextView = holder.getView<TextView>(R.id.buttonText)
                        buttonText.text = it.showcaseItem!!.buttonText ?: ""
                        buttonText.setOnClickListener {
                            val keyword: String = publishViewContent ?: item!!.showcaseItem!!.descText ?: ""
                            // The CMS callback fires only after a non-null prediction response. A
                            // failed request does nothing, and the prediction result itself is not
                            // passed on.
                            keyWordPredicCategory(keyword) {
                                itemClickListener?.onItemCMS(item, data.indexOf(item), 1, keyword)
                            }
                        }
                        if (!TextUtils.isEmpty(it.showcaseItem!!.icon)) {
                            // 中间图标
                            val ivIcon = holder.getView<ImageView>(R.id.iv_middle_search)
                            ZbjImageCache.getInstance().downloadImage(ivIcon, it.showcaseItem!!.icon, R.drawable.default_cover_image)
                        }
                        val ivMiddleSearch = holder.getView<UpRollView>(R.id.up_rollview)
                        // The rolling view gets one TextView per list entry showing its main
                        // title. It is not updated when the list is null or empty.
                        if (it.showcaseItem!!.list != null) {
                            if (it.showcaseItem!!.list!!.size > 0) {
                                val views: MutableList<View> = ArrayList()
                                for (limitList in it.showcaseItem!!.list!!) {
                                    val textView1 = TextView(mContext)
                                    textView1.text = limitList.mainTitle
                                    views.add(textView1)
                                }
                                if (ivMiddleSearch != null) {
                                    ivMiddleSearch.setViews(views)
                                }
                            }
                        }
                    }
                }

                // The height is (WIDTH + 10dp) * 225 / 344 in integer math. For example, 1080 + 30
                // gives 1110, and 1110 * 225 / 344 gives 726.
                holder.itemView.layoutParams.height = (BaseApplication.WIDTH + ZbjConvertUtils.dip2px(mContext, 10f))*225/344
            }
            TYPE_BILLBOARD -> {
                // Old boards are removed before one is added. Services take priority over shops,
                // and nothing is added when both lists are empty.
                if (item?.brandInsertFloorItem != null) {
                    val mLayout = holder.getView<FrameLayout>(R.id.mLayout)
                    mLayout.removeAllViews()
                    if (item.brandInsertFloorItem!!.ftServices!= null && item.brandInsertFloorItem!!.ftServices!!.size > 0) {
                        val serviceboardView = SearchServiceboardView(mContext)
                        serviceboardView.setType(1)
                        serviceboardView.setData(item.brandInsertFloorItem!!)
                        mLayout!!.addView(serviceboardView)
                    }else  if (item.brandInsertFloorItem!!.ftShops!= null && item.brandInsertFloorItem!!.ftShops!!.size > 0) {
                        val mLayout = holder.getView<FrameLayout>(R.id.mLayout)
                        val serviceboardView = SearchShopboardView(mContext)
                        serviceboardView.setType(1)
                        serviceboardView.setData(item.brandInsertFloorItem!!)
                        mLayout!!.addView(serviceboardView)
                    }
                }
            }
            // The footer spans every column of the staggered grid. The cast requires a
            // StaggeredGridLayoutManager and throws a ClassCastException under any other layout
            // manager.
            TYPE_IMG_JYB -> {
                //处理瀑布流布局满屏跨度
                val params :StaggeredGridLayoutManager.LayoutParams
                        = holder.itemView.layoutParams as StaggeredGridLayoutManager.LayoutParams
                params.isFullSpan = true
                // Only true shows the end-of-list text. Both null and false show the loading
                // layout.
                if (isNoData == true){
                    // 没有更多数据
                    holder.getView<LinearLayout>(R.id.layoutLad)?.visibility = View.GONE
                    holder.getView<TextView>(R.id.tvTail)?.visibility = View.VISIBLE
                }else {
                    holder.getView<LinearLayout>(R.id.layoutLad)?.visibility = View.VISIBLE
                    holder.getView<TextView>(R.id.tvTail)?.visibility = View.GONE
                }
                holder.getView<BottomLoadMoreView>(R.id.bottomLoadMoreView)?.initSearchData()
            }
            // The title is cut at its last "$", so "find help$" becomes "find help". The user's
            // text is then appended in a second colour by jointStr.
            TYPE_PUB_SHOWCASE_EMPLOYEE -> {
                var mainTitle: String? = item?.employeeItem?.title
                if (!mainTitle.isNullOrEmpty()) {
                    if (mainTitle.contains("$")) mainTitle = mainTitle.substring(0, mainTitle.lastIndexOf("$"))
                }
                holder.getView<TextView>(R.id.tv_title)?.text = jointStr(mainTitle ?: "", publishViewContent ?: "")

                val subTitle: String? = item?.employeeItem?.mainTitle
                if (!TextUtils.isEmpty(subTitle)) {
                    var descText: String = subTitle ?: ""
                    // Each "&&" in the configured text becomes a line break.
                    if (descText.contains("&&")) descText = descText.replace("&&", "\n")
                    holder.getView<TextView>(R.id.tv_descText)!!.text = descText
                }

                // The "立即查看" default applies only when buttonText is null. An empty string is
                // shown as it is.
                var buttonText: String? = item?.employeeItem?.buttonText ?: "立即查看"
                holder.getView<TextView>(R.id.buttonText)?.text = buttonText
                var ivMiddleSearch: UpRollView? = holder.getView<UpRollView>(R.id.showcase_up_rollview)
                if (item?.employeeItem?.items != null && item.employeeItem?.items!!.size > 0) {
                    val views: MutableList<View> = ArrayList()
                    for (showcaseItem: ConfigureEmployeeSearchFloorResponse.TextLabel? in item.employeeItem?.items!!) {
                        val textView: TextView = TextView(mContext)
                        textView.text = showcaseItem?.mainTitle ?: ""
                        views.add(textView)
                    }
                    ivMiddleSearch?.setViews(views)
                }
                holder.getView<RelativeLayout>(R.id.ll_showcase_employee_pub)?.setOnClickListener(View.OnClickListener {
                    val bundle = Bundle()
                    // Each "$" in the link is replaced with the user's text, or removed when there
                    // is none. The click is logged and the URL added only when the result is
                    // non-empty, but the web bundle opens either way.
                    var url: String? = item?.employeeItem?.imgLinkUrl ?: ""
                    if (url?.contains("$") == true) {
                        url = url.replace("$",publishViewContent?:"")
                    }
                    if (!TextUtils.isEmpty(url)) {
                        ZbjClickManager.getInstance().insertNormalLog(
                            ClickElement(
                                "cloudEmployee",
                                item?.employeeItem?.type.toString()
                            )
                        )

                        bundle.putString("url", url)
                    }
                    ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                })
                // 获取图片设置为背景图
                val itemView = holder.getView<View>(R.id.ll_showcase_container)
                val imgUrl: String? = item?.employeeItem?.imgUrl
                if (!TextUtils.isEmpty(imgUrl)) {
                    // The bitmap loads asynchronously and becomes the container background when it
                    // is ready.
                    Glide.with(mContext).asBitmap().load(imgUrl).into(object : SimpleTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            itemView.background = BitmapDrawable(mContext.resources, resource)
                        }
                    })
                }
            }
            // The grid height follows the number of entries: 3, 2 and 1 map to 253, 180 and 109
            // dp. Any other count keeps the layout's existing params.
            TYPE_RELATE_NEWS -> {
                val llRoot = holder.getView<LinearLayout>(R.id.llRelateNewsGridRoot)
                val size = item?.plInfoInterludeVO?.infoList?.size
                if (size==3){
                    val height = ZbjConvertUtils.dip2px(mContext, 253f)
                    llRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height)
                } else if (size==2){
                    val height = ZbjConvertUtils.dip2px(mContext, 180f)
                    llRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height)
                } else if (size==1){
                    val height = ZbjConvertUtils.dip2px(mContext, 109f)
                    llRoot.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height)
                }
                val tvTitle = holder.getView<TextView>(R.id.tvNewsTitle)
                tvTitle.text= "${item?.plInfoInterludeVO?.keyword}${item?.plInfoInterludeVO?.copyWriting}"
                val rvCardNews = holder.getView<RecyclerView>(R.id.rlvRelate)
                // A new inner adapter and layout manager are attached on every bind of this row.
                val adapter = RelateNewsGridAdapter()
                rvCardNews.layoutManager = LinearLayoutManager(mContext,
                    LinearLayoutManager.VERTICAL,false)
                rvCardNews.adapter = adapter

                adapter.setNewData(item?.plInfoInterludeVO?.infoList)

                // Only clicks on the child root count. pos indexes infoList, and the click is
                // logged with the entry id before its URL opens in the web bundle.
                adapter.setOnItemChildClickListener { _, view, pos ->
                    if (view.id==R.id.llChildRoot){
                        val infoBean = item?.plInfoInterludeVO?.infoList?.get(pos)

                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_consult",infoBean?.id.toString()))

                        val bundle = Bundle()
                        bundle.putString("url", infoBean?.url)
                        ZbjContainer.getInstance().goBundle(mContext,"web", bundle)
                    }
                }
            }
        }

    }

    /**
     * 帮我找吧输入框文字
     */
    fun setTextContent(content: String) {
        // An empty or null-like empty content is ignored, so the previous text stays. Nothing here
        // clears publishViewContent.
        if (!TextUtils.isEmpty(content))
            publishViewContent = content
    }

    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        bundle.putString("url", "https://m.market.example/ensurance")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * 拼接两段文字，分别着色
     */
    private fun jointStr(strCountA: String, strCountB: String): SpannableStringBuilder {
        val str = strCountA + strCountB
        val builder = SpannableStringBuilder(str)
        val spanA = ForegroundColorSpan(Color.parseColor("#333333"))
        val spanB = ForegroundColorSpan(Color.parseColor("#FF6900"))
        try {
            builder.setSpan(spanA, 0, strCountA.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            builder.setSpan(spanB, strCountA.length, str.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return builder
    }

    /**
     * Wraps ChanceIDManager with this page's fixed arguments and forwards chanceId, demandId and
     * isUpdate to the callback, which does nothing by default. An empty category3Id is sent as
     * null; otherwise it is parsed with toInt, which throws on non-numeric text. A null item or
     * category3Id fails at the !!. For shop type 1 the two scene values are transcoded to Int, and
     * other shops get them unchanged. The IM URL is built from the shop id, service id and name.
     */
    fun fetChanceId(
        item: InnerDataBean?,
        callback: (chanceId: String?, demandId: String?, isUpdate: Boolean) -> Unit = { _, _, _ -> }
    ) {
        // 新导购售前售中机会ID获取
        val chanceIDManager = ChanceIDManager()
        chanceIDManager.fetChanceId(  // 搜索结果页获取机会ID
            mContext, "4436",
            if (item?.category3Id?.isEmpty() == true) null else item?.category3Id!!.toInt(),
            item?.category3Name, item?.shopId.toString(),
            mutableListOf(1448, 1461),
            item?.id.toString(), 2, 1, 4,
            if (item?.shopVO?.shopType == 1) 4 else -1,
            "APP直营商城搜索-" + item?.name + "服务-在线咨询",
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[0]).toInt() else FasterIMSceanUtils().scean_5_216_306[0],
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_216_306[1]).toInt() else FasterIMSceanUtils().scean_5_216_306[1],
            item?.name,
            FetIMUrlManager().getImUrl(
                2, item?.shopId.toString() + "", item?.id.toString() + "", null,
                item?.name
            ),
            LogicValueUtils.logicFastpublic[0], null, "APP-search-fw-list-consul"
        ) { chanceId, demandId, isUpdate ->
            callback(chanceId, demandId, isUpdate)
        }
    }

    /**
     * 关键词获取预测分类id
     */
    private fun keyWordPredicCategory(keyWord: String? = null, callback: (ExtraParamsObject) -> Unit) {
        val tina = Tina.build()
        val categoryIdRequest = PredicCategoryRequest()
        categoryIdRequest.demandTitle = keyWord
        categoryIdRequest.publishType = 1
        tina.call(categoryIdRequest).callBack(object : TinaSingleCallBack<ExtraParamsObject> {
            override fun onSuccess(response: ExtraParamsObject?) {
                response?.let { callback(it) }
            }

            override fun onFail(exception: TinaException?) {
            }
        }).request()
    }
}
