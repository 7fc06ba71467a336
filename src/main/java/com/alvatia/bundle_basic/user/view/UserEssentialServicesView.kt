/*
 * Builds a user-center section whose cards are chosen by a server config. bindView sends two
 * independent requests: one for the card config, and one for a stage response that is only cached.
 * When the config arrives, binDataInfo empties the inflated container and walks the entries in
 * order. For each enabled entry it adds a card view chosen by the entry's string type, passes some
 * types to the LoadListener instead, or builds an image carousel or an express banner ad. The
 * carousel, the ad and two of the cards are kept in fields so onDetachedFromWindow can stop and
 * destroy them and updateLogoutUI can refresh them.
 */
package com.alvatia.bundle_basic.user.view

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.android.hydra.doraemon.dp2px
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.af.ZbjTinaBasePreRequest
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.cache.ZbjDataCache
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.home_v3.FindV3Fragment
import com.alvatia.bundle_basic.industry.view.MoreImageView
import com.alvatia.bundle_basic.user.model.UserCenterConfigBRequest
import com.alvatia.bundle_basic.user.model.UserCenterConfigReponse
import com.alvatia.bundle_basic.user.model.UserCenterConfigRequest
import com.alvatia.bundle_basic.user.model.UserCenterStageReponse
import com.alvatia.bundle_basic.user.model.UserCenterStageRequest
import com.alvatia.config.ClickElement
import com.alvatia.config.DataCacheConfig
import com.alvatia.log.ZbjLog
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.RoundCornerImageView
import kotlinx.android.synthetic.main.layout_user_essential_service_root.view.*

class UserEssentialServicesView : LinearLayout{

    // Reassigned for every type "4" entry, so with several such entries only the last carousel is
    // reachable here, for example when stopping it on detach.
    private var banner: ConvenientBanner<UserCenterConfigReponse.UserCenterItem>? = null
    // Receives type "12" and "13" entries instead of a card being added here; while it is null
    // those entries produce nothing.
    var listener:LoadListener? = null
    // Set only when a type "24" entry is built, and read by updateLogoutUI; it stays null until
    // then.
    var user_plus_vip_view: UserPlusVipView? = null
    // Set only when a type "17" entry is built, and read by updateLogoutUI.
    var user_enterprise_view: UserEnterpriseView? = null
    var open = false

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    // Inflates with this view as the attached parent; the `root` container used by binDataInfo
    // comes from this layout through the synthetic view import.
    private fun initView(){
        LayoutInflater.from(context).inflate(R.layout.layout_user_essential_service_root,this)
    }

    // The two requests run independently and may finish in either order; getUserCenterState gets
    // its default no-op callback here, so its only effect is the cache write.
    fun bindView(){
        getUserCenterData()
        getUserCenterState()
    }

    private fun getUserCenterData() {
        // Version 2 selects the B request; both requests are parsed as UserCenterConfigReponse.
        val request: ZbjTinaBasePreRequest =
            if (BaseApplication.version == 2) UserCenterConfigBRequest()
            else UserCenterConfigRequest()
        Tina.build()
            .call(request)
            .callBack(object : TinaSingleCallBack<UserCenterConfigReponse> {
                override fun onSuccess(result: UserCenterConfigReponse) {
                    // Null data or an empty list leaves the cards already on screen untouched;
                    // only a non-empty list triggers a rebuild.
                    result.data?.let {
                        if (!it.list.isNullOrEmpty()) {
                            binDataInfo(it.list!!, it.service)
                        }
                    }
                }

                // Failures are ignored, so any previously built cards stay visible.
                override fun onFail(error: TinaException) {}
            }).request()
    }

    // Refreshes only the VIP and enterprise cards; if types "24" or "17" were never built, their
    // fields are null and nothing happens.
    fun updateLogoutUI(){
        user_plus_vip_view?.initData()
        user_enterprise_view?.updateLogoutUI()
    }

    interface LoadListener{
        fun loadList(data: UserCenterConfigReponse.UserCenterData);
    }

    // Sizes the carousel at 355:75 of the screen width minus 20dp, using integer math. Example:
    // WIDTH 1080 with 20dp = 60px gives 1020 * 75 / 355 = 215px. A freshly created banner has no
    // layoutParams yet, so binDataInfo sets the same height on the params it adds the banner with.
    // This method requires the banner to be non-null.
    fun bindBannerView(bannerList: List<UserCenterConfigReponse.UserCenterItem>) {
        val layoutParams = banner?.layoutParams
        layoutParams?.height =
            (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) * 75 / 355
        // Each page gets its own new AdHolderView.
        val bannerHolderCreator = CBViewHolderCreator<AdHolderView> {
            AdHolderView()
        }

        // The indicator drawables are given in unselected, selected order.
        banner!!.setPages(bannerHolderCreator, bannerList)
            .setPageIndicator(
                intArrayOf(
                    R.drawable.bg_select_no,
                    R.drawable.bg_select_yes
                )
            )
            .setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)

        // A single page shows no dots and neither loops nor turns; two or more pages loop and turn
        // every 5000 ms. binDataInfo never passes an empty list.
        if (bannerList.size == 1) {
            banner!!.setPointViewVisible(false)
            banner!!.setCanLoop(false)
            banner!!.stopTurning()
        } else {
            banner!!.setPointViewVisible(true)
            banner!!.setCanLoop(true)
            banner!!.startTurning(5000)
        }
    }

    // Stops the carousel's timer and releases the loaded ad before the view leaves the window.
    override fun onDetachedFromWindow() {
        if (banner != null && banner!!.isTurning) {
            banner!!.stopTurning()
        }
        mBannerAd?.destroy()
        super.onDetachedFromWindow()
    }

    // Cards are added in the list's order, so the server order becomes the on-screen order. Each
    // entry gets fresh match-parent params with 12dp side margins and a 10dp top margin. Every
    // branch skips an entry whose switchstatus is not 1. `continue` inside the when moves to the
    // next entry, and types not listed add nothing.
    private fun binDataInfo(list: List<UserCenterConfigReponse.UserCenterData>, essentialData:UserCenterConfigReponse.EssentialData?) {
        root.removeAllViews()

        for (data in list) {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(12f.dp2px().toInt(), 10f.dp2px().toInt(), 12f.dp2px().toInt(), 0)
            // Types are matched as exact strings, so "03" would not match "3".
            when (data.type) {
                "3" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val items = data.items
                    if (items.isNullOrEmpty()) {
                        continue
                    }
                    // Mirrors the request choice: version 2 uses the B variant of the tool card.
                    if (BaseApplication.version == 2) {
                        val userCenterCommonToolBView = UserCenterCommonToolBView(context)
                        userCenterCommonToolBView.initData(data)
                        root.addView(userCenterCommonToolBView, layoutParams)
                    } else {
                        val userCenterCommonToolView = UserCenterCommonToolView(context)
                        userCenterCommonToolView.initData(data)
                        root.addView(userCenterCommonToolView, layoutParams)
                    }
                }
                "4" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val bannerList = data.items
                    if (bannerList.isNullOrEmpty()) {
                        continue
                    }

                    // A new carousel is created for each type "4" entry, replacing the field.
                    banner = ConvenientBanner(context)
                    bindBannerView(bannerList)

                    // Same height formula as bindBannerView; this value takes effect because these
                    // params are the ones passed to addView.
                    layoutParams.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) * 75 / 355

                    root.addView(banner, layoutParams)
                }
                "11" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userCenterOrderView = UserCenterOrderView(context)
                    userCenterOrderView.isShop = true
                    userCenterOrderView.initData(data)
                    root.addView(userCenterOrderView, layoutParams)
                }
                "12" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val items = data.items
                    if (items.isNullOrEmpty()) {
                        continue
                    }
                    // Unlike type "13", type "12" reaches the listener only when it has items.
                    listener?.loadList(data);
                }
                "13" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    // Type "13" is passed to the listener even when it has no items.
                    listener?.loadList(data)
                }
                "15" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userQuickEnterView = UserQuickEnterView(context)
                    userQuickEnterView.loadData(data)
                    root.addView(userQuickEnterView, layoutParams)
                }
                "16" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userCenterEmployeeToolView = UserCenterEmployeeToolView(context)
                    userCenterEmployeeToolView.initData(data)
                    root.addView(userCenterEmployeeToolView, layoutParams)
                }
                "17" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    // Inside run, `this` is the enterprise card, so the container is qualified
                    // with this@UserEssentialServicesView. The card is added without the margined
                    // params, so it gets the container's default params.
                    user_enterprise_view = UserEnterpriseView(context)
                    user_enterprise_view?.run {
                        initData(data)
                        this@UserEssentialServicesView.root.addView(this)
                    }
                }
                "18" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userCreateView = UserCreateView(context)
                    userCreateView.initData(data)
                    root.addView(userCreateView, layoutParams)
                }
                "19" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userCenterOrderViews = UserCenterOrderView(context)
                    userCenterOrderViews.initData(data)
                    root.addView(userCenterOrderViews, layoutParams)
                }
                "20" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userCenterOrderViews = UserCenterOrderView(context)
                    userCenterOrderViews.isWp = true
                    userCenterOrderViews.initData(data)
                    root.addView(userCenterOrderViews, layoutParams)
                }
                "21" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val items = data.items
                    // At least two items are needed because index 1 supplies the ad slot id in
                    // itemName and the ad size in subTitle.
                    if (items == null || items.size <= 1) {
                        continue
                    }
                    // The whole ad card is skipped when isAdverOpen reports ads as off.
                    if (!ZbjCommonUtils.isAdverOpen(context)) {
                        continue
                    }
                    // The white container is added before the ad loads, so the ad keeps this
                    // entry's place in the order. It is given an 8dp rounded outline and clipped
                    // to it.
                    mBannerContainer = LinearLayout(context)
                    mBannerContainer!!.setBackgroundColor(Color.WHITE)
                    root.addView(mBannerContainer, layoutParams)
                    var padding = ZbjConvertUtils.dip2px(context, 8f).toFloat()
                    mBannerContainer!!.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(padding)
                    mBannerContainer!!.clipToOutline = true

                    // When itemName is null, the literal id is used.
                    val adSlotBanner = items[1].itemName ?: "103208335"
                    // The requested view width is the screen width in dp minus 24, matching the
                    // 12dp margin on each side. One ad is requested.
                    TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(
                        AdSlot.Builder()
                            .setCodeId(adSlotBanner) //广告位id
                            .setMediationAdSlot(
                                MediationAdSlot.Builder()
                                    .setExtraObject("show_adn_load_error_detail", true)
                                    .build()
                            )
                            .setExpressViewAcceptedSize(
                                UIUtils.getScreenWidthDp(context) - 24f,
                                0f
                            ) //期望模板广告view的size,单位dp
                            .setImageAcceptedSize(
                                BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f),
                                0
                            )
                            .setAdCount(1)
                            .setMediationAdSlot(
                                MediationAdSlot.Builder()
                                    .setExtraObject("show_adn_load_error_detail", true)
                                    .build()
                            )
                            .build(),
                        object : TTAdNative.NativeExpressAdListener {
                            // On error the container is emptied and hidden so it takes no space.
                            override fun onError(code: Int, message: String) {
                                ZbjLog.d(
                                    "Find-banner",
                                    "onError:$code-$message"
                                )
                                mBannerContainer!!.removeAllViews()
                                mBannerContainer!!.visibility = GONE
                            }

                            // Any earlier ad is destroyed before the first new one is kept; an
                            // empty list leaves the container as it is.
                            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                                mBannerAd?.destroy()
                                if (ads.isNotEmpty()) {
                                    mBannerAd = ads[0]
                                    mBannerAd!!.setSlideIntervalTime(5000)
                                    // subTitle carries the ad size as "width*height"
                                    if (!items[1].subTitle.isNullOrEmpty()) {
                                        // Example: subTitle "600*150" splits into "600" and "150",
                                        // giving showBannerAd(600, 150).
                                        val wh: List<String> = items[1].subTitle!!.split("*")
                                        showBannerAd(
                                            ZbjStringUtils.parseInt(wh[0]),
                                            ZbjStringUtils.parseInt(wh[1])
                                        )
                                    } else {
                                        // A zero size tells showBannerAd to keep the ad view's own
                                        // layout size.
                                        showBannerAd(0, 0)
                                    }
                                }
                            }
                        })
                }
                "22" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    // Skipped when no user is cached.
                    if (UserCache.getInstance().user == null) {
                        continue
                    }
                    val userCenterOrderViews = UserCenterOrderView(context)
                    userCenterOrderViews.isShop = true
                    // showTgj receives extendMap before initData runs.
                    userCenterOrderViews.showTgj(data.extendMap)
                    userCenterOrderViews.initData(data)
                    root.addView(userCenterOrderViews, layoutParams)
                }
                "23" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userCenterOrderViews = UserCenterOrderView(context)
                    userCenterOrderViews.isShop = false
                    userCenterOrderViews.initData(data)
                    root.addView(userCenterOrderViews, layoutParams)
                }
                "24" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }

                    // Unlike most cards, initData here takes no entry data.
                    user_plus_vip_view = UserPlusVipView(context)
                    // added outside run{}: there `root` would be the card's own (absent) view, not this section's
                    user_plus_vip_view?.initData()
                    root.addView(user_plus_vip_view, layoutParams)
                }
                "25" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userEssentialView = UserEssentialView(context)
                    userEssentialView.initData(data,essentialData)
                    root.addView(userEssentialView,layoutParams)
                }
                "26" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val userWalletView = UserWalletView(context)
                    userWalletView.initData()
                    // The wallet card drops the 10dp top margin and keeps only the side margins.
                    layoutParams.setMargins(12f.dp2px().toInt(), 0, 12f.dp2px().toInt(), 0)
                    root.addView(userWalletView,layoutParams)
                }
                "27" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    if (UserCache.getInstance().user == null) {
                        continue
                    }
                    val userChatView = UserChatView(context)
                    userChatView.initData(data)
                    root.addView(userChatView,layoutParams)
                }
                "28" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val items = data.items
                    if (items.isNullOrEmpty()) {
                        continue
                    }
                    val moreImageView = MoreImageView(context)
                    moreImageView.initUserData(items)
                    // Builds one image row from all of this entry's items.
                    root?.addView(moreImageView,layoutParams)
                }
                "29" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val items = data.items
                    if (items.isNullOrEmpty()) {
                        continue
                    }
                    // one MoreImageView per pair of items
                    var subItems: MutableList<UserCenterConfigReponse.UserCenterItem> = ArrayList()
                    for (i in items.indices) {
                        if (i % 2 == 0) {
                            subItems = ArrayList()
                        }
                        subItems.add(items[i])
                        if (i % 2 == 1) {
                            val moreImageView = MoreImageView(context)
                            moreImageView.initUserData(subItems)
                            root?.addView(moreImageView,layoutParams)
                        }
                    }
                }
                "30" -> {
                    if (data.switchstatus != 1) {
                        continue
                    }
                    val items = data.items
                    if (items.isNullOrEmpty()) {
                        continue
                    }
                    val userParttimeView = UserParttimeView(context)
                    userParttimeView.initData(data)
                    layoutParams.setMargins(
                        12f.dp2px().toInt(),
                        10f.dp2px().toInt(),
                        12f.dp2px().toInt(),
                        0
                    )
                    root.addView(userParttimeView, layoutParams)
                }
            }
        }
    }

    // Page holder for the carousel. The library calls createView before UpdateUI, which matters
    // because UpdateUI relies on imageView having been created.
    class AdHolderView : Holder<UserCenterConfigReponse.UserCenterItem?> {
        private var imageView: RoundCornerImageView? = null
        override fun createView(context: Context): View {
            imageView = RoundCornerImageView(context)
            imageView?.scaleType = ImageView.ScaleType.FIT_XY
            imageView?.run {
                // Gives each page an 8dp corner radius.
                setmRadius(8f)
            }
            return imageView!!
        }

        override fun UpdateUI(context: Context, position: Int, data: UserCenterConfigReponse.UserCenterItem?) {
            // A null item leaves the page's previous image and click handler in place.
            data?: return
            // Uses imgUrl when it is present and falls back to img.
            ZbjImageCache.getInstance().downloadImage(imageView, data.imgUrl ?: data.img, 0)
            imageView!!.setOnClickListener { v: View? ->
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner", null))
                val bundle = Bundle()
                bundle.putString("url", data.linkUrl)
                ZbjContainer.getInstance().goBundle(context, "web", bundle)
            }

        }
    }

    // Container for the most recent type "21" ad; the ad callbacks and showBannerAd act on it.
    private var mBannerContainer: LinearLayout? = null
    // Kept so the previous ad can be destroyed on the next load and on detach.
    private var mBannerAd: TTNativeExpressAd? = null

    // Reports false when data is null or empty, or when the request fails; in those cases nothing
    // is cached. Otherwise it stores the whole response under ORDER_COUNT and reports true.
    private fun getUserCenterState(callBack: ((value: Boolean) -> Unit) = {}) {
        Tina.build()
            .call(UserCenterStageRequest())
            .callBack(object : TinaSingleCallBack<UserCenterStageReponse> {
                override fun onSuccess(response: UserCenterStageReponse) {
                    if (response.data.isNullOrEmpty()) callBack.invoke(false)
                    else {
                        ZbjDataCache.getInstance().saveModelData(DataCacheConfig.ORDER_COUNT, response, -1)
                        callBack.invoke(true)
                    }
                }

                override fun onFail(exception: TinaException) {
                    callBack.invoke(false)
                }
            }).request()
    }

    // Registers a dislike callback on the top activity; choosing an option empties and hides the
    // container. When both sizes are positive, the ad's width is set to WIDTH minus 24dp and its
    // height is scaled by height/width. Example: WIDTH 1080 with 24dp = 72px gives 1008; a 600x150
    // ad gives 1008 * 150 / 600 = 252px tall.
    private fun showBannerAd(width: Int?, height: Int?) {
        if (mBannerAd != null) {
            mBannerAd!!.setDislikeCallback(ZbjContainer.getInstance().getTopActivity(), object : TTAdDislike.DislikeInteractionCallback {
                override fun onSelected(position: Int, value: String, enforce: Boolean) {
                    ZbjLog.d("Find-banner", "banner closed")
                    mBannerContainer?.removeAllViews()
                    mBannerContainer?.visibility = GONE
                }

                override fun onCancel() {

                }

                override fun onShow() {

                }
            })
            //获取广告view
            val adView = mBannerAd!!.expressAdView
            // With no express view, nothing changes in the container.
            if (null != adView) {
                mBannerContainer?.removeAllViews()
                mBannerContainer?.addView(adView)
                // A null, zero or negative size leaves the layout params assigned by addView in
                // place.
                if (width != null && height != null && width > 0 && height > 0) {
                    adView.layoutParams.width =
                        BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)
                    adView.layoutParams.height =
                        (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(
                            context,
                            24f
                        )) * height / width
                }
                mBannerContainer?.visibility = VISIBLE
                ZbjLog.d("Find-banner", "广告加载完毕")
            }
        } else {
            // Reached only when no ad has been kept, for example when the load returned no ads.
            ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
        }
    }
}
