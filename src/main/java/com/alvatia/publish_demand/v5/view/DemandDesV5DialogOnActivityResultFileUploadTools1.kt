/*
 * Receives the result of uploading a file picked in the demand dialog. The caller shares the local
 * path through the Ref, and it must be set before success is reported. On success the upload
 * response JSON and that path become a PublishReqDTOX.File, which is added to the dialog's file
 * adapter only if the dialog accepts its extension. Failures show a toast, and progress is
 * ignored.
 */
package com.alvatia.publish_demand.v5.view

import android.os.Handler

import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class DemandDesV5DialogOnActivityResultFileUploadTools1(
    private val path: Ref.ObjectRef<String?>,
    private val dialog: DemandDesV5Dialog
) : FileUploadTools.FileUploadListener {
    override fun onUploadSuccess(qnkey: String, jsonData: String) {
        // A missing JSON field or a null path throws here and is caught below, so no file is added
        // but focus is still requested.
        try {
            val res: MutableMap<String, Any?> = HashMap()
            val jsonObject = JSONObject(jsonData)
            res["attachSize"] = jsonObject.getString("fsize")
            res["attachPath"] = jsonObject.getString("key")
            // Dots are stripped from the extension, so ".pdf" becomes "pdf".
            res["contentType"] = jsonObject.getString("ext").replace(".", "")
            res["attachName"] = path.element
            res["fname"] = jsonObject.getString("fname")

            val file = PublishReqDTOX.File()
            file.filePath = path.element
            val filepath = path.element!!
            // Takes the text after the last slash, so "/sdcard/a/b.jpg" gives "b.jpg"; with no
            // slash, lastIndexOf is -1 and the whole path is kept.
            val substring = filepath.substring(path.element!!.lastIndexOf("/") + 1)
            file.fileName = substring
            file.fileExt = res["contentType"].toString()
            file.fileUrl = res["attachPath"].toString()
            var fileSize = 0
            try {
                // A size that is not an integer leaves fileSize at 0.
                fileSize = res["attachSize"].toString().toInt()
            } catch (e: Exception) {
            }
            file.fileSize = fileSize

            if (dialog.getImgByExt(file.fileExt!!)) {
                val list =
                    ArrayList<PublishReqDTOX.File>()
                list.add(file)
                dialog.fileAdapter.add(list)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs after every successful upload, whether or not the file was added.
        dialog.step_view_1_desc.requestFocus()
    }

    override fun onUploadFailed(errMsg: String) {
        // The no-argument Handler is bound to the calling thread's Looper.
        val handler = Handler()
        handler.post { ZbjToast.show(dialog.context, errMsg) }
    }

    override fun onUpdateProgress(percent: Double) {
    }
}
