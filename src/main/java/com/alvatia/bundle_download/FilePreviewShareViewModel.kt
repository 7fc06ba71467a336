/*
 * Requests a download address for the number in zkNoStr and publishes it through materialData.
 * Callers set zkNoStr first, observe materialData for success, and pass a callback that receives
 * any failure message. getDownloadUrl runs the repository call through launchOnUI, so the LiveData
 * is set from that coroutine.
 */
package com.alvatia.bundle_download

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telnoren.base.vm.BaseViewModel
import com.alvatia.bundle_download.repository.FilePreviewShareRepository

class FilePreviewShareViewModel : BaseViewModel() {
    var zkNoStr: String? = null

    private val filePreviewShareRepository: FilePreviewShareRepository by lazy {
        FilePreviewShareRepository()
    }

    private val _materialData = MutableLiveData<FilePreviewShareResponse>()

    var materialData: LiveData<FilePreviewShareResponse> = _materialData

    fun getDownloadUrl(
        fail: (String) -> Unit
    ) {
        launchOnUI({
            val request = FilePreviewShareRequest().apply {
                zkNo = zkNoStr
            }
            // A null result from the repository counts as a failure: materialData is left
            // unchanged and a fixed message goes to fail.
            filePreviewShareRepository.fetchMaterialDetail(request)?.let { response ->
                _materialData.value = response
            } ?: run {
                fail("无效的文件地址")
            }
        }, {
            // The second lambda handles errors raised during the request and forwards their
            // errorMsg.
            fail(it.errorMsg)
        })
    }
}
