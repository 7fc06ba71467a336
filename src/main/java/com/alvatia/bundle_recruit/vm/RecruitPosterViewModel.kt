/*
 * Holds the state behind a recruitment share poster: the position, company and employee data
 * passed in as JSON, a rotating background image URL, and a QR code bitmap. Call setData first,
 * because fetchBg puts its positionId, scene and dataId into the path it sends to fetchQr. fetchBg
 * stores the background list and publishes one URL, and change then steps through that stored
 * list. saveImg writes the finished poster to the shared Pictures folder and reports the outcome
 * through the inherited loading state.
 */
package com.alvatia.bundle_recruit.vm

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Base64

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.telnoren.base.model.LoadState
import com.telnoren.base.utils.BitmapHelper
import com.telnoren.base.utils.JsonHelper
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.af.BaseApplication
import com.alvatia.bundle_recruit.model.response.CmsPositionShareResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyEmpDetailSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyInfoSearchResponse
import com.alvatia.bundle_recruit.model.response.RecruitCompanyPositionSearchResponse
import com.alvatia.bundle_recruit.repository.CmsRepository

import java.io.File

class RecruitPosterViewModel : BaseViewModel() {
    private val cmsRepository by lazy { CmsRepository() }

    /**
     * Page path for the QR code; fetchBg appends the id, scene and dataId query to it.
     */
    private val wxMinProcessPath: String = "/subpages/ee/job-detail/job-detail"

    private var positionId: String? = null

    private var scene: String? = null

    private var dataId: String? = null

    private var currentIndex: Int = 0

    /**
     * Last background response; null until fetchBg succeeds, and change does nothing with the list
     * while it is null.
     */
    private var response: CmsPositionShareResponse? = null

    private val _positionSearchResponse by lazy { MutableLiveData<RecruitCompanyPositionSearchResponse>() }
    val positionSearchResponse: LiveData<RecruitCompanyPositionSearchResponse> =
        _positionSearchResponse

    private val _companyEmpResponse by lazy { MutableLiveData<RecruitCompanyEmpDetailSearchResponse>() }
    val companyEmpResponse: LiveData<RecruitCompanyEmpDetailSearchResponse> = _companyEmpResponse

    private val _companyInfoResponse by lazy { MutableLiveData<RecruitCompanyInfoSearchResponse>() }
    val companyInfoResponse: LiveData<RecruitCompanyInfoSearchResponse> = _companyInfoResponse

    private val _imgUrlLive = MutableLiveData<String>()
    val imgUrlLive: LiveData<String> = _imgUrlLive

    private val _qrLive = MutableLiveData<Bitmap>()
    val qrLive: LiveData<Bitmap> = _qrLive

    /**
     * Uses setValue on each LiveData, so it must run on the main thread.
     */
    fun setData(
            positionSearchResponseStr: String?,
            companyEmpResponseStr: String?,
            companyInfoResponseStr: String?,
            positionId: String?,
            scene: String?,
            dataId: String?
    ) {
        this._positionSearchResponse.value = JsonHelper.fromJson(
                positionSearchResponseStr,
                RecruitCompanyPositionSearchResponse::class.java
        )
        this._companyEmpResponse.value =
                JsonHelper.fromJson(companyEmpResponseStr, RecruitCompanyEmpDetailSearchResponse::class.java)
        this._companyInfoResponse.value =
                JsonHelper.fromJson(companyInfoResponseStr, RecruitCompanyInfoSearchResponse::class.java)
        this.positionId = positionId
        this.scene = scene
        this.dataId = dataId
    }

    /**
     * 获取海报背景
     */
    fun fetchBg() {
        launchOnUI({
            val response = cmsRepository.fetchPositionShareBg()
            // Example: positionId "12", scene "a", dataId "7" gives
            // ".../job-detail?id=12&scene=a&dataId=7"; a null value is written as the text "null".
            val path = String.format("${wxMinProcessPath}?id=${positionId}&scene=${scene}&dataId=${dataId}")
            val qr = cmsRepository.fetchQr(path)
            response?.let {
                this@RecruitPosterViewModel.response = it
                // Keeps the saved index valid if the new list is shorter, e.g. index 3 with 2
                // images becomes 0; with an empty list getOrNull returns null and no URL is
                // published.
                if (currentIndex > it.images.size - 1) {
                    currentIndex = 0
                }
                it.images.getOrNull(currentIndex)?.let { img -> _imgUrlLive.value = img.url }
            }
            if (qr != null) {
                // Results are sent with postValue, which LiveData accepts from any thread.
                task {
                    // the QR code arrives as a data URI: "<header>,<base64 payload>"
                    val data = qr.split(",").toTypedArray()
                    val bytes = Base64.decode(data[1], Base64.DEFAULT)
                    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    if (bitmap != null) {
                        _qrLive.postValue(bitmap)
                    } else {
                        _loadingState.postValue(LoadState.Fail("二维码转换失败"))
                    }
                }
            }
            // Set as soon as the decode has been scheduled, without waiting for it; a failed
            // decode posts its own Fail.
            _loadingState.value = LoadState.Success()
        }, {
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }

    /**
     * 换一个背景
     */
    fun change() {
        // Moves to the next image and wraps at the end, e.g. index 2 of 3 images becomes 3 and
        // then 0. With no response the index still grows, and the clamp in fetchBg resets it.
        currentIndex++
        response?.let {
            if (currentIndex > it.images.size - 1) {
                currentIndex = 0
            }
            it.images.getOrNull(currentIndex)?.let { img -> _imgUrlLive.value = img.url }
        }
    }

    /**
     * 保存图片
     */
    fun saveImg(bitmap: Bitmap) {
        launchOnUI({
            task {
                // Millisecond timestamp keeps repeated saves from reusing a file name.
                val fileName = "zbj-hb-" + (System.currentTimeMillis()) + ".png"
                val file = File(
                    Environment.getExternalStorageDirectory().getAbsolutePath()
                            + File.separator + Environment.DIRECTORY_PICTURES, fileName
                )
                BitmapHelper.saveToFile(bitmap, file.path, Bitmap.CompressFormat.PNG)
                // The caller's bitmap is recycled here on success and in the error handler on
                // failure, so it must not be drawn after this call.
                bitmap.recycle()
                _loadingState.postValue(LoadState.Success("已保存到" + file.path))
                val uri = Uri.fromFile(file)
                // The media scanner broadcast makes the new file appear in gallery apps.
                BaseApplication.getInstance()
                    .sendBroadcast(
                        Intent(
                            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri
                        )
                    )
            }
        }, {
            bitmap.recycle()
            _loadingState.value = LoadState.Fail(it.errorMsg)
        })
    }
}
