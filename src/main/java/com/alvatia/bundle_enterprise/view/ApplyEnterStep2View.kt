/*
 * Runs the second step of an enterprise application. The user downloads a certificate PDF, picks a
 * signed file with the system document picker, agrees to the terms and submits the file path. A
 * download tap queues the PDF with DownloadManager and sets hasDownload, which the upload tap
 * requires before it checks storage permission and opens the picker through activity with request
 * code 10002. The picked result comes back in onActivityResult, which checks the extension and
 * stores the path in the iv_img tag. checkData then enables submit, and the submit tap passes that
 * tag to the listener's onSubmit.
 */
package com.alvatia.bundle_enterprise.view

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.view.View
import android.webkit.URLUtil
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout
import com.telnoren.lite.R
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseView
import com.alvatia.bundle_enterprise.ApplyEnterpriseActivity
import com.alvatia.config.Config
import com.alvatia.utils.FileUri2PathUtils

import java.io.File

import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class ApplyEnterStep2View (context: Context) : BaseView(context) {

    /**
     * Host activity used to launch the picker; it must be assigned before the upload area is
     * tapped, or the lateinit access throws.
     */
    lateinit var activity : ApplyEnterpriseActivity

    /**
     * Makes renderView build the view and attach click handlers only once, even if it is called
     * again with new data.
     */
    private var isLoading = false //防止重复初始化视图

    private var listener: OnBtnClickListener? = null


    fun setListener(listener: OnBtnClickListener?) {

        this.listener = listener

    }
    /**
     * Address of the certificate PDF; the caller must set it before the download tap, since
     * URLUtil.guessUrl normalises whatever string is present.
     */
    var pdfUrl: String? = null

    /**
     * Set as soon as the download is queued, not when it finishes; it only unlocks the upload
     * area.
     */
    var hasDownload = false

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_apply_enterprise_step2, null)
    }

    override fun renderView(data: Bundle?) {
        if(isLoading){
            return
        }
        isLoading =true
        initView()
    }

    private fun initView() {
        // Sizes both images to a 350:198 ratio of the screen width minus 24dp. For example, a
        // 1080px-wide screen at density 3 gives (1080 - 72) * 198 / 350 = 570px with integer
        // division.
        val imgHeight = (context.resources.displayMetrics.widthPixels - ZbjConvertUtils.dip2px(context, 24.0f)) * 198 / 350
        findViewById<ImageView>(R.id.iv_img).layoutParams.height = imgHeight
        findViewById<ImageView>(R.id.iv_img_zz).layoutParams.height = imgHeight

        findViewById<TextView>(R.id.tv_rule).text = Html.fromHtml("注意事项<br/>1、依照《公司法》规定,未经依法登记而冒用公司或分公司名义将被<font color=\"#F13F3D\">处以最高10万的罚款,并追究相关刑事责任</font><br/>2、上传图片必须为清晰完整的实物图片，请严格按照示例上传<br/>3、根据《中华人民共和国个人信息保护法》，上传材料仅作审核用，不在页面公开展示")

        //上一步
        findViewById<QMUIRoundButton>(R.id.qrb_last).setOnClickListener {
            listener?.onLast()
        }

        //提交
        findViewById<TextView>(R.id.tv_submit).isClickable = false
        // The file path travels in the iv_img tag, so submitting reads the tag rather than keeping
        // a separate field.
        findViewById<TextView>(R.id.tv_submit).setOnClickListener {
            // The agreement checkbox is checked on every tap, so ticking it later needs no extra
            // refresh.
            if(findViewById<CheckBox>(R.id.cb_agree).isChecked){
                //未选择证明文件时不提交
                val filePath = findViewById<ImageView>(R.id.iv_img).tag ?: return@setOnClickListener
                listener?.onSubmit(filePath.toString())
            }
            else{
                ZbjToast.show(context,"请先阅读并同意协议")
            }
        }

        //下载
        findViewById<QMUIRoundLinearLayout>(R.id.qrl_download).setOnClickListener {
            // The flag and the label change before the request is built, so the upload area
            // unlocks even if queuing the download later fails.
            hasDownload = true
            findViewById<ImageView>(R.id.iv_download).setImageResource(R.drawable.icon_enter_mode2)
            findViewById<TextView>(R.id.tv_download).text = "请上传盖章后的证明书"
            val uri = Uri.parse(URLUtil.guessUrl(pdfUrl))
            val systemService = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(uri)
            request.setAllowedNetworkTypes(3)
            request.setAllowedOverRoaming(true)
            request.setMimeType("*/*")
            // Sends the cached user key as a cookie for the configured host, so the server can
            // tell which user is downloading.
            request.addRequestHeader("Cookie", "userkey=" + UserCache.getInstance().userkey + ";domain=." + Config.HOST + ";path=/;")
            request.addRequestHeader("Referer", com.telnoren.face.config.Config.getURLReal() + "resource/upload")
            request.setNotificationVisibility(1)
            request.setTitle("星辰申领企业证明书.pdf")
            request.setDescription("文件正在下载")
            request.setVisibleInDownloadsUi(true)
            request.allowScanningByMediaScanner()
            // Saves under a fixed name in the public Downloads directory, so repeated taps write
            // to the same target name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "星辰申领企业证明书.pdf")
            systemService.enqueue(request)
            ZbjToast.show(context,"正在下载...")
        }

        //上传
        findViewById<RelativeLayout>(R.id.rl_img).setOnClickListener {
            // Uploading before downloading only shows a toast and opens no picker.
            if(!hasDownload){
                ZbjToast.show(context,"请先下载证明文件")
            }
            else{
                showUploadDialog()
            }
        }
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only handles the picker launched by showUploadDialog with the same request code 10002;
        // other results and cancellations are left alone.
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            val uri = data!!.data
            // Uses a different Uri-to-path helper on API levels up to 19 than on newer ones.
            val filePath: String = if (Build.VERSION.SDK_INT > 19) {
                FileUri2PathUtils.getPath(context, uri)
            } else {
                FileUri2PathUtils.getRealPathFromURI(context, uri)
            }
            // The match is case-insensitive and checks only the suffix with no dot, so "scan.PDF"
            // passes while "scan.docx" is rejected before any state changes.
            if (!filePath.endsWith("pdf",true)&&!filePath.endsWith("png",true)&&!filePath.endsWith("jpg",true)&&!filePath.endsWith("jpeg",true)&&!filePath.endsWith("bmp",true)) {
                ZbjToast.show(context, "请上传pdf或者图片格式的证明文件")
                return
            }
            // Shows the chosen file name in place of the download prompt and keeps the full path
            // for submit.
            findViewById<TextView>(R.id.tv_download).text = File(filePath).name
            findViewById<ImageView>(R.id.iv_img).tag = filePath
            checkData()
        }
    }

    /**
     * Opens the document picker at once if storage permission is granted. Otherwise it first shows
     * an explanation dialog whose button asks for the permission, and the picker opens only from
     * onGuarantee. Any exception while launching the picker is caught, so the screen stays as it
     * was.
     */
    private fun showUploadDialog() {
        if (HiPermission.checkPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        {
            try {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "*/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                activity.startActivityForResult(intent, 10002)
            } catch (e: Exception) {
            }
        } else {
            QMUIDialog.MessageDialogBuilder(this.context)
                .setMessage("星辰助手需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                .addAction(QMUIDialogAction("知道了") { qmuiDialog, _ ->
                    HiPermission.create(this.context).checkSinglePermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        object : PermissionCallback {
                            override
                            fun onClose() {
                            }

                            override
                            fun onFinish() {
                            }

                            override
                            fun onDeny(permission: String, position: Int) {
                                ZbjToast.show(
                                    this@ApplyEnterStep2View.context,
                                    "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限"
                                )
                            }

                            override
                            fun onGuarantee(permission: String, position: Int) {
                                try {
                                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                                    intent.type = "*/*"
                                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                                    activity.startActivityForResult(intent, 10002)
                                } catch (e: Exception) {
                                }
                            }
                        })
                    // The dialog is dismissed right after the permission request starts, without
                    // waiting for its callback.
                    qmuiDialog.dismiss()
                })
                .create(com.telnoren.base.R.style.QMUI_Dialog).show()
        }
    }

    interface OnBtnClickListener{
        fun onLast()
        fun onSubmit(data: String)
    }

    /**
     * Resets submit to the grey, unclickable state first, and only restores the orange, clickable
     * state when a file path is present. This way a missing tag always leaves submit disabled.
     */
    private fun checkData(){
        findViewById<TextView>(R.id.tv_submit).isClickable = false
        findViewById<TextView>(R.id.tv_submit).setBackgroundResource(R.drawable.bg_d9d9d9_gradient_19)
        if(findViewById<ImageView>(R.id.iv_img).tag == null){
            return
        }
        findViewById<TextView>(R.id.tv_submit).setBackgroundResource(R.drawable.bg_ff9c54_ff6830_gradient_18dp)
        findViewById<TextView>(R.id.tv_submit).isClickable = true
    }
}
