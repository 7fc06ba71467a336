/*
 * Binds a mixed, paginated card feed in a RecyclerView. Each MergeListResponse.InnerDataBean is
 * routed by its module_id to a view type, a layout and a show* method, which fills a note,
 * service, case, task, playlet, banner, topic, part-time job or feed-ad card; unknown module_ids
 * fall back to the note card, and one extra row after the data is always the load-more footer. A
 * single AliListPlayer, created in init, serves every video card. playVideo and pauseVideo only
 * change videoMap, hasPlay and playPosition and call notifyItemChanged; the rebinding card then
 * loads its source into the player and starts it, while TextureView callbacks give the player the
 * most recently available surface. Click handlers log events, gate some actions behind login,
 * resolve consult targets through fetChanceId and navigate through router URIs or container
 * bundles.
 */
package com.alvatia.bundle_channel.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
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

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.aliyun.ugsv.common.model.GetVideoPlayInfoRequest
import com.aliyun.ugsv.common.model.GetVideoPlayInfoResponse
import com.bigkoo.convenientbanner.ConvenientBanner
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
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.RecyclerViewHolder
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.AdverCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_basic.home_v3.FindV3Fragment
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_channel.ChannelPageActivity
import com.alvatia.bundle_channel.modle.ChannelIconItem
import com.alvatia.bundle_channel.modle.MergeListResponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.adapter.NoteWaterFallBAdapter
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.bundle_search.model.FPlayletVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.FTaskVO
import com.alvatia.bundle_search.model.FTopicVO
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.DealTimeStamp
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
import java.util.ArrayList
import java.util.LinkedHashMap

import org.json.JSONArray

/**
 * Constructor data is handed to BaseRecyclerAdapter. scean must hold at least two values, because
 * the service version of fetChanceId reads scean[0] and scean[1]. currentLiveCode goes into
 * service consult requests, and a non-empty topicTitle replaces the topic card's title.
 */
class ChannelCardAdapter(
    var context: Context,
    data: List<MergeListResponse.InnerDataBean>?,
    var scean: Array<Int>,
    var pubSignIm: String = "APP_DEMAND_FIND_RECOMMEND_INSERT",
    var currentLiveCode: String? = null,
    var topicTitle: String? = null
) : BaseRecyclerAdapter<MergeListResponse.InnerDataBean>(context, data) {
    /**
     * Adapter position whose video card may play, or -1 for none. Note cards compare it with the
     * bound position and service cards with holder.adapterPosition; a card starts playback only
     * while hasPlay is also true.
     */
    var playPosition: Int = -1
    /**
     * Upper height/width bound for covers and videos. It equals 227/171, the same ratio showItem
     * uses for the tallest image height, so any medium taller than that cap is center-cropped to
     * fill the capped height.
     */
    var maxRat = 1.3274853F
    /**
     * Lower height/width bound, equal to 120/171, the ratio behind provideHeight in showItem.
     * Media flatter than this get that fixed height and are center-cropped.
     */
    var minRat = 0.7017544F
    //视频播放类
    inner class MyVideo {
        /**
         * Adapter position this entry was registered under. It mirrors the entry's key in
         * videoMap, so pauseVideo can refresh the right card while walking only the values.
         */
        var pos: Int = 0
        /**
         * 0 while idle and 1 once playVideo selects the entry; pauseVideo turns every 1 back to 0
         * and rebinds that card.
         */
        var state: Int = 0
        var url: String? = null
    }


    /**
     * Rounds only the top corners. The rounded rectangle reaches radius pixels below the view, so
     * its lower corners fall outside the clipped area. Example: a 300x400 view with radius 24 gets
     * the outline (0,0)-(300,424).
     */
    class RoundedCornerOutlineProvider(
        var radius: Float
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            val feedItemWidth = view.width
            val feedItemHeight = view.height
            outline.setRoundRect(0, 0, feedItemWidth, feedItemHeight + radius.toInt(), radius)
        }
    }

    /**
     * Video cards seen so far, keyed by adapter position and filled lazily while binding. The
     * LinkedHashMap keeps registration order for pauseVideo's walk. Binding only adds entries and
     * never replaces one, so a position keeps its first entry even if the item bound there later
     * changes.
     */
    var videoMap: MutableMap<Int, MyVideo>? = LinkedHashMap()
    /**
     * True from playVideo until pauseVideo. The playback check during binding and pauseVideo's
     * early return both depend on it.
     */
    var hasPlay: Boolean = false
    /**
     * One player shared by every video card, so at most one source is loaded at a time. Each
     * playing bind calls setDataSource, prepare and start on this same instance.
     */
    var mAliListPlayer: AliListPlayer? = null
    /**
     * Surface the player currently renders to. It lets onSurfaceTextureDestroyed tell whether the
     * texture going away is the player's, so the player can be detached before that Surface is
     * released.
     */
    private var playerSurface: Surface? = null
    /**
     * Maps each live SurfaceTexture to the Surface made from it, so the destroy callback can find
     * and release the matching Surface.
     */
    private val surfaceMap = HashMap<SurfaceTexture, Surface>()

    /**
     * Autoplay is off, so playback begins only when a bind calls prepare and start for the
     * selected position. Looping, muting and aspect-fill scaling apply to every video the player
     * shows.
     */
    init {
        //视频播放器
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        mAliListPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        mAliListPlayer?.setLoop(true)
        mAliListPlayer?.setMute(true)
        mAliListPlayer?.setAutoPlay(false)
    }

    //播放指定Video
    fun playVideo(position: Int) {
        // Selects a position without touching the player. The entry is marked 1, hasPlay and
        // playPosition are set, and notifyItemChanged makes showItem or showService run again for
        // that card; that bind calls setDataSource, prepare and start. An empty map, or a position
        // that no earlier bind registered, is ignored. An entry selected earlier keeps state 1
        // until pauseVideo runs.
        if (videoMap.isNullOrEmpty()) {
            return
        }

        if (videoMap!!.containsKey(position)) {
            hasPlay = true
            val myVideo = videoMap!!.get(position)!!
            myVideo.state = 1
            playPosition = position
            notifyItemChanged(position)
        }
    }

    //暂停播放Video
    fun pauseVideo() {
        // Returns at once unless a video was selected. Each entry in state 1 goes back to 0 and
        // its card is rebound. With hasPlay now false, that bind shows the cover again, and the
        // shared player is paused once for each such entry.
        if (!hasPlay) {
            return
        }
        hasPlay = false
        videoMap!!.values.forEach {
            if (it.state == 1) {
                it.state = 0
                notifyItemChanged(it.pos)
                mAliListPlayer?.pause()
            }
        }
        // Cleared after the walk, so no later bind matches a card until playVideo picks one again.
        playPosition = -1


    }

    //停止播放释放Video
    fun releaseVideo() {
        // Frees the player created in init. Nothing in the adapter creates a replacement, so later
        // binds and playVideo calls still reach the released instance.
        mAliListPlayer?.release()
    }


    /**
     * module_id values that select view types. They run from 2 to 10, so they never collide with
     * 0, used for notes and any unknown module, or with 1, used for the footer.
     */
    companion object {
        val TYPE_SERVICE = 2
        val TYPE_CASE = 3
        val TYPE_CSJ = 4
        val TYPE_SHOP = 5
        val TYPE_TASK = 6
        val TYPE_PLAYLET = 7
        val TYPE_BANNER = 8
        val TYPE_TOPIC = 9
        val TYPE_PARTJOB = 10
    }

    /**
     * Optional colors for the part-time job's join button, read with Color.parseColor on every
     * bind. A null or malformed text color throws before the background is touched, and the empty
     * catch then leaves both colors as the layout defines them. A null cardButtonColor alone falls
     * back to #7AF07E.
     */
    var cardButtonColor: String? = null
    var cardButtonTextColor: String? = null
    /**
     * currentPreferentialTypeList, sign and source are passed unchanged to ChanceIDManager when a
     * service card's consult button resolves its target.
     */
    var currentPreferentialTypeList: MutableList<Int>? = null
    var isFromHomePage: Int? = null
    var sign: String? = null
    var source: String? = null
    /**
     * Copied onto an item's adDto before each ad click report on case and service cards, so the
     * report carries the page it came from. This writes into the item's own adDto object.
     */
    var channelPageId: String? = null
    /**
     * Description template for service consult requests. Every "XX" is replaced by the service
     * name, and a null template falls back to a fixed default text.
     */
    var officeDesStr: String? = null
    var publishDemandSign: String? = null
    /**
     * Pixels subtracted from the footer's 60dp bottom margin whenever the top activity is not
     * ChannelPageActivity.
     */
    var offset = 0
    /**
     * When false, the part-time job card hides its qrbType badge and shows the title without
     * leading padding.
     */
    var showCardLabel = true

    //分页加载是否需要更多UI
    var isNeedMoreUi = true

    /**
     * Stores the footer state (1 loading, -1 finished, 2 no more) and refreshes the footer row.
     * That row sits at mData.size because getItemCount adds one row after the data. Posting to the
     * main looper lets callers on any thread use this method and defers the refresh to a later
     * main-thread turn.
     */
    fun changeState(state: Int) {
        this.mFooter_state = state
        Handler(Looper.getMainLooper()).post { notifyItemChanged(mData.size) }
    }

    fun isLoadingFinish(): Boolean {
        // True only for state -1; states 1 and 2 both count as not finished.
        return mFooter_state == -1
    }

    /**
     * In a staggered grid, makes the footer (view type 1) span every column and keeps every other
     * card to one column. Holders under other layout managers are left unchanged.
     */
    override fun onViewAttachedToWindow(holder: RecyclerViewHolder) {
        super.onViewAttachedToWindow(holder)
        var layoutParams = holder.itemView.layoutParams

        if (layoutParams != null && layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            layoutParams.isFullSpan =
                (holder.itemViewType == 1)
        }
    }

    /**
     * The last position is always the footer (1). Otherwise the item's module_id is returned when
     * it matches a TYPE_ constant, and any other value, including null or -1, falls through to 0,
     * the note card. Example: with 10 items, position 10 is the footer and position 3 with
     * module_id 9 is a topic card.
     */
    override fun getItemViewType(position: Int): Int {
        if (position + 1 == itemCount) {
            // 底部加载更多
            return 1
        } else {
            when (mData.get(position).module_id) {
                TYPE_CSJ -> return TYPE_CSJ
                TYPE_CASE -> return TYPE_CASE
                TYPE_SERVICE -> return TYPE_SERVICE
                TYPE_SHOP -> return TYPE_SHOP
                TYPE_TASK -> return TYPE_TASK
                TYPE_PLAYLET -> return TYPE_PLAYLET
                TYPE_BANNER -> return TYPE_BANNER
                TYPE_TOPIC -> return TYPE_TOPIC
                TYPE_PARTJOB -> return TYPE_PARTJOB
            }
        }
        return 0
    }

    /**
     * Maps view types to layouts; type 1 and any unlisted value get the load-more layout.
     * TYPE_SHOP gets an empty layout, and bindData has no branch for that type.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        when (viewType) {
            TYPE_CASE -> return R.layout.item_search_case_card
            TYPE_SHOP -> return R.layout.empty_layout
            TYPE_CSJ -> return R.layout.item_recommend_card_csj
            TYPE_SERVICE -> return R.layout.item_recommend_card_service
            0 -> return R.layout.item_search_note_card
            TYPE_TASK -> return R.layout.item_search_task_card
            TYPE_PLAYLET -> return R.layout.item_search_playlet_card
            TYPE_BANNER -> return R.layout.item_recommend_card_banner
            TYPE_TOPIC -> return R.layout.item_search_topic_card
            TYPE_PARTJOB -> return R.layout.item_search_partjob_card
        }
        return R.layout.layout_vistor_load_more
    }

    /**
     * Resolves a 32-character video ID into play info through a GetVideoPlayInfoRequest. The
     * result is cached in BaseApplication.videoPlayMap under that ID, and pos is rebound so
     * showItem reads the cache. Only errCode 0 is cached; with a failure or any other code nothing
     * is stored, so the next bind of that card sends the request again.
     */
    fun loadFileUrl(pos: Int, vid: String) {
        var request = GetVideoPlayInfoRequest()
        request.setVideoId(vid)
        Tina.build().call(request).callBack(object : TinaSingleCallBack<GetVideoPlayInfoResponse> {
            override fun onSuccess(entity: GetVideoPlayInfoResponse?) {
                // A successful callback must carry a non-null entity; !! throws otherwise.
                var response = entity!!
                if (response.errCode == 0) {

                    var data = response.data
                    // A missing cover URL becomes an empty string, so the cached record always has
                    // a cover path.
                    var pic = if (data == null) null else data.coverURL
                    if (pic == null) {
                        pic = ""
                    }
                    var data2: GetVideoPlayInfoResponse.Data? = data
                    // When the response has no data, a placeholder with duration 0 and an empty
                    // play URL is cached anyway. The key then exists, so showItem stops requesting
                    // and shows the duration "0:00".
                    if (data2 == null) {
                        data2 = GetVideoPlayInfoResponse.Data()
                        data2.coverURL = pic
                        data2.duration = 0L
                        data2.playURL = ""
                    } else {
                        data2.coverURL = pic
                    }
                    BaseApplication.videoPlayMap.put(vid, data2)
                    notifyItemChanged(pos)
                }

            }

            override fun onFail(exception: TinaException?) {}
        }).request()
    }


    /**
     * One row more than the data, for the footer; an empty list still has the footer at position
     * 0.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Each bind first switches between the real card root and the iv_bone placeholder: a null
     * item, or a module_id of null or -1, shows only the placeholder. The view type then picks the
     * show* method. Missing sub-objects are replaced by empty instances, so every show* method
     * still runs on blank data. TYPE_SHOP has no branch and gets nothing beyond the root toggle.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: MergeListResponse.InnerDataBean?) {
        if(item?.module_id !=null && item?.module_id !=-1){
            holder.getView<View>(com.telnoren.parttime.R.id.root_lay)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_bone)?.visibility = View.GONE
        }else{
            holder.getView<View>(com.telnoren.parttime.R.id.root_lay)?.visibility = View.GONE
            holder.getView<View>(R.id.iv_bone)?.visibility = View.VISIBLE
        }
        val itemType = getItemViewType(position)
        if (itemType == TYPE_TASK) {                         //需求
            var orderItem = item?.taskVO ?: FTaskVO()
            showTask(holder, position, orderItem)
        } else if (itemType == TYPE_PLAYLET) {                         //短剧
            var orderItem = item?.playletVO ?: FPlayletVO()
            showPlaylet(holder, position, orderItem)
        } else if (itemType == 0) {                         //笔记
            showItem(holder, position, item ?: MergeListResponse.InnerDataBean())
        } else if (itemType == 1) {                         //加载更多
            showFooter(holder, position)
        } else if (itemType == TYPE_CSJ) {
            val csjAdId = item?.csjAdId ?: ""
            showCsj(holder, position, csjAdId)
        } else if (itemType == TYPE_CASE) {                     //案例
            showCase(holder, position, item?.caseVO ?: FCaseVO(), item?.switchConfig)
        } else if (itemType == TYPE_SERVICE) {                     //服务
            showService(holder, position, item?.serviceVO ?: FServiceVO(), item?.switchConfig)
        } else if (itemType == TYPE_BANNER) {
            showBanner(holder, position, item?.banner?.list)
        } else if (itemType == TYPE_TOPIC) {
            showTopic(holder, position, item?.topicVO?.list)
        }else if(itemType == TYPE_PARTJOB){
            showPartJob(holder,position,item?.partJobVO ?: FPartJobVO())
        }
    }

    /**
     * Fills a part-time job card: the salary, title, work-time and requirement lines, location, a
     * width-limited row of labels with a "+N" overflow tag, a card click into the job page and a
     * login-gated apply button.
     */
    private fun showPartJob(holder: RecyclerViewHolder, position: Int, item: FPartJobVO) {
        // Negotiable settlement ("面议") replaces the whole salary line with that word.
        if(item.settlementMode == "面议"){
            holder.getTextView(R.id.tvMoney).text = "面议"
        }else{

            // An empty or non-positive minimum shows only the maximum, equal bounds show one
            // number, and anything else shows a range. Each value is parsed as a double and
            // truncated to an integer. Example: minSalary "100.0", maxSalary "150.5" and
            // salaryUnit "天" give "100-150元/天".
            var salaryText = if(item.minSalary.isNullOrEmpty()
                    || ZbjStringUtils.parseDouble(item.minSalary) <= 0.0) "${item.maxSalary?.toDoubleOrNull()?.toInt()}元"
            else if(item.minSalary == item.maxSalary) "${item.minSalary?.toDoubleOrNull()?.toInt()}元"
            else "${item.minSalary?.toDoubleOrNull()?.toInt()}-${item.maxSalary?.toDoubleOrNull()?.toInt()}元"

            holder.getTextView(R.id.tvMoney).text = salaryText + (if (item.salaryUnit.isNullOrEmpty()) "" else "/" + item.salaryUnit)
        }

        // The leading spaces are added only while the qrbType badge is visible, keeping the title
        // text clear of it.
        if(!showCardLabel){
            holder.getView<View>(R.id.qrbType).visibility = View.GONE
            holder.getTextView(com.telnoren.base.R.id.tvTitle).text = item.jobTitle
        }else{
            holder.getView<View>(R.id.qrbType).visibility = View.VISIBLE
            holder.getTextView(com.telnoren.base.R.id.tvTitle).text = "               ${item.jobTitle}"
        }

        // Work-time line: weekly days and working hours are joined with " | ", skipping values
        // that mean no limit. jobTime is used only when both are skipped, and only if it contains
        // no "不限". Example: weeklyWorkDays "5天" and workTime "9:00-18:00" give "每周工作5天 |
        // 9:00-18:00".
        var builder = StringBuilder()
        if(!item.weeklyWorkDays.isNullOrEmpty()
            && item.weeklyWorkDays != "不限"){
            builder.append("每周工作")
            builder.append(item.weeklyWorkDays)
        }

        if(!item.workTime.isNullOrEmpty()
            && item.workTime != "不限"
            && item.workTime != "依据个人时间安排"){
            if (builder.isNotEmpty()) builder.append(" | ")
            builder.append(item.workTime)
        }
        if(builder.isEmpty()) {
            if(!item.jobTime.isNullOrEmpty()
                && !item.jobTime!!.contains("不限")) {
                builder.append("工作时段：")
                builder.append(item.jobTime)
            }
        }

        if(builder.isEmpty()){
            holder.getView<View>(R.id.layoutDate).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.layoutDate).visibility = View.VISIBLE
            holder.getTextView(R.id.tvDate).text = builder.toString()
        }

        var tvLoc = holder.getTextView(R.id.tvLoc)
        builder = StringBuilder()


        // Requirement line. Every non-empty piece starts with " | ", so the builder is either
        // empty or begins with that three-character separator, which substring(3) drops later.
        // Example: gender 1 and minAge 18 build " | 限男性 | 限18岁以上", shown as "限男性 | 限18岁以上".
        builder.append(when(item.gender){
            1 -> " | 限男性"
            2 -> " | 限女性"
            else -> ""
        })
        if(!item.heightRequirement.isNullOrEmpty()
            && item.heightRequirement != "不限"){
            builder.append(" | ")
            builder.append("身高"+item.heightRequirement)
        }
        // Ages of 0 or less count as unset. Two bounds produce one combined piece, and a single
        // bound produces a one-sided piece.
        if(item.minAge > 0){
            builder.append(" | ")
            if(item.maxAge > 0)
                builder.append("限"+item.minAge+"岁以上"+item.maxAge+"岁以下")
            else
                builder.append("限"+item.minAge+"岁以上")
        }else if(item.maxAge > 0){
            builder.append(" | ")
            builder.append("限"+item.maxAge+"岁以下")
        }
        // Education codes 1 to 6 map to a minimum level; other positive codes add nothing.
        if(item.educationRequirements > 0){
            builder.append(when(item.educationRequirements) {
                1 -> " | 初中以上学历"
                2 -> " | 高中以上学历"
                3 -> " | 大专以上学历"
                4 -> " | 本科以上学历"
                5 -> " | 硕士以上学历"
                6 -> " | 博士以上学历"
                else -> ""
            })

        }



        if(builder.isEmpty()){
            holder.getView<View>(R.id.layoutYq).visibility = View.GONE
        }else {
            holder.getView<View>(R.id.layoutYq).visibility = View.VISIBLE
            // 去掉开头的 " | "
            holder.getTextView(R.id.tvYq).text = builder.toString().substring(3)
        }

        // The address text is set even when its row is hidden. The row shows only for a non-empty
        // address other than the no-fixed-location value.
        tvLoc.text = item.addressDetail
        if(!item.addressDetail.isNullOrEmpty() && item.addressDetail != "不限工作地点"){
            holder.getView<View>(com.telnoren.parttime.R.id.layoutLoc).visibility = View.VISIBLE
        }else{
            holder.getView<View>(com.telnoren.parttime.R.id.layoutLoc).visibility = View.GONE
        }


        // Labels are cleared and rebuilt on every bind, because a recycled holder may still carry
        // another job's labels.
        var partJobTagLayout = holder.getView(R.id.qflTag) as QMUIFloatLayout
        partJobTagLayout.removeAllViews()
        if(!item.partJobLabels.isNullOrEmpty()) {
            partJobTagLayout.visibility = View.VISIBLE
            // Width budget for the label row is half the screen width minus 70dp. Each label adds
            // its measured text width plus 30dp when its id is "1", which also shows the ivTag
            // icon and a yellow background, or plus 17dp otherwise.
            var width = 0f
            var maxWidth = BaseApplication.WIDTH/2 - ZbjConvertUtils.dip2px(mContext,70F)
            var visibilityTo = 0
            for(i in 0 until item.partJobLabels!!.size){
                var partJobLabel = item.partJobLabels!!.get(i)
                val tagLayout: View = LayoutInflater.from(context).inflate(R.layout.item_partjob_tag, partJobTagLayout, false)
                var tvTagName = tagLayout.findViewById<TextView>(com.telnoren.parttime.R.id.tvTagName)
                if(partJobLabel.id == "1"){
                    tagLayout.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
                    ((tagLayout as QMUIRoundLinearLayout).background as QMUIRoundButtonDrawable?)?.setBgData(ColorStateList.valueOf(Color.parseColor("#FFF8C7")))
                    width += tvTagName.paint.measureText(partJobLabel.name) + ZbjConvertUtils.dip2px(mContext,30F)
                }else{
                    width += tvTagName.paint.measureText(partJobLabel.name) + ZbjConvertUtils.dip2px(mContext,17F)
                }

                tvTagName.text = partJobLabel.name
                tagLayout.layoutParams.height = ZbjConvertUtils.dip2px(context,20F)
                partJobTagLayout.addView(tagLayout)

                // visibilityTo counts the labels added so far. The label that pushes width past
                // the budget is still added before the loop stops. Example: with five labels whose
                // running width reaches the budget on the third, visibilityTo ends at 3 and the
                // block below adds a "+2" tag.
                visibilityTo = i + 1

                if(width >= maxWidth){
                    break
                }

                if(visibilityTo >= item.partJobLabels!!.size){
                    break
                }
            }
            if(item.partJobLabels!!.size > visibilityTo){
                val tagLayout: View = LayoutInflater.from(context).inflate(R.layout.item_partjob_tag, partJobTagLayout, false)
                var tvTagName = tagLayout.findViewById<TextView>(com.telnoren.parttime.R.id.tvTagName)
                tvTagName.text = "+"+(item.partJobLabels!!.size - visibilityTo)
                tagLayout.layoutParams.height = ZbjConvertUtils.dip2px(context,20F)
                partJobTagLayout.addView(tagLayout)
            }

        }else{
            partJobTagLayout.visibility = View.GONE
        }

        // A card tap logs the job id and opens the job's position page through the router; the
        // page path is URL-encoded into the router URI's path parameter.
        holder.itemView.setOnClickListener{

            ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeDetail", item.id.toString()))

            Routers.open(context,"zbj://telnoren.com/miniprogram?id=__UNI__0000000&path=" + URLEncoder.encode("/packageP/pages/position/index?id="+item.id))
        }

        val btn = holder.getView(R.id.qrbJoin) as QMUIRoundButton
        try {
            btn.setTextColor(Color.parseColor(cardButtonTextColor))
            val d = btn.background as QMUIRoundButtonDrawable
            d.setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        cardButtonColor ?: "#7AF07E"
                    )
                )
            )
        } catch (e: Exception) {
        }

        // Applying needs a signed-in user. Without one, LoginMgr runs and the application is sent
        // only from loginSuccess; a failed login does nothing.
        btn.setOnClickListener{
            if (UserCache.getInstance().user == null) {
                val loginManager = LoginMgr()
                loginManager.setListener( object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        //登录成功后
                        ZbjImUtils.partjobApply(mContext,item.id.toString())
                    }

                    override fun loginFailed(error: String) {

                    }

                })
                loginManager.login(btn.context)
            } else {
                //已经登录，直接报名
                ZbjImUtils.partjobApply(mContext,item.id.toString())
            }
        }

    }


    /**
     * 话题
     */
    private fun showTopic(holder: RecyclerViewHolder, position: Int, item: List<FTopicVO.Topic>?) {
        // A null or empty topic list hides the whole card and stops.
        if(item.isNullOrEmpty()){
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE
        // When topicTitle is empty, the title view keeps whatever text it already shows.
        if(!topicTitle.isNullOrEmpty()){
            holder.getTextView(com.telnoren.base.R.id.tv_title).text = topicTitle
        }
        val topiclayout = holder.getView(R.id.layoutTopic) as LinearLayout
        // Each topic row's height is 44/155 of half the usable width, and the integer math divides
        // by 2 first. Example: WIDTH 1080 and 48dp = 144px give (936 / 2) * 44 / 155 = 132px.
        val provideHeight: Int = ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( mContext, 48f ) ) / 2 * 44 / 155
        topiclayout.removeAllViews()
        // Rows are rebuilt on every bind. A topic with a cover image shows the iv_mid overlay,
        // white title text and the downloaded background image.
        item.forEachIndexed { index, topic ->
            val view = View.inflate(mContext, R.layout.item_topic, null)
            (view.findViewById<TextView>(com.telnoren.base.R.id.tv_title)).text = "#"+topic.topicName
            if(!topic.coverImg.isNullOrEmpty()){
                (view.findViewById<QMUIRoundFrameLayout>(com.telnoren.parttime.R.id.iv_mid)).visibility = View.VISIBLE
                (view.findViewById<TextView>(com.telnoren.base.R.id.tv_title)).setTextColor(Color.WHITE)
                ZbjImageCache.getInstance().downloadImage(view.findViewById<ImageView>(com.telnoren.base.R.id.iv_bg),topic.coverImg?:"",-1)
            }
            val param = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, provideHeight)
            // Only rows before the last get the 8dp bottom gap.
            if(index<item.size -1){
                param.bottomMargin = ZbjConvertUtils.dip2px( mContext, 8f )
                topiclayout.addView(view,param)
            }else{
                topiclayout.addView(view,param)
            }

            // Each row opens its own topic page by topicId through the router.
            view.setOnClickListener{
                Routers.open( mContext, "zbj://telnoren.com/miniprogram?id=__UNI__0000000&path=" + URLEncoder.encode( "/pages/note/topic?topicId=${topic.topicId}"))
            }

        }

    }


    /**
     * Sizes the banner from the first item's width and height, defaulting to 300x75 when they are
     * absent, and writes that size into AdHolderView's shared companion fields before the pages
     * are set.
     */
    private fun showBanner(holder: RecyclerViewHolder, position: Int, item: List<ChannelIconItem.IconItem>?) {
        holder.getView<View>(com.telnoren.parttime.R.id.find_banner_config_view).visibility = View.VISIBLE
        val convenientBanner = holder.getView(com.telnoren.parttime.R.id.find_banner_config_view) as ConvenientBanner<ChannelIconItem.IconItem>
        val width: Int = item?.getOrNull(0)?.width ?: 300
        val height: Int = item?.getOrNull(0)?.height ?: 75
        // Height is half of WIDTH minus 20dp, scaled by height/width. Example: WIDTH 1080, 20dp =
        // 60px and the default 300x75 give 510 * 75 / 300 = 127px.
        convenientBanner.layoutParams.height = ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( context, 20f ) ) / 2 * height / width

        // These are companion fields, so every AdHolderView sees the size from the most recently
        // bound banner card.
        AdHolderView.bannerWidth =  ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( context, 20f ) ) / 2
        AdHolderView.bannerHeight = ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( context, 20f ) ) / 2 * height / width
        convenientBanner.setPages( { AdHolderView() }, item)
            .setPageIndicator(intArrayOf( R.drawable.bg_select_no, R.drawable.bg_select_white))
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single page gets no indicator dots, no looping and no auto-turn. Any other list, a
        // null one included, loops and turns every 5000 ms.
        if (item != null && item.size == 1) {
            convenientBanner.setPointViewVisible(false)
            convenientBanner.setCanLoop(false)
            //停止翻页
            convenientBanner.stopTurning()
        } else {
            convenientBanner.setPointViewVisible(true)
            convenientBanner.setCanLoop(true)
            convenientBanner.startTurning(5000)
        }
    }

    /**
     * 短剧
     */
    private fun showPlaylet(holder: RecyclerViewHolder, position: Int, item: FPlayletVO) {
        // The playlet cover is half the usable width tall times 208/171, clipped to 8dp corners by
        // FindServiceCardAdapterV2's provider. Example: WIDTH 1080 and 30dp = 90px give 495 * 208
        // / 171 = 602px.
        var imgIcon = holder.getImageView(R.id.img_icon)
        imgIcon.layoutParams.height = ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( mContext, 30f ) ) / 2 * 208 / 171
        ZbjImageCache.getInstance().downloadImage(imgIcon, item.demandIcon, 0)
        var radius: Float = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
        imgIcon.outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius)
        imgIcon.clipToOutline = true
        holder.getTextView(io.dcloud.base.R.id.tv_name).text = item.demandName
        // Tag line: brand plus release time gives "brand | yyyy.MM.dd", either one alone shows
        // just that part, and neither hides the tag.
        if (item.brand.isNullOrEmpty()) {
            if (item.productReleaseTime.isNullOrEmpty()) {
                holder.getTextView(R.id.tv_tag).visibility = View.GONE
            } else {
                holder.getTextView(R.id.tv_tag).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_tag).text = DealTimeStamp.timeStamp2Date(
                    item.productReleaseTime,
                    "yyyy.MM.dd"
                )
            }
        } else {
            holder.getTextView(R.id.tv_tag).visibility = View.VISIBLE
            if (item.productReleaseTime.isNullOrEmpty()) {
                holder.getTextView(R.id.tv_tag).text = item.brand
            } else {
                holder.getTextView(R.id.tv_tag).text = item.brand + " | " + DealTimeStamp.timeStamp2Date(
                    item.productReleaseTime,
                    "yyyy.MM.dd"
                )
            }
        }
        holder.getTextView(R.id.tv_join).text = "已参与：${item.participated}"
        // A tap opens the playlet detail page by uniqueId through the router.
        holder.itemView.setOnClickListener{
            Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__0000000&path=" + URLEncoder.encode("/pages/playlet/detail?uniqueId=${item.uniqueId}"))
        }
    }

    /**
     * 需求
     */
    private fun showTask(holder: RecyclerViewHolder, position: Int, orderItem: FTaskVO) {
        // Top tags take their background from topTagList at the same index: 3 and 4 pick their own
        // drawables, and any other value gets the blue gradient. When topTagList is shorter than
        // the name list, the extra tags keep the layout's default background. A null or empty name
        // list hides the row.
        if (orderItem.topTagNameList != null) {
            if (orderItem.topTagNameList!!.isNotEmpty()) {
                holder.getView<View>(R.id.ordersMarking).visibility = View.VISIBLE
                val QMUIFLayout = holder.getView(R.id.ordersMarking) as QMUIFloatLayout
                QMUIFLayout.removeAllViews()
                var index = 0
                orderItem.topTagNameList?.forEach {
                    //获取view实例
                    val view = View.inflate(
                        QMUIFLayout.context,
                        R.layout.dispatchorders_list_item_marking,
                        null
                    ) as TextView
                    //设置文本
                    view.text = it
                    orderItem.topTagList?.apply {
                        if (this.size > index) {
                            when (this[index]) {
                                3 -> view.setBackgroundResource(R.drawable.bg_ff6900_fabd4c_gradient_radius_4)
                                4 -> view.setBackgroundResource(R.drawable.bg_d99043_4)
                                else -> view.setBackgroundResource(R.drawable.bg_2d68ea_5c8fff_gradient_radius_4)
                            }
                        }
                    }

                    QMUIFLayout.addView(view)
                    index++
                }
            } else {
                holder.getView<View>(R.id.ordersMarking).visibility = View.GONE
            }
        } else {
            holder.getView<View>(R.id.ordersMarking).visibility = View.GONE
        }

        // The title marks highlighted spans with <hl>...</hl>, which ShowUtils renders in #2D68EA.
        holder.getTextView(com.telnoren.base.R.id.tvTitle).text =
            ShowUtils.getHighLightShowV4(orderItem.taskTitle, "#2D68EA", "<hl>", "</hl>")
        // Property tags with highLight 1 get the orange style and all others the grey one; a null
        // or empty list hides the row.
        if (orderItem.propertyTagList != null) {
            if (orderItem.propertyTagList!!.size > 0) {
                holder.getView<View>(R.id.ordersTag).visibility = View.VISIBLE
                val QMUIFLayout = holder.getView(R.id.ordersTag) as QMUIFloatLayout
                QMUIFLayout.removeAllViews()
                orderItem.propertyTagList?.forEach {
                    //获取view实例
                    val view = View.inflate(
                        QMUIFLayout.context,
                        R.layout.tag_dispatch_orders,
                        null
                    ) as TextView
                    //设置文本
                    view.text = it.name
                    //高亮
                    if (it.highLight == 1) {
                        //需要高亮
                        view.apply {
                            setBackgroundResource(R.drawable.bg_fef3e6_4)
                            setTextColor(
                                ContextCompat.getColor(
                                    QMUIFLayout.context,
                                    R.color._ff6900
                                )
                            )
                        }
                    } else {
                        //不需要高亮
                        view.apply {
                            setBackgroundResource(R.drawable.bg_f1f1f1_4)
                            setTextColor(
                                ContextCompat.getColor(
                                    QMUIFLayout.context,
                                    R.color._666666
                                )
                            )
                        }
                    }
                    QMUIFLayout.addView(view)
                }
            } else {
                holder.getView<View>(R.id.ordersTag).visibility = View.GONE
            }
        } else {
            holder.getView<View>(R.id.ordersTag).visibility = View.GONE
        }
        // Customer tags are limited to one line. The separator view is hidden on the first tag, so
        // the row starts without a divider.
        if (orderItem.customerListTag.isNullOrEmpty()) {
            holder.getView<View>(R.id.mCompanyLayout).visibility = View.GONE
        } else {
            (holder.getView(R.id.mCompanyLayout) as QMUIFloatLayout)?.run {
                visibility = View.VISIBLE
                setMaxLines(1)
                removeAllViews()
                for (i in 0 until orderItem.customerListTag!!.size) {
                    val cTag =  LayoutInflater.from(mContext).inflate(R.layout.business_layout_item_sub_label, this, false)
                    val cTv = cTag.findViewById<TextView>(com.telnoren.parttime.R.id.tv_company)
                    val line = cTag.findViewById<View>(com.telnoren.parttime.R.id.mLine)
                    if (i == 0) {
                        line.gone()
                    } else {
                        line.visible()
                    }
                    cTv.text = orderItem.customerListTag!![i]
                    this.addView(cTag)
                }
            }

        }
        // The budget text is shown as given, or left empty when missing.
        if(!TextUtils.isEmpty(orderItem.budgetAmount) && orderItem.budgetAmount.string().equals("需服务商报价")){
            holder.getTextView(R.id.tvMoney).text =orderItem.budgetAmount.string()
        }else{
            holder.getTextView(R.id.tvMoney).text = if(orderItem.budgetAmount.isNullOrEmpty()) "" else orderItem.budgetAmount.string()
        }
        // The click is logged first. Then the demand detail opens in the web bundle, either at
        // once for a signed-in user or from loginSuccess after LoginMgr runs; a failed login does
        // nothing.
        holder.getView<View>(R.id.joinDemand).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
            if (UserCache.getInstance().user == null) {
                val loginManager = LoginMgr()
                loginManager.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        //登录成功后打开需求详情
                        var bundle = Bundle()
                        bundle.putString("url", Config.DEMAND_DETAIL + orderItem.id)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }

                    override fun loginFailed(error: String) {

                    }
                })
                loginManager.login(it.context)
            } else {
                //已经登录，直接打开需求详情
                var bundle = Bundle()
                bundle.putString("url", Config.DEMAND_DETAIL + orderItem.id)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }
        }
        // A tap anywhere on the card performs a click on joinDemand, so both share the same
        // logging and login flow.
        holder.itemView.setOnClickListener {
            holder.getView<View>(R.id.joinDemand).performClick()
        }
    }

    // 笔记信息
    private fun showItem(holder: RecyclerViewHolder, position: Int, item: MergeListResponse.InnerDataBean) {
        // The image area is clipped to 8dp corners through NoteWaterFallBAdapter's outline
        // provider.
        var imgLay = holder.getView(R.id.l_img) as RelativeLayout
        var radius: Float = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
        imgLay.outlineProvider = NoteWaterFallBAdapter.RoundedCornerOutlineProvider(radius)
        imgLay.clipToOutline = true
        var tvTag = holder.getView( R.id.tv_note_tag) as TextView
        var iv = holder.getView( R.id.img_note) as ImageView
        var tvNoteName = holder.getView( R.id.tv_note_name) as TextView
        var tvNoteUser = holder.getView( R.id.tv_note_user) as TextView
        var ivNoteUser = holder.getView( R.id.qriv_note_avatar) as QMUIRadiusImageView2
        var videoLay = holder.getView( R.id.rl_video) as RelativeLayout
        var videoSv = holder.getView( R.id.pv_video) as TextureView
        var ivVideoCover = holder.getView( R.id.img_note_cover) as ImageView
        var tvVideTime = holder.getView( R.id.tv_video_time) as TextView
        var tvZanCount = holder.getView( R.id.tv_zan_count) as TextView
        var llService = holder.getView( R.id.l_other_service) as QMUIRoundRelativeLayout
        var ivServiceIcon = holder.getView( R.id.iv_service_icon) as ImageView
        var tvServiceName = holder.getView( R.id.tv_service_name) as TextView
        var tvServicePrice = holder.getView( R.id.tv_service_price) as TextView
        var llSp = holder.getView( R.id.l_other_case) as QMUIRoundRelativeLayout
        var ivSpIcon = holder.getView( R.id.iv_shop_icon) as ImageView
        var tvSpName = holder.getView( R.id.tv_shop_name) as TextView
        var ivSpJlIv = holder.getView( R.id.iv_jl_icon) as ImageView
        // All heights are fractions of one column, (WIDTH - 30dp) / 2. height caps images at
        // 227/171, height1 sizes tall or unsized videos at 221/171, and provideHeight fixes flat
        // media at 120/171. Example with WIDTH 1080 and 30dp = 90px: a 495px column gives height
        // 657, height1 639 and provideHeight 347.
        val height: Int = ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( mContext, 30f ) ) / 2 * 227 / 171
        val height1: Int = ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( mContext, 30f ) ) / 2 * 221 / 171
        val provideHeight: Int = ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( mContext, 30f ) ) / 2 * 120 / 171
        // The image starts as FIT_CENTER with a wrap-content height capped at height. Every bind
        // resets these values, because a recycled view may have been switched to CENTER_CROP or a
        // fixed height.
        iv.maxHeight = height
        iv.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //实际图片超过最大限制,设置CENTOR_CROP
        iv.scaleType = ImageView.ScaleType.FIT_CENTER

        // The cover image takes precedence over the first entry of images. Ratios above maxRat are
        // cropped to the cap, ratios below minRat are cropped at provideHeight, and ratios in
        // between keep the fitted wrap-content image. Example: a 1000x1500 cover has ratio 1.5,
        // above 1.327, so it is center-cropped. A missing or zero size skips the check.
        if (item.coverImg != null) {
            if ((item.coverImg?.height ?: 0) > 0 && (item.coverImg?.width ?: 0) > 0) {
                if (item.coverImg!!.height!! * 1f / item.coverImg!!.width!! > maxRat) {
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                }
                if (item.coverImg!!.height!! * 1f / item.coverImg!!.width!! < minRat) {
                    iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    iv.layoutParams.height = provideHeight
                }
            }
            ZbjImageCache.getInstance().downloadImage(iv, Config.QINIU_URL + item.coverImg?.fileKey, 0)
        }
        else if (!item.images.isNullOrEmpty()) {
            item.images?.apply {
                var imgItem = item.images!![0]
                if ((imgItem.height ?: 0) > 0 && (imgItem.width ?: 0) > 0) {
                    if (imgItem.height!! * 1f / imgItem.width!! > maxRat) {
                        iv.scaleType = ImageView.ScaleType.CENTER_CROP
                    }
                    if (imgItem.height!! * 1f / imgItem.width!! < minRat) {
                        iv.scaleType = ImageView.ScaleType.CENTER_CROP
                        iv.layoutParams.height = provideHeight
                    }
                }
                ZbjImageCache.getInstance().downloadImage(iv, Config.QINIU_URL + imgItem.fileKey, 0)
            }

        }

        // The video cover accepts either a full http URL or a key that gets the QINIU_URL prefix.
        if(item.coverImg != null && !item.coverImg?.fileKey.isNullOrEmpty()){
            val imgUrl: String = if(item.coverImg?.fileKey!!.startsWith("http")) item.coverImg?.fileKey!! else (Config.QINIU_URL + item.coverImg?.fileKey!!)
            ZbjImageCache.getInstance().downloadImage(ivVideoCover, imgUrl, 0)
        }

        // Counts under 10000 show as plain numbers. Counts up to 99990000 show truncated whole 万
        // (tens of thousands) plus "+", and larger ones show "9999万+". Example: 25800 shows "2万+".
        val viewCount = ZbjStringUtils.parseInt(item.viewCount) // 浏览量
        if (viewCount < 10000) {
            tvZanCount.text = viewCount.toString()
        } else if (viewCount > 99990000) {
            tvZanCount.text = "9999万+"
        } else {
            tvZanCount.text = (viewCount / 10000).toString() + "万+"
        }

        // Every note card installs its own listener, but all of them feed the one shared player.
        // Whichever texture became available most recently becomes playerSurface, and the player
        // renders there.
        videoSv.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val texture = surface
                // The texture is wrapped in a Surface the player can draw to, and the pair is
                // stored so the destroy callback can release it.
                val surface = Surface(texture)
                surfaceMap[texture] = surface
                playerSurface = surface
                mAliListPlayer?.setSurface(surface)
                mAliListPlayer?.redraw()
            }

            // A size change keeps the same surface and only asks the player to redraw into it.
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                mAliListPlayer?.redraw()
            }

            // Returning true lets the TextureView release its SurfaceTexture itself once the view
            // is detached. The Surface made from it is released here.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                surfaceMap.remove(surface)?.let {
                    // The player is detached before the Surface is released, so it is not left
                    // pointing at a released surface.
                    if (it === playerSurface) {
                        mAliListPlayer?.setSurface(null)
                        playerSurface = null
                    }
                    it.release()
                }
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }
        // 视频笔记
        if (item?.video != null) {
            // A note with a video hides the still image and shows the video frame. Its position is
            // registered in videoMap once, with state 0, so playVideo can select it later.
            iv.visibility = View.GONE
            videoLay.visibility = View.VISIBLE
            if (!videoMap!!.containsKey(position)) {
                val myVideo = MyVideo()
                myVideo.url = Config.QINIU_URL + item.video?.fileKey
                myVideo.state = 0
                myVideo.pos = position
                videoMap!!.put(position, myVideo)
            }

            // An empty fileKey skips the playback setup but still sizes the video frame below.
            if (!item.video?.fileKey.isNullOrEmpty()) {
                // Ali视频短ID处理
                if (item.video?.fileKey!!.length == 32) {
                    // A cached entry from loadFileUrl supplies the play and cover URLs. On a miss,
                    // the request starts and the cover stays visible until the rebind that
                    // loadFileUrl triggers.
                    if (BaseApplication.videoPlayMap.containsKey(item.video?.fileKey!!)) {
                        var data2 = BaseApplication.videoPlayMap.get(item.video?.fileKey!!)!!
                        val urlSource = UrlSource()
                        urlSource.setUri(data2?.playURL)
                        urlSource.setCoverPath(data2?.coverURL)

                        // Only the card whose position equals playPosition, and only while
                        // hasPlay is set, loads its source into the shared player, calls start()
                        // and hides its cover.
                        if (hasPlay && playPosition == position) {
                            mAliListPlayer?.setDataSource(urlSource)
                            mAliListPlayer?.prepare()
                            mAliListPlayer?.start()
                            ivVideoCover.visibility = View.GONE
                        } else {
                            ivVideoCover.visibility = View.VISIBLE
                        }
                        // Duration is shown as minutes and zero-padded seconds. Example: 125 gives
                        // i = 2 and p = 5, shown as "2:05"; 42 gives "0:42"; 7 gives "0:07".
                        if (data2?.duration != null) {
                            tvVideTime.visibility = View.VISIBLE
                            if (data2?.duration!! >= 60) {
                                val i = data2?.duration!! / 60
                                val p = data2?.duration!! % 60
                                if (p >= 10) {
                                    tvVideTime.text = "$i:$p"
                                } else {
                                    tvVideTime.text = "$i:0$p"
                                }
                            } else {
                                if (data2?.duration!! >= 10) {
                                    tvVideTime.text = "0:" + data2?.duration
                                } else {
                                    tvVideTime.text = "0:0" + data2?.duration
                                }

                            }
                        } else {
                            tvVideTime.visibility = View.GONE
                        }
                    } else {
                        loadFileUrl(position, item.video!!.fileKey!!)
                        ivVideoCover.visibility = View.VISIBLE
                    }
                } else {
                    // Any other key is used as a URL, with the QINIU_URL prefix unless it already
                    // starts with http. Playback then follows the same hasPlay and playPosition
                    // check as the cached-ID branch.
                    val urlSource = UrlSource()
                    if (item.video?.fileKey!!.startsWith("http")) {
                        urlSource.setUri(item.video?.fileKey!!)
                    } else {
                        urlSource.setUri(Config.QINIU_URL + item.video?.fileKey!!)
                    }
                    if (hasPlay && playPosition == position) {
                        mAliListPlayer?.setDataSource(urlSource)
                        mAliListPlayer?.prepare()
                        mAliListPlayer?.start()
                        ivVideoCover.visibility = View.GONE
                    } else {
                        ivVideoCover.visibility = View.VISIBLE
                    }
                }
            }


            // Ratios above maxRat use height1 and ratios below minRat use provideHeight; ratios in
            // between leave the frame's current height as it is. Missing or zero sizes use
            // height1.
            val videoWidth = item.video?.width ?: 0
            val videoHeight = item.video?.height ?: 0
            if (videoHeight > 0 && videoWidth > 0) {
                var myRat = videoHeight * 1f / videoWidth
                if (myRat > maxRat) {
                    videoLay.layoutParams.height = height1
                }
                if (myRat < minRat) {
                    videoLay.layoutParams.height = provideHeight
                }
            } else {
                videoLay.layoutParams.height = height1
            }

        } else {
            iv.visibility = View.VISIBLE
            videoLay.visibility = View.GONE
        }




        // Key "1" takes precedence over "2", and any other set of keys shows the third tag.
        // Whenever a tag shows, leading spaces keep the note text clear of it.
        val marks = item?.marks
        if (marks.isNullOrEmpty()) {
            tvTag.visibility = View.GONE
            tvNoteName.text = ShowUtils.getHighLightShowV2(item?.content ?: "", "#FFFFF2AD") // the loading cards (no note yet) show no text
        } else {
            tvTag.visibility = View.VISIBLE

            // The tag icon is drawn as a 14dp square to the left of the tag text.
            val imgSize = ZbjConvertUtils.dip2px( mContext, 14f )
            if (item.marks!!.containsKey("1")) {
                tvTag.text = "种草"
                tvTag.setTextColor(Color.parseColor("#40C99E"))
                val img = mContext.resources.getDrawable(R.drawable.icon_note_tag_zc)
                img.setBounds(0, 0, imgSize, imgSize)
                tvTag.setCompoundDrawables(img, null, null, null)
            } else if (item.marks!!.containsKey("2")) {
                tvTag.text = "经验"
                tvTag.setTextColor(Color.parseColor("#FF6161"))
                val img = mContext.resources.getDrawable(R.drawable.icon_note_tag_jy)
                img.setBounds(0, 0, imgSize, imgSize)
                tvTag.setCompoundDrawables(img, null, null, null)
            } else {
                tvTag.text = "案例"
                tvTag.setTextColor(Color.parseColor("#09D6ED"))
                val img = mContext.resources.getDrawable(R.drawable.icon_note_tag_al)
                img.setBounds(0, 0, imgSize, imgSize)
                tvTag.setCompoundDrawables(img, null, null, null)
            }

            tvNoteName.text = "            " + ShowUtils.getHighLightShowV2(item?.content, "#FFFFF2AD")
        }
        tvNoteUser.text = item?.createUserName
        ZbjImageCache.getInstance().downloadImage(ivNoteUser, item?.createUserAvatar, R.drawable.default_cover_image)
        // Both the avatar and the name open the author's note home page; a missing author id
        // passes an empty string.
        ivNoteUser.setOnClickListener {
            goNoteHome(item?.createUserId?.toString() ?: "")
        }
        tvNoteUser.setOnClickListener{
            goNoteHome(item?.createUserId?.toString() ?: "")
        }

        // Both promotion rows are hidden first, so a recycled card does not keep a row from
        // another note. Only the first promotion in the list is considered.
        llService.visibility = View.GONE
        llSp.visibility = View.GONE
        if (!item.promotions.isNullOrEmpty()) {
            item.promotions?.apply {
                val promotion = item.promotions!![0]
                // Types 1, 2, 7 and 8 use the service row, types 3 and 4 use the shop row, and any
                // other type shows neither row.
                if (promotion.promotionType == 1
                    || promotion.promotionType == 2
                    || promotion.promotionType == 7
                    || promotion.promotionType == 8
                ) {
                    // 关联服务
                    llService.visibility = View.VISIBLE
                    // 图片
                    ZbjImageCache.getInstance().downloadImage(
                        ivServiceIcon,
                        promotion.coverPic,
                        R.drawable.default_cover_image
                    )
                    // 文字
                    tvServiceName.text = promotion.title
                    // The price reads "¥price/unit" when there is a unit and "¥price起" when there
                    // is none. Type 2 hides the price and allows a two-line title. Type 8 replaces
                    // the price with the description in grey.
                    if (!promotion.unit.isNullOrEmpty()) {
                        tvServicePrice.text = "¥" + promotion.price + "/" + (promotion.unit ?: "")
                    } else {
                        tvServicePrice.text = "¥" + promotion.price + "起"
                    }
                    if (promotion.promotionType == 2) {
                        tvServiceName.maxLines = 2
                        tvServicePrice.visibility = View.GONE
                    } else {
                        tvServiceName.maxLines = 1
                        tvServicePrice.visibility = View.VISIBLE
                    }
                    if (promotion.promotionType == 8) {
                        tvServicePrice.text = promotion.description
                        tvServiceName.maxLines = 1
                        tvServicePrice.visibility = View.VISIBLE
                        tvServicePrice.setTextColor(Color.parseColor("#999999"))
                    }
                    // 点击事件
                    llService.setOnClickListener {
                        // Type 8 opens linkUrl and type 7 the bjkShareUrl page, both in the web
                        // bundle. Types 1 and 2 open the standard service detail by promotionId
                        // and shopId.
                        if (promotion.promotionType == 8) {
                            val linkUrl = promotion.linkUrl ?: ""
                            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", linkUrl) })
                        } else if (promotion.promotionType == 7) {
                            ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply { putString("url", promotion.bjkShareUrl) })
                        } else {
                            ServiceDetailStandardActivity.open(
                                this@ChannelCardAdapter.context,
                                promotion.promotionId ?: "",
                                promotion.shopId ?: "",
                                false,
                                1,
                                promotion.toString()
                            )
                        }
                    }
                }
                if (promotion.promotionType == 3 || promotion.promotionType == 4) {
                    // 相关商铺
                    llSp.visibility = View.VISIBLE
                    // 图片
                    ZbjImageCache.getInstance().downloadImage(
                        ivSpIcon,
                        promotion.coverPic,
                        R.drawable.default_cover_image
                    )
                    // 文字
                    tvSpName.text = promotion.title
                    // 标记icon
                    if (promotion.promotionType == 4) {
                        ivSpJlIv.visibility = View.VISIBLE
                    } else {
                        ivSpJlIv.visibility = View.GONE
                    }
                    // 点击事件
                    llSp.setOnClickListener {
                        // Type 3 stores the note id in AdverCache under NOTE_ID before opening the
                        // shop_detail bundle with the shop id. Type 4 instead opens the shop's
                        // page under Config.HOST in the web bundle, and only type 4 shows the
                        // ivSpJlIv mark.
                        if (promotion.promotionType == 3) {
                            AdverCache.getInstance(mContext).put(AdverCache.NOTE_ID, item.noteId.toString())
                            ZbjContainer.getInstance().goBundle(
                                mContext, "shop_detail",
                                Bundle().apply {
                                    putString("user_id", promotion.shopId ?: "")
                                }
                            )
                        } else if (promotion.promotionType == 4) {
                            ZbjContainer.getInstance().goBundle(
                                mContext, "web",
                                Bundle().apply {
                                    putString(
                                        "url",
                                        "https://jdybossqw." + Config.HOST + "/detail/shop/" + (promotion.shopId
                                            ?: "") + "?platform=1"
                                    )
                                }
                            )
                        }
                    }
                }
            }
        }

        // 打开笔记详情
        holder.itemView.setOnClickListener {
            // Every tap logs note_detail and then one more event by type. noteType 1 opens the
            // image detail page through the router, and any other type opens the video details
            // route.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("note_detail", item.noteId.toString()))
            if (item.noteType == 1) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("image_detail", item.noteId.toString()))
                Routers.open(
                    context,
                    "zbj://telnoren.com/miniprogram?id=__UNI__0000000&path=" + URLEncoder.encode(
                        "/pages/note/details/img-details?note_id=" + item.noteId + "&angle=3&userId=" + item.createUserId
                    )
                )
            } else {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("video_detail", item.noteId.toString()))
                Routers.open(context, "zbj://telnoren.com/video_details?noteId=" + item.noteId + "&angle=3")
            }
        }

    }

    /**
     * Clears the background, then hides the row when isNeedMoreUi is off. Otherwise mFooter_state
     * picks the content: 1 shows a progress bar with LoadTextUtils text, -1 the same row with the
     * finished string, and 2 the no-more tail line. Any other state leaves the views unchanged.
     */
    private fun showFooter(holder: RecyclerViewHolder, position: Int) {
        holder.itemView.background = null
        if (!isNeedMoreUi) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        // 1:加载中 -1:加载完成 2:没有更多
        when (mFooter_state) {

            1 -> {
                holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_tail).visibility = View.GONE
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
                val layoutLoad = holder.getView<View>(R.id.layout_load)
                // The bottom margin is 10dp inside ChannelPageActivity and 60dp minus offset
                // elsewhere. Example: 60dp = 180px at density 3 with offset 50 gives 130px.
                if (ZbjContainer.getInstance().topActivity is ChannelPageActivity) {
                    val param = layoutLoad.layoutParams as LinearLayout.LayoutParams
                    param.bottomMargin = ZbjConvertUtils.dip2px( layoutLoad.context, 10.0f )
                } else {
                    val param = layoutLoad.layoutParams as LinearLayout.LayoutParams
                    param.bottomMargin = ZbjConvertUtils.dip2px( layoutLoad.context, 60.0f ) - offset
                }
            }
            -1 -> {
                holder.getView<View>(R.id.layout_load).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_tail).visibility = View.GONE
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                holder.getTextView(R.id.load_more_text_view).text = context.resources.getString( R.string.new_load_finish )
                val layoutLoad = holder.getView<View>(R.id.layout_load)
                if (ZbjContainer.getInstance().topActivity is ChannelPageActivity) {
                    val param = layoutLoad.layoutParams as LinearLayout.LayoutParams
                    param.bottomMargin = ZbjConvertUtils.dip2px( layoutLoad.context, 10.0f )
                } else {
                    val param = layoutLoad.layoutParams as LinearLayout.LayoutParams
                    param.bottomMargin = ZbjConvertUtils.dip2px( layoutLoad.context, 60.0f ) - offset
                }
            }
            2 -> {
                holder.getView<View>(R.id.layout_load).visibility = View.GONE
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                holder.getTextView(R.id.tv_tail).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_tail).text = "- 没有更多了 -"
                val textTail = holder.getTextView(R.id.tv_tail)
                if (ZbjContainer.getInstance().topActivity is ChannelPageActivity) {
                    val param = textTail.layoutParams as LinearLayout.LayoutParams
                    param.bottomMargin = ZbjConvertUtils.dip2px( textTail.context, 10.0f )
                } else {
                    val param = textTail.layoutParams as LinearLayout.LayoutParams
                    param.bottomMargin = ZbjConvertUtils.dip2px( textTail.context, 60.0f ) - offset
                }
            }
        }
        // bottomLoadMoreView is hidden in every state whenever the footer is shown.
        holder.getView<View>(com.telnoren.parttime.R.id.bottomLoadMoreView).visibility = View.GONE
    }


    //穿山甲广告
    private fun showCsj(holder: RecyclerViewHolder, position: Int, adId: String) {
        // The ad container is clipped to 8dp corners through FindV3Fragment's provider. When
        // ZbjCommonUtils.isAdverOpen allows ads, every bind sends a fresh feed ad request;
        // otherwise the container is hidden.
        val flAdver = holder.getView(R.id.fl_adver) as FrameLayout
        var radius: Float = ZbjConvertUtils.dip2px(context, 8f).toFloat()
        flAdver.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius)
        flAdver.clipToOutline = true
        if (ZbjCommonUtils.isAdverOpen(mContext)) {
            loadCsjAd(adId, flAdver)
        } else {
            flAdver.visibility = View.GONE
        }
    }

    // 店铺大案例
    private fun showCase(holder: RecyclerViewHolder, position: Int, item: FCaseVO, switchConfig: SwitchConfig?) {
        // The cover is loaded through Glide only when it is present.
        if (item.cover != null) {
            Glide.with(mContext).load(item.cover).into(holder.getImageView(R.id.img_case))
            var ivImg = holder.getView(R.id.img_case) as QMUIRadiusImageView2
            // 底部不显示圆角
            ivImg.setHideRadiusSide(3)
        }
        if (item.shopVO != null && item.shopVO!!.chat) {
            holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.iv_chat).visibility = View.GONE
        }
        // A missing name or shop name shows "暂无", and a missing view count shows "0".
        holder.getTextView(R.id.tv_case_name).text = ShowUtils.getHighLightShowV2(item.name ?:"暂无", "#FFFFF2AD")
        holder.getTextView(R.id.tv_shop_name).text = item.shopVO?.name ?:"暂无"
        holder.getTextView(R.id.scean_count).text = item.views ?: "0"

        // The ad marker shows only when adDto carries a non-empty adId.
        holder.getTextView(R.id.tv_ad).visibility = if (item.adDto != null && !item.adDto!!.adId.isNullOrEmpty()) View.VISIBLE else View.GONE

        // The consult button shows only when switchConfig.consultingState is 1; a null
        // switchConfig hides it.
        val isConsult = switchConfig?.consultingState == 1
        if(isConsult){
            holder.getView<View>(R.id.rb_contact).visibility = View.VISIBLE
        }else{
            holder.getView<View>(R.id.rb_contact).visibility = View.GONE
        }

        // QQUtils.isFastClick drops rapid repeat taps. An ad click is reported with channelPageId
        // copied onto the item's adDto, the trace id is added, and case_detail and IM events are
        // logged. fetChanceId then picks the target, preferring a chance id over a source task id
        // and doing nothing when both are empty.
        holder.getView<View>(R.id.rb_contact).setOnClickListener {
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }
            if(item.adDto != null && item.adDto?.adId != null){
               var adDto = item.adDto!!
                adDto.channelPageId = channelPageId
                AdvClickUtils.onAdvClick(adDto,item.pst)
            }
            //UNION 添加traceId
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdCaseClick(mContext, item.adDto, item.pdcode, "case_detail",item.id.toString(), item.pst)
            AdvClickUtils.onAdCaseClick(mContext, item.adDto, item.pdcode, "IM",item.id.toString(), item.pst)

            fetChanceId(item) { chanceId, sourceTaskId, _ ->
                if (!chanceId.isNullOrEmpty()) {
                    goAndrobChance(chanceId)
                } else if (!sourceTaskId.isNullOrEmpty()) {
                    goAndrobDemand(sourceTaskId)
                }
            }
        }
        // A card tap reports the same ad click and case_detail event, then opens the case detail
        // bundle with the case id, pst, adDto and shop id.
        holder.itemView.setOnClickListener {

            if(item.adDto != null && item.adDto?.adId != null){
                var adDto = item.adDto!!
                adDto.channelPageId = channelPageId
                AdvClickUtils.onAdvClick(adDto,item.pst)
            }
            //UNION 添加traceId
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdCaseClick(this.context, item.adDto, item.pdcode, "case_detail",item.id.toString(), item.pst)

            ZbjContainer.getInstance().goBundle(context, "shopcase_detail",
                Bundle().apply {
                    putLong("directoryId", item.id.toLong())
                    putString("pst", item.pst)
                    putSerializable( "adDto", item.adDto )
                    putString("shopId", "${item.shopVO?.id}")
                }
            )
        }
    }

    // 服务卡片
    private fun showService(holder: RecyclerViewHolder, position: Int, item: FServiceVO, switchConfig: SwitchConfig?) {
        //服务图片
        val icon = holder.getView(R.id.img_service) as QMUIRadiusImageView2
        //加载封面图片
        if (!TextUtils.isEmpty(item.coverPic)) {
            // The cover is downloaded only for a non-empty coverPic, with default_cover_image as
            // the placeholder.
            ZbjImageCache.getInstance().downloadImage(icon as ImageView, item.coverPic, R.drawable.default_cover_image)
        }
        // Service cards key videoMap and the playPosition check by holder.adapterPosition rather
        // than by the position argument.
        var itemPos = holder.adapterPosition
        //显示视频
        var videoLay = holder.getView(R.id.rl_video) as RelativeLayout
        var videoSv = holder.getView(R.id.pv_video) as TextureView
        //视频封面
        var ivVideoCover = holder.getView(R.id.img_note_cover) as ImageView

        //圆角
        var radius: Float = ZbjConvertUtils.dip2px(mContext, 8f).toFloat()
        videoLay.outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius)
        videoLay.clipToOutline = true
        //视频监听设置
        videoSv.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            // Surface handling matches note cards: the newest available texture becomes the shared
            // player's surface. When a texture is destroyed, its Surface is detached from the
            // player if it was current and then released.
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                val texture = surface
                val surface = Surface(texture)
                surfaceMap[texture] = surface
                playerSurface = surface
                mAliListPlayer?.setSurface(surface)
                mAliListPlayer?.redraw()
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                mAliListPlayer?.redraw()
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                surfaceMap.remove(surface)?.let {
                    if (it === playerSurface) {
                        mAliListPlayer?.setSurface(null)
                        playerSurface = null
                    }
                    it.release()
                }
                return true
            }
            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
        }

        // videoCovers is parsed as a JSON array. A null value or malformed JSON is swallowed and
        // leaves videoJsonArr null, which selects the image layout.
        var videoJsonArr: JSONArray? = null

        try {
            var ja_ = JSONArray(item.videoCovers!!)
            videoJsonArr = ja_
        } catch (e: Exception) {

        }
        // 优先展示视频
        if (videoJsonArr != null && videoJsonArr!!.length() > 0) {
            // Only the first element is used, and optString gives "" for a missing imgUrl or
            // videoUrl. An empty videoUrl still shows the video frame with its cover but never
            // starts playback.
            var imgCover: String = videoJsonArr!!.getJSONObject(0).optString("imgUrl")
            var videoUrl: String = videoJsonArr!!.getJSONObject(0).optString("videoUrl")

            //图片设置
            ZbjImageCache.getInstance().downloadImage(ivVideoCover, imgCover, R.drawable.default_cover_image)
            videoLay.visibility = View.VISIBLE
            // INVISIBLE rather than GONE keeps the image's space in the layout while the video
            // frame is shown.
            icon.visibility = View.INVISIBLE
            if (!videoMap!!.containsKey(itemPos)) {
                val myVideo = MyVideo()
                myVideo.url = videoUrl
                myVideo.state = 0
                myVideo.pos = itemPos
                videoMap!!.put(itemPos, myVideo)
            }

            if (!videoUrl.isNullOrEmpty()) {
                //播放配置
                val urlSource = UrlSource()
                urlSource.setUri(videoUrl)
                urlSource.setCoverPath(imgCover)
                if (hasPlay && playPosition == itemPos) {
                    //播放
                    mAliListPlayer?.setDataSource(urlSource)
                    mAliListPlayer?.prepare()
                    mAliListPlayer?.start()
                    ivVideoCover.visibility = View.GONE
                } else {
                    ivVideoCover.visibility = View.VISIBLE
                }
            }

            //高度设置
            videoLay.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2 * 4 / 3
        } else {
            icon.visibility = View.VISIBLE
            videoLay.visibility = View.GONE
        }
        // The image, the video frame and img_service all get the column width as their height,
        // making the media area square. These lines run after the branch, so this is the height
        // both views end with. Example: WIDTH 1080 and 30dp = 90px give 495px.
        icon.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
        videoLay.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
        holder.getImageView(R.id.img_service).layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 30f)) / 2
        var ivImg = holder.getView(R.id.img_service) as QMUIRadiusImageView2
        // 底部不显示圆角
        ivImg.setHideRadiusSide(3)
        //活动数据图层
        var llScore = holder.getView(R.id.llOfficeStart) as QMUIRoundLinearLayout
        // The score badge shows for a positive score.proto. The level badge needs a star.origin of
        // at least 3 and a format of at least two characters, and it shows the first two.
        var llLevel = holder.getView(R.id.llOfficeShopLevel) as QMUIRoundButton

        //设置评分数据
        if (item.shopVO?.score?.proto != null && item.shopVO?.score?.proto!! > 0) {
            llScore.visibility = View.VISIBLE
            (holder.getView(R.id.tvOfficeStartLevel) as TextView).text = item.shopVO?.score?.proto.toString()
        }else{
            llScore.visibility = View.GONE
        }
        //设置商家等级
        //组件隐藏和展示独立
        if (item.shopVO?.star?.origin != null && item.shopVO?.star?.origin!! >= 3 && !item.shopVO?.star?.format.isNullOrEmpty() && item.shopVO?.star?.format!!.length >= 2) {
            llLevel.visibility = View.VISIBLE
            llLevel.text  = item.shopVO?.star?.format?.substring(0, 2)
        } else {
            llLevel.visibility = View.GONE
        }

        // Whatever the shop type, at most one badge stays visible, and the level badge takes
        // precedence over the score.
        if (item.shopVO != null && item.shopVO!!.shopType == 1) {
            if (llLevel.visibility == View.VISIBLE) {
                llScore.visibility = View.GONE
                llLevel.visibility = View.VISIBLE
            } else if (llScore.visibility == View.VISIBLE) {
                llScore.visibility = View.VISIBLE
                llLevel.visibility = View.GONE
            } else {
                llScore.visibility = View.GONE
                llLevel.visibility = View.GONE
            }
        } else {
            if (llLevel.visibility == View.VISIBLE) {
                llScore.visibility = View.GONE
                llLevel.visibility = View.VISIBLE
            } else if (llScore.visibility == View.VISIBLE) {
                llScore.visibility = View.VISIBLE
                llLevel.visibility = View.GONE
            } else {
                llScore.visibility = View.GONE
                llLevel.visibility = View.GONE
            }
        }

        //chat 标识
        if (item.shopVO != null && item.shopVO!!.chat) {
            holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.iv_chat).visibility = View.GONE
        }
        //标题
        holder.getTextView(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(item.shopName?:"暂无", "#FFFFF2AD")
        //销量
        if (item.saleCount?.origin != null && item.saleCount?.origin!! > 0) {
            // Sales show as format plus "销量", and only when the origin count is positive.
            holder.getTextView(R.id.tv_scale).text = item.saleCount?.format.toString() + "销量"
            holder.getTextView(R.id.tv_scale).visibility = View.VISIBLE
        } else {
            holder.getTextView(R.id.tv_scale).visibility = View.GONE
        }
        //标签
        val qfl_tag = holder.getView(com.telnoren.parttime.R.id.qfl_tag) as QMUIFloatLayout
        //清空样式
        qfl_tag.removeAllViews()
        // Each ext entry becomes one label, and a null valueTag shows as empty text.
        if (!item.ext.isNullOrEmpty()) {
            qfl_tag.visibility = View.VISIBLE
            item.ext!!.forEach {
                val serviceItem = View.inflate(qfl_tag.context, R.layout.new_item_auth_tag_v2, null)
                var line = serviceItem as LinearLayout
                line.findViewById<TextView>(R.id.tv_lable_content).text = it?.valueTag ?: ""
                qfl_tag.addView(line)
            }
        } else {
            qfl_tag.visibility = View.GONE
        }

        // The consult flow mirrors the case card. It applies the fast-click guard, reports the ad
        // click with channelPageId, adds the trace id, and logs a service_detail event keyed
        // "shopId-id" plus an IM event. fetChanceId then picks the chance or demand target.
        holder.getView<View>(R.id.tv_consult).setOnClickListener {
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }
            if(item.adDto != null && item.adDto?.adId != null){
                var adDto = item.adDto!!
                adDto.channelPageId = channelPageId
                AdvClickUtils.onAdvClick(adDto,item.pst)
            }
            //UNION 添加traceId
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "service_detail",item.shopId.toString()+"-"+item.id,item.pst)
            AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "IM",item.id.toString(),item.pst)

            //商机接口处理
            fetChanceId(item) { chanceId, sourceTaskId, _ ->
                if (!chanceId.isNullOrEmpty()) {
                    goAndrobChance(chanceId)
                } else if (!sourceTaskId.isNullOrEmpty()) {
                    goAndrobDemand(sourceTaskId)
                }
            }

        }
        // A standard service opens the detail screen with standardVersion and leaderboard; any
        // other service uses the shorter overload.
        holder.itemView.setOnClickListener {
            if(item.adDto != null && item.adDto?.adId != null){
                var adDto = item.adDto!!
                adDto.channelPageId = channelPageId
                AdvClickUtils.onAdvClick(adDto,item.pst)
            }
            //UNION 添加traceId
            UnionJsonUtils.addTraceId(item.traceId)

            AdvClickUtils.onAdServiceClick(context, item.adDto, item.pdcode, "service_detail",item.shopId.toString()+"-"+item.id,item.pst)
            if(item.standard){
                ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(), false,item.standardVersion,item.leaderboard,item.adDto,item.pst) // 打开服务大页面
            }else{
                ServiceDetailStandardActivity.open(context, item.id.toString(), false, item.shopId.toString(),item.adDto,item.pst) // 打开服务大页面
            }
        }

        //价格
        holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.GONE
        // Activity pricing applies when the first activity has an activity price. That price,
        // trimmed of ".00" and then ".0", goes into tv_service_price with the activity unit, and
        // the activity icon row shows. Example: "199.00" shows "199", "199.0" shows "199", and
        // "199.50" stays as is.
        if (item.activityList != null && item.activityList!!.size > 0 && item.activityList!![0]?.activityPrice?.origin != null) {
            holder.getTextView(R.id.tv_service_abandon_price).visibility = View.GONE
            holder.getTextView(R.id.tv_service_abandon_price).paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            holder.getView<View>(R.id.rl_activity_icon).visibility = View.VISIBLE
            if(item == null){
                holder.getTextView(R.id.tv_service_abandon_price).text = "需服务商报价"
            }else if(item.price?.origin.isNullOrEmpty()){
                holder.getTextView(R.id.tv_service_abandon_price).text = ""
            }else {
                holder.getTextView(R.id.tv_service_abandon_price).text = item.price?.format.string() + item.price?.unitFormat.string()
            }

            holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_service_price).text = item.activityList!![0]?.activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0")
            holder.getTextView(R.id.tv_service_price_unit).text = item.activityList?.get(0)?.activityPrice?.unit.string()
        } else {
            holder.getTextView(R.id.tv_service_abandon_price).visibility = View.GONE
            holder.getView<View>(R.id.rl_activity_icon).visibility = View.GONE
            // Without an activity price, the regular origin price is trimmed the same way and
            // shown with its unitFormat when origin is present.
            if(item == null){
                holder.getTextView(R.id.tv_service_price).text = "需服务商报价"
            }else {
                if(!item.price?.origin.isNullOrEmpty()){
                    holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_service_price).text = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0").toString()
                    holder.getTextView(R.id.tv_service_price_unit).text = item.price?.unitFormat.string()
                }
            }
        }
        //费用为0时显示费用面议
        if(holder.getTextView(R.id.tv_service_price).text=="0"){
            // Services tagged t_zmn show "30" with "/起" instead of the negotiable text. Example:
            // an origin of "0.00" trims to "0" and reaches this check.
            if(item.tags != null
                && item.tags!!.containsKey("t_zmn")) {
                holder.getTextView(R.id.tv_service_price).text = "30"
                holder.getTextView(R.id.tv_service_price_unit).text = "/起"
                holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_service_price_unit).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_service_price_fuhao).text =  "￥"
            }else {
                holder.getTextView(R.id.tv_service_price).text = "费用面议"
                holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.INVISIBLE
                holder.getTextView(R.id.tv_service_price_unit).visibility = View.GONE
                holder.getTextView(R.id.tv_service_price_fuhao).text =  ""
            }
        }else{
            holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_service_price_fuhao).text =  "￥"
            holder.getTextView(R.id.tv_service_price_unit).visibility = View.VISIBLE

        }
        //推广
        var tvAdver: TextView = holder.getTextView(R.id.tv_ad)
        tvAdver.visibility = if (item.adDto != null && !item.adDto!!.adId.isNullOrEmpty()) View.VISIBLE else View.GONE
        //获取图标
        var list: ArrayList<String> = ArrayList()
        //处理活动数据
        holder.getImageView(R.id.tv_festival).visibility = View.GONE
        // Title icons are the first activity's icon, when present, followed by a fixed icon for
        // t_zmn services. TextViewImageUtil draws them together with the name.
        if (!(item.activityList == null || item.activityList!!.size <= 0)) {
            if (item.activityList!![0]?.icon != null) {
                list.add(item.activityList!![0]!!.icon)
            }
        }
        if(item.tags != null
            && item.tags!!.containsKey("t_zmn")) {
            var zmIcon = "https://resource.example/v2/resource/redirect?key=202409030003/2024/12/17/e311cad03b794cffa3141359d6a24efc.png"
            list.add(zmIcon)
        }
        //服务名称
        var tvProName = holder.getView(R.id.tv_service_name) as MediumBoldTextView

        //直营商城效果展示
        if (item.shopVO != null && item.shopVO!!.shopType == 1) {
            TextViewImageUtil().setDrawableHightText(
                this@ChannelCardAdapter.mContext,
                tvProName,
                item.name ?:"暂无",
                intArrayOf(R.drawable.icon_office_dirct)
            )
        } else {
            TextViewImageUtil().setDrawableText(
                this@ChannelCardAdapter.mContext,
                tvProName,
                item.name ?:"暂无",
                list,
                item.standard
            )
        }
        //榜单
        var leaderboardTv = holder.getTextView(R.id.tv_bangdan_paiming_name)
        var leaderboardIv = holder.getImageView(R.id.iv_brand_flag_icon)
        var leaderboardContainer = holder.getView(R.id.ll_bangdan_container) as LinearLayout
        var leaderboardFLay = holder.getView(R.id.ll_bangdan_flage) as LinearLayout
        var leaderboardRakTv = holder.getTextView(R.id.tv_bangdan_paiming_ranking)

        // Leaderboard names longer than 13 characters show their first 8 characters, with "..."
        // and the last 4 in the ranking view. Example: a 20-character name shows characters 0-7,
        // then "..." plus characters 16-19.
        if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
            leaderboardContainer.visibility = View.VISIBLE
            leaderboardContainer.setOnClickListener {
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
            val leaderbName = item.leaderboard.leaderboardName
            val length = leaderbName.length
            if (length > 13 && length <= 17) {
                leaderboardTv.text = leaderbName.substring(0, 8)
                leaderboardRakTv.visibility = View.VISIBLE
                leaderboardRakTv.text = "..." + leaderbName.substring(length - 4, length)
            } else if (length > 17) {
                leaderboardTv.text = leaderbName.substring(0, 8)
                leaderboardRakTv.visibility = View.VISIBLE
                leaderboardRakTv.text = "..." + leaderbName.substring(length - 4, length)
            } else {
                leaderboardTv.text = item.leaderboard.leaderboardName
                leaderboardRakTv.visibility = View.GONE
            }
            // rankingType "1" hides the flag icon and uses a 10dp left margin, while "7" keeps the
            // icon with a 2dp margin. Both use the same gradient background, and other ranking
            // types change nothing.
            if (item.leaderboard.rankingType != null) {
                if (item.leaderboard.rankingType == "1") {
                    leaderboardIv.visibility = View.GONE
                    leaderboardFLay.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                    val layoutParams1 = leaderboardTv.layoutParams as LinearLayout.LayoutParams
                    layoutParams1.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                    leaderboardTv.layoutParams = layoutParams1
                } else if (item.leaderboard.rankingType == "7") {
                    leaderboardFLay.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                    val layoutParams1 = leaderboardTv.layoutParams as LinearLayout.LayoutParams
                    layoutParams1.leftMargin = ZbjConvertUtils.dip2px(mContext, 2f)
                    leaderboardTv.layoutParams = layoutParams1
                }
            }
        } else {
            leaderboardContainer.visibility = View.GONE
        }

        //放心购标识
        var fangXinGouIv = holder.getImageView(R.id.iv_fangxingou)

        // The easy-buy icon comes from the cached pro config. When that cache is empty, the view's
        // visibility is left as it is.
        if(item.easyBy){
            val data = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            if(data!=null){
                fangXinGouIv.visibility = View.VISIBLE
                data as GetProConfigReponse.Data
                Glide.with(mContext).load(data.easyByIcon).into(fangXinGouIv)
            }
        }else{
            fangXinGouIv.visibility = View.GONE
        }

        //咨询按钮
        val isConsult = switchConfig?.consultingState == 1
        // The consult button's text depends on the t_zmn tag, and the button shows only when
        // consultingState is 1.
        if (isConsult) {
            if(item.tags != null
                && item.tags!!.containsKey("t_zmn")){
                holder.getTextView(R.id.tv_consult).text = "预约上门"
            }else{
                holder.getTextView(R.id.tv_consult).text = "立即咨询"
            }
            holder.getView<View>(R.id.tv_consult).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.tv_consult).visibility = View.GONE
        }
    }

    /**
     * 获取服务商机ID
     */
    fun fetChanceId(item: FServiceVO?, callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }) {
        // Builds the consult request for a service and forwards ChanceIDManager's three results to
        // callback. item must be non-null, because item!! throws otherwise, and a non-empty
        // category3Id must be numeric. For direct shops (shopType 1) the shop-type argument is 4
        // instead of -1, and both scean values pass through ImTranscodeUtil.transcode.
        ChanceIDManager().fetChanceId(
            mContext,
            source,
            if (item?.category3Id.isNullOrEmpty()) null else item?.category3Id!!.toInt(),
            item!!.category3Name,
            item.shopId.toString(),
            currentPreferentialTypeList,
            item.id.toString(),
            2,
            1,
            4,
            if(((item.shopVO!=null && item.shopVO!!.shopType==1))) 4 else -1,
            officeDesStr?.replace("XX", item.name) ?: "APP直营商城首页-${item.name}服务-在线咨询",
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0],
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1],
            item.name,
            FetIMUrlManager().getImUrl(2, item.shopId.toString(), item.id.toString(), null, item.name),
            currentLiveCode,
            null,
            sign
        ) { str1, str2, bool -> callback(str1, str2, bool) }
    }

    /**
     * 获取案例商机ID
     */
    fun fetChanceId(item: FCaseVO?, callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }) {
        // The platform code prefers categoryId and falls back to category3Id. When present it must
        // be numeric, because toInt parses it below.
        val platformCode = when {
            !TextUtils.isEmpty(item?.categoryId) -> {
                item?.categoryId
            }
            !TextUtils.isEmpty(item?.category3Id) && item != null -> {
                item.category3Id
            }
            else -> {
                null
            }
        }
        // Case requests use a fixed source, preferential list, scene pair from FasterIMSceanUtils
        // and closing tag. Only the category, shop, case id and name vary with the item, and
        // direct shops transcode the scene values as service requests do.
        ChanceIDManager().fetChanceId(
            mContext,
            "6536",
            if (TextUtils.isEmpty(platformCode)) null else platformCode!!.toInt(),
            item?.categoryName ?: item?.category3Name,
            if(item?.shopVO?.id!=null) "${item?.shopVO?.id}" else null,
            mutableListOf(1465,1461,1240),
            "${item?.id}",
            3,
            1,
            5,
            if(item?.shopVO?.shopType == 1) 4 else -1,
            "APP直营商城搜索-${item?.name}案例-在线咨询",
            if(item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0]).toInt() else FasterIMSceanUtils().scean_5_215_478[0],
            if(item?.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1]).toInt() else FasterIMSceanUtils().scean_5_215_478[1],
            item?.name,
            FetIMUrlManager().getImUrl(3, if(item?.shopVO?.id!=null) "${item?.shopVO?.id}" else null, null, item?.id?.toString(), item?.name),
            LogicValueUtils.zbjAppCaseListZxzx[0],
            null,
            "APP-search-al-list-consult"
        ) { str1, str2, bool -> callback(str1, str2, bool) }
    }

    /**
     * Logs demandDetail and opens the chance detail page for chanceId under Config.HOST in the web
     * bundle.
     */
    fun goAndrobChance(chanceId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        var bundle = Bundle()
        bundle.putString("url", "https://jdybossqw." + Config.HOST + "/chance-lky/chance_detail?id=${chanceId}&supei=1")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * Logs demandDetail and opens Config.DEMAND_DETAIL followed by the task id in the web bundle,
     * the same page the task card opens.
     */
    fun goAndrobDemand(sourceTaskId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        var bundle = Bundle()
        bundle.putString("url", Config.DEMAND_DETAIL + sourceTaskId)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * 加载穿山甲广告
     */
    private fun loadCsjAd(csjAdId: String, flAdver: FrameLayout) {
        // Requests one feed ad. The express view width is half the screen width in dp minus 20,
        // and the image width is half of WIDTH minus 40dp; both heights are given as 0. Each call
        // creates a new TTAdNative from the SDK manager.
        val imageSize: Int = ( BaseApplication.WIDTH - ZbjConvertUtils.dip2px( mContext, 40f ) ) / 2
        val adId = csjAdId

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = AdSlot.Builder()
            .setCodeId(adId)
            .setAdCount(1)
            .setMediationAdSlot(MediationAdSlot.Builder().setExtraObject("show_adn_load_error_detail", true).build())
            .setExpressViewAcceptedSize((UIUtils.getScreenWidthDp(mContext) / 2 - 20).toFloat(), 0f)
            .setImageAcceptedSize(imageSize, 0)
            .build()
        // mTTAdNative!! assumes createAdNative returned an instance.
        mTTAdNative!!.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            // An error hides the container, so a failed ad takes up no space in the grid.
            override fun onError(code: Int, message: String?) {
                flAdver.visibility = View.GONE
            }

            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                // Only the first ad's view is used. It replaces whatever the container held from
                // an earlier bind, and a missing view hides the container.
                val adView = ads?.firstOrNull()?.adView
                if (adView == null) {
                    flAdver.visibility = View.GONE
                    return
                }
                flAdver.removeAllViews()
                flAdver.addView(adView)
                flAdver.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Opens the author's note home page for userId through the router, with the page path
     * URL-encoded.
     */
    fun goNoteHome(userId: String) {
        Routers.open( context,"zbj://telnoren.com/miniprogram?id=__UNI__0000000&path=" + URLEncoder.encode( "/pages/note/homepage/index?userId="+userId))

    }

    //轮播图
    class AdHolderView : Holder<ChannelIconItem.IconItem> {
        /**
         * Set in createView and read in UpdateUI, so createView must run first for each holder;
         * imageView!! throws otherwise.
         */
        private var imageView: QMUIRadiusImageView2? = null

        /**
         * Inflates one banner page and rounds its image corners to 8dp.
         */
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_item, null, false)
            imageView = view.findViewById(R.id.qmui_riv)
            imageView!!.setRadius(ZbjConvertUtils.dip2px(context, 8f))
            return view
        }

        /**
         * A null item leaves the page unchanged. jumpUrl takes precedence over h5Url, and a tap
         * with neither does nothing; otherwise the tap logs circleBanner and opens the URL in the
         * web bundle.
         */
        override fun UpdateUI(context: Context, position: Int, data: ChannelIconItem.IconItem?) {
            if (data != null) {
                GlideUtils.showImage(imageView, data.imgUrl)
                val url = if (data.jumpUrl.isNullOrEmpty()) data.h5Url else data.jumpUrl
                imageView!!.setOnClickListener {
                    if (url.isNullOrEmpty()) {
                        return@setOnClickListener
                    }
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("circleBanner", url))
                    var bundle = Bundle()
                    bundle.putString("url", url)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }

        /**
         * Shared by every holder and overwritten by showBanner on each banner bind, before the
         * pages are set.
         */
        companion object {
            var bannerHeight = 0
            var bannerWidth = 0
        }
    }
}
