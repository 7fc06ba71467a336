/*
 * Shows the standard-service tab: inflateBasicData fills the title, price, sales and ranking tag
 * from a ServiceStData response, iniServiceFileList builds the cover banner, and updateView,
 * festivalBean and inflateFestivalBean drive the promotion strip and the SecureShopView block for
 * the selected version. The fragment registers with EventBus in onCreateView and unregisters in
 * onDestroyView. In between, a String event can open a web page and a ServiceVersions event
 * switches the selected version. One AliListPlayer, created in initView and released on view
 * destruction, is shared by every banner page holder, and each holder hands it the Surface of its
 * own TextureView. Setters such as setLeaderboard and setisBaseMode store state that is read
 * later, so setLeaderboard must run before inflateBasicData for its data to be used, and every
 * view-touching method goes through requireView(), which needs a created view.
 */
package com.alvatia.bundle_server_new.ui.fragment

import android.content.Context
import android.graphics.Paint
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.aliyun.player.AliListPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.brand_shop.RankingDetailActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_search.model.FServiceVO
import com.alvatia.bundle_search.util.TextViewImageUtil
import com.alvatia.bundle_server_new.model.ServiceStandardResponse
import com.alvatia.bundle_server_new.ui.ServiceStandardDetailInfoView
import com.alvatia.bundle_server_new.view.SecureShopView
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.BasicModeDialogUtil
import com.alvatia.utils.PriceStringUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.ServiceBottomButtonView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * The override methods (inflateBasicData, showLoading, cancelLoading, showToast) are the
 * ServiceStandardTabView entry points; the remaining public methods are called by the host or
 * arrive as EventBus events.
 */
class ServiceTabStandardFragment : Fragment(), ServiceStandardTabView {
    /**
     * Basics of the latest response, set by inflateBasicData and read later by festivalBean and
     * the ServiceVersions event for serviceType and serviceId; null until the first inflate.
     */
    var serviceIndexData: ServiceStandardResponse.ServiceBasics? = null
    /**
     * Assigned from outside; only the text of textView2 is changed here, and the safe calls skip
     * that update while it is unassigned.
     */
    var service_bottom_btview: ServiceBottomButtonView? = null
    /**
     * showToast forwards to this view, so toasts are dropped while it is null.
     */
    var infoView: ServiceStandardDetailInfoView? = null
    private var currentEnsureType: Int? = null
    private var isPreview = false //是否时预览
    private var shopId: String? = null
    private var isBasicMode = false //是否是基本模式
    /**
     * When set with a non-empty leaderboardName, inflateBasicData converts it into a
     * ServiceRankInfoVo that replaces the ranking info of the response.
     */
    private var leaderboard: FServiceVO.Leaderboard? = null
    private var guaranteeAmount : String?=null
    /**
     * Only overwritten by a non-empty value, so an image from an earlier response survives a later
     * response that has none. When present and serviceType is 2, the secure block shows this image
     * instead of calling fetchData.
     */
    private var cloudServiceEnsImg : String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater!!.inflate(R.layout.fragment_service_tab_standard, container, false)
        // Both subscriber methods call requireView(), so registration is tied to the view's
        // lifetime and undone in onDestroyView.
        EventBus.getDefault().register(this)
        // The player must exist before any banner page is bound, because BannerHolderView only
        // reaches it through safe calls and would otherwise skip playback silently.
        initView(view)
        return view
    }


    /**
     * Views are detached and emptied before the shared player is released, and unregistering
     * afterwards stops later events from reaching the view lookups in the subscribers.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        unbindDrawables(view)
        mAliListPlayer?.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Walks the tree depth first. Each call clears the background callback of the fragment root,
     * recurses into every child of a ViewGroup, then empties that group. AdapterView is skipped
     * because its removeAllViews throws UnsupportedOperationException.
     */
    private fun unbindDrawables(view: View?) {
        if (this.requireView().background != null) {
            this.requireView().background.callback = null
        }
        if (view is ViewGroup && view !is AdapterView<*>) {
            val viewGroup = view as ViewGroup?

            viewGroup?.let {
                // Children are unbound before removeAllViews, so each subtree is walked while it
                // is still attached to its parent.
                for (i in 0 until viewGroup!!.childCount) {
                    unbindDrawables(viewGroup.getChildAt(i))
                }
                viewGroup.removeAllViews()
            }

        }
    }

    /**
     * Only configures the shared list player: aspect-fill scaling, looping and muted output, with
     * autoplay off, so a video page starts only when its play icon is tapped.
     */
    private fun initView(mRootView: View?) {
        // requireActivity() throws IllegalStateException when the fragment is not attached, which
        // holds while onCreateView runs.
        mAliListPlayer = AliPlayerFactory.createAliListPlayer(requireActivity() as Context)
        mAliListPlayer?.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
        mAliListPlayer?.setLoop(true)
        mAliListPlayer?.setMute(true)
        mAliListPlayer?.setAutoPlay(false) //设置自动播放
    }

    /**
     * The layout is chosen by serviceBasics.isStandard. Value 2 shows the plain price row and
     * sales in tv_sale. Any other value shows the version price block, sales in tv_sale_count and
     * the ranking tag. The banner and title are filled in both branches, but only when
     * serviceBasics is non-null.
     */
    override fun inflateBasicData(response: ServiceStandardResponse.ServiceStData, mShopId:String?) {
        serviceIndexData = response?.serviceBasics
        if (!response?.cloudServiceEnsImg.isNullOrEmpty()){
            cloudServiceEnsImg = response?.cloudServiceEnsImg
        }
        // Kept for the fetchData calls made later by festivalBean and the ServiceVersions event.
        shopId = mShopId
        if (response.serviceBasics?.isStandard == 2) {
            if (serviceIndexData != null) {
                //封面
                iniServiceFileList(response.serviceImgs,response.serviceImgsVideoNum)
                TextViewImageUtil().setDrawableListText(
                    context,
                    requireView().findViewById<TextView>(R.id.service_title),
                    serviceIndexData!!.title,
                    serviceIndexData!!.servicePreLabels
                )
            }
            val rlNormalPrice = requireView().findViewById<RelativeLayout>(R.id.rlNormalPrice)
            rlNormalPrice?.visibility = View.VISIBLE
            // Only the lower bound of a range string is shown. For example "99-199" splits into
            // ["99","199"] and displays "99元", while a string without '-' is shown whole. A null
            // amountRange gives null here.
            val amountRange = response.serviceBasics?.amountRange?.split("-")?.get(0)
            // A lower bound that parses to 0.0 shows a fixed text label instead of a number with a
            // unit.
            if (ZbjStringUtils.parseDouble(amountRange) == 0.0) {
                requireView().findViewById<TextView>(R.id.tvNormalPrice)?.text = "免费"
            } else {
                requireView().findViewById<TextView>(R.id.tvNormalPrice)?.text = amountRange+ "元"
            }
            // halfSaleCount is concatenated as is, so a null count is displayed as the text
            // "null".
            requireView().findViewById<TextView>(R.id.tv_sale).text = "销量 " + serviceIndexData!!.halfSaleCount
        } else {
            // The version price block appears only for deliveryMethod 2 with at least one tag, and
            // only the first tag is used; otherwise rlPrice keeps its layout default.
            if (response?.serviceTagVO?.isNotEmpty() == true && response.serviceTagVO!!.size > 0 && response.serviceBasics?.deliveryMethod == 2){
                requireView().findViewById<RelativeLayout>(R.id.rlPrice)?.visibility = View.VISIBLE
                val serviceVersions = response.serviceTagVO!![0]
                requireView().findViewById<TextView>(R.id.tvPromotionPrice)?.visibility = View.VISIBLE
                // A positive activity amount becomes the large price, with the original amount
                // struck through beside it. For example actAmount "80", originalAmount "100" and
                // unit "hour" give a promotion price built from 80, the unit text "/hour", and
                // tvPrice holding the formatted 100 followed by "/hour". toFloat throws
                // NumberFormatException on a non-numeric string, and nothing here catches it.
                if (serviceVersions.actAmount!=null && serviceVersions.actAmount!!.toFloat() > 0) {
                    requireView().findViewById<TextView>(R.id.tvPromotionPrice)?.text = PriceStringUtils.changTVSize(PriceStringUtils.getResultString(serviceVersions.actAmount), 20, 12)
                    if (!serviceVersions.unit.isNullOrEmpty()){
                        requireView().findViewById<TextView>(R.id.tvPromotionUnit)?.text = "/"+serviceVersions.unit
                        requireView().findViewById<TextView>(R.id.tvPrice)?.text = "原价 ￥"+PriceStringUtils.getResultString(serviceVersions.originalAmount)+"/"+serviceVersions.unit
                    }else {
                        requireView().findViewById<TextView>(R.id.tvPromotionUnit)?.text = ""
                        requireView().findViewById<TextView>(R.id.tvPrice)?.text = "原价 ￥"+PriceStringUtils.getResultString(serviceVersions.originalAmount)
                    }
                    requireView().findViewById<TextView>(R.id.tvPrice)?.visibility = View.VISIBLE
                    // Strike-through is added to the existing paint flags.
                    requireView().findViewById<TextView>(R.id.tvPrice)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
                } else {
                    // Without a positive activity amount the struck-through line is hidden and the
                    // original amount, if any, becomes the main price. A null or empty original
                    // amount hides both the price view and the view next to it.
                    requireView().findViewById<TextView>(R.id.tvPrice)?.visibility = View.GONE
                    if (serviceVersions.originalAmount==null || "" == serviceVersions.originalAmount) {
                        requireView().findViewById<TextView>(R.id.tvPromotionPrice)?.visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvPromotionPriceTy)?.visibility = View.GONE
                    } else {
                        requireView().findViewById<TextView>(R.id.tvPromotionPrice)?.text = PriceStringUtils.changTVSize(PriceStringUtils.getResultString(serviceVersions.originalAmount), 20, 12)
                        if (!serviceVersions.unit.isNullOrEmpty()){
                            requireView().findViewById<TextView>(R.id.tvPromotionUnit)?.text = "/"+serviceVersions.unit
                        }else {
                            requireView().findViewById<TextView>(R.id.tvPromotionUnit)?.text = ""
                        }
                        requireView().findViewById<TextView>(R.id.tvPromotionPrice)?.visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvPromotionPriceTy)?.visibility = View.VISIBLE
                    }
                }
            }
            // Without basics, the else branch at the end hides both ranking tags, the divider and
            // the rank-and-price row.
            if (serviceIndexData != null) {
                //封面
                iniServiceFileList(response.serviceImgs,response.serviceImgsVideoNum)
                TextViewImageUtil().setDrawableListText(
                    context,
                    requireView().findViewById<TextView>(R.id.service_title),
                    serviceIndexData!!.title,
                    serviceIndexData!!.servicePreLabels
                )
                requireView().findViewById<TextView>(R.id.tv_sale_count).text = "销量 " + serviceIndexData!!.halfSaleCount
                // The leaderboard is copied field by field: ranking and rankingType go through
                // toInt(), and heatIndex is rebuilt as a new HeatIndex. The result is written into
                // the response, so the check below sees it in place of the server's own ranking
                // info.
                if (leaderboard != null && !TextUtils.isEmpty(leaderboard?.leaderboardName)) {
                    val serviceRankInfoVo = ServiceStandardResponse.ServiceRankInfoVo()
                    serviceRankInfoVo.categoryId = leaderboard?.categoryId
                    serviceRankInfoVo.leaderboardName = leaderboard?.leaderboardName
                    serviceRankInfoVo.ranking = leaderboard?.ranking?.toInt()
                    serviceRankInfoVo.rankingType = leaderboard?.rankingType?.toInt()
                    val heatIndex = ServiceStandardResponse.HeatIndex()
                    heatIndex.format  = leaderboard?.heatIndex?.format
                    heatIndex.origin  = leaderboard?.heatIndex?.origin
                    serviceRankInfoVo.heatIndex = heatIndex
                    response!!.serviceRankInfoVo = serviceRankInfoVo
                }
                // deliveryMethod 2 uses the compact rlTag1 row. Other values use rlTag with an
                // icon pair chosen by rankingType: only types 1 and 7 set images, and any other
                // type keeps whatever backgrounds the views already have.
                if (response!!.serviceRankInfoVo != null && !TextUtils.isEmpty(response!!.serviceRankInfoVo!!.leaderboardName)) {
                    if (response.serviceBasics?.deliveryMethod == 2) {
                        requireView().findViewById<RelativeLayout>(R.id.rlTag1).visibility = View.VISIBLE
                        requireView().findViewById<RelativeLayout>(R.id.rlTag).visibility = View.GONE
                        requireView().findViewById<View>(R.id.v_rlv).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvTagContent1).text = response.serviceRankInfoVo!!.leaderboardName
                        requireView().findViewById<RelativeLayout>(R.id.rlTag1).setOnClickListener {
                            // In basic mode a dialog replaces navigation. Otherwise agreement type
                            // 0 goes to exitVistor and stops, and navigation needs a non-null
                            // rankingType. The category id is concatenated into a string, so a
                            // null id is passed as the text "null".
                            if (!isBasicMode) {
                                if (Settings.guideSetting.getAgreementType() == 0) {
                                    ZbjCommonUtils.exitVistor(requireActivity()!!)
                                    return@setOnClickListener
                                }
                                if (response.serviceRankInfoVo != null && response.serviceRankInfoVo!!.rankingType != null) {
                                    val rankingType =
                                        response.serviceRankInfoVo!!.rankingType!!.toInt()
                                    // The ranking page is started from the container's top
                                    // activity rather than from this fragment's host.
                                    RankingDetailActivity.start(
                                        ZbjContainer.getInstance().topActivity, rankingType,
                                        "" + response!!.serviceRankInfoVo!!.categoryId
                                    )
                                }
                            } else {
                                val util = BasicModeDialogUtil()
                                util.showDialog(requireContext()!!)
                            }
                        }
                    } else {
                        requireView().findViewById<RelativeLayout>(R.id.rlTag1).visibility = View.GONE
                        requireView().findViewById<RelativeLayout>(R.id.rlTag).visibility = View.VISIBLE
                        requireView().findViewById<View>(R.id.v_rlv).visibility = View.VISIBLE
                        // Type 1 and type 7 pick different flag and title images for the same two
                        // ImageViews.
                        val isRankingOne = response!!.serviceRankInfoVo?.rankingType == 1
                        if (isRankingOne) {
                            requireView().findViewById<ImageView>(R.id.ivTagLogo).setBackgroundResource(R.drawable.shop_bangdan_flage)
                            requireView().findViewById<ImageView>(R.id.iv_bangdan_icon).setBackgroundResource(R.drawable.font_pingpai_bangdan_big)
                        } else {
                            if (response!!.serviceRankInfoVo?.rankingType == 7) {
                                requireView().findViewById<ImageView>(R.id.ivTagLogo).setBackgroundResource(R.drawable.bangdan)
                                requireView().findViewById<ImageView>(R.id.iv_bangdan_icon).setBackgroundResource(R.drawable.font_hot_bangdan_big)
                            }
                        }
                        requireView().findViewById<TextView>(R.id.tvTagContent).text = response.serviceRankInfoVo!!.leaderboardName
                        // Same click rules as the rlTag1 listener; isBasicMode is read at click
                        // time, so a later setisBaseMode call still applies.
                        requireView().findViewById<RelativeLayout>(R.id.rlTag).setOnClickListener {
                            if (!isBasicMode) {
                                if (Settings.guideSetting.getAgreementType() == 0) {
                                    ZbjCommonUtils.exitVistor(requireActivity()!!)
                                    return@setOnClickListener
                                }
                                if (response.serviceRankInfoVo != null && response.serviceRankInfoVo!!.rankingType != null) {
                                    val rankingType =
                                        response.serviceRankInfoVo!!.rankingType!!.toInt()
                                    RankingDetailActivity.start(
                                        ZbjContainer.getInstance().topActivity, rankingType,
                                        "" + response.serviceRankInfoVo!!.categoryId
                                    )
                                }
                            } else {
                                val util = BasicModeDialogUtil()
                                util.showDialog(requireContext()!!)
                            }
                        }
                    }
                }
                // The divider and the rank-and-price row show only when sales are positive and a
                // named ranking exists, and a null halfSaleCount counts as 0. This runs after the
                // tag branch above, so it decides the final visibility of v_rlv.
                if ((serviceIndexData!!.halfSaleCount ?: 0) > 0 && response!!.serviceRankInfoVo != null && !TextUtils.isEmpty(response.serviceRankInfoVo!!.leaderboardName
                    )
                ) {
                    requireView().findViewById<View>(R.id.v_rlv).visibility = View.VISIBLE
                    requireView().findViewById<RelativeLayout>(R.id.ll_rank_price).visibility = View.VISIBLE
                } else {
                    requireView().findViewById<View>(R.id.v_rlv).visibility = View.GONE
                    requireView().findViewById<RelativeLayout>(R.id.ll_rank_price).visibility = View.GONE
                }
            } else {
                // With no basics, every ranking-related view is hidden, so a response without
                // basics clears tags left over from an earlier response.
                requireView().findViewById<RelativeLayout>(R.id.rlTag1).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.rlTag).visibility = View.GONE
                requireView().findViewById<View>(R.id.v_rlv).visibility = View.GONE
                requireView().findViewById<RelativeLayout>(R.id.ll_rank_price).visibility = View.GONE
            }

        }
    }


    /**
     * Index of the selected version. It starts at 0 and is changed by updateView, setCurrentItem
     * and the ServiceVersions event.
     */
    var currentPosition: Int? = 0

    /**
     * 更新服务价格详情
     * @param serviceVersions
     * @param standardVersion
     */
    fun updateView(
        serviceVersions: List<ServiceStandardResponse.ServiceVersions?>?,
        standardVersion: Int
    ) {
        // Scans the whole list and keeps the last index whose verType equals standardVersion. For
        // example, verTypes [1,2,2] with standardVersion 2 give index 2. If nothing matches, the
        // previous currentPosition stays, and a null or empty list does nothing.
        val length = serviceVersions?.size ?: 0
        if (length > 0) {
            for (i in 0 until length) {
                val bean = serviceVersions?.get(i)
                val typeVersion = bean?.verType
                if (typeVersion != null && standardVersion == typeVersion.toInt()) {
                    currentPosition = i
                }
            }

            // currentPosition!! throws if setCurrentItem stored null and nothing matched, and get
            // throws if an index kept from a longer earlier list is beyond this list's size.
            val bean = serviceVersions?.get(currentPosition!!)
            festivalBean(bean)
        }
    }

    /**
     * Receives every String posted on the default EventBus, on the posting thread. Only
     * "autotrophyclicked" is handled: it logs a click and opens the web bundle with the URL cached
     * under "selfUrl". Other strings are ignored.
     */
    @Subscribe
    fun onEvent(str: String) {
        when (str) {
            "autotrophyclicked" -> {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("autotrophy_clicked", null))
                ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                    putString("url", ZbjDataCache.getInstance().getStringData("selfUrl"))
                })
            }
            else -> Unit
        }

    }

    /**
     * EventBus
     */
    @Subscribe
    fun onEvent(item: ServiceStandardResponse.ServiceVersions) {
        // Handles a version selection: it stores the event's position, which throws if that
        // position is null, and writes the activity price and its raw value. festivalBean then
        // runs and may overwrite the same text. The button label depends on whether standCustMode
        // is set, and the secure block is set up again, so on the fetch path fetchData is called
        // twice for one event.
        currentPosition = item.currentPosition!!
        requireView().findViewById<TextView>(R.id.festival_price).text =
            "¥" + PriceStringUtils.getResultString(item.actAmount)
        // The tag keeps the unformatted amount alongside the formatted text.
        requireView().findViewById<TextView>(R.id.festival_price).tag = item.actAmount
        festivalBean(item)
        if (item.standCustMode!=null) {
            service_bottom_btview?.textView2?.text = "定制服务"
        } else {
            service_bottom_btview?.textView2?.text = "立即购买"
        }
        // The cloud image replaces the fetched secure data only for serviceType 2 with a non-empty
        // image; vShopSecure is hidden on that path.
        if (serviceIndexData?.serviceType == 2 && !cloudServiceEnsImg.isNullOrEmpty()){
            requireView().findViewById<View>(R.id.vShopSecure).setVisibility(View.GONE)
            requireView().findViewById<SecureShopView>(R.id.viewSecure).initCloudServiceEnsImg(cloudServiceEnsImg)
        }else {
            requireView().findViewById<SecureShopView>(R.id.viewSecure).isStandardView = true
            requireView().findViewById<SecureShopView>(R.id.viewSecure).fetchData(serviceIndexData?.serviceId, shopId, 113 , item)
        }

    }


    /**
     * First sets up the secure-shop block for the version, then the promotion strip, which is
     * hidden when bean or its promotionPrice is null. The title prefers the official label and
     * falls back to the plain label; when both are empty it keeps its previous text.
     */
    fun festivalBean(bean: ServiceStandardResponse.ServiceVersions?) {
        if (bean != null) {
            if (serviceIndexData?.serviceType == 2 && !cloudServiceEnsImg.isNullOrEmpty()){
                requireView().findViewById<View>(R.id.vShopSecure).setVisibility(View.GONE)
                requireView().findViewById<SecureShopView>(R.id.viewSecure).initCloudServiceEnsImg(cloudServiceEnsImg)
            }else {
                requireView().findViewById<SecureShopView>(R.id.viewSecure).isStandardView = true
                requireView().findViewById<SecureShopView>(R.id.viewSecure).fetchData(serviceIndexData?.serviceId, shopId, 113 , bean)
            }
            if (bean.promotionPrice == null) {
                requireView().findViewById<RelativeLayout>(R.id.festival_logo_bottom).visibility = View.GONE
            } else {
                requireView().findViewById<RelativeLayout>(R.id.festival_logo_bottom).visibility = View.VISIBLE
                if (!TextUtils.isEmpty(bean.jdyactOfficialLabel)) {
                    requireView().findViewById<TextView>(R.id.tv_festival_title).text =
                        bean.jdyactOfficialLabel
                } else {
                    if (!TextUtils.isEmpty(bean.jdyactLabel)) {
                        requireView().findViewById<TextView>(R.id.tv_festival_title).text =
                            bean.jdyactLabel
                    }
                }
                // A null or non-positive actAmount leaves festival_price and its tag as they were,
                // possibly showing the previous version's price.
                if (bean.actAmount!=null && bean.actAmount!!.toFloat() > 0) {
                    requireView().findViewById<TextView>(R.id.festival_price).text =
                        "¥" + PriceStringUtils.getResultString(bean.actAmount)
                    requireView().findViewById<TextView>(R.id.festival_price).tag =
                        bean.actAmount
                }
                try {
                    // endTime is read as epoch milliseconds and turned into whole seconds
                    // remaining. For example, endTime equal to now plus 90,000 ms gives 90 seconds
                    // for newFormatSeconds. A non-numeric endTime throws NumberFormatException,
                    // which the catch below logs, leaving tv_endtime unchanged.
                    if (!TextUtils.isEmpty(bean.endTime)) {
                        var yetTime =
                            (bean.endTime!!.toLong() - System.currentTimeMillis()) / 1000
                        if (!TextUtils.isEmpty(bean.endTime) && yetTime > 0) {
                            requireView().findViewById<TextView>(R.id.tv_endtime).text =
                                """剩余时间 ${DateTimeUtil
                                    .newFormatSeconds(yetTime)}""".trimIndent()
                        } else {
                            requireView().findViewById<TextView>(R.id.tv_endtime).visibility =
                                View.GONE
                        }
                    } else {
                        requireView().findViewById<TextView>(R.id.tv_endtime).visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else requireView().findViewById<RelativeLayout>(R.id.festival_logo_bottom).visibility = View.GONE
    }

    // set current position
    fun setCurrentItem(position: Int?) {
        // A null position makes the next updateView with a non-empty list throw at
        // currentPosition!! unless a matching verType is found first.
        currentPosition = position
    }



    /**
     * 节日版本 价格信息处理
     *
     * @param actResponse
     */
    fun inflateFestivalBean(actResponse: ServiceStandardResponse.ServiceAct?) {
        // The strip is hidden unless the first entry of actPriceList has a non-empty
        // promotionPrice. Only that first entry is ever used, and the other entries are ignored.
        if (actResponse == null || actResponse.actPriceList == null || actResponse.actPriceList!!.size <= 0 || actResponse.actPriceList!![0].promotionPrice == null || actResponse.actPriceList!![0].promotionPrice?.isNotEmpty() == false) {
            requireView().findViewById<RelativeLayout>(R.id.festival_logo_bottom).visibility = View.GONE
            return
        }
        requireView().findViewById<RelativeLayout>(R.id.festival_logo_bottom).visibility = View.VISIBLE
        if (!TextUtils.isEmpty(actResponse.jdyactOfficialLabel)) {
            requireView().findViewById<TextView>(R.id.tv_festival_title).text =
                actResponse.jdyactOfficialLabel
        } else {
            if (!TextUtils.isEmpty(actResponse.jdyactLabel)) {
                requireView().findViewById<TextView>(R.id.tv_festival_title).text =
                    actResponse.jdyactLabel
            }
        }
        // The guard above ensures promotionPrice is non-null and non-empty, so its text is
        // non-empty and this branch runs whenever execution gets here.
        val promotionPrice = actResponse.actPriceList!![0].promotionPrice.toString()
        if (!TextUtils.isEmpty(promotionPrice)) {
            requireView().findViewById<TextView>(R.id.festival_price).text =
                "¥" + PriceStringUtils.getResultString(actResponse.actPriceList!![0].promotionPrice)
            requireView().findViewById<TextView>(R.id.festival_price).tag =
                actResponse.actPriceList!![0].promotionPrice
        }
        // Same countdown rule as festivalBean: milliseconds until endTime are divided by 1000,
        // non-positive results hide the view, and a parse failure is logged.
        try {
            if (!TextUtils.isEmpty(actResponse.endTime)) {
                var yetTime =
                    (actResponse.endTime!!.toLong() - System.currentTimeMillis()) / 1000
                if (!TextUtils.isEmpty(actResponse.endTime) && yetTime > 0) {
                    requireView().findViewById<TextView>(R.id.tv_endtime).text =
                        """剩余时间 ${DateTimeUtil
                            .newFormatSeconds(yetTime)}""".trimIndent()
                } else {
                    requireView().findViewById<TextView>(R.id.tv_endtime).visibility = View.GONE
                }
            } else {
                requireView().findViewById<TextView>(R.id.tv_endtime).visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showLoading() {
        // Skipped when detached or finishing. Otherwise the host is cast to BaseActivity, so a
        // host of another type throws ClassCastException.
        if (activity == null || requireActivity().isFinishing) return
        (activity as BaseActivity?)!!.showLoading()
    }

    override fun cancelLoading() {
        // Same guard and cast as showLoading, but hides the host's loading indicator.
        if (activity == null || requireActivity().isFinishing) return
        (activity as BaseActivity?)!!.hideLoading()
    }

    /**
     * Returns the y of service_pj relative to its parent, as View.getY gives top plus
     * translationY. The result is 0 when the view or id is missing, and the catch turns
     * requireView's IllegalStateException into 0.
     */
    fun getEvaluateY() = try {
        //获取控件大概在界面的y轴位置
        requireView()?.findViewById<View>(com.telnoren.parttime.R.id.service_pj)?.y?.toInt()?:0
    }catch (e:Exception){
        e.printStackTrace()
        0
    }

    /**
     * One player serves the whole banner. Each BannerHolderView points it at its own surface and
     * data source, so the page that last called setDataSource or supplied a surface decides what
     * plays and where.
     */
    var mAliListPlayer: AliListPlayer? = null
    /**
     * The surface currently given to the player. A holder detaches the player on destroy only if
     * its own surface is this one, so destroying a page that is off screen leaves the visible
     * surface attached.
     */
    private var mCurrentSurface: Surface? = null
    /**
     * 设置banner数据
     * @param list
     */
    fun iniServiceFileList(
        list: List<ServiceStandardResponse.ServiceImgs>?,
        serviceImgsVideoNum: Int?
    ) {
        // Returns early when detached or when the list is null. hasVideo becomes true if any item
        // has fileType 4, which later disables auto-turning and the page dots.
        if (activity == null) return
        if (list == null) return
        var hasVideo = false
        if (list.isNotEmpty()) {
            for (imgs in list) {
                if (imgs != null) {
                    if (imgs.fileType == 4) {
                        hasVideo = true
                    }
                }
            }
        }
        // serviceImgsVideoNum!! throws on null. Pages with an index below this count form the
        // video section: a count of 2 with 5 items makes pages 0 and 1 video, and the picture
        // button jumps to page 2.
        if (serviceImgsVideoNum!! > 0){
            requireView().findViewById<QMUIRoundRelativeLayout>(R.id.rlVideoPicture).visibility = View.VISIBLE
        }else {
            requireView().findViewById<QMUIRoundRelativeLayout>(R.id.rlVideoPicture).visibility = View.GONE
        }
        val totalSize = list.size
        // btnVideo1 jumps back to page 0 and swaps which button pair is visible; onPageSelected
        // also sets the pairs when the page changes.
        requireView().findViewById<QMUIRoundButton>(R.id.btnVideo1).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner_video","视频"))
            requireView().findViewById<QMUIRoundButton>(R.id.btnVideo).visibility = View.VISIBLE
            requireView().findViewById<QMUIRoundButton>(R.id.btnPicture).visibility = View.VISIBLE
            requireView().findViewById<QMUIRoundButton>(R.id.btnVideo1).visibility = View.GONE
            requireView().findViewById<QMUIRoundButton>(R.id.btnPicture1).visibility = View.GONE
            requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner)
                .setcurrentitem(0)
        }
        requireView().findViewById<QMUIRoundButton>(R.id.btnPicture).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner_image","图片"))
            requireView().findViewById<QMUIRoundButton>(R.id.btnVideo).visibility = View.GONE
            requireView().findViewById<QMUIRoundButton>(R.id.btnPicture).visibility = View.GONE
            requireView().findViewById<QMUIRoundButton>(R.id.btnVideo1).visibility = View.VISIBLE
            requireView().findViewById<QMUIRoundButton>(R.id.btnPicture1).visibility = View.VISIBLE
            requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner)
                .setcurrentitem(serviceImgsVideoNum)
        }
        // The counter starts at the first page, for example "1/5" for five items, before any page
        // change is reported.
        requireView().findViewById<QMUIRoundButton>(R.id.btnNumber).text = "1/$totalSize"
        //设置图片集合
        val creator = CBViewHolderCreator { BannerHolderView() }
        requireView().findViewById<ConvenientBanner<ServiceStandardResponse.ServiceImgs>>(R.id.service_banner)!!.setPages(creator, list)
        // Banner height is three fifths of BaseApplication.WIDTH in integer arithmetic; for
        // example, 1080 gives 648.
        requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner).layoutParams.height =
            BaseApplication.WIDTH * 3 / 5
        //设置图片点击与切换
        requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner)
            .setOnItemClickListener { position ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("service_pic", null))
                // The clicked position is passed through unchanged, so previewImages must build
                // its path list in the same order as list.
                previewImages(requireContext(),position,list)
            }
        requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner)
            .setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Updates the 1-based counter, so page index 2 of 5 shows "3/5". It shows the
                // btnVideo/btnPicture pair inside the video section and the btnVideo1/btnPicture1
                // pair after it.
                override fun onPageSelected(position: Int) {
                    if (requireView().findViewById<QMUIRoundButton>(R.id.btnNumber) == null) {
                        return
                    }
                    requireView().findViewById<QMUIRoundButton>(R.id.btnNumber)
                        .text = "${position + 1}/$totalSize"
                    if (position < serviceImgsVideoNum) {
                        requireView().findViewById<QMUIRoundButton>(R.id.btnVideo)
                            .visibility = View.VISIBLE
                        requireView().findViewById<QMUIRoundButton>(R.id.btnPicture)
                            .visibility = View.VISIBLE
                        requireView().findViewById<QMUIRoundButton>(R.id.btnVideo1)
                            .visibility = View.GONE
                        requireView().findViewById<QMUIRoundButton>(R.id.btnPicture1)
                            .visibility = View.GONE
                    }else{
                        requireView().findViewById<QMUIRoundButton>(R.id.btnVideo)
                            .visibility = View.GONE
                        requireView().findViewById<QMUIRoundButton>(R.id.btnPicture)
                            .visibility = View.GONE
                        requireView().findViewById<QMUIRoundButton>(R.id.btnVideo1)
                            .visibility = View.VISIBLE
                        requireView().findViewById<QMUIRoundButton>(R.id.btnPicture1)
                            .visibility = View.VISIBLE
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

        //设置自定义翻页时间
        if (!hasVideo && list.size > 1) {
            // Dots, looping and turning every 5000 ms are enabled only for more than one item with
            // no fileType 4 item; otherwise all three are turned off and any running turning is
            // stopped.
            requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner).setPointViewVisible(
                true
            )
            requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner).isCanLoop = true
            requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner).startTurning(5000)
        } else {
            requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner).setPointViewVisible(
                false
            )
            requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner).isCanLoop = false
            requireView().findViewById<ConvenientBanner<*>>(R.id.service_banner).stopTurning()
        }

    }


    /**
     * 设置banner
     */
    inner class BannerHolderView : Holder<ServiceStandardResponse.ServiceImgs> {

        /**
         * Each page holder keeps its own views and Surface, and the surface listener links its
         * TextureView to the shared player.
         */
        private var ivBg: ImageView? = null
        private var iv_play: ImageView? = null
        private var videoView : TextureView ? = null
        private var mSurface: Surface? = null

        override fun createView(context: Context): View {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_service_banner, null)
            ivBg = view.findViewById(com.telnoren.parttime.R.id.iv_banner_bg)
            iv_play = view.findViewById(R.id.iv_play)
            videoView = view.findViewById<TextureView>(R.id.pv_video)
            videoView!!.surfaceTextureListener = object : TextureView.SurfaceTextureListener{
                override fun onSurfaceTextureAvailable(
                    surfaceTexture: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    // Any earlier surface of this holder is released before a new one wraps the
                    // texture. The new surface becomes mCurrentSurface, and the player is redrawn
                    // onto it.
                    mSurface?.release()
                    val surface = Surface(surfaceTexture)
                    mSurface = surface
                    mCurrentSurface = surface
                    mAliListPlayer?.let {
                        it.setSurface(surface)
                        it.redraw()
                    }
                }

                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    width: Int,
                    height: Int
                ) {
                    // Only a redraw is needed here, because the same surface stays attached to the
                    // player.
                    mAliListPlayer?.redraw()
                }

                // The player is detached only if this holder's surface is the one it uses.
                // Returning true lets TextureView release the SurfaceTexture itself.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    mSurface?.let {
                        if (it == mCurrentSurface) {
                            mAliListPlayer?.setSurface(null)
                            mCurrentSurface = null
                        }
                        it.release()
                    }
                    mSurface = null
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            }
            return view
        }

        /**
         * fileType 4 loads the cover from pic with no placeholder, then gives the player a
         * UrlSource that uses imgUrl as uri and pic as cover, and prepares it. Type 3 shows pic
         * with a play icon that opens imgUrl in the web bundle. Any other type shows imgUrl as a
         * still image with no play icon.
         */
        override fun UpdateUI(context: Context, position: Int, data: ServiceStandardResponse.ServiceImgs?) {
            val myUrl = data?.imgUrl
            val prePicUrl = data?.pic
            val fileType = data?.fileType
            when (fileType) {
                4 -> {
                    ZbjImageCache.getInstance().downloadImageBySize(
                        ivBg as ImageView, prePicUrl,
                        BaseApplication.WIDTH, BaseApplication.WIDTH * 3 / 5, 0
                    )
                    val urlSource = UrlSource()
                    urlSource.uri = myUrl
                    urlSource.coverPath = prePicUrl
                    // Each bind of a type-4 page resets the shared player's source, so binding
                    // another video page replaces the one prepared before.
                    mAliListPlayer?.setDataSource(urlSource)
                    mAliListPlayer?.prepare()
                    iv_play?.visibility = View.VISIBLE
                    videoView?.visibility = View.VISIBLE
                }
                3 -> {
                    iv_play?.visibility = View.VISIBLE
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            ivBg as ImageView, prePicUrl, BaseApplication.WIDTH,
                            BaseApplication.WIDTH * 3 / 5, R.drawable.ic_service_holder
                        )
                }
                else -> {
                    iv_play?.visibility = View.GONE
                    ZbjImageCache.getInstance()
                        .downloadImageBySize(
                            ivBg as ImageView, myUrl, BaseApplication.WIDTH,
                            BaseApplication.WIDTH * 3 / 5, R.drawable.ic_service_holder
                        )
                }
            }
            videoView?.setOnClickListener {
                // Tapping the playing video pauses it and brings back only the play icon; the
                // cover hidden at start stays hidden.
                mAliListPlayer?.pause()
                iv_play?.visibility = View.VISIBLE
            }
            //跳转播放
            iv_play?.setOnClickListener {
                when (fileType) {
                    4 -> {
                        // Starting uses whatever source and surface the shared player holds at
                        // that moment, then hides the cover and the icon.
                        mAliListPlayer?.start()
                        ivBg?.visibility = View.GONE
                        iv_play?.visibility = View.GONE
                    }
                    else -> {
                        ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner_video","视频"))
                        val bundle = Bundle()
                        bundle.putString("url", myUrl)
                        ZbjContainer.getInstance().goBundle(context, "web", bundle)
                    }
                }
            }
        }

    }
    /**
     * 查看大图
     * @param context
     * @param pos
     * @param datas
     */
    private fun previewImages(
        context: Context,
        pos: Int,
        datas: List<ServiceStandardResponse.ServiceImgs>
    ) {
        // One path per item, in list order, so pos indexes it directly. Type 3 uses pic and every
        // other type uses imgUrl, so type 4 entries pass their video URL.
        val bigPics:ArrayList<String?> = ArrayList<String?>()
        for (i in datas.indices) {
            bigPics.add(if (datas[i]?.fileType==3) datas[i]?.pic else datas[i]?.imgUrl)
        }
        ZbjContainer.getInstance().goBundle(
            context, "dynamic_image_view",
            Bundle().apply {
                putInt(DynamicViewImageActivity.IMG_POSTION, pos)
                putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, bigPics)
            }
        )
    }

    override fun showToast(msg: String?) {
        // Toasts go through infoView only, and the message is dropped while it is unset.
        if (null != infoView) {
            infoView!!.showToast(msg)
        }
    }

    fun setisPreview(isPreview: Boolean) {
        this.isPreview = isPreview
    }

    fun setisBaseMode(isBasicMode: Boolean) {
        // Read by the ranking tag listeners at click time rather than when they are set.
        this.isBasicMode = isBasicMode
    }

    fun setLeaderboard(leaderboard: FServiceVO.Leaderboard?) {
        // Only read by inflateBasicData, so it must be set before that call to take effect.
        this.leaderboard = leaderboard
    }

    fun setEnsureType(currentEnsureType: Int?){
        // Needs the view: requireView() throws IllegalStateException before onCreateView or after
        // the view is destroyed.
        this.currentEnsureType = currentEnsureType
        //保障类型 4-智赢
        if (currentEnsureType == null || currentEnsureType != 4) {
            requireView().findViewById<RelativeLayout>(R.id.rlzhiyingContainer)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llHeadContainer)?.setBackgroundResource(R.drawable.bg_ffffff_8)
        } else {
            // The label's left margin is (WIDTH − dip2px(24)) × 0.32, truncated. For example,
            // WIDTH 1080 with dip2px returning 72 gives 322.56, so 322 px. The margin is written
            // into the existing LayoutParams object.
            requireView().findViewById<RelativeLayout>(R.id.rlzhiyingContainer)?.visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llHeadContainer)?.setBackgroundResource(R.drawable.bg_ffffff_8_topright_0)
            //免责条款的距离
            if (requireView().findViewById<TextView>(R.id.tvZhiyinLabel) != null) {
                (requireView().findViewById<TextView>(R.id.tvZhiyinLabel).layoutParams as RelativeLayout.LayoutParams).leftMargin =
                    ((BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                        context,
                        24f
                    )) * 0.32).toInt()
            }
        }
    }

}
