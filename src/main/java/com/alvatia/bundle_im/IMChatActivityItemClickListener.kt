/*
 * Handles taps and long presses in the chat message list. A tap on a text message opens the first
 * link found in it as a service page, shop page, in-app web page or external link. A tap on an
 * image opens its origin-type version in an image viewer. A tap on a file opens it in
 * WebViewFileActivity, first copying or downloading it into the ZbjFileManager directory when it
 * is not a remote URL. Avatar taps open the other party's shop or homepage, or the user's own
 * center, and long presses show the item menu.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import com.github.mzule.activityrouter.router.Routers
import com.tencent.imsdk.v2.V2TIMImageElem
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.zallevik.client.tina.Tina
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.QrRule
import com.telnoren.toolkit.ZbjFileManager
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_basic.web.WebViewFileActivity
import com.alvatia.bundle_server.model.CheckServiceRequest
import com.alvatia.config.Config
import com.alvatia.utils.QiniuUtils
import java.io.File
import java.net.URLEncoder
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref

class IMChatActivityItemClickListener(private val activity: IMChatActivity) : MessageLayout.OnItemClickListener {
    override fun onMessageLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {
        // messages of type 128 get no pop menu
        if (messageInfo != null && messageInfo.msgType != 128) {
            val chatLayout = activity.findViewById<ChatLayout>(R.id.chat_layout)
            chatLayout.messageLayout
                .showItemPopMenu(position, messageInfo, view)
        }
    }

    override fun onMessageClick(view: View?, position: Int, messageInfo: MessageInfo?) {
        if (messageInfo != null && messageInfo.msgType == MessageInfo.MSG_TYPE_TEXT) {
            // open the first link found in a text message
            val pattern =
                Pattern.compile("((http|ftp|https)://)?(([a-zA-Z0-9\\._-]+\\.[a-zA-Z]{2,6})|([0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}))(:[0-9]{1,4})*(/[a-zA-Z0-9\\&%_\\./-~-]*)?", Pattern.CASE_INSENSITIVE)
            val matcher = pattern.matcher(messageInfo.extra.toString())
            if (matcher.find()) {
                val guessUrl = URLUtil.guessUrl(matcher.group())
                // The URL, and below it the service id, sit in Ref holders because they are handed
                // to IMChatActivityMessageClickServiceCallBack, which reads element when the reply
                // arrives.
                val url = Ref.ObjectRef<String>()
                url.element = guessUrl
                val bundle = Bundle()
                if (QrRule.isServiceUrl(url.element)) {
                    val serviceId = Ref.ObjectRef<String>()
                    serviceId.element = QrRule.getServiceId(url.element)
                    val request = CheckServiceRequest()
                    request.id = serviceId.element
                    // A service link only starts a check request to Config.JDY_HOST; the callback
                    // decides from the reply which screen opens.
                    Tina.build()
                        .host(Config.JDY_HOST)
                        .call(request).callBack(IMChatActivityMessageClickServiceCallBack(activity, serviceId, url)).request()
                } else if (QrRule.isShopUrl(url.element)) {
                    // A shop link opens the shop_detail bundle, with the shop id parsed from the
                    // URL passed as user_id.
                    bundle.putString("user_id", QrRule.getShopId(url.element))
                    ZbjContainer.getInstance().goBundle(activity, "shop_detail", bundle)
                } else {
                    var tempTarget1 = url.element
                    if (QrRule.isNeedLogin(tempTarget1!!)) {
                        tempTarget1 = tempTarget1.substring(0, tempTarget1.lastIndexOf("?"))
                        bundle.putBoolean("isbreak", true)
                    } else {
                        bundle.putBoolean("isbreak", false)
                    }
                    // The inside-URL test runs on the uncut URL, while the page receives the cut
                    // one after another pass through guessUrl.
                    if (QrRule.isInsideUrl(url.element)) {
                        bundle.putString("url", URLUtil.guessUrl(tempTarget1))
                        ZbjContainer.getInstance().goBundle(activity, "web", bundle)
                    } else {
                        // Any other link goes to whatever app handles a VIEW intent for that URI.
                        activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse(tempTarget1)))
                    }
                }
            }
        } else if (messageInfo != null && messageInfo.msgType == MessageInfo.MSG_TYPE_IMAGE) {
            // Only an origin-type image is shown. The return after the first match keeps a second
            // viewer from opening, and a list with no origin-type entry means the tap does
            // nothing.
            for (image in messageInfo.timMessage.imageElem.imageList) {
                if (image.type == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                    val imagePaths = ArrayList<String>(0)
                    imagePaths.add(image.url)
                    val bundle = Bundle()
                    // The viewer gets a one-item list that starts at index 0, with downloading
                    // allowed.
                    bundle.putInt(DynamicViewImageActivity.IMG_POSTION, 0)
                    bundle.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imagePaths)
                    bundle.putBoolean(DynamicViewImageActivity.IS_CAN_DOWNLOAD, true)
                    ZbjContainer.getInstance().goBundle(activity, "dynamic_image_view", bundle)
                    return
                }
            }
        } else if (messageInfo != null && messageInfo.msgType == MessageInfo.MSG_TYPE_FILE) {
            // A dataPath that starts with "http" goes straight to WebViewFileActivity as url;
            // anything else is treated as a local path.
            if (messageInfo.dataPath.startsWith("http")) {
                val bun = Bundle()
                bun.putString("url", messageInfo.dataPath)
                val intent = Intent(activity, WebViewFileActivity::class.java)
                intent.putExtras(bun)
                activity.startActivity(intent)
            } else {
                val file = File(messageInfo.dataPath)
                if (file.exists()) {
                    val bitName = messageInfo.timMessage.fileElem.fileName
                    // The copy target is the ZbjFileManager directory plus the file name from the
                    // file element, not the local file's own name.
                    val desFile = "" + ZbjFileManager.getInstance().dir + "/" + bitName
                    // isInDir turns away names that resolve outside the directory, and the tap
                    // then ends without feedback.
                    if (!isInDir("" + ZbjFileManager.getInstance().dir, desFile)) {
                        return
                    }
                    // The copy is skipped when the file already sits at the target path.
                    if (messageInfo.dataPath != desFile) {
                        QiniuUtils.copyFile(messageInfo.dataPath, desFile)
                    }

                    val bundle = Bundle()
                    bundle.putString("filePath", desFile)
                    bundle.putString("fileName", bitName)
                    val intent = Intent(activity, WebViewFileActivity::class.java)
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else {
                    // With no local file, the SDK downloads the file to the same kind of target
                    // path, and the download callback opens it on success.
                    val fileElem = messageInfo.timMessage.fileElem
                    val bitName = Ref.ObjectRef<String>()
                    bitName.element = messageInfo.timMessage.fileElem.fileName
                    val destFile = Ref.ObjectRef<String>()
                    destFile.element  = ZbjFileManager.getInstance().dir + "/" + bitName.element
                    if (!isInDir("" + ZbjFileManager.getInstance().dir, destFile.element)) {
                        return
                    }
                    fileElem.downloadFile(destFile.element, IMChatActivityMessageClickDownloadCallback(destFile, bitName, activity))
                }
            }
        }
    }

    /**
     * Returns true only when the canonical parent of path equals the canonical dir. With dir "/d",
     * the name "x" gives parent "/d" and passes. The name "../x" resolves to "/x" and "sub/x"
     * gives parent "/d/sub", so both fail.
     */
    private fun isInDir(dir: String, path: String): Boolean {
        return File(path).canonicalFile.parentFile == File("$dir/").canonicalFile
    }

    override fun onUserIconClick(view: View?, position: Int, messageInfo: MessageInfo?) {
        if (messageInfo != null) {
            // Another user's avatar opens the shop route when activity.isShop is set, and a mini
            // program route otherwise.
            if (!messageInfo.isSelf) {
                if (activity.isShop) {
                    Routers.open(activity, "zbj://telnoren.com/shop/${activity.shopId}")
                } else {
                    // The inner homepage path is URL-encoded so that its "?" and "=" stay inside
                    // the path parameter instead of becoming parameters of the outer link.
                    Routers.open(
                        activity,
                        "zbj://telnoren.com/miniprogram?id=__UNI__APP_ID&path=${URLEncoder.encode("/pages/note/homepage/index?userId=${activity.tUserId}")}"
                    )
                }
            } else {
                // Tapping one's own avatar opens the user_center bundle.
                ZbjContainer.getInstance().goBundle(activity, "user_center")
            }
        }
    }

    /**
     * Customer clicks and avatar long presses do nothing.
     */
    override fun onCustomerClick(view: View?, position: Int, messageInfo: MessageInfo?) {}

    override fun onUserIconLongClick(view: View?, position: Int, messageInfo: MessageInfo?) {}
}
