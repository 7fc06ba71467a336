/*
 * Fetches share details for a service, shop or case by id and turns them into share dialogs, and
 * also opens dialogs from caller-supplied title, text, image and link. The three id-based helpers
 * follow one path: initialise the share SDK, send a Tina request carrying the parsed id, and on
 * success with non-null data build a title, description, WeChat title, icon and URL for
 * ZbjShareDialog.showShare. The other helpers skip the network and forward their arguments to a
 * specific dialog method. Every public helper initialises the SDK, directly or through a delegate,
 * before any dialog is created.
 */
package com.alvatia.bundle_share

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjFileManager
import com.telnoren.toolkit.ZbjStringUtils
import com.alvatia.bundle_share.model.ShareCaseData
import com.alvatia.bundle_share.model.ShareCaseRequest
import com.alvatia.bundle_share.model.ShareCaseResponse
import com.alvatia.bundle_share.model.ShareServiceData
import com.alvatia.bundle_share.model.ShareServiceRequest
import com.alvatia.bundle_share.model.ShareServiceResponse
import com.alvatia.bundle_share.model.ShareShopData
import com.alvatia.bundle_share.model.ShareShopRequest
import com.alvatia.bundle_share.model.ShareShopResponse
import com.alvatia.utils.SDKInit
import java.io.FileOutputStream

/**
 * 站内分享工具类
 */
class ZBJShareUtils {

    /**
     * Passed through to ZbjShareDialog alongside the SDK's PlatformActionListener; ZbjShareDialog
     * decides when onSuccess is invoked with the chosen Platform.
     */
    interface IShareCallBack {
        fun onSuccess(platform: Platform)
    }

    companion object {
        private const val SHARE_SERVER = "\$server"
        private const val SHARE_WORKER = "\$worker"
        private const val SHARE_SERVER_TITLE = "\$servicetitle"
        private const val SHARE_TITLE = "\$title"
        private const val SHARE_SERVER_URL = "\$serviceurl"
        private const val SHARE_WORKER_URL = "\$workurl"
        /**
         * Entry point for sharing one service: the dialog appears only after the asynchronous
         * request returns, not when this method returns.
         */
        fun doServerShare(
                context: Context,
                serviceId: String,
                platformActionListener: PlatformActionListener?
        ) {
            // Runs before the request so the share SDK is initialised by the time the callback
            // opens the dialog.
            SDKInit.initShare(context)
            val request = ShareServiceRequest()
            request.id = ZbjStringUtils.parseLong(serviceId)
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<ShareServiceResponse> {
                        override fun onSuccess(response: ShareServiceResponse) {
                            // A response without data produces no dialog and no callback to
                            // platformActionListener.
                            if (response.data != null) {
                                val data: ShareServiceData = response.data!!
                                val shareTitle = data.title
                                val shareIconUrl = data.imgUrl
                                val shareTextDesc = context.getString(R.string.share_content_server_title)
                                val shareUrl = response.data!!.url
                                // The service title fills the format argument of the
                                // WeChat-specific string, while the plain description uses a fixed
                                // string.
                                val shareWechatTitle = context.getString(R.string.share_content_server_title_wechat, data.title)
                                // The trailing null fills a dialog parameter this flow does not
                                // use, and the full data object is handed over as well.
                                ZbjShareDialog(context).showShare(shareTitle, shareTextDesc, shareWechatTitle, shareIconUrl, shareUrl, platformActionListener, null, data)
                            }
                        }

                        // Request failures are consumed here, so callers get no dialog and no
                        // notification.
                        override fun onFail(msg: TinaException) {}
                    }).request()
        }

        /**
         * Shop variant of the same flow; the description is built from the shop's expert tags.
         */
        fun doShopShare(
                context: Context,
                shopId: String,
                platformActionListener: PlatformActionListener?
        ) {
            SDKInit.initShare(context)
            val request = ShareShopRequest()
            request.id = ZbjStringUtils.parseLong(shopId)
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<ShareShopResponse> {
                        override fun onSuccess(response: ShareShopResponse) {
                            if (response.data != null) {
                                val data: ShareShopData = response.data!!
                                val shareTitle = data.shopName
                                val shareIconUrl = data.shopPhoto
                                val descTags = data.expertTagNames
                                var shareTextDesc: String
                                // Null or empty tag lists fall back to a tagless description
                                // string.
                                if (descTags == null || descTags.isEmpty()) {
                                    shareTextDesc = context.getString(R.string.share_content_shop_title1)
                                } else {
                                    val maxTagSize = 3
                                    // At most three tags are used: four tags ["A","B","C","D"]
                                    // give validTagSize 3, one tag gives 1.
                                    val validTagSize = Math.min(maxTagSize, descTags.size)
                                    val intro = StringBuilder("\"")
                                    for (i in 0 until validTagSize) {
                                        intro.append(descTags[i])
                                        // A comma goes only between tags, so ["A","B","C","D"]
                                        // builds "A,B,C" inside the opening quote.
                                        if (i < validTagSize - 1) {
                                            intro.append(",")
                                        }
                                    }
                                    // The closing quote is appended here, so the format argument
                                    // becomes "A,B,C" wrapped in double quotes, or "A" in quotes
                                    // for a single tag.
                                    shareTextDesc = context.getString(R.string.share_content_shop_title, intro.append("\"").toString())
                                }
                                val shareUrl = response.data!!.url
                                // Unlike the description, the WeChat title uses the shop name
                                // rather than the tags.
                                val shareWechatTitle = context.getString(R.string.share_content_shop_title_wechat, shareTitle)

                                ZbjShareDialog(context).showShare(shareTitle, shareTextDesc, shareWechatTitle, shareIconUrl, shareUrl, platformActionListener, null, data)
                            }
                        }

                        override fun onFail(msg: TinaException) {}
                    }).request()
        }

        /**
         * Case variant: the case title and cover image become the share title and icon, with fixed
         * case description strings.
         */
        fun doServiceCaseShare(
                context: Context,
                caseId: String,
                platformActionListener: PlatformActionListener?
        ) {
            SDKInit.initShare(context)
            val request = ShareCaseRequest()
            request.id = ZbjStringUtils.parseLong(caseId)
            Tina.build().call(request)
                    .callBack(object : TinaSingleCallBack<ShareCaseResponse> {
                        override fun onSuccess(response: ShareCaseResponse) {
                            if (response.data != null) {
                                val data: ShareCaseData = response.data!!
                                val shareTitle = data.title
                                val shareIconUrl = data.coverImg
                                val shareTextDesc = context.getString(R.string.share_content_example_title)
                                val shareUrl = response.data!!.url
                                val shareWechatTitle = context.getString(R.string.share_content_example_title_wechat, data.title)
                                ZbjShareDialog(context).showShare(shareTitle, shareTextDesc, shareWechatTitle, shareIconUrl, shareUrl, platformActionListener, null, data)
                            }
                        }

                        override fun onFail(msg: TinaException) {}
                    }).request()
        }

        /**
         * Full form of the simple share that the other two overloads funnel into; nothing is
         * fetched.
         */
        fun doSimpleShare(
                context: Context,
                title: String?,
                text: String?,
                imageUrl: String?,
                url: String?,
                scanUrl: String?,
                saveUrl: String?,
                callBack: PlatformActionListener?,
                myCallBack: IShareCallBack?
        ) {
            SDKInit.initShare(context)
            // title is passed twice, filling both the general title and the WeChat title position
            // used by the id-based flows.
            ZbjShareDialog(context).showShare(title, text, title, imageUrl, url, scanUrl, saveUrl, callBack, myCallBack)
        }

        /**
         * Shares a single image by URL without title, text or link.
         */
        fun doSimpleImgShare(context: Context, imageUrl: String?, callBack: PlatformActionListener?, myCallBack: IShareCallBack?) {
            SDKInit.initShare(context)
            ZbjShareDialog(context).showImgShare(imageUrl, callBack, myCallBack)
        }

        fun doSimpleShare(
                context: Context,
                title: String?,
                text: String?,
                imageUrl: String?,
                url: String?,
                callBack: PlatformActionListener?
        ) {
            SDKInit.initShare(context)
            // Passes null for scanUrl, saveUrl and myCallBack; the delegate calls initShare again.
            doSimpleShare(context, title, text, imageUrl, url, null, null, callBack, null)
        }

        fun doSimpleShare(
                context: Context,
                title: String?,
                text: String?,
                imageUrl: String?,
                url: String?,
                scanUrl: String?,
                saveUrl: String?,
                callBack: PlatformActionListener?
        ) {
            // Does not initialise the SDK itself because the nine-parameter overload it calls
            // does.
            doSimpleShare(context, title, text, imageUrl, url, scanUrl, saveUrl, callBack, null)
        }

        /**
         * 微信好友
         */
        fun doWechatShare(
                context: Context,
                title: String?,
                content: String?,
                imageUrl: String?,
                url: String?,
                callBack: PlatformActionListener?,
                myCallBack: IShareCallBack?
        ) {
            SDKInit.initShare(context)
            // Goes straight to the WeChat friends sharing path of the dialog rather than offering
            // a platform choice.
            ZbjShareDialog(context).showWechat(title, content, imageUrl, url, callBack, myCallBack)
        }


        /**
         * 小程序
         */
        fun doMiniProgramShare(
                context: Context,
                title: String?,
                content: String?,
                imagepath: String?,
                path: String?,
                callBack: PlatformActionListener?,
                myCallBack: IShareCallBack?
        ) {
            SDKInit.initShare(context)
            // Without an image, the default share icon is written to a local file before the dialog opens
            val myShareIconUrl = if (imagepath.isNullOrEmpty()) {
                // Always the same file, share.png in ZbjFileManager's directory, so each call
                // without an image overwrites the previous icon.
                val littleBitmapPath = ZbjFileManager.getInstance().getDir() + "/${"share.png"}"
                // use closes the stream even if decoding or compression throws; the bitmap is
                // written as JPEG at quality 100.
                FileOutputStream(littleBitmapPath).use { out ->
                    BitmapFactory.decodeResource(context.resources, R.drawable.ic_share_default).compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                // The local file path, not a URL, becomes the icon handed to the mini program
                // dialog.
                littleBitmapPath
            } else {
                imagepath
            }
            // Only null falls back to "/pages/index"; an empty string is passed through unchanged.
            val pagePath = path ?: "/pages/index"
            ZbjShareDialog(context).showMiniProgram(title, content, myShareIconUrl, pagePath, callBack, myCallBack)
        }


        /**
         * 朋友圈
         */
        fun doWechatMomentShare(
                context: Context,
                title: String?,
                content: String?,
                imageUrl: String?,
                url: String?,
                callBack: PlatformActionListener?,
                myCallBack: IShareCallBack?
        ) {
            SDKInit.initShare(context)
            // Same arguments as doWechatShare but routed to the dialog's Moments method.
            ZbjShareDialog(context).showWechatMoment(title, content, imageUrl, url, callBack, myCallBack)
        }


        /**
         * QQ分享
         */
        fun doQQShare(
                context: Context,
                title: String?,
                content: String?,
                imageUrl: String?,
                url: String?,
                callBack: PlatformActionListener?,
                myCallBack: IShareCallBack?
        ) {
            SDKInit.initShare(context)
            // Forwards to the dialog's QQ method with the same argument order as the WeChat
            // helpers.
            ZbjShareDialog(context).showQQ(title, content, imageUrl, url, callBack, myCallBack)
        }
    }
}
