/*
 * Runs the screen for uploading a PDF resume attachment, which opens the system document picker as
 * soon as it is created. When storage permission is missing, it asks for it before opening the
 * picker. A returned file is checked for PDF type and a 10 MB limit, then uploaded through
 * FileUploadTools to Qiniu. On upload success, the response JSON fills two matching request
 * objects: one is kept in fileData and the other goes to the view model's parseResume. The
 * activity then watches the view model's parse id, counter and finish status to drive one progress
 * bar and to open RecruitResumeAnalysisActivity or close on failure.
 */
package com.alvatia.bundle_recruit.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.android.hydra.doraemon.setStatusBarLightMode
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.utils.FileHelper
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityRecruitResumeUpdateBinding
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_recruit.model.request.RecruitOnlineResumeAddRequest
import com.alvatia.bundle_recruit.model.request.RecruitParseResumeRequest
import com.alvatia.bundle_recruit.view.CustomDialog
import com.alvatia.bundle_recruit.vm.RecruitResumeUploadViewModel
import com.alvatia.config.Config
import com.alvatia.utils.FileUri2PathUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import org.json.JSONException
import org.json.JSONObject

class RecruitResumeUploadActivity : BaseActivity() {
    companion object {
        /**
         * Request code passed to startActivityForResult in pickFile and matched in
         * onActivityResult.
         */
        const val REQUESTCODE_UPLOAD_FILE = 1

        /**
         * Launches this screen and stores source as the "source" extra, which is read again when
         * the analysis screen is opened.
         */
        @JvmStatic
        fun start(context: Context, source: String?) {
            context.startActivity(
                Intent(context,RecruitResumeUploadActivity::class.java)
                    .apply {
                    putExtra("source",source)
                }
            )
        }
    }

    // Inflated through the binding's static inflate method; the root becomes the content view on first access
    private val binding by lazy {
        (ActivityRecruitResumeUpdateBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRecruitResumeUpdateBinding)
            .also { setContentView(it.root) }
    }
    private val viewModel: RecruitResumeUploadViewModel by viewModels()

    /**
     * Stays null until an upload response has been parsed, then is handed to the analysis screen
     * when parsing finishes.
     */
    private var fileData: RecruitOnlineResumeAddRequest? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        // The first access to binding in initView inflates the binding layout and sets its root as
        // the content view, replacing this layout.
        setContentView(R.layout.activity_recruit_resume_update)
        initView()
    }
    /**
     * Opens an ACTION_OPEN_DOCUMENT picker for openable files of any MIME type when
     * WRITE_EXTERNAL_STORAGE is already granted. Otherwise it first shows an explanation dialog,
     * and its single action requests that permission. The picker result arrives in
     * onActivityResult under REQUESTCODE_UPLOAD_FILE.
     */
    private fun pickFile() {
        if (HiPermission.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            try {
                val requestChooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
                requestChooseFile.type = "*/*"
                requestChooseFile.addCategory(Intent.CATEGORY_OPENABLE)
                startActivityForResult(requestChooseFile, REQUESTCODE_UPLOAD_FILE)
            } catch (e: Exception) {
            }
        } else {
            QMUIDialog.MessageDialogBuilder(this)
                .setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                .addAction(
                    QMUIDialogAction("知道了", object: QMUIDialogAction.ActionListener {
                        override fun onClick(dialog: QMUIDialog, index: Int) {
                            // Requests the permission and then dismisses the explanation dialog
                            // right away; the callback below handles the outcome later.
                            HiPermission.create(this@RecruitResumeUploadActivity)
                                .checkSinglePermission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    object : PermissionCallback {
                                        override fun onClose() {}
                                        override fun onFinish() {}
                                        // A denial only shows a toast, so the screen stays open
                                        // with no file chosen.
                                        override fun onDeny(permission: String, position: Int) {
                                            ZbjToast.show(this@RecruitResumeUploadActivity,"存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                                        }
                                        override fun onGuarantee(
                                            permission: String,
                                            position: Int
                                        ) {
                                            // Same picker launch as the already-granted branch,
                                            // run once the permission is granted.
                                            try {
                                                val requestChooseFile = Intent(Intent.ACTION_OPEN_DOCUMENT)
                                                requestChooseFile.type = "*/*"
                                                requestChooseFile.addCategory(Intent.CATEGORY_OPENABLE)
                                                startActivityForResult(requestChooseFile, REQUESTCODE_UPLOAD_FILE)
                                            } catch (e: Exception) {
                                            }
                                        }
                                    })
                            dialog.dismiss()
                        }
                    })
                )
                .create(com.telnoren.base.R.style.QMUI_Dialog).show()
        }
    }

    private fun initView() {
        // The picker opens before the observers are registered, but its result is delivered later
        // through onActivityResult.
        pickFile()

        Glide.with(this).load(R.mipmap.gif_recruit_upload_file).into(binding.imageView)
        // A non-empty parse id from parseResume starts loadData for that id; empty values are
        // skipped.
        ob(viewModel.parseResultId) {
            if (it.isNotEmpty()) {
                viewModel.loadData(it)
            }
        }
        // A status of 0 means failure: it shows a toast and closes. A status of 1 fills the bar
        // and forwards the view model's resp value, fileData and the original source to the
        // analysis screen. Any other value is ignored.
        ob(viewModel.finishStatus) {
            when (it) {
                0 -> {
                    ZbjToast.show(this, "附件简历解析失败，请重试")
                    finish()
                }
                1 -> {
                    binding.progressbar.setProgress(100, true)
                    RecruitResumeAnalysisActivity.start(this, viewModel.resp.value, fileData,intent.getStringExtra("source"))
                    finish()
                }
                else -> {
                }
            }
        }
        // Maps the view model's counter onto the upper half of the bar, above the 50 reached by
        // the upload. For example, 4 gives 4 / 0.4 = 10, so 60; 20 gives 100. Values of zero or
        // below are skipped.
        ob(viewModel.requestTimes) {
            if (it <= 0) return@ob
            val pro = ((it / 0.4).toInt()+50)
            Log.d("TAG", "initView: $pro")
            binding.progressbar.setProgress(pro, true)
        }

        binding.ivBack.clickWithTrigger {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any loading the view model is still running when the screen goes away.
        viewModel.stopLoad()
    }

    /**
     * Each exit path that rejects the pick shows a toast and finishes the activity. These paths
     * are a cancelled result, a null URI, an empty resolved path or an exception. The one
     * exception is the format/size dialog, which also offers to pick again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUESTCODE_UPLOAD_FILE -> {
                if (resultCode != RESULT_OK) {
                    ZbjToast.show(this, "请选择附件简历")
                    finish()
                    return
                }
                val dataUri = data!!.data
                if (dataUri == null) {
                    ZbjToast.show(this, "选择文件失败")
                    finish()
                    return
                }
                try {
                    val path = FileUri2PathUtils.getPath(this, dataUri)
                    if (path.isNullOrEmpty()) {
                        ZbjToast.show(this, "选择文件失败")
                        finish()
                        return
                    }
                    // Rejects files that are not PDFs or are larger than 10*1024*1024 = 10,485,760
                    // bytes.
                    if (!FileHelper.isPdfFile(path) || FileHelper.getFileSize(path) > 10*1024*1024) {
                        val dialog = CustomDialog(this)
                        dialog.setContent("简历解析支持使用PDF的文件格式，文件大小不超过10M")
                        dialog.setTvCancel("我知道了")
                        dialog.setTvSure("重新上传")
                        dialog.setOnCancelListener {
                            dialog.dismiss()
                            finish()
                        }
                        // Re-runs pickFile, so a new result comes back through this same method.
                        dialog.setOnSureClickListener {
                            dialog.dismiss()
                            pickFile()
                        }
                        dialog.show()
                    }else{
                        val fileUploadTools = FileUploadTools(this,object :FileUploadTools.FileUploadListener{
                            override fun onUpdateProgress(percent: Double) {
                                Log.d("TAG", "onUpdateProgress: $percent")
                                // Scales the upload onto the lower half of the bar. For example,
                                // percent 0.6 gives 0.6 * 100 / 2 = 30, and 1.0 gives 50.
                                binding.progressbar.setProgress((percent * 100/2).toInt(), true)

                            }

                            // The response JSON is read for "fsize", "key" and "ext". For example,
                            // fsize 2048000 gives "2000KB". A path of "/a/b/cv.pdf" gives the name
                            // "cv.pdf". An ext of ".pdf" gives the contentType "pdf". The file URL
                            // is Config.QINIU_URL followed by the key.
                            override fun onUploadSuccess(qnkey: String, jsonData: String) {
                                Log.d("TAG", "onUploadSuccess: ")

                                binding.progressbar.setProgress(50, true)

                                try {
                                    val j = JSONObject(jsonData)

                                    // Kept for the analysis screen; the parse request below is
                                    // built with the same field values.
                                    fileData = RecruitOnlineResumeAddRequest().also {
                                        it.attachSize = "${j.getString("fsize").toLong() / 1024}KB"
                                        it.attachName = path.substring(path.lastIndexOf("/") + 1)
                                        it.attachPath = Config.QINIU_URL + j.getString("key")
                                        it.attachType = 2
                                        it.contentType = j.getString("ext").replace(".", "")
                                    }
                                    // Starts server-side parsing, whose id comes back through
                                    // parseResultId and then leads to loadData.
                                    viewModel.parseResume(
                                        RecruitParseResumeRequest().also {
                                            it.attachSize = "${j.getString("fsize").toLong() / 1024}KB"
                                            it.attachName = path.substring(path.lastIndexOf("/") + 1)
                                            it.attachPath = Config.QINIU_URL + j.getString("key")
                                            it.attachType = 2
                                            it.contentType = j.getString("ext").replace(".", "")
                                        }
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    ZbjToast.show(this@RecruitResumeUploadActivity, "附件简历上传失败，请重试")
                                    finish()
                                }
                            }

                            // Any upload failure shows a toast and closes the screen instead of
                            // offering a retry.
                            override fun onUploadFailed(errMsg: String?) {
                                ZbjToast.show(this@RecruitResumeUploadActivity, "附件简历上传失败，请重试")
                                finish()
                            }
                        },this)
                        if(!TextUtils.isEmpty(path)) {
                            // Resets the bar before the upload starts reporting progress.
                            binding.progressbar.setProgress(0, true)
                            fileUploadTools.upload2Qiniu(path)
                        }
                    }
                } catch (e: Exception) {
                    ZbjToast.show(this, "选择文件失败")
                    finish()
                }
            }
            else -> {
            }
        }
    }
}
