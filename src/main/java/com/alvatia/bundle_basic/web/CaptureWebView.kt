/*
 * Web view that loads a URL through a WebProxy and saves a snapshot of itself once a page has
 * finished loading with visible content. Call capture(url) to start: it resets isFinish and either
 * refreshes the proxy or lets it intercept the URL, depending on whether a user and token are
 * cached. When onPageFinished reports a page with nonzero picture height, isFinish is set and, 500
 * ms later, the view is saved if storage permission is held. If it is not held, an explanatory
 * dialog asks for it first.
 */
package com.alvatia.bundle_basic.web

import android.Manifest
import android.content.Context
import android.os.Handler
import android.text.TextUtils
import android.util.AttributeSet

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.platform.web.WebProxy
import com.telnoren.platform.widget.ProgressWebView
import com.telnoren.toolkit.ZbjToast
import com.alvatia.utils.common.ZbjCommonUtils

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class CaptureWebView : ProgressWebView, WebProxy.IZBJWebListener {
     /**
      * Cleared by capture and set on the first finished page with content, so later onPageFinished
      * calls for the same capture do not save again.
      */
     var isFinish = false
     var mWebProxy: WebProxy? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * The proxy receives this view as both its web view and its listener, and initWeb runs after
     * the listener is set.
     */
    private fun initView() {
        mWebProxy = WebProxy(context, BuyerWebJumpProxy(), this, null)
        mWebProxy!!.setWebListener(this)
        mWebProxy!!.initWeb(this)
    }

    /**
     * Does nothing if the proxy is null. A cached user with a non-empty token leads to refresh();
     * otherwise interceptUrl() handles the URL.
     */
    fun capture(url: String) {
        if (null != mWebProxy) {
            isFinish = false
            mWebProxy!!.setUrl(url)
            val user = UserCache.getInstance().user
            if (user != null && !TextUtils.isEmpty(UserCache.getInstance().token)) {
                mWebProxy!!.refresh()
            } else {
                mWebProxy!!.interceptUrl(this, url)
            }
        }
    }

    override fun getTitle(title: String?) {}
    override fun onTitleBarVisible(visible: Boolean) {}
    override fun handleWeb(message: String?) {}
    override fun onPageLoadError() {}
    override fun onPageStarted(url: String?) {}
    override fun onPageFinished() {
        val url = url
        // On the contract page the footer is hidden before the snapshot is taken.
        if (null != url && url.contains("taskh5/v/contract/index")) {
            evaluateJavascript("document.querySelector('.footer').style.display='none'",
                    null)
        }
        // A zero-height picture means nothing has rendered yet, so the save waits for a later
        // onPageFinished.
        if (!isFinish && capturePicture().height > 0) {
            isFinish = true
            Handler().postDelayed({
                if (HiPermission.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ZbjCommonUtils.saveWebview(this)
                } else {
                    // Without permission, the dialog's button requests it. The view is saved if
                    // permission is granted, and a toast is shown if it is denied.
                    QMUIDialog.MessageDialogBuilder(context)
                            .setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                            .addAction(QMUIDialogAction("知道了") { dialog: QMUIDialog, index: Int ->
                                HiPermission.create(context)
                                        .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                                object : PermissionCallback {
                                                    override fun onGuarantee(permission: String, position: Int) {
                                                        ZbjCommonUtils.saveWebview(this@CaptureWebView)
                                                    }

                                                    override fun onDeny(permission: String, position: Int) {
                                                        ZbjToast.show(context, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                                                    }

                                                    override fun onClose() {}
                                                    override fun onFinish() {}
                                                })
                                // The dialog closes as soon as the permission request starts,
                                // without waiting for the result.
                                dialog.dismiss()
                            }).create(com.telnoren.base.R.style.QMUI_Dialog).show()
                }
            }, 500)
        }
    }

    override fun onLoadErorr501(url: String?, data: MutableMap<Any?, Any?>?) {
    }
}
