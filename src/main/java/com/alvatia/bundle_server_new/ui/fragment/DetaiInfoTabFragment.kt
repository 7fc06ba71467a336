/*
 * Shows a service's detail page in a WebView chosen by the application-wide basic-mode flag:
 * onCreateView builds either a BasicModeBridgeWebView or a BridgeWebView and returns it as the
 * fragment's whole view. Tapping an image in the page opens the dynamic image viewer with the
 * page's image list and the tapped image's index. inflateHtmlData loads content once, onResume
 * resumes timers and onDestroy tears the view down. Each method re-reads the flag rather than
 * checking which view exists, so the flag must keep the value it had when onCreateView ran.
 */
package com.alvatia.bundle_server_new.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.telnoren.platform.container.ZbjContainer
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_server_new.model.internal.ServiceFileVo
import com.alvatia.bundle_server_new.view.BasicModeBridgeWebView
import com.alvatia.bundle_server_new.view.BridgeWebView
import java.net.URLDecoder

class DetaiInfoTabFragment : Fragment(), DetaiInfoTabView {

    var isBasicMode: Boolean? = null

    var mBasicModeWebView: BasicModeBridgeWebView? = null
    var mWebView: BridgeWebView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // In basic mode only mBasicModeWebView is created and mWebView stays null; otherwise the
        // reverse holds.
        if (BaseApplication.isBasicMode == true) {
            mBasicModeWebView = BasicModeBridgeWebView(requireContext().applicationContext)
            mBasicModeWebView!!.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                    }
                    // Image detection runs on release: hitTestResult describes what lies under the
                    // touch, giving its type and, for images, the image URL in extra.
                    MotionEvent.ACTION_UP -> {
                        val hr = mBasicModeWebView!!.hitTestResult
                        val type = hr.type
                        val extra = hr.extra

                        // Open the image viewer when an image is tapped
                        if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                            var paths = ArrayList<String>()
                            val pthoto = Bundle()
                            // When the view has collected image URLs in imgs, the whole list goes
                            // to the viewer and the index comes from comparing each entry with the
                            // URL-decoded tapped URL; e.g. extra "img/b%20c.jpg" decodes to "img/b
                            // c.jpg", and if imgs[1] equals it, position 1 is stored. The loop
                            // does not stop at a match, so with duplicates the last index wins,
                            // and with no match no position is put.
                            if (null != mBasicModeWebView!!.imgs) {
                                if (!mBasicModeWebView!!.imgs.isEmpty()) {
                                    paths = mBasicModeWebView!!.imgs
                                    val pathSize = mBasicModeWebView!!.imgs!!.size
                                    for (i in 0 until pathSize) {
                                        if (mBasicModeWebView!!.imgs[i] == URLDecoder.decode(extra)) {
                                            pthoto.putInt(DynamicViewImageActivity.IMG_POSTION, i)
                                        }
                                    }
                                } else {
                                    // With an empty image list the viewer gets only the tapped URL
                                    // at position 0; a null extra becomes an empty string.
                                    paths.add(extra ?: "")
                                    pthoto.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                                }
                            } else {
                                // Same single-image fallback when imgs is null.
                                paths.add(extra ?: "")
                                pthoto.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                            }
                            pthoto.putStringArrayList(
                                DynamicViewImageActivity.IMAGE_PATH_LIST,
                                paths
                            )
                            // Opens the viewer registered as "dynamic_image_view", handing it the
                            // bundle with the path list and position.
                            ZbjContainer.getInstance().goBundle(
                                context,
                                "dynamic_image_view",
                                pthoto
                            )
                        }
                    }
                }
                // Returning false leaves the touch unconsumed, so the WebView still scrolls and
                // handles the tap itself.
                false
            }
            return mBasicModeWebView
        }
        // The standard path mirrors the basic-mode listener above, with mWebView in place of
        // mBasicModeWebView.
        mWebView = BridgeWebView(requireContext().applicationContext)
        mWebView!!.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                MotionEvent.ACTION_UP -> {
                    val hr = mWebView!!.hitTestResult
                    val type = hr.type
                    val extra = hr.extra

                    // Open the image viewer when an image is tapped
                    if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
                        var paths = ArrayList<String>()
                        val pthoto = Bundle()
                        if (null != mWebView!!.imgs) {
                            if (!mWebView!!.imgs.isEmpty()) {
                                paths = mWebView!!.imgs
                                val pathSize = mWebView!!.imgs!!.size
                                for (i in 0 until pathSize) {
                                    if (mWebView!!.imgs[i] == URLDecoder.decode(extra)) {
                                        pthoto.putInt(DynamicViewImageActivity.IMG_POSTION, i)
                                    }
                                }
                            } else {
                                paths.add(extra ?: "")
                                pthoto.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                            }
                        } else {
                            paths.add(extra ?: "")
                            pthoto.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                        }
                        pthoto.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, paths)
                        ZbjContainer.getInstance().goBundle(
                            context,
                            "dynamic_image_view",
                            pthoto
                        )
                    }
                }
            }
            false
        }
        return mWebView
    }

    /**
     * Passes the string to loadUrl only while the current mode's view has no URL yet, so calls
     * after the first load are ignored. onCreateView must already have created that view, or the
     * !! throws.
     */
    override fun inflateHtmlData(html: String) {
        if (BaseApplication.isBasicMode == true) {
            if (TextUtils.isEmpty(mBasicModeWebView!!.url)) {
                mBasicModeWebView!!.loadUrl(html)
            }
        } else {
            if (TextUtils.isEmpty(mWebView!!.url)) {
                mWebView!!.loadUrl(html)
            }
        }
    }

    override fun inflateVideoData(videoList: List<ServiceFileVo.YoukuVo>) {
    }

    /**
     * resumeTimers acts on WebView timers process-wide, not per view; the safe calls do nothing if
     * the view was never created.
     */
    override fun onResume() {
        super.onResume()
        if (BaseApplication.isBasicMode == true) {
            mBasicModeWebView?.resumeTimers()
        } else {
            mWebView?.resumeTimers()
        }
    }

    /**
     * Releases the WebView before super.onDestroy; it must not be used afterward.
     */
    override fun onDestroy() {
        if (BaseApplication.isBasicMode == true) {
            clearWebViewResource(mBasicModeWebView)
        } else {
            clearWebViewResource(mWebView)
        }
        super.onDestroy()
    }

    /**
     * Basic-mode overload, picked by onDestroy through the static type of mBasicModeWebView; its
     * steps match the WebView version.
     */
    fun clearWebViewResource(webView: BasicModeBridgeWebView?) {
        if (webView != null) {
            webView.removeAllViews()
            webView.tag = null
            // clearHistory is wrapped so an exception from it cannot keep destroy from running.
            try {
                webView.clearHistory()
            } catch (e: Exception) {
            }

            webView.destroy()
        }
    }

    /**
     * Clears child views, tag and history, then destroys the view; a null view is ignored.
     */
    fun clearWebViewResource(webView: WebView?) {
        if (webView != null) {
            webView.removeAllViews()
            webView.tag = null
            try {
                webView.clearHistory()
            } catch (e: Exception) {
            }

            webView.destroy()
        }
    }
}
