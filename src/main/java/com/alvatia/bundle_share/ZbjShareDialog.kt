/*
 * Shows a four-column grid of share targets and turns the tapped entry into a ShareSDK share, a
 * clipboard copy, an image-share dialog, a web page or a note request. Each showShare overload
 * stores the content in the dialog's fields. It renders url into a QR image file and picks a title
 * list and matching icon array through type. It then starts initIconImg and shows the grid.
 * DialogAdapter binds each cell from the current type and forwards taps to shareClick, which
 * builds ShareParams from the fields, dispatches by position and type, and dismisses. The
 * showWechat, showWechatMoment, showQQ and showMiniProgram entry points skip the grid and call the
 * platform helpers directly, reading the same fields.
 */
package com.alvatia.bundle_share

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.github.mzule.activityrouter.router.Routers
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.qcloud.tim.uikit.utils.BrandUtils
import com.zallevik.client.tina.Tina
import com.zallevik.client.tina.TinaException
import com.zallevik.client.tina.callback.TinaSingleCallBack
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.telnoren.platform.config.ApiConfig
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.utils.QrTools
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjFileManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_find.model.NoteDelRequest
import com.alvatia.bundle_find.model.NoteTopRequest
import com.alvatia.bundle_search.model.SearchNotesResponse
import com.alvatia.bundle_share.model.ShareCaseData
import com.alvatia.bundle_share.model.ShareServiceData
import com.alvatia.bundle_share.model.ShareShopData
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLEncoder
import java.nio.channels.FileChannel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

/**
 * Share content lives in public mutable fields that each entry point overwrites only in part, so
 * values from an earlier call on the same instance stay in effect.
 */
class ZbjShareDialog(context: Context) : Dialog(context, com.telnoren.lite.R.style.dialog) {
    /**
     * Passed to every grid share in shareClick and on to ZbjImgShareDialog.
     */
    var title: String? = null
    var shareTitle: String? = null
    /**
     * Replaces the title only for Moments and QQ Zone shares, in shareWechatCicle and shareQzone.
     */
    var wechatText: String? = null
    var text: String? = null
    var imageUrl: String? = null
    var url: String? = null
    /**
     * Path of the QR image built from url by the showShare overloads, or null when QrTools reports
     * failure; only read when it is handed to ZbjImgShareDialog.
     */
    var qrImg: String? = null
    /**
     * WeChat mini program path, set only by showMiniProgram and read only by shareMiniProgram.
     */
    var programPath: String? = null
    /**
     * Local image file attached to every grid share through setImagePath; filled by initIconImg or
     * showMiniProgram.
     */
    var iconImg: String? = null
    /**
     * Registered on each ShareSDK platform before sharing, and also called directly with action
     * code 9 after each share or copy.
     */
    var platformActionListener: PlatformActionListener? = null
    /**
     * Not called in this class; only forwarded to ZbjImgShareDialog.
     */
    var myCallBack: ZBJShareUtils.IShareCallBack? = null
    /**
     * When true, shareClick leaves out title, text, url and image URL and sends only the comment
     * and image path.
     */
    var bigImg = false //是否是分享大图片
    /**
     * shop, service, case and note choose the WeChat mini program page in shareWechat and the
     * content of the image dialog in shareImg; the first non-null one wins, and the order differs
     * between the two methods.
     */
    var shop: ShareShopData? = null
    var service: ShareServiceData? = null
    var case: ShareCaseData? = null
    /**
     * saveUrl and scanUrl are passed as the picture to ZbjImgShareDialog by grid entries of the
     * type 2 and type 3 layouts.
     */
    var saveUrl: String? = null
    var note: SearchNotesResponse.InnerDataBean? = null
    var scanUrl: String? = null
    /**
     * Selects the title list, icon array and per-position actions: 0 uses titles1 and imgs1, 1
     * titles and imgs, 2 titles2 and imgs2, 3 titles3 and imgs3. It starts at 1 to match the
     * adapter made in initView, and it must be set before a new adapter is attached because
     * bindData reads it while binding.
     */
    var type = 1
    /**
     * Both are assigned in initView during construction, before any showShare call can use them.
     */
    lateinit var gridView: RecyclerView
    lateinit var adapter: DialogAdapter

    /**
     * Six entries for type 0: the four platforms, copy link at 4 and report at 5.
     */
    private val titles1: List<String> = listOf("微信", "朋友圈", "QQ", "QQ空间", "复制链接", "举报")
    /**
     * Seven entries for type 1, with the image share at index 4 pushing copy and report to 5 and
     * 6.
     */
    private val titles: List<String> = listOf("微信", "朋友圈", "QQ", "QQ空间", "分享图片", "复制链接", "举报")
    /**
     * Eight entries for type 2; the entries at 4 and 5 both open the image share, with scanUrl and
     * saveUrl respectively.
     */
    private val titles2: List<String> = listOf("微信", "朋友圈", "QQ", "QQ空间", "面对面扫码", "保存到相册", "复制链接", "举报")

    /**
     * Ten entries for type 3. It is mutable so index 6 can be swapped for the un-pin label when
     * the note is already pinned; the swap is not reverted on this instance.
     */
    private var titles3: MutableList<String> =
        mutableListOf("微信", "朋友圈", "QQ", "QQ空间", "复制链接", "分享图片", "置顶", "编辑笔记", "数据分析", "删除")

    init {
        setCanceledOnTouchOutside(true)
        // The content view must be set before initView looks up rvMain and layoutTop.
        setContentView(com.telnoren.lite.R.layout.dialog_share)
        // The window fills the screen. Tapping layoutTop dismisses the dialog, as a touch outside does.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        initView()
    }

    /**
     * Starts with the type 1 list; overloads that need another layout replace the adapter later.
     */
    private fun initView() {
        adapter = DialogAdapter(context, titles)
        gridView = findViewById<RecyclerView>(com.telnoren.parttime.R.id.rvMain)
        // Four columns: the eight type 2 entries fill two rows and the ten type 3 entries take
        // three.
        val gridLayoutManager = GridLayoutManager(context, 4)
        gridView.setLayoutManager(gridLayoutManager)
        gridView.setAdapter(adapter)
        findViewById<RelativeLayout>(com.telnoren.parttime.R.id.layoutTop).setOnClickListener { dismiss() }
    }

    /**
     * Generic share. Non-empty scanUrl and saveUrl together choose the eight-entry type 2 grid;
     * otherwise the six-entry type 0 grid. shop, service, case and note are not touched, so values
     * from an earlier call on this instance still steer shareWechat and shareImg.
     */
    fun showShare(
        title: String?,
        text: String?,
        wechatText: String?,
        imageUrl: String?,
        url: String?,
        scanUrl: String?,
        saveUrl: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?
    ) {
        this.title = title
        this.text = text
        this.wechatText = wechatText
        this.imageUrl = imageUrl
        this.url = url
        this.scanUrl = scanUrl
        this.saveUrl = saveUrl
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack

        // runBlocking holds the calling thread until the QR file is written, so qrImg is final
        // before the dialog shows. Every overload writes the same qr.png under ZbjFileManager's
        // dir, replacing the previous one.
        qrImg = runBlocking {
            GlobalScope.async {
                var qrImgPath: String? = null
                ZbjFileManager.getInstance().dir.let {
                    it + "/qr.png"
                }.also {
                    // Renders url as a 500 by 500 QR image, passing the decoded launcher icon
                    // bitmap and the target path; the path is kept only when QrTools returns true.
                    if (QrTools.createQRImage(
                            url, 500, 500,
                            BitmapFactory.decodeResource(
                                context.resources,
                                com.telnoren.face.R.drawable.ic_launcher
                            ),
                            it
                        )
                    ) {
                        qrImgPath = it
                    }
                }

                return@async qrImgPath
            }.await()
        }

        // Example: scanUrl "a" with saveUrl "b" gives type 2; if either is null or empty, type 0
        // is chosen.
        if (!TextUtils.isEmpty(scanUrl) && !TextUtils.isEmpty(saveUrl)) {
            type = 2
            adapter = DialogAdapter(context, titles2)
        } else {
            type = 0
            adapter = DialogAdapter(context, titles1)
        }
        // The new adapter replaces the type 1 adapter attached in initView.
        gridView.setAdapter(adapter)

        // initIconImg returns before its download completes, so iconImg may still hold an earlier
        // value if an entry is tapped at once. If either call throws, the dialog is not shown and
        // nothing is reported.
        try {
            initIconImg()
            this.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Shop share without the image shortcut; delegates with isImg false.
     */
    fun showShare(
        title: String?,
        text: String?,
        wechatText: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?,
        shop: ShareShopData?
    ) {
        showShare(title, text, wechatText, imageUrl, url, platformActionListener, myCallBack, shop, false)

    }

    /**
     * Shop share. The type 1 grid from initView stays in place, so index 4 opens the image share
     * and index 5 copies the link.
     */
    fun showShare(
        title: String?,
        text: String?,
        wechatText: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?,
        shop: ShareShopData?,
        isImg: Boolean
    ) {
        this.title = title
        this.text = text
        this.wechatText = wechatText
        this.imageUrl = imageUrl
        this.url = url
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        this.shop = shop


        // Same QR step as the generic overload, built from url.
        qrImg = runBlocking {
            GlobalScope.async {
                var qrImgPath: String? = null
                ZbjFileManager.getInstance().dir.let {
                    it + "/qr.png"
                }.also {
                    if (QrTools.createQRImage(
                            url, 500, 500,
                            BitmapFactory.decodeResource(
                                context.resources,
                                com.telnoren.face.R.drawable.ic_launcher
                            ),
                            it
                        )
                    ) {
                        qrImgPath = it
                    }
                }

                return@async qrImgPath
            }.await()
        }

        try {
            initIconImg()
            // With isImg the grid is never shown. type is set to 2 so position 5 opens the image
            // share at once, then the dialog dismisses. shareTitle is read only where shareImg
            // passes it on.
            if(isImg){
                type = 2
                shareTitle = "评价成功，分享该店铺"
                shareClick(5)
            }else{
                show()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Case share: stores case, builds the QR image and shows the type 1 grid from initView.
     */
    fun showShare(
        title: String?,
        text: String?,
        wechatText: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?,
        case: ShareCaseData?
    ) {
        this.title = title
        this.text = text
        this.wechatText = wechatText
        this.imageUrl = imageUrl
        this.url = url
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        this.case = case


        qrImg = runBlocking {
            GlobalScope.async {
                var qrImgPath: String? = null
                ZbjFileManager.getInstance().dir.let {
                    it + "/qr.png"
                }.also {
                    if (QrTools.createQRImage(
                            url, 500, 500,
                            BitmapFactory.decodeResource(
                                context.resources,
                                com.telnoren.face.R.drawable.ic_launcher
                            ),
                            it
                        )
                    ) {
                        qrImgPath = it
                    }
                }

                return@async qrImgPath
            }.await()
        }

        try {
            initIconImg()
            this.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Note share. With ismy the ten-entry type 3 grid is shown; otherwise the type 1 grid from
     * initView stays and the note only affects shareWechat and shareImg.
     */
    fun showShare(
        title: String?,
        text: String?,
        wechatText: String?,
        imageUrl: String?,
        url: String?,
        ismy: Boolean,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?,
        note: SearchNotesResponse.InnerDataBean?
    ) {
        this.title = title
        this.text = text
        this.wechatText = wechatText
        this.imageUrl = imageUrl
        this.url = url
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        this.note = note

        qrImg = runBlocking {
            GlobalScope.async {
                var qrImgPath: String? = null
                ZbjFileManager.getInstance().dir.let {
                    it + "/qr.png"
                }.also {
                    if (QrTools.createQRImage(
                            url, 500, 500,
                            BitmapFactory.decodeResource(
                                context.resources,
                                com.telnoren.face.R.drawable.ic_launcher
                            ),
                            it
                        )
                    ) {
                        qrImgPath = it
                    }
                }

                return@async qrImgPath
            }.await()
        }


        if (ismy) {
            type = 3
            // A pinned note (isTop 1) gets the un-pin icon and label at index 6 in both lists,
            // keeping titles3 and imgs3 aligned.
            if (note?.isTop == 1) {
                imgs3[6] = com.telnoren.lite.R.drawable.ssdk_oks_classic_note_notop
                titles3[6] = "取消置顶"
            }
            // type was set just above, so this adapter binds its cells from imgs3.
            adapter = DialogAdapter(context, titles3)
            gridView.setAdapter(adapter)
        }

        try {
            initIconImg()
            this.show()
        } catch (e: Exception) {

        }

    }

    /**
     * Service share without the image shortcut; delegates with isImg false.
     */
    fun showShare(
        title: String?,
        text: String?,
        wechatText: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?,
        service: ShareServiceData?
    ) {
        showShare(title, text, wechatText, imageUrl, url, platformActionListener, myCallBack, service, false)

    }

    /**
     * Service share with the same flow as the shop overload, using its own heading for the image
     * dialog.
     */
    fun showShare(
        title: String?,
        text: String?,
        wechatText: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?,
        service: ShareServiceData?,
        isImg: Boolean
    ) {
        this.title = title
        this.text = text
        this.wechatText = wechatText
        this.imageUrl = imageUrl
        this.url = url
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        this.service = service


        qrImg = runBlocking {
            GlobalScope.async {
                var qrImgPath: String? = null
                ZbjFileManager.getInstance().dir.let {
                    it + "/qr.png"
                }.also {
                    if (QrTools.createQRImage(
                            url, 500, 500,
                            BitmapFactory.decodeResource(
                                context.resources,
                                com.telnoren.face.R.drawable.ic_launcher
                            ),
                            it
                        )
                    ) {
                        qrImgPath = it
                    }
                }

                return@async qrImgPath
            }.await()
        }

        try {
            initIconImg()
            if(isImg){
                type = 2
                shareTitle = "评价成功，分享该服务"
                shareClick(5)
            }else{
                show()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Image-only share: bigImg makes shareClick send just the image path, on the type 1 grid. No
     * QR image is built here, and the other content fields keep their earlier values.
     */
    fun showImgShare(
        imageUrl: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?
    ) {
        bigImg = true
        this.imageUrl = imageUrl
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack

        try {
            initIconImg()
            this.show()
        } catch (e: Exception) {

        }
    }

    /**
     * Sends a WeChat mini program share at once without showing the grid. content is used for both
     * title and text, and the url is fixed to WAP_URL.
     */
    fun showMiniProgram(
        title: String?,
        content: String?,
        imagepath: String?,
        path: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?
    ) {
        this.title = title
        text = content
        programPath = path
        iconImg = imagepath
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        try {
            val sp = Platform.ShareParams()
            sp.setShareType(4)
            sp.setTitle(content)
            sp.setText(content)
            sp.setImagePath(imagepath)
            sp.setComment("分享")
            sp.setUrl(Config.WAP_URL)
            // shareMiniProgram changes the share type and adds programPath before sharing.
            shareMiniProgram(sp)
        } catch (e: Exception) {

        }
    }

    //微信分享
    fun showWechat(
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?
    ) {
        // Shares to WeChat without the grid. Fields left by an earlier showShare on this instance,
        // such as shop or note, still reach shareWechat and turn this into a mini program share.
        this.title = title
        wechatText = title
        if (url != null && url.startsWith("https://find." + Config.HOST+"/web/pages/note/details/img-details")) {
            wechatText = title
        }
        text = content
        this.url = url
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        try {
            val sp = Platform.ShareParams()
            sp.setShareType(4)
            sp.setTitle(title)
            sp.setText(content)
            // imageUrl goes in as a local path here, while the Moments and QQ variants pass it as
            // an image URL.
            sp.setImagePath(imageUrl)
            sp.setComment("分享")
            sp.setUrl(url)
            shareWechat(sp)
        } catch (e: Exception) {

        }
    }

    /**
     * 微信朋友圈分享
     * */
    fun showWechatMoment(
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?
    ) {
        // Direct Moments share; shareWechatCicle overwrites the title with wechatText, which
        // equals title here, and sets url again from the field.
        this.title = title
        wechatText = title
        if ((url != null
                    && url.startsWith("https://find."+Config.HOST+"/web/pages/note/details/img-details"))
        ) {
            wechatText = title
        }
        text = content
        this.url = url
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        try {
            val sp = Platform.ShareParams()
            sp.setShareType(4)
            sp.setTitle(title)
            sp.setText(content)
            sp.setImageUrl(imageUrl)
            sp.setComment("分享")
            sp.setUrl(url)
            shareWechatCicle(sp)
        } catch (e: Exception) {

        }
    }

    /**
     * Direct QQ share. url goes only into the params; the url field keeps its earlier value.
     */
    fun showQQ(
        title: String?,
        content: String?,
        imageUrl: String?,
        url: String?,
        platformActionListener: PlatformActionListener?,
        myCallBack: ZBJShareUtils.IShareCallBack?
    ) {
        this.title = title
        text = content
        this.platformActionListener = platformActionListener
        this.myCallBack = myCallBack
        try {
            val sp = Platform.ShareParams()
            sp.setShareType(4)
            sp.setTitle(title)
            sp.setText(content)
            sp.setImageUrl(imageUrl)
            sp.setComment("分享")
            sp.setUrl(url)
            shareQQ(sp)
        } catch (e: Exception) {

        }
    }

    /**
     * Prepares iconImg. With an image URL, Glide downloads it to a file and the callback copies it
     * into DCIM; iconImg is set only after a successful copy. Without an image URL, the default
     * share drawable is written to share.png synchronously, before the caller continues.
     */
    private fun initIconImg() {
        if (!TextUtils.isEmpty(imageUrl)) {
            try {
                Glide.with(context).load(imageUrl).downloadOnly(object : CustomTarget<File>() {
                    override fun onResourceReady(
                        resource: File,
                        transition: Transition<in File>?
                    ) {
                        // If the downloaded file is missing, the default share drawable is written
                        // instead, inside a coroutine.
                        if (resource.exists()) {
                            var shareParh: String
                            // Example: with millis 1234 on API 29 or higher the target is
                            // <storage>/DCIM/1234.png; below 29, Xiaomi and Huawei devices use
                            // DCIM/Camera/1234.png and other devices use DCIM/1234.png.
                            if (Build.VERSION.SDK_INT >= 29) {
                                shareParh = Environment.getExternalStorageDirectory().path.toString() + "/DCIM/" + System.currentTimeMillis() + ".png"
                            } else {
                                if (BrandUtils.isBrandXiaoMi()) {
                                    shareParh = Environment.getExternalStorageDirectory().path.toString() + "/DCIM/Camera/" + System.currentTimeMillis() + ".png"
                                } else if (BrandUtils.isBrandHuawei()) {
                                    shareParh = Environment.getExternalStorageDirectory().path.toString() + "/DCIM/Camera/" + System.currentTimeMillis() + ".png"
                                } else {
                                    shareParh = Environment.getExternalStorageDirectory().path.toString() + "/DCIM/" + System.currentTimeMillis() + ".png"
                                }
                            }
                            // copyFile returns false on any failure, and iconImg then stays
                            // unchanged.
                            if (copyFile(resource.path, shareParh)) {
                                iconImg = shareParh
                            }
                        } else {
                            GlobalScope.async {
                                iconImg = ZbjFileManager.getInstance().dir + "/share.png"
                                // The bitmap is compressed as quality-100 JPEG into the share.png
                                // path.
                                FileOutputStream(iconImg).use { out ->
                                    BitmapFactory.decodeResource(
                                        context.resources,
                                        com.telnoren.lite.R.drawable.ic_share_default
                                    ).compress(
                                        Bitmap.CompressFormat.JPEG,
                                        100,
                                        out
                                    )
                                }
                            }
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
            } catch (e: Exception) {

            }
        } else {
            // Written synchronously, so the file exists before show is called.
            iconImg = ZbjFileManager.getInstance().dir + "/share.png"
            FileOutputStream(iconImg).use { out ->
                BitmapFactory.decodeResource(context.resources, com.telnoren.lite.R.drawable.ic_share_default)
                    .compress(Bitmap.CompressFormat.JPEG, 100, out)
            }
        }
    }

    /**
     * Icons for type 1, index-aligned with titles; bindData indexes it by adapter position, so
     * both must keep the same length and order.
     */
    private val imgs = intArrayOf(
        com.telnoren.lite.R.drawable.ssdk_oks_classic_wechat,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_wechatmoments,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_qq,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_qzone,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_img,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_link,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_report
    )

    /**
     * Icons for type 0, aligned with titles1.
     */
    private val imgs1 = intArrayOf(
        com.telnoren.lite.R.drawable.ssdk_oks_classic_wechat,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_wechatmoments,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_qq,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_qzone,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_link,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_report
    )
    /**
     * Icons for type 2, aligned with titles2.
     */
    private val imgs2 = intArrayOf(
        com.telnoren.lite.R.drawable.ssdk_oks_classic_wechat,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_wechatmoments,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_qq,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_qzone,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_scan,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_img,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_link,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_report
    )
    /**
     * Icons for type 3, aligned with titles3; mutable so index 6 can be replaced for pinned notes.
     */
    var imgs3: MutableList<Int> = mutableListOf(
        com.telnoren.lite.R.drawable.ssdk_oks_classic_wechat,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_wechatmoments,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_qq,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_qzone,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_link,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_img,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_note_top,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_note_edit,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_note_data,
        com.telnoren.lite.R.drawable.ssdk_oks_classic_note_del
    )

    /**
     * Binds one grid cell per title. The icon comes from the array chosen by the dialog's current
     * type, read at bind time.
     */
    inner class DialogAdapter(context: Context, data: List<String>) :
        BaseRecyclerAdapter<String>(context, data) {
        override fun bindData(holder: RecyclerViewHolder, position: Int, item: String?) {
            if (item != null) {
                // type 3, and any value other than 0, 1 or 2, falls through to imgs3.
                if (type == 0) {
                    holder.getImageView(com.telnoren.parttime.R.id.ivIcon).setImageResource(imgs1[position])
                } else if (type == 1) {
                    holder.getImageView(com.telnoren.parttime.R.id.ivIcon).setImageResource(imgs[position])
                } else if (type == 2) {
                    holder.getImageView(com.telnoren.parttime.R.id.ivIcon).setImageResource(imgs2[position])
                } else {
                    holder.getImageView(com.telnoren.parttime.R.id.ivIcon).setImageResource(imgs3[position])
                }
                // The hot badge shows only on the first cell of the type 1 grid; every other cell
                // hides it explicitly, since a recycled holder may carry a visible badge.
                if (position == 0 && type == 1) {
                    holder.getImageView(com.telnoren.lite.R.id.ivHotIcon).setVisibility(View.VISIBLE)
                } else {
                    holder.getImageView(com.telnoren.lite.R.id.ivHotIcon).setVisibility(View.GONE)
                }
                holder.getTextView(com.telnoren.base.R.id.tvTitle).setText(item)
                // The tap passes the bound position, which shareClick maps to an action together
                // with type.
                holder.itemView.setOnClickListener { shareClick(position) }
            }
        }

        override fun getItemLayoutId(viewType: Int): Int {
            return com.telnoren.lite.R.layout.dialog_share_item
        }
    }

    /**
     * Maps a position to an action by type, then dismisses the dialog. Indexes 0 to 3 are the four
     * platforms in every layout. Type 0: copy at 4, report at 5. Type 1: image at 4, copy at 5,
     * report at 6. Type 2: scan image at 4, save image at 5, copy at 6, report at 7. Type 3: copy
     * at 4, save image at 5, pin at 6, edit at 7, details at 8, delete at 9.
     */
    private fun shareClick(position: Int) {
        val sp = Platform.ShareParams()
        // For bigImg only the comment and the image path below are set.
        if (bigImg) {
            sp.setShareType(2)
        } else {
            sp.setShareType(4)
            sp.setTitle(title)
            sp.setText(text)
            sp.setUrl(url)
            sp.setImageUrl(imageUrl)
        }

        sp.setComment("分享")
        // Attached only when initIconImg or showMiniProgram has filled iconImg.
        if (!TextUtils.isEmpty(iconImg)) {
            sp.setImagePath(iconImg)
        }

        when (position) {
            0 -> shareWechat(sp)
            1 -> shareWechatCicle(sp)
            2 -> shareQQ(sp)
            3 -> shareQzone(sp)
            // Example: type 2 at index 4 opens the image dialog with scanUrl; type 1 passes null,
            // so the dialog gets only the content object, if any.
            4 -> when (type) {
                0, 3 -> shareCopy(sp)
                1 -> shareImg(sp, null)
                2 -> shareImg(sp, scanUrl)
            }
            5 -> when (type) {
                0 -> {
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                        putString("url", Config.ZBJ_110)
                    })
                }
                1 -> {
                    shareCopy(sp)
                }
                // Also reached by the isImg overloads, which set type 2 and call position 5
                // directly.
                2, 3 -> shareImg(sp, saveUrl)

            }

            // Index 6 is the report page for type 1, the pin toggle for type 3 and copy link
            // otherwise; type 0 has only six entries, so the copy branch is reached from the type
            // 2 grid.
            6 -> {
                if (type == 1) {
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                        putString("url", Config.ZBJ_110)
                    })
                }else if (type==3){ //笔记
                    // Pins or un-pins the note: type is isTop plus one, so an unpinned note (0 or
                    // null) sends 1 and a pinned one sends 2.
                    Tina.build().call(NoteTopRequest().apply {
                        noteId = note?.noteId
                        type = (note?.isTop ?: 0) + 1
                    }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?> {
                        override fun onSuccess(response: ZbjTinaBaseResponse?) {
                            // The local flag flips only on success. The dialog is already
                            // dismissed, so the new state shows the next time the note grid is
                            // built with ismy.
                            if (note != null && note?.isTop == 0) {
                                ZbjToast.show(context, "置顶成功")
                                note?.isTop = 1
                            } else {
                                ZbjToast.show(context, "取消置顶成功")
                                note?.isTop = 0
                            }
                        }

                        override fun onFail(exception: TinaException) {}
                    }).request()
                }else {  //复制链接
                    ZbjClickManager.getInstance()
                        .insertNormalLog(
                            ClickElement(
                                "copy_links",
                                null
                            )
                        )
                    shareCopy(sp)
                }

            }
            7->{ //编辑笔记
                // Outside type 3 this index is the report entry of the type 2 grid.
                if (type ==3){
                    // The inner page path is URL-encoded into a single path value so its own ? and
                    // & survive inside the outer route.
                    Routers.open(context, "zbj://app.example/miniprogram?id=YOUR_UNI_APP_ID&path=" + URLEncoder.encode("/pages/note/pub/index?noteId=" + note?.noteId+"&fr=7"))
                }else{
                    ZbjContainer.getInstance().goBundle(context, "web", Bundle().apply {
                        putString("url", Config.ZBJ_110)
                    })
                }
            }
            8->{ //跳转笔记详情
                // Only the type 3 grid has a ninth entry, so this runs for notes.
                Routers.open(context, "zbj://app.example/miniprogram?id=YOUR_UNI_APP_ID&path=" + URLEncoder.encode("/pages/note/note-details?note_id=" + note?.noteId+"&fr=8"))

            }
            9->{ //删除笔记
                // Deletes the note; on success the top activity is finished. The dialog is
                // dismissed right after the request is sent, without waiting for the result.
                Tina.build().call(NoteDelRequest().apply {
                    noteId = note?.noteId
                }).callBack(object : TinaSingleCallBack<ZbjTinaBaseResponse?> {
                    override fun onSuccess(response: ZbjTinaBaseResponse?) {
                        ZbjToast.show(context, "笔记已删除")
                        ZbjContainer.getInstance().getTopActivity().finish()
                    }

                    override fun onFail(exception: TinaException) {}
                }).request()

            }
        }
        // Runs for every position, even when a share method returned early because WeChat is
        // missing.
        dismiss()
    }

    /**
     * Opens ZbjImgShareDialog for a picture share once storage write permission is held; without
     * it, shows an explanation and requests the permission, opening the same dialog on grant. The
     * content object is chosen with shop first, then service, case and note, and img only when all
     * four are null. Both branches build the dialog the same way and must be changed together.
     */
    private fun shareImg(sp: Platform.ShareParams, img: String?) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("share_picture", "分享图片"))
        if (HiPermission.checkPermission(
                context,
                "android.permission.WRITE_EXTERNAL_STORAGE"
            )
        ) {
            val imgShareDialog = ZbjImgShareDialog(context)
            if (shop != null) {
                imgShareDialog.shop = shop!!
            } else if (service != null) {
                imgShareDialog.service = service!!
            } else if (case != null) {
                imgShareDialog.case = case!!
            } else if (note != null) {
                imgShareDialog.note = note!!
            } else { //大图
                if (img != null) {
                    imgShareDialog.bigImg = img
                }
            }
            imgShareDialog.showShare(
                title,
                text,
                imageUrl,
                url,
                platformActionListener,
                myCallBack,
                qrImg,
                shareTitle
            )
        } else {
            // The permission request starts only after the explanation's single action is tapped;
            // a denial shows a toast and nothing else.
            QMUIDialog.MessageDialogBuilder(context)
                .setMessage("本应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                .addAction(
                    "知道了"
                ) { dialog, index ->
                    HiPermission.create(context)
                        .checkSinglePermission(
                            "android.permission.WRITE_EXTERNAL_STORAGE",
                            object : PermissionCallback {
                                override fun onClose() {}
                                override fun onFinish() {}
                                override fun onDeny(permission: String, position: Int) {
                                    ZbjToast.show(
                                        context,
                                        "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                                    )
                                }

                                override fun onGuarantee(
                                    permission: String,
                                    position: Int
                                ) {
                                    val imgShareDialog = ZbjImgShareDialog(context)
                                    if (shop != null) {
                                        imgShareDialog.shop = shop!!
                                    } else if (service != null) {
                                        imgShareDialog.service = service!!
                                    } else if (case != null) {
                                        imgShareDialog.case = case!!
                                    } else if (note != null) {
                                        imgShareDialog.note = note!!
                                    } else if (img != null) {
                                        imgShareDialog.bigImg = img
                                    }
                                    imgShareDialog.showShare(
                                        title,
                                        text,
                                        imageUrl,
                                        url,
                                        platformActionListener,
                                        myCallBack,
                                        qrImg,
                                        shareTitle
                                    )
                                }
                            })

                    // The explanation closes right after the request starts; the result arrives
                    // through the callback.
                    dialog.dismiss()
                }
                .create(com.telnoren.base.R.style.QMUI_Dialog).show()
        }

    }

    /**
     * Copies the url field, not anything in sp, to the clipboard, then reports completion with
     * action code 9 and a type of copy.
     */
    private fun shareCopy(sp: Platform.ShareParams) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("copy links", "复制链接"))
        val clipboard =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData
        clip = ClipData.newPlainText("zbj_share", url)
        clipboard.setPrimaryClip(clip)
        ZbjToast.show(context, "已复制链接，快去分享给你的好友吧")
        val state = HashMap<String, Any>()
        state["type"] = "copy"
        // The platform argument is null here, so the listener must accept a null platform.
        platformActionListener?.onComplete(null, 9, state)
    }

    /**
     * QQ Zone gets wechatText as its title plus site name and site URLs; an empty or null url
     * falls back to WAP_URL for both URLs.
     */
    private fun shareQzone(sp: Platform.ShareParams) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("share", "QQ空间"))
        ZbjToast.show(context, "分享操作正在后台运行")
        sp.setTitle(wechatText)
        sp.setSite(ApiConfig.APP_NAME)
        if (!TextUtils.isEmpty(url)) {
            sp.setSiteUrl(url)
            sp.setTitleUrl(url)
        } else {
            sp.setSiteUrl(Config.WAP_URL)
            sp.setTitleUrl(Config.WAP_URL)
        }
        val qzone = ShareSDK.getPlatform(QZone.NAME)
        qzone.setPlatformActionListener(platformActionListener)
        // The onComplete call below runs right after share returns, separate from the platform's
        // own callback to the same listener.
        qzone.share(sp)
        val state = HashMap<String, Any>()
        state["type"] = QZone.NAME
        platformActionListener?.onComplete(null, 9, state)
    }

    /**
     * Shares the params unchanged apart from registering the listener, with no install check.
     */
    private fun shareQQ(sp: Platform.ShareParams) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("share", "QQ"))
        ZbjToast.show(context, "分享操作正在后台运行")
        val qq = ShareSDK.getPlatform(QQ.NAME)
        qq.setPlatformActionListener(platformActionListener)
        qq.share(sp)
        val state = HashMap<String, Any>()
        state["type"] = QQ.NAME
        platformActionListener?.onComplete(null, 9, state)
    }

    /**
     * Turns the params into a WeChat mini program share using programPath; the program type is 2
     * when Config.type is 1 and 0 otherwise.
     */
    private fun shareMiniProgram(sp: Platform.ShareParams) {
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("share", "微信"))
        ZbjToast.show(context, "分享操作正在后台运行")
        sp.setShareType(11)
        sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID")
        sp.setWxMiniProgramType(if (Config.type == 1) 2 else 0)
        sp.setWxPath(programPath)
        val wx = ShareSDK.getPlatform(Wechat.NAME)
        wx.setPlatformActionListener(platformActionListener)
        wx.share(sp)
        val state = HashMap<String, Any>()
        state["type"] = Wechat.NAME
        platformActionListener?.onComplete(null, 9, state)
    }

    /**
     * Checks that WeChat is installed; if not, it toasts and returns with no log and no listener
     * call. With a service, shop, case or note set, checked in that order, the params become a
     * mini program share whose path carries that object's ids.
     */
    private fun shareWechat(sp: Platform.ShareParams) {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            ZbjToast.show(context, "你还未安装微信")
            return
        }
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("share", "微信"))
        ZbjToast.show(context, "分享操作正在后台运行")
        if (service != null) {
            sp.setShareType(11)
            sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID")
            // Example: shopId 12 and serviceId 34 give
            // /packageC/pages/service/index?shopId=12&serviceId=34&shareUrl=zbj_app.
            sp.setWxPath("/packageC/pages/service/index?shopId=" + service!!.shopId + "&serviceId=" + service!!.serviceId + "&shareUrl=zbj_app")
        } else if (shop != null) {
            sp.setShareType(11)
            sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID")
            sp.setWxPath("/packageC/pages/shop/index?shopId=" + shop!!.shopId + "&shareUrl=zbj_app")
        } else if (case != null) {
            sp.setShareType(11)
            sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID")
            sp.setWxPath("/packageC/pages/case/index?caseId=" + case!!.directoryId + "&shareUrl=zbj_app")
        } else if (note != null) {
            sp.setShareType(11)
            sp.setWxUserName("YOUR_WX_MINI_PROGRAM_ID")
            sp.setWxPath("/packageUni/pages/note/details/video-details?note_id=" + note!!.noteId+"&angle=3&shareUrl=zbj_app")
        }
        // The program type is set even when no mini program path was added above.
        if (Config.type==1) {
            sp.setWxMiniProgramType(2)
        }else{
            sp.setWxMiniProgramType(0)

        }
        val wx = ShareSDK.getPlatform(Wechat.NAME)
        wx.setPlatformActionListener(platformActionListener)
        wx.share(sp)
        val state = HashMap<String, Any>()
        state["type"] = Wechat.NAME
        platformActionListener?.onComplete(null, 9, state)
    }

    /**
     * Moments share after the same install check as shareWechat; the title is replaced with
     * wechatText and the url is set again from the field.
     */
    private fun shareWechatCicle(sp: Platform.ShareParams) {
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
        api.registerApp("YOUR_WECHAT_APP_ID")
        if (!api.isWXAppInstalled) {
            ZbjToast.show(context, "你还未安装微信")
            return
        }
        ZbjClickManager.getInstance()
            .insertNormalLog(ClickElement("share", "朋友圈"))
        ZbjToast.show(context, "分享操作正在后台运行")
        sp.setTitle(wechatText)
        sp.setUrl(url)
        val wechatCicle = ShareSDK.getPlatform(WechatMoments.NAME)
        wechatCicle.setPlatformActionListener(platformActionListener)
        wechatCicle.share(sp)
        val state = HashMap<String, Any>()
        state["type"] = WechatMoments.NAME
        platformActionListener?.onComplete(null, 9, state)
    }

    /**
     * Copies path to destPath through file channels and returns true only if the transfer
     * completes without an exception. A null argument returns false at once. An existing
     * destination is deleted and recreated first, so a failed copy can leave an empty file behind.
     */
    private fun copyFile(path: String?, destPath: String?): Boolean {
        var isSuccess = false
        if ((path == null) || (destPath == null)) {
            return isSuccess
        }
        val file = File(destPath)
        if (file.exists()) {
            file.delete()
        }
        try {
            file.createNewFile()
        } catch (e: IOException) {
        }
        var source: FileChannel? = null
        var destination: FileChannel? = null
        try {
            source = FileInputStream(File(path)).channel
            destination = FileOutputStream(file).channel
            source.transferTo(0, source.size(), destination)
            isSuccess = true
        } catch (e: Exception) {
        }
        // Closes both channels whether the copy succeeded or not.
        try {
            source?.close()
            destination?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return isSuccess
    }
}
