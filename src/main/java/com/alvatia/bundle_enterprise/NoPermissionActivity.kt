/*
 * Shows a no-permission page with an icon, title, highlighted description, and an optional access
 * URL with a copy button. Its content comes from a CheckPermissionResp.Data. If that object is
 * passed as the "info" extra, it is shown at once. Otherwise a PermissionConfig request is built
 * from the "userId" and "url" extras and sent. Both paths store the data in info and then call
 * setUi.
 */
package com.alvatia.bundle_enterprise

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.text.Html
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUITopBar
import com.tencent.qcloud.tim.uikit.utils.ToastUtil
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.base.ext.gone
import com.telnoren.base.ext.visible
import com.telnoren.lite.R
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_enterprise.company_main.model.CheckPermissionResp
import com.alvatia.bundle_enterprise.company_main.model.PermissionConfig

/**
 * @description 暂无权限页
 */
class NoPermissionActivity : BaseActivity() {
    /**
     * Stays null until it is filled from the extras or from the network response.
     */
    private var info: CheckPermissionResp.Data? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_no_permission)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener { onBackPressed() }
        findViewById<QMUITopBar>(R.id.topbar).setTitle("暂无权限")
        // intent.extras is force-unwrapped, so the screen must be started with some extras, even
        // when "info" is absent.
        if (intent.extras!!.getSerializable("info") != null) {
            info = intent.extras!!.getSerializable("info") as CheckPermissionResp.Data
            setUi()
        } else {
            getPermission()
        }
    }

    /**
     * Expects info to be set already. Every field is read through ?., so missing values show as
     * empty text or the fallback icon.
     */
    private fun setUi() {
        ZbjImageCache.getInstance()
            .downloadImage(findViewById<ImageView>(R.id.mIvIcon), info?.icon, R.drawable.icon_no_permission);
        findViewById<TextView>(R.id.mIvTitle).text = info?.mainTitle
        // The description may hold a "{}" placeholder. It is replaced with highlightText wrapped
        // in an inline font-color tag and then rendered as HTML; a null or empty description
        // leaves the subtitle unchanged.
        if (!info?.description.isNullOrEmpty()) {
            findViewById<TextView>(R.id.mTvSubTitle).text =
                Html.fromHtml(info?.description?.replace("{}", "<font color='#333333'>${info?.highlightText}</>"))
        }
        findViewById<TextView>(R.id.mTvUrl).text = "页面访问地址：\n${info?.jumpUrl}"
        // Only showUrl == 1 shows the URL block; any other value, null included, hides it.
        if (info?.showUrl == 1)
            findViewById<LinearLayout>(R.id.mUrlLayout).visible()
        else
            findViewById<LinearLayout>(R.id.mUrlLayout).gone()
        // Copies jumpUrl as a plain-text clip labelled "url" and confirms with a short toast.
        findViewById<TextView>(R.id.mTvCopy).setOnClickListener {
            (getSystemService(
                CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("url",
                info?.jumpUrl))
            ToastUtil.toastShortMessage("已复制到剪贴板")
        }
    }

    private fun getPermission() {
        // These extras are read with ?., unlike the "info" check above.
        val userId = intent.extras?.getString("userId")
        val url = intent.extras?.getString("url")
        Tina.build().call(PermissionConfig().apply {
            this.userId = userId
            jumpUrl = url
        }).callBack(object : TinaSingleCallBack<CheckPermissionResp> {
            override fun onSuccess(response: CheckPermissionResp?) {
                // A null response or null data leaves the page with only its layout defaults.
                response?.data?.let {
                    info = it
                    setUi()
                }
            }

            // On failure nothing happens, so the page stays without content.
            override fun onFail(exception: TinaException?) {
            }

        }).request()
    }
}
