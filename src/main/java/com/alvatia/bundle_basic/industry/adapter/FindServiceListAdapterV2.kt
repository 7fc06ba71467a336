/*
 * Backs a RecyclerView list of search-result services, mixing plain service cards with module rows
 * (billboard, banner, quick-publish, feed ad, part-time job) and a single footer row that is
 * always the last position. getItemViewType maps each row's module_id to a layout through
 * getItemLayoutId, and bindData then dispatches on the same view type to fill that layout. Fields
 * such as switchConfig, enSureType, isBasicMode, source and sign are set from outside and read
 * while binding or when a consult click builds a chance request through fetChanceId. One shared
 * AliListPlayer is driven by playVideo and pauseVideo, which track the current row in playPosition
 * and per-row state in videoStateMap, and releaseVideo frees it. Footer text follows
 * mFooter_state, which changeState sets before redrawing only the footer row.
 */
package com.alvatia.bundle_basic.industry.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.ext.toVisibility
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
import com.alvatia.bundle_basic.billboard.NewSearchServiceboardView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.BasicModeServiceDetailInfoActivity
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.publish_demand.v6.model.ExtraParamsObject
import com.alvatia.utils.BasicModeDialogUtil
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

/**
 * The footer is counted outside data, so every index from 0 to data size minus 1 maps to mData and
 * the index equal to the data size is the footer.
 */
class FindServiceListAdapterV2(context: Context, pumSign: String, data: List<SearchServicesNewResponse.InnerDataBean>?, scean: Array<Int>, currentLiveCode: String? = null) : BaseRecyclerAdapter<SearchServicesNewResponse.InnerDataBean>(context, data) {

    /**
     * Kept separately from the base adapter's mContext and used for intents, routing, inflating
     * part-time tags and dp conversions.
     */
    var context: Context = context
    /**
     * Passed unchanged to PublishView.open and to the quick-publish view's service data when a
     * publish row is bound.
     */
    var pumSign: String = pumSign
    /**
     * fetChanceId reads entries 0 and 1, so the array must hold at least two values before any
     * consult click.
     */
    var scean: Array<Int> = scean
    /**
     * Forwarded as is to the chance request built in fetChanceId.
     */
    var currentLiveCode: String? = currentLiveCode
    /**
     * Passed as the last argument of the chance request in fetChanceId.
     */
    var sign: String? = null
    var pubIndex: Int = 0
    /**
     * When true, consult clicks show a dialog instead of opening chat, and card clicks open
     * BasicModeServiceDetailInfoActivity instead of the standard detail page.
     */
    var isBasicMode: Boolean = false
    /**
     * Set together with currentPreferentialTypeList by setChanceParameter and read only by
     * fetChanceId.
     */
    var source: String? = null
    var currentPreferentialTypeList: List<Int>? = null
    /**
     * Switches that decide whether the consult button, star badge and rating block show; the star
     * and rating switches have separate fields for shops whose shopType is 1.
     */
    var switchConfig: SwitchConfig? = SwitchConfig()
    /**
     * When false, the footer hides all of its progress, text and bottom views whatever
     * mFooter_state is.
     */
    var isNeedMoreUi: Boolean = true
    /**
     * A value of 1 gives the footer's bottom view a 180dp bottom margin.
     */
    var isFromHomePage: Int? = null
    /**
     * The value 4, combined with shopType 1, switches tag layout, price colour, consult button
     * colours and the fangxingou icon to a separate style.
     */
    var enSureType: Int? = null
    /**
     * Template for the chance description, where the literal "XX" is replaced by the service name;
     * when null a fixed description built from the name is used.
     */
    var officeDesStr:String? = null
    var publishDemandSign: String? = null
    /**
     * Set only through setTextContent, which ignores empty text, and pushed into the quick-publish
     * view as its default text.
     */
    private var publishViewContent:String? =  null

    //视频播放状态管理
    var videoStateMap: MutableMap<Int, FindServiceCardAdapterV2.VideoState> = mutableMapOf()

    //视频播放实例
    private var playPosition = -1
    /**
     * Surfaces keyed by adapter position; playVideo removes an entry whose surface is no longer
     * valid.
     */
    private val videoSurfaceMap: MutableMap<Int, Surface> = mutableMapOf()
    /**
     * One player shared by all rows, so only the row in playPosition can be playing at a time.
     */
    private var mAliListPlayer: AliListPlayer? = null

    /**
     * Builds the shared player from the weakly held top activity; any exception is caught, leaving
     * mAliListPlayer null, and because every player call below goes through ?. they then do
     * nothing.
     */
    init {
        try {
            mAliListPlayer = AliPlayerFactory.createAliListPlayer(BaseApplication.weakTopActivity.get())
            mAliListPlayer?.run {
                // Fills the surface while keeping aspect ratio, loops silently and never starts on
                // prepare; playVideo calls start itself.
                scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
                isLoop = true
                isMute = true
                isAutoPlay = false
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Switches playback to position: the old row is paused first, then the row's URL from
     * videoStateMap is loaded. It only starts playing when a valid surface exists. Without one,
     * the source is just prepared.
     */
    fun playVideo(position: Int){
        // Returning early keeps a repeated call for the same row from restarting its video.
        if (playPosition == position)   return
        // Must run before playPosition changes, because pauseVideo clears the flag of the row held
        // in playPosition.
        pauseVideo()
        playPosition = position
        // The surface is read before the stale entry is removed, so the check below still sees it
        // as invalid and takes the prepare-only path.
        val surface = videoSurfaceMap[position]
        if (surface != null && !surface.isValid){
            videoSurfaceMap.remove(position)
        }
        // With a valid surface the player renders into it, prepares the URL, starts, and the row's
        // state is marked playing.
        if (surface != null && surface.isValid){
            mAliListPlayer?.setSurface(surface)
            videoStateMap[position]?.run {
                url?.run {
                    val urlSource = UrlSource()
                    urlSource.uri = this
                    mAliListPlayer?.setDataSource(urlSource)
                    mAliListPlayer?.prepare()
                    mAliListPlayer?.start()
                    isPlaying = true
                }
            }
        }else{
            // No usable surface: the source is only set and prepared, without start, and isPlaying
            // stays false.
            videoStateMap[position]?.run {
                url?.run {
                    val urlSource = UrlSource()
                    urlSource.uri = this
                    mAliListPlayer?.setDataSource(urlSource)
                    mAliListPlayer?.prepare()
                }
            }
        }
        // Redraws the row so its binding can reflect the new videoStateMap state.
        notifyItemChanged(position)
    }

    /**
     * Does nothing when no row is active (playPosition -1); otherwise pauses the player, clears
     * that row's isPlaying flag and resets playPosition to -1.
     */
    fun pauseVideo(){
        if (playPosition != -1){
            mAliListPlayer?.pause()
            videoStateMap[playPosition]?.isPlaying = false
            playPosition = -1
        }
    }

    /**
     * Frees the shared player; nothing here recreates it, so this belongs at the end of the
     * adapter's use.
     */
    fun releaseVideo(){
        mAliListPlayer?.release()
    }

    /**
     * module_id values that select a dedicated layout; any other value falls back to view type 0,
     * and 1 is kept for the footer.
     */
    companion object{
        val TYPE_BANNER = 6
        val TYPE_PUBLISH = 5
        val TYPE_BILLBOARD = 9  //大家都在找
        val TYPE_CSJ: Int = 13  //广告
        val TYPE_PARTJOB: Int = 14  //兼职

    }

    /**
     * True once changeState has set the footer to -1, the state whose footer text is the finish
     * message.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == -1
    }

    /**
     * Redraws only position mData.size, the footer. For example, with 10 data rows the footer sits
     * at position 10.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The last position always gets type 1 before mData is read, which avoids indexing past the
     * data. Rows whose module_id is one of the five known types keep it as their view type, and
     * all others become 0.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position + 1 == itemCount) 1 else {
            when (mData[position].module_id) {
                TYPE_CSJ -> mData[position].module_id
                TYPE_BANNER -> mData[position].module_id
                TYPE_BILLBOARD -> mData[position].module_id
                TYPE_PUBLISH -> mData[position].module_id
                TYPE_PARTJOB -> mData[position].module_id
                else -> 0
            }
        }
    }

    /**
     * Type 1 is not listed, so the footer gets the load-more layout through the else branch, as
     * does any unknown type.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        val layout: Int
        when (viewType) {

            0//普通
            -> layout = R.layout.item_searchservices_new
            TYPE_BILLBOARD//大家都在搜
            -> {
                layout = R.layout.item_billboard_find_services

            }
            TYPE_BANNER//Banner
            -> {
                layout = R.layout.item_banner_container

            }
            TYPE_CSJ//csj
            -> {
                layout = R.layout.item_banner_csj

            }
            TYPE_PUBLISH//快发
            -> {
                layout = R.layout.item_searchresult_middle_publish_2


            }

             TYPE_PARTJOB//兼职
            -> {
                layout = R.layout.item_search_partjob
            }
            else -> layout = R.layout.layout_vistor_load_more
        }
        return layout
    }

    /**
     * One more than the data size for the trailing footer row.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Binds one row by its view type. Type 0 draws a service card, or a skeleton when the bean has
     * no id. Module types fill their own layouts, and any other type draws the footer from
     * mFooter_state.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, info: SearchServicesNewResponse.InnerDataBean?) {

        // getItemViewType is called again in each branch below, and all branches share the same
        // rule that the last position is the footer.
        if (getItemViewType(position) == 0) {
            // A type 0 row with a positive module_id is a module this adapter has no layout for,
            // so both the card and the skeleton are hidden and the row takes no visible space.
            if (info != null && info.module_id > 0) {
                holder.getView<View>(R.id.root_lay)!!.visibility = View.GONE
                holder.getView<View>(R.id.iv_bone)!!.visibility = View.GONE

            } else if (info != null && info.id != 0){
                // Collects at most one activity icon further down; it is passed to setDrawableText
                // before that icon is added.
                val infoList = ArrayList<String>()
                // Rows are recycled, so every view touched below is set to a value on every bind
                // instead of being left from an earlier row.
                holder.getView<View>(R.id.root_lay)!!.visibility = View.VISIBLE
                holder.getImageView(R.id.iv_bone)!!.visibility = View.GONE
                // The cover image is only requested when the URL is non-null; otherwise the view
                // keeps what it already shows.
                val coverPic = info.coverPic
                if (coverPic != null) {
                    ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.img_service), coverPic, R.drawable.default_cover_image)
                }
                // A null name falls back to fixed placeholder text.
                var name = info.name
                if (name == null) name = "暂无"
                val tvName: MediumBoldTextView = holder.getView(R.id.tv_service_name) as MediumBoldTextView
                // Shops with shopType 1 get the name drawn with the office icon; all others go
                // through setDrawableText with infoList and the standard flag.
                if(info.shopVO?.shopType == 1){
                    val idres = intArrayOf(R.drawable.icon_office_dirct)
                    TextViewImageUtil().setDrawableHightText(mContext, tvName, name, idres)

                }else {
                    TextViewImageUtil().setDrawableText(mContext, tvName, name, infoList, info.standard)

                }

                // The avatar is loaded only for a non-empty URL, with a default drawable as the
                // placeholder.
                if(info.shopVO?.avatar!=null&&!TextUtils.isEmpty(info.shopVO?.avatar)){
                    info.shopVO?.avatar?.let {
                        ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.iv_shop_header),
                                it,R.drawable.icon_default_pig)
                    }
                }

                //广告
                val adTv: TextView = holder.getTextView(R.id.tv_ad)
                // The ad label shows only when the row carries a non-empty ad id.
                if(!TextUtils.isEmpty(info.adDto?.adId)){
                    adTv.visibility = View.VISIBLE
                }else{
                    adTv.visibility = View.GONE
                }

                // Children are cleared first because recycled holders would otherwise pile tags
                // from earlier rows on top of the new ones.
                val qfl_tag = holder.getView(R.id.qfl_tag) as QMUIFloatLayout
                qfl_tag.removeAllViews()
                if (info.ext != null && !info.ext.isNullOrEmpty()) {
                    qfl_tag.visibility = View.VISIBLE
                    // One inflated chip per ext entry; a null entry still gets a chip, with empty
                    // text.
                    for (item in info.ext!!) {
                        // The v3 chip layout is used only when enSureType is 4 and the shop's
                        // shopType is 1.
                        val layoutRes =
                            if (enSureType == 4
                                && info.shopVO?.shopType == 1) R.layout.new_item_auth_tag_v3 else R.layout.new_item_auth_tag_v2
                        val layout = View.inflate(qfl_tag.context,  layoutRes, null) as LinearLayout
                        val tagDes = layout.findViewById<TextView>(R.id.tv_lable_content)
                        tagDes.text = item?.valueTag ?: ""
                        qfl_tag.addView(layout)
                    }
                } else {
                    qfl_tag.visibility = View.GONE
                }

                // The chat icon follows the shop's chat flag, and a missing shopVO hides it.
                if (info.shopVO?.chat == true) {
                    holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
                } else {
                    holder.getImageView(R.id.iv_chat).visibility = View.GONE
                }
                // A missing shop name falls back to placeholder text, and the result goes through
                // ShowUtils.getHighLightShowV2 with the given colour.
                holder.getTextView(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(string(info.shopName, "暂无"), "#FFFFF2AD")
                val llEvaluate = holder.getView<View>(R.id.ll_evaluate)
                val llOfficeStart = holder.getView<View>(R.id.llOfficeStart)
                val tvOfficeStartLevel = holder.getView<View>(R.id.tvOfficeStartLevel)
                val llNoOfficeStart = holder.getView<View>(R.id.llNoOfficeStart)
                val tvNoDirectStartLevel = holder.getView<View>(R.id.tvNoDirectStartLevel)
                val llOfficeShopLevel = holder.getView<View>(R.id.llOfficeShopLevel)
                // The rating block is first shown only for a score above 0.0. shopType 1 writes
                // the score into the office variant, any other shop into the plain one. The switch
                // logic further down may hide it again.
                if (info.shopVO?.score?.proto!=null&&info.shopVO?.score?.proto!! >0.0F) {
                    llEvaluate.visibility = View.VISIBLE
                    if(info.shopVO?.shopType==1){
                        llOfficeStart.visibility = View.VISIBLE
                        llNoOfficeStart.visibility = View.GONE
                        (tvOfficeStartLevel as TextView).text = info.shopVO?.score?.proto.toString()
                    }else{
                        llOfficeStart.visibility = View.GONE
                        llNoOfficeStart.visibility = View.VISIBLE
                        (tvNoDirectStartLevel as TextView).text = info.shopVO?.score?.proto.toString()
                    }
                } else {
                    llEvaluate.visibility = View.GONE
                }

                //联系服务商显示立即咨询
                if (switchConfig?.consultingState == 1) {
                    // With consulting on, the button label depends on whether the tags map has the
                    // key t_zmn.
                    if (info.tags?.containsKey("t_zmn") == true) {
                        holder.getTextView(R.id.tv_consult).text = "预约上门"
                    } else {
                        holder.getTextView(R.id.tv_consult).text = "立即咨询"
                    }
                    holder.getView<View>(R.id.tv_consult)!!.visibility = View.VISIBLE
                } else {
                    holder.getView<View>(R.id.tv_consult)!!.visibility = View.GONE
                }
                // The divider hides only when the consult button is off and there is no shop data
                // at all.
                if (switchConfig?.consultingState != 1 && info.shopVO == null) {
                    holder.getView<View>(R.id.imSpaceLine)!!.visibility = View.GONE
                } else {
                    holder.getView<View>(R.id.imSpaceLine)!!.visibility = View.VISIBLE
                }
                // Star badge: needs a star origin of at least 3 and a format text of at least two
                // characters, and then shows only the first two characters. For example, origin 4
                // and format "金牌店铺" shows "金牌".
                if (info.shopVO?.star?.origin != null && info.shopVO?.star?.origin!! >= 3) {
                    if (info.shopVO?.star?.format != null && !TextUtils.isEmpty(info.shopVO?.star?.format)) {
                        if (info.shopVO?.star?.format!!.length >= 2) {
                            llOfficeShopLevel.visibility = View.VISIBLE
                            (llOfficeShopLevel as QMUIRoundButton).setText(info.shopVO?.star?.format!!.subSequence(0,2))
                        } else {
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    } else {
                        llOfficeShopLevel.visibility = View.GONE
                    }

                } else {
                    llOfficeShopLevel.visibility = View.GONE
                }
                // Chooses between star badge and rating. shopType 1 shops use zyStarState and
                // zyDsrState, all others use starState and dsrState. When the star switch is 1 and
                // the badge is visible, the badge wins and the rating hides. Otherwise the rating
                // stays only when the dsr switch is 1 and it was already visible, and in every
                // other case both hide.
                if(info.shopVO!=null&&info.shopVO?.shopType==1){
                    // Example: zyStarState 1 with a star origin of 2 leaves the badge hidden, so
                    // with zyDsrState 1 and a score of 4.8 the rating stays visible.
                    if(switchConfig?.zyStarState == 1){
                        if(llOfficeShopLevel.visibility == View.VISIBLE){
                            llOfficeShopLevel.visibility = View.VISIBLE
                            llEvaluate.visibility = View.GONE
                        }else{
                            if(switchConfig?.zyDsrState == 1){
                                if(llEvaluate.visibility == View.VISIBLE){
                                    llOfficeShopLevel.visibility = View.GONE
                                    llEvaluate.visibility = View.VISIBLE
                                }else{
                                    llEvaluate.visibility = View.GONE
                                    llOfficeShopLevel.visibility = View.GONE
                                }
                            }else{
                                llEvaluate.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        }

                    }else{
                        if(switchConfig?.zyDsrState == 1){
                            if(llEvaluate.visibility == View.VISIBLE){
                                llOfficeShopLevel.visibility = View.GONE
                                llEvaluate.visibility = View.VISIBLE
                            }else{
                                llEvaluate.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }

                        }else{
                            llEvaluate.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }
                } else{
                    // Same decision as above for shops that are not shopType 1, using starState
                    // and dsrState.
                    if(switchConfig?.starState == 1){
                        if(llOfficeShopLevel.visibility == View.VISIBLE){
                            llOfficeShopLevel.visibility = View.VISIBLE
                            llEvaluate.visibility = View.GONE
                        }else{
                            if(switchConfig?.dsrState == 1){
                                if(llEvaluate.visibility == View.VISIBLE){
                                    llOfficeShopLevel.visibility = View.GONE
                                    llEvaluate.visibility = View.VISIBLE
                                }else{
                                    llEvaluate.visibility = View.GONE
                                    llOfficeShopLevel.visibility = View.GONE
                                }
                            }else{
                                llEvaluate.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        }

                    }else{
                        if(switchConfig?.dsrState == 1){
                            if(llEvaluate.visibility == View.VISIBLE){
                                llOfficeShopLevel.visibility = View.GONE
                                llEvaluate.visibility = View.VISIBLE
                            }else{
                                llEvaluate.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }

                        }else{
                            llEvaluate.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }
                }

                val tv_score = holder.getTextView(R.id.tv_score)
                val tv_sale_num = holder.getTextView(R.id.tv_sale_num)
                val tv_price = holder.getTextView(R.id.tv_service_abandon_price)
                val rl_activity_icon = holder.getView(R.id.rl_activity_icon) as RelativeLayout
                val ll_salecount_container = holder.getView<View>((R.id.ll_salecount_container))
                // The sales and comment blocks show only for counts above 0. Their texts fall back
                // to "0", so a hidden block still holds a value.
                ll_salecount_container.visibility = (info.saleCount?.origin != null && info.saleCount?.origin!! > 0).toVisibility()
                val ll_score = holder.getView<View>((R.id.ll_score))
                ll_score.visibility = (info.commentCount?.origin != null && info.commentCount?.origin!! > 0).toVisibility()
                tv_sale_num.text = string(info.saleCount?.format, "0")
                tv_score.text = string(info.commentCount?.format, "0")

                // The consult click listener is replaced on each bind, so it always acts on the
                // bean bound last.
                val tvConsult = holder.getView(R.id.tv_consult) as QMUIRoundButton
                tvConsult.setOnClickListener {
                    // A fast repeated tap is dropped before any report or navigation.
                    if (QQUtils.isFastClick()) {
                        return@setOnClickListener
                    }
                    // In basic mode only the dialog opens: no ad report, no trace id, no chance
                    // request.
                    if (isBasicMode) {
                        BasicModeDialogUtil().showDialog(mContext)
                    } else {
                        //广告点面上报
                        if(info.adDto?.adId!=null){
                            AdvClickUtils.onAdvClick(info.adDto,
                                info.pst)
                        }
                        // The trace id is added before the two service-click reports. The first
                        // report uses the key "shopId-id", for example "88-1024", and the second
                        // uses only the service id.
                        UnionJsonUtils.addTraceId(info.traceId)
                        AdvClickUtils.onAdServiceClick(mContext, info.adDto,info.pdcode,"service_detail",
                            info.shopId.toString() +"-"+ info.id, info.pst)
                        AdvClickUtils.onAdServiceClick(mContext, info.adDto,info.pdcode,"IM",
                            info.id.toString(), info.pst)
                        // The chance id and the success flag are ignored; a web page opens only
                        // when the returned IM URL is non-empty.
                        fetChanceId(info) { _, imUrl, _ ->
                            if (!imUrl.isNullOrEmpty()) {
                                val bundle = Bundle()
                                bundle.putString("url", imUrl)
                                ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
                            }
                        }
                    }
                }
                // The card click reports the ad, trace and service-detail click whatever the mode,
                // and only then picks the detail screen.
                holder.getView<View>(R.id.root_lay).setOnClickListener {
                    //广告点面上报
                    if(info.adDto?.adId!=null){
                        AdvClickUtils.onAdvClick(info.adDto,
                            info.pst)
                    }

                    UnionJsonUtils.addTraceId(info.traceId)
                    AdvClickUtils.onAdServiceClick(context, info.adDto,info.pdcode, "service_detail",
                        info.shopId.toString() +"-"+ info.id, info.pst)
                    if (!isBasicMode) {
                        ServiceDetailStandardActivity.open(context, info.id.toString(), false,
                                info.shopId.toString(), false, info.standardVersion, info.leaderboard, info.adDto,info.pst)
                    } else {
                        // Basic mode passes only the service id, shop id and leaderboard to the
                        // basic detail activity; the ad data and position are not sent.
                        val intent = Intent(mContext, BasicModeServiceDetailInfoActivity::class.java)
                        intent.putExtra("serviceId", info.id.toString())
                        intent.putExtra("shopId", info.shopId.toString())
                        intent.putExtra("leaderboard", info.leaderboard)
                        mContext.startActivity(intent)
                    }
                }

                // Only the first activity's icon is collected, and only when it is non-null.
                if (info.activityList != null && info.activityList.size > 0) {
                    if (info.activityList?.get(0)?.icon != null) {
                        infoList.add(info.activityList?.get(0)?.icon!!)
                    }
                }
                // The currency sign starts hidden, and only branches below that show a price make
                // it visible again.
                holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.GONE

                // Activity price branch: the normal price is struck through as the old price, and
                // the first activity's price is shown at 18sp with its unit.
                if (info.activityList != null && info.activityList.size > 0 && info.activityList?.get(0)?.activityPrice?.origin != null) {
                    tv_price.visibility = View.VISIBLE
                    rl_activity_icon.visibility = View.VISIBLE
                    // Assigning flags replaces all paint flags with strike-through alone instead
                    // of adding it to the existing ones.
                    tv_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    if (info == null) {
                        tv_price.text = "需服务商报价"
                    } else if (info.price?.origin.isNullOrEmpty()) {
                        tv_price.text = ""
                    } else {
                        tv_price.text = "${info.price?.format}${string(info.price?.unitFormat)}"
                    }
                    holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                    // Trailing ".00" or ".0" is cut off. For example, "99.00" becomes "99", "99.0"
                    // becomes "99", and "99.50" is unchanged.
                    holder.getTextView(R.id.tv_service_price).text = info.activityList[0].activityPrice.origin?.removeSuffix(".00")?.removeSuffix(".0")
                    holder.getTextView(R.id.tv_service_unit).text = string(info.activityList[0].activityPrice.unit)
                    holder.getTextView(R.id.tv_service_price).textSize = 18F
                } else {
                    // No activity price: the struck-through price and activity icon hide, and the
                    // main price comes from info.price.
                    tv_price.visibility = View.GONE
                    rl_activity_icon.visibility = View.GONE
                    if (info == null) {
                        holder.getTextView(R.id.tv_service_price).text = "需服务商报价"
                        holder.getTextView(R.id.tv_service_price).textSize = 17F
                    } else if (info.price?.unit.isNullOrEmpty()) {
                        // With no unit only the trimmed origin is shown, at 18sp, and the currency
                        // sign stays hidden unless the "0" check below changes it.
                        holder.getTextView(R.id.tv_service_price).text = info.price?.origin?.removeSuffix(".00")?.removeSuffix(".0").toString()
                        holder.getTextView(R.id.tv_service_price).textSize = 18F
                    } else {
                        holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                        holder.getTextView(R.id.tv_service_price).text = info.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                        holder.getTextView(R.id.tv_service_price).textSize = 17F
                        holder.getTextView(R.id.tv_service_unit).text = string(info.price?.unitFormat)
                    }
                    // Runs after the trim, so an origin of "0.00" or "0.0" also reaches this check
                    // as "0".
                    if (holder.getTextView(R.id.tv_service_price).text == "0") {
                        // For a zero price, rows whose tags hold t_zmn show a fixed starting price
                        // of 30 with a suffix unit. Other rows hide the sign and show text instead
                        // of a number.
                        if(info.tags?.containsKey("t_zmn") == true){
                            holder.getTextView(R.id.tv_service_price).text = "30"
                            holder.getTextView(R.id.tv_service_unit).text = "/起"
                            holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                        }else{
                            holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.GONE
                            holder.getTextView(R.id.tv_service_price).text = "费用面议"
                        }
                    } else {
                        holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                    }
                }
                // The special style (enSureType 4 and shopType 1) uses red price text and a dark
                // stroke and fill on the consult button; every other row resets to orange, so
                // recycled rows never keep the other style.
                if(enSureType == 4 && info.shopVO?.shopType == 1){
                    holder.getTextView(R.id.tv_service_price).setTextColor(Color.parseColor("#E30505"))
                    holder.getTextView(R.id.tv_service_price_fuhao).setTextColor(Color.parseColor("#E30505"))
                    var qmuiRoundButtonDrawable :QMUIRoundButtonDrawable? = null
                    // The cast assumes the consult button's background is a
                    // QMUIRoundButtonDrawable, as QMUIRoundButton sets it up.
                    qmuiRoundButtonDrawable =  tvConsult.getBackground() as QMUIRoundButtonDrawable
                    qmuiRoundButtonDrawable?.setStrokeData(ZbjConvertUtils.dip2px(mContext,0.5f),
                        ColorStateList.valueOf(Color.parseColor("#1A0000"))
                    )
                    qmuiRoundButtonDrawable?.setBgData(ColorStateList.valueOf(Color.parseColor("#1A0000")))

                }else{
                    holder.getTextView(R.id.tv_service_price).setTextColor(Color.parseColor("#ff6900"))
                    holder.getTextView(R.id.tv_service_price_fuhao).setTextColor(Color.parseColor("#ff6900"))
                    var qmuiRoundButtonDrawable :QMUIRoundButtonDrawable? = null
                        qmuiRoundButtonDrawable =  tvConsult.getBackground() as QMUIRoundButtonDrawable
                    qmuiRoundButtonDrawable?.setStrokeData(ZbjConvertUtils.dip2px(mContext,0.5f),
                        ColorStateList.valueOf(Color.parseColor("#ff6900"))
                    )
                    qmuiRoundButtonDrawable?.setBgData(ColorStateList.valueOf(Color.parseColor("#ff6900")))

                }
                val tv_bangdan_paiming_name = holder.getView(R.id.tv_bangdan_paiming_name) as TextView
                val tv_bangdan_paiming_ranking = holder.getView(R.id.tv_bangdan_paiming_ranking) as TextView
                val ll_bangdan_flage = holder.getView(R.id.ll_bangdan_flage) as LinearLayout
                val ll_bangdan_container = holder.getView(R.id.ll_bangdan_container) as LinearLayout
                // INVISIBLE rather than GONE, so the row keeps the leaderboard line's space when
                // there is none.
                if (info.leaderboard == null || TextUtils.isEmpty(info.leaderboard?.leaderboardName)) {
                    ll_bangdan_container.visibility = View.INVISIBLE
                } else {
                    ll_bangdan_flage.visibility = View.VISIBLE
                    ll_bangdan_container.visibility = View.VISIBLE
                    ll_bangdan_flage.setOnClickListener {
                        ServiceDetailStandardActivity.open(context, info.id.toString(), false,
                                info.shopId.toString(), false, info.standardVersion, info.leaderboard, info.adDto,info.pst)
                    }
                    // The name is non-empty here because of the check above, so the !! cannot hit
                    // null.
                    val lengths = info.leaderboard?.leaderboardName?.length!!
                    // Names of 26 characters or more are split: the first 19 characters, then
                    // "..." and the last 4. For example, a 30-character name shows characters 0 to
                    // 18, then "...", then characters 26 to 29.
                    if(lengths >= 26) {
                        tv_bangdan_paiming_name.text = info.leaderboard?.leaderboardName!!.substring(0,19)
                        tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                        tv_bangdan_paiming_ranking.text = "..." + info.leaderboard?.leaderboardName!!.substring(lengths-4,lengths)

                    }else {
                        tv_bangdan_paiming_name.text = info.leaderboard?.leaderboardName
                        tv_bangdan_paiming_ranking.visibility = View.GONE

                    }

                }

                // The icon shows one of two images: a bundled drawable for the special style, or a
                // remote image when the service is easyBy.
                val fangxingou_tv: ImageView = holder.getImageView(R.id.iv_fangxingou)
                // The bundled drawable is decoded on every bind of such a row, and the view is
                // shown even if decoding returns null.
                if(enSureType == 4 && info.shopVO?.shopType == 1){
                    val bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_fangxingou_office)
                    if(bitmap != null){
                        fangxingou_tv.setImageBitmap(bitmap);

                    }
                    fangxingou_tv.visibility = View.VISIBLE
                }else{
                    if (info.easyBy) {
                        // The easyBy icon URL comes from the cached PRO_CONFIG model; without that
                        // cache entry the view's visibility is left unchanged.
                        val modelData = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                        if (modelData != null) {
                            fangxingou_tv.visibility = View.VISIBLE
                            val proConfigData = modelData as GetProConfigReponse.Data
                            Glide.with(mContext)
                                .load(proConfigData.easyByIcon)
                                .into(fangxingou_tv)
                        }
                    } else {
                        fangxingou_tv.visibility = View.GONE
                    }
                }


                //展示商品标签列表／方形购 的LinearLayout

                if (!info.easyBy && (info.ext == null || info.ext?.size == 0)) {
                    // The tag and icon strip stays INVISIBLE, keeping its space, when the row has
                    // neither easyBy nor any ext tags.
                    holder.getView<View>(R.id.ll_gurantee_container_lable).visibility = View.INVISIBLE
                } else {
                    holder.getView<View>(R.id.ll_gurantee_container_lable).visibility = View.VISIBLE
                }
            } else {
                // A null bean or an id of 0 shows the skeleton image in place of the card.
                holder.getView<View>(R.id.root_lay)!!.visibility = View.GONE
                holder.getView<View>(R.id.iv_bone)!!.visibility = View.VISIBLE
            }
        } else if (getItemViewType(position) == TYPE_BILLBOARD) {
            // The board is rebuilt only when the floor has at least one card; otherwise the holder
            // keeps whatever it last held.
            if (info?.floorV2?.cardDataList != null && info.floorV2?.cardDataList?.size!! > 0) {
                val mLayout: FrameLayout = holder.getView(R.id.mLayout) as FrameLayout
                // Cleared first so a recycled holder does not stack a second board view.
                mLayout.removeAllViews()
                val mView = NewSearchServiceboardView(mContext)
                mView.setType(0)
                mView.setData(info.floorV2)
                mLayout.addView(mView)
            }

        } else if(getItemViewType(position) == TYPE_PARTJOB){
            // Only the first card of the floor is shown as the part-time job row.
            if (info?.floorV2?.cardDataList != null && info.floorV2?.cardDataList?.size!! > 0) {
                val cardItem =info?.floorV2?.cardDataList?.get(0)
                if(cardItem != null){
                    // The title is prefixed with a fixed run of spaces before the card title.
                    holder.getTextView(R.id.tvTitle).text = "               "+cardItem?.title
                    val qrbType =  (holder.getView(R.id.qrbType) as QMUIRoundButton)
                    qrbType.text = cardItem?.pubSubTitle
                    holder.getTextView(R.id.tvMoney).text = cardItem?.amountStr
                    val extAttr = cardItem?.extAttr
                    var qrivAvatar = (holder.getView(R.id.qrivAvatar) as QMUIRadiusImageView2)
                    val tvName = (holder.getTextView(R.id.tvName))
                    holder.getTextView(R.id.tvAuth).text = extAttr?.companyCertified
                    val companyLogo = extAttr?.companyLogo
                    // A missing logo hides the avatar; nothing in this branch shows it again for a
                    // later row that has one.
                    if(!companyLogo.isNullOrEmpty()){
                        ZbjImageCache.getInstance().downloadImage(qrivAvatar,extAttr?.companyLogo,-1)
                    }else{
                        qrivAvatar.visibility = View.GONE
                    }
                    tvName.text = extAttr?.companyName

                    // Cleared first so recycled rows do not keep chips from earlier jobs.
                    val qflTag = (holder.getView(R.id.qflTag) as QMUIFloatLayout)
                    qflTag.removeAllViews()
                    val tagIdList = cardItem?.tagIds
                    // Builds the chip list from two parallel lists, tagIds and tagText, which are
                    // read by the same index, so tagText must be non-null and at least as long as
                    // tagIds.
                    if(tagIdList!=null && tagIdList.isNotEmpty()){
                        //如果兼职id（cardItem?.ID） 第一位tag id 是 1. 代表有一位动态tag 插入到第2位  如果是0 表示没有动态tag
                        val tmpMutTagIdList = tagIdList?.toMutableList()
                        val tmpMutTagTextList = cardItem?.tagText!!.toMutableList()
                        // A category chip with id "0" is inserted: at index 1 when the first tag
                        // id is "1", otherwise at index 0. For example, ["1","2"] with texts
                        // ["A","B"] becomes ["1","0","2"] with ["A",category,"B"].
                        if(tagIdList!![0] == "1"){
                            tmpMutTagIdList?.add(1, "0")
                            tmpMutTagTextList.add(1, cardItem?.categoryName)
                        }else{
                            tmpMutTagIdList?.add(0, "0")
                            tmpMutTagTextList.add(0, cardItem?.categoryName)
                        }

                        qflTag.visibility = View.VISIBLE
                        // Chips whose id is "1" get the tag image and a pale yellow background.
                        // The cast assumes the chip layout's root is a QMUIRoundLinearLayout.
                        for ((index, item) in tmpMutTagIdList?.withIndex()!!) {
                            val view =  View.inflate(context, R.layout.item_partjob_tag, null)
                            if(item ==  "1"){
                                // 设置为动态tag
                                val ivTag =view.findViewById<ImageView>(R.id.ivTag)
                                ivTag.visibility = View.VISIBLE
                                ((view as QMUIRoundLinearLayout).background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF8C7")))
                            }
                            (view.findViewById<TextView>(R.id.tvTagName)).text = tmpMutTagTextList[index]
                            // Height is set after addView, because the inflated view has no layout
                            // params until it is added to the parent.
                            qflTag.addView(view)
                            view.layoutParams.height = ZbjConvertUtils.dip2px(context,20F)
                        }
                    }else{
                        qflTag.visibility = View.GONE
                    }
                    val qrbJoin = holder.getView(R.id.qrbJoin) as QMUIRoundButton
                    qrbJoin.text = cardItem?.pubBtnText
                    // The whole-row click logs the job id and opens the router URI, with the job's
                    // appUrl URL-encoded as its path parameter.
                    holder.itemView.setOnClickListener(View.OnClickListener {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeDetail",cardItem.id))
                        //点击跳转兼职小程序
                        Routers.open(context, "app://market.example/miniprogram?id=YOUR_MINIPROGRAM_ID&path=" + URLEncoder.encode(cardItem.appUrl));
                    })
                    // The join button applies directly when a user is cached; otherwise it starts
                    // a login and applies only from loginSuccess.
                    holder.getView<View>(R.id.qrbJoin).setOnClickListener (View.OnClickListener {
                        // 调用兼职申请接口
                        if (UserCache.getInstance().user == null){
                            // A new LoginMgr is made on each tap while logged out, each with its
                            // own listener.
                            val loginMgr = LoginMgr()
                            loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                    ZbjImUtils.partjobApply(mContext,cardItem.id.toString())
                                }

                                // A failed login is ignored, so nothing is applied and no message
                                // is shown.
                                override fun loginFailed(error: String) {
                                }
                            })
                            loginMgr.login(context)
                        }else{
                            ZbjImUtils.partjobApply(mContext,cardItem.id.toString())
                        }
                    })
                }
            }
        }else if ((getItemViewType(position) == TYPE_PUBLISH)) {
            // The publish row is filled only when the INDEX_PUB model is cached, and the cached
            // object must be an IndexCmsItemV2VO.
            val indexCmsItemV2Vo = ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_PUB)
            if (indexCmsItemV2Vo != null) {
                // The listener is set before the data, so publishing logs the click and opens
                // PublishView with pumSign and the typed keyword.
                val quickPublishViewV4: QuickPublishViewV4 = holder.getView(R.id.publish) as QuickPublishViewV4
                quickPublishViewV4.setPublishListener(object : QuickPublishViewV4.PublishListener {
                    override fun publish(type: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", null))
                        PublishView.open(mContext, pumSign, 1, keyword, extraParamsObject)
                    }
                })
                quickPublishViewV4.setServiceData(indexCmsItemV2Vo as FindConfigResponse.IndexCmsItemV2VO, info?.category3Id, pumSign)
                val quickPublishViewV5: QuickPublishViewV4 = holder.getView(R.id.publish) as QuickPublishViewV4
                // Pushes publishViewContent, which may be null when setTextContent was never
                // called with text.
                quickPublishViewV5.setDefaultText(null,publishViewContent)
            }
        } else if (getItemViewType(position) == TYPE_BANNER) {
            // The banner pages are the floor's cards, each drawn by an AdHolderView.
            val recommendCardBanner: ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
            recommendCardBanner = holder.getView(R.id.find_banner_config_view) as ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
            // The height is fixed at 74dp, converted to pixels, on every bind.
            recommendCardBanner.layoutParams.height = ZbjConvertUtils.dip2px(mContext, 74F)
            val cardDataList = info?.floorV2?.cardDataList
            recommendCardBanner.setPages(CBViewHolderCreator {
                AdHolderView()
            }, cardDataList)?.setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_white))
                    ?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            // One card: indicator hidden, no looping, turning stopped. Otherwise (more than one
            // card, or a size that is not 1) the indicator shows and pages turn every 5000 ms.
            if (cardDataList?.size == 1) {
                recommendCardBanner.setPointViewVisible(false)
                recommendCardBanner.setCanLoop(false)
                recommendCardBanner.stopTurning()
            } else {
                recommendCardBanner.setPointViewVisible(true)
                recommendCardBanner.setCanLoop(true)
                recommendCardBanner.startTurning(5000)
            }
        }else if(getItemViewType(position) == TYPE_CSJ){
            // The ad row uses the first card; its id becomes the ad code id in loadCsjAd.
            val cardData = info?.floorV2?.cardDataList?.get(0)
            if(cardData!=null){
                val flAdver =holder.getView(R.id.fl_adver) as FrameLayout
                // The container is clipped to an outline with 8dp corners, so the ad view inside
                // gets rounded corners.
                val corner=ZbjConvertUtils.dip2px(context,8f).toFloat()
                flAdver.outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(corner)
                flAdver.clipToOutline = true
                // When ads are switched off the container is hidden; nothing in this branch shows
                // it again.
                if (ZbjCommonUtils.isAdverOpen(mContext)) {
                    loadCsjAd(cardData,flAdver)
                }else{
                    flAdver.visibility = View.GONE
                }
            }
        } else {
            // Footer branch, reached for type 1, the last position.
            holder.itemView.background = null
            // With isNeedMoreUi false every footer part is hidden and mFooter_state is not read.
            if (!isNeedMoreUi) {
                holder.getView<View>(R.id.load_more_progress_bar)!!.visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view)!!.visibility = View.GONE
                holder.getView<View>(R.id.iv_jyb)!!.visibility = View.GONE
                holder.getView<View>(R.id.layout_load)!!.visibility = View.GONE
                holder.getView<View>(R.id.bottomLoadMoreView)!!.visibility = View.GONE
            } else {
                // 1 shows the spinner with loading text, -1 the spinner with the finish string,
                // and 2 hides the spinner and shows the tail text. Any other value leaves those
                // views as they were.
                when (mFooter_state) {
                    1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar)!!.visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view)!!.visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                    }
                    -1 -> {
                        holder.getView<View>(R.id.load_more_progress_bar)!!.visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view)!!.visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.getResources().getString(R.string.new_load_finish)
                    }
                    2 -> {
                        holder.getView<View>(R.id.layout_load)!!.visibility = View.GONE
                        holder.getView<View>(R.id.load_more_progress_bar)!!.visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view)!!.visibility = View.GONE
                        val tv_tail = holder.getTextView(R.id.tv_tail)
                        tv_tail.visibility = View.VISIBLE
                        tv_tail.text = "- 没有更多了 -"
                    }
                }
                // Only the home page adds a 180dp bottom margin; the margin is never reset for
                // other values.
                if (isFromHomePage == 1) {
                    val bottomView = holder.getView(R.id.bottomLoadMoreView) as BottomLoadMoreView
                    val layoutParams: LinearLayout.LayoutParams = bottomView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.bottomMargin = ZbjConvertUtils.dip2px(bottomView.context, 180f)
                }
                // The bottom view is shown and initData is called on every bind of the footer.
                holder.getView<View>(R.id.bottomLoadMoreView)!!.visibility = View.VISIBLE
                val bottomLoadMoreView = holder.getView(R.id.bottomLoadMoreView) as BottomLoadMoreView
                bottomLoadMoreView.initData()
            }
        }
    }

    /**
     * Joins remindInfoA and remindInfoB into one text, colouring the first part with nochoiseColor
     * and the second with choiseColor. Both colour strings are parsed before the try, so only
     * setSpan errors are caught.
     */
    fun jointStr(nochoiseColor: String, choiseColor: String, remindInfoA: String, remindInfoB: String): SpannableStringBuilder {
        val  str = "$remindInfoA$remindInfoB"
        val spannableStringBuilder = SpannableStringBuilder(str)
        val fNoColor = Color.parseColor(nochoiseColor)
        val orderSpan = ForegroundColorSpan(fNoColor)
        val fSelColor = Color.parseColor(choiseColor)
        val paySpan = ForegroundColorSpan(fSelColor)
        try {
            // For example, A = "ab" and B = "cd" give spans 0 to 1 and 2 to 4. An empty A gives an
            // end of -1, setSpan throws, and the caught error leaves the text uncoloured.
            spannableStringBuilder.setSpan(orderSpan, 0, remindInfoA.length - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.setSpan(paySpan, remindInfoA.length, str.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spannableStringBuilder
    }

    /**
     * Empty input is ignored, so an earlier non-empty text stays in place.
     */
    fun setTextContent(content:String){
        if(!TextUtils.isEmpty(content)){
            publishViewContent = content
        }
    }

    /**
     * Opens a fixed web page through the container's "web" bundle.
     */
    private fun showGuaranreeDialog() {
        val bundle = Bundle()
        bundle.putString("url", "https://m.market.example/ensurance")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * Both values are replaced on every call, so calling it without arguments clears them to null.
     */
    fun setChanceParameter(source:String? = null,preferentialTypeList:List<Int>? = null){
        this.source = source
        this.currentPreferentialTypeList = preferentialTypeList
    }

    /**
     * Requests a chance id through ChanceIDManager and passes its chance id, IM URL and success
     * flag on to callback. item must be non-null, because item!! is evaluated before the request
     * is made.
     */
    fun fetChanceId(
        item: SearchServicesNewResponse.InnerDataBean?,
        callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }
    ) {
        // A new manager is made on each call.
        val chance = ChanceIDManager()
        chance.fetChanceId(mContext,
            source,
            if (item?.category3Id.isNullOrEmpty()) null else item?.category3Id!!.toInt(),
            item!!.category3Name,
            item.shopId.toString(),
            currentPreferentialTypeList?.toMutableList(),
            item.id.toString(),
            2,
            1,
            4,
            if (item!= null && item?.shopVO != null && item?.shopVO?.shopType == 1) 4 else -1,
            if(officeDesStr!=null) officeDesStr?.replace("XX",item.name) else  "APP直营商城首页-${item.name}服务-在线咨询",

            if(item!=null && item?.shopVO != null && item?.shopVO?.shopType == 1) Integer.parseInt(
                ImTranscodeUtil.transcode(scean[0])
            ) else scean[0],
            if(item!=null && item?.shopVO != null && item?.shopVO?.shopType == 1) Integer.parseInt(
                ImTranscodeUtil.transcode(scean[1])
            ) else scean[1],
            item.name,
            FetIMUrlManager().getImUrl(2,item.shopId.toString(),item.id.toString(),null,item.name),
            currentLiveCode,
            null,
            sign
        ) { chanceId, imUrl, isSuccess ->
            callback(chanceId, imUrl, isSuccess)
        }
    }

    /**
     * Loads one feed ad and puts its view into flAdver, replacing earlier children. The ad code id
     * comes from the card, with a fixed fallback when the id is null.
     */
    private fun loadCsjAd(
        adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,
        flAdver: FrameLayout
    ) {
        // Image width is the app's screen width minus 20dp, in pixels; the express size below uses
        // the screen width in dp minus 20.
        val adWidth = BaseApplication.WIDTH-ZbjConvertUtils.dip2px(mContext,20f)
        val adId = adItem.id
        // A new ad loader is made for each bind of an ad row.
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId(adId?:"YOUR_CSJ_AD_CODE_ID")
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true)
                    .build()
            )
            .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mContext)-20.toFloat(),0F)
            .setImageAcceptedSize(adWidth,0)
            .build()
        // Results arrive through the listener, so the container may fill after the row has been
        // bound.
        mTTAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener{
            // Load errors show the SDK message as a centred toast and leave the container
            // unchanged.
            override fun onError(code: Int, message: String?) {
                ShowUtils.showCenterToast(mContext, message)
            }

            // Only the first ad of the list is used, since setAdCount asked for one.
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                // A null list gives a null ad and view; the container is still cleared.
                val ad = ads?.get(0)
                val view = ad?.adView

                flAdver.removeAllViews()
                flAdver.addView(view)
                // The tag 1 marks the container once an ad view has been added.
                flAdver.tag = 1
                ad?.render()
            }

        })
    }
    /**
     * Draws one banner page as a rounded image and opens its link on tap.
     */
    class AdHolderView() : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>{

        companion object{
            var bannerWidth:Int = 0
            var bannerHeight:Int = 0
        }
        private var imageView:QMUIRadiusImageView2? = null

        /**
         * The image view is kept in a field, so UpdateUI must run after createView on the same
         * holder.
         */
        override fun createView(context: Context): View {
            val view =LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_item,null,false)
            imageView = view.findViewById(R.id.qmui_riv) as QMUIRadiusImageView2
            // Corner radius of 4dp, converted to pixels.
            imageView!!.setRadius(ZbjConvertUtils.dip2px(context,4f))
            return view
        }

        /**
         * A null item leaves the page as it was. Otherwise the image is loaded and the click
         * target is set.
         */
        override fun UpdateUI(context: Context, position: Int, data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?) {
            data?.let {
                GlideUtils.showImage(imageView, it.img)
                var url = data?.appUrl
                // appUrl is preferred, and h5Url is used when appUrl is null or empty.
                url = if (url.isNullOrEmpty())data.h5Url else data.appUrl
                // The tap logs the chosen URL and opens it in the "web" bundle, even when both
                // URLs are missing and the URL is null.
                imageView!!.setOnClickListener{
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("circleBanner", url))
                    val bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }

        }
    }
}
