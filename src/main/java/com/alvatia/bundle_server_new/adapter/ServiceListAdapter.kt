/*
 * Binds service search results into list rows, each showing a swipeable banner, price, tags, a
 * ranking or comment line, a shop link, a favorite toggle and a buy button. One AliListPlayer is
 * created when the adapter is built and is shared by every row. playVideo and pauseVideo do not
 * drive the banner themselves: they flip the per-position state in videoMap and rebind the row
 * through notifyItemChanged. Whether a shop's buy button shows is fetched lazily from convert,
 * cached in buyMap and applied the next time that row binds. Favorite, detail-page and chance-id
 * actions go through Tina requests and the platform container.
 */
package com.alvatia.bundle_server_new.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Paint
import android.os.Bundle
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.text.TextUtils
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.alvatia.bundle_basic.recommend.ChanceIdCallback
import com.alvatia.adv.AdvClickUtils
import com.alvatia.adv.UnionJsonUtils
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.model.IMBooleanResponse
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_server_new.model.CollectAddFavoriteRequest
import com.alvatia.bundle_server_new.model.CollectCancelFavoriteRequest
import com.alvatia.bundle_server_new.model.VideoImg
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.bundle_shop.model.ShopIsJobRequest
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.config.Settings
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.GlideUtils
import com.alvatia.utils.common.ZbjCommonUtils
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import org.json.JSONArray
import java.util.concurrent.TimeUnit

/**
 * Each row uses the item_service_list layout and binds one InnerDataBean from the search response.
 */
class ServiceListAdapter : BaseQuickAdapter<SearchServicesNewBResponse.InnerDataBean, BaseViewHolder>(R.layout.item_service_list) {

    /**
     * Keyed by adapter position, not by item id, so an entry belongs to whatever item sits at that
     * position. convert creates an entry the first time a row with a parsed video cover binds, and
     * never replaces it later.
     */
    var videoMap = mutableMapOf<Int, MyVideo>()
    /**
     * Keyed by the shop id string. A key is absent while the answer is unknown or after a failed
     * request, so the next bind of that row asks again.
     */
    var buyMap = mutableMapOf<String, Boolean>()
    inner class MyVideo {
        var url: String? = null
        var state: Int = 0//0 未播放 1 播放
    }
    /**
     * Timeouts are 10 seconds to connect and 30 seconds to read; the client is a public property
     * of the adapter.
     */
    var client: OkHttpClient = OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build()
    /**
     * Created once in init from the current top activity and shared by all rows.
     */
    var mAliListPlayer: AliListPlayer? = null
    var mCurrentSurface: Surface? = null
    /**
     * Set by a playVideo that found an entry and cleared by pauseVideo; while it is false,
     * pauseVideo does nothing.
     */
    var hasPlay = false
    /**
     * Holds the last position passed to playVideo that had an entry; init sets it to -1, meaning
     * none yet.
     */
    var playPosition = 0

    /**
     * The player fills its view while keeping the aspect ratio, loops, is muted and does not start
     * on its own once prepared, so playback waits for an explicit start.
     */
    init {
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        mAliListPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        mAliListPlayer?.setLoop(true)
        mAliListPlayer?.setMute(true)
        mAliListPlayer?.setAutoPlay(false)
        playPosition = -1
    }

    /**
     * Frees the shared native player; call it when the list is torn down.
     */
    fun releaseVideo() {
        mAliListPlayer?.release()
    }

    /**
     * Marks the row at position as playing and rebinds it. Positions with no videoMap entry, such
     * as rows without a video cover or rows not yet bound, are ignored and leave hasPlay and
     * playPosition unchanged. Example: playVideo(3) with an entry at 3 sets that entry's state to
     * 1, playPosition to 3 and hasPlay to true.
     */
    fun playVideo(position: Int) {
        if (videoMap.isEmpty()) {
            return
        }
        if (videoMap.containsKey(position)) {
            hasPlay = true
            val myVideo = videoMap[position]
            myVideo!!.state = 1
            playPosition = position
            notifyItemChanged(position)
        }
    }

    /**
     * Acts only on the row recorded by playVideo, and only if something was played and that entry
     * is still in state 1. It then resets the state to 0, clears hasPlay, rebinds that row and
     * pauses the shared player.
     */
    fun pauseVideo() {
        if (videoMap.isEmpty()) {
            return
        }
        if (!hasPlay) {
            return
        }
        val myVideo = videoMap[playPosition]
        if (myVideo!!.state != 1) {
            return
        }
        val myVideo1 = videoMap[playPosition]
        myVideo1!!.state = 0
        hasPlay = false
        notifyItemChanged(playPosition)
        mAliListPlayer?.pause()

    }

    /**
     * Requests, with scene type 1, the boolean that decides whether the buy button of shop id is
     * shown, and stores it under id; a null data field counts as true. On success only the row at
     * pos is rebound, and that bind reads the cached value. Failures are dropped without storing
     * anything.
     */
    fun loadBuyStatus(pos:Int,id: String) {
        val tina = Tina.build()
        val request =  ShopIsJobRequest().also {
            it.id = id
            it.sceneType = 1
            it.unionJson = UnionJsonUtils.getData()
        }
        tina.call(request).callBack(object : TinaSingleCallBack<IMBooleanResponse> {
            override fun onSuccess(response: IMBooleanResponse) {
                buyMap[id] = response.data ?: true
                notifyItemChanged(pos)
            }

            override fun onFail(msg: TinaException) {
            }

        }).request()
    }


    /**
     * Returns early on a null holder or item. The position read here is the adapter position at
     * bind time; it keys videoMap and is the row rebound after the buy-status request.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder?, item: SearchServicesNewBResponse.InnerDataBean?) {
        if (helper == null) {
            return
        }
        if (item == null) {
            return
        }
        val position = helper.adapterPosition
        val banner = helper.getView<ConvenientBanner<VideoImg>>(R.id.banner_image)
        val tv_count = helper.getView<TextView>(com.telnoren.parttime.R.id.tv_count)
        // The banner height is BaseApplication.WIDTH minus 20dp and is set again on every bind.
        banner.layoutParams.height = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)
        var jsonArray: JSONArray? = null
        // A null videoCovers throws at the !! and, like malformed JSON, is swallowed by the catch.
        // jsonArray then stays null and no video page is built.
        try {
            jsonArray = JSONArray(item.videoCovers!!)
        } catch (e: Exception) {
        }


        // The first bind for a shop only starts the request and leaves tv_buy as it is. The rebind
        // after a successful answer takes the else branch.
        if (!buyMap.containsKey(item.shopId.toString())) {
            loadBuyStatus(position,item.shopId.toString())
        } else {
            helper.getView<TextView>(com.telnoren.parttime.R.id.tv_buy).visibility =
                    if (buyMap[item.shopId.toString()] == true) View.VISIBLE else View.GONE
        }


        var videoImg: VideoImg? = null
        // Only the first JSON object is used: its imgUrl becomes the video page cover and its
        // videoUrl the stream. The videoMap entry is made once per position and keeps the first
        // url it was given.
        if (jsonArray != null && jsonArray.length() > 0) {
            val imgUrl = jsonArray.getJSONObject(0).optString("imgUrl")
            val url = jsonArray.getJSONObject(0).optString("videoUrl")
            if (!videoMap.containsKey(position)) {
                val myVideo = MyVideo()
                myVideo.url = url
                myVideo.state = 0
                videoMap[position] = myVideo
            }
            videoImg = VideoImg().also {
                it.url = url
                it.coverUrl = imgUrl
                it.type = 1
            }
        }
        // Pages run in this order: the optional video page (type 1), then coverPic, then each
        // entry of images (type 0). Example: a video plus two images gives four pages, and the
        // counter starts at 1/4.
        val listVideo = mutableListOf<VideoImg>()
        if (videoImg != null) {
            listVideo.add(videoImg)
        }
        listVideo.add(VideoImg().also {
            it.url = item.coverPic
            it.type = 0
        })
        item.images.forEach { url ->
            listVideo.add(VideoImg().also {
                it.url = url
                it.type = 0
            })
        }

        tv_count.text = "1/${listVideo.size}"



        // The creator runs once per banner page holder. Each holder gets its own empty reference
        // slots plus this adapter and the row item.
        banner.setPages({
            val view_ = Ref.ObjectRef<View?>()
            val textureView_ = Ref.ObjectRef<TextureView?>()
            val iv_image_ = Ref.ObjectRef<ImageView?>()
            val iv_event_ = Ref.ObjectRef<ImageView?>()
            val tv_count_ = Ref.ObjectRef<ImageView?>()
            val video_area_ = Ref.ObjectRef<QMUIRoundRelativeLayout?>()
            val iv_palay_ = Ref.ObjectRef<ImageView?>()
            val progressbar_ = Ref.ObjectRef<ProgressBar?>()
            ServiceListAdapterConvertHolder(view_, textureView_, iv_image_, iv_event_, tv_count_, video_area_, iv_palay_, progressbar_, this@ServiceListAdapter, item)
        }, listVideo as List<VideoImg>)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // The banner's position is 0-based and the counter is 1-based, so the third of four
            // pages shows 3/4.
            override fun onPageSelected(position: Int) {
                tv_count.text = "${position + 1}/${listVideo.size}"
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        banner.setPointViewVisible(false)
        // With a single page the banner neither loops nor turns and the counter is hidden. With
        // several pages, a non-null videoCovers string stops auto-turning even when it gave no
        // video page; otherwise the pages loop and turn every 5000 ms.
        if (listVideo.size == 1) {
            banner.setCanLoop(false)
            banner.stopTurning()
            tv_count.visibility = View.GONE
        } else {
            if (item.videoCovers != null) {
                banner.setCanLoop(false)
                banner.stopTurning()
            } else {
                banner.setCanLoop(true)
                banner.startTurning(5000)
            }
            tv_count.visibility = View.VISIBLE
        }


        //广告 Ad_tag
        helper.getView<View>(R.id.tv_ad).visibility =
                if (item.adDto != null && item.adDto?.adId?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // A missing name shows the fixed text 暂无.
        helper.getView<TextView>(R.id.tv_service_name).text = item.name ?: "暂无"
        helper.getView<TextView>(R.id.tv_service_name).clickWithTrigger {
            toServiceDetail(item)
        }
        // The sale line is hidden when the formatted count, with a missing value read as "0",
        // equals "0".
        helper.getView<TextView>(R.id.tv_sale_num).visibility = (item.saleCount?.format.string("0") != "0").toVisibility()
        helper.getView<TextView>(R.id.tv_sale_num).text = "${item.saleCount?.format.string()}销量"

        helper.getView<View>(R.id.ll_price).clickWithTrigger {
            toServiceDetail(item)
        }


        var tv_service_abandon_price = helper.getView<TextView>(R.id.tv_service_abandon_price)
        var tv_service_price = helper.getView<TextView>(R.id.tv_service_price)
        var tv_service_price_unit = helper.getView<TextView>(R.id.tv_service_price_unit)
        //活动价格
        if (item.activityList != null && item.activityList.size > 0 && item.activityList?.get(0)?.activityPrice?.origin != null) {
            tv_service_abandon_price.visibility = View.GONE
            tv_service_abandon_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            helper.getView<View>(R.id.rl_activity_icon).visibility = View.VISIBLE
            tv_service_price_unit.text = ""
            if (item.price?.origin.isNullOrEmpty()) {
                tv_service_price.text = ""
            } else {
                var serviceUnitStr = ""
                var priceUnit = item.price?.unit
                if (!TextUtils.isEmpty(priceUnit)) {
                    serviceUnitStr = "/$priceUnit"
                }
                tv_service_price.text = "${item.activityList[0]?.activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0")}$serviceUnitStr"
            }
        } else {
            // Without an activity price, item.price.origin is shown with the same trimming: "12.0"
            // becomes "12", while "12.50" stays "12.50". The unit view still takes the first
            // activity's unit when one exists.
            tv_service_abandon_price.visibility = View.GONE
            helper.getView<View>(R.id.rl_activity_icon).visibility = View.GONE
            if (!item.price?.origin.isNullOrEmpty()) {
                val priceStr = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                tv_service_price.text = "$priceStr"

                if (item.tags != null) {
                    // Rows tagged t_zmn whose trimmed price parses to 0 show the fixed text 30/起
                    // instead.
                    if (item.tags.containsKey("t_zmn") && "${ZbjStringUtils.parseInt(priceStr)}" == "0") {
                        tv_service_price.text = "30" + "/起"
                    }
                }
            }
            if (!TextUtils.isEmpty(item.activityList?.getOrNull(0)?.activityPrice?.unit)) {
                tv_service_price_unit.text = "/"+item.activityList?.getOrNull(0)?.activityPrice?.unit
            }else{
                tv_service_price_unit.text = ""
            }
        }

        // The self-operated badge shows only for shopType 1. Tapping it logs the click and opens
        // the web bundle with the url cached under selfUrl.
        helper.getView<ImageView>(R.id.iv_self_support).run {
            if (item.shopVO != null && item.shopVO.shopType == 1) {
                this.visibility = View.VISIBLE
            } else {
                this.visibility = View.GONE
            }
            setOnClickListener {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("autotrophy_clicked", null))
                ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().also {
                    it.putString("url", ZbjDataCache.getInstance().getStringData("selfUrl"))
                })
            }
        }
        val iv_fangxingou = helper.getView<ImageView>(R.id.iv_fangxingou)
        // The easy-buy icon is made visible only when easyBy is set and the PRO_CONFIG model is
        // cached; its image comes from that cached config's easyByIcon.
        if (item.easyBy) {
            val o = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
            if (o != null) {
                iv_fangxingou.visibility = View.VISIBLE
                val data = o as GetProConfigReponse.Data
                Glide.with(mContext).load(data.easyByIcon).into(iv_fangxingou)
            }
        } else {
            iv_fangxingou.visibility = View.GONE
        }

        val qfl_tag = helper.getView<QMUIFloatLayout>(com.telnoren.parttime.R.id.qfl_tag)
        // Old tag views are removed first, because the holder is reused for other items.
        qfl_tag.removeAllViews()
        if (item.ext.isNullOrEmpty()) {
            qfl_tag.visibility = View.GONE
        } else {
            qfl_tag.visibility = View.VISIBLE
            var totalLength = 0
            var showCount = item.ext!!.size
            for (index in item.ext?.withIndex() ?: emptyList()) {
                val shopLable = index.value
                totalLength += shopLable?.valueName?.length ?: 0
                totalLength += shopLable?.valueTag?.length ?: 0
                // Tags are kept while the space left over is still more than 15dp for each
                // remaining tag. That space is two fifths of the screen width minus 15dp per
                // character counted so far. Example at 1080px and 45px per 15dp with four
                // 4-character tags: after the first tag 432-180=252 is more than 135, so it
                // continues. After the second, 432-360=72 is at most 90, so showCount becomes 2.
                val booleanDistance = ZbjCommonUtils.getScreenWidth(qfl_tag.context)*2/5 - totalLength*ZbjConvertUtils.dip2px(qfl_tag.context,15f)
                if (booleanDistance<=(item.ext!!.size-index.index-1)*ZbjConvertUtils.dip2px(qfl_tag.context,15f)){
                    showCount = index.index + 1
                    break
                }
            }

            item.ext!!.let {
                for (shopLable in it.take(showCount)) {
                    // One tag view is added per shown ext entry. A null entry or name gives an empty
                    // label.
                    val view = View.inflate(qfl_tag.context, R.layout.new_item_auth_tag_v2, null) as QMUIRoundLinearLayout
                    val tv_lable_content = view.findViewById<TextView>(R.id.tv_lable_content)
                    val tv_lable_word = view.findViewById<TextView>(R.id.tv_lable_word)
                    tv_lable_content.text = shopLable?.valueName ?: ""
                    qfl_tag.addView(view)
                }
            }
        }


        // A named leaderboard takes the rl_bangdan area and hides the comment line. Without one,
        // the comment is shown there, and the whole area hides when there is no comment either.
        val ll_bangdan_container = helper.getView<LinearLayout>(R.id.ll_bangdan_container)
        val tv_bangdan_paiming_name = helper.getView<TextView>(R.id.tv_bangdan_paiming_name)
        val ll_bangdan_flage = helper.getView<View>(R.id.ll_bangdan_flage)
        val tv_bangdan_paiming_ranking = helper.getView<TextView>(R.id.tv_bangdan_paiming_ranking)
        if (item.leaderboard != null && !TextUtils.isEmpty(item.leaderboard.leaderboardName)) {
            helper.getView<View>(R.id.rl_bangdan).visibility = View.VISIBLE
            ll_bangdan_container.visibility = View.VISIBLE
            helper.getView<View>(R.id.ll_comment).visibility = View.GONE
            ll_bangdan_container.setOnClickListener {
                // A tap does nothing unless rankingType is non-empty. Otherwise it logs the click
                // and opens the ranking page with rankingType converted by toInt.
                if (!TextUtils.isEmpty(item.leaderboard.rankingType)) {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("showcase_ranklist_marking", "${item.id}"))
                    RankingDetailActivity.start(ZbjContainer.getInstance().topActivity, item.leaderboard.rankingType.toInt(), "${item.leaderboard.categoryId}")
                }
            }
            // Names longer than 13 characters show their first 8 characters here and, in the
            // second view, "..." plus their last 4; both length ranges do the same. Example: a
            // 15-character name shows characters 0-7, then "..." and characters 11-14.
            if (item.leaderboard.leaderboardName.length > 13 && item.leaderboard.leaderboardName.length <= 17) {
                val leaderboardName = item.leaderboard.leaderboardName
                val subString = leaderboardName.substring(0, 8)
                tv_bangdan_paiming_name.text = subString
                tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                tv_bangdan_paiming_ranking.text = "..." + item.leaderboard.leaderboardName.substring(item.leaderboard.leaderboardName.length - 4, item.leaderboard.leaderboardName.length)
            } else if (item.leaderboard.leaderboardName.length > 17) {
                val leaderboardName = item.leaderboard.leaderboardName
                val subString = leaderboardName.substring(0, 8)
                tv_bangdan_paiming_name.text = subString
                tv_bangdan_paiming_ranking.visibility = View.VISIBLE
                tv_bangdan_paiming_ranking.text = "..." + item.leaderboard.leaderboardName.substring(item.leaderboard.leaderboardName.length - 4, item.leaderboard.leaderboardName.length)
            } else {
                tv_bangdan_paiming_name.text = item.leaderboard.leaderboardName
                tv_bangdan_paiming_ranking.visibility = View.GONE
            }
            // Only types "1" and "7" set the flag background and the name's left margin, to 10dp
            // and 2dp respectively; other types leave both unchanged.
            if (item.leaderboard.rankingType != null) {
                if (item.leaderboard.rankingType == "1") {
                    ll_bangdan_flage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                    val layoutParams = tv_bangdan_paiming_name.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = ZbjConvertUtils.dip2px(mContext, 10f)
                    tv_bangdan_paiming_name.layoutParams = layoutParams
                } else if (item.leaderboard.rankingType == "7") {
                    ll_bangdan_flage.setBackgroundResource(R.drawable.gradient_fff8e4_fff4e6)
                    val layoutParams = tv_bangdan_paiming_name.layoutParams as LinearLayout.LayoutParams
                    layoutParams.leftMargin = ZbjConvertUtils.dip2px(mContext, 2f)
                    tv_bangdan_paiming_name.layoutParams = layoutParams
                }
            }
        } else {
            ll_bangdan_container.visibility = View.GONE
            if (item.comment.isNullOrEmpty()) {
                helper.getView<View>(R.id.rl_bangdan).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.rl_bangdan).visibility = View.VISIBLE
                helper.getView<View>(R.id.ll_comment).visibility = View.VISIBLE
                val tv_comment = helper.getView<TextView>(R.id.tv_comment)
                tv_comment.text = item.comment.string()
            }
        }
        // The avatar is drawn as a circle, and the whole shop block delegates its tap to
        // ShopClickHandler with this item.
        GlideUtils.showImageCircle(helper.getView<ImageView>(R.id.iv_shop), item.shopVO?.avatar.string())
        helper.getView<View>(R.id.ll_shop).clickWithTrigger(block = ShopClickHandler(item, this))
        val ctv_collect = helper.getView<CheckedTextView>(R.id.ctv_collect)
        // Any positive favId counts as favorited. The collect handler receives the checked view,
        // this adapter, the holder and the item.
        ctv_collect.isChecked = item.favId > 0
        helper.getView<View>(R.id.ll_collection)
               .clickWithTrigger(block = CollectClickHandler(ctv_collect, this, helper, item))
        helper.getView<View>(R.id.tv_call).clickWithTrigger(block = AdServiceClickHandler(item, this))
        // The buy button label depends on the t_zmn tag: 预约上门 with it, 立即购买 without it.
        if (item.tags != null && item.tags.containsKey("t_zmn")) {
            helper.getView<TextView>(com.telnoren.parttime.R.id.tv_buy).text = "预约上门"
        } else {
            helper.getView<TextView>(com.telnoren.parttime.R.id.tv_buy).text = "立即购买"
        }

        helper.getView<View>(com.telnoren.parttime.R.id.tv_buy).clickWithTrigger {
            // The checks run in order. Agreement type 0 leaves visitor mode and stops before
            // anything is logged; a missing token starts login and stops. Only then does the buy
            // page open, with isShowZuomuliaoUI added for t_zmn rows.
            if (Settings.guideSetting.getAgreementType() == 0) {
                ZbjCommonUtils.exitVistor(mContext)
                return@clickWithTrigger
            }
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("buyService", item.id.string()))
            if (UserCache.getInstance().token == null) {
                val topActivity = ZbjContainer.getInstance().topActivity
                LoginMgr().login(topActivity)
                return@clickWithTrigger
            }
            if (item.tags != null && item.tags.containsKey("t_zmn")) {
                //做模聊
                ZbjContainer.getInstance().goBundle(mContext, "new_buy_service", Bundle().also {
                    it.putString("serviceId", item.id.string())
                    it.putInt("verTypeIds", item.standardVersion)
                    it.putBoolean("isShowZuomuliaoUI", true)
                 })
            } else {
                ZbjContainer.getInstance().goBundle(mContext, "new_buy_service", Bundle().also {
                    it.putString("serviceId", item.id.string())
                    it.putInt("verTypeIds", item.standardVersion)
                })
            }
        }
    }

    /**
     * The ad click is reported first, with an id of the form shopId-id. Standard items then open
     * the detail page with their version, leaderboard and ad data; other items use the shorter
     * overload.
     */
    fun toServiceDetail(item: SearchServicesNewBResponse.InnerDataBean) {
        AdvClickUtils.onAdServiceClick(mContext!!, item.adDto, item.pdcode, "service_detail", item.shopId.toString() + "-" + item.id.toString(), item.pst)
        if (item.standard) {
            ServiceDetailStandardActivity.open(mContext, item.id.toString() + "", false, item.shopId.toString() + "", false, item.standardVersion, item.leaderboard, item.adDto, item.pst)
        } else {
            ServiceDetailStandardActivity.open(mContext, item.id.toString() + "", false, item.shopId.toString() + "", item.adDto, item.pst)
        }
    }

    /**
     * Logs the click and sends an add-favorite request for item.id. The response goes to
     * AddCollectCallback with the item, this adapter and the row position.
     */
    fun addCollect(position: Int, item: SearchServicesNewBResponse.InnerDataBean) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("addCollect", null))
        val request =  CollectAddFavoriteRequest().also {
            it.objectId = item.id
        }
        Tina.build().call(request).callBack(AddCollectCallback(item, this, position)).request()
    }

    /**
     * Cancels by item.favId, so it only makes sense for an item whose favId is positive. The
     * result goes to CancelCollectCallback with the row position.
     */
    fun cancelCollect(position: Int, item: SearchServicesNewBResponse.InnerDataBean) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("deleteCollect", item.favId.toString()))
        val request =  CollectCancelFavoriteRequest().also {
            it.favId = item.favId
        }
        Tina.build().call(request).callBack(CancelCollectCallback(item, this, position)).request()
    }

    /**
     * Both values stay null until setChanceParameter sets them; fetChanceId then passes them
     * along.
     */
    private var currentPreferentialTypeList: MutableList<Int>? = null
    private var source: String? = null
    fun setChanceParameter(source: String? = null, preferentialTypeList: MutableList<Int>? = null) {
        this.source = source
        this.currentPreferentialTypeList = preferentialTypeList
    }

    /**
     * An empty or null category3Id is sent as null; otherwise it is converted with toInt.
     * Self-operated shops (shopType 1) send 4 and all others -1. The two scene values are the
     * first two entries of scean_5_2113_788. The default callback ignores the result.
     */
    fun fetChanceId(item: SearchServicesNewBResponse.InnerDataBean, callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }) {
        val chanceManager = ChanceIDManager()
        chanceManager.fetChanceId(mContext,
                source,
                if (item.category3Id.isNullOrEmpty()) null else item.category3Id?.toInt(),
                item.category3Name,
                "${item.shopId}",
                currentPreferentialTypeList,
                "${item.id}",
                2,
                1,
                4,
                (if (item.shopVO != null && item.shopVO.shopType == 1) 4 else -1),
                null,
                FasterIMSceanUtils().scean_5_2113_788[0],
                FasterIMSceanUtils().scean_5_2113_788[1],
                item.name,
                null,
                LogicValueUtils.logicFastpublic[0],
                null,
                "APP-fw-details-bottom-consult",
                ChanceIdCallback(callback))
    }

    /**
     * Returns a blurred ARGB_8888 copy of image. The input allocation wraps the original bitmap
     * and the output wraps the copy, so the result is written into the copy. The radius is 20,
     * within ScriptIntrinsicBlur's limit of 25. A null image throws at the !!.
     */
    fun blurImage(context: Context?, image: Bitmap?): Bitmap {
        //1. 获取RenderScript对象、核心需要库的对象
        val rs = RenderScript.create(context)
        //2. 创建一个帮助创建Allocation对象的临时Bitmap
        val bitmap = image!!.copy(Bitmap.Config.ARGB_8888, true)
        //3.1 创建输入用的Allocation对象，并关联到相应的原Bitmap中
        val inAllocation = Allocation.createFromBitmap(rs, image)
        //3.2 创建输出用的Allocation对象，并关联到相应的新建Bitmap中
        val outAllocation = Allocation.createFromBitmap(rs, bitmap)
        //4. 创建ScriptIntrinsicBlur对象，并传入参数
        val blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
        //5. 设置进行模糊处理的Allocation对象、模糊半径
        blur.setRadius(20f)
        blur.setInput(inAllocation)
        blur.forEach(outAllocation)
        //6. 将Allocation中的数据复制到Bitmap
        outAllocation.copyTo(bitmap)

        // The allocations and the RenderScript context are created and destroyed on every call, so
        // nothing is kept between calls.
        inAllocation.destroy()
        outAllocation.destroy()
        rs.destroy()

        return bitmap
    }
}
