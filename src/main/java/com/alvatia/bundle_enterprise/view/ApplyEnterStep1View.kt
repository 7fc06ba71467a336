/*
 * Collects an enterprise applicant's name, position, a type choice and three photos (two ID card
 * sides and a license), then uploads the photos and hands the filled request to a listener. Picked
 * file paths are kept in each preview image's tag by onActivityResult, and checkData reads those
 * tags and the two text fields to decide whether the next button is enabled. Tapping next starts
 * three uploads in parallel: ID card photos are recompressed and sent through upload, and the
 * license file goes through doUploadFile. A shared counter, mUploadCount, decides when all three
 * have succeeded and onNext can fire.
 */
package com.alvatia.bundle_enterprise.view

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.dorrevio.photoselector.PhotoSelector
import com.telnoren.face.config.Config
import com.telnoren.lite.R
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.platform.provider.usercache.UserCache
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.toolkit.ZbjConvertUtils
import com.telnoren.toolkit.ZbjToast
import com.telnoren.toolkit.cache.ZbjImageCache
import com.alvatia.af.BaseView
import com.alvatia.bundle_enterprise.ApplyEnterpriseActivity
import com.alvatia.bundle_enterprise.mdel.EnterPDFRequest
import com.alvatia.utils.FaceUtils
import java.io.ByteArrayOutputStream
import java.io.IOException
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback

class ApplyEnterStep1View(context: Context) : BaseView(context) {

    /**
     * Request passed to onNext; checkData writes the applicant and company fields, and the ID card
     * upload callbacks write the two card URLs.
     */
    var resultData:EnterPDFRequest = EnterPDFRequest()

    /**
     * Set on the first renderView call and never cleared here, so listeners are wired only once
     * per instance however often renderView runs.
     */
    private var isLoading: Boolean = false
    /**
     * These three codes go to PhotoSelector as request codes and are matched again in
     * onActivityResult to pick which preview gets the chosen image.
     */
    val REQUEST_CODE_CARD1 = 0x1234
    val REQUEST_CODE_CARD2 = 0x1235
    val REQUEST_CODE_ZHIZHAO = 0x1236
    /**
     * Full license URL, built as QINIU_URL plus the uploaded key; passed to onNext as an empty
     * string if still null.
     */
    var zhiZhaoUrl:String? = null
    /**
     * Must be assigned before the user taps next or an image, since both paths use it; a lateinit
     * read before that throws.
     */
    lateinit var activity:ApplyEnterpriseActivity

    /**
     * Holds the pressed button index plus one, so 1 to 3 after a choice and 0 if none was made.
     */
    var type = 0
    var companyId:String?=null
    var companyName:String?=null

    /**
     * Optional; a null listener means uploads still run but nothing happens when they finish.
     */
    private var listener: OnBtnClickListener? = null


    fun setListener(listener: OnBtnClickListener?) {

        this.listener = listener

    }
    interface OnBtnClickListener{
        fun onNext(result:EnterPDFRequest,type:Int,zhizhao:String)
    }

    override fun loadView(context: Context): View {
        return View.inflate(context, R.layout.view_apply_enterprise_step1, null)
    }

    override fun renderView(data: Bundle?) {
        if (isLoading) {
            return
        }
        isLoading = true
        FaceUtils.configEnv()
        initView()
    }

    private fun initView(){
        findViewById<TextView>(R.id.tv_company).text = companyName?:""
        // checkData runs again here because the field state may have changed since the button was
        // last enabled.
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            if (checkData()){
                mUploadCount = 0
                this.activity.showLoading()
                var qiniuUploadLogic:QiniuUploadLogic = QiniuUploadLogic(null)
                // Order matters: indices 0 and 1 are the ID card photos and index 2 is the
                // license, which the loop and the callbacks rely on; the tags hold local file
                // paths.
                val photoModels = mutableListOf<String>(findViewById<QMUIRadiusImageView2>(R.id.iv_card1).tag.toString(),findViewById<QMUIRadiusImageView2>(R.id.iv_card2).tag.toString(),findViewById<QMUIRadiusImageView2>(R.id.iv_zhizhao).tag.toString())
                for (i in 0 until photoModels.size) {
                    var photoModel = photoModels[i]
                    if(i == 0 || i == 1){
                        val bitmap = BitmapFactory.decodeFile(photoModel)
                        val baos = ByteArrayOutputStream()
                        try {
                            baos.flush()
                            // Starts at quality 100; the loop then tries 90, 80 and so on down to
                            // 0. Example: 2500 KB at 100, then 1200 KB at 90, then 900 KB at 80
                            // stops the loop. Size uses integer KB, so anything up to 1,024,000 +
                            // 1,023 bytes counts as 1000 and passes.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                            var quality = 90
                            // Recompress the ID card photo until it is no larger than about 1000 KB
                            while (baos.toByteArray().size / 1024 > 1000 && quality >= 0) {
                                baos.reset()
                                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                                quality -= 10
                            }
                            // Closing a ByteArrayOutputStream has no effect, so toByteArray below
                            // still returns the compressed bytes.
                            baos.close()
                        } catch (e: IOException) {
                        }
                        val data = baos.toByteArray()
                        qiniuUploadLogic.upload(Config.getURLReal() + "resource/upload", data, "idcard_${i}.png", object : QiniuUploadLogic.IHttpCallback {
                            override fun onSuccess(target: Int, result: String) {
                                // Counter and request updates run through the activity's handler
                                // rather than on the upload callback's thread.
                                this@ApplyEnterStep1View.activity.mHandler.post {
                                    mUploadCount++
                                    if(i == 0){
                                        resultData.cardPortraitUrl = result
                                    }else if(i == 1){
                                        resultData.cardOppositeUrl = result
                                    }
                                    // Completion is checked by count, not by index, so the three
                                    // uploads may finish in any order; only the third success
                                    // calls onNext.
                                    if (mUploadCount == photoModels.size) {
                                        this@ApplyEnterStep1View.activity.hideLoading()
                                        listener?.onNext(resultData,type,zhiZhaoUrl?:"")
                                    }
                                }
                            }

                            override fun onFail(target: Int, msg: String?) {
                                this@ApplyEnterStep1View.activity.mHandler.post {
                                    this@ApplyEnterStep1View.activity.hideLoading()
                                    // Resets the counter and hides the loader so another tap on
                                    // next restarts all three uploads from zero.
                                    mUploadCount = 0
                                    ZbjToast.show(this@ApplyEnterStep1View.context, "图片上传失败")
                                }
                            }
                        })
                    }else{
                        // The license file is uploaded as picked, without the recompression
                        // applied to the ID cards.
                        qiniuUploadLogic.doUploadFile(photoModel, object : IQiniuUploadOneListener {
                            override fun onUpdateProgress(percent: Double) {

                            }

                            override fun onUploadSuccess(url: String, jsonData: String) {
                                mUploadCount++
                                zhiZhaoUrl = com.alvatia.config.Config.QINIU_URL + url
                                // Same completion check as the ID card path; whichever success
                                // brings the count to three calls onNext.
                                if (mUploadCount == photoModels.size) {
                                    this@ApplyEnterStep1View.activity.hideLoading()
                                    listener?.onNext(resultData,type,zhiZhaoUrl?:"")
                                }
                            }

                            override fun onUploadFailed(msg: String?) {
                                this@ApplyEnterStep1View.activity.hideLoading()
                                mUploadCount = 0
                                ZbjToast.show(this@ApplyEnterStep1View.context, "图片上传失败")
                            }
                        }, "zbj", "renzheng")
                    }
                }
            }
        }
        // Button indexes 0 to 2 map to type values 1 to 3 inside changeType.
        findViewById<QMUIRoundButton>(R.id.qrb_type_1).setOnClickListener { changeType(0) }
        findViewById<QMUIRoundButton>(R.id.qrb_type_2).setOnClickListener { changeType(1) }
        findViewById<QMUIRoundButton>(R.id.qrb_type_3).setOnClickListener { changeType(2) }
        findViewById<TextView>(R.id.tv_view).setOnClickListener {
            val bundle = Bundle()
            bundle.putString("url", com.alvatia.config.Config.FIND_URL + "my-enterprise/upload-sample")
            // Opens the sample upload page in the container's web bundle, with the URL passed
            // under the "url" key.
            ZbjContainer.getInstance().goBundle(this@ApplyEnterStep1View.context, "web", bundle)
        }
        // Width minus 32 dp, scaled to a 342:97 ratio; multiplying before dividing keeps integer
        // precision. Example: 1080 px wide at density 3 gives (1080 − 96) × 97 / 342 = 279 px.
        val height = (context.resources.displayMetrics.widthPixels - ZbjConvertUtils.dip2px(context, 32f)) * 97 / 342
        findViewById<QMUIRadiusImageView2>(R.id.iv_card1).layoutParams.height = height
        findViewById<QMUIRadiusImageView2>(R.id.iv_card2).layoutParams.height = height
        findViewById<QMUIRadiusImageView2>(R.id.iv_zhizhao).layoutParams.height = height

        // The overlay images take the same height as their previews so they cover them exactly.
        findViewById<ImageView>(R.id.iv_card1_zz).layoutParams.height = height
        findViewById<ImageView>(R.id.iv_card2_zz).layoutParams.height = height
        findViewById<ImageView>(R.id.iv_zhizhao_zz).layoutParams.height = height

        // Every edit to name or position re-runs checkData so the next button's enabled look
        // follows the current input.
        val textWatcher = object : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
                checkData()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        }
        findViewById<EditText>(R.id.tv_name).addTextChangedListener(textWatcher)
        findViewById<EditText>(R.id.tv_position).addTextChangedListener(textWatcher)

        findViewById<QMUIRadiusImageView2>(R.id.iv_card1).setOnClickListener { showImgDialog(REQUEST_CODE_CARD1) }
        findViewById<QMUIRadiusImageView2>(R.id.iv_card2).setOnClickListener { showImgDialog(REQUEST_CODE_CARD2) }
        findViewById<QMUIRadiusImageView2>(R.id.iv_zhizhao).setOnClickListener { showImgDialog(REQUEST_CODE_ZHIZHAO) }
    }

    /**
     * Disables and greys the button first, so any early return leaves it disabled. Fields are
     * checked in order, and name and position are written into resultData as soon as each passes,
     * even if a later field is missing. An image counts as present once its tag is non-null, which
     * only onActivityResult sets.
     */
    private fun checkData():Boolean{
        findViewById<TextView>(R.id.tv_next).isClickable = false
        findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.bg_d9d9d9_gradient_19)

        var name = findViewById<EditText>(R.id.tv_name).text.toString()
        var position = findViewById<EditText>(R.id.tv_position).text.toString()
        var card1 = findViewById<QMUIRadiusImageView2>(R.id.iv_card1).tag
        var card2 = findViewById<QMUIRadiusImageView2>(R.id.iv_card2).tag
        var zhizhao = findViewById<QMUIRadiusImageView2>(R.id.iv_zhizhao).tag
        if(name.isNotEmpty()){
            resultData.applyUserName = name
        }else{
            return false
        }

        if(position.isNotEmpty()){
            resultData.applyUserPosition = position
        }else{
            return false
        }
        if (card1 != null) {

        }else{
            return false
        }

        if(card2 != null){

        }else{
            return false
        }

        if(zhizhao != null){

        }else{
            return false
        }

        // Applicant and company fields are filled only once every input has passed.
        resultData.applyUserId = UserCache.getInstance().userId
        resultData.companyId = companyId
        resultData.companyName = companyName

        findViewById<TextView>(R.id.tv_next).setBackgroundResource(R.drawable.bg_ff9c54_ff6830_gradient_18dp)
        findViewById<TextView>(R.id.tv_next).isClickable = true
        return true
    }

    /**
     * Resets all three buttons to the neutral colours, then highlights the one matching the index;
     * an index outside 0 to 2 leaves all neutral but still stores index plus one.
     */
    fun changeType(type:Int){
        this.type=type+1
        var qButton1 = findViewById<QMUIRoundButton>(R.id.qrb_type_1)
        (qButton1.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F7F7F7")))
        qButton1.setTextColor(Color.parseColor("#333333"))
        var qButton2 = findViewById<QMUIRoundButton>(R.id.qrb_type_2)
        (qButton2.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F7F7F7")))
        qButton2.setTextColor(Color.parseColor("#333333"))
        var qButton3 = findViewById<QMUIRoundButton>(R.id.qrb_type_3)
        (qButton3.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#F7F7F7")))
        qButton3.setTextColor(Color.parseColor("#333333"))
        when(type){
            0->{
                val qButton = findViewById<QMUIRoundButton>(R.id.qrb_type_1)
                (qButton.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF0E5")))
                qButton.setTextColor(Color.parseColor("#FF6900"))
            }
            1->{
                val qButton = findViewById<QMUIRoundButton>(R.id.qrb_type_2)
                (qButton.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF0E5")))
                qButton.setTextColor(Color.parseColor("#FF6900"))
            }
            2->{
                val qButton = findViewById<QMUIRoundButton>(R.id.qrb_type_3)
                (qButton.background as QMUIRoundButtonDrawable).setBgData(ColorStateList.valueOf(Color.parseColor("#FFF0E5")))
                qButton.setTextColor(Color.parseColor("#FF6900"))
            }
        }
    }

    /**
     * Opens a single-pick, uncropped selector with a camera entry, reporting back through the
     * given request code. From API 23 the storage permission is checked at runtime; if it is
     * missing, an explanation dialog comes first and its action requests the permission. Below API
     * 23 the selector opens directly.
     */
    private fun showImgDialog(requestCode: Int){
        if (Build.VERSION.SDK_INT >= 23) {
            if (HiPermission.checkPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                PhotoSelector.builder()
                        .setShowCamera(true)
                        .setMaxSelectCount(1)
                        .setGridColumnCount(4)
                        .setCrop(false)
                        .setSingle(true)
                        .start(activity, requestCode)
            } else {
                QMUIDialog.MessageDialogBuilder(context)
                        .setMessage("示例应用需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。")
                        .addAction("知道了") { dialog, index ->
                            HiPermission.create(context)
                                    .checkSinglePermission("android.permission.WRITE_EXTERNAL_STORAGE", object : PermissionCallback {
                                        // On denial the selector is not opened; the user only sees
                                        // a toast.
                                        override fun onDeny(permission: String?, position: Int) {
                                            ZbjToast.show(context, "存储权限已关闭，可以前往个人中心-设置-系统权限管理里重新开启相册权限")
                                        }

                                        // Same selector setup as the branch where permission is
                                        // already granted.
                                        override fun onGuarantee(permission: String?, position: Int) {
                                            PhotoSelector.builder()
                                                    .setShowCamera(true)
                                                    .setMaxSelectCount(1)
                                                    .setGridColumnCount(4)
                                                    .setCrop(false)
                                                    .setSingle(true)
                                                    .start(activity, requestCode)
                                        }

                                        override fun onFinish() {
                                        }

                                        override fun onClose() {
                                        }
                                    })
                            // Dismisses the explanation dialog right after starting the permission
                            // request; the result arrives through the callback.
                            dialog.dismiss()
                        }
                        .create(com.telnoren.base.R.style.QMUI_Dialog)
                        .show()
            }
        } else {
            PhotoSelector.builder()
                    .setShowCamera(true)
                    .setMaxSelectCount(1)
                    .setGridColumnCount(4)
                    .setCrop(false)
                    .setSingle(true)
                    .start(activity, requestCode)
        }
    }

    /**
     * The resultCode is ignored. A null intent, missing extras, or an empty "select_result" list
     * leaves everything unchanged, and only the first path in the list is used.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        data?.apply {
            var mBundle:Bundle? = extras
            mBundle?.apply {
                var list = getStringArrayList("select_result")
                list?.apply {
                    if(count()>0){
                        list[0]?.let { imgUrl ->
                            when(requestCode){
                                REQUEST_CODE_CARD1->{
                                    // The tag stores the local path that the next button later
                                    // reads for upload; the overlay is shown and a preview is
                                    // loaded, with a placeholder drawable per slot.
                                    findViewById<QMUIRadiusImageView2>(R.id.iv_card1).tag = imgUrl
                                    findViewById<ImageView>(R.id.iv_card1_zz).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_card1),imgUrl,R.drawable.icon_enter_card1)
                                }
                                REQUEST_CODE_CARD2->{
                                    findViewById<QMUIRadiusImageView2>(R.id.iv_card2).tag = imgUrl
                                    findViewById<ImageView>(R.id.iv_card2_zz).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_card2),imgUrl,R.drawable.icon_enter_card2)
                                }
                                REQUEST_CODE_ZHIZHAO->{
                                    findViewById<QMUIRadiusImageView2>(R.id.iv_zhizhao).tag = imgUrl
                                    findViewById<ImageView>(R.id.iv_zhizhao_zz).visibility = View.VISIBLE
                                    ZbjImageCache.getInstance().downloadImage(findViewById<ImageView>(R.id.iv_zhizhao),imgUrl,R.drawable.icon_enter_zhizhao)
                                }
                                else->{

                                }
                            }
                            // Runs after any selected path, even for an unmatched request code, so
                            // the button state reflects the new image.
                            checkData()
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts successful uploads in the current attempt; it is reset on each tap of next and on any
     * upload failure, and reaching three triggers onNext.
     */
    var mUploadCount = 0
}
