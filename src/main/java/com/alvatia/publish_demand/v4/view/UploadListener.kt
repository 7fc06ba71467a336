/*
 * Handles the outcome of uploading one local file. On success it parses the JSON reply into a file
 * entry and may add it to the owning dialog's file adapter. On failure it posts a toast with the
 * error message through a Handler. Progress reports are ignored.
 */
package com.alvatia.publish_demand.v4.view

import android.os.Handler
import android.widget.EditText

import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX

import org.json.JSONObject

internal class UploadListener(
    private val path: String,
    private val dialog: DemandDesV4Dialog
) : FileUploadTools.FileUploadListener {
    override fun onUploadSuccess(qnkey: String, jsonData: String) {
        try {
            val map = HashMap<String, Any>()
            val json = JSONObject(jsonData)
            map["attachSize"] = json.getString("fsize")
            map["attachPath"] = json.getString("key")
            // Every dot is removed, so ".pdf" becomes "pdf".
            map["contentType"] = json.getString("ext").replace(".", "")
            map["attachName"] = path
            map["fname"] = json.getString("fname")

            val file = PublishReqDTOX.File()
            file.filePath = path
            // The name is the text after the last slash, or the whole path when it has no slash.
            file.fileName = path.substring(path.lastIndexOf("/") + 1)
            file.fileExt = map["contentType"].toString()
            file.fileUrl = map["attachPath"].toString()
            // A size that does not parse as an integer becomes 0, and the entry is still built.
            val size = try {
                map["attachSize"].toString().toInt()
            } catch (e: java.lang.Exception) {
                0
            }
            file.fileSize = size
            // Only entries whose extension getImgByExt accepts reach the adapter.
            if (dialog.getImgByExt(file.fileExt!!)) {
                dialog.fileAdapter.add(listOf(file))
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Runs whether or not parsing succeeded.
        dialog.step_view_1_desc.requestFocus()
    }

    override fun onUploadFailed(errMsg: String) {
        val handler = Handler()
        handler.post {
            ZbjToast.show(dialog.context, errMsg)
        }
    }

    override fun onUpdateProgress(percent: Double) {

    }
}
