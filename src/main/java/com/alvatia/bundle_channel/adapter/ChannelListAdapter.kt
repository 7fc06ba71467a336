/*
 * Binds one RecyclerView feed that mixes service, case, shop, task, banner, topic, part-time-job
 * and CSJ ad rows, and appends a single footer row that shows the loading state. getItemCount
 * reserves one slot past the data for the footer. getItemViewType turns each row's module_id into
 * a view type, getItemLayoutId picks that type's layout, and bindData sends the row to the
 * matching show method. The host screen sets plain properties such as enSureType, isBasicMode,
 * channelPageId, sign and the button colors, and the show methods and click handlers read them
 * later. setChanceParameter has to run before consult clicks so the service chance request carries
 * its source and preferential types. Two more pieces of state outlive single rows: the CSJ banner
 * ad, which is loaded once per adapter, and the footer state, which changeState sets and
 * showFooter reads.
 */
package com.alvatia.bundle_channel.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIFloatLayout
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.string
import com.telnoren.base.ext.toVisibility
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
import com.alvatia.bundle_search.model.FCaseVO
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.FTaskVO
import com.alvatia.bundle_search.model.FTopicVO
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.BasicModeServiceDetailInfoActivity
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.ChanceIDManager
import com.alvatia.utils.FetIMUrlManager
import com.alvatia.utils.ImTranscodeUtil
import com.alvatia.utils.LoadTextUtils
import com.alvatia.utils.MediumBoldTextView
import com.alvatia.utils.QQUtils
import com.alvatia.utils.ShowUtils
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.QflTagLayout
import com.alvatia.widget.ZBJFlowLayout
import java.net.URLEncoder

/**
 * The constructor values are copied into mutable properties in init. The other settings are plain
 * var properties with no setters logic, so the host assigns them before or between binds, and each
 * bind or click reads whatever value is current at that moment.
 */
class ChannelListAdapter(
    context: Context,
    pumSign: String,
    data: List<MergeListResponse.InnerDataBean>?,
    scean: Array<Int>,
    currentLiveCode: String? = null,
    topicTitle: String? = null
) :
    BaseRecyclerAdapter<MergeListResponse.InnerDataBean>(context, data) {

    /**
     * Only the value 4 is checked. Together with a shopType of 1 it switches service cards to the
     * v3 tag layout, the red price colors, the dark consult button and the local badge image in
     * showService.
     */
    var enSureType: Int? = null
    var context: Context
    var pumSign: String
    /**
     * This is passed as the last argument of the shop and service chance-id requests. It stays
     * null unless the host assigns it.
     */
    var sign: String? = null
    /**
     * Only indexes 0 and 1 are read, as the two IM scene values in the service fetChanceId. The
     * array therefore needs at least two entries before any service consult click.
     */
    var scean: Array<Int>
    /**
     * This is forwarded unchanged into the service chance-id request. It may stay null.
     */
    var currentLiveCode: String? = null
    /**
     * This is filled only by setChanceParameter and read by the service fetChanceId. It stays null
     * until that call.
     */
    var source: String? = null
    /**
     * This is the preferential-type list sent with service chance requests. Like source, it is set
     * together in setChanceParameter.
     */
    var currentPreferentialTypeList: MutableList<Int>? = null
    /**
     * It replaces the topic row heading only when it is non-empty. Otherwise the layout's own
     * heading text stays.
     */
    var topicTitle: String? = null
    /**
     * init forces this to true. When it is true, showPartJob left-pads the job title with spaces
     * so the type badge can sit over its start. When it is false, the badge is hidden and the
     * title is shown unpadded.
     */
    var showCardLabel: Boolean = false
    /**
     * This is copied onto an item's adDto just before an ad click is logged, so the click log
     * carries the page it came from.
     */
    var channelPageId: String? = null
    var isNeedMoreUi = false
    /**
     * These are color strings for Color.parseColor, applied to the part-job join button. A null
     * cardButtonColor falls back to a fixed green, while a null text color makes the parse throw
     * inside the try in showPartJob.
     */
    var cardButtonTextColor: String? = null
    var cardButtonColor: String? = null
    /**
     * This is a template in which every "XX" is replaced by the service name to form the
     * chance-request description. When it is null, a fixed direct-store description built from the
     * name is used instead.
     */
    var officeDesStr: String? = null
    /**
     * This handler runs on the main looper. showCsj uses it to defer removing a row until after
     * the current bind returns.
     */
    var mHander: Handler
    /**
     * The value -1 means no row is playing. playVideo sets it to the played position and
     * pauseVideo resets it.
     */
    var playPosition = 0
    /**
     * This maps adapter positions to video states. playVideo acts only on positions that are
     * already keys, so nothing plays until the map has entries.
     */
    var videoMap: MutableMap<Int, FindServiceCardAdapterV2.VideoState>? = null
    /**
     * playVideo sets this and pauseVideo clears it, which lets pauseVideo return at once when
     * nothing was started.
     */
    var hasPlay = false
    var mAliListPlayer: AliListPlayer? = null

    /**
     * init sets the defaults and builds the list player against the activity that is currently on
     * top, so an activity must be showing when the adapter is constructed. The player is muted,
     * loops, fills its view by cropping and does not start on its own.
     */
    init {
        this.context = context
        this.pumSign = pumSign
        this.scean = scean
        this.currentLiveCode = currentLiveCode
        this.topicTitle = topicTitle
        showCardLabel = true
        isNeedMoreUi = true
        mHander = Handler(Looper.getMainLooper())
        playPosition = -1
        videoMap = LinkedHashMap()
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().getTopActivity())
        mAliListPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        mAliListPlayer?.setLoop(true)
        mAliListPlayer?.setMute(true)
        mAliListPlayer?.setAutoPlay(false)
    }

    /**
     * These module_id codes double as view type numbers. The values 1 and 0 are left out on
     * purpose, because getItemViewType uses 1 for the footer and 0 for unknown modules.
     */
    companion object {
        val TYPE_SERVICE = 2 //服务
        val TYPE_CSJ = 4
        val TYPE_CASE = 3 //案例
        val TYPE_SHOP = 5 //服务商
        val TYPE_TASK = 6 //需求
        val TYPE_BANNER = 8 //banner
        val TYPE_TOPIC = 9//话题
        val TYPE_PARTJOB = 10//零工
    }

    /**
     * These hold numeric strings. showCsj parses them and takes the sized banner path only when
     * both parse to a value above 0.
     */
    var appAdWidth: String? = null
    var appAdHeight: String? = null

    /**
     * The last position is always the footer (type 1), because getItemCount adds one slot. For
     * example, with 5 data rows, positions 0 to 4 are mapped by module_id and position 5 is the
     * footer. Any module_id not listed falls back to 0, which uses the item_empty layout and
     * showItem, which binds nothing.
     */
    override fun getItemViewType(position: Int): Int {
        if (position + 1 == itemCount) {
            return 1
        }

        return when (mData[position].module_id) {
            TYPE_SERVICE -> TYPE_SERVICE
            TYPE_CSJ -> TYPE_CSJ
            TYPE_CASE -> TYPE_CASE
            TYPE_SHOP -> TYPE_SHOP
            TYPE_TASK -> TYPE_TASK
            TYPE_BANNER -> TYPE_BANNER
            TYPE_TOPIC -> TYPE_TOPIC
            TYPE_PARTJOB -> TYPE_PARTJOB
            else -> 0
        }
    }

    /**
     * Type 1, the footer, is not listed here, so it falls to the else branch and gets the
     * load-more layout. Any other unlisted type would get that layout as well.
     */
    override fun getItemLayoutId(viewType: Int): Int {

        return when (viewType) {
            TYPE_SERVICE -> R.layout.item_searchservices_new
            TYPE_CSJ -> R.layout.item_banner_csj
            TYPE_CASE -> R.layout.item_searchcases
            TYPE_SHOP -> R.layout.item_provider_card_v2
            TYPE_TASK -> R.layout.item_search_task
            TYPE_BANNER -> R.layout.item_banner_container
            TYPE_TOPIC -> R.layout.item_search_topic
            TYPE_PARTJOB -> R.layout.item_search_partjob
            0 -> R.layout.item_empty
            else -> R.layout.layout_vistor_load_more
        }
    }

    /**
     * This is subtracted from the 60 dp bottom margin of footer views when the top activity is not
     * ChannelPageActivity. For example, with 60 dp = 180 px and an offset of 30, the margin is 150
     * px.
     */
    var offset = 0;
    var isFromHomePage: Int? = null
    /**
     * When true, the service consult button shows a dialog instead of contacting the seller, and a
     * service row opens BasicModeServiceDetailInfoActivity instead of the standard detail page.
     */
    var isBasicMode: Boolean = false;

    /**
     * The extra slot is the footer row, so an empty list still has one item: the footer.
     */
    override fun getItemCount(): Int {
        return mData.size + 1
    }

    /**
     * Rows whose module_id is null or -1 show the skeleton view iv_bone and hide root_lay. Both
     * views are looked up with safe calls, so layouts that lack them are simply skipped. Dispatch
     * still goes by the view type afterwards.
     */
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: MergeListResponse.InnerDataBean?) {
        if (item?.module_id != null && item.module_id != -1) {
            holder.getView<View>(R.id.root_lay)?.visibility = View.VISIBLE
            holder.getView<View>(R.id.iv_bone)?.visibility = View.GONE
        } else {
            holder.getView<View>(R.id.root_lay)?.visibility = View.GONE
            holder.getView<View>(R.id.iv_bone)?.visibility = View.VISIBLE
        }

        // The type is recomputed from the position with the same rule that chose the layout, so
        // the show method always matches the inflated layout.
        val type = getItemViewType(position)
        when (type) {
            1 -> {
                showFooter(holder, position)
            }
            TYPE_SERVICE -> {
                // A missing value object is replaced by an empty default instance, so each show
                // method can treat its item as non-null.
                showService(holder, position, item?.serviceVO ?: FServiceVO(), item?.switchConfig)
            }
            TYPE_CASE -> {
                showCase(holder, position, item?.caseVO ?: FCaseVO(), item?.switchConfig)
            }
            TYPE_CSJ -> {
                // A missing ad id becomes an empty string here. The sized or unsized loader then
                // passes it on to the ad slot.
                showCsj(holder, position, item?.csjAdId ?: "", appAdWidth, appAdHeight)
            }
            TYPE_SHOP -> {
                showShop(
                    holder,
                    position,
                    item?.shopVO ?: FShopVO(),
                    item?.ftServices,
                    item?.switchConfig
                )
            }
            TYPE_TASK -> {
                showTask(holder, position, item?.taskVO ?: FTaskVO())
            }
            TYPE_BANNER -> {
                //展示banner
                showBanner(holder, position, item?.banner?.list)
            }
            TYPE_TOPIC -> {
                //展示话题
                showTopic(holder, position, item?.topicVO?.list)
            }
            TYPE_PARTJOB -> {
                //展示零工
                showPartJob(holder, position, item?.partJobVO ?: FPartJobVO())
            }
            0 -> {
                showItem(holder, position, item ?: MergeListResponse.InnerDataBean())
            }
        }
    }

    /**
     * Fills a part-time job card in this order: pay text, title padding, deposit and certification
     * badges, address, logo, company name, and a width-limited tag row. It then wires the row
     * click to the job's mini-program page and the join button to an application that requires
     * login first.
     */
    private fun showPartJob(
        holder: RecyclerViewHolder,
        position: Int,
        item: FPartJobVO
    ) {

        var tvMoney = holder.getTextView(R.id.tvMoney)

        // A settlement mode equal to the negotiable marker shows that word alone, without any
        // amount or unit.
        if (item.settlementMode == "面议") {
            tvMoney.text = "面议"
        } else {
            val minSalary = item.minSalary
            // The minimum and maximum salaries are whole-number yuan strings. A positive minimum
            // equal to the maximum shows one amount, a different maximum shows a range, and a
            // missing or zero minimum shows only the maximum. For example, "3000.0" and "5000"
            // become "3000-5000元".
            val salary = if (!minSalary.isNullOrEmpty() && ZbjStringUtils.parseDouble(minSalary) > 0.0) {
                if (minSalary == item.maxSalary) {
                    "${minSalary.toDoubleOrNull()?.toInt()}元"
                } else {
                    "${minSalary.toDoubleOrNull()?.toInt()}-${item.maxSalary?.toDoubleOrNull()
                        ?.toInt()}元"
                }
            } else {
                "${item.maxSalary?.toDoubleOrNull()?.toInt()}元"
            }
            // The unit is appended after a slash only when present. For example, "3000元" with the
            // unit "天" becomes "3000元/天".
            tvMoney.text = "${salary}${
                if (item.salaryUnit.isNullOrEmpty()) "" else {
                    "/${item.salaryUnit}"
                }
            }"
        }

        var type = holder.getView(R.id.qrbType) as QMUIRoundButton
        var logoImg = holder.getView(R.id.qrivAvatar) as QMUIRadiusImageView2
        var authDeposit = holder.getView(R.id.qrbBzj) as QMUIRoundLinearLayout
        var logoText = holder.getView(R.id.logoView) as QMUIRoundButton
        var name = holder.getTextView(R.id.tvName)
        var auth = holder.getView(R.id.qrbAuth) as QMUIRoundLinearLayout
        var authText = holder.getTextView(R.id.tvAuth)
        var ivAuth: ImageView = holder.getImageView(R.id.ivAuth)
        var address = holder.getTextView(R.id.tvAddress)

        if (showCardLabel) {
            // Spaces are added until their total measured width reaches 55 dp, so the title text
            // starts after the type badge. For example, if a space measures 10 px and 55 dp is 151
            // px, the do-while stops at 16 spaces. Because it is a do-while, at least one space is
            // always added.
            val width = holder.getTextView(R.id.tvTitle).paint.measureText(" ")//获取一个空字符的宽度
            val minLength = ZbjConvertUtils.dip2px(context, 55f)//要求的最小长度
            var count = 0
            var spaceStr = StringBuilder()
            do {
                spaceStr.append(" ")
                count++
            } while (count * width < minLength)
            spaceStr.append(item.jobTitle)
            holder.getTextView(R.id.tvTitle).text = spaceStr.toString()
        } else {
            type.visibility = View.GONE
            holder.getTextView(R.id.tvTitle).text = item.jobTitle
        }
        //保证金
        if (item.depositState == 1) {
            authDeposit.visibility = View.VISIBLE
        } else {
            authDeposit.visibility = View.GONE
        }
        //B端认证
        if (item.companyCertified == 1) {
            authText.text = "企业认证"
            ivAuth.setImageResource(R.drawable.icon_job_e_auth)
            authText.setTextColor(Color.parseColor("#2D68EA"))
            (auth.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#E6EEFF")))
            //企业认证 需要显示距离、地点
            address.visibility = View.VISIBLE

            // When nearestDistribution is 1, a fixed nearest-assignment text replaces the
            // distance, area and location parts.
            if (item.nearestDistribution == 1) {
                address.text = "就近分配"
            } else {
                // Each part is appended with a leading " | " and the first three characters are
                // cut off afterwards. For example, distance "2km" plus area "A" gives " | 2km |
                // A", which is shown as "2km | A". The area falls back to the city, and then to
                // the nationwide text.
                var addressStr = StringBuilder()

                var distance = item.distanceStr

                distance?.run {
                    if (isNotEmpty()) {
                        addressStr.append(" | ")
                        addressStr.append(distance)
                    }
                }

                var areaName = item.areaName

                if (!areaName.isNullOrEmpty()) {
                    addressStr.append(" | ")
                    addressStr.append(areaName)
                } else {
                    var cityName = item.cityName
                    if (!cityName.isNullOrEmpty()) {
                        addressStr.append(" | ")
                        addressStr.append(cityName)
                    } else {
                        addressStr.append(" | ")
                        addressStr.append("全国")
                    }
                }

                var location = item.addressDetail
                location?.run {
                    // A detail equal to the no-fixed-location text is left out, as is an empty
                    // one.
                    if (isNotEmpty() && location != "不限工作地点") {
                        addressStr.append(" | ")
                        addressStr.append(location)
                    }
                }

                if (addressStr.isNotEmpty()) {
                    address.text = addressStr.substring(3, addressStr.length)
                } else {
                    address.visibility = View.GONE
                }
            }

        } else {
            authText.text = "个人认证"
            ivAuth.setImageResource(R.drawable.icon_job_auth)
            authText.setTextColor(Color.parseColor("#FFA200"))
            (auth.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF5E3")))
            address.visibility = View.GONE
        }
        // A logo URL shows the image. Otherwise the first character of the company name is drawn
        // in the round text badge.
        if (!item.companyLogo.isNullOrEmpty()) {
            logoText.visibility = View.GONE
            logoImg.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(logoImg, item.companyLogo, -1)
        } else {
            logoText.visibility = View.VISIBLE
            logoImg.visibility = View.GONE
            item.companyName?.run {
                if (isNotEmpty()) {
                    val textString = substring(0, 1)
                    logoText.text = textString
                }
            }
        }
        //最大宽度
        if (item.depositState == 1) {
            // The name width is the screen width minus a fixed reserve. The reserve is 50 dp
            // larger when the deposit badge is visible, so the name shrinks to leave room for it.
            name.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 280f)
        } else {
            name.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 230f)
        }
        name.text = item.companyName

        var flTag = holder.getView(R.id.qflTag) as QMUIFloatLayout
        // The float layout is cleared on every bind because holders are reused and would otherwise
        // keep the previous job's tags.
        flTag.removeAllViews()

        if (!item.partJobLabels.isNullOrEmpty()) {

            // This copies the labels into a new mutable list, so inserting the source label does
            // not change the item's own list.
            var jobLabels = item.partJobLabels!!.toMutableList()

            // A "from channel" label is added to the list. It goes second when the first label has
            // id "1", which is the highlighted one drawn with an icon, and first otherwise.
            if (jobLabels[0].id == "1") {
                val label = FPartJobVO.JobLabel().apply {
                    this.name = "来自${item.channelName}"
                    id = "-1"
                }
                jobLabels.add(1, label)
            } else {
                val label = FPartJobVO.JobLabel().apply {
                    this.name = "来自${item.channelName}"
                    id = "-1"
                }
                jobLabels.add(0, label)
            }

            // Labels are added while their estimated width stays under the screen width minus 100
            // dp. Each estimate is the text width plus 30 dp for the icon label or 17 dp for a
            // plain label. The label that crosses the limit is still added, and the do-while
            // always adds at least one.
            val max = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 100f)
            var nowWidth = 0f
            var index = 0
            do {
                val labelView = LayoutInflater.from(context)
                    .inflate(R.layout.item_partjob_tag, flTag, false)
                val tvLabel = labelView.findViewById<TextView>(R.id.tvTagName)
                if (jobLabels[index].id == "1") {
                    labelView.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE
                    (labelView as QMUIRoundLinearLayout).background?.apply {
                        (this as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF8C7")))
                    }
                    nowWidth += tvLabel.paint.measureText(jobLabels[index].name) + ZbjConvertUtils.dip2px(mContext, 30f)
                } else {
                    nowWidth += tvLabel.paint.measureText(jobLabels[index].name) + ZbjConvertUtils.dip2px(mContext, 17f)
                }


                tvLabel.text = jobLabels[index].name
                labelView.layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)
                flTag.addView(labelView)
                index++
            } while (nowWidth < max && index < jobLabels.size)
            // Labels that did not fit are summarized as one "+N" tag. For example, with 6 labels
            // and the loop stopping at index 4, the tag reads "+2".
            if (jobLabels.size > index) {
                val labelView = LayoutInflater.from(context)
                    .inflate(R.layout.item_partjob_tag, flTag, false)
                labelView.findViewById<TextView>(R.id.tvTagName).text = "+${jobLabels.size - index}"
                labelView.layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)
                flTag.addView(labelView)
            }
        } else {
            // With no job labels, only the "from channel" tag is shown.
            var labelView = View.inflate(context, R.layout.item_partjob_tag, null)
            var tvLabel = labelView.findViewById<TextView>(R.id.tvTagName)
            tvLabel.text = "来自${item.channelName}"
            flTag.addView(labelView)
            labelView.layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)
        }

        // A click logs the job id and opens the mini-program position page through Routers. The
        // page path carries the id and is URL-encoded as a single query value.
        holder.itemView.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("partTimeDetail", item.id.toString()))
            Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID&path=" + URLEncoder.encode("/packageP/pages/position/index?id=${item.id}"))
        }

        // 投递
        val qrbJoin = holder.getView(R.id.qrbJoin) as QMUIRoundButton
        // Color.parseColor throws on a null or malformed string. When either parse throws, the
        // remaining color steps are skipped and the layout's own colors stay.
        try {
            qrbJoin.setTextColor(Color.parseColor(cardButtonTextColor))
            (qrbJoin.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        cardButtonColor ?: "#7AF07E"
                    )
                )
            )
        } catch (e: Exception) {
        }

        // A signed-out user is sent through LoginMgr first, and the application is sent only from
        // loginSuccess. A failed login does nothing.
        qrbJoin.setOnClickListener {
            if (UserCache.getInstance().user == null) {
                var loginMgr = LoginMgr();
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginFailed(error: String) {}
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        ZbjImUtils.partjobApply(mContext, item.id.toString())
                    }
                });
                loginMgr.login(qrbJoin.context);
            } else {
                ZbjImUtils.partjobApply(mContext, item.id.toString())
            }
        }
    }

    /**
     * Lays out topic tiles two per line from a fresh list on each bind. An empty or null list
     * hides the whole row.
     */
    private fun showTopic(
        holder: RecyclerViewHolder,
        position: Int,
        itemList: List<FTopicVO.Topic>?
    ) {

        // The row is hidden rather than removed, so the item still takes its adapter position. It
        // is made visible again on the next bind that has topics.
        if (itemList.isNullOrEmpty()) {
            holder.itemView.visibility = View.GONE
            return
        }
        holder.itemView.visibility = View.VISIBLE

        topicTitle?.run {
            if (isNotEmpty()) {
                holder.getTextView(R.id.tv_title).text = topicTitle
            }
        }

        var qflTopic = holder.getView(R.id.layoutTopic) as QMUIFloatLayout
        qflTopic.removeAllViews()
        // Each tile is half of the screen width minus 48 dp. For example, 1080 px minus 144 px
        // gives 468 px, and the height is 468 * 44 / 163 = 126 px after integer division.
        var realWidthPx = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 48f)) / 2
        for (index in itemList.indices) {
            val item = itemList[index]

            var topicView = View.inflate(mContext, R.layout.item_topic, null)
            topicView.findViewById<TextView>(R.id.tv_title).text = "#${item.topicName}"

            // A cover image turns on the overlay frame and switches the text to white. Each tile
            // is inflated fresh, so no reset branch is needed.
            if (!item.coverImg.isNullOrEmpty()) {
                topicView.findViewById<QMUIRoundFrameLayout>(R.id.iv_mid).visibility = View.VISIBLE
                topicView.findViewById<TextView>(R.id.tv_title).setTextColor(Color.WHITE)
                ZbjImageCache.getInstance().downloadImage(topicView.findViewById<ImageView>(R.id.iv_bg), item.coverImg ?: "", -1)
            }

            var layoutParams = LinearLayout.LayoutParams(realWidthPx, realWidthPx * 44 / 163)
            qflTopic.addView(topicView, layoutParams)

            // Tapping a tile opens the mini-program topic page for that topicId, with the path
            // URL-encoded.
            topicView.setOnClickListener {
                Routers.open(mContext, "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID&path=" + URLEncoder.encode("/pages/note/topic?topicId=${item.topicId}"))
            }
        }
    }

    /**
     * This holds the first banner express ad that loads. While it is set, the sized loadCsjAd
     * returns at once, so this adapter loads only one such ad.
     */
    internal var mBannerAd: TTNativeExpressAd? = null
    var publishDemandSign: String? = null
    /**
     * Sizes the banner to the first item's aspect ratio and hands the whole list to the carousel.
     */
    private fun showBanner(
        holder: RecyclerViewHolder,
        position: Int,
        itemList: List<ChannelIconItem.IconItem>?
    ) {

        val mConvenientBanner =
            holder.getView(R.id.find_banner_config_view) as ConvenientBanner<ChannelIconItem.IconItem>
        // When there is no first item, or it has no size, the ratio defaults to 300 by 75.
        var width = itemList?.firstOrNull()?.width ?: 300
        var height = itemList?.firstOrNull()?.height ?: 75

        // The height is the screen width minus 20 dp, scaled by height / width. For example, (1080
        // - 60) * 75 / 300 = 255 px. A non-positive size uses the 126 / 351 ratio instead.
        if (width > 0 && height > 0) {
            mConvenientBanner.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                context,
                20f
            )) * height / width
        } else {
            mConvenientBanner.layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                context,
                20f
            )) * 126 / 351
        }

        // Pages are drawn by ChannelCardAdapter.AdHolderView. The two drawables are the unselected
        // and selected indicator dots.
        mConvenientBanner.setPages(
            { ChannelCardAdapter.AdHolderView() },
            itemList
        )?.setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_white))
            ?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single page hides the dots and stops looping and turning. Any other count, including a
        // null list, shows the dots and turns every 5000 ms.
        if (itemList?.size == 1) {
            mConvenientBanner.setPointViewVisible(false)
            mConvenientBanner.setCanLoop(false)
            mConvenientBanner.stopTurning()
        } else {
            mConvenientBanner.setPointViewVisible(true)
            mConvenientBanner.setCanLoop(true)
            mConvenientBanner.startTurning(5000)
        }
    }

    /**
     * Fills a shop card: avatar, star label, online badge, score, sales, good-rate and employer
     * counts, tags, skill tags, a quoted review, and up to every given sample service. It also
     * wires the card click to the shop page and the consult button to a chance-id request.
     */
    private fun showShop(
        holder: RecyclerViewHolder,
        position: Int,
        item: FShopVO,
        ftServices: List<SearchSellerNewResponse.ServiceItem>?,
        switchConfig: SwitchConfig?
    ) {
        // The ad click log fires only when the adDto has an adId. The shop click log and the
        // navigation always run.
        holder.itemView.setOnClickListener {
            var adDto = item.adDto
            adDto?.run {
                if (adId != null) {
                    item.adDto.channelPageId = this@ChannelListAdapter.channelPageId
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(
                context,
                item.adDto,
                item.pdcode,
                "shop_detail",
                item.id.toString(),
                item.pst
            )
            // shopType 5 goes to the provider_v bundle under the key "userid". All other types go
            // to shop_detail under "user_id" and also pass the leaderboard.
            if (item.shopType == 5) {
                ZbjContainer.getInstance().goBundle(
                    context, "provider_v",
                    Bundle().apply {
                        putString("userid", item.id.toString())
                        putBoolean("isPreview", false)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto)
                    }
                )
            } else {
                ZbjContainer.getInstance().goBundle(
                    context, "shop_detail",
                    Bundle().apply {
                        putString("user_id", item.id.toString())
                        putSerializable("leaderboard", item.leaderboard)
                        putString("pst", item.pst)
                        putSerializable("adDto", item.adDto)
                    }
                )
            }
        }

        val tv_ad = holder.getTextView(R.id.tv_ad)
        // The ad tag shows only when the adDto carries a non-empty adId. Cases and services use
        // the same rule.
        tv_ad.visibility = if (item.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE

        //设置头像
        val ivShopHeader = holder.getView(R.id.qriv_avatar) as QMUIRadiusImageView2
        val avatar = item.avatar
        // The avatar is requested at 200 by 200, with the default cover image as placeholder. A
        // null avatar leaves the view as it is.
        if (null != avatar) {
            ZbjImageCache.getInstance().downloadImageBySize(
                ivShopHeader,
                avatar,
                200,
                200,
                R.drawable.default_cover_image
            )
        }

        //优店标签
        var officeShopLable = holder.getView(R.id.llOfficeShopLevel) as QMUIRoundButton
        // The star label shows only for origin 3 or more with a non-empty format, and only the
        // first two characters of the format are shown.
        if (null != item.star && null != item.star?.origin && item.star?.origin!! >= 3 && !item.star?.format.isNullOrEmpty()) {
            officeShopLable.visibility = View.VISIBLE
            officeShopLable.run {
                var s = item.star?.format
                text = if (s!!.length >= 2) s.subSequence(0, 2) else s
            }
        } else {
            officeShopLable.visibility = View.GONE
        }

        //当前接待
        val qrb_online = holder.getView<View>(R.id.qrb_online)
        qrb_online.visibility =
            if (item.visitTime?.format.isNullOrEmpty()) View.GONE else View.VISIBLE
        //用户名称
        var name = item.name
        if (name == null) name = "暂无"
        val tvName = holder.getTextView(io.dcloud.base.R.id.tv_name)
        // The name is capped at 200 dp while the online badge is visible and at 240 dp otherwise,
        // so the badge keeps its room.
        if (qrb_online.visibility == View.VISIBLE) {
            tvName.maxWidth = ZbjConvertUtils.dip2px(
                mContext,
                200f
            )
        } else {
            tvName.maxWidth = ZbjConvertUtils.dip2px(
                mContext,
                240f
            )
        }
        val spanName: CharSequence =
            ShowUtils.getHighLightShowV2(name, "#FFFFF2AD")
        tvName.text = spanName
        //方格勾评分
        val tvSdr = holder.getTextView(R.id.tv_sdr)
        val llScore = holder.getView<View>(R.id.ll_score)
        // The score block shows only for a proto score above 0.
        if (item.score?.proto != null && item.score?.proto!! > 0) {
            llScore.visibility = View.VISIBLE
            tvSdr.text = item.score?.proto.toString()
        } else {
            llScore.visibility = View.GONE
        }
        //设置关注人数
        val tvGzCount = holder.getTextView(R.id.tv_gz_count)
        // Sales are hidden when the format is empty or the origin is exactly 0. A null origin
        // counts as non-zero here.
        if (item.saleCount?.format.isNullOrEmpty()) {
            holder.getView<View>(R.id.ll_gz_container).visibility = View.GONE
        } else {
            if (item.saleCount?.origin != 0) {
                tvGzCount.text = item.saleCount?.format ?: "-"
                holder.getView<View>(R.id.ll_gz_container).visibility = View.VISIBLE
            } else {
                holder.getView<View>(R.id.ll_gz_container).visibility = View.GONE
            }
        }

        //设置评价
        if (item.goodCommentRate?.format.isNullOrEmpty()) {
            holder.getView<View>(R.id.ll_eval_container).visibility = View.GONE
        } else {
            val tvEval = holder.getTextView(R.id.tv_eval)
            tvEval.text = item.goodCommentRate?.format
            holder.getView<View>(R.id.ll_eval_container).visibility = View.VISIBLE
        }



        //雇主人数
        if (item.employerNum.isNullOrEmpty() || item.employerNum == "0") {
            // An employer count of "0" is treated like an empty one: both the count and its
            // separator are hidden.
            holder.getView<View>(R.id.ll_price_container).visibility = View.GONE
            holder.getView<View>(R.id.line_eval_space).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.ll_price_container).visibility = View.VISIBLE
            holder.getView<View>(R.id.line_eval_space).visibility = View.VISIBLE
            val tvPrice = holder.getTextView(R.id.tv_price)
            tvPrice.text = item.employerNum ?: "-"
        }

        //设置标签
        val qflTag = holder.getView(R.id.qfl_tag) as QflTagLayout
        val labels = item.labels


        // A null or empty label list hides the tag layout. Otherwise QflTagLayout fills itself
        // from the labels.
        if (labels == null || labels.size <= 0) {
            qflTag.visibility = View.GONE
        } else {
            qflTag.visibility = View.VISIBLE
            qflTag.fillData(labels, qflTag.mContext!!)
        }

        val qflRopeTag = holder.getView(R.id.skill_tag) as QMUIFloatLayout
        if (item.skillExts.isNullOrEmpty()) {
            qflRopeTag.visibility = View.GONE
        } else {
            qflRopeTag.visibility = View.VISIBLE
            qflRopeTag.removeAllViews()
            // At most 10 skill tags are drawn. For example, 14 skill extensions give 10 tags.
            val count = 10.coerceAtMost(item.skillExts.size)
            for (i in 0 until count) {
                val qTagName = View.inflate(
                    mContext,
                    R.layout.item_person_card_tag3, null
                ) as QMUIRoundButton
                qTagName.text = item.skillExts.get(i).name
                qflRopeTag.addView(qTagName)
            }
        }
        // The closing-quote view is reset on every bind, so a reused holder does not keep it from
        // a longer review.
        holder.getTextView(R.id.tv_end).visibility = View.GONE

        //设置评论
        if (!item.comment.isNullOrEmpty()) {
            holder.getView<View>(R.id.layout_pj).visibility = View.VISIBLE
            val tvPj = holder.getTextView(R.id.tv_pj)
            tvPj.text = "“" + item.comment + "”"
            // The budget is two lines of the screen width minus 100 dp. For example, 1080 minus
            // 300 gives 780 px per line, so 1560 px in total. A longer review drops its closing
            // quote and shows tv_end instead.
            if (tvPj.paint.measureText("“" + item.comment + "”") >
                (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tvPj.context, 100f)) * 2
            ) {
                tvPj.text = "“" + item.comment
                holder.getTextView(R.id.tv_end).visibility = View.VISIBLE
            } else {
                tvPj.text = "“" + item.comment + "”"
            }
        } else {
            holder.getView<View>(R.id.layout_pj).visibility = View.GONE
        }



        //服务案例
        val layout_service_list = holder.getView(R.id.ll_service_example_container) as LinearLayout


        // The list is rebuilt on every bind. Each sample service opens its own detail page through
        // upLoadftServiceAdDto.
        if (ftServices == null || ftServices.size <= 0) {
            layout_service_list.visibility = View.GONE
        } else {
            layout_service_list.visibility = View.VISIBLE
            layout_service_list.removeAllViews()
            for ((index, ftService) in ftServices.withIndex()) {
                val mView = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_ftservice, layout_service_list, false)
                val iv_service_cover: QMUIRadiusImageView2 =
                    mView.findViewById(R.id.iv_service_cover1)
                val tv_service_name = mView.findViewById<TextView>(R.id.tv_service_name1)
                val tv_price_label = mView.findViewById<TextView>(R.id.tv_price_label1)
                val tv_price_unit = mView.findViewById<TextView>(R.id.tv_price_unit1)
                val tv_price = mView.findViewById<TextView>(R.id.tv_service_price1)
                val lineSpace = mView.findViewById<View>(R.id.lineSpace)

                mView.setOnClickListener(View.OnClickListener {
                    upLoadftServiceAdDto(mContext, ftService, item)
                })
                //图片
                if (!ftService.coverPic.isNullOrEmpty()) Glide.with(mContext).load(ftService.coverPic)
                    .into(iv_service_cover)
                //服务名称
                if (item.shopType == 1) {
                    // Direct-store shops (shopType 1) draw the service name with the direct-store
                    // icon through TextViewImageUtil. Other shops get plain text.
                    val icons = intArrayOf(R.drawable.icon_office_dirct)
                    val utils = TextViewImageUtil()
                    utils.setDrawableHightText(mContext, tv_service_name, ftService.name ?: "", icons)
                } else {
                    tv_service_name.text = ftService.name ?: ""
                }

                //价格
                if (!ftService.price?.origin.isNullOrEmpty()) {
                    tv_price.visibility = View.VISIBLE
                    // A zero price in any of the three spellings shows "30" with "/起" when the
                    // tags contain t_zmn, and the negotiable text otherwise.
                    if (ftService.price?.origin == "0.00" || ftService.price?.origin == "0.0" || ftService.price?.origin == "0") {
                        if (null != ftService.tags && ftService.tags.containsKey("t_zmn")) {
                            tv_price.text = "30"
                            tv_price_unit.text = "/起"
                            tv_price_label.visibility = View.VISIBLE
                            tv_price_unit.visibility = View.VISIBLE
                        } else {
                            tv_price_label.visibility = View.GONE
                            tv_price_unit.visibility = View.GONE
                            tv_price.text = "费用面议"
                        }
                    } else {
                        tv_price_label.visibility = View.VISIBLE
                        tv_price_unit.visibility = View.VISIBLE
                        tv_price_unit.text = ftService.price?.unitFormat ?: ""
                        // The trailing ".00" or ".0" is removed. For example, "199.00" becomes
                        // "199", "12.0" becomes "12", and "199.50" stays as it is.
                        tv_price.text =
                            ftService.price?.origin?.removeSuffix(".00")?.removeSuffix(".0") ?: ""
                    }
                } else {
                    tv_price_label.visibility = View.GONE
                    tv_price_unit.visibility = View.GONE
                    tv_price.visibility = View.GONE
                }

                // The divider is hidden from the fourth sample onward.
                if (index >= 3) {
                    lineSpace.visibility = View.GONE
                } else {
                    lineSpace.visibility = View.VISIBLE
                }

                layout_service_list.addView(mView)
            }
        }


        //联系服务商
        holder.getView<View>(R.id.line_space_contact).visibility = View.VISIBLE
        // The contact row is always shown. Only the button inside it depends on consultingState.
        holder.getView<View>(R.id.ll_contact).visibility = View.VISIBLE
        var tvContact = holder.getView(R.id.rb_contact) as QMUIRoundButton
        // The button shows only when consultingState is 1. A null switchConfig hides it.
        if (switchConfig?.consultingState == 1) {
            tvContact.visibility = View.VISIBLE
        } else {
            tvContact.visibility = View.GONE
        }
        tvContact.text = "立即咨询"

        tvContact.setOnClickListener {

            val serviceId = item.id
            // A fast repeat tap is ignored before any logging happens.
            if (QQUtils.isFastClick()) return@setOnClickListener
            //统计
            var adDto = item.adDto
            adDto?.run {
                if (adId != null) {
                    item.adDto.channelPageId = this@ChannelListAdapter.channelPageId
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdShopClick(
                mContext,
                item.adDto,
                item.pdcode,
                "shop_detail",
                item.id.toString(),
                item.pst
            )
            // The same shop click is logged twice, once as a detail view and once as IM, before
            // the chance request is sent.
            AdvClickUtils.onAdShopClick(
                mContext,
                item.adDto,
                item.pdcode,
                "IM",
                item.id.toString(),
                item.pst
            )
            // The chance request uses fixed source and type values for shop consults. For
            // direct-store shops, both IM scene values are passed through
            // ImTranscodeUtil.transcode and then toInt.
            ChanceIDManager().fetChanceId(
                mContext,
                "4438",
                ZbjStringUtils.parseInt(item.category3Id),
                item.category3Name,
                item.id.toString(),
                mutableListOf(1450, 1461),
                item.id.toString(),
                1,
                11,
                8,
                if (item.shopType == 1) 4 else -1,
                "APP直营商城搜索-服务商列表-在线咨询",
                if (item.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_217_477[0]).toInt() else FasterIMSceanUtils().scean_5_217_477[0],
                if (item.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_217_477[1]).toInt() else FasterIMSceanUtils().scean_5_217_477[1],
                item.name,
                FetIMUrlManager().getImUrl(1, item.id.toString(), null, null, item.name),
                LogicValueUtils.shopDetailTwzj[0],
                null,
                sign,
                shopChanceCallback(item)
            )
        }
    }

    /**
     * This callback only logs the shop id, the source page and the result. It does not change the
     * card.
     */
    private fun shopChanceCallback(item: FShopVO): (String?, String?, Boolean) -> Unit = { sourcePage: String?, localText: String?, result: Boolean ->
        ZbjLog.d(">>>>ChanceId<<<<", "shop ${item.id} sourcePage: $sourcePage, result: $result")
    }

    /**
     * This holds the latest non-empty text given to setTextContent.
     */
    private var publishViewContent: String? = null
    /**
     * Fills a task card: the top marking tags, the highlighted title, the property tags, a single
     * line of customer tags and the budget. The row click and the join button both end in the same
     * login-gated navigation.
     */
    private fun showTask(holder: RecyclerViewHolder, position: Int, orderItem: FTaskVO) {
        var marking = orderItem.topTagNameList
        if (marking != null && marking.isNotEmpty()) {
            holder.getView<View>(R.id.ordersMarking)!!.visibility = View.VISIBLE
            var qMarkingTag = holder.getView(R.id.ordersMarking) as QMUIFloatLayout
            qMarkingTag.removeAllViews()


            for ((index, s) in marking.withIndex()) {
                val lable = s

                val qTagName = View.inflate(
                    qMarkingTag.context,
                    R.layout.dispatchorders_list_item_marking, null
                ) as TextView
                // The color code at the same index picks the tag background: 3 is orange, 4 is
                // brown, anything else is blue. A tag with no matching code keeps its layout
                // background.
                val markingColor = orderItem.topTagList
                markingColor?.let {
                    if (markingColor.size > index) {
                        when (markingColor[index]) {
                            3 -> qTagName.setBackgroundResource(R.drawable.bg_ff6900_fabd4c_gradient_radius_4)
                            4 -> qTagName.setBackgroundResource(R.drawable.bg_d99043_4)
                            else -> qTagName.setBackgroundResource(
                                R.drawable.bg_2d68ea_5c8fff_gradient_radius_4
                            )
                        }
                    }

                }

                qTagName.text = lable
                qMarkingTag.addView(qTagName)
            }
        } else {
            holder.getView<View>(R.id.ordersMarking)!!.visibility = View.GONE
        }

        // Title text between <hl> and </hl> is passed to ShowUtils.getHighLightShowV4 with the
        // blue highlight color.
        holder.getTextView(R.id.tvTitle)
            .setText(
                ShowUtils.getHighLightShowV4(
                    orderItem.taskTitle,
                    "#2D68EA",
                    "<hl>",
                    "</hl>"
                )
            )

        var propertyTagList = orderItem.propertyTagList

        // Tags with highLight 1 get the orange style and all others get the grey style. A null or
        // empty list hides the layout.
        if (propertyTagList != null) {
            if (propertyTagList.size > 0) {
                holder.getView<View>(R.id.ordersTag)!!.visibility = View.VISIBLE
                var ordersTag = holder.getView(R.id.ordersTag) as QMUIFloatLayout
                ordersTag.removeAllViews()


                for (i in propertyTagList) {
                    val lable = i

                    val qTagName = View.inflate(
                        ordersTag.context,
                        R.layout.tag_dispatch_orders, null
                    ) as TextView
                    qTagName.text = lable.name
                    if (lable.highLight == 1) {
                        qTagName.setBackgroundResource(R.drawable.bg_fef3e6_4)
                        qTagName.setTextColor(
                            ContextCompat.getColor(
                                ordersTag.context,
                                R.color._ff6900
                            )
                        )
                    } else {
                        qTagName.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                        qTagName.setTextColor(
                            ContextCompat.getColor(
                                ordersTag.context,
                                R.color._666666
                            )
                        )
                    }
                    ordersTag.addView(qTagName)

                }
            } else {
                holder.getView<View>(R.id.ordersTag)!!.visibility = View.GONE
            }
        } else {
            holder.getView<View>(R.id.ordersTag)!!.visibility = View.GONE
        }

        var customerList = orderItem.customerListTag

        // Customer tags are limited to one line. The divider is hidden before the first tag and
        // shown before each later one.
        if (customerList.isNullOrEmpty()) {
            holder.getView<View>(R.id.mCompanyLayout)!!.visibility = View.GONE
        } else {
            var mLayout = holder.getView(R.id.mCompanyLayout) as QMUIFloatLayout
            mLayout.visibility = View.VISIBLE
            mLayout.setMaxLines(1)
            mLayout.removeAllViews()

            for (i in 0 until customerList.size) {
                val mView = LayoutInflater.from(mContext)
                    .inflate(R.layout.business_layout_item_sub_label, mLayout, false)
                var tv_company = mView.findViewById<TextView>(R.id.tv_company)
                var mLine = mView.findViewById<View>(R.id.mLine)
                if (i == 0) mLine.gone() else mLine.visible()
                tv_company.text = customerList[i]
                mLayout.addView(mView)
            }
        }

        // The quote-needed marker and any other non-empty budget are both shown as given. A null
        // or empty budget shows an empty text.
        if (!orderItem.budgetAmount.isNullOrEmpty() && orderItem.budgetAmount.string() == "需服务商报价") {
            holder.getTextView(R.id.tvMoney).text = orderItem.budgetAmount.string()
        } else {
            holder.getTextView(R.id.tvMoney).text =
                if (orderItem.budgetAmount.isNullOrEmpty()) "" else orderItem.budgetAmount.string()
        }

        // A signed-out user logs in first and then gets the same navigation. A chanceId that is
        // non-empty and not "0" opens the chance page, and anything else opens the demand page by
        // sourceTaskId.
        holder.getView<View>(R.id.joinDemand).setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("demandDetail", null))
            if (UserCache.getInstance().user == null) {
                var loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginFailed(error: String) {}
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        if (!orderItem.chanceId.isNullOrEmpty() && orderItem.chanceId != "0") {
                            goAndrobChance(orderItem.chanceId.string())
                        } else {
                            goAndrobDemand(orderItem.sourceTaskId.string())
                        }
                    }
                })
                loginMgr.login(it.context)
            } else {
                if (!orderItem.chanceId.isNullOrEmpty() && orderItem.chanceId != "0") {
                    goAndrobChance(orderItem.chanceId.string())
                } else {
                    goAndrobDemand(orderItem.sourceTaskId.string())
                }
            }
        }

        // A row tap triggers the join button's click, so both go through the same logging and
        // login steps.
        holder.itemView.setOnClickListener {
            holder.getView<View>(R.id.joinDemand).performClick()
        }

    }

    /**
     * A later non-empty call replaces the earlier text. An empty string is ignored and keeps the
     * previous value.
     */
    fun setTextContent(content: String) {

        //假设有人反复设置 content 内容，后一次覆盖前一次
        if (content.isNotEmpty()) publishViewContent = content
    }

    /**
     * Fills a case card: cover, direct-store badge, highlighted title, shop name, city, detail,
     * service region and tags. It also wires the shop, row and consult clicks.
     */
    private fun showCase(
        holder: RecyclerViewHolder,
        position: Int,
        item: FCaseVO,
        switchConfig: SwitchConfig?
    ) {
        //图片
        val cover = item.cover
        if (cover != null) {
            holder.getImageView(R.id.img_case).run {
                ZbjImageCache.getInstance().downloadImage(
                    this,
                    cover,
                    R.drawable.default_ico
                )
            }
        }


        //是否为直营商城
        val qrbSelf = holder.getView(R.id.iv_self_support) as QMUIRoundButton
        // The badge shows only for shopType 1. Tapping it logs the tap and opens the web page
        // whose address is cached under "selfUrl".
        qrbSelf.visibility = if (item.shopVO?.shopType == 1) View.VISIBLE else View.GONE
        qrbSelf.setOnClickListener {
            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("autotrophy_clicked", null))


            //跳转到web页面
            val selfUrl =
                ZbjDataCache.getInstance().getStringData("selfUrl")
            ZbjContainer.getInstance().goBundle(mContext, "web", Bundle().apply {
                putString("url", selfUrl)
            })
        }

        //案例标题
        var name = item.name
        if (name == null) name = "暂无"
        val spanName: CharSequence = ShowUtils.getHighLightShowV2(name, "#FFFFF2AD")
        holder.getTextView(R.id.tv_case_name).text = spanName

        //服务商名称
        val tvShopName = holder.getTextView(R.id.tv_shop_name)
        tvShopName.text = item.shopVO?.name ?: "暂无"
        //案例城市
        if (item.shopVO?.city?.format.isNullOrEmpty()) {
            holder.getTextView(R.id.tv_city).visibility = View.GONE
        } else {
            holder.getTextView(R.id.tv_city).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_city).text = item.shopVO?.city?.format ?: ""
        }
        //简介
        if (item.detail.isNullOrEmpty()) {
            holder.getTextView(R.id.tv_case_deatail).visibility = View.GONE
        } else {
            holder.getTextView(R.id.tv_case_deatail).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_case_deatail).text = item.detail ?: ""
        }
        //服务区域
        val aeraFormat = item.shopVO?.regionAuth
        // Only the first region entry is shown, and only when its format is non-empty.
        if (!aeraFormat.isNullOrEmpty() && !aeraFormat[0]?.format.isNullOrEmpty()) {
            holder.getTextView(R.id.tv_svr_area).visibility = View.VISIBLE
            holder.getTextView(R.id.tv_svr_area).text =
                "可提供服务区域：" + aeraFormat[0]?.format
        } else {
            holder.getTextView(R.id.tv_svr_area).visibility = View.GONE
        }

        //标签
        val flexboxLayout = holder.getView(R.id.flow_tag_lay) as ZBJFlowLayout
        val result =
            item.ext
        // Tags are cleared before the null check, so a case without tags shows none instead of the
        // previous row's tags.
        flexboxLayout.removeAllViews()
        if (result != null && result.isNotEmpty()) {
            val range = result.size
            for (i in 0 until range) {
                val chooseIcon = LayoutInflater.from(mContext)
                    .inflate(R.layout.item_case_tag_1, null) as TextView
                chooseIcon.text = result[i]?.valueName
                flexboxLayout.addView(chooseIcon)
            }
        }

        //点击进服务商详情
        holder.getView<View>(R.id.ll_talent_info).clickWithTrigger {
            // The shop id is turned into a string for the shop_detail bundle, together with the
            // case's pst and adDto.
            ZbjContainer.getInstance().goBundle(context, "shop_detail",
                Bundle().apply {
                    putString("user_id", item.shopVO?.id.toString())
                    putString("pst", item.pst)
                    putSerializable("adDto", item.adDto)
                })
        }


        // A row tap logs the ad click when an adId exists, then records the trace id and passes
        // the click to AdvClickUtils.onAdCaseClick.
        holder.itemView.setOnClickListener {
            var adDto = item.adDto
            adDto?.run {
                if (adId != null) {
                    item.adDto.channelPageId = this@ChannelListAdapter.channelPageId
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdCaseClick(
                context,
                item.adDto,
                item.pdcode,
                "case_detail",
                item.id.toString(),
                item.pst
            )
        }

        var tv_ad = holder.getTextView(R.id.tv_ad)
        tv_ad.visibility = if (item.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE



        // 立即咨询
        val btn_zixun = holder.getView<View>(R.id.rb_contact)
        // The consult button follows consultingState just like on shop cards.
        btn_zixun.visibility = if (switchConfig?.consultingState == 1) View.VISIBLE else View.GONE
        btn_zixun.setOnClickListener {
            if (QQUtils.isFastClick()) {
                return@setOnClickListener
            }
            // A case without a shop id does nothing. This guard is what makes the non-null
            // shopVO.id read in the case fetChanceId hold.
            item.shopVO?.id ?: return@setOnClickListener
            //统计
            var adDto = item.adDto
            adDto?.run {
                if (adId != null) {
                    item.adDto.channelPageId = this@ChannelListAdapter.channelPageId
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdCaseClick(mContext, item.adDto, item.pdcode, "case_detail", item.id.toString(), item.pst)
            AdvClickUtils.onAdCaseClick(mContext, item.adDto, item.pdcode, "IM", item.id.toString(), item.pst)

            fetChanceId(item, caseChanceCallback(item))
        }
    }

    /**
     * These callbacks only log the clicked id with the source page and result, for cases and for
     * services respectively.
     */
    private fun caseChanceCallback(item: FCaseVO): (String?, String?, Boolean) -> Unit = { sourcePage: String?, localText: String?, result: Boolean ->
        ZbjLog.d(">>>>ChanceId<<<<", "case ${item.id} sourcePage: $sourcePage, result: $result")
    }

    private fun serviceChanceCallback(item: FServiceVO): (String?, String?, Boolean) -> Unit = { sourcePage: String?, localText: String?, result: Boolean ->
        ZbjLog.d(">>>>ChanceId<<<<", "service ${item.id} sourcePage: $sourcePage, result: $result")
    }

    /**
     * Sends the service consult chance request, taking source and currentPreferentialTypeList from
     * setChanceParameter and the first two scean entries as IM scenes. A non-empty category3Id
     * must be numeric, because toInt throws otherwise. Direct-store shops transcode both scene
     * values, and the description comes from officeDesStr with "XX" replaced by the name.
     */
    fun fetChanceId(
        item: FServiceVO,
        callback: (String?, String?, Boolean) -> Unit = { _, _, _ -> }
    ) {
        ChanceIDManager().fetChanceId(
            mContext, source,
            if (item.category3Id.isNullOrEmpty()) null else item.category3Id.toInt(),
            item.category3Name, item.shopId.toString(),
            currentPreferentialTypeList, item.id.toString(), 2, 1, 4,
            if (item.shopVO?.shopType == 1) 4 else -1,
            officeDesStr?.replace("XX", item.name)
                ?: "APP直营商城首页-${item.name}服务-在线咨询",
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0],
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1],
            item.name,
            FetIMUrlManager().getImUrl(2, item.shopId.toString(), item.id.toString(), null, item.name),
            currentLiveCode,
            null,
            sign
        ) { sourcePage, localText, result ->
            callback(sourcePage, localText, result)
        }
    }

    /**
     * Fills a service card: cover, name, avatar, ad tag, guarantee tags, online badge, shop name,
     * score or star label, consult button, sales and comment counts, price, colors, leaderboard
     * and guarantee badge. It also wires the consult and row clicks.
     */
    private fun showService(
        holder: RecyclerViewHolder,
        position: Int,
        item: FServiceVO,
        switchConfig: SwitchConfig?
    ) {
        val activityIcons = ArrayList<String>()

        //图片
        val coverPic = item.coverPic
        if (null != coverPic) {
            holder.getImageView(R.id.img_service).run {
                ZbjImageCache.getInstance().downloadImage(
                    this,
                    coverPic,
                    R.drawable.default_cover_image
                )
            }
        }


        //名称
        var name = item.name
        if (null == name) name = "暂无"
        val tvServiceName = holder.getView(R.id.tv_service_name) as MediumBoldTextView
        // Direct-store services draw the name with the direct-store icon. Other services go
        // through setDrawableText with the activity icon list and the standard flag.
        if (item.shopVO?.shopType == 1) {
            val icons = intArrayOf(R.drawable.icon_office_dirct)
            val utils = TextViewImageUtil()
            utils.setDrawableHightText(mContext, tvServiceName, name, icons)
        } else {
            val utils = TextViewImageUtil()
            utils.setDrawableText(
                mContext,
                tvServiceName,
                name,
                activityIcons,
                item.standard
            )
        }


        //店铺头像
        val avatar = item.shopVO?.avatar
        // The avatar loads only when non-empty, with a default placeholder. An empty avatar leaves
        // the image view as it was.
        if (!avatar.isNullOrEmpty()) holder.getImageView(R.id.iv_shop_header).run {
            ZbjImageCache.getInstance().downloadImage(
                this,
                item.shopVO?.avatar,
                R.drawable.icon_default_pig
            )
        }

        //广告
        var tv_ad = holder.getTextView(R.id.tv_ad)
        tv_ad.visibility = if (item.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE

        //自监理标签
        val qfTag = holder.getView(R.id.qfl_tag) as QMUIFloatLayout
        var flTag = qfTag
        flTag.removeAllViews()
        val ext = item.ext
        // Each guarantee tag uses the v3 layout only under enSureType 4 with shopType 1, and the
        // v2 layout otherwise.
        if (null != ext && ext.isNotEmpty()) {
            flTag.visibility = View.VISIBLE
            for (lable in ext) {
                val mView: View = View.inflate(
                    flTag.context,
                    if (enSureType == 4 && item.shopVO?.shopType == 1) {
                        R.layout.new_item_auth_tag_v3
                    } else {
                        R.layout.new_item_auth_tag_v2
                    }, null
                ) as LinearLayout
                val tvLabelContent = mView.findViewById<TextView>(R.id.tv_lable_content)
                tvLabelContent.text = lable?.valueTag ?: ""
                flTag.addView(mView)
            }
        } else {
            flTag.visibility = View.GONE


        }


        //在线标签
        if (item.shopVO?.chat == true) {
            // The online icon follows the shop's chat flag. A missing shop hides it.
            holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
        } else {
            holder.getImageView(R.id.iv_chat).visibility = View.GONE
        }


        //店铺名称
        var shopName = item.shopName.string("暂无")
        val span: CharSequence = ShowUtils.getHighLightShowV2(shopName, "#FFFFF2AD")
        holder.getTextView(R.id.tv_shop_name).text = span

        //好评
        val llEvaluate = holder.getView<View>(R.id.ll_evaluate)

        //优店标签
        val officeStart = holder.getView<View>(R.id.llOfficeStart)
        var officeShopLable = holder.getView<View>(R.id.llOfficeShopLevel)
        var llNoOfficeStart = holder.getView<View>(R.id.llNoOfficeStart)
        var llNoDirctStartLevel = holder.getView<View>(R.id.tvNoDirectStartLevel)
        var llOfficeStartLevel = holder.getView<View>(R.id.tvOfficeStartLevel)

        // A positive score shows the evaluation block. Direct stores put the number in the
        // office-styled view and other shops in the plain one.
        if (item.shopVO?.score?.proto != null && item.shopVO?.score?.proto!! > 0) {
            llEvaluate.visibility = View.VISIBLE
            if (item.shopVO?.shopType == 1) {
                officeStart.visibility = View.VISIBLE
                llNoOfficeStart.visibility = View.GONE
                (llOfficeStartLevel as TextView).text = item.shopVO?.score?.proto.toString()
            } else {
                officeStart.visibility = View.GONE
                llNoOfficeStart.visibility = View.VISIBLE
                (llNoDirctStartLevel as TextView).text = item.shopVO?.score?.proto.toString()
            }

        } else {
            llEvaluate.visibility = View.GONE
        }


        // 立即咨询
        if (switchConfig?.consultingState == 1) { //在线商谈
            // Services tagged t_zmn label the button with the book-a-visit text instead of the
            // consult text.
            if (null != item.tags && item.tags.containsKey("t_zmn")) {
                holder.getTextView(R.id.tv_consult).text = "预约上门"
            } else {
                holder.getTextView(R.id.tv_consult).text = "立即咨询"
            }
            holder.getView<View>(R.id.tv_consult).visibility = View.VISIBLE

        } else {
            holder.getView<View>(R.id.tv_consult).visibility = View.GONE
        }


        // The separator before the IM area shows only when the service has a shop.
        if (item.shopVO != null) {
            holder.getView<View>(R.id.imSpaceLine).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.imSpaceLine).visibility = View.GONE
        }


        // The star label needs origin 3 or more and a format of at least two characters, and only
        // those first two characters are shown.
        if (null != item.shopVO?.star?.origin && item.shopVO?.star?.origin!! >= 3 && !item.shopVO?.star?.format.isNullOrEmpty()) {
            if (item.shopVO?.star?.format!!.length >= 2) {
                officeShopLable.visibility = View.VISIBLE
                (officeShopLable as QMUIRoundButton).text = item.shopVO?.star?.format?.subSequence(0, 2)
            } else {
                officeShopLable.visibility = View.GONE
            }
        } else {
            officeShopLable.visibility = View.GONE
        }


        // Both branches apply one rule: a visible star label hides the score block, and the score
        // shows only when no star label does.
        if (item.shopVO?.shopType == 1) {
            if (officeShopLable.visibility == View.VISIBLE) {
                officeShopLable.visibility = View.VISIBLE
                llEvaluate.visibility = View.GONE
            } else {
                if (llEvaluate.visibility == View.VISIBLE) {
                    officeShopLable.visibility = View.GONE
                    llEvaluate.visibility = View.VISIBLE
                } else {
                    llEvaluate.visibility = View.GONE
                    officeShopLable.visibility = View.GONE
                }
            }
        } else {
            if (officeShopLable.visibility == View.VISIBLE) {
                officeShopLable.visibility = View.VISIBLE
                llEvaluate.visibility = View.GONE
            } else {
                if (llEvaluate.visibility == View.VISIBLE) {
                    officeShopLable.visibility = View.GONE
                    llEvaluate.visibility = View.VISIBLE
                } else {
                    llEvaluate.visibility = View.GONE
                    officeShopLable.visibility = View.GONE
                }

            }
        }



        //综合评分
        val tvScore = holder.getTextView(R.id.tv_score)
        //服务销量
        val tvSaleNum = holder.getTextView(R.id.tv_sale_num)
        //折扣价格
        val tvAbandonPrice = holder.getTextView(R.id.tv_service_abandon_price)
        //折扣标签
        val qrbDiscount = holder.getView(R.id.rl_activity_icon) as RelativeLayout
        //服务数量


        val llSaleCount = holder.getView<View>(R.id.ll_salecount_container)
        // Sales show only above 0, and comments likewise. A missing count is treated as 0, so the
        // block is hidden.
        val salecount = ((item.saleCount?.origin ?: 0) > 0).toVisibility()
        llSaleCount.visibility = salecount

        val llScore = holder.getView<View>(R.id.ll_score)
        // 评论数大于0时显示
        val commentCountVisibility = ((item.commentCount?.origin ?: 0) > 0).toVisibility()
        llScore.visibility = commentCountVisibility

        tvSaleNum.text = item.saleCount?.format.string("0")
        tvScore.text = item.commentCount?.format.string("0")


        //去咨询
        val tvConsult = holder.getView(R.id.tv_consult) as QMUIRoundButton
        // A fast repeat tap is ignored. Basic mode shows its dialog and stops there. Otherwise the
        // ad, detail and IM clicks are logged before the chance request.
        tvConsult.setOnClickListener {
            if (QQUtils.isFastClick()) return@setOnClickListener
            if (isBasicMode) {
                BasicModeDialogUtil().showDialog(mContext)
                return@setOnClickListener
            }
            //统计
            var adDto = item.adDto
            adDto?.run {
                if (adId != null) {
                    item.adDto.channelPageId = this@ChannelListAdapter.channelPageId
                    AdvClickUtils.onAdvClick(item.adDto, item.pst)
                }
            }
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdServiceClick(mContext, item.adDto, item.pdcode, "service_detail", "${item.shopId}-${item.id}", item.pst)
            AdvClickUtils.onAdServiceClick(mContext,item.adDto,item.pdcode,"IM",item.id.toString(),item.pst)

            fetChanceId(item, serviceChanceCallback(item))
        }

        // -------------------------------- 点击事件 --------------------------
        // 服务详情
        holder.getView<View>(R.id.root_lay).setOnClickListener {
            // Unlike the other handlers, this one calls onAdvClick even without an adId. It only
            // stamps channelPageId when an adId exists.
            var adDto = item.adDto
            adDto?.run {
                if (adId != null) {
                    item.adDto.channelPageId = this@ChannelListAdapter.channelPageId
                }
            }
            AdvClickUtils.onAdvClick(item.adDto, item.pst)
            UnionJsonUtils.addTraceId(item.traceId)
            AdvClickUtils.onAdServiceClick(
                context, item.adDto, item.pdcode,
                "service_detail", "${item.shopId}-${item.id}", item.pst
            )

            // Standard mode opens the standard detail page with the version, leaderboard and ad
            // data. Basic mode starts the basic detail activity with the service id, shop id and
            // leaderboard only.
            if (!isBasicMode) {
                ServiceDetailStandardActivity.open(
                    context, item.id.toString(),
                    false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst
                )
            } else {
                val mIntent = Intent(mContext, BasicModeServiceDetailInfoActivity::class.java)
                mIntent.putExtra("serviceId", item.id.toString())
                mIntent.putExtra("shopId", item.shopId.toString())
                mIntent.putExtra("leaderboard", item.leaderboard)
                mContext.startActivity(mIntent)
            }

        }

        // Only the first activity's icon is collected.
        if (null != item.activityList && item.activityList.size > 0 && null != item.activityList[0]
                ?.icon
        ) {
            //活动价图标
            val activityIcon = item.activityList[0]?.icon
            activityIcon?.let { activityIcons.add(it) }
        }

        // The currency sign is hidden first, and each price branch below turns it back on where
        // needed.
        holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.GONE
        //判断是否存在活动价
        if (item.activityList?.size ?: 0 > 0 && null != item.activityList?.get(0)
                ?.activityPrice?.origin
        ) {
            //开启删除线
            tvAbandonPrice.visibility = View.VISIBLE
            qrbDiscount.visibility = View.VISIBLE

            // Assigning the flags replaces every other paint flag with strike-through alone. The
            // original price and unit then go in that view.
            tvAbandonPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            if (item == null) {
                tvAbandonPrice.text = "需服务商报价"
            } else {
                if (!item.price?.origin.isNullOrEmpty()) {
                    tvAbandonPrice.text = "${item.price?.format}${item.price?.unitFormat.string()}"
                } else {
                    tvAbandonPrice.text = ""
                }
            }

            //价格符号
            holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
            // The activity price at index 0 is shown with its decimals trimmed at 18 sp, and its
            // unit goes in the unit view.
            holder.getTextView(R.id.tv_service_price).text = item.activityList[0]?.activityPrice?.origin?.removeSuffix(".00")?.removeSuffix(".0")
            //价格
            holder.getTextView(R.id.tv_service_price).textSize = 18f
            //单价
            holder.getTextView(R.id.tv_service_unit).text = item.activityList[0]?.activityPrice?.unit.string()

        } else { //非活动价服务
            tvAbandonPrice.visibility = View.GONE
            qrbDiscount.visibility = View.GONE
            if (item == null) {
                holder.getTextView(R.id.tv_service_price).text = "需服务商报价"
                holder.getTextView(R.id.tv_service_price).textSize = 17F
            } else {
                // With a unit, the trimmed origin price is shown at 17 sp beside the formatted
                // unit. Without one, the price text is set at 18 sp and the unit view is not
                // touched.
                if (!item.price?.unit.isNullOrEmpty()) {
                    holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                    holder.getTextView(R.id.tv_service_price).text = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                    holder.getTextView(R.id.tv_service_price).textSize = 17F
                    holder.getTextView(R.id.tv_service_unit).text = item.price?.unitFormat.string()

                } else {
                    holder.getTextView(R.id.tv_service_price).text = item.price?.origin?.removeSuffix(".00")?.removeSuffix(".0").toString()
                    holder.getTextView(R.id.tv_service_price).textSize = 18F
                }
            }

            // This runs after trimming, so "0.00" has already become "0". A t_zmn tag then shows
            // "30/起", and anything else shows the negotiable text without the currency sign.
            if (holder.getTextView(R.id.tv_service_price).text == "0") {
                if (null != item.tags && item.tags.containsKey("t_zmn")) {
                    holder.getTextView(R.id.tv_service_price).text = "30"
                    holder.getTextView(R.id.tv_service_unit).text = "/起"
                    holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                } else {
                    holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.GONE
                    holder.getTextView(R.id.tv_service_price).text = "费用面议"
                }
            } else {
                holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
            }
        }


        // Under enSureType 4 with a direct store, the price turns red and the consult button gets
        // a dark fill and stroke. Every other case uses orange for all of them.
        if (enSureType == 4 && item.shopVO?.shopType == 1) {
            holder.getTextView(R.id.tv_service_price).setTextColor(Color.parseColor("#E30505"))
            holder.getTextView(R.id.tv_service_price_fuhao).setTextColor(Color.parseColor("#E30505"))
            (tvConsult.background as QMUIRoundButtonDrawable).setStrokeData(
                ZbjConvertUtils.dip2px(
                    mContext,
                    0.5f
                ), ColorStateList.valueOf(Color.parseColor("#1A0000"))
            )
            (tvConsult.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor("#1A0000")
                )
            )
        } else {
            holder.getTextView(R.id.tv_service_price).setTextColor(Color.parseColor("#ff6900"))
            holder.getTextView(R.id.tv_service_price_fuhao).setTextColor(Color.parseColor("#ff6900"))
            (tvConsult.background as QMUIRoundButtonDrawable).setStrokeData(
                ZbjConvertUtils.dip2px(
                    mContext,
                    0.5f
                ), ColorStateList.valueOf(Color.parseColor("#ff6900"))
            )
            (tvConsult.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor("#ff6900")
                )
            )
        }


        // 榜单
        val tvLabel = holder.getView(R.id.tv_bangdan_paiming_name) as TextView
        val tvLabel_end = holder.getView(R.id.tv_bangdan_paiming_ranking) as TextView

        val ll_bangdan_flage = holder.getView(R.id.ll_bangdan_flage) as LinearLayout
        val llPaiMingContainer = holder.getView(R.id.ll_bangdan_container) as LinearLayout
        // Without a leaderboard name, the container becomes INVISIBLE, so it keeps its space.
        if (item.leaderboard == null || item.leaderboard.leaderboardName.isNullOrEmpty()) {
            llPaiMingContainer.visibility = View.INVISIBLE
        } else {
            ll_bangdan_flage.visibility = View.VISIBLE
            llPaiMingContainer.visibility = View.VISIBLE
            ll_bangdan_flage.setOnClickListener {
                ServiceDetailStandardActivity.open(
                    context, item.id.toString(),
                    false, item.shopId.toString(), false, item.standardVersion, item.leaderboard, item.adDto, item.pst
                )
            }


            //显示榜单
            //获取榜单名称字符数
            val nameLength: Int = item.leaderboard.leaderboardName!!.length
            // Names of 26 characters or more keep the first 19 and the last 4 around "...". For
            // example, a 30-character name shows characters 0 to 18, then "..." and characters 26
            // to 29.
            if (nameLength >= 26) {
                val showLabel = item.leaderboard.leaderboardName!!.substring(0, 19)
                tvLabel.text = showLabel
                tvLabel_end.visibility = View.VISIBLE
                val showLabel_end = item.leaderboard.leaderboardName!!.substring(
                    nameLength - 4,
                    nameLength
                )
                tvLabel_end.text = "..." + showLabel_end
            } else {
                tvLabel.text = item.leaderboard.leaderboardName
                tvLabel_end.visibility = View.GONE
            }
        }


        // 方行购标签
        val ivFangXinGou = holder.getImageView(R.id.iv_fangxingou)
        // Direct stores under enSureType 4 get the local drawable. Otherwise an easyBy service
        // shows the icon from the cached pro config, and nothing is shown when no config is
        // cached.
        if (enSureType == 4 && item.shopVO?.shopType == 1) { //如果显示方资购
            val myBitmap = BitmapFactory.decodeResource(
                mContext.resources,
                R.drawable.icon_fangxingou_office
            )
            if (myBitmap != null) {
                ivFangXinGou.setImageBitmap(myBitmap)
            }
            ivFangXinGou.visibility = View.VISIBLE
        } else {
            if (item.easyBy) {
                val proConfig =
                    ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                if (proConfig != null) {
                    ivFangXinGou.visibility = View.VISIBLE
                    proConfig as GetProConfigReponse.Data
                    Glide.with(mContext).load(proConfig.easyByIcon).into(ivFangXinGou)
                } else {
                    ivFangXinGou.visibility = View.GONE
                }
            } else {
                ivFangXinGou.visibility = View.GONE
            }
        }

        // The guarantee area becomes INVISIBLE, keeping its space, only when the service is
        // neither easyBy nor has any ext tags.
        if (!item.easyBy && (item.ext == null || item.ext.size == 0)) {
            holder.getView<View>(R.id.ll_gurantee_container_lable)
                .visibility =
                View.INVISIBLE
        } else {
            holder.getView<View>(R.id.ll_gurantee_container_lable)
                .visibility =
                View.VISIBLE
        }

    }

    /**
     * Clips the ad container to 8 dp rounded corners and then loads either the sized banner or the
     * feed ad. When ads are switched off, the row is dropped from the data.
     */
    private fun showCsj(
        holder: RecyclerViewHolder,
        position: Int,
        adId: String?,
        w: String?,
        h: String?
    ) {
        val fl_adver = holder.getView(R.id.fl_adver) as FrameLayout
        val radius = ZbjConvertUtils.dip2px(context, 8f)
        fl_adver.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius.toFloat())
        fl_adver.clipToOutline = true

        // Both sizes must parse to values above 0 for the banner path. Otherwise the feed-ad path
        // runs.
        if (ZbjCommonUtils.isAdverOpen(mContext)) {
            if (ZbjStringUtils.parseInt(w) > 0 && ZbjStringUtils.parseInt(h) > 0) {
                loadCsjAd(adId, fl_adver, ZbjStringUtils.parseInt(w), ZbjStringUtils.parseInt(h))
            } else {
                loadCsjAd(adId, fl_adver)
            }
        } else {
            fl_adver.visibility = View.GONE
            // Removal is posted instead of done inline, because RecyclerView rejects data change
            // notices during a bind or layout pass.
            mHander.post {
                val pos = holder.adapterPosition
                // The position is read when the post runs, and it is checked against the current
                // data size, since rows may have shifted or the holder may be detached by then.
                if (pos in 0 until mData.size) {
                    mData.removeAt(pos)
                    notifyItemRemoved(pos)
                }
            }
        }
    }

    /**
     * 开始播放
     */
    fun playVideo(position: Int) {
        // Nothing happens unless the position is a key in videoMap. A hit marks it playing,
        // records it in playPosition and rebinds that row.
        if (videoMap == null || videoMap!!.isEmpty()) return

        if (videoMap!!.containsKey(position)) {
            hasPlay = true
            val videoState = videoMap!![position]
            videoState!!.isPlaying = true

            playPosition = position
            notifyItemChanged(position)
        }
    }

    /**
     * 停止播放
     */
    fun pauseVideo() {
        // This returns at once unless playVideo ran since the last pause. It walks positions 0 to
        // size - 1, clears each playing state, rebinds that row, pauses the player and then resets
        // playPosition to -1.
        if (!hasPlay) return

        hasPlay = false
        for (i in 0 until videoMap!!.size) {
            val videoState = videoMap!![i]
            if (videoState != null && videoState.isPlaying) {
                videoState.isPlaying = false
                notifyItemChanged(i)
                mAliListPlayer?.pause()
            }
        }
        playPosition = -1
    }

    /**
     * 销毁播放
     */
    fun releaseVideo() {
        // Frees the list player that was created in init.
        mAliListPlayer?.release()
    }

    /**
     * Loads a banner express ad at the screen width minus 24 dp, with a height of 0 so the height
     * is automatic. Once mBannerAd is set, every later call returns here.
     */
    private fun loadCsjAd(adId: String?, fl_adver: FrameLayout, w: Int, h: Int) {
        if (mBannerAd != null) {
            return
        }
        val radius = ZbjConvertUtils.dip2px(context, 8f)
        fl_adver.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(radius.toFloat())
        fl_adver.clipToOutline = true
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        ttAdNative.loadBannerExpressAd(
            AdSlot
                .Builder()
                .setCodeId(adId)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setExtraObject(
                            "show_adn_load_error_detail",
                            true
                        )
                        .build()
                )
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mContext) - 24f, 0f)
                .setImageAcceptedSize(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f), 0)
                .setAdCount(1)
                .build(), object : TTAdNative.NativeExpressAdListener {
                // A failed load only logs the error and hides the container.
                override fun onError(code: Int, message: String?) {
                    ZbjLog.d("Find-banner", "onError: $code, $message")
                    fl_adver.visibility = View.GONE
                }

                // Only the first ad is kept, and it is shown in this container with the row's
                // width and height.
                override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                    if (ads.isNullOrEmpty()) return
                    mBannerAd = ads[0]
                    showBannerAd(fl_adver, w, h)
                }
            }
        )
    }

    /**
     * Puts the loaded express view into the container. A dislike choice empties and hides the
     * container.
     */
    internal fun showBannerAd(mBannerContainer: FrameLayout, width: Int?, height: Int?) {
        if (mBannerAd != null) {
            mBannerAd!!.setDislikeCallback(
                ZbjContainer.getInstance().getTopActivity(),
                object : TTAdDislike.DislikeInteractionCallback {
                    override fun onShow() {
                    }

                    override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                        mBannerContainer.removeAllViews()
                        mBannerContainer.visibility = View.GONE
                    }

                    override fun onCancel() {
                    }
                })
            val expressAdView = mBannerAd!!.expressAdView
            if (expressAdView != null) {
                mBannerContainer.removeAllViews()
                mBannerContainer.addView(expressAdView)
                // Both sizes must be positive to fix the view's aspect. For example, with (1080 -
                // 72) px = 1008 px and a size of 690 by 388, the height is 1008 * 388 / 690 = 566
                // px.
                if ((height ?: 0) > 0 && (width ?: 0) > 0) {
                    val realWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)
                    expressAdView.layoutParams.width = realWidth
                    expressAdView.layoutParams.height = realWidth * height!! / width!!
                }
                mBannerContainer.visibility = View.VISIBLE
                ZbjLog.d("Find-banner", "广告加载完毕")
            }
        } else {
            // This is reached when showBannerAd runs before any ad has loaded. It only logs.
            ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
        }
    }

    /**
     * Reports whether the footer state is -1, which showFooter draws as the loaded-page text.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == -1
    }

    /**
     * 状态已改变
     */
    fun changeState(state: Int) {
        // The footer always sits at position mData.size, because getItemCount adds one slot, so
        // only that row is rebound.
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * State -1 shows the loaded text with the progress bar, 1 shows the loading text, and 2 shows
     * the no-more tail. Any other state leaves the views as they were. The bottom margin is 10 dp
     * inside ChannelPageActivity and 60 dp minus offset elsewhere.
     */
    fun showFooter(holder: RecyclerViewHolder, position: Int) {
        holder.itemView.background = null
        if (mFooter_state == -1) { //已加载完
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
            holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
            holder.getTextView(R.id.load_more_text_view).text =
                context.resources.getString(R.string.new_load_finish)
            var v = holder.getView<View>(R.id.layout_load)
            v.visibility = View.VISIBLE
            holder.getTextView(R.id.tv_tail).visibility = View.GONE
            if (ZbjContainer.getInstance().topActivity is ChannelPageActivity) {
                (v.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    ZbjConvertUtils.dip2px(v.context, 10f)
            } else {
                (v.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    ZbjConvertUtils.dip2px(v.context, 60f) - offset
            }

        } else if (mFooter_state == 1) { //正在加载
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
            holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
            holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()
            var v = holder.getView<View>(R.id.layout_load)
            v.visibility = View.VISIBLE
            holder.getTextView(R.id.tv_tail).visibility = View.GONE
            if (ZbjContainer.getInstance().topActivity is ChannelPageActivity) {
                (v.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    ZbjConvertUtils.dip2px(v.context, 10f)
            } else {
                (v.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    ZbjConvertUtils.dip2px(v.context, 60f) - offset
            }

        } else if (mFooter_state == 2) { //已全部加载完毕
            // The final state hides the loading block and shows only the tail text, with the same
            // margin rule.
            holder.getView<View>(R.id.layout_load).visibility = View.GONE
            holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
            holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
            var tvTail = holder.getTextView(R.id.tv_tail)
            tvTail.visibility = View.VISIBLE
            tvTail.text = "- 没有更多了 -"
            if (ZbjContainer.getInstance().topActivity is ChannelPageActivity) {
                (tvTail.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    ZbjConvertUtils.dip2px(tvTail.context, 10f)
            } else {
                (tvTail.layoutParams as LinearLayout.LayoutParams).bottomMargin =
                    ZbjConvertUtils.dip2px(tvTail.context, 60f) - offset
            }

        }
        // bottomLoadMoreView is hidden in every state.
        holder.getView<View>(R.id.bottomLoadMoreView)!!.visibility = View.GONE

    }

    /**
     * Rows with an unknown module_id use the empty layout, and nothing is bound for them.
     */
    private fun showItem(
        holder: RecyclerViewHolder,
        position: Int,
        item: MergeListResponse.InnerDataBean
    ) {
    }

    /**
     * 拼接字符串
     */
    fun jointStr(
        nochoiseColor: String,
        choiseColor: String,
        remindInfoA: String,
        remindInfoB: String
    ): SpannableStringBuilder {
        var spanText: SpannableStringBuilder? = null

        // The first string takes the first color and the second string the second. For example,
        // "Total " and "5" get spans over 0 to 6 and 6 to 7. Bad color strings throw in
        // parseColor, before the try is reached.
        spanText = SpannableStringBuilder(remindInfoA + remindInfoB)

        val nochoicespan =
            ForegroundColorSpan(Color.parseColor(nochoiseColor))
        val choicespan = ForegroundColorSpan(Color.parseColor(choiseColor))
        try {
            spanText.setSpan(
                nochoicespan, //前面未选中
                0,
                remindInfoA.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spanText.setSpan(
                choicespan, //后面选中
                remindInfoA.length,
                (remindInfoA + remindInfoB).length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return spanText
    }

    /**
     * Opens a fixed web page through the container's web bundle.
     */
    private fun showGuaranreeDialog() {
        val bundle = Bundle().apply {
            putString("url", "https://m.market.example/ensurance")
        }
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)

    }

    /**
     * Both arguments default to null, so calling this with no arguments clears the values the
     * service fetChanceId will send.
     */
    fun setChanceParameter(
        source: String? = null,
        currentPreferentialTypeList: MutableList<Int>? = null
    ) {
        this.source = source
        this.currentPreferentialTypeList = currentPreferentialTypeList
    }

    /**
     * Loads a feed ad at the screen width minus 20 dp, with automatic height. A null adId uses a
     * fixed code id instead. Unlike the sized path, there is no reuse guard.
     */
    private fun loadCsjAd(adId: String?, fl_adver: FrameLayout) {
        val width =
            BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 20f)
        //创建TTAdNative对象
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        val adSlot = adId?.let {
            AdSlot.Builder()
                .setCodeId(it)
                .setAdCount(1)
                .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mContext) - 20f, 0.0f)
                .setImageAcceptedSize(width, 0)
                .build()
        } ?: AdSlot.Builder()
            .setCodeId("CSJ_CODE_ID_PLACEHOLDER")
            .setAdCount(1)
            .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mContext) - 20f, 0.0f)
            .setImageAcceptedSize(width, 0)
            .build()
        mTTAdNative.loadFeedAd(adSlot, object : TTAdNative.FeedAdListener {
            override fun onError(code: Int, message: String?) {
                ZbjLog.d("Find-banner", "adId: $adId, onError: $code, $message")
                fl_adver.visibility = View.GONE
            }

            // An empty result returns without changing the container. A loaded view replaces any
            // earlier child and shows the container.
            override fun onFeedAdLoad(ads: MutableList<TTFeedAd>?) {
                val adView = ads?.firstOrNull()?.adView ?: return
                fl_adver.removeAllViews()
                fl_adver.addView(adView)
                fl_adver.visibility = View.VISIBLE
            }
        })
    }


    /**
     * Logs the demand click and opens a web page whose address is built from Config.HOST and the
     * chance id.
     */
    internal fun goAndrobChance(chanceId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        val bundle = Bundle()
        bundle.putString(
            "url",
            "https://jdybossqw." + Config.HOST + "/chance-lky/chance_detail?id=" + chanceId + "&supei=1"
        )
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * Logs the demand click and opens Config.DEMAND_DETAIL with the source task id appended.
     */
    internal fun goAndrobDemand(sourceTaskId: String) {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
        val bundle = Bundle()
        bundle.putString("url", Config.DEMAND_DETAIL + sourceTaskId)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)
    }

    /**
     * 去详情页
     */
    private fun upLoadftServiceAdDto(
        mContext: Context,
        ftService: SearchSellerNewResponse.ServiceItem?,
        item: FShopVO?
    ) {
        // A null service does nothing. Otherwise an ad click is logged when the shop's adDto has
        // an adId, then the service detail opens with standard version 1 for direct stores and -1
        // otherwise.
        ftService?.let {
            if (item?.adDto?.adId != null) {
                item.adDto.channelPageId = channelPageId
                AdvClickUtils.onAdvClick(item.adDto, item.pst)
            }
            AdvClickUtils.onAdShopClick(mContext, item?.adDto, item?.pdcode, "shop_detail", ftService.id.toString(), item?.pst)
            ServiceDetailStandardActivity.open(
                mContext,
                ftService.id.toString(),
                false, ftService.shopId.toString(), false,
                if (item?.shopType == 1) 1 else -1, null, item?.adDto, item?.pst
            )
        }
    }

    /**
     * Sends the case consult chance request with fixed source, type and preferential values. For
     * direct stores, the two case IM scenes are transcoded. item.shopVO.id must be non-null, which
     * the consult click in showCase checks first, and a non-empty category3Id must be numeric.
     */
    fun fetChanceId(
        item: FCaseVO,
        callback: (String?, String?, Boolean) -> Unit = { _, _, _ -> }
    ) {
        ChanceIDManager().fetChanceId(
            mContext, "6536",
            if (item.category3Id.isNullOrEmpty()) null else item.category3Id.toInt(),
            item.category3Name, item.shopVO?.id?.toString(),
            mutableListOf(1465, 1461, 1240), item.id.toString(), 3, 1, 5,
            if (item.shopVO?.shopType == 1) 4 else -1,
            "APP直营商城搜索-${item.name}案例-在线咨询",
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[0]).toInt() else FasterIMSceanUtils().scean_5_215_478[0],
            if (item.shopVO?.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_215_478[1]).toInt() else FasterIMSceanUtils().scean_5_215_478[1],
            item.name,
            FetIMUrlManager().getImUrl(3, item.shopVO.id.toString(), null, item.id.toString(), item.name),
            LogicValueUtils.zbjAppCaseListZxzx[0],
            null,
            "APP-search-al-list-consult"
        ) { sourcePage, localText, result ->
            callback(sourcePage, localText, result)
        }
    }

}
