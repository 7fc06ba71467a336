/*
 * Takes a record key ("zkno"), a file type and a title from the intent extras and asks the view
 * model for a download URL. When materialData emits, the remote URL is stored and, once storage
 * permission is granted, the file is downloaded into a folder for that key; a file already at that
 * path is reused. startPreview then picks a viewer by fileType: an image view, a text view, one
 * PdfRenderer bitmap per page, the TBS reader, or a prompt to open the file in another app. The
 * More menu offers tab navigation and WeChat sharing of localFilePath, which does nothing until a
 * local file exists.
 */
package com.alvatia.bundle_download.activity

import android.Manifest
import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.king.app.updater.http.HttpManager
import com.king.app.updater.http.IHttpManager
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.tencent.tbs.reader.ITbsReaderCallback
import com.tencent.tbs.reader.TbsFileInterfaceImpl
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.getQueryParameter
import com.telnoren.base.ext.string
import com.telnoren.finance.wallet.utils.ToastUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityFilePreviewShareBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjFileManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.view.ViewImgView
import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog
import com.alvatia.bundle_download.FilePreviewShareViewModel
import com.alvatia.bundle_server_new.view.BoxPopupWindow
import com.alvatia.client.login.LoginMgr
import com.alvatia.config.ClickElement
import com.alvatia.config.Settings
import com.alvatia.utils.SDKInit
import com.alvatia.utils.StatusBarHelper
import com.alvatia.utils.ZbjFileOpenUtils
import com.alvatia.widget.LiveDialogUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.net.URI
import java.util.HashMap

class FilePreviewShareActivity : BaseActivity() {

    // Inflates the binding reflectively and sets it as the content view on first access
    val binding: ActivityFilePreviewShareBinding by lazy {
        // The binding class's static inflate(LayoutInflater) is found and called by reflection.
        // The lazy block runs once, on the first access in initView, and its setContentView
        // replaces the layout set in onCreate, so the binding's views are the ones shown.
        val inflated = ActivityFilePreviewShareBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityFilePreviewShareBinding
        setContentView(inflated.root)
        inflated
    }
    /**
     * Holds zkNoStr, getDownloadUrl and the materialData stream this activity observes.
     */
    val viewModel by viewModels<FilePreviewShareViewModel>()

    /**
     * Set only once a local file is known to exist, either found already on disk or just
     * downloaded; sharing and the external-open action read it.
     */
    var localFilePath: String? = null
    /**
     * Taken from materialData's fileUrl; it is both the download source and the URL given to the
     * image viewer.
     */
    private var remoteFilePath: String? = null
    private var mLocalFile: File? = null
    /**
     * Chooses the preview branch and supplies the fallback file extension in startDownload.
     */
    private var fileType: String? = null
    /**
     * Built on the first More tap and reused on later taps.
     */
    var boxPopupWindow: BoxPopupWindow? = null
    /**
     * Scratch path handed to the TBS reader as tempPath and deleted in onDestroy.
     */
    private val readerTemp = ZbjFileManager.getInstance().dir + "/temp"
    /**
     * The PDF renderer and its descriptor are kept as fields so they stay open after preview and
     * are closed in onDestroy.
     */
    private var pdfRenderer: PdfRenderer? = null
    private var parcelFileDescriptor: ParcelFileDescriptor? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.immersiveStatusBar(this, 0f)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setContentView(R.layout.activity_file_preview_share)
        initView()
        initData()
    }

    private fun initView() {
        // getString with a default yields "" for a missing key but null when there are no extras
        // at all; the isNullOrEmpty check below covers both cases.
        viewModel.zkNoStr = intent.extras?.getString("zkno", "")
        fileType = intent.extras?.getString("fileType", "")
        val title = intent.extras?.getString("title", "")
        if (!title.isNullOrEmpty()) {
            binding.tvTitleText.text = title.string()
        }
        if (viewModel.zkNoStr.isNullOrEmpty()) {
            ZbjToast.show(this, "无效的文件地址")
            finish()
        }
        binding.ivBack.clickWithTrigger {
            onBackPressed()
        }
        binding.ivMore.clickWithTrigger {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("more", null))
            // The popup is built only on the first tap, so the share label and listener are set
            // once.
            if (boxPopupWindow == null) {
                val view = LayoutInflater.from(this).inflate(R.layout.more_box_popwindow, null)
                val tvShareTrend = view.findViewById<TextView>(R.id.service_popwindow_share)
                tvShareTrend.text = "分享到微信"
                // Converts 130dp to pixels for the popup width; at a density of 3.0 this gives 390
                // px.
                val shareWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 130f,
                    resources.displayMetrics
                ).toInt()
                boxPopupWindow = BoxPopupWindow(view, shareWidth)
                boxPopupWindow?.addTargeView(binding.ivMore)?.addShow(1)?.addShow(2)?.addShow(3)
                    ?.setOnSeletedListener(object : BoxPopupWindow.OnSeletedListener {
                        // Feedback, follow and report do nothing here.
                        override fun onFeedBack() {
                        }

                        // A logged-out user is sent through login first, and only loginSuccess
                        // opens the main bundle with skipTab 4; a failed login does nothing. A
                        // logged-in user goes straight there.
                        override fun onMessage() {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("message", null))
                            if (UserCache.getInstance().getUser() == null) {
                                val loginMgr = LoginMgr()
                                loginMgr.setListener(object : LoginMgr.OnLoginFinishedListener {
                                    override fun loginSuccess(from: Int, isNewUser: Boolean, identity: String) {
                                        val bundle = Bundle()
                                        bundle.putInt("skipTab", 4)
                                        ZbjContainer.getInstance().goBundle(this@FilePreviewShareActivity, "main", bundle)
                                    }

                                    override fun loginFailed(error: String) {
                                    }
                                })
                                loginMgr.login(this@FilePreviewShareActivity)
                            } else {
                                val bundle = Bundle()
                                bundle.putInt("skipTab", 4)
                                ZbjContainer.getInstance().goBundle(this@FilePreviewShareActivity, "main", bundle)
                            }
                        }

                        // Opens the main bundle with skipTab 2, then backs out so this screen
                        // closes.
                        override fun onIndex() {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("mainTab", null))
                            val bundle = Bundle()
                            bundle.putInt("skipTab", 2)
                            ZbjContainer.getInstance().goBundle(this@FilePreviewShareActivity, "main", bundle)
                            onBackPressed()
                        }

                        override fun onFollow() {
                        }

                        override fun onReport() {
                        }

                        // Returns silently before a local file exists. The agreement dialog
                        // appears only while the stored share flag is false; accepting saves the
                        // flag and shares, declining does nothing.
                        override fun onShare() {
                            ZbjClickManager.getInstance().insertNormalLog(ClickElement("share", null))
                            if (localFilePath.isNullOrEmpty()) {
                                return
                            }
                            if (!Settings.getShareAgree()) {
                                // 获取权限收集协议
                                LauncherAgreementDialog(
                                    this@FilePreviewShareActivity,
                                    {
                                        Settings.setIsShareAgree(true)
                                        doShare()
                                    },
                                    {
                                    }).bindView(
                                    "允许“八戒兼职”获取你的应用列表？",
                                    "八戒兼职需要申请你的应用列表，以便为提供社会化分享服务。",
                                    "", "允许", "不允许")
                            } else {
                                doShare()
                            }
                        }
                    })
            }
            boxPopupWindow?.show()
        }
    }

    /**
     * Initialises the share SDK on every call, then sends localFilePath to WeChat as a file share.
     */
    internal fun doShare() {
        SDKInit.initShare(this)
        // 构建微信分享参数
        val shareParams = Platform.ShareParams()
        shareParams.shareType = Platform.SHARE_FILE
        // Keeps the text after the last slash, so "/a/b/report.pdf" gives "report.pdf"; with no
        // slash, lastIndexOf returns -1 and the whole string is kept.
        val name = localFilePath?.substring(localFilePath!!.lastIndexOf("/") + 1)
        shareParams.title = name.string("分享文件")
        shareParams.filePath = localFilePath
        // 获取微信平台并分享
        val platform = ShareSDK.getPlatform(Wechat.NAME)
        // Each outcome only shows a toast, using the application context.
        platform.platformActionListener = object : PlatformActionListener {
            override fun onError(platform: Platform?, action: Int, throwable: Throwable?) {
                ZbjToast.show(applicationContext, "分享失败")
            }

            override fun onComplete(platform: Platform?, action: Int, result: HashMap<String, Any>?) {
                ZbjToast.show(applicationContext, "分享成功")
            }

            override fun onCancel(platform: Platform?, action: Int) {
                ZbjToast.show(applicationContext, "分享取消")
            }
        }
        platform.share(shareParams)
    }

    private fun initData() {
        // The lambda handles failure by showing the message and closing the screen; a successful
        // result arrives through materialData in startObserve.
        viewModel.getDownloadUrl({
            ToastUtils.show(this, it)
            finish()
        })
    }

    override fun startObserve() {
        // Every emission overwrites remoteFilePath and runs the permission and download flow
        // again.
        ob(viewModel.materialData) {
            remoteFilePath = it.fileUrl
            update()
        }
    }

    private fun update() {
        // With permission already granted the download starts at once; otherwise an explanation
        // dialog runs first. On grant the download starts; on denial only a toast is shown and the
        // screen stays open without a file.
        if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            startDownload()
        } else {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。。").addAction(QMUIDialogAction("知道了") { dialog, index ->
                    HiPermission.create(this)
                        .checkSinglePermission(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            object : PermissionCallback {
                                override fun onFinish() {
                                }

                                override fun onDeny(permission: String, position: Int) {
                                    ZbjToast.show(this@FilePreviewShareActivity, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                                }

                                override fun onGuarantee(permission: String, position: Int) {
                                    startDownload()
                                }

                                override fun onClose() {
                                }
                            })
                    dialog.dismiss()
                }).create(com.telnoren.base.R.style.QMUI_Dialog).show()
        }
    }

    internal fun startDownload() {
        val url = remoteFilePath.string()
        // Files for a record go under dir/download/qujing/<zkno>.
        val savePath = ZbjFileManager.getInstance().dir + "/download/qujing/" + viewModel.zkNoStr
        val uri = URI.create(url)
        // The name comes from the URL's attname query parameter; the key plus fileType is the
        // fallback given to string(), for example "A12" and "pdf" give "A12.pdf".
        val fileName = uri.getQueryParameter("attname").string(viewModel.zkNoStr + "." + fileType)
        val downloadRoot = File(ZbjFileManager.getInstance().dir + "/download/qujing")
        // Both checks use canonical paths. The key folder must lie strictly inside the download
        // root, and the file strictly inside the key folder; a key of "../x" resolves to
        // dir/download/x and fails. An empty key makes savePath the root itself, which also fails,
        // because a directory is not counted as inside itself.
        if (!isInsideDir(downloadRoot, File(savePath)) || !isInsideDir(File(savePath), File(savePath, fileName))) {
            ToastUtils.show(this@FilePreviewShareActivity, "下载失败，请重新尝试")
            finish()
            return
        }
        File(savePath).apply {
            if (!exists()) {
                mkdirs()
            }
        }
        mLocalFile = File(savePath, fileName)
        // An existing file is previewed as it is, with no download and no check of its contents.
        if (mLocalFile?.exists() == true) {
            localFilePath = mLocalFile?.absolutePath
            // to preview
            startPreview()
            return
        }
        HttpManager.getInstance().download(url, savePath, fileName, HashMap(), object : IHttpManager.DownloadCallback {
            override fun onCancel() {
                binding.progressBarDownload.visibility = View.GONE
                ToastUtils.show(this@FilePreviewShareActivity, "下载已取消")
                finish()
            }

            override fun onStart(url: String?) {
                binding.progressBarDownload.visibility = View.VISIBLE
                binding.tvDownload.text = "下载中"
                binding.progressBarDownload.progress = 0
            }

            // Multiplying before dividing keeps integer precision, so 512 of 2048 bytes gives 25.
            // A total of 0 or less, an unknown length, leaves the bar where it is.
            override fun onProgress(progress: Long, total: Long) {
                if (total > 0) {
                    binding.progressBarDownload.progress = (progress * 100 / total).toInt()
                }
            }

            override fun onError(e: Exception?) {
                binding.progressBarDownload.visibility = View.GONE
                ToastUtils.show(this@FilePreviewShareActivity, "下载失败，请重新尝试")
                finish()
            }

            override fun onFinish(file: File?) {
                binding.progressBarDownload.visibility = View.GONE
                // The path comes from mLocalFile, not from the callback's file argument.
                localFilePath = mLocalFile?.absolutePath
                ToastUtils.show(this@FilePreviewShareActivity, "下载完成")
                startPreview()
            }
        })
    }

    /**
     * The branches are checked in order and each ends with return, so exactly one viewer is set
     * up.
     */
    private fun startPreview() {
        binding.tvDownload.text = ""
        // The extension match is case-sensitive, so "PNG" is not in this list and goes on to the
        // later branches.
        val imagePostfix = listOf("png", "jpg", "jpeg", "bmp", "gif", "webp")
        if (fileType in imagePostfix) {
            binding.flPreview.removeAllViews()
            val viewImgView = ViewImgView(this)
            binding.flPreview.addView(viewImgView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            viewImgView.renderView(Bundle().apply {
                putString("url", remoteFilePath)
            })
            return
        }
        if (fileType == "txt") {
            binding.svTxt.visibility = View.VISIBLE
            val stringBuffer = StringBuffer()
            // readLine drops line terminators, and each line is appended directly to the buffer.
            val bufferedReader = BufferedReader(FileReader(mLocalFile))
            var text = bufferedReader.readLine()
            while (text != null) {
                stringBuffer.append(text)
                text = bufferedReader.readLine()
            }
            bufferedReader.close()
            binding.tvTxt.text = stringBuffer.toString()
            return
        }
        if (fileType == "pdf") {
            binding.svPdf.visibility = View.VISIBLE
            binding.llPdf.removeAllViews()
            // The descriptor and renderer stay open after the loop; onDestroy closes them.
            parcelFileDescriptor = ParcelFileDescriptor.open(
                mLocalFile, ParcelFileDescriptor.MODE_READ_ONLY
            )
            pdfRenderer = PdfRenderer(parcelFileDescriptor!!)
            // PdfRenderer allows one open page at a time; renderPage closes each page before the
            // next openPage call.
            for (i in 0 until pdfRenderer!!.pageCount) {
                val page = pdfRenderer!!.openPage(i)
                if (page != null) {
                    val imageView = ImageView(this).apply {
                        scaleType = ImageView.ScaleType.FIT_XY
                        adjustViewBounds = true
                        setImageBitmap(renderPage(page))
                    }
                    binding.llPdf.addView(imageView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
            }
            return
        }
        // Formats the TBS reader cannot open get a dialog: cancel closes the screen, and open
        // passes the local file to another app.
        val canOpen = TbsFileInterfaceImpl.canOpenFileExt(fileType)
        if (!canOpen) {
            binding.tvDownload.text = "当前格式暂不支持在线预览"
            LiveDialogUtils(this).showDialog("", "当前格式暂不支持在线预览，请使用其他软件进行打开", "取消", "打开", {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("cancel", null))
                finish()
            }) {
                ZbjClickManager.getInstance().insertNormalLog(ClickElement("openOut", null))
                // localFilePath is set before every startPreview call, so the non-null assertion
                // holds on this path.
                ZbjFileOpenUtils.openFile(this, File(localFilePath!!))
            }
            return
        }
        val callback = ITbsReaderCallback { integer, o, o2 ->
        }
        val bundle = Bundle()
        bundle.putString("filePath", localFilePath)
        bundle.putString("fileExt", fileType)
        bundle.putString("tempPath", readerTemp)
        // post waits until after layout, so flPreview.height holds its measured size and not 0
        // when it is passed as the reader's content height.
        binding.flPreview.post {
            bundle.putInt("set_content_view_height", binding.flPreview.height)
            TbsFileInterfaceImpl.getInstance().openFileReader(this, bundle, callback, binding.flPreview)
        }
    }

    /**
     * canonicalPath resolves ".." and symbolic links before comparing. Appending the separator
     * keeps "/d/qujing2" from matching base "/d/qujing", and makes a target equal to the base
     * return false.
     */
    private fun isInsideDir(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath.startsWith(basePath + File.separator)
    }

    private fun renderPage(page: PdfRenderer.Page): Bitmap {
        // ARGB_8888 uses 4 bytes per pixel, so a 612×792 page needs about 1.9 MB, and every page's
        // bitmap stays in memory for the whole preview.
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
        page.close()
        return bitmap
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the TBS reader and removes its temp path; File.delete removes a directory only if
        // it is empty. The renderer is closed before the descriptor it reads from.
        TbsFileInterfaceImpl.getInstance().closeFileReader()
        File(readerTemp).takeIf { it.exists() }?.delete()
        pdfRenderer?.close()
        parcelFileDescriptor?.close()
    }
}
