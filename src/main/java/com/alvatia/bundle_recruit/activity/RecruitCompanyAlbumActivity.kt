/*
 * Edits a company's album of environment photos. Items arrive as JSON in the "envList" extra and
 * fill an editable three-column grid. The add tile checks storage permission before opening the
 * photo picker. Each picked file is uploaded on its own, and each success appends an item built
 * from the returned URL. Save sends the grid's list back as JSON under the same "envList" key. The
 * grid is the one store of items, and tvSize is rewritten from its count after each load, delete
 * and successful upload.
 */
package com.alvatia.bundle_recruit.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.android.hydra.doraemon.setStatusBarLightMode
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.dorrevio.photoselector.PhotoSelector
import com.telnoren.base.ext.clickWithTrigger
import com.telnoren.base.ext.string
import com.telnoren.base.utils.JsonHelper
import com.telnoren.base.ext.DensityUtils
import com.telnoren.lite.R
import com.telnoren.lite.databinding.ActivityRecruitCompanyAlbumBinding
import com.telnoren.platform.container.ZbjContainer
import com.telnoren.rms_bundle.IQiniuUploadOneListener
import com.telnoren.rms_bundle.logic.QiniuUploadLogic
import com.telnoren.toolkit.ZbjToast
import com.alvatia.af.BaseActivity
import com.alvatia.bundle_basic.industry.DynamicViewImageActivity
import com.alvatia.bundle_recruit.model.request.RecruitCompanyEnvEditRequest
import com.alvatia.bundle_recruit.utils.RecruitUserUtil
import com.alvatia.bundle_recruit.view.multiPicView.BeanConverter
import com.alvatia.bundle_recruit.view.multiPicView.MultiPictureView
import com.alvatia.config.Config
import com.alvatia.utils.GlideUtils
import me.weyye.hipermission.HiPermission
import me.weyye.hipermission.PermissionCallback
import java.lang.reflect.Type

class RecruitCompanyAlbumActivity : BaseActivity() {

    /**
     * MAX_COUNT limits both the grid size and what the picker allows in one pass.
     */
    companion object{
        var MAX_COUNT = 20
        const val REQUEST_CODE_FROM_ALBUM = 101
        const val REQUEST_CODE_VIEW_IMG = 102
    }

    // Inflating the binding also makes its root the content view
    private val binding by lazy {
        ActivityRecruitCompanyAlbumBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The lazy binding sets its root as the content view when initView first reads it, which
        // replaces the layout set on the next lines but one.
        super.onCreate(savedInstanceState)
        setStatusBarLightMode(this)
        setContentView(R.layout.activity_recruit_company_album)
        initView()
        initData()
    }

    private fun initView() {
        binding.ivBack.clickWithTrigger {
            finish()
        }
        binding.tvSave.clickWithTrigger {
            callback()
        }
        // tvMaxSize shows the limit, and tvSize next to it shows the current count.
        binding.tvMaxSize.text = MAX_COUNT.string()
        initPicLayout()
    }

    /**
     * Sets a 1dp gap, square cells, three columns and edit mode, so each cell shows an add tile or
     * a delete control.
     */
    private fun initPicLayout(){
        val picLayout = binding.picLayout
        picLayout.setSpace(DensityUtils.dp2px(1))
        //设置选中数量
        picLayout.setMax(MAX_COUNT)

        picLayout.setRatio(1.0f)

        picLayout.setSpan(3)

        picLayout.setEditable(true)

        picLayout.setBindImageLoader(object : MultiPictureView.ImageLoader {
            override fun bind(imageView: ImageView, bean: BeanConverter) {
                GlideUtils.showImage(imageView, bean.convert())
            }
        })

        picLayout.setAddClickCallback(
            object : MultiPictureView.AddClickCallback {
                override fun onAddClick(view: View) {
                    reqPermission()
                }
            })

        // The deleted item is taken out of the grid here, and the count label is refreshed from
        // the grid itself, not from a separate counter.
        picLayout.setDeleteClickCallback(
            object : MultiPictureView.DeleteClickCallback {
                override fun onDeleted(view: View, index: Int) {
                    picLayout.removeItem(index)
                    binding.tvSize.text = binding.picLayout.getCount().string()
                }
            }
        )

        picLayout.setItemClickCallback(
            object : MultiPictureView.ItemClickCallback {
                // Passes the tapped position and every item's converted path as strings to the
                // "dynamic_image_view" route, which opens the full list at that image.
                override fun onItemClicked(
                    view: View,
                    index: Int,
                    beanList: ArrayList<BeanConverter>
                ) {
                    val bundleLarge = Bundle()
                    bundleLarge.putInt(DynamicViewImageActivity.IMG_POSTION, index)

                    val imgPathList: ArrayList<String> = ArrayList()
                    for (bean in beanList) {
                        imgPathList.add(bean.convert().toString())
                    }
                    bundleLarge.putStringArrayList(DynamicViewImageActivity.IMAGE_PATH_LIST, imgPathList)

                    ZbjContainer.getInstance().goBundle(
                        this@RecruitCompanyAlbumActivity,
                        "dynamic_image_view",
                        bundleLarge
                    )
                }
            }
        )
    }

    /**
     * Only the free slots can be picked. With 20 as the limit and 7 items, the picker allows 13
     * more.
     */
    private fun openAlbum(){
        PhotoSelector.builder()
            .setShowCamera(true)
            .setMaxSelectCount(MAX_COUNT - binding.picLayout.getCount())
            .setGridColumnCount(4)
            .start(this, REQUEST_CODE_FROM_ALBUM)
    }

    /**
     * If storage permission is already granted, the album opens at once. Otherwise a dialog
     * explains why camera and storage are needed before the request is made.
     */
    private fun reqPermission() {

        val writeExternalStoragePermission =
            HiPermission.checkPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        if (writeExternalStoragePermission) {
            openAlbum()
        } else {
            val builder = QMUIDialog.MessageDialogBuilder(this)
            builder
                .setMessage("相机：八戒兼职需要申请你的摄像头拍摄权限，以便你在发布笔记、更换头像、发布（完善、补充）需求、发布服务或案例、申请验收、交稿、发起合同、人脸识别、实名认证、扫一扫、举报、进行意见反馈时使用扫码、拍摄功能。\n\n" +
                        "相册：八戒兼职需要申请你的存储权限，以便你在更换头像、发布笔记、评论、举报、进行意见反馈、沟通中发送文件、交稿时上传文件时，使用照片、视频的取用与上传。。")
                .addAction(QMUIDialogAction(
                    "知道了",
                    QMUIDialogAction.ActionListener { dialog, _ ->
                        HiPermission.create(this)
                            .checkSinglePermission(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                object : PermissionCallback {
                                    override fun onClose() {

                                    }

                                    override fun onFinish()
                                    {
                                    }

                                    override fun onDeny(permission: String, position: Int) {
                                        ZbjToast.show(
                                            applicationContext,
                                            "存储权限已关闭，可以前往个人中心-设置-隐私设置里重新开启相册权限"
                                        )
                                    }

                                    override fun onGuarantee(
                                        permission: String,
                                        position: Int
                                    ) {
                                        openAlbum()
                                    }
                                })

                        dialog.dismiss()
                    }))
                .create()
                .show()
        }
    }

    /**
     * Any exception while parsing the extra leaves the grid empty with a count of 0, so a
     * malformed extra still opens an empty album.
     */
    private fun initData(){
        val envListStr = intent.getStringExtra("envList")
        // The type built from EnvItem is passed to the parser so the extra is read as a list of
        // EnvItem.
        val type: Type =
            JsonHelper.ParameterizedTypeImpl(
                RecruitCompanyEnvEditRequest.EnvItem::class.java
            )
        val envList: List<RecruitCompanyEnvEditRequest.EnvItem> = try {
            JsonHelper.jsonG.fromJson<List<RecruitCompanyEnvEditRequest.EnvItem>>(envListStr, type)
        } catch (e: Exception) {
            ArrayList()
        }
        binding.picLayout.addItem(envList)
        binding.tvSize.text = envList.size.string()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful album pick with extras is handled, and it must hold a non-empty
        // "select_result" path list. A cancelled pick changes nothing.
        if (REQUEST_CODE_FROM_ALBUM == requestCode && Activity.RESULT_OK == resultCode) {
            if (data != null && data.extras != null) {
                val filePathList = data.getStringArrayListExtra("select_result")
                if (!filePathList.isNullOrEmpty()) {
                    uploadFile(filePathList)
                }
            }
        }
    }

    /**
     * One QiniuUploadLogic is made for each path, and all uploads start inside the loop, so their
     * callbacks can arrive in any order.
     */
    private fun uploadFile(filePathList: List<String>) {
        if (filePathList.isEmpty())
            return

        showLoading()

        // uploadCount counts successes only. With three files, the loading view hides on the third
        // success.
        var uploadCount = 0
        for (filePath in filePathList) {
            val qiniuHelper = QiniuUploadLogic(null)
            qiniuHelper.doUploadFile(filePath, object : IQiniuUploadOneListener {
                override fun onUpdateProgress(percent: Double) {}

                // A failure hides the loading view and shows the message right away. Uploads still
                // running can add items afterwards, but the count then never reaches the list
                // size.
                override fun onUploadFailed(msg: String) {
                    hideLoading()
                    ZbjToast.show(applicationContext, msg)
                }

                // The stored URL is Config.QINIU_URL joined with the returned key. Each new item
                // gets weType 1 and the current company ID, and it is appended when its own
                // success arrives.
                override fun onUploadSuccess(url: String, jsonData: String) {
                    uploadCount++
                    val imgPath = Config.QINIU_URL + url
                    binding.picLayout.addItem(RecruitCompanyEnvEditRequest.EnvItem().apply {
                        weType = 1
                        weUrl = imgPath
                        companyId = RecruitUserUtil.getCompanyId(this@RecruitCompanyAlbumActivity.applicationContext)
                    })
                    binding.tvSize.text = binding.picLayout.getCount().string()
                    if (uploadCount == filePathList.size) {
                        hideLoading()
                    }
                }
            })
        }
    }

    /**
     * Returns the grid's current list, deletions and uploads included, as JSON with RESULT_OK. The
     * back button only finishes and returns nothing.
     */
    private fun callback(){
        val data = Intent()
        data.putExtra("envList", JsonHelper.toJson(binding.picLayout.getList()))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
