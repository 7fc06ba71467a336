/*
 * Binds a mixed recommendation feed into a RecyclerView. Each row's module_id picks a view type
 * and a layout, and bindData passes the row to a show* method that fills that card; one extra
 * footer row at the end shows the load-more state. Floor cards read a DisplayDataInfoDTO from
 * floorV2, while service, case and note rows read their own value objects. Video rows register a
 * MyVideo in videoMap under their position. playVideo and pauseVideo change those entries and
 * request a rebind, and the rebind gives the one shared AliListPlayer the URL of the chosen
 * position. Click handlers log events and then open pages through Routers or ZbjContainer bundles,
 * and consult buttons first fetch a chance id through fetChanceId.
 */
package com.alvatia.bundle_basic.recommend

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SwitchConfig
import android.widget.FrameLayout
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.toolkit.ZbjJSONHelper
import com.alvatia.bundle_basic.billboard.SearchServiceboardView
import com.alvatia.bundle_basic.billboard.SearchShopboardView
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FNoteVO
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.bundle_search.model.SearchBrandInsertFloorResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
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
import com.aliyun.player.source.UrlSource
import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_search.adapter.NoteWaterFallBAdapter
import com.alvatia.config.Config
import com.alvatia.utils.ShowUtils
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.alvatia.af.AdverCache
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import java.net.URLEncoder
import android.widget.LinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO
import com.alvatia.bundle_search.model.SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem
import android.graphics.Paint
import android.text.TextUtils
import com.bumptech.glide.Glide
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.common.ZbjCommonUtils
import org.json.JSONArray
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.QQUtils
import kotlin.jvm.internal.Ref
import androidx.viewpager.widget.ViewPager
import com.alvatia.bundle_basic.user.view.ViewPaperPointView
import java.io.Serializable
import android.util.TypedValue
import com.alvatia.bundle_basic.user.view.UpRollView
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.aliyun.ugsv.common.model.GetVideoPlayInfoRequest
import com.bigkoo.convenientbanner.holder.Holder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zallevik.client.tina.Tina
import com.alvatia.utils.UIUtils

/**
 * data may be null and is held by the base adapter as mData. getItemCount always adds one footer
 * row after it. scean must hold at least two values, because fetChanceId(FServiceVO) reads indexes
 * 0 and 1 as the main and sub scene on every service consult click. currentLiveCode and the
 * settings below are plain mutable fields, so callers may change them between binds. The next bind
 * of a row uses the new values.
 */
class QrqmServiceCardAdapter(
    context:Context,
    data: List<SearchServicesNewBResponse.InnerDataBean>?,
    scean:Array<Int>,
    pubSignIm: String = "APP_DEMAND_FIND_RECOMMEND_INSERT",
    currentLiveCode:String?=null
) :
    BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>(
        context,data
    ) {

    /**
     * These are module_id values that getItemViewType returns unchanged as view types. View type 1
     * is kept for the footer and no constant uses it. TYPE_SERVICE and TYPE_SHOP are not in the
     * mapping, so rows with those ids become view type 0 and bind as the plain service card.
     */
    companion object{


            val TYPE_SERVICE = 1001//服务
            val TYPE_SHOP = 1002//店铺
            val TYPE_CASE = 1003//案例
            val TYPE_NOTE = 1004//笔记
            val TYPE_PARTJOB = 1005//兼职
            val TYPE_PUBLISH=5;//发布
            val TYPE_BANNER = 6;//banner
            val TYPE_CASE_LIST=7;//案例列表
            val TYPE_HOTSALE = 9    //热销单
            val TYPE_INFORMATION = 10    //资料
            val TYPE_NEED = 11    //需求
            val TYPE_QA = 12    //问答
            /**
             * This floor is filled by loadCsjAd through the TT ad SDK. It is bound only when ads
             * are enabled for the context.
             */
            val TYPE_CSJ = 13
             val TYPE_CHANNEL = 14
            val TYPE_CIRCLE = 15
             val TYPE_TOPIC = 16
            val TYPE_TASK = 17    //任务
            val TYPE_PLAYLET = 18    //短剧
            val TYPE_BILLBOARD = 19    //榜单案例
            val TYPE_CHANCE = 20    //商机

    }
    /**
     * Holds one video slot per adapter position. pos repeats the videoMap key so that pauseVideo
     * can rebind the row. state starts at 0 when a bind registers the slot, and only playVideo
     * sets it to 1.
     */
    inner class MyVideo{
        var pos:Int =0
        var state:Int =0//0等待播放，1正在播放
        var url:String? =null
    }
    /**
     * The constructor values are copied into mutable fields so that callers can replace them after
     * construction. Later binds and clicks read the new values.
     */
    var context:Context = context
    /**
     * Index 0 is the main scene and index 1 the sub scene in fetChanceId(FServiceVO). Direct shops
     * pass both through ImTranscodeUtil first.
     */
    var scean:Array<Int> =scean
    var pubSignIm:String = pubSignIm
    /**
     * This value is forwarded as liveCOde in the service chance fetch. null sends no live code.
     */
    var currentLiveCode:String? = currentLiveCode

    /**
     * Chooses which of the two service card background drawables showItem sets.
     */
    var showItemLine = false;    //是否显示分割线
    /**
     * When this is false, showItemDetailClick always opens the standard detail page. When it is
     * true, only direct shops and t_zmn services open it, and every other service opens the
     * service list route.
     */
    var isServiceList = false;//是否是服务列表
    /**
     * showItemDetailClick sets this to the service id when it routes to the service list. It stays
     * -1 until then.
     */
    var lastClickDataId = -1//最后浏览的作品数据

    /**
     * This is forwarded as source in the service chance fetch. setChanceParameter sets it together
     * with the preferential types.
     */
    var source: String? = null      //来源
    /**
     * Copied into a new mutable list for each service chance fetch. null is passed on as null.
     */
    var currentPreferentialTypeList: List<Int>? = null//有权限的活动类型

    /**
     * When this is false, showFooter hides the footer row and returns before it touches any
     * load-state view.
     */
    var isNeedMoreUi = true
    var isFromHomePage: Int? = null

    /**
     * The star, dsr and consulting switches decide which rating badge and which consult button
     * showItem and showCase show. Each check compares a switch to 1, so a null config behaves as
     * if every switch were off.
     */
    var switchConfig:SwitchConfig?=SwitchConfig();

    /**
     * Optional template for the chance title in fetChanceId(FServiceVO). Every XX in it is
     * replaced by the service name, and null falls back to a built-in title.
     */
    var officeDesStr:String?=null
    var publishDemandSign:String?=null
    /**
     * Keyed by adapter position. An entry is added the first time a note or service row with video
     * binds, and later binds leave it alone. No code in this class removes entries, so a position
     * keeps the entry from its first bind.
     */
    var videoMap:MutableMap<Int,MyVideo>? =mutableMapOf<Int,MyVideo>()
    /**
     * True between playVideo and pauseVideo. Bind code starts the player only when this is true
     * and playPosition equals the row being bound.
     */
    var hasPlay = false
    /**
     * Holds the row chosen by playVideo. -1 means that no row is chosen.
     */
    var playPosition = -1

    /**
     * This value is forwarded as sign in the service chance fetch.
     */
    var sign: String? = "RECOMMEND"
    // 视频比例的最大值
    var maxRat  = 1.3274853f
    // 视频比例的最小值
    var minRat  = 0.7017544f

    /**
     * A single player is shared by every video row. The row that binds as playPosition sets the
     * source, and the TextureView whose texture became available most recently supplies the output
     * surface.
     */
    var mAliListPlayer: AliListPlayer? = null
    /**
     * Creates the player for the activity held in BaseApplication's weak reference. Any exception
     * leaves mAliListPlayer null, and each use in this class checks for null first. Auto-play is
     * off, so bind code calls prepare and then start itself. Loop and mute stay on for every clip.
     */
    init {
        try {
            mAliListPlayer = AliPlayerFactory.createAliListPlayer(BaseApplication.weakTopActivity.get())
            mAliListPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
            mAliListPlayer?.setLoop(true)
            mAliListPlayer?.setMute(true)
            mAliListPlayer?.setAutoPlay(false)
        }catch (e: Exception){}

    }
    /**
     * Holds the Surface that showNote's texture callback made most recently. Each new one releases
     * the previous one before it is stored.
     */
    private var noteSurface: Surface? = null
    /**
     * One pool is shared by the nested views of the hot-sale and need floors, so their inner item
     * views can be reused across those floors.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    /**
     * Marks the row as playing and asks for a rebind. The actual setDataSource, prepare and start
     * happen in showNote or showItem when that rebind sees hasPlay and a matching playPosition.
     * Positions that were never bound as video rows are not in videoMap, so nothing happens for
     * them. This method does not reset other entries, so calling pauseVideo first keeps only one
     * row marked. Example: playVideo(4) with an entry at 4 sets playPosition to 4 and rebinds row
     * 4.
     */
    fun playVideo(position:Int){
        if (videoMap.isNullOrEmpty()){
            return
        }
        if (videoMap!!.containsKey(position) ){
            hasPlay= true
            var o = videoMap!![position]!!
            o.state = 1
             playPosition = position
            notifyItemChanged(position)

        }
    }
    /**
     * Does nothing unless a play is active. Each entry with state 1 goes back to 0, the shared
     * player pauses and the row is marked for rebinding. RecyclerView runs those rebinds on a
     * later layout pass, after playPosition is set to -1 below. They therefore show the still
     * cover again instead of restarting the clip.
     */
    fun pauseVideo(){
        if (!hasPlay){
            return
        }
        hasPlay = false
        for (myVideo in videoMap!!.values) {
            if ( myVideo.state == 1){
                myVideo.state = 0
                notifyItemChanged(myVideo.pos)
                mAliListPlayer?.pause()
            }
        }
        playPosition = -1
    }

    /**
     * Releases the shared player. No code in this class creates a new player afterwards, so call
     * this only when the list no longer needs video.
     */
    fun releaseVideo(){
        mAliListPlayer?.release()
    }
    /**
     * -1 is the state that showFooter renders as the finished text without a progress bar.
     */
    fun isLoadingFinish() = mFooter_state == -1
    /**
     * Stores the footer state and rebinds only the footer row. The footer always sits at index
     * mData.size because getItemCount adds one row. Example: with 20 items the footer is row 20.
     */
    fun changeState(state: Int) {
        this.mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * In a staggered grid, the footer (view type 1) spans every column and every other row takes
     * one column. Under any other layout manager the params are of a different type and nothing
     * changes.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        val layoutParams = holder.itemView.layoutParams
        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan = holder.itemViewType == 1
        }
    }

    /**
     * The last position is always the footer (type 1). With empty data, itemCount is 1 and
     * position 0 is the footer. Every other row returns its module_id when that id is one of the
     * listed floor types, and 0 otherwise.
     */
    override fun getItemViewType(position: Int): Int {
        // 最后一个为FooterView
        return if ( position + 1 == itemCount) {
            1
        } else {
            if (mData[position].module_id == TYPE_BANNER) {
                return TYPE_BANNER
            } else   if (mData[position].module_id == TYPE_CSJ) {
                return TYPE_CSJ
            } else   if (mData[position].module_id == TYPE_CASE_LIST) {
                return TYPE_CASE_LIST
            }else   if (mData[position].module_id == TYPE_HOTSALE) {
                return TYPE_HOTSALE
            }else   if (mData[position].module_id == TYPE_INFORMATION) {
                return TYPE_INFORMATION
            }else   if (mData[position].module_id == TYPE_NEED) {
                return TYPE_NEED
            }else   if (mData[position].module_id == TYPE_PUBLISH) {
                return TYPE_PUBLISH
            }else   if (mData[position].module_id == TYPE_QA) {
                return TYPE_QA
            } else   if (mData[position].module_id == TYPE_CHANNEL) {
                return TYPE_CHANNEL
            }
            else   if (mData[position].module_id == TYPE_CIRCLE) {
                return TYPE_CIRCLE
            }
            else   if (mData[position].module_id == TYPE_TOPIC) {
                return TYPE_TOPIC
            }
            else   if (mData[position].module_id == TYPE_TASK) {
                return TYPE_TASK
            }
            else   if (mData[position].module_id == TYPE_PLAYLET) {
                return TYPE_PLAYLET
            }
            else if (mData[position].module_id == TYPE_CASE) {
                return TYPE_CASE
            }else if (mData[position].module_id == TYPE_NOTE) {
                return TYPE_NOTE
            } else  if (mData[position].module_id == TYPE_BILLBOARD) {
                return TYPE_BILLBOARD
            } else  if (mData[position].module_id == TYPE_PARTJOB) {
                return TYPE_PARTJOB
            }else{
                // Unknown module ids, including TYPE_SERVICE and TYPE_SHOP, bind as the plain
                // service card.
                0
            }
        }

    }

    /**
     * Maps each view type to its item layout. The footer type 1 is not listed, so it falls to the
     * else branch with the load-more layout, as does any unmapped type.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.item_recommend_card_service
            TYPE_BANNER -> R.layout.item_recommend_card_banner
            TYPE_CSJ -> R.layout.item_recommend_card_csj
            TYPE_CASE_LIST -> R.layout.item_recommend_card_case
            TYPE_HOTSALE -> R.layout.item_recommend_card_hotsale
            TYPE_INFORMATION -> R.layout.item_recommend_card_information
            TYPE_NEED -> R.layout.item_recommend_card_need
            TYPE_PUBLISH -> R.layout.item_recommend_card_publish
            TYPE_QA -> R.layout.item_recommend_card_qa
            TYPE_CHANNEL -> R.layout.item_recommend_channel_card
            TYPE_CIRCLE -> R.layout.item_recommend_circle_card
            TYPE_TOPIC -> R.layout.item_search_topic_card
            TYPE_TASK -> R.layout.item_search_task_card
            TYPE_PLAYLET -> R.layout.item_search_playlet_card
            TYPE_CASE -> R.layout.item_search_case_card
            TYPE_NOTE -> R.layout.item_search_note_card
            TYPE_BILLBOARD-> R.layout.item_billboard_case_layout
            TYPE_PARTJOB -> R.layout.item_search_partjob_card
            else -> R.layout.layout_vistor_load_more
        }
    }

    /**
     * One more than the data size, for the footer row that getItemViewType puts at the last
     * position.
     */
    override fun getItemCount(): Int {
        return mData.size+1

    }

    // 0 is a plain service item, 1 the footer; the rest are floor cards
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewBResponse.InnerDataBean?) {
        // Floor types receive item?.floorV2, which can be null, so each floor binder handles a
        // null DTO. Case, note and part-job rows receive a new empty value object when theirs is
        // null, so those binders never see null.
        when (getItemViewType(position)) {
            0 -> showItem(holder, position, item)
            1 -> showFooter(holder, position)
            TYPE_CSJ -> showCsj(holder, position, item?.floorV2)
            TYPE_BANNER -> showBanner(holder, position, item?.floorV2)
            TYPE_CASE_LIST -> showCaseList(holder, position, item?.floorV2)
            TYPE_HOTSALE -> showHotSale(holder, position, item?.floorV2)
            TYPE_INFORMATION -> showInformation(holder, position, item?.floorV2)
            TYPE_NEED -> showNeed(holder, position, item?.floorV2)
            TYPE_PUBLISH -> showPublish(holder, position, item?.floorV2)
            TYPE_QA -> showQa(holder, position, item?.floorV2)
            TYPE_CHANNEL -> showChannel(holder, position, item?.floorV2, item?.isStyle2)
            TYPE_CIRCLE -> showCircle(holder, position, item?.floorV2)
            TYPE_TOPIC -> showTopic(holder, position, item?.floorV2)
            TYPE_TASK -> showTask(holder, position, item?.floorV2)
            TYPE_PLAYLET -> showPlaylet(holder, position, item?.floorV2)
            TYPE_CASE -> showCase(holder, position, item?.fcaseVO ?: FCaseVO(), switchConfig)
            TYPE_NOTE -> showNote(holder, position, item?.fnoteVO ?: FNoteVO())
            TYPE_BILLBOARD -> showBord(holder, position, item?.floorV2)
            TYPE_PARTJOB -> showPartJob(holder, position, item?.fPartJobVO ?: FPartJobVO())
        }
    }

    /**
     * Parses the first card's extAttr.rankShop JSON into a brand floor response. It shows a
     * service board when ftServices has entries, or else a shop board when ftShops has entries;
     * with neither, the container stays empty. item and its cardDataList must be non-null and
     * non-empty, or the !! and get(0) throw.
     */
    private fun showBord(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        val brandInsertFloorResponse: SearchBrandInsertFloorResponse.DataBean = ZbjJSONHelper.jsonToObject(
            (item?.cardDataList!!.get(0).extAttr.rankShop),
            SearchBrandInsertFloorResponse.DataBean::class.java
        )
        val mLayout = holder.getView(R.id.mLayout) as FrameLayout
        // The container is cleared first because a recycled holder still holds the board view from
        // its earlier bind.
        mLayout.removeAllViews()
        if (brandInsertFloorResponse.ftServices != null && brandInsertFloorResponse.ftServices!!.size > 0) {
            var view = SearchServiceboardView(mContext)
            view.setType(1)
            view.setData(brandInsertFloorResponse)
            mLayout.addView(view)
        } else if (brandInsertFloorResponse.ftShops != null && brandInsertFloorResponse.ftShops!!.size > 0) {
            var  view = SearchShopboardView(mContext)
            view.setType(1)
            view.setData(brandInsertFloorResponse)
            mLayout.addView(view)
        }
    }

    /**
     * Binds the title and the container click, then hands every card item to the banner, which
     * draws each page with FindServiceCardAdapterV2.CaseHolderView.
     */
    private fun showCaseList(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        holder.getTextView(R.id.tv_case_name).setText(item?.cardMainKeyword.string())
        holder.getView<View>(com.telnoren.parttime.R.id.ll_container).clickWithTrigger(
            block = ShowCaseListClick(
                item,
                this
            )
        )
        var view = holder.getView(com.telnoren.parttime.R.id.find_banner_config_view) as ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
        view.setPages(
            CBViewHolderCreator {
                return@CBViewHolderCreator FindServiceCardAdapterV2.CaseHolderView ()
            }, item?.cardDataList
        )
            .setPageIndicator(
                intArrayOf(
                    R.drawable.point_unselect2,
                    R.drawable.point_select2
                )
            )
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A null list does not equal 1, so a floor without a list takes the multi-item branch.
        val singleImage =
            item?.cardDataList?.size == 1
        if (singleImage) {
            // With one item, the indicator is hidden and looping is off. In both branches,
            // stopTurning keeps the banner from auto-turning here.
            view.setPointViewVisible(false)
            view.setCanLoop(false)
            view.stopTurning()
        } else {
            view.setPointViewVisible(true)
            view.setCanLoop(true)
            view.stopTurning()
        }
    }


    /**
     * Rounds only the top corners. The outline extends radius pixels below the view's bottom, so
     * the lower rounded corners fall outside the view and clipping leaves the bottom edge square.
     * Example: a 200 by 300 view with radius 16 gets the rect 0, 0, 200, 316.
     */
    class RoundedCornerOutlineProvider(var radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val left = 0
            val top = 0
            val right = view.getWidth()
            val bottom = view.getHeight() + radius.toInt()
            outline.setRoundRect(left, top, right, bottom, radius)
        }
    }

    /**
     * Binds a note card: the image or video area, tag and title, author, view count and an
     * optional promotion strip. Image notes size the picture by its aspect ratio. Video notes
     * register a MyVideo, resolve the play URL and start the shared player only on the chosen
     * playPosition. Playback starts and stops by rebinding, so this method runs many times on the
     * same holder and resets each view it may have changed.
     */
    private fun showNote(holder: RecyclerViewHolder,
                         position: Int,
                         item: FNoteVO) {
        val layoutImg = holder.getView(R.id.l_img) as RelativeLayout
        // The image area uses the note adapter's outline provider with an 8dp radius, and
        // clipToOutline makes the image follow that outline.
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
        // The height is reset to wrap content on every bind, because the wide-image branch below
        // sets a fixed height and holders are recycled.
        imgNote.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        imgNote.scaleType = ImageView.ScaleType.FIT_CENTER

        // The cover image takes priority over the first gallery image. The ratio is height over
        // width. Above maxRat the image is cropped inside the capped height, below minRat it is
        // cropped into a shorter fixed height, and in between it fits whole. Example: an 800 by
        // 600 image gives 0.75, which lies between the limits and keeps FIT_CENTER.
        if (item.coverImg != null) {
            // A zero or missing dimension skips the ratio step and keeps the defaults set above.
            if (item.coverImg?.height ?: 0 > 0 && item.coverImg?.width ?: 0 > 0) {
                val rat = item.coverImg?.height!! * 1.0f / item.coverImg?.width!!
                if (rat > maxRat) {
                    imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                }

                // Example: a 1000 by 500 image gives 0.5, which is below minRat. On the 495px
                // column above, the height becomes 495 * 120 / 171 = 347px.
                if (rat < minRat) {
                    imgNote.scaleType = ImageView.ScaleType.CENTER_CROP
                    imgNote.layoutParams.height =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 120 / 171
                }
            }

            // The file key is appended to Config.QINIU_URL to form the download URL.
            ZbjImageCache.getInstance()
                .downloadImage(imgNote, Config.QINIU_URL + item.coverImg?.fileKey, 0)
        } else if (!item.images.isNullOrEmpty()) {
            // Applies the same ratio rules as the cover branch to the first gallery image. The
            // list was just checked as non-empty, so index 0 exists.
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
            // The video cover view gets the same cover image. The key is prefixed with
            // Config.QINIU_URL only when it does not already start with http.
            var fileKey = item.coverImg?.fileKey

            if (!fileKey.isNullOrEmpty()) {
                if (!fileKey.startsWith("http")) {
                    fileKey = Config.QINIU_URL + fileKey
                }
                ZbjImageCache.getInstance().downloadImage(imgCover, fileKey, 0)
            }

        }

        // The label shows the raw number below 10000. Up to 99990000 it shows whole units of 10000
        // with the 万+ suffix, and above that it shows a fixed cap. Example: 123456 shows 12万+ and
        // 9999 shows 9999.
        val count = ZbjStringUtils.parseInt(item.viewCount)

        if (count < 10000) {
            zanText.text = count.toString()
        } else if (count > 99990000) {
            zanText.text = "9999万+"
        } else {
            zanText.text = (count / 10000).toString() + "万+"
        }

        // Each bind installs a new listener on the TextureView. When a texture becomes available,
        // the shared player is pointed at a new Surface on it, so the row whose texture appeared
        // last receives the frames. Returning true from onSurfaceTextureDestroyed lets the
        // TextureView release its SurfaceTexture.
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
                // Releases the Surface from the previous callback before it keeps the new one, so
                // showNote holds one Surface at a time.
                noteSurface?.release()
                noteSurface = sur
            }
        }
        // Video notes hide the still image and show the video area. The else branch does the
        // reverse for notes without video, which matters when a holder is reused.
        if (item.video != null) {
            imgNote.visibility = View.GONE
            rlVideo.visibility = View.VISIBLE
            // Registers this position once so that playVideo can target it. Later binds of the
            // same position keep the first entry and its URL.
            if (!videoMap!!.containsKey(position)) {
                val obj = MyVideo()
                obj.url = Config.QINIU_URL + item.video!!.fileKey
                obj.state = 0
                obj.pos = position

                videoMap!![position] = obj
            }

            var fileKey = item.video?.fileKey
            var localVideo: GetVideoPlayInfoResponse.Data? = null


            // A 32-character key is treated as a video id that must first be resolved to a play
            // URL. Any other key is used as a file key or as a full URL.
            if (fileKey != null && !fileKey.isEmpty()) {
                if (fileKey.length == 32) {  //标识是阿里云视频
                    // Resolved ids are cached in BaseApplication.videoPlayMap. On a miss,
                    // loadFileUrl requests the play info and rebinds this row when it arrives, and
                    // the cover stays up meanwhile.
                    if (BaseApplication.videoPlayMap.containsKey(fileKey)) {
                        localVideo = BaseApplication.videoPlayMap[fileKey]
                        val urlSource = UrlSource()
                        urlSource.setUri(localVideo!!.playURL)
                        urlSource.coverPath = localVideo.coverURL

                        //增加视频
                        if (hasPlay && playPosition == position) {
                            // Only the chosen row sets the source and starts playback. prepare
                            // runs before start because auto-play is off. Every other row keeps
                            // the cover over the video area.
                            mAliListPlayer?.setDataSource(urlSource)
                            mAliListPlayer?.prepare()
                            mAliListPlayer?.start()
                            imgCover.visibility = View.GONE
                        } else {
                            imgCover.visibility = View.VISIBLE
                        }

                        // The duration is read as whole seconds and shown as minutes:seconds with
                        // two-digit seconds. Minutes are not padded. Example: 125 gives 2:05, 605
                        // gives 10:05, 45 gives 0:45 and 7 gives 0:07. A null duration hides the
                        // label.
                        if (localVideo.duration != null) {
                            videoTimeText.visibility = View.VISIBLE
                            val duration: Long = localVideo.duration!!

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
                        // The key was checked as non-empty above, so the !! here do not throw. The
                        // cover stays visible until the rebind that the callback triggers.
                        loadFileUrl(position, item.video!!.fileKey!!)
                        imgCover.visibility = View.VISIBLE
                    }
                } else {
                    // Keys that are not 32 characters play directly. A bare key gets the
                    // Config.QINIU_URL prefix, and a key starting with http is used as it is.
                    val urlSource = UrlSource()
                    if (!fileKey.startsWith("http")) {
                        fileKey = Config.QINIU_URL + fileKey
                    }
                    urlSource.setUri(fileKey)
                    if (hasPlay && playPosition == position) {
                        mAliListPlayer?.setDataSource(urlSource)
                        mAliListPlayer?.prepare()
                        mAliListPlayer?.start()
                        imgCover.visibility = View.GONE
                    } else {
                        imgCover.visibility = View.VISIBLE
                    }
                }
            }

            // Sizes the video area by the clip's height-to-width ratio. Tall clips above maxRat
            // and clips of unknown size get the taller fixed height, wide clips below minRat get
            // the shorter one, and ratios in between leave the current height. Example: on a 495px
            // column, a 1080 by 1920 clip has a ratio of 1.78 and gets 495 * 221 / 171 = 639px.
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
            // A note without video shows the still image and hides the video area. Nothing is
            // added to videoMap for it, so playVideo ignores this position.
            imgNote.visibility = View.VISIBLE
            rlVideo.visibility = View.GONE

        }

        //笔记种类 1 种草  2 经验  其他 案例
        val marks = item.marks
        // The keys of marks decide the tag. Key 1 takes priority over key 2, and any other key
        // gives the third tag. While a tag is shown, the title text starts with a run of blank
        // spaces. Without marks, the tag is hidden and the title starts at once.
        if (marks.isNullOrEmpty()) {
            tagText.visibility = View.GONE
            nameText.text = ShowUtils.getHighLightShowV2(item.content, "#FFFFF2AD")
        } else {
            tagText.visibility = View.VISIBLE
            // Each icon is 14dp square and is attached as the tag's left drawable.
            // setCompoundDrawables draws with the bounds already set on the drawable, so setBounds
            // must come first.
            val ivSize = ZbjConvertUtils.dip2px(mContext, 14f)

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

            nameText.text =
                "            " + ShowUtils.getHighLightShowV2(item.content, "#FFFFF2AD")
        }
        userText.text = item.createUserName
        // A missing avatar falls back to the default cover drawable.
        ZbjImageCache.getInstance().downloadImage(
            avatarImg,
            item.createUserAvatar,
            R.drawable.default_cover_image
        )

        // Tapping the avatar or the name opens the author's home through goNoteHome. A missing
        // createUserId becomes an empty id.
        avatarImg.setOnClickListener {
            openNoteAuthorHome(item)
        }
        userText.setOnClickListener {
            openNoteAuthorHome(item)
        }

        // Both promotion strips are hidden first, so a recycled holder does not keep a strip from
        // an earlier note. Only the first promotion in the list is shown.
        flService.visibility = View.GONE
        flCase.visibility = View.GONE
        if (!item.promotions.isNullOrEmpty()) {
            val vo = item.promotions!![0]

            // Types 1, 2, 7 and 8 use the service strip, types 3 and 4 use the shop strip, and any
            // other type shows neither.
            when (vo.promotionType) {
                1, 2, 7, 8 -> {
                    flService.visibility = View.VISIBLE

                    ZbjImageCache.getInstance().downloadImage(
                        ivServiceIcon,
                        vo.coverPic,
                        R.drawable.default_cover_image
                    )

                    tvServiceName.text = vo.title

                    // Example: price 99 with unit 次 reads ¥99/次, and without a unit it reads ¥99起.
                    if (!vo.unit.isNullOrEmpty()) {
                        tvServicePrice.text = "¥" + vo.price + "/" + vo.unit
                    } else {
                        tvServicePrice.text = "¥" + vo.price + "起"
                    }

                    // Type 2 hides the price and lets the title use two lines. Type 8 then
                    // replaces the price text with the description in grey on a single title line.
                    // Types 1 and 7 keep one title line with the price.
                    if (vo.promotionType == 2) {
                        tvServiceName.maxLines = 2
                        tvServicePrice.visibility = View.GONE
                    } else {
                        tvServiceName.maxLines = 1
                        tvServicePrice.visibility = View.VISIBLE
                    }

                    if (vo.promotionType == 8) {
                        tvServicePrice.text = vo.description
                        tvServiceName.maxLines = 1
                        tvServicePrice.visibility = View.VISIBLE
                        tvServicePrice.setTextColor(Color.parseColor("#999999"))
                    }

                    // The tap is sent to openNotePromotion, which uses the promotion type to pick
                    // a web page or the standard service detail.
                    flService.setOnClickListener {
                        openNotePromotion(vo)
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
                    // Only type 4 shows the accumulation icon next to the shop name.
                    if (vo.promotionType == 4) {
                        ivJlIcon.visibility = View.VISIBLE
                    } else {
                        ivJlIcon.visibility = View.GONE
                    }

                    // The tap is sent to openNotePromotionShop, which acts only for types 3 and 4.
                    flCase.setOnClickListener {
                        openNotePromotionShop(vo, item)
                    }
                }
                else -> {

                }
            }
        }
        // A tap anywhere else on the card opens the note detail through openNoteDetail.
        holder.itemView.setOnClickListener {
            openNoteDetail(item)
        }
    }

    //笔记作者主页
    private fun openNoteAuthorHome(item: FNoteVO) {
        // A null createUserId passes an empty id to goNoteHome.
        goNoteHome(item.createUserId?.toString() ?: "")
    }

    //笔记推广跳转
    private fun openNotePromotion(promotion: FNoteVO.ContentNotePromotionVO) {
        // Type 8 opens linkUrl in the web bundle, with an empty URL when linkUrl is null, and type
        // 7 opens bjkShareUrl. Every other type, which from showNote means types 1 and 2, opens
        // the standard service detail with the promotion id and shop id. The promotion's toString
        // is passed as the last argument.
        val promotionType = promotion.promotionType
        if (promotionType == 8) {
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", promotion.linkUrl ?: "")
            })
        } else if (promotionType == 7) {
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", promotion.bjkShareUrl)
            })
        } else {
            ServiceDetailStandardActivity.open(
                context,
                promotion.promotionId ?: "",
                promotion.shopId ?: "",
                false,
                1,
                promotion.toString()
            )
        }
    }

    //笔记推广店铺跳转
    private fun openNotePromotionShop(promotion: FNoteVO.ContentNotePromotionVO, item: FNoteVO) {
        // Type 3 saves the note id under AdverCache.NOTE_ID and then opens the shop detail bundle
        // with the shop id. Type 4 opens a web page for the shop built on Config.HOST. Any other
        // type does nothing.
        val promotionType = promotion.promotionType
        if (promotionType == 3) {
            AdverCache.getInstance(mContext).put(AdverCache.NOTE_ID, item.noteId.toString())
            ZbjContainer.getInstance().goBundle(mContext, "shop_detail", Bundle().apply {
                putString("user_id", promotion.shopId ?: "")
            })
        } else if (promotionType == 4) {
            ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                putString(
                    "url",
                    "https://jdybossqw." + Config.HOST + "/detail/shop/" + (promotion.shopId ?: "") + "?platform=1"
                )
            })
        }
    }

    //笔记详情
    private fun openNoteDetail(item: FNoteVO) {
        // Logs a note_detail click, then a second event for the branch taken. A noteType of 1
        // opens the image detail mini-program page with the note id URL-encoded into its path.
        // Every other noteType opens the video detail route.
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("note_detail", item.noteId.toString()))
        if (item.noteType != 1) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail", item.noteId.toString()))
            Routers.open(context, "zbj://telnoren.com/video_details?noteId=" + item.noteId + "&angle=3")
        } else {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail", item.noteId.toString()))
            Routers.open(
                context,
                "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID&path=" +
                        URLEncoder.encode("/pages/note/details/img-details?note_id=" + item.noteId + "&angle=3")
            )
        }
    }

    //任务卡片
    private fun showTask(
        holder: RecyclerViewHolder,
        position: Int,
        data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        // An empty floor hides the whole row and returns. The next bind with data sets the row
        // back to VISIBLE, because holders are recycled. Only the first card item is shown.
        if (data?.cardDataList.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }

        holder.itemView.visibility = View.VISIBLE
        val item = data!!.cardDataList!!.get(0)

        //需求标识
        holder.getView<View>(R.id.ordersMarking).visibility =
            View.GONE

        //需求标题
        holder.getTextView(R.id.tvTitle).text = item.title

        //需求标签
        if (item.pubRollText == null || item.pubRollText!!.isEmpty()) {
            holder.getView<View>(R.id.ordersTag).visibility =
                View.GONE
        } else {
            val mQMUIFloatLayout =
                holder.getView<View>(R.id.ordersTag) as QMUIFloatLayout
            // The tags are rebuilt on every bind. removeAllViews drops the tags of whichever item
            // the holder showed before.
            mQMUIFloatLayout.removeAllViews()
            for (s in item.pubRollText!!) {
                val view =
                    View.inflate(mQMUIFloatLayout.context, R.layout.tag_dispatch_orders, null) as TextView
                view.text = s
                view.setTextColor(
                    ContextCompat.getColor(
                        mQMUIFloatLayout.context,
                        R.color._666666
                    )
                )
                mQMUIFloatLayout.addView(view)
            }
            holder.getView<View>(R.id.ordersTag).visibility =
                View.VISIBLE
        }

        //企业标签
        if (item.customerListTag == null || item.customerListTag!!.isEmpty()) {
            holder.getView<View>(R.id.mCompanyLayout).visibility =
                View.GONE
        } else {
            // The company tags are limited to one line. The divider of the first tag is hidden, so
            // dividers appear only between tags.
            val mCompanyLayout =
                holder.getView<View>(R.id.mCompanyLayout) as QMUIFloatLayout
            mCompanyLayout.visibility = View.VISIBLE
            mCompanyLayout.maxLines = 1
            mCompanyLayout.removeAllViews()
            for (i in item.customerListTag!!.indices) {
                val mSubitem = LayoutInflater.from(mContext)
                    .inflate(R.layout.business_layout_item_sub_label, mCompanyLayout, false)
                val tvCompanySub = mSubitem.findViewById<View>(R.id.tv_company) as TextView
                val mLine = mSubitem.findViewById<View>(R.id.mLine)
                if (i == 0) {
                    gone(mLine)
                } else {
                    visible(mLine)
                }
                tvCompanySub.text = item.customerListTag!![i]
                mCompanyLayout.addView(mSubitem)
            }
        }

        //需求价格
        holder.getTextView(R.id.tvMoney).text = item.amountStr

        //我来参与
        holder.getView<View>(R.id.joinDemand).setOnClickListener { v: View? ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
            // A signed-out user is sent to log in first, and the demand page opens only on login
            // success. A failed login does nothing.
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        goAndrobDemand(item.idStr)
                    }

                    override fun loginFailed(error: String) {
                    }
                })
                loginMgr.login(v!!.context)
            } else {
                goAndrobDemand(item.idStr)
            }
        }

        //卡片
        holder.itemView.setOnClickListener { v: View? ->
            holder.getView<View>(R.id.joinDemand).performClick()
        }
    }

    //短剧卡片
    private fun showPlaylet(
        holder: RecyclerViewHolder,
        position: Int,
        data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        // As in showTask, an empty floor hides the row and only the first card item is used.
        if (data?.cardDataList.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }

        holder.itemView.visibility = View.VISIBLE
        val item = data!!.cardDataList!!.get(0)

        //短剧封面
        val imgIcon = holder.getImageView(R.id.img_icon)
        // The cover height is 208/171 of the column width. Example: a 495px column gives 495 * 208
        // / 171 = 602px.
        val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
        imgIcon.layoutParams.height = width * 208 / 171
        ZbjImageCache.getInstance().downloadImage(imgIcon, item.img, 0)
        val radius = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
        // The provider rounds only the top corners. clipToOutline makes the image follow that
        // outline.
        imgIcon.outlineProvider = RoundedCornerOutlineProvider(radius) // 自定义的圆角Outline
        imgIcon.clipToOutline = true

        //短剧标题
        holder.getTextView(R.id.tv_name).text = item.title

        //标签
        holder.getTextView(R.id.tv_tag).visibility = View.VISIBLE
        // Without a subtitle, the tag shows only the button text. Otherwise it shows the subtitle,
        // a bar, and the button text.
        if (item.pubSubTitle.isNullOrEmpty()){
            holder.getTextView(R.id.tv_tag).text = item.pubBtnText
        } else{
            holder.getTextView(R.id.tv_tag).text = item.pubSubTitle + " | " + item.pubBtnText
        }

        //参与人数
        holder.getTextView(R.id.tv_join).text = "已参与：${item.width}"

        //点击
        holder.itemView.setOnClickListener { v: View? ->
            Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID&path=" + URLEncoder.encode("/pages/playlet/detail?uniqueId=${item.idStr}"))
        }
    }

    // Binds the channel card; hides the whole item when there is no card data.
    private fun showChannel(
        holder: RecyclerViewHolder,
        position: Int,
        innerDataBean: DisplayDataInfoDTO?,
        flag: Boolean?
    ) {
        // Both style layouts get their text on every bind, and flag only chooses which one is
        // visible. Only the first card item is used.
        if (innerDataBean?.cardDataList != null && innerDataBean.cardDataList.isNotEmpty()) {
            holder.itemView.visibility = View.VISIBLE
            val info: DisplayDataInfoItem = innerDataBean.cardDataList[0]
            holder.getTextView(R.id.tv_channel_tag).text = info.title
            holder.getTextView(R.id.tv_channel_name).text = info.pubSubTitle
            // A missing description hides the count button, which is shown again when a later item
            // has one.
            if (info.pubDescText.isNullOrEmpty()) {
                (holder.getView(R.id.qrb_channel_count) as QMUIRoundButton).visibility = View.GONE
            } else {
                (holder.getView(R.id.qrb_channel_count) as QMUIRoundButton).visibility =
                    View.VISIBLE
                (holder.getView(R.id.qrb_channel_count) as QMUIRoundButton).text =
                    info.pubDescText
            }
            holder.getTextView(R.id.tv_channel_name1).text = info.title
            holder.getTextView(R.id.tv_channel_count1).text =
                info.pubSubTitle + "｜" + info.pubDescText
            // Cover height: 11/10 of half the screen width minus the side margins
            (holder.getView(R.id.img_channel) as QMUIRadiusImageView2).layoutParams.height =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    mContext, 30f
                )) / 2 * 11 / 10
            ZbjImageCache.getInstance().downloadImage(
                holder.getView(R.id.img_channel) as ImageView,
                info.img,
                R.drawable.default_cover_image
            )
            // Only an explicit true chooses style 2. false and null both show style 1.
            if (true == flag) {
                holder.getView<View>(R.id.rl_style2).visibility = View.VISIBLE
                holder.getView<View>(R.id.rl_style1).visibility = View.GONE
            } else {
                holder.getView<View>(R.id.rl_style1).visibility = View.VISIBLE
                holder.getView<View>(R.id.rl_style2).visibility = View.GONE
            }
            // The click logs a channel event and opens the channel page with the card id as
            // pageId.
            holder.getView<View>(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("channel", "id"))
                Routers.open(mContext, "app://market.example/newChannel?pageId=" + info.id)
            }
        } else {
            holder.itemView.visibility = View.GONE
        }
    }

    // Binds the circle card; hides the whole item when there is no card data.
    private fun showCircle(holder: RecyclerViewHolder, position: Int, innerDataBean: DisplayDataInfoDTO?) {
        if (innerDataBean?.cardDataList != null && innerDataBean.cardDataList.isNotEmpty()) {
            val info: DisplayDataInfoItem = innerDataBean.cardDataList[0]
            holder.itemView.visibility = View.VISIBLE
            val tvCircleTag: TextView = holder.getTextView(R.id.tv_circle_tag)
            // The tag and the subtitle are fixed prefixes followed by the title and the
            // description. The count button adds the 笔记 suffix to amountStr.
            tvCircleTag.text = ("圈子" + "·" + info.title)
            val tvCircleName: TextView = holder.getTextView(R.id.tv_circle_name)
            tvCircleName.text = ("热聊" + "｜" + info.pubDescText)
            (holder.getView(R.id.qrb_circle_count) as QMUIRoundButton).text =
                info.amountStr + "笔记"
            ((holder.getImageView(R.id.img_circle)) as QMUIRadiusImageView2).layoutParams.height =
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                    mContext, 30f
                )) / 2 * 11 / 10
            ZbjImageCache.getInstance().downloadImage(
                holder.getImageView(R.id.img_circle),
                info.img,
                R.drawable.default_cover_image
            )
            // The click logs a circle event and opens the circle page with the card id.
            holder.getView<View>(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("circle", "id"))
                Routers.open(mContext, "app://market.example/circle?id=" + info.id)
            }
            // Returning here means the final hide runs only for an empty floor.
            return
        }
        holder.itemView.visibility = View.GONE
    }

    // Fills the topic list with one row per card item; hides the whole item when there is no card data.
    private fun showTopic(holder: RecyclerViewHolder, position: Int, innerDataBean: DisplayDataInfoDTO?) {
        if (innerDataBean?.cardDataList == null || innerDataBean.cardDataList.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        // The section title comes from the first item's searchName, and every item then becomes a
        // row.
        holder.getTextView(com.telnoren.base.R.id.tv_title).setText(innerDataBean.cardDataList.get(0).searchName)
        val layoutTopic: LinearLayout = holder.getView(R.id.layoutTopic) as LinearLayout
        // Each topic row is 44/155 of half the screen width after 48dp. Example: on a 1080px
        // screen where 48dp is 144px, half of 936 is 468, and 468 * 44 / 155 = 132px.
        val topicHeight =
            (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 48f)) / 2 * 44 / 155
        // The rows are rebuilt from freshly inflated views on every bind, so no row keeps a style
        // from an earlier item.
        layoutTopic.removeAllViews()
        for (i in 0 until innerDataBean.cardDataList.size) {
            val dataItem = innerDataBean.cardDataList.get(i)
            val root = View.inflate(mContext, R.layout.item_topic, null)
            root.findViewById<TextView>(com.telnoren.base.R.id.tv_title).text = "#" + dataItem.title

            // Topics with a background image get white text over the image
            if (!dataItem.img.isNullOrEmpty()) {
                // Only rows with an image show the image frame and switch the text to white. Other
                // rows keep the layout defaults because they were just inflated.
                root.findViewById<QMUIRoundFrameLayout>(com.telnoren.parttime.R.id.iv_mid).visibility = View.VISIBLE
                root.findViewById<TextView>(com.telnoren.base.R.id.tv_title).setTextColor(Color.WHITE)
                ZbjImageCache.getInstance()
                    .downloadImage(root.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg), dataItem.img ?: "", -1)
            }
            val layoutParams: LinearLayout.LayoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, topicHeight)
            // Every row except the last gets an 8dp bottom margin, so the gaps appear only between
            // rows.
            if (i < innerDataBean.cardDataList.size - 1) {
                layoutParams.bottomMargin = ZbjConvertUtils.dip2px(mContext, 8f)
                layoutTopic.addView(root, layoutParams)
            } else {
                layoutTopic.addView(root, layoutParams)
            }
            // Each row opens its topic page, with the topic id URL-encoded into the mini-program
            // path.
            root.setOnClickListener{
                Routers.open(mContext,"app://market.example/miniprogram?id=__UNI__APP_ID&path=${URLEncoder.encode("/pages/note/topic?topicId=${dataItem.id}")}")
            }
        }
    }


    /**
     * Binds a plain service card when fserviceVO has a non-zero id. Otherwise it hides the card
     * body and shows the iv_bone placeholder. The cover is either a still image or a video area
     * driven by the shared player, and the rating badges, price and title icons each follow the
     * rules noted below.
     */
    private fun showItem(holder: RecyclerViewHolder, position: Int, itemData: SearchServicesNewBResponse.InnerDataBean?) {
        val item: FServiceVO

        //服务
        if (itemData?.fserviceVO?.id != null && itemData.fserviceVO.id != 0) {
            item = itemData.fserviceVO
            holder.getView<View>(com.telnoren.parttime.R.id.root_lay).visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_bone).visibility = View.GONE
            // showItemLine picks the background drawable.
            holder.getView<View>(com.telnoren.parttime.R.id.ll_container).background =
                mContext.getDrawable(if (showItemLine) R.drawable.bg_ffffff_8_f2f2f2 else R.drawable.bg_ffffff_8)
            //封面
            val imgCover = holder.getImageView(R.id.img_service) as QMUIRadiusImageView2
            GlideUtils.showImage(imgCover, item.coverPic)
            //视频
            val rl_video = holder.getView(R.id.rl_video) as RelativeLayout
            val pv_video = holder.getView(R.id.pv_video) as TextureView
            val img_note_cover = holder.getView(R.id.img_note_cover) as ImageView
            val radius =
                ZbjConvertUtils.dip2px(context, 8f).toFloat()
            rl_video.setOutlineProvider(RoundedCornerOutlineProvider(radius))
            rl_video.setClipToOutline(true)
            // This uses the same surface hand-off as showNote. Whichever service row's texture
            // becomes available last receives the shared player's output.
            pv_video.setSurfaceTextureListener(object :
                TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    val sur = Surface(surface)
                    if (mAliListPlayer != null) {
                        mAliListPlayer!!.setSurface(sur)
                        mAliListPlayer!!.redraw()
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    if (mAliListPlayer != null) mAliListPlayer!!.redraw()
                }

                override fun onSurfaceTextureDestroyed(
                    surface: SurfaceTexture
                ): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            })

            // videoCovers is a JSON array string. A null or malformed value leaves the array null,
            // and the card shows the still cover. Only the first entry's imgUrl and videoUrl are
            // read.
            var videoJsonArray: JSONArray? = null
            try {
                videoJsonArray = JSONArray(item.videoCovers!!)
            } catch (e: Exception) {
            }
            if (videoJsonArray != null && videoJsonArray.length() > 0) {
                val imgUrl = videoJsonArray.getJSONObject(0).optString("imgUrl") //封面
                val videoUrl = videoJsonArray.getJSONObject(0).optString("videoUrl") //视频
                ZbjImageCache.getInstance().downloadImage(img_note_cover, imgUrl, 0)
                rl_video.visibility = View.VISIBLE
                imgCover.visibility = View.GONE
                // Registered once per position, as for note videos, so that playVideo can target
                // this row.
                if (videoMap!!.containsKey(position)) {
                } else {
                    val myVideo = MyVideo()
                    myVideo.url = videoUrl
                    myVideo.state = 0
                    myVideo.pos = position
                    videoMap!![position] = myVideo
                }
                // The source is set and prepared only on the chosen position, where playback
                // starts; elsewhere the note cover stays over the video.
                if (!videoUrl.isNullOrEmpty()) {
                    if (hasPlay && playPosition == position) {
                        val urlSource = UrlSource()
                        urlSource.uri = videoUrl
                        mAliListPlayer?.setDataSource(urlSource)
                        mAliListPlayer?.prepare()
                        mAliListPlayer?.start()
                        img_note_cover.visibility = View.GONE
                    } else {
                        img_note_cover.visibility = View.VISIBLE
                    }
                }
                rl_video.layoutParams.height =
                    (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 4 / 3

            } else {
                imgCover.visibility = View.VISIBLE
                rl_video.visibility = View.GONE
            }

            // The video area and the still cover are both sized to a square of one column width,
            // for example 495px on a 1080px screen where 30dp is 90px.
            rl_video.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
            imgCover.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
            imgCover.setHideRadiusSide(3)
            //服务商等级
            val llOfficeStart = holder.getView<View>(R.id.llOfficeStart)
            //官方等级
            val llOfficeShopLevel = holder.getView<View>(R.id.llOfficeShopLevel)
            val shopVO = item.shopVO
            // The score badge is shown when proto is above zero. The switch block below may hide
            // it again.
            if (shopVO?.score?.proto != null && shopVO?.score?.proto!! > 0) {
                llOfficeStart.visibility = View.VISIBLE
                //评分
                val tvOfficeStartLevel =
                    holder.getView(R.id.tvOfficeStartLevel) as TextView
                tvOfficeStartLevel.text = shopVO?.score?.proto.toString()
            } else {
                llOfficeStart.visibility = View.GONE
            }

            // The star badge needs an origin of at least 3 and a format of two or more characters,
            // and it shows only the first two characters. Example: a four-character format shows
            // its first two.
            if (shopVO?.star?.origin != null) {
                if (shopVO?.star?.origin!! >= 3) {
                    if (!shopVO?.star?.format.isNullOrEmpty()) {
                        if (shopVO?.star?.format!!.length >= 2) {
                            llOfficeShopLevel.visibility = View.VISIBLE
                            val v_llOfficeShopLevel = llOfficeShopLevel as QMUIRoundButton
                            v_llOfficeShopLevel.text = shopVO?.star?.format?.subSequence(0, 2)
                        } else {
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    } else {
                        llOfficeShopLevel.visibility = View.GONE
                    }
                } else {//低于3颗星，不显示
                    llOfficeShopLevel.visibility = View.GONE
                }
            } else {
                llOfficeShopLevel.visibility = View.GONE
            }
            // The switches now choose between the two badges. Direct shops (shopType 1) read the
            // zy switches and other shops read the plain ones. With the star switch on, a visible
            // star badge hides the score badge. Otherwise the score badge stays only when the dsr
            // switch is on and a score exists. The two badges are never both visible after this
            // block.
            if (shopVO?.shopType == 1) {
                if (switchConfig?.zyStarState == 1) {
                    if (llOfficeShopLevel.visibility == View.VISIBLE) {
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.VISIBLE
                    } else {
                        if (switchConfig?.zyDsrState == 1) {
                            //出现评分
                            if (llOfficeStart.visibility == View.VISIBLE) {
                                llOfficeStart.visibility = View.VISIBLE
                                llOfficeShopLevel.visibility = View.GONE
                            } else {
                                llOfficeStart.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        } else {//不出现评分，
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }
                } else {//星级不展示，展示评分
                    if (switchConfig?.zyDsrState == 1) {
                        //出现评分
                        if (llOfficeStart.visibility == View.VISIBLE) {
                            llOfficeStart.visibility = View.VISIBLE
                            llOfficeShopLevel.visibility = View.GONE
                        } else {
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    } else {//不出现评分，
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.GONE
                    }
                }

            } else {
                if (switchConfig?.starState == 1) {
                    if (llOfficeShopLevel.visibility == View.VISIBLE) {
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.VISIBLE
                    } else {
                        if (switchConfig?.dsrState == 1) {
                            //出现评分
                            if (llOfficeStart.visibility == View.VISIBLE) {
                                llOfficeStart.visibility = View.VISIBLE
                                llOfficeShopLevel.visibility = View.GONE
                            } else {
                                llOfficeStart.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        } else {//不出现评分，
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    }
                } else {//星级不展示，展示评分
                    if (switchConfig?.dsrState == 1) {
                        //出现评分
                        if (llOfficeStart.visibility == View.VISIBLE) {
                            llOfficeStart.visibility = View.VISIBLE
                            llOfficeShopLevel.visibility = View.GONE
                        } else {
                            llOfficeStart.visibility = View.GONE
                            llOfficeShopLevel.visibility = View.GONE
                        }
                    } else {//不出现评分，
                        llOfficeStart.visibility = View.GONE
                        llOfficeShopLevel.visibility = View.GONE
                    }
                }

            }
            //服务商状态icon
            if (shopVO?.chat == true) {
                // The chat icon is shown only when shopVO.chat is true. A null shopVO hides it.
                holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
            } else {
                holder.getImageView(R.id.iv_chat).visibility = View.GONE
            }
            // A null shop name shows 暂无, and the text goes through the same highlight formatting
            // as the note titles.
            holder.getTextView(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(
                string(item.shopName, "暂无"), "#FFFFF2AD"
            )

            // Sales are shown only when origin is above zero, with the formatted value followed by
            // 销量.
            if (item.saleCount?.origin != null && item.saleCount?.origin!! > 0) {
                holder.getTextView(R.id.tv_scale).text = item.saleCount?.format + "销量"
                holder.getTextView(R.id.tv_scale).visibility = View.VISIBLE
            } else {
                holder.getTextView(R.id.tv_scale).visibility = View.GONE
            }
            val qfl_tag = holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
            // The tag views are cleared on every bind. Each ext entry then gets one tag showing
            // its valueName, or empty text when that is null.
            qfl_tag.removeAllViews()
            if (!item.ext.isNullOrEmpty()) {
                qfl_tag.visibility = View.VISIBLE
                //累计标签文字长度，剩余宽度不足以容纳后续标签时停止
                var valueLength = 0
                item.ext?.run {
                    for ((index, lable) in this.withIndex()) {

                        valueLength += lable.valueName?.length ?: 0
                        valueLength += lable.valueTag?.length ?: 0

                        val limit: Int =
                            ZbjCommonUtils.getScreenWidth(qfl_tag.context) * 2 / 5 - ZbjConvertUtils.dip2px(
                                qfl_tag.context, 15f
                            ) * valueLength
                        if (limit <= (item.ext!!.size - index - 1) * ZbjConvertUtils.dip2px(
                                qfl_tag.context, 15f
                            )
                        ) {
                            break
                        }
                    }
                }


                for (lable in item.ext!!) {
                    val view =
                        View.inflate(qfl_tag.context, R.layout.new_item_auth_tag_v2, null)
                    val auth_item = view as LinearLayout
                    val tv_service_name =
                        auth_item.findViewById<TextView>(R.id.tv_lable_content)
                    tv_service_name.text = lable?.valueName ?: ""
                    qfl_tag.addView(auth_item)
                }
            } else {
                qfl_tag.visibility = View.GONE
            }


            //咨询预览按钮 1开，0关
            if (switchConfig?.consultingState == 1) {
                // The door-visit tag t_zmn switches the button label. The label and the visibility
                // are set again on every bind.
                if (item.tags != null && item.tags.containsKey("t_zmn")) {
                    holder.getTextView(R.id.tv_consult).text = "预约上门"
                } else {
                    holder.getTextView(R.id.tv_consult).text = "立即咨询"
                }
                holder.getTextView(R.id.tv_consult).visibility = View.VISIBLE
            } else {
                holder.getTextView(R.id.tv_consult).visibility = View.GONE
            }
            // The listener is set even while the consult button is hidden. A tap runs the ad
            // tracking and the chance fetch in showItemAdClick.
            holder.getTextView(R.id.tv_consult).setOnClickListener { view ->
                showItemAdClick(Ref.ObjectRef<Any>().also { it.element = item }, this, view)
            }
            // A tap on the card goes to showItemDetailClick, which picks the detail page or the
            // list route.
            holder.itemView.setOnClickListener { view ->
                showItemDetailClick(Ref.ObjectRef<Any>().also { it.element = item }, this, view)
            }

            val tv_service_abandon_price =
                holder.getTextView(R.id.tv_service_abandon_price)
            val tv_service_price_fuhao =
                holder.getTextView(R.id.tv_service_price_fuhao)
            val tv_service_price = holder.getTextView(R.id.tv_service_price)
            val tv_service_price_unit =
                holder.getTextView(R.id.tv_service_price_unit)
            // When the first activity has an activity price, that price is shown and the activity
            // icon appears. Otherwise the regular price is shown. In every branch the
            // struck-through view stays GONE. Trailing zeros after the decimal point are removed,
            // so 199.00 becomes 199 and 199.50 stays as it is.
            tv_service_price_fuhao.visibility = View.GONE
            var bokajia: String = ""
            if (item.activityList != null && item.activityList.size > 0) {
                if (item.activityList != null && item.activityList.get(0)?.activityPrice?.origin != null) {
                    tv_service_abandon_price.visibility = View.GONE
                    tv_service_abandon_price.paint.flags =
                        Paint.STRIKE_THRU_TEXT_FLAG //设置中划线
                    holder.getView<View>(R.id.rl_activity_icon).visibility = View.VISIBLE
                    if (item == null) {
                        tv_service_abandon_price.text = "需服务商报价"
                    } else if (!item.price?.origin.isNullOrEmpty()) {
                        tv_service_abandon_price.text =
                            string(item.price?.format) + string(item.price?.unitFormat)
                    } else {
                        tv_service_abandon_price.text = ""
                    }
                    tv_service_price_fuhao.visibility = View.VISIBLE
                    val originPriceStr: String? =
                        item.activityList.get(0)?.activityPrice?.origin?.replace(Regex("\\.0+$"), "")
                    val priceStr: String? = originPriceStr
                    tv_service_price.text = priceStr
                    val priceUnit: String? = item.activityList?.get(0)?.activityPrice?.unit
                    tv_service_price_unit.text = string(priceUnit)
                    bokajia = ""
                } else {
                    tv_service_abandon_price.visibility = View.GONE
                    holder.getView<View>(R.id.rl_activity_icon).visibility = View.GONE
                    if (item == null) {
                        tv_service_price.text = "需服务商报价"
                    } else if (!item.price?.origin.isNullOrEmpty()) {
                        tv_service_price_fuhao.visibility = View.VISIBLE
                        val originPriceStr: String? =
                            item.price?.origin?.replace(Regex("\\.0+$"), "")
                        val priceStr: String? = originPriceStr
                        tv_service_price.text = priceStr.toString()
                        val priceUnit: String? = item.price?.unitFormat
                        tv_service_price_unit.text = string(priceUnit)
                    } else {
                        bokajia = ""
                        tv_service_price.text = ""
                        tv_service_price_unit.text = ""
                    }
                }
            } else {
                tv_service_abandon_price.visibility = View.GONE
                holder.getView<View>(R.id.rl_activity_icon).visibility = View.GONE

                if (item == null) {
                    tv_service_price.text = "需服务商报价"
                } else if (!item.price?.origin.isNullOrEmpty()) {
                    tv_service_price_fuhao.visibility = View.VISIBLE
                    val originPriceStr: String? =
                        item.price?.origin?.replace(Regex("\\.0+$"), "")
                    val priceStr: String? = originPriceStr
                    tv_service_price.text = priceStr.toString()
                    val priceUnit: String? = item.price?.unitFormat
                    tv_service_price_unit.text = string(priceUnit)
                } else {
                    bokajia = ""
                }
            }
            // A price text of exactly 0 is replaced. t_zmn services show 30 with the start-price
            // unit, and other services show the negotiable text without a currency sign. Any other
            // price shows the ￥ sign and the unit.
            if (tv_service_price.getText() == "0") {
                //是否是预约上门
                if (item.tags != null && item.tags.containsKey("t_zmn")) {
                    tv_service_price.text = "30"
                    tv_service_price_fuhao.text = "￥"
                    tv_service_price_unit.text = "/起"
                    tv_service_price_fuhao.visibility = View.VISIBLE
                    tv_service_price_unit.visibility = View.VISIBLE
                } else {
                    tv_service_price.text = "费用面议"
                    tv_service_price_fuhao.text = ""
                    tv_service_price_fuhao.visibility = View.INVISIBLE
                    tv_service_price_unit.visibility = View.GONE
                }
            } else {
                tv_service_price_fuhao.visibility = View.VISIBLE
                tv_service_price_fuhao.text = "￥"
                tv_service_price_unit.visibility = View.VISIBLE
            }


            val tv_ad = holder.getView<View>(R.id.tv_ad)
            // The ad mark is shown when adDto has a non-empty adId.
            tv_ad.visibility = if ((item.adDto != null && !item.adDto.adId
                    .isNullOrEmpty())
            ) View.VISIBLE else View.GONE

            // The title icons are the first activity's icon URL and, for t_zmn services, a fixed
            // badge image. Direct shops get only the direct-shop drawable, and the icons collected
            // here are not used for them. A null name shows 暂无.
            val tags = ArrayList<String>()
            holder.getView<View>(R.id.tv_festival).visibility = View.GONE
            if (item.activityList != null && item.activityList.size > 0) {
                var icon: String? = item.activityList?.get(0)?.icon
                if (icon != null) {
                    tags.add(item.activityList!!.get(0)!!.icon)
                }
            }

            if (item.tags != null && item.tags.containsKey("t_zmn")) {
                tags.add("https://cdn.example/v2/resource/redirect?key=202409030003/2024/12/17/e311cad03b794cffa3141359d6a24efc.png")
            }
            var name: String? = item.name
            if (name == null) {
                name = "暂无"
            }
            val tv_service_name = holder.getView(R.id.tv_service_name) as MediumBoldTextView
            if (item.shopVO != null && item.shopVO.shopType == 1) {
                val icons = intArrayOf(R.drawable.icon_office_dirct)
                TextViewImageUtil().setDrawableHightText(mContext, tv_service_name, name, icons)
            } else {
                TextViewImageUtil().setDrawableText(mContext, tv_service_name, name, tags, item.standard)
            }
            val tv_bangdan_paiming_name =
                holder.getTextView(R.id.tv_bangdan_paiming_name)
            val iv_brand_flag_icon =
                holder.getImageView(R.id.iv_brand_flag_icon)
            val ll_bangdan_container = holder.getView<View>(R.id.ll_bangdan_container)
            val ll_bangdan_flage = holder.getView<View>(R.id.ll_bangdan_flage)
            val tv_bangdan_paiming_ranking =
                holder.getTextView(R.id.tv_bangdan_paiming_ranking)

            // Names longer than 13 characters show their first 8 characters, and a second view
            // shows ... followed by the last 4. Names of 13 characters or fewer show whole.
            // Example: an 18-character name shows characters 1 to 8, then ... and characters 15 to
            // 18.
            if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
                ll_bangdan_container.visibility = View.VISIBLE
                // A tap on the leaderboard strip opens the standard detail page directly, without
                // the ad logging that the card tap performs.
                ll_bangdan_container.setOnClickListener { view ->
                    showItemStandardDetailClick(this, Ref.ObjectRef<Any>().also { it.element = item }, view)
                }
                if (item.leaderboard.leaderboardName.length > 13 && item.leaderboard.leaderboardName.length <= 17) {
                    tv_bangdan_paiming_name.text =
                        item.leaderboard.leaderboardName.substring(0, 8)
                    tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                    tv_bangdan_paiming_ranking.text =
                        "..." + item.leaderboard.leaderboardName.substring(
                            item.leaderboard.leaderboardName.length - 4,
                            item.leaderboard.leaderboardName.length
                        )
                } else if (item.leaderboard.leaderboardName.length > 17) {
                    tv_bangdan_paiming_name.text =
                        item.leaderboard.leaderboardName.substring(0, 8)
                    tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                    tv_bangdan_paiming_ranking.text =
                        "..." + item.leaderboard.leaderboardName.substring(
                            item.leaderboard.leaderboardName.length - 4,
                            item.leaderboard.leaderboardName.length
                        )
                } else {
                    tv_bangdan_paiming_ranking.visibility = View.GONE
                    tv_bangdan_paiming_name.text = item.leaderboard.leaderboardName
                }

                // rankingType 1 hides the brand icon and uses a 10dp name margin, and 7 uses a 2dp
                // margin and leaves the icon as it is. Other values change nothing.
                if (item.leaderboard.rankingType != null) {
                    if (item.leaderboard.rankingType == "1") {
                        iv_brand_flag_icon.visibility = View.GONE
                        ll_bangdan_flage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                        val layoutParams: LinearLayout.LayoutParams =
                            tv_bangdan_paiming_name.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin =
                            ZbjConvertUtils.dip2px(mContext, 10f)
                        tv_bangdan_paiming_name.layoutParams = layoutParams
                    } else if (item.leaderboard.rankingType == "7") {
                        ll_bangdan_flage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                        val layoutParams: LinearLayout.LayoutParams =
                            tv_bangdan_paiming_name.layoutParams as LinearLayout.LayoutParams
                        layoutParams.leftMargin =
                            ZbjConvertUtils.dip2px(mContext, 2f)
                        tv_bangdan_paiming_name.layoutParams = layoutParams
                    }
                }
            } else {
                ll_bangdan_container.visibility = View.GONE
            }
            val iv_fangxingou = holder.getImageView(R.id.iv_fangxingou)
            // Easy-buy items show the icon from the cached pro config. When no config is cached,
            // the icon view keeps whatever visibility it had.
            if (item.easyBy) {
                //缓存
                val modelData =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                if (modelData != null) {
                    iv_fangxingou.visibility = View.VISIBLE
                    val data = modelData as GetProConfigReponse.Data
                    Glide.with(mContext).load(data.easyByIcon).into(iv_fangxingou)
                }
            } else {
                iv_fangxingou.visibility = View.GONE
            }
        } else {
            // Rows without a service show only the iv_bone placeholder.
            holder.getView<View>(com.telnoren.parttime.R.id.root_lay).visibility = View.GONE
            holder.getView<View>(R.id.iv_bone).visibility = View.VISIBLE
        }
    }

    /**
     * Handles the consult button. It skips fast repeated taps and reports the ad click when adDto
     * has an adId. It then records the trace id, logs service detail and IM clicks, and fetches a
     * chance id with ItemImClick as the callback. item.element must hold an FServiceVO, or the
     * casts throw.
     */
    private fun showItemAdClick(
        item: Ref.ObjectRef<Any>,
        adapter: QrqmServiceCardAdapter,
        view: View?
    ) {
        if (QQUtils.isFastClick()) return
        if ((item.element as FServiceVO).adDto != null) {
            if ((item.element as FServiceVO).adDto?.adId != null) {
                AdvClickUtils.onAdvClick((item.element as FServiceVO).adDto, (item.element as FServiceVO).pst)
            }
        }
        UnionJsonUtils.addTraceId((item.element as FServiceVO).traceId)
        AdvClickUtils.onAdServiceClick(
            adapter.mContext,
            (item.element as FServiceVO).adDto,
            (item.element as FServiceVO).pdcode,
            "service_detail",
            (item.element as FServiceVO).shopId.toString() + "-" + (item.element as FServiceVO).id,
            (item.element as FServiceVO).pst
        )
        AdvClickUtils.onAdServiceClick(
            adapter.mContext,
            (item.element as FServiceVO).adDto,
            (item.element as FServiceVO).pdcode,
            "IM",
            (item.element as FServiceVO).id.toString(),
            (item.element as FServiceVO).pst
        )
        adapter.fetChanceId(item.element as FServiceVO, ItemImClick(item.element as FServiceVO, adapter))
    }

    // 服务项的点击
    private fun showItemDetailClick(
        item: Ref.ObjectRef<Any>,
        adapter: QrqmServiceCardAdapter,
        view: View?
    ) {
        // An id of 0 means there is no service, and the tap is ignored before any logging.
        if ((item.element as FServiceVO).id == 0) return
        if ((item.element as FServiceVO).adDto != null) {
            if ((item.element as FServiceVO).adDto?.adId != null) {
                AdvClickUtils.onAdvClick((item.element as FServiceVO).adDto, (item.element as FServiceVO).pst)
            }
        }
        UnionJsonUtils.addTraceId((item.element as FServiceVO).traceId)

        // Direct shops, any list that is not a service list, and t_zmn services open the standard
        // detail page. Every other service logs a service_card_list click, stores its id in
        // lastClickDataId and opens the service list route with its id, category and shop.
        if (((item.element as FServiceVO).shopVO != null && (item.element as FServiceVO).shopVO.shopType == 1)
            || !adapter.isServiceList
            || ((item.element as FServiceVO).tags != null && (item.element as FServiceVO).tags.containsKey(
                "t_zmn"
            ))
        ) {
            AdvClickUtils.onAdServiceClick(
                adapter.context,
                (item.element as FServiceVO).adDto,
                (item.element as FServiceVO).pdcode,
                "service_detail",
                (item.element as FServiceVO).shopId.toString() + "-" + (item.element as FServiceVO).id,
                (item.element as FServiceVO).pst
            )
            ServiceDetailStandardActivity.open(
                adapter.context,
                (item.element as FServiceVO).id.toString(),
                false,
                (item.element as FServiceVO).shopId.toString(),
                false,
                (item.element as FServiceVO).standardVersion,
                (item.element as FServiceVO).leaderboard,
                (item.element as FServiceVO).adDto,
                (item.element as FServiceVO).pst
            )
        } else {
            AdvClickUtils.onAdServiceClick(
                adapter.context,
                (item.element as FServiceVO).adDto,
                (item.element as FServiceVO).pdcode,
                "service_card_list",
                (item.element as FServiceVO).shopId.toString() + "-" + (item.element as FServiceVO).id,
                (item.element as FServiceVO).pst
            )
            adapter.lastClickDataId = (item.element as FServiceVO).id
            Routers.open(
                adapter.mContext,
                "zbj://telnoren.com/service/list?serviceId=" + (item.element as FServiceVO).id + "&categoryId="
                        + (item.element as FServiceVO).category2Id + "&shopId=" + (item.element as FServiceVO).shopId
                        + "&ensureType=" + if ((item.element as FServiceVO).shopVO != null && (item.element as FServiceVO).shopVO.shopType == 1) "4" else "1"
            )
        }
    }

    /**
     * Opens the standard detail page without any ad or trace logging. The leaderboard strip in
     * showItem calls it.
     */
    private fun showItemStandardDetailClick(
        adapter: QrqmServiceCardAdapter,
        item: Ref.ObjectRef<Any>,
        view: View?
    ) {
        ServiceDetailStandardActivity.open(
            adapter.context,
            (item.element as FServiceVO).id.toString(),
            false,
            (item.element as FServiceVO).shopId.toString(),
            false,
            (item.element as FServiceVO).standardVersion,
            (item.element as FServiceVO).leaderboard,
            (item.element as FServiceVO).adDto,
            (item.element as FServiceVO).pst
        )
    }

    private fun showFooter(holder: RecyclerViewHolder, position: Int) {
        // The background is cleared before the footer is shown or hidden.
        holder.itemView.background = null
        if (!isNeedMoreUi) {
            holder.itemView.visibility = View.GONE
            return
        } else {
            holder.itemView.visibility = View.VISIBLE
            // 1 shows the loading text with the progress bar and -1 the finished string without
            // it, both in the load layout. 2 hides the load layout and shows the tail text. Any
            // other state leaves the views as they were.
            when (mFooter_state) {
                1 -> {
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                }
                -1 -> {
                    holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_tail).visibility = View.GONE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                    holder.getTextView(R.id.load_more_text_view).text =
                        context.resources.getString(R.string.new_load_finish)
                }
                2 -> {
                    holder.getView<View>(R.id.layout_load).visibility = View.GONE
                    holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                    holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                    holder.getTextView(R.id.tv_tail).apply {
                        visibility = View.VISIBLE
                        text = "- 没有更多了 -"
                    }
                }
            }
        }

        // BottomLoadMoreView is shown and initialized on every bind of a visible footer, whatever
        // the load state.
        holder.getView<View>(com.telnoren.parttime.R.id.bottomLoadMoreView).setVisibility(View.VISIBLE)
        val bottomLoadMoreView = holder.getView(com.telnoren.parttime.R.id.bottomLoadMoreView) as BottomLoadMoreView
        bottomLoadMoreView.initData()
    }

    /**
     * Each read of this property creates a new listener object.
     */
    val adInteractionListener: TTNativeAd.AdInteractionListener
        get() = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View?, ad: TTNativeAd?) {
            }

            override fun onAdCreativeClick(view: View?, ad: TTNativeAd?) {
            }

            override fun onAdShow(ad: TTNativeAd?) {
            }
        }


    // 穿山甲的广告
    private fun showCsj(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        // Only the first card item is used. An empty floor returns without changing the holder.
        val bannerAdItem = item?.cardDataList?.firstOrNull()
        if (bannerAdItem != null) {
            val fl_adver = holder.getView(R.id.fl_adver) as FrameLayout

            // 限制到父之内 -- 设置外观轮廓
            val radius: Float = ZbjConvertUtils.dip2px(context, 8f).toFloat()
            // The frame's top corners are rounded with an 8dp radius before any ad view is added.
            fl_adver.outlineProvider = RoundedCornerOutlineProvider(radius)
            fl_adver.clipToOutline = true

            // ZbjCommonUtils.isAdverOpen decides whether an ad is requested. When ads are off, the
            // frame is hidden.
            if (ZbjCommonUtils.isAdverOpen(mContext)) {
                loadCsjAd(bannerAdItem, fl_adver)
            } else {
                fl_adver.visibility = View.GONE
            }
        }
    }

    /**
     * Sizes the banner from the first item's width and height. A null value defaults to 300 by 75,
     * a zero width falls back to a column width, and a zero height falls back to 3/2 of the width.
     * An empty list throws on get(0).
     */
    private fun showBanner(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        holder.getView<View>(com.telnoren.parttime.R.id.find_banner_config_view).visibility = View.VISIBLE
        val bannerView = holder.getView(com.telnoren.parttime.R.id.find_banner_config_view) as ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>
        val w = item?.cardDataList?.get(0)?.width ?: 300
        val h = item?.cardDataList?.get(0)?.height ?: 75
        val smallW = if (w != 0) w else (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
            context,
            40f
        )) / 2
        // Example: 300 by 75 on a 1080px screen where 20dp is 60px gives (1080 - 60) / 2 = 510 and
        // a height of 510 * 75 / 300 = 127px.
        val smallH = if (h != 0) h else smallW * 3 / 2
        // 给 bannerView 设置layout高度
        bannerView.layoutParams.height =
            ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) / 2) * smallH / smallW

        // The computed size is stored in AdHolderView's companion fields. Each banner bind
        // overwrites the single shared value.
        AdHolderView.bannerWidth = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) / 2
        AdHolderView.bannerHeight =
            ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) / 2) * smallH / smallW

        bannerView.setPages(CBViewHolderCreator { AdHolderView() }, item?.cardDataList)
            .setPageIndicator(
                intArrayOf(
                    R.drawable.bg_select_no,
                    R.drawable.bg_select_white
                )
            )
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

        // A single item hides the indicator and neither loops nor turns. Two or more items loop
        // and turn every 5 seconds.
        if (item?.cardDataList?.size == 1) {
            bannerView.setPointViewVisible(false)
            bannerView.setCanLoop(false)
            bannerView.stopTurning()
        } else {
            bannerView.setPointViewVisible(true)
            bannerView.setCanLoop(true)
            bannerView.startTurning(5 * 1000L)
        }
    }


    /**
     * Binds a case card: cover, chat icon, name, shop, views and the ad mark. The consult button
     * follows switchConfig.consultingState. Its tap goes to showCaseClick and a card tap goes to
     * showCaseDetail.
     */
    private fun showCase(
        holder: RecyclerViewHolder,
        position: Int,
        item: FCaseVO,
        switchConfig: SwitchConfig?
    ) {
        if (item.cover != null) {
            // The cover is loaded only when one is present.
            Glide.with(mContext).load(item.cover!!).into(holder.getImageView(R.id.img_case))
            val qmuiItemView = (holder.getView(R.id.img_case) as QMUIRadiusImageView2)
            qmuiItemView.setHideRadiusSide(3)
        }

        if (item.shopVO != null && item.shopVO.chat) {
            holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.iv_chat).visibility = View.GONE
        }
        holder.getTextView(R.id.tv_case_name)
            .setText(ShowUtils.getHighLightShowV2(item.name ?: "暂无", "#FFFFF2AD"))
        holder.getTextView(R.id.tv_shop_name).text = item.shopName ?: "暂无"
        // A null view count shows 0.
        holder.getTextView(R.id.scean_count).text = item.views ?: "0"
        // The ad mark is hidden when adId is null or empty and shown otherwise.
        holder.getTextView(R.id.tv_ad).visibility =
            if (item.adDto?.adId == null || item.adDto.adId
                    ?.isEmpty() == true
            ) View.GONE else View.VISIBLE


        if (switchConfig != null && switchConfig.consultingState == 1) {
            holder.getView<View>(R.id.rb_contact).setVisibility(View.VISIBLE)
        } else {
            holder.getView<View>(R.id.rb_contact).setVisibility(View.GONE)
        }

        (holder.getView<View>(R.id.rb_contact)).setOnClickListener{
            showCaseClick(item, this, it)
        }
        holder.itemView.setOnClickListener { view -> showCaseDetail(item, this, view) }
    }

    //显示橱窗
    private fun showCaseClick(
        item: FCaseVO,
        adapter: QrqmServiceCardAdapter,
        view: View?
    ) {
        // Skips fast repeated taps, reports the ad click, records the trace id and logs case
        // detail and IM clicks. It then fetches a chance id. The callback only logs a
        // recommended-click event with the first value it receives, or an empty string when that
        // value is null.
        val id = item.id
        if (QQUtils.isFastClick()) return
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        AdvClickUtils.onAdCaseClick(adapter.mContext, item.adDto, item.pdcode, "case_detail", item.id.toString(), item.pst)
        AdvClickUtils.onAdCaseClick(adapter.mContext, item.adDto, item.pdcode, "IM", item.id.toString(), item.pst)
        adapter.fetChanceId(item) { cellCode, pst, check ->
            val clickElement = ClickElement(
                "USERS_BUY_DYNAMIC_IS_RECOMMENDED_CICKS",
                cellCode ?: ""
            )
            ZbjClickManager.getInstance().insertNormalLog(clickElement)
        }
    }

    //橱窗详情
    private fun showCaseDetail(item: FCaseVO, adapter: QrqmServiceCardAdapter, view: View?) {
        // Reports the ad click when there is an adId, records the trace id and logs a case_detail
        // click. It then opens the case detail bundle with the case id as directoryId, the pst,
        // the ad object as Serializable and the shop id as a string.
        if (item.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
        }
        UnionJsonUtils.addTraceId(item.traceId)
        AdvClickUtils.onAdCaseClick(adapter.context, item.adDto, item.pdcode, "case_detail", item.id.toString(), item.pst)
        ZbjContainer.getInstance().goBundle(adapter.context, "shopcase_detail", Bundle().apply {
            putLong("directoryId", item.id.toLong())
            putString("pst", item.pst)
            putSerializable("adDto", item.adDto as Serializable?)
            putString("shopId", item.shopVO?.id.toString())
        })
    }

    //猜你喜欢
    private fun showGuess(
        holder: RecyclerViewHolder,
        position: Int,
        item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        if (item?.guessList.isNullOrEmpty()) return

        var list : ArrayList<View> = ArrayList()
        var serLsit = if (item?.guessList!!.size > 12){ item.guessList.subList(0,12)}else item.guessList
        val size: Int = serLsit.size
        //绑定view
        val count = size / 4 + if (size % 4 > 0) 1 else 0
        for (i in 0 until count) {
            if (i * 4 > size) {
                return
            }
            var end = (i + 1) * 4
            if (end > size) {
                end = size
            }
            var view = RecommendItemGuessView(mContext)
            view.updateData(serLsit.subList(i * 4,end),viewPool)
            list.add(view)
        }
        val viewpager: ViewPager = holder.getView(com.taobao.weex.R.id.viewpager) as ViewPager
        val viewPaper: ViewPaperPointView = holder.getView(com.telnoren.lite.R.id.pager_point) as ViewPaperPointView

        viewpager.adapter = MyPagerAdapter(mContext,list)
        viewpager.setOffscreenPageLimit(2)
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(editor: Int) {
                viewPaper.selectPoint(editor)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })

        viewPaper.bindView(list.size)
        viewPaper.setPageIndicator(com.telnoren.lite.R.drawable.point_select2, com.telnoren.lite.R.drawable.point_unselect2)
        viewPaper.selectPoint(0)
        viewpager.setCurrentItem(0)
    }

    //显示热销
    private fun showHotSale(holder: RecyclerViewHolder, position: Int,item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        // Splits the card items into pages of three. Each page is a RecommendItemServiceView that
        // shares viewPool, and the pages go into the ViewPager with a dot indicator. Example: 7
        // items give 7 / 3 + 1 = 3 pages holding 3, 3 and 1 items.
        if(item?.cardDataList.isNullOrEmpty()){
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        // The first item's category is used for the header click and its log event.
        var category_type = item?.cardDataList!![0].categoryId
        //绑定数据
        holder.getTextView(com.telnoren.lite.R.id.tv_case_name).text = item?.cardMainKeyword.string()

        holder.getView<View>(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "home_hotsale",
                "" + category_type
            ))
            ZbjContainer.getInstance().goBundle(it.context, "search_main", Bundle().apply {
                putString("categoryType", "" + category_type)
            })
        }

        var list : ArrayList<View> = ArrayList()
        val size: Int  = item?.cardDataList?.size?:0
        //绑定view
        val count = size / 3 + if (size % 3 > 0) 1 else 0
        for (i in 0 until count) {
            if (i * 3 > size) {
                return
            }
            var end = (i + 1) * 3
            if (end > size) {
                end = size
            }
            var view = RecommendItemServiceView(mContext).apply {
                updateData(true,item?.cardDataList!!.subList(i*3,end),viewPool)
            }
            list.add(view)
        }
        val viewpager: ViewPager = holder.getView(com.taobao.weex.R.id.viewpager) as ViewPager
        val viewPaper: ViewPaperPointView = holder.getView(com.telnoren.lite.R.id.pager_point) as ViewPaperPointView

        // A new pager adapter is set on every bind, so the pager always shows the current floor's
        // pages.
        viewpager.adapter = MyPagerAdapter(mContext,list)
        viewpager.setOffscreenPageLimit(2)
        // Old listeners are cleared before one is added. Without this, each rebind of the same
        // ViewPager would add another listener.
        viewpager.clearOnPageChangeListeners()
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            override fun onPageSelected(editor: Int) {
                viewPaper.selectPoint(editor)
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        // The indicator gets one dot per page and starts on the first page, together with the
        // pager.
        viewPaper.bindView(list.size)
        viewPaper.setPageIndicator(com.telnoren.lite.R.drawable.point_select2, com.telnoren.lite.R.drawable.point_unselect2)
        viewPaper.selectPoint(0)
        viewpager.setCurrentItem(0)

    }

    //显示资讯
    private fun showInformation(holder: RecyclerViewHolder, position: Int,item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?){
        // The header click is wired before the empty check, so it works even when there are no
        // items.
        holder.getView<View>(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement(
                "information",
                "https://m.service-market.example/bd?tId=1",
            ))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url","https://m.service-market.example/bd?tId=1")
            })
        }
        if(item?.cardDataList.isNullOrEmpty()){
            return
        }
        val size = item?.cardDataList?.size?:0
        // One or two items show that many rows, with one divider for two items. Three or more
        // items show all three rows and only the first three titles. Each title's click gets a
        // handler for its position and the row count.
        if(size==1) {
            holder.getView<View>(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_2).visibility = View.GONE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_3).visibility = View.GONE
            holder.getView<View>(com.telnoren.lite.R.id.vv_1).visibility = View.GONE
            holder.getView<View>(com.telnoren.lite.R.id.vv_2).visibility = View.GONE

            var textView1 = holder.getTextView(com.telnoren.lite.R.id.tv_title1)
            textView1.text = item?.cardDataList?.get(0)?.title

            textView1.clickWithTrigger(InformationDetailOnlyCardClick(item, textView1))

            return
        }

        if(size==2){
            holder.getView<View>(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_2).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_3).visibility = View.GONE
            holder.getView<View>(com.telnoren.lite.R.id.vv_1).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.lite.R.id.vv_2).visibility = View.GONE

            var textView1 = holder.getTextView(com.telnoren.lite.R.id.tv_title1)
            textView1.text = item?.cardDataList?.get(0)?.title
            textView1.clickWithTrigger(InformationDetailFirstOfTwoClick(item, textView1))

            var textView2 = holder.getTextView(com.telnoren.lite.R.id.tv_title2)
            textView2.text = item?.cardDataList?.get(1)?.title
            textView2.clickWithTrigger(InformationDetailSecondOfTwoClick(item, textView2))
            return
        }

        holder.getView<View>(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
        holder.getView<View>(com.telnoren.parttime.R.id.ll_2).visibility = View.VISIBLE
        holder.getView<View>(com.telnoren.parttime.R.id.ll_3).visibility = View.VISIBLE
        holder.getView<View>(com.telnoren.lite.R.id.vv_1).visibility = View.VISIBLE
        holder.getView<View>(com.telnoren.lite.R.id.vv_2).visibility = View.VISIBLE

        var textView1 = holder.getTextView(com.telnoren.lite.R.id.tv_title1)
        textView1.text = item?.cardDataList?.get(0)?.title
        textView1.clickWithTrigger(InformationDetailFirstOfThreeClick(item, textView1))

        var textView2 = holder.getTextView(com.telnoren.lite.R.id.tv_title2)
        textView2.text = item?.cardDataList?.get(1)?.title
        textView2.clickWithTrigger(InformationDetailSecondOfThreeClick(item, textView2))

        var textView3 = holder.getTextView(com.telnoren.lite.R.id.tv_title3)
        textView3.text = item?.cardDataList?.get(2)?.title
        textView3.clickWithTrigger(InformationDetailThirdOfThreeClick(item, textView3))
    }


    private fun showNeed(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        // A null list is passed as an empty list, so the need view always receives a list.
        val needView: RecommendItemNeedView = holder.getView(R.id.need_view) as RecommendItemNeedView
        val cardDataList = item?.cardDataList
        needView.updateData(cardDataList?:mutableListOf(), viewPool)
    }

    private fun showPublish(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {
        if (item?.cardDataList.isNullOrEmpty()) {
            return
        }
        // Fills the publish card from the first card item. A null or empty floor returns before
        // any view is touched.
        val innerBean = item?.cardDataList!![0]
        holder.getTextView(com.telnoren.parttime.R.id.tv_mainTitle).text = innerBean.title.string()
        holder.getTextView(R.id.tv_descText).text = innerBean.pubDescText.string()
        holder.getTextView(com.telnoren.parttime.R.id.tv_subtitle).text = innerBean.pubSubTitle.string()

        val btn = holder.getTextView(R.id.buttonText)
        btn.text = innerBean.pubBtnText.string()
        btn.clickWithTrigger(PublishClick(innerBean, btn, this, holder))

        val rollView = holder.getView(R.id.up_rollview) as UpRollView
        val rollData = innerBean.pubRollText
        if (!rollData.isNullOrEmpty()) {
            val list = mutableListOf<View>()
            innerBean.pubRollText?.forEach {
                val textView = TextView(mContext)
                textView.text = it
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f); // 设置字体大小
                textView.setTextColor(mContext.getColor(R.color._666666)); // 设置字体颜色，例如使用资源中的颜色值
                textView.setSingleLine()
                textView.setLines(1)
                textView.setMaxLines(1)
                list.add(textView)
            }
            rollView.setViews(list)
        }

        val iv = holder.getImageView(R.id.iv_middle_search)
        GlideUtils.showImage(iv, innerBean.img)

    }

    private fun showQa(holder: RecyclerViewHolder, position: Int, item: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?) {

        // As in showInformation, the header click is wired before the empty check.
        holder.getView<View>(com.telnoren.parttime.R.id.ll_container).clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("qa", "https://m.qa-portal.example/bd?tId=2"))
            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                putString("url", "https://m.qa-portal.example/bd?tId=2")
            })
        }

        if (item?.cardDataList.isNullOrEmpty()) {
            return
        }
        // One or two items show that many rows and dividers. Any larger list shows three rows with
        // the first three titles.
        if (item?.cardDataList?.size == 1){
            holder.getView<View>(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_2).visibility = View.GONE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_3).visibility = View.GONE
            holder.getView<View>(R.id.vv_1).visibility = View.GONE
            holder.getView<View>(R.id.vv_2).visibility = View.GONE
            val tv_1 = holder.getTextView(R.id.tv_title1)
            tv_1.text = item?.cardDataList?.get(0)?.title
            tv_1.clickWithTrigger(QaDetailOnlyCardClick(item, tv_1))
        }else if (item?.cardDataList?.size == 2){
            holder.getView<View>(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_2).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_3).visibility = View.GONE
            holder.getView<View>(R.id.vv_1).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_2).visibility = View.GONE
            val tv_1 = holder.getTextView(R.id.tv_title1)
            tv_1.text = item?.cardDataList?.get(0)?.title
            tv_1.clickWithTrigger(QaDetailFirstOfTwoClick(item, tv_1))
            val tv_2 = holder.getTextView(R.id.tv_title2)
            tv_2.text = item?.cardDataList?.get(1)?.title
            tv_2.clickWithTrigger(QaDetailSecondOfTwoClick(item, tv_2))
        }else{
            holder.getView<View>(com.telnoren.parttime.R.id.ll_1).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_2).visibility = View.VISIBLE
            holder.getView<View>(com.telnoren.parttime.R.id.ll_3).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_1).visibility = View.VISIBLE
            holder.getView<View>(R.id.vv_2).visibility = View.VISIBLE
            val tv_1 = holder.getTextView(R.id.tv_title1)
            tv_1.text = item?.cardDataList?.get(0)?.title
            tv_1.clickWithTrigger(ShowQaFirstCardClick(item, tv_1))
            val tv_2 = holder.getTextView(R.id.tv_title2)
            tv_2.text = item?.cardDataList?.get(1)?.title
            tv_2.clickWithTrigger(ShowQaSecondCardClick(item, tv_2))
            val tv_3 = holder.getTextView(R.id.tv_title3)
            tv_3.text = item?.cardDataList?.get(2)?.title
            tv_3.clickWithTrigger(ShowQaThirdCardClick(item, tv_3))
        }
    }

    private fun showGuaranreeDialog() {
        ZbjContainer.getInstance().goBundle(mContext,
            "web",
            Bundle().apply {
                putString("url", "https://m.shop-portal.example/ensurance")
            }
        )
    }

    /**
     * Call this before the consult taps that use the service chance fetch. Calling it with no
     * arguments clears both values.
     */
    fun setChanceParameter(source: String?=null, preferentialTypeList: List<Int>?=null){
        this.source = source
        this.currentPreferentialTypeList = preferentialTypeList
    }

    fun fetChanceId(item: FCaseVO?, callback: (chanceId: String?, contentId: String?, success: Boolean)->Unit = { _, _, _ -> }) {
        // categoryId falls back to category3Id and then to null. A non-empty value must be
        // numeric, or toInt throws.
        val categoryId = if (!TextUtils.isEmpty(item?.categoryId)) {
            item?.categoryId
        } else if (!TextUtils.isEmpty(item?.category3Id)) {
            item?.category3Id
        } else {
            null
        }
        // Direct shops (shopType 1) pass the FasterIMSceanUtils scene ids through ImTranscodeUtil,
        // and other shops pass them unchanged. The callback is wrapped in ChanceCallback. The IM
        // URL carries the shop id, the case id and the case name.
        ChanceIDManager().fetChanceId(mContext,
            "6536",  // 案例写死
            categoryId?.toInt(),
            item?.categoryName ?: item?.category3Name,
            item?.shopVO?.id?.let { item.shopVO?.id.toString() },  //b商id
            mutableListOf(1465, 1461, 1240),
            item?.id.toString(), //案列id
            3,//案列
            1,
            5,  //来源：adapter中写死
            if (item?.shopVO?.shopType == 1) 4 else -1,
            "APP直营商城搜索-" + item?.name + "案例-在线咨询",
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478.get(0)).toInt() else
                FasterIMSceanUtils().scean_5_215_478.get(0),  //bi场景id 第一个
            if (item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478.get(1)).toInt() else
                FasterIMSceanUtils().scean_5_215_478.get(1),  //第二
            item?.name,
            FetIMUrlManager().getImUrl(
            3,  //来源
            item?.shopVO?.id?.let { item.shopVO?.id.toString() },  //商家cid
            null,
            item?.id?.toString(),  //案例id
            item?.name),  //案例名称
            LogicValueUtils.zbjAppCaseListZxzx[0],
            null,
            "APP-search-al-list-consult",
            ChanceCallback(callback)
        )
    }

    /**
     * item must be non-null, or the item!! throws. An empty category3Id sends categoryId as null, and
     * any other non-numeric value throws in toInt().
     */
    fun fetChanceId(item: FServiceVO?, callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }) {
        // Direct shops transcode scean[0] and scean[1], and other shops pass them unchanged. When
        // officeDesStr is set, each XX in it becomes the service name. Example: XX-consult with
        // the name Logo design becomes Logo design-consult.
        ChanceIDManager().fetChanceId(context = mContext,
                source = source,
                categoryId = if (item?.category3Id.isNullOrEmpty()) null else item?.category3Id!!.toInt(),
                category3Name = item!!.category3Name,
                shopId = item.shopId.toString(),
                preferentialTypeList = currentPreferentialTypeList?.toMutableList(),
                objectId = item.id.toString(),
                objectType = 2,
                fChanceSource = 1,
                fChannelType = 4,
                ensureType = if (item.shopVO?.shopType == 1) 4 else -1,
                officeDes = if (officeDesStr != null) officeDesStr!!.replace("XX", item.name) else "APP直营商城首页-${item.name}服务-在线咨询",
                mainScene = if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0],
                subScene = if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1],
                mainTitle = item.name,
                urlParame = FetIMUrlManager().getImUrl(objectType = 2, shopID = item.shopId.toString(), serviceId = item.id.toString(), shopName = item.name),
                liveCOde = currentLiveCode,
                sign = sign,
                chandeIdCallback = callback)
    }

    private fun showPartJob(helper: RecyclerViewHolder, position: Int, item: FPartJobVO) {



    }

    /**
     * LoadFileUrlCallback caches a response with a play URL under vid and redraws row pos. A
     * failure leaves the row unchanged.
     */
    fun loadFileUrl(pos: Int, vid: String) {
        val request = GetVideoPlayInfoRequest()
        request.setVideoId(vid)
        Tina.build()
                .call(request)
                .callBack(LoadFileUrlCallback(vid, this, pos))
                .request()
    }

    private fun goAndrobChance(chanceId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        val params = Bundle()
        params.putString("url", "https://jdybossqw.${Config.HOST}/chance-lky/chance_detail?id=$chanceId&supei=1")
        ZbjContainer.getInstance().goBundle(mContext, "web", params)
    }

    /**
     * The task card calls this, after a login when one is needed.
     */
    internal fun goAndrobDemand(sourceTaskId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        val params = Bundle()
        params.putString("url", Config.DEMAND_DETAIL + sourceTaskId)
        ZbjContainer.getInstance().goBundle(mContext, "web", params)
    }

    fun goNoteHome(userId: String) {
        // The homepage path is URL-encoded so that its own query survives inside the router URL's
        // path parameter.
        val url = "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=" + URLEncoder.encode("/pages/note/homepage/index?userId=$userId")
        Routers.open(context, url)
    }

    /**
     * Page holder for banner floors. createView inflates the page and gives the image an 8dp
     * radius. UpdateUI loads the image and wires the tap. bannerWidth and bannerHeight are shared
     * by every instance.
     */
    class AdHolderView : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> {
        companion object {
            var bannerWidth = 0
            var bannerHeight = 0
        }

        private var imageView: QMUIRadiusImageView2? = null

        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_item, null, false);
            imageView = view.findViewById(R.id.qmui_riv)
            imageView!!.setRadius(ZbjConvertUtils.dip2px(context, 8f))
            return view
        }

        override fun UpdateUI(context: Context, position: Int, data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?) {
            if (data != null) {
                GlideUtils.showImage(imageView, data.img)
                // appUrl is used when it is non-empty, and h5Url otherwise. Either one opens in
                // the web bundle after a circleBanner log event.
                val linkUrl= if (!(data.appUrl).isNullOrEmpty()){ data.appUrl }else{ data.h5Url}
                imageView!!.setOnClickListener(View.OnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("circleBanner", linkUrl))
                    val params = Bundle()
                    params.putString("url", linkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", params)
                })
            }
        }
    }

    /**
     * Requests one feed ad for the card id, or for a fixed code id string when the id is null. The
     * accepted express width is half the screen width in dp minus 20, and the image size uses a
     * column width.
     */
    private fun loadCsjAd(adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem, fl_adver: FrameLayout) {
        val imgSize = 0
        val width = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 40f)) / 2
        val ad = adItem.id
        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
                .setCodeId(ad ?: "YOUR_CSJ_CODE_ID")
                .setAdCount(1)
                .setMediationAdSlot(MediationAdSlot.Builder()
                        .setExtraObject("show_adn_load_error_detail", true)
                        .build())
                .setExpressViewAcceptedSize((UIUtils.getScreenWidthDp(mContext) / 2 - 20).toFloat(), 0f) //期望模板广告view的size,单位dp
                .setImageAcceptedSize(width, imgSize)
                .build()
        //请求广告
        mTTAdNative!!.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // On error the frame is hidden.
            override fun onError(code: Int, message: String?) {
                fl_adver.visibility = View.GONE
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                // A null or empty result returns without touching the frame.
                val adView = ads?.firstOrNull()?.adView ?: return
                // The first ad view replaces whatever the frame held from an earlier bind.
                fl_adver.removeAllViews()
                fl_adver.addView(adView)
            }
        })
    }
}
