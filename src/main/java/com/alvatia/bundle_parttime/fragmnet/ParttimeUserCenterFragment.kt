/*
 * Shows a profile screen whose header shows the signed-in user's avatar and name, and whose body
 * is built from a server-sent list of sections called floors. initData wires the header, scroll
 * and button listeners, then calls loadData, which requests the floor config and hands the list to
 * binDataInfo. binDataInfo clears the main column and adds one view per enabled floor, picking the
 * view by floorType; floor 5 loads an express banner ad through TTAdSdk and floor 6 builds an
 * image carousel. onLogin and onLogout refresh the header and reload the config. The current ad,
 * its container and the carousel are kept in fields so they can be replaced on reload and released
 * in onDestroy.
 */
package com.alvatia.bundle_parttime.fragmnet

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.hydra.doraemon.dp2px
import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.bigkoo.convenientbanner.holder.Holder
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.statistics.click.ZbjClickElement
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseApplication
import com.alvatia.af.BaseLazyFragment
import com.alvatia.bundle_basic.home_v3.FindV3Fragment
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse.UserCenterData
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigReponse.UserCenterItem
import com.alvatia.bundle_basic.user.model.ParttimeUserCenterConfigRequest
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.bundle_basic.user.view.ParttimeUserCenterListlView
import com.alvatia.bundle_basic.user.view.ParttimeUserCenterToolView
import com.alvatia.bundle_basic.user.view.UserAssetView
import com.alvatia.bundle_basic.user.view.UserEssentialServicesView
import com.alvatia.bundle_basic.user.view.UserResumeView
import com.alvatia.bundle_basic.user.view.UserSignupView
import com.alvatia.bundle_basic.user.view.UserTtzqView
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.log.ZbjLog
import com.alvatia.utils.UIUtils
import com.alvatia.utils.common.ZbjCommonUtils
import com.alvatia.widget.RoundCornerImageView

import java.net.URLEncoder

import me.grantland.widget.AutofitTextView
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class ParttimeUserCenterFragment : BaseLazyFragment() {
    var listener: UserEssentialServicesView.LoadListener? = null
    /**
     * White, round-cornered parent built by a type-5 floor; the ad callbacks and showBannerAd read
     * this field, so they act on the container from the most recent rebuild.
     */
    private var mBannerContainer: LinearLayout? = null
    /**
     * Ad currently shown; a newly loaded ad destroys the previous one first, and onDestroy
     * destroys whatever is left.
     */
    private var mBannerAd: TTNativeExpressAd? = null
    /**
     * Carousel built by a type-6 floor; kept so onDestroy can stop its auto-turning.
     */
    private var banner: ConvenientBanner<UserCenterItem>? = null

    init {
        pn = "userCenter_partJob"
    }

    override fun initViews(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.layout_parttime_usercenter, viewGroup, false)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initData() {
        // Pull-to-refresh re-runs the same config request; loadData's end callback turns the
        // spinner off again.
        val refreshLayout = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        refreshLayout?.setOnRefreshListener { loadData() }

        val scroll = requireView().findViewById<NestedScrollView>(R.id.scroll)
        // The compact top bar appears once the page scrolls past 110dp (330px at density 3) and
        // hides below it; at exactly the threshold neither branch runs, so the bar keeps its
        // current state.
        scroll?.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            if (Math.abs(scrollY) > ZbjConvertUtils.dip2px(context, 110f)) {
                val topBarView: View? = requireView().findViewById<RelativeLayout>(R.id.topbar)
                // Only calls showUserBarView when the bar is missing or not yet visible, so each
                // scroll event does not reset visibility.
                if (topBarView == null || topBarView.visibility != View.VISIBLE) {
                    showUserBarView()
                }
            } else if (Math.abs(scrollY) < ZbjConvertUtils.dip2px(context, 110f)) {
                val topBarView: View? = requireView().findViewById<RelativeLayout>(R.id.topbar)
                // Same guard for hiding: it only acts when the bar is not already GONE.
                if (topBarView == null || topBarView.visibility != View.GONE) {
                    hideUserBarView()
                }
            }
        })

        //没有登陆
        requireView().findViewById<LinearLayout>(R.id.layoutTop).setOnClickListener {
            // The click is logged before the login check, so it is recorded for signed-in and
            // signed-out users alike.
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("head", null) as ZbjClickElement?)
            // Only starts login when no user is cached; a signed-in user's tap on the header area
            // does nothing beyond the log.
            if (UserCache.getInstance().getUser() == null) {
                val loginMgr = LoginMgr()
                loginMgr.login(requireContext())
            }
        }

        // 头部
        val partjobName = BaseApplication.partjobName
        // BaseApplication.partjobName, when set, takes priority over the account's show name, and
        // both the large and the compact-bar name views get the same text.
        if (!partjobName.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvName).text = partjobName
            requireView().findViewById<AutofitTextView>(R.id.tvName1).text = partjobName
        } else {
            requireView().findViewById<TextView>(R.id.tvName).text = UserUtils.getUserShowName()
            requireView().findViewById<AutofitTextView>(R.id.tvName1).text = UserUtils.getUserShowName()
        }

        // Both avatars load the cached user's face; with no user the URL is null and the default
        // face drawable is shown.
        ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.qrivAvatar), UserCache.getInstance().user?.face, R.drawable.user_center_default_face)
        ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.qrivAvatar1), UserCache.getInstance().user?.face, R.drawable.user_center_default_face)

        //点击名称
        requireView().findViewById<TextView>(R.id.tvName).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("nickName", null) as ZbjClickElement?)
            // Signed-out users are sent through login first and only reach the resume mini program
            // if login succeeds; a failed login leaves the screen as is.
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginFailed(error: String) {

                    }

                    // Runs after a successful login and opens the same route as the signed-in
                    // branch below.
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=${URLEncoder.encode("/packageP/pages/resume/index")}")
                    }
                })
                loginMgr.login(requireContext())
            } else {
                Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=${URLEncoder.encode("/packageP/pages/resume/index")}")
            }
        }
        // The avatar click follows the same flow as the name click, differing only in the logged
        // element name.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.qrivAvatar).setOnClickListener {
            //点击头像
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("avatar", null) as ZbjClickElement?)
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginFailed(error: String) {
                    }

                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=${URLEncoder.encode("/packageP/pages/resume/index")}")
                    }
                })
                loginMgr.login(requireContext())
            } else {
                Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__PLACEHOLDER&path=${URLEncoder.encode("/packageP/pages/resume/index")}")
            }
        }
        // The settings icon and the compact bar's settings text log the same element and open the
        // same route.
        requireView().findViewById<ImageView>(R.id.ivSetting).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("setting", null) as ZbjClickElement?)
            Routers.open(context, "zbj://telnoren.com/me/setting")
        }

        //扫一扫
        requireView().findViewById<ImageView>(R.id.ivScan).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("scan", null) as ZbjClickElement?)
            // With camera permission already granted the capture bundle opens at once; otherwise
            // an explanation dialog is shown first.
            if (HiPermission.checkPermission(context, "android.permission.CAMERA")) {
                ZbjContainer.getInstance().goBundle(context, "capture")
            } else {
                // The dialog has one action; tapping it requests the camera permission and then
                // dismisses the dialog without waiting for the result.
                QMUIDialog.MessageDialogBuilder(context)
                        .setMessage("\u516b\u6212\u517c\u804c\u9700\u8981\u7533\u8bf7\u4f60\u7684\u6444\u50cf\u5934\u62cd\u6444\u6743\u9650\uff0c\u4ee5\u4fbf\u4f60\u5728\u53d1\u5e03\u7b14\u8bb0\u3001\u66f4\u6362\u5934\u50cf\u3001\u53d1\u5e03\uff08\u5b8c\u5584\u3001\u8865\u5145\uff09\u9700\u6c42\u3001\u53d1\u5e03\u670d\u52a1\u6216\u6848\u4f8b\u3001\u7533\u8bf7\u9a8c\u6536\u3001\u4ea4\u7a3f\u3001\u53d1\u8d77\u5408\u540c\u3001\u4eba\u8138\u8bc6\u522b\u3001\u5b9e\u540d\u8ba4\u8bc1\u3001\u626b\u4e00\u626b\u3001\u4e3e\u62a5\u3001\u8fdb\u884c\u610f\u89c1\u53cd\u9988\u65f6\u4f7f\u7528\u626b\u7801\u3001\u62cd\u6444\u529f\u80fd\u3002\u3002")
                        .addAction("\u77e5\u9053\u4e86") { dialog, index ->
                            HiPermission.create(context).checkSinglePermission("android.permission.CAMERA", object : PermissionCallback {
                                override fun onClose() {}
                                // A denied permission only shows a toast; the capture screen is
                                // not opened.
                                override fun onDeny(permission: String, position: Int) {
                                    ZbjToast.show(context, "\u76f8\u673a\u6743\u9650\u5df2\u5173\u95ed\uff0c\u53ef\u4ee5\u524d\u5f80\u4e2a\u4eba\u4e2d\u5fc3-\u8bbe\u7f6e-\u7cfb\u7edf\u6743\u9650\u7ba1\u7406\u91cc\u91cd\u65b0\u5f00\u542f\u62cd\u6444\u6743\u9650")
                                }

                                override fun onFinish() {}
                                // Granting the permission opens the capture bundle, the same
                                // target as the already-granted branch.
                                override fun onGuarantee(permission: String, position: Int) {
                                    ZbjContainer.getInstance().goBundle(context, "capture")
                                }
                            })
                            dialog.dismiss()
                        }.create(com.telnoren.base.R.style.QMUI_Dialog).show()
            }
        }
        //设置
        requireView().findViewById<TextView>(R.id.tvSetting1).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("setting", null) as ZbjClickElement?)
            Routers.open(context, "zbj://telnoren.com/me/setting")
        }
        // The first config load runs here, after every listener is in place.
        loadData()
    }

    /**
     * Fetches the floor config and rebuilds the page body from it; also used by pull-to-refresh,
     * login and logout.
     */
    fun loadData() {
        val request = ParttimeUserCenterConfigRequest()
        // The end callback clears the refresh spinner whether or not the request succeeded.
        Tina.build().call(request)
                .endCallBack { requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false }
                .callBack(object : TinaSingleCallBack<ParttimeUserCenterConfigReponse> {
                    override fun onSuccess(response: ParttimeUserCenterConfigReponse) {
                        if (response.data != null) {
                            // A null response body or an empty floor list leaves the current
                            // background and floors in place rather than clearing them.
                            if (!response.data!!.floorConfig.isNullOrEmpty()) {
                                // The top background image is replaced only when a URL is
                                // supplied; -1 is the placeholder argument passed to the image
                                // cache.
                                if (!response.data!!.topConfig?.topBackgroundImg.isNullOrEmpty()) {
                                    ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.ivBg), response.data!!.topConfig?.topBackgroundImg, -1)
                                }
                                // A missing or unparsable color makes Color.parseColor throw; the
                                // exception is swallowed and the scroll view keeps its previous
                                // background.
                                try {
                                    requireView().findViewById<NestedScrollView>(R.id.scroll).setBackgroundColor(Color.parseColor(response.data!!.topConfig?.backgroundColor))
                                } catch (e: Exception) {

                                }
                                binDataInfo(response.data!!.floorConfig!!)
                            }
                        }
                    }

                    // A failed request changes nothing on screen, so the floors from the last
                    // successful load stay visible.
                    override fun onFail(exception: TinaException) {

                    }
                }).request()
    }

    /**
     * After login the header is redrawn with the new user's face and name, then the floors are
     * reloaded, since the config can differ per account.
     */
    override fun onLogin() {
        ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.qrivAvatar), UserCache.getInstance().user?.face, R.drawable.user_center_default_face)
        ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.qrivAvatar1), UserCache.getInstance().user?.face, R.drawable.user_center_default_face)
        if (!BaseApplication.partjobName.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.tvName).text = BaseApplication.partjobName
            requireView().findViewById<AutofitTextView>(R.id.tvName1).text = BaseApplication.partjobName
        } else {
            requireView().findViewById<TextView>(R.id.tvName).text = UserUtils.getUserShowName()
            requireView().findViewById<AutofitTextView>(R.id.tvName1).text = UserUtils.getUserShowName()
        }
        loadData()
    }

    override fun onLogout() {
        // On logout both avatars go back to the default face and both name views show the sign-in
        // label before the config is reloaded.
        requireView().findViewById<QMUIRadiusImageView2>(R.id.qrivAvatar).setImageResource(R.drawable.user_center_default_face)
        requireView().findViewById<CircleImageView>(R.id.qrivAvatar1).setImageResource(R.drawable.user_center_default_face)
        requireView().findViewById<TextView>(R.id.tvName).text = "登录/注册"
        requireView().findViewById<AutofitTextView>(R.id.tvName1).text = "登录/注册"
        loadData()
    }

    /**
     * Rebuilds the main column from scratch, so calling it again never stacks duplicate floors;
     * views appear in the same order as the list.
     */
    private fun binDataInfo(list: List<UserCenterData>) {
        requireView().findViewById<LinearLayout>(R.id.layoutMain).removeAllViews()
        list.forEach { item ->
            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Every floor gets 12dp side margins and a 10dp top margin, and full width with
            // wrap-content height unless the case changes it.
            params.setMargins(12f.dp2px().toInt(), 10f.dp2px().toInt(), 12f.dp2px().toInt(), 0)
            // floorType picks the view; any value outside 1 to 10 is skipped, and a disabled floor
            // adds nothing.
            when (item.floorType) {
                1 -> {
                    // Types 1 to 4 also need a non-empty content list, because their views are
                    // built from it.
                    if (item.floorEnable && !item.content.isNullOrEmpty()) {
                        val userResumeView = UserResumeView(requireContext())
                        userResumeView.initData(item)
                        params.setMargins(12f.dp2px().toInt(), 10f.dp2px().toInt(), 12f.dp2px().toInt(), 0)
                        requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(userResumeView, params)
                    }
                }
                2 -> {
                    if (item.floorEnable && !item.content.isNullOrEmpty()) {
                        val userResumeView = UserSignupView(requireContext())
                        userResumeView.initData(item)
                        params.setMargins(12f.dp2px().toInt(), 10f.dp2px().toInt(), 12f.dp2px().toInt(), 0)
                        requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(userResumeView, params)
                    }
                }
                3 -> {
                    if (item.floorEnable && !item.content.isNullOrEmpty()) {
                        val userResumeView = UserTtzqView(requireContext())
                        userResumeView.initData(item)
                        params.setMargins(12f.dp2px().toInt(), 10f.dp2px().toInt(), 12f.dp2px().toInt(), 0)
                        requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(userResumeView, params)
                    }
                }
                4 -> {
                    if (item.floorEnable && !item.content.isNullOrEmpty()) {
                        val userResumeView = UserAssetView(requireContext())
                        userResumeView.initData(item)
                        params.setMargins(12f.dp2px().toInt(), 10f.dp2px().toInt(), 12f.dp2px().toInt(), 0)
                        requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(userResumeView, params)
                    }
                }
                5 -> {
                    // The ad floor needs at least two content entries: entry 1 carries the ad code
                    // id in contentTitle and the aspect ratio in contentDetail. A null list counts
                    // as size 0 and is skipped.
                    if (item.floorEnable && item.content?.size ?: 0 > 1) {
                        // With ads switched off in settings the floor adds no view at all.
                        if (ZbjCommonUtils.isAdverOpen(requireContext())) {
                            // 创建父容器，用于放置广告
                            mBannerContainer = LinearLayout(requireContext())
                            mBannerContainer!!.setBackgroundColor(Color.WHITE)
                            // The empty container is added before loading starts, so the floor
                            // keeps its position in the column even though the ad arrives later.
                            requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(mBannerContainer, params)
                            val mRoundCornerRadiusInNormal = ZbjConvertUtils.dip2px(context, 8f).toFloat()
                            // Uses an 8dp rounded outline; clipToOutline makes the ad view inside
                            // be clipped to those corners.
                            mBannerContainer!!.outlineProvider = FindV3Fragment.RoundedCornerOutlineProvider(mRoundCornerRadiusInNormal)
                            mBannerContainer!!.clipToOutline = true
                            // A null contentTitle falls back to the literal code id written here.
                            val codeId = item.content!![1].contentTitle ?: "YOUR_AD_CODE_ID"
                            // Requests one banner sized to the screen width in dp minus 24dp of
                            // side margins, with height 0 passed for the express view.
                            val adSlot = AdSlot.Builder()
                                    .setCodeId(codeId)
                                    .setMediationAdSlot(
                                            com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot.Builder()
                                                    .setExtraObject("show_adn_load_error_detail", true)
                                                    .build())
                                    //banner设置
                                    .setExpressViewAcceptedSize(UIUtils.getScreenWidthDp(requireContext()) - 24f, 0f)
                                    //当前Banner广告被要求的图片大小
                                    .setImageAcceptedSize(BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f), 0)
                                    .setAdCount(1)
                                    .build()

                            // The native ad instance is created per floor and loading is
                            // asynchronous; results come back through the listener below.
                            val ttAdNative = TTAdSdk.getAdManager().createAdNative(requireContext())
                            ttAdNative.loadBannerExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
                                // On a load error the container is emptied and hidden, so the
                                // floor takes no space.
                                override fun onError(i: Int, s: String) {
                                    ZbjLog.d("Find-banner", "onError:" + i + "-" + s)
                                    mBannerContainer!!.removeAllViews()
                                    mBannerContainer!!.visibility = View.GONE
                                }

                                override fun onNativeExpressAdLoad(list: List<TTNativeExpressAd>) {
                                    // The previous ad is destroyed before a new one replaces it in
                                    // mBannerAd.
                                    if (mBannerAd != null) {
                                        mBannerAd!!.destroy()
                                    }
                                    // An empty result list leaves the container empty and visible.
                                    if (list.isNotEmpty()) {
                                        mBannerAd = list[0]
                                        //设置间隔轮播的时间
                                        mBannerAd!!.setSlideIntervalTime(5000)
                                        if (!item.content!![1].contentDetail.isNullOrEmpty()) {
                                            // contentDetail is read as "width,height"; for example
                                            // "690,200" passes 690 and 200, and showBannerAd turns
                                            // that into a height.
                                            val wh = item.content!![1].contentDetail!!.split(",")
                                            showBannerAd(ZbjStringUtils.parseInt(wh[0]), ZbjStringUtils.parseInt(wh[1]))
                                        }else{
                                            // Without a ratio, 0,0 makes showBannerAd keep the ad
                                            // view's own layout size.
                                            showBannerAd(0,0)
                                        }
                                    }
                                }
                            })
                        }
                    }
                }
                6 -> {
                    if (item.floorEnable && !item.content.isNullOrEmpty()) {
                        // A new carousel replaces the field on each rebuild; the one from an
                        // earlier rebuild was already removed by removeAllViews.
                        banner = ConvenientBanner(requireContext())
                        bindBannerView(item.content!!)
                        // The carousel height keeps a 355:75 ratio against the screen width minus
                        // 20dp; at 1080px wide and density 3 that is (1080 - 60) * 75 / 355 =
                        // 215px.
                        params.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) * 75 / 355
                        requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(banner, params)
                    }
                }
                7 -> {
                    // Types 7 and 8 both use the tool view and differ only in the boolean passed
                    // to initData; they do not require content.
                    if (item.floorEnable) {
                        val userResumeView = ParttimeUserCenterToolView(requireContext())
                        userResumeView.initData(item,true)
                        requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(userResumeView, params)
                    }
                }
                8 -> {
                    if (item.floorEnable) {
                        val userResumeView = ParttimeUserCenterToolView(requireContext())
                        userResumeView.initData(item,false)
                        requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(userResumeView, params)
                    }
                }
                9 -> {
                    if (item.floorEnable) {
                        val userResumeView = ParttimeUserCenterListlView(requireContext())
                        userResumeView.initData(item)
                        requireView().findViewById<LinearLayout>(R.id.layoutMain).addView(userResumeView, params)
                    }
                }
                10 -> {
                    // Type 10 adds nothing to the column; it shows the floating icon overlay, and
                    // a later rebuild without an enabled type 10 leaves the overlay as it was.
                    if (item.floorEnable) {
                        requireView().findViewById<RelativeLayout>(R.id.rlIcon).visibility = View.VISIBLE
                        // With no icon URL the overlay keeps whatever image it already had.
                        if (!item.floorIcon.isNullOrEmpty()) {
                            ZbjImageCache.getInstance().downloadImage(requireView().findViewById<ImageView>(R.id.ivFloatIcon), item.floorIcon, R.drawable.my_top_icon)
                        }
                        // The click opens the web bundle only when a link is configured; otherwise
                        // no click listener is set here.
                        if (!item.floorLinkUrl.isNullOrEmpty()) {
                            requireView().findViewById<ImageView>(R.id.ivFloatIcon).setOnClickListener {
                                ZbjClickManager.getInstance().insertNormalLog(ClickElement("floatWindow", "detail") as ZbjClickElement?)
                                val bundle = Bundle()
                                bundle.putString("url", item.floorLinkUrl)
                                ZbjContainer.getInstance().goBundle(context, "web", bundle)
                            }
                        }

                        // Closing hides the overlay until the next rebuild that includes an
                        // enabled type-10 floor.
                        requireView().findViewById<ImageView>(R.id.ivIconClose).setOnClickListener {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("floatWindow", "close") as ZbjClickElement?)
                            requireView().findViewById<RelativeLayout>(R.id.rlIcon).visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Fills the carousel made by the type-6 floor; banner must already be assigned, which
     * binDataInfo does just before calling this.
     */
    fun bindBannerView(bannerList: List<ParttimeUserCenterConfigReponse.UserCenterItem>) {
        banner?.layoutParams?.height = (BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 20f)) * 75 / 355
        //设置指示器位置（左、中、右）
        banner!!.setPages(CBViewHolderCreator { AdHolderView() }, bannerList).setPageIndicator(intArrayOf(R.drawable.bg_select_no, R.drawable.bg_select_yes)).setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
        // A single page shows no indicator dots and does not loop or auto-turn; two or more pages
        // loop and turn every 5000 ms.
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

    /**
     * Carousel page holder: createView makes one rounded, stretch-to-fit image view per holder,
     * and UpdateUI rebinds it to the item at each position.
     */
    @SuppressLint("ResourceType")
    class AdHolderView : Holder<UserCenterItem> {
        /**
         * Set in createView and reused by UpdateUI for the same holder.
         */
        private var imageView: RoundCornerImageView? = null
        override fun createView(context: Context): View {
            imageView = RoundCornerImageView(context)
            imageView!!.scaleType = ImageView.ScaleType.FIT_XY
            imageView!!.setmRadius(8f)
            return imageView!!
        }

        override fun UpdateUI(context: Context, position: Int, data: UserCenterItem?) {
            // A null item leaves the page showing its previous image and click target.
            if (data != null) {
                ZbjImageCache.getInstance().downloadImage(imageView, data.contentBackgroundImg, 0)
                // Each page opens the web bundle with its own contentLinkUrl and logs a banner
                // click.
                imageView!!.setOnClickListener {
                    ZbjClickManager.getInstance().insertNormalLog(ClickElement("banner", null) as ZbjClickElement?)
                    val bundle = Bundle()
                    bundle.putString("url", data.contentLinkUrl)
                    ZbjContainer.getInstance().goBundle(context, "web", bundle)
                }
            }
        }
    }

    /**
     * Puts the loaded ad into mBannerContainer; does nothing but log if no ad is held yet.
     */
    private fun showBannerAd(width: Int?, height: Int?) {
        if (mBannerAd == null) {
            ZbjLog.d("Find-banner", "请先加载广告或等待广告加载完毕后再展示广告")
            return
        }

        // Picking a dislike reason empties and hides the container, as a load error does.
        mBannerAd?.setDislikeCallback(ZbjContainer.getInstance().topActivity, object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {}
            override fun onSelected(i: Int, s: String, b: Boolean) {
                ZbjLog.d("Find-banner", "banner closed")
                mBannerContainer?.removeAllViews()
                mBannerContainer?.visibility = View.GONE
            }

            override fun onCancel() {}
        })

        val bannerView: View? = mBannerAd!!.expressAdView
        // When the ad has no express view the container stays as it was.
        if (bannerView != null) {
            // The ad view is added before its layout params are changed, because addView gives it
            // default params if it had none, so layoutParams is set when read below.
            mBannerContainer?.removeAllViews()
            mBannerContainer?.addView(bannerView)

            // A custom size is applied only when both values are positive; 0, 0 keeps the ad's own
            // size.
            if (height != null && width != null && height > 0 && width > 0) {
                val adWidth = BaseApplication.WIDTH - ZbjConvertUtils.dip2px(context, 24f)
                bannerView.layoutParams.width = adWidth
                // Height keeps the configured ratio: at 1080px wide and density 3, adWidth is 1080
                // - 72 = 1008, and a ratio of 690,200 gives 1008 * 200 / 690 = 292px.
                bannerView.layoutParams.height = adWidth * height / width
            }
            // The container is shown only after the ad view is inside it.
            mBannerContainer?.visibility = View.VISIBLE
            ZbjLog.d("Find-banner", "广告加载完毕")
        }
    }


    /**
     * Stops the carousel timer and releases the ad before the fragment is torn down.
     */
    override fun onDestroy() {
        if (banner != null) {
            if (banner!!.isTurning()) {
                banner!!.stopTurning();
            }
        }
        if (mBannerAd != null) {
            mBannerAd!!.destroy()
        }
        super.onDestroy()
    }

    /**
     * Called only from the scroll listener once the bar needs to appear; a missing bar is ignored.
     */
    private fun showUserBarView() {
        val topBarView: View? = requireView().findViewById<RelativeLayout>(R.id.topbar)
        if(topBarView != null){
            topBarView.visibility = View.VISIBLE
        }
    }
    private fun hideUserBarView() {
        val topBarView: View? = requireView().findViewById<RelativeLayout>(R.id.topbar)
        if(topBarView != null){
            topBarView.visibility = View.GONE
        }
    }


}
