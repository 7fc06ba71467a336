/*
 * Opens a downloaded chat file once the IM SDK reports the download as finished. On success it
 * starts WebViewFileActivity with the destination path and the file name read from the Ref holders
 * it was given. Progress and errors are ignored, so a failed download shows nothing.
 */
package com.alvatia.bundle_im

import android.content.Intent
import android.os.Bundle
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.alvatia.bundle_basic.web.WebViewFileActivity
import kotlin.jvm.internal.Ref

class IMChatActivityMessageClickDownloadCallback(
        private val destFile: Ref.ObjectRef<String>,
        private val bitName: Ref.ObjectRef<String>,
        private val activity: IMChatActivity
) : V2TIMDownloadCallback {
    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo) {
    }

    override fun onSuccess() {
        val bundle = Bundle()
        bundle.putString("filePath", destFile.element)
        bundle.putString("fileName", bitName.element)
        val intent = Intent(activity, WebViewFileActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivity(intent)
    }

    override fun onError(code: Int, desc: String) {
    }
}
