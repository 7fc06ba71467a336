/*
 * Binds a mixed search and recommendation feed to a RecyclerView. Each entry's module_id picks a
 * view type and layout, and one extra footer row always follows the data. bindData fills each row
 * by type: service and shop cards, part-time jobs, tasks, topics, a publish card, a chance card, a
 * page carousel and a TTAdSdk banner ad. Taps log ad clicks and trace IDs, then open detail pages,
 * start a login, or request a chance ID through ChanceIDManager and show a success dialog. State
 * set from outside (switchConfig, enSureType, isBasicMode, source, sign and the footer state) is
 * read on every later bind or tap. A shared AliListPlayer and videoMap hold per-position play
 * flags that playVideo, pauseVideo and releaseVideo change.
 */
package com.alvatia.bundle_basic.recommend

import android.app.Dialog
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
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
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
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bumptech.glide.Glide
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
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
import com.alvatia.bundle_basic.billboard.NewSearchServiceboardView
import com.alvatia.bundle_basic.home_v3.view.BottomLoadMoreView
import com.alvatia.bundle_basic.home_v3.view.QuickPublishViewV4
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.publishview.PublishView
import com.alvatia.bundle_basic.user.model.GetProConfigReponse
import com.alvatia.bundle_drainage.utils.LogicValueUtils
import com.alvatia.bundle_im.ZbjImUtils
import com.alvatia.bundle_im.scean.FasterIMSceanUtils
import com.alvatia.bundle_search.model.FPartJobVO
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.model.FShopVO
import com.alvatia.bundle_search.model.SearchSellerNewResponse
import com.alvatia.bundle_search.model.SearchServicesNewBResponse
import com.alvatia.bundle_search.model.SearchServicesNewResponse
import com.alvatia.bundle_search.model.SwitchConfig
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.ui.BasicModeServiceDetailInfoActivity
import com.alvatia.bundle_server_new.ui.ServiceDetailStandardActivity
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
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
import com.alvatia.widget.QflTagLayout
import java.net.URLEncoder

/**
 * context opens pages and dialogs alongside the base class's mContext. pumSign goes to every
 * PublishView.open call. scean supplies the scene values at indexes 0 and 1 for service-row chance
 * requests, so it needs at least two elements. currentLiveCode is passed unchanged into those
 * requests.
 */
class QrqmServiceListAdapterV2(
    var context: Context,
    var pumSign: String,
    data: List<SearchServicesNewBResponse.InnerDataBean>?,
    var scean: Array<Int>,
    var currentLiveCode: String? = null
) : BaseRecyclerAdapter<SearchServicesNewBResponse.InnerDataBean>(context, data) {
    /**
     * When false, bindData hides every footer element whatever mFooter_state holds.
     */
    var isNeedMoreUi: Boolean = true
    /**
     * Only the value 1 has an effect: it gives the footer's BottomLoadMoreView a 180dp bottom
     * margin.
     */
    var isFromHomePage: Int? = null
    /**
     * The value 4, together with a shopType of 1, selects the v3 tag layout, the alternate price
     * and button colors and the bundled badge bitmap on service cards.
     */
    var enSureType: Int? = null
    /**
     * Template for the chance description in fetChanceId. Every "XX" is replaced by the service
     * name. When null, a fixed description built around the service name is sent instead.
     */
    var officeDesStr: String? = null
    var publishDemandSign: String? = null
    var mHander: Handler=Handler(Looper.getMainLooper())

    /**
     * These are module_id values from the data, reused directly as view types. Type 0 is the plain
     * service card and type 1 is the footer, so none of these constants may equal 0 or 1.
     * TYPE_SERVICE has no branch in getItemViewType, so those entries map to type 0.
     */
    companion object {

        val TYPE_PUBLISH = 5
        val TYPE_BANNER = 6
        val TYPE_HOTSALE = 9
        val TYPE_CSJ = 13
        val TYPE_TOPIC = 16
        val TYPE_TASK = 17
        val TYPE_CHANCE = 20
        val TYPE_SERVICE = 1001
        val TYPE_SHOP = 1002
        val TYPE_NOTE = 1004
        val TYPE_PARTJOB = 1005
    }

    var pubIndex: Int=0
    /**
     * Passed as the last argument of every chance request, from both service rows and shop rows.
     */
    var sign: String? = null
    /**
     * When true, the consult button on service rows shows BasicModeDialogUtil's dialog instead of
     * requesting a chance. Service-card taps also open BasicModeServiceDetailInfoActivity instead
     * of ServiceDetailStandardActivity.
     */
    var isBasicMode: Boolean = false
    /**
     * Chance source used only by service rows; shop rows send a fixed source. Set through
     * setChanceParameter and read when the button is tapped, not when the row is bound.
     */
    var source: String? = null
    /**
     * Last non-empty text typed into the chance card's input. The publish card receives it as
     * default text the next time it is bound.
     */
    private var publishViewContent: String? = null
    var currentPreferentialTypeList: List<Int>? = null
    /**
     * Feature switches read during binding. consultingState 1 shows the consult buttons. The star
     * and DSR states decide whether a service card shows the level badge or the score.
     */
    var switchConfig: SwitchConfig? = SwitchConfig()

    /**
     * Set by playVideo when it flags a position; pauseVideo returns at once while this is false.
     */
    var hasPlay=false
    /**
     * -1 means no position is flagged as playing.
     */
    var playPosition = -1
    var mAliListPlayer: AliListPlayer? = null
    /**
     * Keys are adapter positions, not items, so inserting or removing rows leaves the flags on
     * their old indexes.
     */
    var videoMap: MutableMap<Int, FindServiceCardAdapterV2.VideoState>? =
        mutableMapOf()
    /**
     * The single list player is configured once here: aspect-fill scaling, looping, muted and no
     * autoplay. Playback therefore needs an explicit call on the player.
     */
    init {
        //关闭自动播放，由playVideo控制播放
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(ZbjContainer.getInstance().topActivity)
        //设置填充模式
        mAliListPlayer?.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
        //设置是否循环播放
        mAliListPlayer?.isLoop= true
        //设置是否静音
        mAliListPlayer?.isMute= true
        mAliListPlayer?.isAutoPlay= false
    }

    /**
     * Only sets the flag and rebinds that row; it does not call the player itself. A position that
     * is not in videoMap is ignored and leaves hasPlay and playPosition unchanged.
     */
    fun playVideo(position: Int) {
        if (videoMap.isNullOrEmpty()) {
            return
        }
        if (videoMap!!.containsKey(position)) {
            hasPlay = true
            videoMap!![position]!!.isPlaying = true
            playPosition = position
            notifyItemChanged(position)
        }
    }

    /**
     * Clears every playing flag, rebinding each affected row and calling pause on the shared
     * player once per flag it clears. playPosition is reset to -1 even when no flag was set.
     */
    fun pauseVideo() {
        if (!hasPlay) {
            return
        }
        hasPlay = false
        for (i in videoMap!!.keys.toList()) {
            val state = videoMap!![i]
            if (state != null && state.isPlaying) {
                state.isPlaying = false
                notifyItemChanged(i)
                mAliListPlayer?.pause()
            }
        }
        playPosition = -1
    }

    /**
     * The adapter creates the player in init, and this is the only place in the file that releases
     * it.
     */
    fun releaseVideo() {
        mAliListPlayer?.release()
    }

    /**
     * mFooter_state is inherited from BaseRecyclerAdapter; -1 is the state the footer shows as the
     * finished text.
     */
    fun isLoadingFinish(): Boolean {
        return mFooter_state == -1
    }

    /**
     * The footer sits at index mData.size because getItemCount adds one, so only that row is
     * rebound. bindData handles 1 (loading), -1 (finished) and 2 (no more). Any other value leaves
     * the footer's views as they were.
     */
    fun changeState(state: Int) {
        mFooter_state = state
        notifyItemChanged(mData.size)
    }

    /**
     * The last position is always the footer, type 1. Any other position maps its module_id to the
     * type of the same value when it is one of the listed constants; unknown values fall through
     * to 0, the service card. For example, module_id 16 gives TYPE_TOPIC, while 1001 and 7 both
     * give 0.
     */
    override fun getItemViewType(position: Int): Int {
        var type=0
        // This check runs before mData is indexed; because itemCount is mData.size + 1, the footer
        // position has no data entry.
        if ((position + 1) == itemCount) {
            //最后一项为加载更多
            type = 1
            return type
        }

        when (mData[position].module_id) {
            TYPE_CSJ -> {
                type = TYPE_CSJ
                return type

            }
            TYPE_BANNER -> {
                type = TYPE_BANNER
                return type

            }
            TYPE_HOTSALE -> {
                type = TYPE_HOTSALE
                return type

            }
            TYPE_PUBLISH -> {
                type = TYPE_PUBLISH
                return type

            }
            TYPE_TOPIC -> {
                type = TYPE_TOPIC
                return type

            }
            TYPE_CHANCE -> {
                type = TYPE_CHANCE
                return type

            }
            TYPE_SHOP -> {
                type = TYPE_SHOP
                return type

            }
            TYPE_NOTE -> {
                type = TYPE_NOTE
                return type

            }

            TYPE_TASK -> {
                type = TYPE_TASK
                return type

            }
            TYPE_PARTJOB -> {
                type = TYPE_PARTJOB
                return type

            }

        }

        return type
    }

    /**
     * Type 0 and each listed constant have their own layout. Every other type, including the
     * footer's 1 and TYPE_NOTE, gets the load-more layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {

        when (viewType) {
            0 -> {
                return R.layout.item_searchservices_new
            }
            TYPE_HOTSALE -> {
                return R.layout.item_billboard_find_services
            }
            TYPE_BANNER -> {
                return R.layout.item_banner_container
            }
            TYPE_CSJ -> {
                return R.layout.item_banner_csj
            }
            TYPE_PUBLISH -> {
                return R.layout.item_searchresult_middle_publish_2
            }
            TYPE_TOPIC -> {
                return R.layout.item_search_topic
            }
            TYPE_CHANCE -> {
                return R.layout.item_searchresult_middle_chance_v2
            }
            TYPE_SHOP -> {
                return R.layout.item_provider_card_v2
            }
            TYPE_TASK -> {
                return R.layout.item_search_task
            }
            TYPE_PARTJOB -> {
                return R.layout.item_search_partjob
            }
        }
        return R.layout.layout_vistor_load_more
    }

    /**
     * The extra slot is the footer, so an empty list still shows one row.
     */
    override fun getItemCount(): Int {
        return mData.size+1
    }

    /**
     * Dispatches on the view type. Rows are recycled, so each branch must reset the visibility,
     * text and child views it sets. Any view a branch leaves untouched keeps what the previous
     * item put there.
     */
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        itemData: SearchServicesNewBResponse.InnerDataBean?
    ) {
        var itemType=getItemViewType(position)
        if (itemType == 0) {


            // A type-0 row whose module_id is positive (a value missing from the type table) hides
            // both the card and its skeleton, leaving an empty row.
            if (itemData != null && itemData.module_id > 0) {
                holder.getView<View>(R.id.root_lay).visibility = View.GONE
                holder.getView<View>(R.id.iv_bone).visibility = View.GONE
            } else {
                val serviceOrNull = itemData?.fserviceVO
                // A null or 0 service id shows the skeleton image instead of the card; see the
                // final else of this branch.
                if (serviceOrNull?.id!=null&&serviceOrNull.id!= 0) {
                    val serviceVO: FServiceVO = serviceOrNull
                    var list = arrayListOf<String>()
                    holder.getView<View>(R.id.root_lay)?.visibility = View.VISIBLE
                    holder.getImageView(R.id.iv_bone).setVisibility(View.GONE)
                    serviceVO.coverPic?.apply {
                        ZbjImageCache.getInstance().downloadImage(
                            holder.getImageView(R.id.img_service),
                           this,
                            R.drawable.default_cover_image
                        )
                    }

                    val title = if(serviceVO.name!=null)serviceVO.name else "暂无"
                    // Shops of type 1 get the title with the leading direct-shop icon. All others
                    // go through setDrawableText, which also receives the icon list and the
                    // standard flag.
                    if (serviceVO.shopVO!=null && serviceVO.shopVO.shopType == 1) {
                        val iconIds = intArrayOf(R.drawable.icon_office_dirct)
                        val util = TextViewImageUtil()
                        util.setDrawableHightText(
                            mContext, holder.getView(R.id.tv_service_name) as MediumBoldTextView,
                            title, iconIds
                        )
                    } else {
                        val util = TextViewImageUtil()
                        util.setDrawableText(
                            mContext, holder.getView(R.id.tv_service_name) as MediumBoldTextView,
                            title, list, serviceVO.standard
                        )
                    }

                    //店铺头像
                    if (!serviceVO.shopVO?.avatar.isNullOrEmpty()) {
                        ZbjImageCache.getInstance().downloadImage(holder.getImageView(R.id.iv_shop_header), serviceVO.shopVO?.avatar,
                            R.drawable.icon_default_pig)
                    }

                    // The ad marker shows only when adDto carries a non-empty adId.
                    var tvad=holder.getTextView(R.id.tv_ad)
                    tvad.visibility = if (serviceVO.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE

                    //标签
                    var qflTag = holder.getView(R.id.qfl_tag) as QMUIFloatLayout
                    // Cleared first because a recycled row still holds the previous item's tags.
                    qflTag.removeAllViews()
                    val extsList = serviceVO.ext
                    if (!extsList.isNullOrEmpty()) {
                        qflTag.visibility = View.VISIBLE
                        for (lable in extsList) {
                            var layout : LinearLayout
                            // enSureType 4 together with shopType 1 is the only case that uses the
                            // v3 tag layout; every other case uses v2.
                            if(null != enSureType && enSureType == 4){
                                if(serviceVO.shopVO?.shopType == 1){
                                    layout  =
                                        View.inflate(qflTag.context, R.layout.new_item_auth_tag_v3, null) as LinearLayout
                                }else {
                                    layout  =
                                        View.inflate(qflTag.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                                }
                            }else {
                                layout  =
                                    View.inflate(qflTag.context, R.layout.new_item_auth_tag_v2, null) as LinearLayout
                            }

                            val tagContent = layout.findViewById<TextView>(R.id.tv_lable_content)
                            tagContent.text = lable?.valueTag ?: ""
                            qflTag.addView(layout)
                        }
                    } else {
                        qflTag.visibility = View.GONE
                    }

                    //是否在线
                    if (serviceVO.shopVO?.chat == true) {
                        holder.getImageView(R.id.iv_chat).visibility = View.VISIBLE
                    } else {
                        holder.getImageView(R.id.iv_chat).visibility = View.GONE
                    }

                    //店名
                    holder.getTextView(R.id.tv_shop_name).text = ShowUtils.getHighLightShowV2(serviceVO.shopName.string("暂无"), "#FFFFF2AD")
                    //评分数据
                    var llEvaluate = holder.getView<View>(R.id.ll_evaluate)
                    val llOfficeStart = holder.getView<View>(R.id.llOfficeStart)
                    val tvOfficeStartLevel = holder.getView<View>(R.id.tvOfficeStartLevel)
                    val llNoOfficeStart = holder.getView<View>(R.id.llNoOfficeStart)
                    val tvNoDirectStartLevel = holder.getView<View>(R.id.tvNoDirectStartLevel)
                    val llOfficeShopLevel = holder.getView<View>(R.id.llOfficeShopLevel)

                    // The score needs a non-null proto above 0. shopType 1 decides whether it goes
                    // in the direct or the non-direct container. These visibilities are
                    // provisional, because the switch block below reads them back.
                    if (serviceVO.shopVO?.score?.proto != null) {
                        if (serviceVO.shopVO?.score?.proto!! > 0) {
                            llEvaluate.visibility = View.VISIBLE
                            if (serviceVO.shopVO?.shopType==1) {
                                llOfficeStart.visibility = View.VISIBLE
                                llNoOfficeStart.visibility = View.GONE
                                (tvOfficeStartLevel as TextView).text = "${serviceVO.shopVO?.score?.proto}"
                            } else {
                                llOfficeStart.visibility = View.GONE
                                llNoOfficeStart.visibility = View.VISIBLE
                                (tvNoDirectStartLevel as TextView).text = "${serviceVO.shopVO?.score?.proto}"
                            }
                        } else {
                            llEvaluate.visibility = View.GONE
                        }
                    } else {
                        llEvaluate.visibility = View.GONE
                    }
                    //立即咨询
                    if (switchConfig?.consultingState == 1) {

                        if (serviceVO.tags != null && serviceVO.tags.containsKey("t_zmn")) {
                            holder.getTextView(R.id.tv_consult).text = "预约上门"
                        } else {
                            holder.getTextView(R.id.tv_consult).text = "立即咨询"

                        }
                        holder.getView<View>(R.id.tv_consult).visibility = View.VISIBLE
                    } else {
                        holder.getView<View>(R.id.tv_consult).visibility = View.GONE
                    }
                    if (switchConfig?.consultingState == 1 || serviceVO.shopVO!=null) {
                        holder.getView<View>(R.id.imSpaceLine).visibility = View.VISIBLE
                    } else {
                        holder.getView<View>(R.id.imSpaceLine).visibility = View.GONE
                    }
                    // The level badge needs star.origin of at least 3 and a format of two or more
                    // characters, and it shows only the first two. For example, origin 4 with
                    // format "ABC" shows "AB"; origin 2, or format "A", hides the badge.
                    val starOrigin = serviceVO.shopVO?.star?.origin
                    if (starOrigin != null) {
                        val originLint = starOrigin
                        if (originLint < 3) {
                            llOfficeShopLevel.visibility = View.GONE
                        } else {
                            val format = serviceVO.shopVO?.star?.format
                            if (!format.isNullOrEmpty()) {
                                if (format.length >= 2) {
                                    llOfficeShopLevel.visibility = View.VISIBLE
                                    (llOfficeShopLevel as QMUIRoundButton).text = format.subSequence(0, 2)
                                } else {
                                    llOfficeShopLevel.visibility = View.GONE
                                }
                            } else {
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        }

                    } else {
                        llOfficeShopLevel.visibility = View.GONE
                    }


                    // Chooses between the badge and the score using the visibility set above.
                    // Type-1 shops use zyStarState and zyDsrState; other shops use starState and
                    // dsrState. If the star switch is 1 and the badge is visible, the badge wins
                    // and the score is hidden. Otherwise the score stays only if the DSR switch is
                    // 1 and the score was already visible. With the star switch off, the badge is
                    // hidden. Example: starState 0, dsrState 1 and a visible score give the score
                    // alone.
                    if (serviceVO.shopVO?.shopType==1) {
                        if (switchConfig?.zyStarState == 1) {
                            if (llOfficeShopLevel.visibility == View.VISIBLE) {
                                llOfficeShopLevel.visibility = View.VISIBLE
                                llEvaluate.visibility = View.GONE
                            } else {
                                if (switchConfig?.zyDsrState == 1) {
                                    if (llEvaluate.visibility == View.VISIBLE) {
                                        llEvaluate.visibility = View.VISIBLE
                                        llOfficeShopLevel.visibility = View.GONE
                                    } else {
                                        llEvaluate.visibility = View.GONE
                                        llOfficeShopLevel.visibility = View.GONE
                                    }
                                } else {
                                    llEvaluate.visibility = View.GONE
                                    llOfficeShopLevel.visibility = View.GONE
                                }
                            }
                        } else {
                            if (switchConfig?.zyDsrState == 1) {
                                if (llEvaluate.visibility == View.VISIBLE) {
                                    llOfficeShopLevel.visibility = View.GONE
                                    llEvaluate.visibility = View.VISIBLE
                                } else {
                                    llEvaluate.visibility = View.GONE
                                    llOfficeShopLevel.visibility = View.GONE
                                }
                            } else {
                                llEvaluate.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        }
                    } else {
                        if (switchConfig?.starState == 1) {
                            if (llOfficeShopLevel.visibility == View.VISIBLE) {
                                llOfficeShopLevel.visibility = View.VISIBLE
                                llEvaluate.visibility = View.GONE
                            } else {
                                if (switchConfig?.dsrState == 1) {
                                    if (llEvaluate.visibility == View.VISIBLE) {
                                        llOfficeShopLevel.visibility = View.GONE
                                        llEvaluate.visibility = View.VISIBLE
                                    } else {
                                        llEvaluate.visibility = View.GONE
                                        llOfficeShopLevel.visibility = View.GONE
                                    }
                                } else {
                                    llEvaluate.visibility = View.GONE
                                    llOfficeShopLevel.visibility = View.GONE
                                }
                            }
                        } else {
                            if (switchConfig?.dsrState == 1) {
                                if (llEvaluate.visibility == View.VISIBLE) {
                                    llOfficeShopLevel.visibility = View.GONE
                                    llEvaluate.visibility = View.VISIBLE
                                } else {
                                    llEvaluate.visibility = View.GONE
                                    llOfficeShopLevel.visibility = View.GONE
                                }
                            } else {
                                llEvaluate.visibility = View.GONE
                                llOfficeShopLevel.visibility = View.GONE
                            }
                        }
                    }

                    var tvScore = holder.getTextView(R.id.tv_score)
                    val tvSaleNum = holder.getTextView(R.id.tv_sale_num)
                    val tvServiceAbandonPrice = holder.getTextView(R.id.tv_service_abandon_price) as TextView
                    var rlActivityIcon = holder.getView(R.id.rl_activity_icon) as RelativeLayout

                    //接单量及评价数
                    holder.getView<View>(R.id.ll_salecount_container).visibility =
                        ((serviceVO.saleCount?.origin ?: 0) > 0).toVisibility()

                    holder.getView<View>(R.id.ll_score).visibility =
                        ((serviceVO.commentCount?.origin ?: 0) > 0).toVisibility()

                    // The counters fall back to "0" text when their format is missing; their rows
                    // were already hidden above when the origin count is 0 or missing.
                    tvSaleNum.text = serviceVO.saleCount?.format.string("0")
                    tvScore.text = serviceVO.commentCount?.format.string("0")

                    val btnConsult = holder.getView(R.id.tv_consult) as QMUIRoundButton

                    // 点击IM事件
                    btnConsult.setOnClickListener {
                        // Taps that come too close together are dropped, and in basic mode only
                        // the dialog appears. Otherwise it reports the ad click when an adId
                        // exists, adds the trace ID and logs both the detail event and the IM
                        // event. It then requests a chance ID and shows the success dialog only
                        // when the callback's isToast is true.
                        if (QQUtils.isFastClick()) {
                            return@setOnClickListener
                        }
                        if (isBasicMode) {
                            val utils = BasicModeDialogUtil()
                            utils.showDialog(mContext)
                            return@setOnClickListener
                        }
                        if (serviceVO.adDto != null && serviceVO.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(serviceVO.adDto,serviceVO.pst)
                        }
                        UnionJsonUtils.addTraceId(serviceVO.traceId)
                        AdvClickUtils.onAdServiceClick(mContext, serviceVO.adDto, serviceVO.pdcode,
                            "service_detail", serviceVO.shopId.toString() + "-" + serviceVO.id, serviceVO.pst)
                        AdvClickUtils.onAdServiceClick(mContext, serviceVO.adDto, serviceVO.pdcode, "IM",
                            serviceVO.id.toString(), serviceVO.pst)

                        fetChanceId(serviceVO) { _, _, isToast ->
                            if (isToast == true) {
                                showChanceSuccessDialog()
                            }
                        }
                    }
                    // 跳转服务详情
                    holder.getView<View>(R.id.root_lay).setOnClickListener(View.OnClickListener {
                        // Same ad and trace logging as the consult button, but only the detail
                        // event is logged. The page opened depends on isBasicMode at tap time.
                        if (serviceVO.adDto != null && serviceVO.adDto?.adId != null) {
                            AdvClickUtils.onAdvClick(serviceVO.adDto,serviceVO.pst)
                        }
                        UnionJsonUtils.addTraceId(serviceVO.traceId)
                        AdvClickUtils.onAdServiceClick(context,
                            serviceVO.adDto,
                            serviceVO.pdcode,
                            "service_detail",
                            serviceVO.shopId.toString() + "-" + serviceVO.id,
                            serviceVO.pst)
                        if (!isBasicMode) {
                            ServiceDetailStandardActivity.open(
                                context,
                                serviceVO.id.toString(), false, serviceVO.shopId.toString(), false,serviceVO.standardVersion,serviceVO.leaderboard,serviceVO.adDto,serviceVO.pst)
                        } else {
                            val basicMode = Intent(mContext, BasicModeServiceDetailInfoActivity::class.java)
                            basicMode.putExtra("serviceId", serviceVO.id.toString())
                            basicMode.putExtra("shopId", serviceVO.shopId.toString())
                            basicMode.putExtra("leaderboard", serviceVO.leaderboard)
                            mContext.startActivity(basicMode)

                        }
                    })

                    // Only the first activity's icon is collected.
                    if (serviceVO.activityList != null && serviceVO.activityList.size > 0) {
                        if(serviceVO.activityList[0]?.icon!=null){
                            list.add(serviceVO.activityList[0].icon)
                        }
                    }

                    holder.getTextView(R.id.tv_service_price_fuhao).visibility=View.GONE

                    // When the first activity has an activityPrice origin, the regular price is
                    // shown struck through and the activity price becomes the main price at 18sp.
                    // Trailing ".00" or ".0" is removed, so "99.00" becomes "99" and "99.5" stays
                    // as it is.
                    if (serviceVO.activityList != null && serviceVO.activityList.size > 0 && serviceVO.activityList[0]?.activityPrice?.origin!=null) {
                            tvServiceAbandonPrice.visibility = View.VISIBLE
                            rlActivityIcon.visibility = View.VISIBLE
                            tvServiceAbandonPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                        if (serviceVO == null) {
                            tvServiceAbandonPrice.text = "需服务商报价"
                        } else if (serviceVO.price?.origin.isNullOrEmpty()) {
                            // An empty regular price leaves the struck-through text blank while
                            // the activity price still shows.
                            tvServiceAbandonPrice.text = ""
                        } else {
                            tvServiceAbandonPrice.text = serviceVO.price?.format + serviceVO.price?.unitFormat.string()
                        }

                            holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                            holder.getTextView(R.id.tv_service_price).text = serviceVO.activityList[0].activityPrice.origin?.removeSuffix(".00")?.removeSuffix(".0")
                            holder.getTextView(R.id.tv_service_unit).text = serviceVO.activityList[0].activityPrice.unit.string()
                            holder.getTextView(R.id.tv_service_price).setTextSize(18f)


                    } else {
                            // With no activity price, a non-empty price unit shows the currency
                            // sign and unitFormat at 17sp. Otherwise only the trimmed origin is
                            // shown, at 18sp.
                            tvServiceAbandonPrice.visibility = View.GONE
                            rlActivityIcon.visibility = View.GONE
                            if (serviceVO == null) {
                                holder.getTextView(R.id.tv_service_price).text = "需服务商报价"
                                holder.getTextView(R.id.tv_service_price).setTextSize(17f)
                            } else if (!serviceVO.price?.unit.isNullOrEmpty()) {
                                holder.getTextView(R.id.tv_service_price_fuhao).visibility = View.VISIBLE
                                holder.getTextView(R.id.tv_service_price).text = serviceVO.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")
                                holder.getTextView(R.id.tv_service_price).setTextSize(17f)
                                holder.getTextView(R.id.tv_service_unit).text = serviceVO.price?.unitFormat.string()
                            } else {
                                holder.getTextView(R.id.tv_service_price).text = "${serviceVO.price?.origin?.removeSuffix(".00")?.removeSuffix(".0")}"
                                holder.getTextView(R.id.tv_service_price).setTextSize(18f)
                            }

                            // After trimming, "0" marks a zero price, and "0.00" also trims to
                            // "0". Items with the t_zmn tag then show a fixed starting price and
                            // unit. All others hide the sign and show negotiable-price text.
                            if (holder.getTextView(R.id.tv_service_price).text?.equals("0")==true) {
                                if (serviceVO.tags != null && serviceVO.tags.containsKey("t_zmn")) {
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


                    // The price text and the consult button's stroke and background follow the
                    // same rule as the tags: enSureType 4 with shopType 1 uses the alternate
                    // colors.
                    if (null != enSureType && enSureType == 4 && serviceVO.shopVO?.shopType == 1) {

                        holder.getTextView(R.id.tv_service_price).setTextColor(Color.parseColor("#E30505"));
                        holder.getTextView(R.id.tv_service_price_fuhao).setTextColor(Color.parseColor("#E30505"));

                        (btnConsult.background as QMUIRoundButtonDrawable).setStrokeData(ZbjConvertUtils.dip2px(mContext, 0.5f), ColorStateList.valueOf(Color.parseColor("#1A0000")))
                        (btnConsult.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#1A0000")))

                    } else {

                        holder.getTextView(R.id.tv_service_price).setTextColor(Color.parseColor("#ff6900"));
                        holder.getTextView(R.id.tv_service_price_fuhao).setTextColor(Color.parseColor("#ff6900"));

                        (btnConsult.background as QMUIRoundButtonDrawable).setStrokeData(ZbjConvertUtils.dip2px(mContext, 0.5f), ColorStateList.valueOf(Color.parseColor("#ff6900")))
                        (btnConsult.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#ff6900")))
                    }
                    //榜单
                    var tvName = holder.getView(R.id.tv_bangdan_paiming_name) as TextView
                    var tvSame = holder.getView(R.id.tv_bangdan_paiming_ranking) as TextView
                    val llBangdanFlage = holder.getView(R.id.ll_bangdan_flage) as LinearLayout
                    val llBangdanContainer = holder.getView(R.id.ll_bangdan_container) as LinearLayout
                    // The leaderboard row shows when a leaderboard name exists. Otherwise its
                    // container is INVISIBLE rather than GONE, so it keeps its space. Tapping the
                    // flag always opens the standard detail page, even in basic mode.
                    if (serviceVO.leaderboard != null && !TextUtils.isEmpty(serviceVO.leaderboard.leaderboardName)) {
                        llBangdanFlage.visibility = View.VISIBLE
                        llBangdanContainer.visibility = View.VISIBLE
                        llBangdanFlage.setOnClickListener {
                            ServiceDetailStandardActivity.open(
                                context,
                                serviceVO.id.toString(), false, serviceVO.shopId.toString(), false,serviceVO.standardVersion,serviceVO.leaderboard,serviceVO.adDto,serviceVO.pst)

                        }
                        val name = serviceVO.leaderboard.leaderboardName
                        val length = name.length
                        // A name of 26 or more characters is split: the first 19 characters go in
                        // one view, and "..." plus the last 4 go in the second. For example, a
                        // 30-character name shows characters 0–18 and then "..." with characters
                        // 26–29.
                        if (length >= 26) {
                            tvName.text = serviceVO.leaderboard.leaderboardName.substring(0, 19)
                            tvSame.visibility = View.VISIBLE
                            tvSame.text = "..." + serviceVO.leaderboard.leaderboardName.substring(length - 4, length)
                        } else {
                            tvName.text = serviceVO.leaderboard.leaderboardName
                            tvSame.visibility = View.GONE
                        }
                    } else {
                        llBangdanContainer.visibility = View.INVISIBLE
                    }

                    //放心购logo
                    val imageView = holder.getImageView(R.id.iv_fangxingou)
                    // enSureType 4 with a type-1 shop always shows the bundled badge bitmap.
                    // Otherwise easyBy items load the icon URL from the cached PRO_CONFIG model;
                    // if that cache is empty, the view's visibility is left unchanged.
                    if(null != enSureType && enSureType == 4 && serviceVO.shopVO?.shopType == 1){
                        val bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.icon_fangxingou_office)
                        if (bitmap != null) {
                            imageView.setImageBitmap(bitmap)
                        }
                        imageView.visibility = View.VISIBLE
                    }else{
                        if (serviceVO.easyBy) {
                            val PROCONFIG = ZbjDataCache.getInstance().getModelData(DataCacheConfig.PRO_CONFIG)
                            if (PROCONFIG != null) {
                                imageView.visibility = View.VISIBLE
                                val proData = PROCONFIG as GetProConfigReponse.Data
                                Glide.with(mContext)
                                    .load(proData.easyByIcon)
                                    .into(imageView)
                            }
                        } else {
                            imageView.visibility = View.GONE
                        }
                    }


                    // The guarantee row becomes INVISIBLE, keeping its space, only when the item
                    // is not easyBy and has no ext tags.
                    if (!serviceVO.easyBy && (serviceVO.ext == null || serviceVO.ext.size == 0)) {
                        holder.getView<View>(R.id.ll_gurantee_container_lable).visibility = View.INVISIBLE
                    }else{
                        holder.getView<View>(R.id.ll_gurantee_container_lable).visibility = View.VISIBLE

                    }
                } else {
                    // Skeleton state for a service with a null or 0 id.
                    holder.getView<View>(R.id.root_lay).visibility = View.GONE
                    holder.getView<View>(R.id.iv_bone).setVisibility(View.VISIBLE)

                }
            }

        }
        else if(getItemViewType(position)==TYPE_HOTSALE){
            // A fresh board view replaces the container's content on each bind. A null or empty
            // card list leaves the container unchanged.
            val list = itemData?.floorV2?.cardDataList
            if ((list != null&& list.size>0)) {
                var mLayout = holder.getView(R.id.mLayout) as FrameLayout
                mLayout.removeAllViews()
                var view = NewSearchServiceboardView(mContext)
                view.setType(0)
                view.setData(itemData?.floorV2!!)
                mLayout.addView(view)
            }
        }
        else if(getItemViewType(position)==TYPE_PUBLISH){

            // The publish card renders only when the INDEX_PUB config is cached. The cached model
            // is cast to IndexCmsItemV2VO, so a model of another type throws here.
            val PROCONFIG = ZbjDataCache.getInstance().getModelData(DataCacheConfig.INDEX_PUB)


            if(PROCONFIG!=null){
                var publish = holder.getView(R.id.publish) as QuickPublishViewV4
                publish.setPublishListener(object : QuickPublishViewV4.PublishListener{
                    // Logs the click and opens PublishView with the adapter's pumSign and the
                    // keyword and extra parameters reported by the card.
                    override fun publish(type: Int, keyword: String, extraParamsObject: ExtraParamsObject?) {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("list_publish", null))
                        PublishView.open(mContext, pumSign, 1, keyword,extraParamsObject)
                    }
                })
                publish.setServiceData(PROCONFIG as FindConfigResponse.IndexCmsItemV2VO,itemData?.category3Id,pumSign)
                var publish2 = holder.getView(R.id.publish) as QuickPublishViewV4
                // publishViewContent holds text typed into the chance card through setTextContent,
                // so it appears here only after this row is rebound.
                publish2.setDefaultText(null,publishViewContent)

            }

        }
        else if (getItemViewType(position) == TYPE_BANNER){


            // The pages are set again and the height forced to 74dp on every bind.
            var mBanner=holder.getView(R.id.find_banner_config_view) as ConvenientBanner<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem>


            val params = mBanner.layoutParams
            params.height = ZbjConvertUtils.dip2px(mContext,74f)
            val pages = mBanner.setPages(CBViewHolderCreator {
                AdHolderView()  }, itemData?.floorV2?.cardDataList)
            pages?.setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_white))
                ?.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
            // A single card turns off the indicator, looping and auto-turning. Two or more cards
            // loop and turn every 5000 ms. A null list also takes the looping branch.
            if (itemData?.floorV2?.cardDataList!=null&&itemData?.floorV2?.cardDataList!!.size == 1) {
                mBanner.setPointViewVisible(false)
                mBanner.setCanLoop(false)
                mBanner.stopTurning()
            } else {
                mBanner.setPointViewVisible(true)
                mBanner.setCanLoop(true)
                mBanner.startTurning(5000)
            }

        }
        else if (getItemViewType(position) == TYPE_CSJ){

            // Only the first card is used; its id becomes the ad code ID.
            val adDatas = itemData?.floorV2?.cardDataList
            val adItem = adDatas?.firstOrNull()

            if (adItem != null) {
                var flAdver = holder.getView(R.id.fl_adver) as FrameLayout
                var cornerRadius = ZbjConvertUtils.dip2px(context, 8f).toFloat()
                // Clips the ad container to 8dp rounded corners.
                flAdver.setOutlineProvider(FindServiceCardAdapterV2.RoundedCornerOutlineProvider(cornerRadius))
                flAdver.setClipToOutline(true)
                // When isAdverOpen is false, the container is hidden and no ad request is made.
                if (ZbjCommonUtils.isAdverOpen(mContext)) {
                    loadCsjAd(adItem, flAdver)
                } else {
                    flAdver.visibility = View.GONE
                }


            }


        }
        else if (getItemViewType(position) == TYPE_TOPIC) {
            // A null or empty topic list hides the whole row and returns before any view is
            // touched.
            var topics = itemData?.floorV2?.cardDataList
            if (topics.isNullOrEmpty()) {
                holder.itemView.visibility = View.GONE
                return
            }
            holder.itemView.visibility = View.VISIBLE

            var mLayout = holder.getView(R.id.layoutTopic) as QMUIFloatLayout
            mLayout.removeAllViews()

            // Lays topics out two per line: each is half of the screen width minus 48dp, with
            // height at a 163:44 ratio. Example: a 1080px screen at density 3 gives (1080 − 144) /
            // 2 = 468px wide and 468 × 44 / 163 = 126px tall (integer division).
            var itemWith = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(mContext, 48f)) / 2

            for (topic in topics) {

                var layout = View.inflate(mContext, R.layout.item_topic, null)

                var tvTitle = layout.findViewById<TextView>(R.id.tv_title)
                tvTitle.text = "#${topic.title}"
                // A topic with an image shows the image container and switches the title to white.
                // Without one, the inflated defaults stay.
                if (!topic.img.isNullOrEmpty()) {
                    var mContainer = layout.findViewById<QMUIRoundFrameLayout>(R.id.iv_mid)
                    mContainer.visibility = View.VISIBLE
                    tvTitle.setTextColor(Color.WHITE)
                    ZbjImageCache.getInstance()
                        .downloadImage(layout.findViewById<ImageView>(R.id.iv_bg), topic.img ?: "", -1)
                }
                var height = (itemWith * 44) / 163

                var lp = LinearLayout.LayoutParams(
                    itemWith,
                    height
                )

                mLayout.addView(layout, lp)

                // Opens the topic page inside a mini program through Routers, with the inner path
                // URL-encoded as a query value.
                layout.setOnClickListener {
                    var topicId = topic.id
                    Routers.open(
                        mContext,
                        "zbj://telnoren.com/miniprogram?id=__UNI__APPID&path=" + URLEncoder.encode("/pages/note/topic?topicId=${topicId}")
                    )
                }
            }
        }
        else if (getItemViewType(position) == TYPE_CHANCE) {

            // Only the first card is used. The button logs the click, stores the typed text for
            // the publish card and opens PublishView with that text.
            if (itemData?.floorV2?.cardDataList != null && itemData?.floorV2?.cardDataList!!.size > 0) {
                var list = itemData.floorV2?.cardDataList
                var cardVo= list!![0]
                holder.getTextView(R.id.tv_title).text = cardVo.title
                holder.getTextView(R.id.tv_subtitle).text = cardVo.pubDescText

                var etContent = holder.getTextView(R.id.et_content)
                etContent.hint = cardVo.searchName
                var btnScan = holder.getTextView(R.id.btn_scan)
                btnScan.text = cardVo.pubBtnText
                btnScan.clickWithTrigger {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("tryPush", null))
                    setTextContent(etContent.text.toString())
                    PublishView.open(mContext, pumSign, 1, etContent.text.toString(), null)
                }
            }
        }

        //发布任务
        else if(getItemViewType(position) == TYPE_TASK){
            // Task rows are filled by showTask from the floor's first card.
            showTask(holder, position, itemData?.floorV2)
        }
        else if (getItemViewType(position) == TYPE_PARTJOB){
            // A missing job object is replaced by an empty FPartJobVO, so showPartJob always gets
            // a non-null item.
            var partJob: FPartJobVO?=null
            partJob = if(itemData?.fPartJobVO!=null){
                itemData.fPartJobVO
            } else{
                FPartJobVO()
            }
            showPartJob(holder,position,partJob!!)
        }
        else if (getItemViewType(position) == TYPE_SHOP){

            var shop: FShopVO?=null

            // A missing shop object becomes an empty FShopVO whose id check in showShop decides
            // what shows. The shop's own ftServices list supplies the sample service rows.
            shop = if(itemData?.fshopVO!=null){
                itemData.fshopVO
            } else{
                FShopVO()
            }
            showShop(holder, position, shop!!,itemData?.fshopVO?.ftServices, switchConfig)
        }
        //内容文章类型
        else if (getItemViewType(position) == TYPE_NOTE) {

                // Note rows are hidden; getItemLayoutId gives them the footer layout.
                holder.itemView?.visibility = View.GONE


        }
        else {
            // Footer row: the background is cleared, then either every element is hidden or the
            // elements are shown by mFooter_state.
            holder.itemView.background = null
            if (!isNeedMoreUi) {
                holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                holder.getView<View>(R.id.iv_jyb).visibility = View.GONE
                holder.getView<View>(R.id.layout_load).visibility = View.GONE
                holder.getView<View>(R.id.bottomLoadMoreView).visibility = View.GONE

            } else {

                // State 1 shows progress and loading text, -1 shows the finished text, and 2 hides
                // the loading block and shows the tail text. The states do not restore what
                // another state hid.
                when (mFooter_state) {
                    1 -> {

                        //正在加载中
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = LoadTextUtils.getLoadText()



                    }
                    -1 -> {

                        //加载完成
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.VISIBLE
                        holder.getTextView(R.id.load_more_text_view).text = context.getResources().getString(R.string.new_load_finish)


                    }
                    2 -> {

                        //没有更多数据
                        holder.getView<View>(R.id.layout_load).visibility = View.GONE
                        holder.getView<View>(R.id.load_more_progress_bar).visibility = View.GONE
                        holder.getTextView(R.id.load_more_text_view).visibility = View.GONE
                        val tvData = holder.getTextView(R.id.tv_tail)
                        tvData.visibility = View.VISIBLE
                        tvData.text = "- 没有更多了 -"
                    }
                }
                // The extra margin is set on the existing layout params, only when isFromHomePage
                // is 1.
                if(isFromHomePage != null && isFromHomePage == 1){
                    val bottomLoadMoreView = holder.getView(R.id.bottomLoadMoreView) as BottomLoadMoreView
                    val layoutParams = bottomLoadMoreView.layoutParams as LinearLayout.LayoutParams
                    layoutParams.bottomMargin = ZbjConvertUtils.dip2px(bottomLoadMoreView.context, 180f)
                }
                holder.getView<View>(R.id.bottomLoadMoreView).visibility = View.VISIBLE
                val bottomLoadMoreView = holder.getView(R.id.bottomLoadMoreView) as BottomLoadMoreView
                // initData runs on every footer bind while isNeedMoreUi is true.
                bottomLoadMoreView.initData()

            }
        }
    }

    /**
     * Joins the two strings, colors the first part with nochoiseColor and the second with
     * choiseColor. parseColor runs outside the try, so a bad color string throws. An empty
     * remindInfoA gives an empty first span, and the whole text takes choiseColor.
     */
    fun jointStr(
        nochoiseColor: String,
        choiseColor: String,
        remindInfoA: String,
        remindInfoB: String
    ): SpannableStringBuilder {
        var remindInfo = remindInfoA + remindInfoB
        val remindInfoString = SpannableStringBuilder(remindInfo)
        val serverNameColor = ForegroundColorSpan(Color.parseColor(nochoiseColor))
        val serverPriceColor = ForegroundColorSpan(Color.parseColor(choiseColor))
        try {
            remindInfoString.setSpan(
                serverNameColor,
                0,
                remindInfoA.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            remindInfoString.setSpan(serverPriceColor, remindInfoA.length, remindInfo.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return remindInfoString
    }

    /**
     * Empty input is ignored, so the previously stored text survives.
     */
    fun setTextContent(content: String) {
        if (!TextUtils.isEmpty(content)) {
            publishViewContent = content
        }
    }

    /**
     * Opens a fixed guarantee page through the container's "web" bundle.
     */
    private fun showGuaranreeDialog() {

        var bundle = Bundle()
        bundle.putString("url", "https://m.market.example/ensurance")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)//bundle 参数跳转
    }

    /**
     * Both parameters default to null, so calling with no arguments clears them. fetChanceId reads
     * them at tap time, so rows bound earlier also pick up the new values.
     */
    fun setChanceParameter(source: String? = null, preferentialTypeList: List<Int>? = null) {
        this.source = source
        this.currentPreferentialTypeList = preferentialTypeList
    }

    /**
     * Builds the chance request for one service. A non-empty category3Id is converted with toInt.
     * For type-1 shops, both scene values from scean go through ImTranscodeUtil.transcode first;
     * other shops send them as they are. The IM plugin URL comes from FetIMUrlManager, using the
     * shop ID, service ID and name. The callback receives the values ChanceIDManager returns and
     * defaults to a no-op.
     */
    fun fetChanceId(
        serviceVO: FServiceVO,
        callback: (String?, String?, Boolean?) -> Unit = { _, _, _ -> }
    )
    {
        var manager=ChanceIDManager()
        manager.fetChanceId(
            mContext,
            source,
            if (serviceVO.category3Id.isNullOrEmpty()) null else serviceVO.category3Id!!.toInt(), // 分类ID
            serviceVO.category3Name,  // 分类名称
            serviceVO.shopId.toString(), //店铺ID
            currentPreferentialTypeList?.toMutableList(),
            serviceVO.id.toString(),  // 服务ID
            2,
            1,
            4,
            if (serviceVO.shopVO?.shopType==1) 4 else -1,
            officeDesStr?.replace("XX",serviceVO.name) ?: "APP直营商城首页-" + serviceVO.name + "服务-在线咨询",
            if (serviceVO.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[0]).toInt() else scean[0],
            if (serviceVO.shopVO?.shopType == 1) ImTranscodeUtil.transcode(scean[1]).toInt() else scean[1],
            serviceVO.name,
            FetIMUrlManager().getImUrl(
                2,
                serviceVO.shopId.toString(),
                serviceVO.id.toString(),
                null,
                serviceVO.name
            ), // IM 插件路径
            currentLiveCode,
            null,
            sign
        ) { chanceId, chanceResult, isToast ->
            callback(chanceId, chanceResult, isToast)
        }
    }



    //加载穿山甲Banner广告
    private fun loadCsjAd(
        adItem: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem,
        flAdver: FrameLayout
    ) {
        // Accepted image width is the screen width in pixels minus 20dp. The express view width
        // below is the screen width in dp minus 20, with a height of 0.
        var h = (BaseApplication.WIDTH) - ZbjConvertUtils.dip2px(mContext, 20f)
        val bannerId = adItem.id
        var adNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(mContext)
        // A null card id falls back to the fixed code-ID string; only one ad is requested.
        var adSlot = AdSlot.Builder()
            .setCodeId(bannerId?:"CSJ_BANNER_CODE_ID")
            .setAdCount(1)
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setExtraObject("show_adn_load_error_detail", true)
                    .build()
            )
            .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(mContext) - 20f, 0f)
            .setImageAcceptedSize(h, 0)
            .build()
        //请求广告
        adNative!!.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            // On a load error the container is hidden, so the row collapses.
            override fun onError(code: Int, message: String?) {
                flAdver.visibility = View.GONE
            }

            // Each returned ad clears the container before adding its view, so if several ads
            // arrived only the last would remain. render() is called after the view is attached.
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {

                if (ads.isNullOrEmpty()) {
                    flAdver.visibility = View.GONE
                } else {
                    for (ad in ads) {
                        ad.setExpressInteractionListener(object :
                            TTNativeExpressAd.ExpressAdInteractionListener {
                            override fun onAdClicked(view: View?, type: Int) {
                                // A click logs the banner's code ID; the other callbacks do
                                // nothing.
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("circleAdBanner", bannerId))
                            }

                            override fun onAdShow(view: View?, type: Int) {

                            }

                            override fun onRenderSuccess(view: View?, width: Float, height: Float) {

                            }

                            override fun onRenderFail(view: View?, msg: String?, code: Int) {

                            }

                        })
                        flAdver.removeAllViews()
                        // 显示条幅广告
                        flAdver.visibility = View.VISIBLE
                        flAdver.addView(ad.expressAdView)
                        ad.render()
                    }
                }


            }
        })

    }

    /**
     * Fills the shop card. An id of 0 hides both the card and its skeleton. Otherwise the row gets
     * its tap target and every section below is reset from the item, because recycled rows keep
     * prior content. The switchConfig parameter controls only the consult button.
     */
    private fun showShop(
        holder: RecyclerViewHolder,
        position: Int,
        item: FShopVO,ftServices: List<SearchSellerNewResponse.ServiceItem>?, switchConfig: SwitchConfig?) {
        if (item.id==0) {
            holder.getView<View>(R.id.root_lay).visibility = View.GONE
            holder.getView<View>(R.id.iv_bone).visibility = View.GONE
        } else {
            holder.itemView.setOnClickListener(View.OnClickListener {
                if (item.adDto != null && item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto,item.pst)
                }
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(context, item.adDto, item.pdcode, "shop_detail", item.id.toString() + "", item.pst)
                //跳转店铺详情页
                if (item.shopType == 5) {
                    // Shop type 5 opens the "provider_v" bundle with the id under "userid". Every
                    // other type opens "shop_detail" with the id under "user_id" plus the
                    // leaderboard. Both pass pst and adDto.
                    ZbjContainer.getInstance().goBundle(context, "provider_v", Bundle().apply {
                        putString("userid", "${item.id}")
                        putBoolean("isPreview", false)
                        putString("pst",item.pst)
                        putSerializable("adDto",item.adDto)

                    })

                } else {
                    ZbjContainer.getInstance().goBundle(
                        context,
                        "shop_detail",
                        Bundle().apply {
                            putString("user_id", item.id.toString() + "")
                            putSerializable("leaderboard",item.leaderboard)
                            putString("pst",item.pst)
                            putSerializable("adDto",item.adDto)

                        })
                }

            })
            holder.getTextView(R.id.tv_ad)
                .visibility = if (item.adDto?.adId.isNullOrEmpty()) View.GONE else View.VISIBLE



            //头像
            val view1 = holder.getView(R.id.qriv_avatar) as QMUIRadiusImageView2
            item.avatar?.apply {
                ZbjImageCache.getInstance().downloadImageBySize(view1, this, 200, 200, R.drawable.default_cover_image)

            }
            //等级
            when {
                (item.star?.origin!=null)-> if(item.star?.origin!!<3)(holder.getView(R.id.llOfficeShopLevel) as QMUIRoundButton).setVisibility(View.GONE) else {
                    // The badge hides when origin is below 3 or the format is empty. Otherwise it
                    // shows up to the first two characters, so a one-character format still shows;
                    // the service card hides it in that case.
                    if(!TextUtils.isEmpty(item.star?.format)){
                        (holder.getView(R.id.llOfficeShopLevel) as QMUIRoundButton).setVisibility(View.VISIBLE)
                        if(item.star?.format!!.length>=2) {
                            (holder.getView(R.id.llOfficeShopLevel) as QMUIRoundButton).setText(item.star?.format!!.subSequence(0, 2))
                        }else{
                            (holder.getView(R.id.llOfficeShopLevel) as QMUIRoundButton).setText(item.star?.format!!)
                        }
                    }else{
                        (holder.getView(R.id.llOfficeShopLevel) as QMUIRoundButton).setVisibility(View.GONE)
                    }

                }
                else->(holder.getView(R.id.llOfficeShopLevel) as QMUIRoundButton).setVisibility(View.GONE)
            }



            //在线、离线
            var viewOnline = holder.getView<View>(R.id.qrb_online)
            // The online indicator shows when visitTime has a format. The name then gets a 200dp
            // maximum width instead of 240dp, to leave room.
            var time = item.visitTime?.format
            if(time.isNullOrEmpty()){
                viewOnline.visibility = View.GONE
            }else{
                viewOnline.visibility = View.VISIBLE
            }

            //店名
            val title = if(item.name!=null)item.name else "暂无"
            var tvTitle=holder.getTextView(R.id.tv_name)
            if(viewOnline.visibility == View.VISIBLE){
                tvTitle.maxWidth = ZbjConvertUtils.dip2px(mContext,200f)
            }else{
                tvTitle.maxWidth = ZbjConvertUtils.dip2px(mContext,240f)

            }

            tvTitle.text = ShowUtils.getHighLightShowV2(title, "#FFFFF2AD")
            //评分
            holder.getTextView(R.id.tv_sdr).let {
                val scoreLayout=holder.getView<View>(R.id.ll_score)
                // The score row shows only when proto is above 0.
                if (item.score?.proto==null) {
                    scoreLayout.visibility = View.GONE
                } else {
                    if ((item.score?.proto!!) > 0) {
                        scoreLayout.visibility = View.VISIBLE
                        it.text = "${item.score?.proto}"
                    } else {
                        scoreLayout.visibility = View.GONE
                    }
                }
            }
            //销售数
            if(!item.saleCount?.format.isNullOrEmpty() && item.saleCount!!.origin!=0){
                // Shown only when the sale count's format is non-empty and its origin is not 0.
                holder.getTextView(R.id.tv_gz_count).text = item.saleCount!!.format?:"-"
                holder.getView<View>(R.id.ll_gz_container).visibility = View.VISIBLE
            } else{
                holder.getView<View>(R.id.ll_gz_container).visibility = View.GONE
            }
            // The good-comment-rate row shows whenever its format is non-empty.
            if(item.goodCommentRate?.format.isNullOrEmpty()){
                holder.getView<View>(R.id.ll_eval_container).visibility = View.GONE
            } else{
                holder.getTextView(R.id.tv_eval).text = item.goodCommentRate?.format
                holder.getView<View>(R.id.ll_eval_container).visibility = View.VISIBLE
            }
            //雇主数
            if(item.employerNum.isNullOrEmpty() || item.employerNum == "0"){
                // An employer count that is empty or "0" hides both the count and its separator
                // line.
                holder.getView<View>(R.id.ll_price_container).visibility = View.GONE
                holder.getView<View>(R.id.line_eval_space).visibility = View.GONE
            } else{
                holder.getView<View>(R.id.ll_price_container).visibility = View.VISIBLE
                holder.getView<View>(R.id.line_eval_space).visibility = View.VISIBLE
                holder.getTextView(R.id.tv_price).text = item.employerNum?:"-"
            }

            //标签
            val labelLayout = holder.getView(R.id.qfl_tag) as QflTagLayout

            // QflTagLayout fills the labels itself from its own context.
            if (item.labels != null && item.labels.size > 0) {
                labelLayout.visibility = View.VISIBLE
                labelLayout.fillData(item.labels, labelLayout.mContext!!)
            } else {
                labelLayout.visibility = View.GONE
            }

            //技能标签，最多10个
            val skillLayout = holder.getView(R.id.skill_tag) as QMUIFloatLayout
            if (!item.skillExts.isNullOrEmpty()) {
                skillLayout.visibility = View.VISIBLE
                skillLayout.removeAllViews()
                val skillExts = item.skillExts
                // At most 10 skill tags are shown; for example, 14 skills render only the first
                // 10.
                val real_count = if (skillExts.size > 10) 10 else skillExts.size
                for (i in 0 until real_count) {
                    val skillTextView = View.inflate(
                        mContext,
                        R.layout.item_person_card_tag3,
                        null
                    ) as QMUIRoundButton
                    skillTextView.text = item.skillExts[i].name
                    skillLayout.addView(skillTextView)
                }
            } else {
                skillLayout.visibility = View.GONE
            }

            // Reset to GONE on every bind and shown again only when the comment below is cut.
            val tvEnd = holder.getTextView(R.id.tv_end)
            tvEnd.visibility = View.GONE

            //评论气泡内容，超过两行时去掉结尾引号并显示省略
            val pingLun = item.comment
            if (!pingLun.isNullOrEmpty()) {

                val layoutPj = holder.getView<View>(R.id.layout_pj)
                layoutPj.visibility = View.VISIBLE

                val tvPj = holder.getTextView(R.id.tv_pj)
                tvPj.text = "“" + item.comment + "”"

                // Compares the quoted comment's measured width with twice the line width, which is
                // the screen width minus 100dp. A longer comment drops its closing quote and shows
                // tv_end. Example: a 1080px screen at density 3 gives a 780px line; a comment
                // measuring 1700px exceeds 1560px and is cut.
                val contentLengthPx: Float = tvPj.paint.measureText("“" + item.comment + "”")
                val lineWidth: Float = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(tvPj.context, 100f)).toFloat()

                if (contentLengthPx > lineWidth * 2) {
                    tvPj.text = "“" + item.comment
                    tvEnd.visibility = View.VISIBLE
                } else {
                    tvPj.text = "“" + item.comment + "”"
                }
            } else {
                holder.getView<View>(R.id.layout_pj).visibility = View.GONE
            }
            //服务
            val serviceLayout = holder.getView(R.id.ll_service_example_container) as LinearLayout
            // Adds one row per sample service. Tapping a row opens that service through
            // upLoadftServiceAdDto, with the parent shop's ad data.
            if (null != ftServices && ftServices.size > 0) {
                serviceLayout.visibility = View.VISIBLE
                serviceLayout.removeAllViews()
                for ((index, item1) in ftServices.withIndex()) {
                    val serviceView = LayoutInflater.from(mContext).inflate(R.layout.item_ftservice, serviceLayout, false)
                    val ivCover = serviceView.findViewById<QMUIRadiusImageView2>(R.id.iv_service_cover1)
                    val tvTitle = serviceView.findViewById<TextView>(R.id.tv_service_name1)
                    val tvPriceLabel = serviceView.findViewById<TextView>(R.id.tv_price_label1)
                    val tvUnit = serviceView.findViewById<TextView>(R.id.tv_price_unit1)
                    val tvPrice = serviceView.findViewById<TextView>(R.id.tv_service_price1)
                    val tvLine = serviceView.findViewById<View>(R.id.lineSpace)
                    serviceView.setOnClickListener { upLoadftServiceAdDto(mContext, item1, item) }
                    if (!item1.coverPic.isNullOrEmpty()) {
                        Glide.with(mContext).load(item1.coverPic).into(ivCover)
                    }
                    if (item.shopType == 1) {
                        val iconIds = intArrayOf(R.drawable.icon_office_dirct)
                        val util = TextViewImageUtil()
                        util.setDrawableHightText(mContext, tvTitle, item1.name ?: "", iconIds)
                    } else {
                        tvTitle.text = item1.name ?: ""
                    }


                    // A missing price hides all price views. "0", "0.0" or "0.00" shows the t_zmn
                    // starting price or the negotiable text. Any other value shows the trimmed
                    // price with unitFormat.
                    if (item1.price?.origin.isNullOrEmpty() ) {
                        tvPriceLabel.visibility = View.GONE
                        tvUnit.visibility = View.GONE
                        tvPrice.visibility = View.GONE
                    } else if (item1.price?.origin == "0.00" || item1.price?.origin == "0.0" || item1.price?.origin == "0") {
                        tvPrice.visibility = View.VISIBLE
                        if (item1.tags != null && item1.tags.containsKey("t_zmn")) {
                            tvPrice.text = "30"
                            tvUnit.text = "/起"
                            tvPriceLabel.visibility = View.VISIBLE
                            tvUnit.visibility = View.VISIBLE
                        } else {
                            tvPriceLabel.visibility = View.GONE
                            tvUnit.visibility = View.GONE
                            tvPrice.text = "费用面议"
                        }
                    } else {
                        tvPrice.visibility = View.VISIBLE
                        tvPriceLabel.visibility = View.VISIBLE
                        tvUnit.visibility = View.VISIBLE
                        tvUnit.text = item1.price?.unitFormat ?: ""
                        tvPrice.text = item1.price?.origin?.removeSuffix(".00")?.removeSuffix(".0") ?: ""
                    }

                    // The separator line is hidden from the fourth sample row on (index 3 and
                    // above).
                    if (index >= 3) {
                        tvLine.visibility = View.GONE
                    } else {
                        tvLine.visibility = View.VISIBLE
                    }

                    serviceLayout.addView(serviceView)
                }
            } else {
                serviceLayout.visibility = View.GONE
            }



            // The contact section is always shown; the consult button inside it shows only when
            // consultingState is 1.
            holder.getView<View>(R.id.line_space_contact).visibility = View.VISIBLE
            //联系、立即咨询
            holder.getView<View>(R.id.ll_contact).visibility = View.VISIBLE
            val btnChat =   holder.getView(R.id.rb_contact) as QMUIRoundButton

            if (switchConfig?.consultingState == 1) {
                btnChat.visibility = View.VISIBLE
            } else {
                btnChat.visibility = View.GONE
            }
            btnChat.text = "立即咨询"

            btnChat.setOnClickListener(View.OnClickListener {
                // Drops taps that come too close together, reports the ad click when an adId
                // exists, adds the trace ID and logs both the detail and IM shop events. It then
                // requests a chance with a fixed source and preferential list, passing the shop ID
                // where service rows send a service ID. The scene pair comes from
                // FasterIMSceanUtils and is transcoded for type-1 shops. Unlike service rows,
                // basic mode is not checked here.
                if (QQUtils.isFastClick()) {
                    return@OnClickListener
                }
                if (item.adDto != null && item.adDto?.adId != null) {
                    AdvClickUtils.onAdvClick(item.adDto,item.pst)
                }
                UnionJsonUtils.addTraceId(item.traceId)
                AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "shop_detail", item.id.toString(), item.pst)
                AdvClickUtils.onAdShopClick(mContext, item.adDto, item.pdcode, "IM", item.id.toString(), item.pst)
                // IM urls
                val url = FetIMUrlManager().getImUrl(1, item.id.toString() + "", null, null, item.name)
                // The inquiry channel is the first entry of LogicValueUtils.shopDetailTwzj.
                val xunpanChannel = LogicValueUtils.shopDetailTwzj[0]
                var manager=ChanceIDManager()

                manager.fetChanceId(
                    mContext,
                    "4438",
                    ZbjStringUtils.parseInt(item.category3Id),  // 分类ID
                    item.category3Name,  // 分类名称
                    item.id.toString(),
                    mutableListOf(1450,1461),
                    item.id.toString(),
                    1,
                    11,
                    8,
                    if (item.shopType == 1) 4 else -1,
                    "APP直营商城搜索-服务商列表-在线咨询",
                    if (item.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_217_477[0]).toInt() else FasterIMSceanUtils().scean_5_217_477[0],
                    if (item.shopType == 1) ImTranscodeUtil.transcode(FasterIMSceanUtils().scean_5_217_477[1]).toInt() else FasterIMSceanUtils().scean_5_217_477[1],
                    item.name,
                    url,  // IM 插件路径
                    xunpanChannel,  // 询盘渠道
                    null,
                    sign
                ) { _, _, isToast ->
                    if (isToast == true) {
                        showChanceSuccessDialog()
                    }
                }



            })
        }

    }

    /**
     * Fills a part-time job card. Fields are reset from the item on each bind. Taps open the
     * position page, and the join button applies directly or after a login.
     */
    private fun showPartJob(
        holder: RecyclerViewHolder,
        position: Int,
        item:  FPartJobVO
    ) {
        holder.getTextView(R.id.tvTitle).text = "               ${item.jobTitle}"
        // A positive minSalary gives a range; otherwise only maxSalary is shown. In both cases the
        // currency suffix and salaryUnit follow. Example: min "100" and max "200" show "100-200"
        // and then the suffix and unit; min "0" shows "200" alone.
        if(!item.minSalary.isNullOrEmpty() && ZbjStringUtils.parseDouble(item.minSalary).toDouble() > 0) {
            holder.getTextView(R.id.tvMoney).text = "${item.minSalary}-${item.maxSalary}元/${item.salaryUnit}"
        } else{
            holder.getTextView(R.id.tvMoney).text = "${item.maxSalary}元/${item.salaryUnit}"
        }
        val corner = holder.getView(R.id.qrivAvatar) as QMUIRadiusImageView2
         val bzj = holder.getView(R.id.qrbBzj) as QMUIRoundLinearLayout
         val logo = holder.getView(R.id.logoView) as QMUIRoundButton
         val name = holder.getTextView(R.id.tvName)
         val auth = holder.getView(R.id.qrbAuth) as QMUIRoundLinearLayout
        val authName = holder.getTextView(R.id.tvAuth)
         val authIcon = holder.getImageView(R.id.ivAuth)
         val address = holder.getTextView(R.id.tvAddress)
         // The deposit badge shows when depositState is 1; the same flag sets the name's maximum
         // width below.
         if(item.depositState == 1){
             bzj.visibility = View.VISIBLE
         } else{
             bzj.visibility = View.GONE
         }
        // Certified companies get the company style and an address line. All others get the
        // personal style with the address hidden.
        if(item.companyCertified == 1){
            authName.text = "企业认证"
            authIcon.setImageResource(R.drawable.icon_job_e_auth)
            authName.setTextColor(Color.parseColor("#2D68EA"))
            (auth.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#E6EEFF")))
            address.visibility = View.VISIBLE

            // nearestDistribution 1 replaces the whole address with a fixed text.
            if(item.nearestDistribution == 1){
                address.text = "就近分配"
            } else{
                // Each part is added with a leading " | ", and the first three characters are
                // dropped at the end. Example: distance "2km" and area "A" build " | 2km | A",
                // which becomes "2km | A". The area, then city, then nationwide fallback adds
                // exactly one part. addressDetail is skipped when it equals the no-fixed-location
                // value.
                val addrStr = StringBuilder()
                if(!item.distanceStr.isNullOrEmpty()){
                    addrStr.append(" | ")
                    addrStr.append("${item.distanceStr}")
                }
                if(!item.areaName.isNullOrEmpty()){
                    addrStr.append(" | ")
                    addrStr.append("${item.areaName}")
                } else if(!item.cityName.isNullOrEmpty()){
                    addrStr.append(" | ")
                    addrStr.append("${item.cityName}")
                } else{
                    addrStr.append(" | ")
                    addrStr.append("全国")
                }
                if(!item.addressDetail.isNullOrEmpty() && item.addressDetail != "不限工作地点"){
                    addrStr.append(" | ")
                    addrStr.append("${item.addressDetail}")
                }
                if(addrStr.isNotEmpty()){
                    address.text = addrStr.substring(3)
                } else{
                    address.visibility = View.GONE
                }
            }
        } else{
            authName.text = "个人认证"
            authIcon.setImageResource(R.drawable.icon_job_auth)
            authName.setTextColor(Color.parseColor("#FFA200"))
            (auth.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF5E3")))
            address.visibility = View.GONE
        }
        // A logo URL shows the round image. Otherwise the text logo shows the first character of
        // companyName, and keeps its earlier text when the name is empty.
        if(!item.companyLogo.isNullOrEmpty()){
            logo.visibility = View.GONE
            corner.visibility = View.VISIBLE
            ZbjImageCache.getInstance().downloadImage(corner, item.companyLogo, -1)
        } else{
            logo.visibility = View.VISIBLE
            corner.visibility = View.GONE
            if(!item.companyName.isNullOrEmpty()){
                val companyName = item.companyName?.substring(0,1)
                logo.text = companyName
            }
        }
        // The name's maximum width leaves 280dp when the deposit badge shows and 230dp otherwise.
        if(item.depositState == 1){
            name.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                mContext,    280f)
        } else{
            name.maxWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                mContext,    230f)
        }
        name.text = item.companyName

        val flTag = holder.getView(R.id.qflTag) as QMUIFloatLayout
        flTag.removeAllViews()

        // Inserts a channel label with id "-1": after the first label when that label's id is "1",
        // at the front otherwise. Labels with id "1" get an icon and a highlighted background.
        // With no labels, only the channel tag is added. Each tag's 20dp height is set after
        // addView, once the parent has given it layout params.
        val tags = item.partJobLabels
        if(!tags.isNullOrEmpty()) {
            val tagList = tags.toMutableList()
            if (tagList[0].id == "1") {
                val createLabel =
                    FPartJobVO.JobLabel()
                createLabel.name = "来自${item.channelName}"
                createLabel.id = "-1"
                tagList.add(1, createLabel)
            } else {
                val createLabel =
                    FPartJobVO.JobLabel()
                createLabel.name = "来自${item.channelName}"
                createLabel.id = "-1"
                tagList.add(0, createLabel)
            }

            for (i in 0 until tagList.size) {
                val info = tagList[i]
                val tag = View.inflate(context, R.layout.item_partjob_tag, null)
                if (info.id == "1") {
                    tag.findViewById<ImageView>(R.id.ivTag).visibility = View.VISIBLE;
                    (tag as QMUIRoundLinearLayout).let {
                        (it.background as QMUIRoundButtonDrawable).setBgData(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    "#FFF8C7"
                                )
                            )
                        )
                    }
                }
                tag.findViewById<TextView>(R.id.tvTagName).text = info.name
                flTag.addView(tag)
                tag.layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)

            }
        } else{
            val tag = View.inflate(context, R.layout.item_partjob_tag, null)
            tag.findViewById<TextView>(R.id.tvTagName).text = "来自${item.channelName}"
            flTag.addView(tag)
            tag.layoutParams.height = ZbjConvertUtils.dip2px(context, 20f)
        }

        // A row tap logs the job id and opens the position page inside a mini program.
        holder.itemView.setOnClickListener {

            ZbjClickManager.getInstance()
                .insertNormalLog(ClickElement("partTimeDetail", item.id.toString()))
            Routers.open(
                context,
                "zbj://telnoren.com/miniprogram?id=__UNI__APPID&path=" + URLEncoder.encode("/packageP/pages/position/index?id=${item.id}")
            )
        }
        val join = holder.getView(R.id.qrbJoin) as QMUIRoundButton
        // Theme colors are applied inside try; a parse failure is swallowed and the layout's
        // colors stay. color1 falls back to a fixed color when the theme gives none.
        try {
            join.setTextColor(Color.parseColor(BaseApplication.theme?.colorConfig?.color2))
            (join.background as QMUIRoundButtonDrawable).setBgData(
                ColorStateList.valueOf(
                    Color.parseColor(
                        BaseApplication.theme?.colorConfig?.color1 ?: "#7AF07E"
                    )
                )
            )
        }catch (e : Exception){

        }
        // A logged-out user logs in first, and the application is sent only from loginSuccess; a
        // failed login does nothing.
        join.setOnClickListener {
            if (UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        ZbjImUtils.partjobApply(mContext, item.id.toString())
                    }

                    override fun loginFailed(error: String) {

                    }
                })
                mgr.login(join.context)
            } else{
                ZbjImUtils.partjobApply(mContext, item.id.toString())
            }

        }
    }

    /**
     * Fills a task card from the first card of the floor and hides the row when there are no
     * cards. The row and its join button share one tap path.
     */
    private fun showTask(
        holder: RecyclerViewHolder,
        position: Int,
        item:  SearchServicesNewResponse.InnerDataBean.DisplayDataInfoDTO?
    ) {
        var cardDatas = item?.cardDataList

        if(cardDatas.isNullOrEmpty()){
            holder.itemView.visibility = View.GONE
            return
        }

        val task = item?.cardDataList!![0]

        holder.getView<View>(R.id.ordersMarking).visibility = View.GONE

        // Text wrapped in <hl> and </hl> is highlighted in the given color.
        holder.getTextView(com.telnoren.base.R.id.tvTitle).text = ShowUtils.getHighLightShowV4(task.title, "#2D68EA", "<hl>", "</hl>")

        //标签 带背景灰色
        if (task.pubRollText != null) {
            // Roll-text tags are rebuilt with a grey background; an empty or null list hides the
            // tag area.
            if (task.pubRollText!!.size > 0) {
                holder.getView<View>(R.id.ordersTag).visibility = View.VISIBLE
                val flTag = holder.getView(R.id.ordersTag) as QMUIFloatLayout
                flTag.removeAllViews()
                if (task.pubRollText != null) {
                    for (s in task.pubRollText!!) {
                        val view = View.inflate(flTag.context, R.layout.tag_dispatch_orders, null) as TextView
                        view.text = s
                        view.setBackgroundResource(R.drawable.bg_f1f1f1_4)
                        view.setTextColor(ContextCompat.getColor(flTag.context, R.color._666666))
                        flTag.addView(view)
                    }
                }
            } else {
                holder.getView<View>(R.id.ordersTag).visibility = View.GONE
            }
        } else {
            holder.getView<View>(R.id.ordersTag).visibility = View.GONE
        }

        // 公司标签
        if (task.customerListTag.isNullOrEmpty()) {
            holder.getView<View>(R.id.mCompanyLayout)!!.visibility = View.GONE
        } else {
            // Company tags are limited to one line. Each tag except the first shows a separator
            // line in front of it.
            val flLayoutCompany = holder.getView(R.id.mCompanyLayout) as QMUIFloatLayout
            flLayoutCompany.visibility = View.VISIBLE
            flLayoutCompany.setMaxLines(1)
            flLayoutCompany.removeAllViews()
            for (index in 0 until task.customerListTag!!.size) {
                val layout = LayoutInflater.from(mContext)
                    .inflate(R.layout.business_layout_item_sub_label, flLayoutCompany, false)
                val tvCompany = layout.findViewById<TextView>(R.id.tv_company)
                val mLine = layout.findViewById<View>(R.id.mLine)


                if (index == 0) {
                    mLine.gone()
                } else {
                    mLine.visible()
                }

                tvCompany.text = task.customerListTag!![index]
                flLayoutCompany.addView(layout)
            }
        }

        holder.getTextView(R.id.tvMoney).text = task.amountStr.string()

        // Logs the click first. A logged-in user opens the demand detail page directly. Otherwise
        // a login runs, and on success goAndrobDemand opens the same page and logs the click a
        // second time.
        holder.getView<View>(R.id.joinDemand).setOnClickListener { c ->
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))
            if (UserCache.getInstance().user == null) {
                val mgr = LoginMgr()
                mgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        goAndrobDemand(task.idStr)
                    }

                    override fun loginFailed(error: String) {

                    }
                })
                mgr.login(c.context)
            } else {
                val bundle = Bundle()
                bundle.putString("url", Config.DEMAND_DETAIL + task.idStr)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

        }
        // A tap on the row forwards to the join button, so both share its logging and login
        // handling.
        holder.itemView.setOnClickListener {
            holder.getView<View>(R.id.joinDemand).performClick()
        }


    }

    /**
     * Does nothing for a null service. Logs the ad and shop click with the service id, then opens
     * the standard detail page. The version argument is 1 for type-1 shops and -1 otherwise, with
     * no leaderboard.
     */
    private fun upLoadftServiceAdDto(context: Context, ftService: SearchSellerNewResponse.ServiceItem?,item: FShopVO?){
        if(ftService == null){
            return
        }
        if (item?.adDto != null && item.adDto?.adId != null) {
            AdvClickUtils.onAdvClick(item.adDto,item.pst)
        }
        AdvClickUtils.onAdShopClick(context, item?.adDto, item?.pdcode, "shop_detail", ftService.id.toString() + "", item?.pst)
        ServiceDetailStandardActivity.open(
            context,
            ftService.id.toString(), false, ftService.shopId.toString(), false,if (item?.shopType==1) 1 else -1,null,item?.adDto,item?.pst)
    }

    /**
     * Builds a new non-cancelable dialog on each call; its button dismisses it, and a touch
     * outside also closes it.
     */
    fun showChanceSuccessDialog() {
        var layoutView = View.inflate(context, R.layout.dialog_commit_chance_success, null)
        val dialog = Dialog(context, R.style.dialog)
        dialog.setCancelable(false)
        val dialogButton = layoutView.findViewById<TextView>(R.id.dialog_clean_ok)
        val window = dialog.window

        dialogButton.setOnClickListener(View.OnClickListener {
            try {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            } catch (e: Exception) {
            }
        })
        // requestFeature must run before setContentView; Android throws if it is called after
        // content has been added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(layoutView)
        dialog.setCanceledOnTouchOutside(true) // 点击Dialog外部可关闭
        // Read after setContentView, when the window has given the view its layout params; the
        // width is set to 80% of the screen width.
        val layoutParams = layoutView.layoutParams
        layoutParams.width = (BaseApplication.WIDTH * 0.8).toInt()
        // A failure to show, such as a context whose window is gone, is swallowed.
        try {
            dialog.show()
        } catch (e: Exception) {


        }
    }

    /**
     * Logs the click and opens the chance detail page. The URL is built on Config.HOST and appends
     * the chance id and a fixed flag.
     */
    private fun goAndrobChance(chanceId: String) {

        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))


        val bundle = Bundle()
        bundle.putString("url", "https://jdybossqw." + Config.HOST + "/chance-lky/chance_detail?id=" + chanceId + "&supei=1")
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)


    }

    /**
     * Logs the click and opens Config.DEMAND_DETAIL with the task id appended, through the "web"
     * bundle.
     */
    fun goAndrobDemand(sourceTaskId: String) {


        ZbjClickManager.getInstance().insertNormalLog(ClickElement("demandDetail", null))


        val bundle = Bundle()
        bundle.putString("url", Config.DEMAND_DETAIL + sourceTaskId)
        ZbjContainer.getInstance().goBundle(mContext, "web", bundle)


    }

    /**
     * Page holder for the banner carousel. ConvenientBanner calls createView once per page view,
     * then UpdateUI with each card.
     */
    class AdHolderView : Holder<SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem> {
        private var imageView: QMUIRadiusImageView2? = null

        /**
         * Keeps the inflated image view for UpdateUI and rounds its corners to 4dp.
         */
        override fun createView(context: Context): View {
            val view = LayoutInflater.from(context).inflate(R.layout.item_recommend_card_banner_item, null, false)
            imageView = view.findViewById(R.id.qmui_riv)
            val corner = ZbjConvertUtils.dip2px(context, 4f)
            imageView!!.setRadius(corner)
            return view
        }

        override fun UpdateUI(
            context: Context,
            position: Int,
            data: SearchServicesNewResponse.InnerDataBean.DisplayDataInfoItem?
        ) {
            if(null != data){
                GlideUtils.showImage(imageView, data.img)
                // appUrl is preferred over h5Url. The chosen URL is logged on tap and opened
                // through the "web" bundle; a null card leaves the page unchanged.
                var jumpUrl = if(data.appUrl.isNullOrEmpty()) data.h5Url else data.appUrl
                imageView!!.setOnClickListener {
                    ZbjClickManager.getInstance()
                        .insertNormalLog(ClickElement("circleBanner", jumpUrl))
                    var bundle = Bundle().apply {
                        putString("url", jumpUrl)
                    }
                    ZbjContainer.getInstance().goBundle(
                        context,
                        "web",
                        bundle
                    )
                }

            }
        }

        companion object {
            var bannerWidth = 0
            var bannerHeight = 0
        }
    }

}
