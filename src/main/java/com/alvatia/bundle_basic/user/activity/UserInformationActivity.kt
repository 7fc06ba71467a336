/*
 * Shows and edits the logged-in user's profile: avatar, nickname, sex, personal summary and a
 * copyable user ID. initView wires each row to its edit flow, and bindView fills the rows from the
 * user held in UserCache. The avatar flow runs from the storage permission check to PhotoSelector
 * (request code 999), then onActivityResult, updateHeader's upload, checkFace and
 * toUpdateUserInfo. toUpdateUserInfo writes the new key into the cache and posts
 * ChangeUserFaceEvent. The sex and nickname rows show the new value at once, but UserCache is
 * written only after the server or login SDK reports success; a failed sex change restores the
 * text saved in sexTextBeforeSave.
 */
package com.alvatia.bundle_basic.user.activity

import android.Manifest
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.dorrevio.photoselector.PhotoSelector
import com.telnoren.lite.R
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.widget.CircleImageView
import com.telnoren.sdk.login.LoginSDK
import com.telnoren.sdk.login.callbacks.IModifyNameCallBack
import com.telnoren.sdk.login.core.LoginSDKCore
import com.telnoren.sdk.login.core.callback.SimpleBaseCallBack
import com.telnoren.sdk.login.core.model.ModifyAvatarResponse
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjStringUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.user.event.ChangeUserFaceEvent
import com.alvatia.bundle_basic.user.model.UserSexRequest
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.hovermenu.event.HideEvent
import com.alvatia.utils.QiniuUtils

import java.io.File

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

import org.greenrobot.eventbus.EventBus

class UserInformationActivity : BaseActivity() {

    companion object {
        var REQUEST_CODE_FACE: Int = 2 // 头像修改

        /**
         * Request code passed to goBundle when setPersonalData opens the personal_data page.
         */
        val REQUEST_CODE_SUMMARY = 5 // 个人简历
    }

    /**
     * Built on the first showSelectSexDialog call and reused afterwards, so its views and
     * listeners are set up only once.
     */
    private var sexDialog: Dialog? = null

    /**
     * Text of the sex row captured just before a new choice is shown, so setUserSex's failure path
     * can put it back; null until the first save.
     */
    private var sexTextBeforeSave: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_user_information)
        // initData runs first so a missing user starts the login flow; initView and bindView still
        // run after it, and bindView returns early when no user is cached.
        initData()
        initView()
        bindView()
    }

    private fun initData() {
        if (UserCache.getInstance().user == null) {
            // With no cached user, login is started and this screen is asked to close rather than
            // showing an empty profile.
            goLogin()
            onBackPressed()
        }
    }

    private fun initView() {
        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressed()
        }
        findViewById<LinearLayout>(R.id.setting_head_update).setOnClickListener { setHeadBackground() }
        findViewById<LinearLayout>(R.id.setting_nickname).setOnClickListener { setUserName() }
        findViewById<LinearLayout>(R.id.setting_sex_view).setOnClickListener { showSelectSexDialog() }
        findViewById<LinearLayout>(R.id.setting_stage_root_view).setOnClickListener { setPersonalData() }
        findViewById<RelativeLayout>(R.id.llId).setOnClickListener {
            // Tapping the ID row logs a click, copies the trimmed ID text to the clipboard under
            // the label user_id, posts HideEvent and shows a confirmation toast.
            ZbjClickManager.getInstance().insertNormalLog(
                ClickElement(
                    "clickIDCopy",
                    findViewById<TextView>(R.id.tvId).text.toString().trim())
            )

            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(
                "user_id",
                findViewById<TextView>(R.id.tvId).text.toString().trim())
            clipboard.setPrimaryClip(clip)
            EventBus.getDefault().post(HideEvent())
            ZbjToast.show(this, getString(R.string.copy_to_clipboard_id))
        }
    }

    private fun bindView() {
        // With no cached user nothing is filled and the layout's own texts stay.
        val userInfo = UserCache.getInstance().user ?: return
        // id 设置
        findViewById<TextView>(R.id.tvId).text = UserCache.getInstance().userId
        findViewById<LinearLayout>(R.id.head_parent_frame).visibility = VISIBLE
        // Loads faceLatest into the round avatar view, passing the default face drawable as the
        // third argument.
        ZbjImageCache.getInstance().downloadImage(
            findViewById<CircleImageView>(R.id.setting_head_update_image),
            userInfo.faceLatest,
            R.drawable.user_center_default_face
        )
        val faceState = userInfo.faceState
        // faceState 1 hides the review label; 0 shows 审核中 (under review); any other value, such as
        // 2 or -1, shows 审核未通过 (rejected).
        when (faceState) {
            1 -> findViewById<TextView>(R.id.setting_head_stage_view).visibility = GONE//用户头像          1:审核通过
            else -> {
                findViewById<TextView>(R.id.setting_head_stage_view).visibility = VISIBLE
                when (faceState) {
                    0 -> findViewById<TextView>(R.id.setting_head_stage_view).text = "审核中"
                    else -> findViewById<TextView>(R.id.setting_head_stage_view).text = "审核未通过"
                }
            }
        }
        // nickNameState uses the same codes, but each check is separate, so a value outside 0, 1
        // and 2 leaves the label as the layout set it.
        if (userInfo.nickNameState == 0) {
            findViewById<TextView>(R.id.nick_view_stage).visibility = VISIBLE
            findViewById<TextView>(R.id.nick_view_stage).text = "审核中"
        }
        if (userInfo.nickNameState == 2) {
            findViewById<TextView>(R.id.nick_view_stage).visibility = VISIBLE
            findViewById<TextView>(R.id.nick_view_stage).text = "审核未通过"
        }
        if (userInfo.nickNameState == 1) {
            findViewById<TextView>(R.id.nick_view_stage).visibility = GONE
        }
        // 优先显示用户手工输入的真实姓名，其次昵称，最后品牌名
        var nickName = Settings.getPersonName()
        if (ZbjStringUtils.isEmpty(nickName)) {
            nickName = userInfo.nickNameLatest
        }
        // Example: an empty person name and nickNameLatest "A" show "A"; if both are empty,
        // brandname is shown, or an empty string when brandname is null.
        if (nickName != null && nickName != "") {
            findViewById<TextView>(R.id.nick_view).text = nickName
        } else {
            findViewById<TextView>(R.id.nick_view).text = userInfo.brandname ?: ""
        }

        // sex is stored as a string code; parsed 1 shows 男, 2 shows 女, and any other value leaves
        // the row's existing text.
        if (ZbjStringUtils.parseInt(userInfo.sex) == 1) findViewById<TextView>(R.id.sex_view).text = "男"
        else if (ZbjStringUtils.parseInt(userInfo.sex) == 2) findViewById<TextView>(R.id.sex_view).text = "女"

        val summaryState = userInfo.summaryState
        // Same codes as faceState, but approval makes the label INVISIBLE rather than GONE, so it
        // keeps its space in the row.
        when (summaryState) {
            1 -> findViewById<TextView>(R.id.information_stage_view).visibility = INVISIBLE
            else -> {
                findViewById<TextView>(R.id.information_stage_view).visibility = VISIBLE
                when (summaryState) {
                    0 -> findViewById<TextView>(R.id.information_stage_view).text = "审核中"
                    else -> findViewById<TextView>(R.id.information_stage_view).text = "审核未通过"
                }
            }
        }
    }

    //选择性别对话框
    private fun showSelectSexDialog() {
        if (sexDialog == null) {
            val view = View.inflate(this, R.layout.layout_sex_select_dialog, null)
            sexDialog = Dialog(this, R.style.theme_dialog_from_bottom)
            val sexMaleButton = view.findViewById<TextView>(R.id.sex_male_button)
            val sexFemaleButton = view.findViewById<TextView>(R.id.sex_female_button)
            val sexCancel = view.findViewById<TextView>(R.id.sex_cancel)
            sexMaleButton.setOnClickListener { saveSex("男") }
            sexFemaleButton.setOnClickListener { saveSex("女") }
            sexCancel.setOnClickListener {
                if (sexDialog != null) {
                    if (sexDialog!!.isShowing) {
                        sexDialog!!.dismiss()
                    }
                }
            }
            sexDialog!!.setContentView(view)
            val dialogWindow = sexDialog!!.window
            val lp = dialogWindow!!.attributes
            // Bottom-sheet layout: full width, content height, anchored to the bottom edge;
            // touches outside do not close it, only cancel or a choice does.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            sexDialog!!.window!!.attributes = lp
            sexDialog!!.setCanceledOnTouchOutside(false)
        }
        if (sexDialog != null) {
            // Checking isShowing avoids calling show again when the row is tapped while the dialog
            // is already open.
            if (!sexDialog!!.isShowing) {
                sexDialog!!.show()
            }
        }
    }

    private fun saveSex(sex: String) {
        // The old text is captured before the row changes so a failed request can restore it; the
        // new choice is shown immediately.
        sexTextBeforeSave = findViewById<TextView>(R.id.sex_view).text
        findViewById<TextView>(R.id.sex_view).text = sex
        sexDialog!!.dismiss()
        setUserSex(sex)
    }

    /**
     * 设置用户的性别
     */
    fun setUserSex(sex: String) {
        val request = UserSexRequest()
        // Maps the label back to the server code, 男 to 1 and 女 to 2; any other string leaves
        // request.sex at UserSexRequest's default.
        if (sex == "男") {
            request.sex = 1
        }
        if (sex == "女") {
            request.sex = 2
        }
        Tina.build().call(request)
            .callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse> {
                override fun onSuccess(responseData: ZbjTinaBaseResponse?) {
                    // On success the code is written back as a string, so 2 becomes "2", which
                    // bindView's parseInt reads the same way on the next load; only the cache is
                    // touched here, not views.
                    val user = UserCache.getInstance().user
                    user.sex = request.sex.toString()
                    UserCache.getInstance().user = user
                }

                override fun onFail(e: TinaException) {
                    // Failure restores the saved text and shows a tip; both touch views, so they
                    // are moved onto the UI thread.
                    runOnUiThread {
                        sexTextBeforeSave?.let { findViewById<TextView>(R.id.sex_view).text = it }
                        showTip("性别修改失败！")
                    }
                }
            }).request()
    }

    /**
     * 个人简历
     */
    private fun setPersonalData() {
        // Opens the personal_data bundle with no extras, expecting a result under
        // REQUEST_CODE_SUMMARY.
        ZbjContainer.getInstance().goBundle(
            this,
            "personal_data",
            null,
            REQUEST_CODE_SUMMARY
        )
    }

    /**
     * 修改昵称
     */
    private fun setUserName() {
        // Editing requires a logged-in user; in that case login starts and no click is logged.
        if (UserCache.getInstance().user == null) {
            goLogin()
            return
        }
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "changenickname",
                getString(R.string.modified_nickname)
            )
        )
        // The row's current text is the starting value; it may be the person name or brandname
        // rather than nickNameLatest, per bindView's fallback order.
        val nickTextView = findViewById<TextView>(R.id.nick_view)
        var nick = ""
        if (nickTextView.text != null) {
            nick = nickTextView.text.toString()
        }
        val style = R.style.BuyerTheme_Light
        LoginSDK.getInstance().theme(style).openModifyBrandNamePage(
            this,
            nick,
            object : IModifyNameCallBack {
                // A successful change goes under review: the row shows the new name with 审核中, and
                // the cached user gets nickNameState 0 and the new nickNameLatest before
                // ChangeUserFaceEvent is posted.
                override fun onModifySuccess(brandName: String) {
                    findViewById<TextView>(R.id.nick_view_stage).visibility = VISIBLE
                    findViewById<TextView>(R.id.nick_view_stage).text = "审核中"
                    findViewById<TextView>(R.id.nick_view).text = brandName
                    //更新nickNameState字段
                    val user = UserCache.getInstance().user
                    user.nickNameState = 0
                    user.nickNameLatest = brandName
                    UserCache.getInstance().user = user
                    EventBus.getDefault().post(ChangeUserFaceEvent())
                }

                // Leaving the page without a change keeps the row and cache as they were.
                override fun onUnModifyExit() {

                }
            })
    }

    /**
     * 修改头像
     */
    private fun setHeadBackground() {
        ZbjClickManager.getInstance().insertNormalLog(
            ClickElement(
                "changeface",
                getString(R.string.modify_avatar)
            )
        )
        showSelectDialog()
    }

    private fun goLogin() {
        // Hands login to LoginMgr with this activity as context; used both on entry without a user
        // and before a nickname edit.
        val loginMgr = LoginMgr()
        loginMgr.login(this)
    }

    //剪裁或者上传
    private fun showSelectDialog() {
        // Below API 23 storage permission is granted at install, so the picker opens directly;
        // from 23 on it opens only once WRITE_EXTERNAL_STORAGE is held.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (HiPermission.checkPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // One photo, camera allowed, cropping on, four-column grid; the result returns to
                // onActivityResult under request code 999.
                PhotoSelector.builder()
                    .setShowCamera(true)
                    .setMaxSelectCount(1)
                    .setGridColumnCount(4)
                    .setCrop(true)
                    .setSingle(true)
                    .start(this, 999)
            } else {
                // Without the permission an explanation dialog comes first; its button requests
                // the permission and closes the dialog. onGuarantee then opens the same picker,
                // while onDeny only shows a toast pointing to the settings page.
                QMUIDialog.MessageDialogBuilder(this)
                    .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                    .addAction("知道了") { dialog, _ ->
                        HiPermission.create(this)
                            .checkSinglePermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                object :
                                    PermissionCallback {
                                    override fun onClose() {
                                    }

                                    override fun onFinish() {
                                    }

                                    override fun onDeny(permission: String, position: Int) {
                                        ZbjToast.show(
                                            this@UserInformationActivity,
                                            "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                                        )
                                    }

                                    override fun onGuarantee(permission: String, position: Int) {
                                        PhotoSelector.builder()
                                            .setShowCamera(true)
                                            .setMaxSelectCount(1)
                                            .setGridColumnCount(4)
                                            .setCrop(true)
                                            .setSingle(true)
                                            .start(this@UserInformationActivity, 999)
                                    }
                                })
                        dialog.dismiss()
                    }
                    .create(com.telnoren.base.R.style.QMUI_Dialog).show()
            }
        } else {
            PhotoSelector.builder()
                .setShowCamera(true)
                .setMaxSelectCount(1)
                .setGridColumnCount(4)
                .setCrop(true)
                .setSingle(true)
                .start(this, 999)
        }
    }

    //头像修改
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only picker results are handled; missing data, extras or crop URI end the flow without a
        // message.
        if (requestCode == 999) {
            if (data != null) {
                if (data.extras != null) {
                    val uri = PhotoSelector.getCropImageUri(data)
                    if (uri != null) {
                        val photoPath = uri.path
                        ZbjImageCache.getInstance().downloadImage(
                            findViewById<CircleImageView>(R.id.setting_head_update_image),
                            "file://$photoPath", 0
                        )
                        updateHeader(photoPath!!)
                    }
                }
            }
        }
    }

    /**
     * A value starting with http is treated as a remote image: Glide downloads it to a file, which
     * is then uploaded. Any other value is treated as a local path and uploaded directly. Both
     * branches show the loading indicator first and pass the returned key to checkFace.
     */
    private fun updateHeader(newHeader: String) {
        if (newHeader.startsWith("http")) {
            showLoading()
            Glide.with(this).load(newHeader).downloadOnly(object : CustomTarget<File>() {
                override fun onResourceReady(
                    resource: File,
                    transition: Transition<in File>?
                ) {
                    // The upload runs only when Glide's downloaded file exists on disk.
                    if (resource.exists()) {
                        QiniuUtils.upLoadFaceFile(
                            resource.getPath(),
                            object : QiniuUtils.UploadCallBack {
                                override fun onStart() {

                                }

                                override fun onSuccess(key: String) {
                                    checkFace(key)
                                }

                                override fun onFail() {
                                    showTip("头像上传失败！")
                                }

                                override fun onEnd() {
                                    // hideLoading touches views, so it is moved onto the UI thread
                                    // from the upload callback.
                                    runOnUiThread { hideLoading() }
                                }
                            })

                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })

        } else {
            showLoading()
            QiniuUtils.upLoadFaceFile(newHeader, object : QiniuUtils.UploadCallBack {
                override fun onStart() {
                }

                override fun onSuccess(key: String) {
                    checkFace(key)
                }

                override fun onFail() {
                    showTip("头像上传失败！")
                    // mHandler, inherited from BaseActivity, posts the hide instead of calling it
                    // inline; in this branch both onFail and onEnd post it.
                    mHandler.post(Runnable { hideLoading() })
                }

                override fun onEnd() {
                    mHandler.post(Runnable { hideLoading() })
                }
            })

        }
    }

    internal fun checkFace(key: String) {
        // modifyAvatar takes only a callback here; the uploaded key is used only on success, to
        // update the cache. hideLoading is called in onSuccess or onFailure and again in onEnd.
        LoginSDKCore.getInstance().modifyAvatar(object : SimpleBaseCallBack<ModifyAvatarResponse>() {
            override fun onSuccess(modifyAvatarResponse: ModifyAvatarResponse) {
                hideLoading()
                toUpdateUserInfo(key)
                showTip("头像修改成功")
            }

            override fun onFailure(code: Int, message: String) {
                hideLoading()
                showTip("头像审核请求失败！")
            }

            override fun onEnd() {
                super.onEnd()
                hideLoading()
            }

        })
    }

    /**
     * Stores the uploaded key as faceLatest and faceState 0, so the next bindView shows 审核中; the
     * event is posted even when no user is cached.
     */
    private fun toUpdateUserInfo(key: String) {
        val user = UserCache.getInstance().user
        if (user != null) {
            user.faceLatest = key
            user.faceState = 0 //审核状态设置成审核中
            UserCache.getInstance().user = user
        }
        EventBus.getDefault().post(ChangeUserFaceEvent())
    }

}
