/*
 * Builds the user center header from an inflated layout and shows the current user in it: avatar,
 * nickname, an organization-switch icon, a VIP check and a growth-level icon. The constructor
 * inflates the layout and attaches the fixed tap handlers for the header, settings, organization
 * switch and scan. `bindView` refreshes the header for the cached user. When someone is logged in,
 * it starts two network requests: membership data through `getManagerData`, and the organization
 * list. `updateLogoutUI` puts the header back in its logged-out state. The context must be an
 * Activity, because `initView` casts it to read the window's visible frame.
 */
package com.alvatia.bundle_basic.user.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.net.IResCallBack
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.bundle_basic.user.activity.UserSafeActivity
import com.alvatia.bundle_basic.user.model.PlusVipRequest
import com.alvatia.bundle_basic.user.model.PlusVipResponse
import com.alvatia.bundle_basic.user.proxy.LoginSDKProxy
import com.alvatia.bundle_basic.user.utils.UserUtils
import com.alvatia.bundle_organ.NoPermissionUtils
import com.alvatia.bundle_organ.api.OrganRepository
import com.alvatia.bundle_organ.model.OrganListResponse
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.utils.OrganizedUtils

import java.net.URLEncoder

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class UserCenterBaseInfoViewMgr(var context: Context) {
    /**
     * Assigned by `initView` during construction, so it is set before any public method reads it.
     * The owner is expected to add this view to its own hierarchy.
     */
    lateinit var contentLayout: RelativeLayout
    private var userCenterHeadFaceImageView: QMUIRadiusImageView2? = null
    private var userCenterHeadNickNameTextView: TextView? = null
    private var ivZZ: ImageView? = null

    private var rlManagerContainer: CardView? = null
    private  var tvManageName:TextView? = null

    private var upRollView:UpRollView? = null
    private var iv_level: ImageView? = null
    private var llRightTabar: LinearLayout? = null
    private var grow_layout: LinearLayout? = null
    private var levelText: TextView? = null
    private var levelSeekBar: SeekBar? = null
    private var ctvVip: CheckedTextView? = null
    private var ivUserNotVip: ImageView? = null
    private var rlSettingScanContainer: RelativeLayout? = null

    init {
        initView()
    }

    private fun initView() {
        contentLayout = View.inflate(context, R.layout.layout_user_center_head, null) as RelativeLayout
        // Tapping the header asks a logged-out user to log in. For a logged-in user it opens the
        // mini program homepage, with the current userId inside the path parameter.
        contentLayout.setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("user_profile", null))
            if(UserCache.getInstance().user == null){
                LoginMgr().login(context)
            }else{
                // The inner path is URL-encoded so that its own '?' and '=' stay part of the path
                // value and are not read as parameters of the outer route. The one-argument
                // `encode` uses the platform default charset.
                Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" +URLEncoder.encode(
                    "/pages/note/homepage/index?userId=${UserCache.getInstance().userId}"))
            }
        }
        userCenterHeadFaceImageView =
            contentLayout.findViewById(R.id.user_center_head_face_image_view)
        userCenterHeadNickNameTextView =
            contentLayout.findViewById(R.id.user_center_head_nick_name_text_view)

        contentLayout.findViewById<View>(R.id.user_center_setting_view).setOnClickListener {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("setting", null))
            Routers.open(context, "zbj://telnoren.com/me/setting")
        }

        ivZZ = contentLayout.findViewById(R.id.user_center_zz_view)
        // A logged-out user must log in first, and the switch-group page opens only in
        // `loginSuccess`. A failed login opens nothing. On both routes `chooseCode` is cleared
        // after the page is opened.
        ivZZ?.setOnClickListener {
            if (UserCache.getInstance().user == null) {
                val loginMgr = LoginMgr()
                loginMgr?.setListener(object : LoginMgr.OnLoginFinishedListener {
                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                        Routers.open(context, "zbj://telnoren.com/me/switchGroup")
                        NoPermissionUtils.chooseCode = ""
                    }

                    override fun loginFailed(error: String) {}

                })
                loginMgr?.login(context)
            } else {
                Routers.open(context, "zbj://telnoren.com/me/switchGroup")
                NoPermissionUtils.chooseCode = ""
            }
        }

        contentLayout.findViewById<View>(R.id.user_center_scan_view).setOnClickListener{
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("scan", null))
            // If camera permission is already granted, the capture bundle opens directly.
            // Otherwise an explanation dialog is shown, and its only action starts the permission
            // request. A grant opens capture, and a denial shows a toast pointing to the settings
            // page.
            if (HiPermission.checkPermission(context, Manifest.permission.CAMERA)){
                ZbjContainer.getInstance().goBundle(context, "capture")
            }else{
                QMUIDialog.MessageDialogBuilder(context)
                    .setMessage("八戒兼职需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。。")
                    .addAction("知道了"
                    ) { dialog, index ->
                        HiPermission.create(context)
                            .checkSinglePermission(Manifest.permission.CAMERA,object :PermissionCallback {
                                override fun onClose() {

                                }

                                override fun onFinish() {
                                }

                                override fun onDeny(permission: String?, position: Int) {
                                    ZbjToast.show(context,"相机权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启拍摄权限")
                                }

                                override fun onGuarantee(permission: String?, position: Int) {
                                    ZbjContainer.getInstance().goBundle(context, "capture")
                                }

                            })
                        // The dialog is dismissed as soon as the request starts, without waiting
                        // for the permission callbacks.
                        dialog.dismiss()

                    }.create(com.telnoren.base.R.style.QMUI_Dialog).show()
            }

        }

        rlManagerContainer = contentLayout.findViewById(R.id.essential_festival)
        upRollView = contentLayout.findViewById(R.id.upRollView)
        llRightTabar = contentLayout.findViewById(R.id.ll_right_tabar)
        tvManageName = contentLayout.findViewById(R.id.tv_manage_name)
        ctvVip = contentLayout.findViewById(R.id.ctvVip)
        iv_level = contentLayout.findViewById(com.telnoren.parttime.R.id.iv_level)
        grow_layout = contentLayout.findViewById(R.id.grow_layout)
        levelText = contentLayout.findViewById(R.id.level_text)
        levelSeekBar = contentLayout.findViewById(R.id.level_seekbar)
        ivUserNotVip = contentLayout.findViewById(R.id.iv_user_not_vip)
        rlSettingScanContainer = contentLayout.findViewById<RelativeLayout>(R.id.rl_setting_scan_container)
        // Disabled so the user cannot drag it and it only displays progress. Nothing shown here
        // sets its progress.
        levelSeekBar?.setEnabled(false)
        // 根据是否有状态栏调整个人中心扫一扫和设置的容器的上边距
        val r = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(r)
        // `r.top` is the top of the visible window frame in pixels. A value above 90 is taken to
        // mean a status bar is present. For example, `r.top` = 96 gives a top margin of 20dp,
        // which is 60px at density 3.
        val lp = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        if(r.top > 90){
            lp.setMargins(0, ZbjConvertUtils.dip2px(context,20f),0,0)
            // These new params carry no layout rules, so they replace any RelativeLayout rules the
            // XML gave this container. The `!!` throws if the layout lacks that id.
            rlSettingScanContainer!!.layoutParams = lp
        }
    }

    fun updateView() {

    }


    /**
     * Logged out, this hides the level views and shows the default face, but leaves the nickname
     * and switch icon as they were; `updateLogoutUI` resets those. Logged in, it shows the level
     * text and seekbar, loads the face, and starts both requests. The level icon's visibility is
     * decided later in the VIP callback.
     */
    fun bindView() {
        // 用户数据缓存根据实际拿到的数据进行处理
        if (UserCache.getInstance().user == null) {
            levelText?.setVisibility(View.GONE)
            levelSeekBar?.setVisibility(View.GONE)
            iv_level?.setVisibility(View.GONE)
            userCenterHeadFaceImageView?.setImageResource(R.drawable.user_center_default_face)

        } else {
            levelText?.setVisibility(View.VISIBLE)
            levelSeekBar?.setVisibility(View.VISIBLE)
            ZbjImageCache.getInstance().downloadImage(
                userCenterHeadFaceImageView as ImageView?,
                UserCache.getInstance().user?.getFace(),
                R.drawable.user_center_default_face
            )
            getManagerData()
            userCenterHeadNickNameTextView!!.text = UserUtils.getUserShowName()
            // The response is also stored globally in `OrganizedUtils.data` for other screens. The
            // switch icon appears only with more than one organization. Two organizations show it;
            // one organization, an empty list or a null list hide it. An error also hides it.
            OrganRepository().getOrganList(object : IResCallBack<OrganListResponse>() {
                override fun onSuccess(data: OrganListResponse?) {
                    OrganizedUtils.data = data
                    val mListOrgId = data?.orgList
                    val size = mListOrgId?.size ?: 0
                    if (size > 1) {
                        ivZZ?.visibility = View.VISIBLE
                    } else {
                        ivZZ?.visibility = View.GONE
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    ivZZ?.visibility = View.GONE
                }

            })
        }
        // Runs in both login states, so the real-name entry is always tappable.
        getRealNameStatus()
        // Bound on every `bindView` rather than once in `initView`. It repeats the header's logic
        // because a tap on the avatar is handled here and does not reach the header's listener.
        userCenterHeadFaceImageView!!.setOnClickListener {
            if(UserCache.getInstance().user == null){
                LoginMgr().login(context)
            }else{
                Routers.open(context, "zbj://telnoren.com/miniprogram?id=__UNI__FE76F58&path=" +  URLEncoder.encode(
                    "/pages/note/homepage/index?userId=${UserCache.getInstance().userId}"))
            }
        }
    }

    /**
     * Resets the nickname, the switch icon and the VIP check in addition to the level views. The
     * avatar and header tap handlers stay attached; they read the user cache when tapped, so they
     * switch to login on their own.
     */
    fun updateLogoutUI() {
        userCenterHeadFaceImageView!!.setImageResource(R.drawable.user_center_default_face)
        userCenterHeadNickNameTextView!!.text = "登录/注册"
        levelText?.visibility = View.GONE
        levelSeekBar?.visibility = View.GONE
        iv_level?.visibility = View.GONE
        ivZZ?.visibility = View.GONE
        ctvVip?.isChecked = false

        getRealNameStatus()
    }

    /**
     * Logged out, this starts the SDK login and ignores its result. Logged in, it opens settings
     * rather than a profile page.
     */
    fun goUserInfo() {
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("my_profile", null))
        if (UserCache.getInstance().user == null) {
            LoginSDKProxy.userLogin(context)  { type: Int, isHasUserInfo: Boolean, nickName: String -> }
        } else {
            Routers.open(context, "zbj://telnoren.com/me/setting")
        }
    }

    /**
     * Reads no status. It only attaches a tap handler to the real-name row that opens the
     * user_safe bundle.
     */
    fun getRealNameStatus(){
        contentLayout.findViewById<LinearLayout>(R.id.layout_real)
            .setOnClickListener {
                ZbjContainer.getInstance().goBundle(context, "user_safe", null)
            }
    }

    /**
     * Opens the enterprise verification page in the web bundle, with full-screen and break flags.
     * It passes the request code so the caller can recognize the result.
     */
    private fun goCompanyVerifyWeb() {
        val bundle = Bundle()
        bundle.putBoolean("isbreak", true)
        bundle.putBoolean("isfull", true)
        bundle.putString(
            "url",
            Config.ENTERPRISE_URL + "?app=true&businessId=" + UserSafeActivity.ENTERPRISE_BUSINESS_ID
        )
        ZbjContainer.getInstance().goBundle(
            context,
            "web",
            bundle,
            UserSafeActivity.REQUEST_CODE_COMPANY_ENTERPRISE
        )
    }

    /**
     * The VIP box is checked only when `data.type` equals 1; a null response leaves it unchecked.
     * If any link to `levelId` is null (response, data, DTO or the id), `!!` throws and the catch
     * hides the level icon. A request failure hides both the manager container and the level icon.
     */
    fun getManagerData() {
        Tina.build().call(PlusVipRequest())
            .callBack(object : TinaSingleCallBack<PlusVipResponse> {
                override fun onSuccess(response: PlusVipResponse?) {
                    ctvVip?.isChecked = response?.data?.type == 1
                    try{
                        iv_level?.visibility = View.VISIBLE
                        // For example, `levelId` 2 maps to `icon_level_3`.
                        iv_level?.setImageResource(getIndexIcon(response?.data?.growthLevelDTO?.levelId!!))
                        iv_level?.setOnClickListener {
                            // The listener captures this response, so a tap uses the level link
                            // from the most recent successful request.
                            goVipH5(response?.data!!)
                        }
                    }catch (e:Exception){
                        iv_level?.visibility = View.GONE
                    }
                }

                override fun onFail(exception: TinaException) {
                    rlManagerContainer?.visibility = View.GONE
                    iv_level?.visibility = View.GONE
                }
            }).request()
    }

    private fun goVipH5(data: PlusVipResponse.PlusVipData){
        ZbjClickManager.getInstance().insertNormalLog(ClickElement("growthLevel", null))
        if (!TextUtils.isEmpty(data.growthLevelDTO?.linkUrl)) {
            val webUrl = if(data.growthLevelDTO?.linkUrl!!.startsWith("http://") || data.growthLevelDTO?.linkUrl!!.startsWith("https://")) {
                data.growthLevelDTO?.linkUrl!!
            } else {
                "https://" + data.growthLevelDTO?.linkUrl
            }
            val bundle = Bundle()
            bundle.putString("url",webUrl)
            ZbjContainer.getInstance().goBundle(
                context,
                "web",
                bundle
            )
        }
    }

    /**
     * Maps level ids 0 to 4 onto icons 1 to 5. Any other value falls through to `icon_level_6`,
     * including negative ids. For example, 4 maps to `icon_level_5` and 9 maps to `icon_level_6`.
     */
    private fun getIndexIcon(index: Int):Int{
        return when(index){
            0 -> R.drawable.icon_level_1
            1 -> R.drawable.icon_level_2
            2 -> R.drawable.icon_level_3
            3 -> R.drawable.icon_level_4
            4 -> R.drawable.icon_level_5
            else ->R.drawable.icon_level_6
        }
    }

}
