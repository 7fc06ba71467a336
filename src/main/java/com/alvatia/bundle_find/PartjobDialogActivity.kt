/*
 * Hosts a web page, taken from the "url" extra, inside a transparent, rounded dialog-style screen
 * whose height follows what the page reports. onCreate reads the URL and registers with EventBus.
 * initView then builds the IndexRefreshWebView at zero height and shows loading, and the web
 * callback later sets the real height and hides loading. A WebCloseEvent delivered on the main
 * thread finishes the screen, and onDestroy unregisters. onActivityResult routes picker, camera,
 * file-chooser and router results back into the page through onReceiveValue or JavaScript calls.
 */
package com.alvatia.bundle_find

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.github.mzule.activityrouter.router.Routers
import com.google.gson.Gson
import com.photoselector.model.PhotoModel
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjConvertUtils
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.recommend.FindServiceCardAdapterV2
import com.alvatia.bundle_basic.web.IndexRefreshWebView
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.config.Settings
import com.alvatia.event.WebCloseEvent
import com.alvatia.utils.FileUri2PathUtils
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONException
import org.json.JSONObject

class PartjobDialogActivity : BaseActivity() {
    /**
     * Name of a page JavaScript function, called with no arguments when a
     * REQUESTCODE_CREATEWEBVIEW result arrives.
     */
    var menuFunctionName: String? = null
    /**
     * Name of the page JavaScript function that receives file upload results in onActivityResult.
     */
    var fileUploadFunctionName: String? = null
    val REQUESTCODE_CREATEWEBVIEW = 9
    var mWebView: IndexRefreshWebView? = null
    var url:String?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_parttjob)
        // Paired with the unregister in onDestroy; without this call onWebCloseEvent is never
        // delivered.
        EventBus.getDefault().register(this)
        val intent = intent
        val extras = intent.extras
        url = extras?.getString("url")

        initView()
    }

    private fun initView() {
        var mWebViewContainer = findViewById<LinearLayout>(R.id.ll_container)
        // A missing URL is passed as an empty string, not null.
        mWebView = IndexRefreshWebView(this, url ?: "")
        mWebView!!.setBackgroundColor(Color.TRANSPARENT)
        mWebView?.renderView(null);
        mWebView?.callBack = object : IndexRefreshWebView.WebCallback {
            // The reported height is treated as dp and converted to pixels. Zero or a negative
            // value collapses the view to 0, so the page stays invisible.
            override fun onHeightEdit(height: Int) {
                hideLoading()
                if (height > 0) {
                    mWebView?.layoutParams?.let {
                        it.height = ZbjConvertUtils.dip2px(this@PartjobDialogActivity, height.toFloat())
                    }
                } else {
                    mWebView?.layoutParams?.let {
                        it.height = 0
                    }
                }
                // Needed so the changed height in layoutParams actually takes effect.
                mWebView?.requestLayout()
            }
        }
        if (mWebViewContainer != null){
            mWebViewContainer?.addView(mWebView)
        }
        var radius:Float=ZbjConvertUtils.dip2px(this,16f).toFloat()
        // Clips all corners to a 16 dp radius. clipToOutline must be true, or the outline would
        // not cut the drawn content.
        mWebView!!.outlineProvider = FindServiceCardAdapterV2.RoundedCornerOutlineProvider(radius)
        mWebView!!.clipToOutline = true
        // Runs after addView, which gives the view default layoutParams. The view starts collapsed
        // so nothing shows behind the loading indicator until onHeightEdit reports a height.
        mWebView?.layoutParams?.let {
                it.height = 0
        }
        // Tapping the area above the page behaves like the back button.
        findViewById<View>(R.id.v_top).setOnClickListener { onBackPressed() }
        showLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebCloseEvent(event: WebCloseEvent) {
        finish()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 80) { //选择图片回调
            if (data != null && data.extras != null) {
                val extras = data.extras
                // Only the first photo reaches the page, because the loop returns at once. That
                // return also skips the final onReceiveValue(null) block, unless the list is
                // empty.
                for (model in extras!!.getSerializable("photos") as List<PhotoModel>) {
                    val imageFile = File(model.originalPath)
                    mWebView?.onReceiveValue(Uri.fromFile(imageFile))
                    return
                }
            } else { //cancel
                mWebView?.onReceiveValue(null)
            }
        } else if (requestCode == 81) { // 摄像头 + 相片
            // The camera image path is read back from the web view. An empty path shows an error
            // tip and sends null so the page's chooser is not left waiting.
            val path = mWebView?.getImgPath()
            if (!TextUtils.isEmpty(path)) {
                val imageFile = File(path!!)
                val u = Uri.fromFile(imageFile)
                mWebView?.onReceiveValue(u)
            } else {
                showTip(Settings.resources.getString(R.string.data_exception_please_try_again_later))
                mWebView?.onReceiveValue(null)
            }
        } else if (requestCode == 5701 && resultCode != 5701) {
            finish()
        } else if (requestCode == REQUESTCODE_CREATEWEBVIEW) {
            mWebView?.loadUrl("javascript:" + menuFunctionName + "()")
        } else if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            val uri = data!!.data
            var path = ""
            // API levels above 19 resolve the URI with getPath, and older ones use
            // getRealPathFromURI.
            if (Build.VERSION.SDK_INT > 19) {
                path = FileUri2PathUtils.getPath(this, uri)
            } else {
                path = FileUri2PathUtils.getRealPathFromURI(this, uri)
            }
            FileUploadTools(this, object : FileUploadTools.FileUploadListener {
                override fun onUploadSuccess(qnkey: String, jsonData: String) {
                    // The page first receives the raw upload JSON as an argument, then below a
                    // quoted JSON string of the mapped fields.
                    mWebView?.loadUrl("javascript:" + fileUploadFunctionName + "(" + jsonData + ")")
                    try {
                        val params = HashMap<String, String>()
                        val ob = JSONObject(jsonData)
                        val size = ob.getString("fsize")
                        params["attachSize"] = size
                        val attachPath = (ob.getString("key"))
                        params["attachPath"] = (attachPath)
                        val ext = (ob.getString("ext"))
                        // Every dot is removed, so ".pdf" becomes "pdf".
                        params["contentType"] = (ext.replace(".", ""))
                        // "/sdcard/doc/a.pdf" gives "a.pdf". A path without "/" gives lastIndexOf
                        // -1, so the whole path is kept.
                        val fileName = path.substring(path.lastIndexOf("/") + 1)
                        params["attachName"] = (fileName)
                        mWebView?.loadUrl("javascript:" + fileUploadFunctionName + "('" + Gson().toJson(params) + "')")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    hideLoading()
                }

                override fun onUploadFailed(errorMsg: String) {
                    hideLoading()
                }

                override fun onUpdateProgress(percent: Double) {}
            }, this).upload2Qiniu(path)
        }
        // Runs after every branch above unless the photo branch returned. A 50008/50008 pair opens
        // the web proxy's router URL, and any other result sends null to onReceiveValue.
        if (requestCode == 50008
                && resultCode == 50008) {
            Routers.open(this, Uri.parse(mWebView?.mWebProxy?.routerUrl))
        } else {
            mWebView?.onReceiveValue(null)
        }
    }
}
