/*
 * Lets the user set a duty name and attach one proof image, then returns both to the launching
 * screen. The companion's `start` fills the shared `dutyPath`, `hrResponse` and `employeeDuty`
 * fields before launching, and `initView` reads them, so `start` must run first. Name edits go to
 * `EditActivity` and come back through `onActivityResult`, as do camera and album picks. A picked
 * file is uploaded, and the returned URL replaces `dutyPath`. `save` checks the name with
 * `checkIntegrity` and returns the name and `dutyPath` as the result.
 */
package com.alvatia.bundle_recruit.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.photoselector.model.PhotoModel
import com.photoselector.ui.PhotoSeletorDialog
import com.telnoren.base.ext.click
import com.telnoren.lite.R
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.sdk.login.core.LoginSDKUtils
import com.telnoren.statistics.click.ZbjClickManager
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailSearchResponse
import com.alvatia.bundle_recruit.view.PhotoPickerNoBgDialog
import com.alvatia.config.ClickElement
import com.alvatia.config.Config
import com.alvatia.net.ZbjRequestCallBack
import com.alvatia.net.ZbjRequestHolder
import com.alvatia.utils.GlideUtils

class RecruitHRPositionActivity : BaseActivity() {
    /**
     * Created anew on each tap of the proof image, so `imgPath` is always read from the latest
     * dialog.
     */
    lateinit var photoPickerDialog: PhotoPickerNoBgDialog
    /**
     * Camera output path restored after the activity is recreated, when `photoPickerDialog` no
     * longer exists.
     */
    private var cameraImgPath: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cameraImgPath = savedInstanceState?.getString("cameraImgPath")
        this.setStatusBarLightMode()
        setContentView(R.layout.activity_recruit_hr_position)
        initView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The dialog is only created once the image is tapped, so before that there is no path to
        // save.
        if (::photoPickerDialog.isInitialized) {
            outState.putString("cameraImgPath", photoPickerDialog.imgPath)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a page view with the current user id each time the screen resumes, including after
        // returning from the editor or picker.
        ZbjClickManager.getInstance().changePageView("ZP-HRMyDuty", LoginSDKUtils.getUserId())
    }

    private fun initView() {
        // Hidden by default; it is shown only when `start` supplied an existing image path.
        findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
        if (!TextUtils.isEmpty(employeeDuty)) {
            findViewById<TextView>(R.id.tv_base_info).text = employeeDuty
        }
        if (!TextUtils.isEmpty(dutyPath)) {
            val imageCertificate = findViewById<ImageView>(R.id.iv_prove)
            GlideUtils.showImageCrop(imageCertificate, dutyPath ?: "")
            findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
        }
        // Opens the editor with the current name as `content` when there is one; the edited value
        // comes back under `name` with `REQUEST_NAME`.
        findViewById<LinearLayout>(R.id.ll_base_info).click {
            val intent = Intent(this, EditActivity::class.java)
            intent.putExtra("count", 32)
            intent.putExtra("title", "职务名称")
            if (!TextUtils.isEmpty(findViewById<TextView>(R.id.tv_base_info).text)) {
                intent.putExtra(
                    "content",
                    findViewById<TextView>(R.id.tv_base_info).text.toString()
                )
            }
            startActivityForResult(intent, REQUEST_NAME)
        }
        findViewById<ImageView>(R.id.iv_prove).click {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("uploadPicture", null))
            // Passes 1 as a count and an empty list; the album branch of `onActivityResult` reads
            // only the first returned photo.
            photoPickerDialog = PhotoPickerNoBgDialog(this, 1, emptyList())
            photoPickerDialog.show()
        }
        findViewById<Button>(R.id.btn_save).click {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("finish", null))
            save()
        }
        findViewById<ImageView>(R.id.iv_delete).click {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("deletePicture", null))
            // Clears only the shared path, so a later `save` returns a null `path`; the name is
            // kept.
            dutyPath = null
            findViewById<ImageView>(R.id.iv_prove)
                .setImageResource(R.drawable.recruit_tag_add_image_default)
            findViewById<ImageView>(R.id.iv_delete).visibility = View.GONE
        }
        findViewById<ImageView>(R.id.iv_back).click {
            finish()
        }
    }

    /**
     * Returns an error message when the duty name is empty and null otherwise, and also disables
     * or enables the save button to match.
     */
    private fun checkIntegrity(): String? {
        if (TextUtils.isEmpty(findViewById<TextView>(R.id.tv_base_info).text)) {
            findViewById<Button>(R.id.btn_save).isEnabled = false
            return "请填写职务名称"
        }
        findViewById<Button>(R.id.btn_save).isEnabled = true
        return null
    }

    /**
     * Reports whether the name or image differs from `hrResponse`. When there is no stored record
     * (no data, or no duty user name and no gender), any non-empty name counts as a change.
     * Otherwise it compares the shown text with `employeeDuty` and `dutyPath` with `employeePath`.
     */
    private fun checkChange(): Boolean {
        if (hrResponse?.data == null || hrResponse?.data?.dutyUserName.isNullOrEmpty() && hrResponse?.data?.dutyUserGender == null) {
            val text = findViewById<TextView>(R.id.tv_base_info).text
            if (text.isNotEmpty()) {
                return true
            }
        }
        if (findViewById<TextView>(R.id.tv_base_info).text != hrResponse?.data?.employeeDuty) {
            return true
        }
        if (dutyPath != hrResponse?.data?.employeePath) {
            return true
        }
        return false
    }

    private fun save() {
        val msg = checkIntegrity()
        // On a failed check a toast shows the message and the screen stays open.
        if (!TextUtils.isEmpty(msg)) {
            ZbjToast.show(this, msg)
            return
        }
        val intent = Intent()
        intent.putExtra("name", findViewById<TextView>(R.id.tv_base_info).text.toString())
        // May be null if no image was uploaded or it was deleted.
        intent.putExtra("path", dutyPath)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    private fun uploadFile(filePath: String?) {
        // A null or empty path, such as a missing camera path, only shows a toast and starts no
        // upload.
        if (filePath.isNullOrEmpty()) {
            ZbjToast.show(applicationContext, "未选择图片或拍照")
            return
        }
        // The request callback is required by the upload logic but does nothing; results arrive
        // through the listener below.
        val zbjRequestCallBack = object : ZbjRequestCallBack {
            override fun onRequestStart(holder: ZbjRequestHolder) {
            }

            override fun onSuccess(holder: ZbjRequestHolder) {
            }

            override fun onFailure(holder: ZbjRequestHolder) {
            }

            override fun retry(holder: ZbjRequestHolder) {}
            override fun showProgress(holder: ZbjRequestHolder) {}
            override fun dismissProgress(holder: ZbjRequestHolder) {}
        }
        val qiniuUploadLogic = QiniuUploadLogic(zbjRequestCallBack)
        // Each listener path calls `hideLoading`, so the indicator is dismissed on success and on
        // failure.
        showLoading()
        qiniuUploadLogic.doUploadFile(filePath, object : IQiniuUploadOneListener {
            override fun onUploadSuccess(url: String, jsonData: String) {
                hideLoading()
                // The uploader returns a relative key; prefixing `Config.QINIU_URL` gives the full
                // address stored in `dutyPath` and later returned by `save`.
                dutyPath = Config.QINIU_URL + url
                val imageCertificate = findViewById<ImageView>(R.id.iv_prove)
                GlideUtils.showImageCrop(imageCertificate, dutyPath ?: "")
                findViewById<ImageView>(R.id.iv_delete).visibility = View.VISIBLE
                checkIntegrity()
            }

            override fun onUploadFailed(msg: String) {
                hideLoading()
                ZbjToast.show(applicationContext, msg)
            }

            override fun onUpdateProgress(percent: Double) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled camera, album or editor leaves the name, image and `dutyPath` unchanged.
        if (resultCode != RESULT_OK) return
        // imgPath is read from photoPickerDialog, or from the saved state when the screen was
        // recreated while the camera was open.
        if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_CAMERA) {
            //照相
            uploadFile(if (::photoPickerDialog.isInitialized) photoPickerDialog.imgPath else cameraImgPath)
        } else if (requestCode == PhotoSeletorDialog.PTOTO_SELETOR_FROM_ALBUM) {
            //来自相册
            val photos: List<PhotoModel> =
                data!!.getSerializableExtra("photos") as List<PhotoModel>
            // Only the first selected photo is uploaded.
            uploadFile(photos[0].originalPath)
        } else if (requestCode == REQUEST_NAME) {
            ZbjClickManager.getInstance().insertNormalLog(ClickElement("dutyName", data?.getStringExtra("name")))
            // The returned name replaces the shown text, and `checkIntegrity` then updates the
            // save button's state.
            findViewById<TextView>(R.id.tv_base_info).text = data?.getStringExtra("name")
            checkIntegrity()
        }
    }


    companion object {
        /**
         * Shared across instances and set by `start`; it is changed by upload and delete, and it
         * outlives this screen.
         */
        var dutyPath: String? = null
        var hrResponse: RecruitCompanyEmpDetailSearchResponse? = null
        var employeeDuty: String? = null

        @JvmStatic
        fun start(
            context: Activity,
            requestCode: Int,
            response: RecruitCompanyEmpDetailSearchResponse?
        ) {
            // These fields must be set before the activity starts, because `initView` reads them
            // in `onCreate`.
            hrResponse = response
            employeeDuty = response?.data?.employeeDuty
            dutyPath = response?.data?.employeePath
            context.startActivityForResult(
                Intent(
                    context,
                    RecruitHRPositionActivity::class.java
                ), requestCode
            )
        }

        /**
         * Request code for the name editor, matched in `onActivityResult`.
         */
        const val REQUEST_NAME = 2
    }
}
