/*
 * Turns the upload service's JSON reply into a PublishReqDTOX.File. That file is added to the
 * dialog's file list only when its extension is an image type. On both success and failure, the
 * loading view is hidden, and success also gives focus back to the description field.
 */
package com.alvatia.publish_demand.v6.view

import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX
import kotlin.jvm.internal.Ref
import org.json.JSONObject

internal class DemandDesV6DialogUploadListener(
    private val path: Ref.ObjectRef<String>,
    private val dialog: DemandDesV6Dialog
) : FileUploadTools.FileUploadListener {
    override fun onUploadSuccess(qnkey: String, jsonData: String) {
        try {
            val map = java.util.HashMap<String, Any>()
            // getString throws when fsize, key, ext or fname is missing, and the outer catch then
            // skips adding the file.
            val obj = JSONObject(jsonData)
            val fsize = obj.getString("fsize")
            map["attachSize"] = fsize
            val key = obj.getString("key")
            map["attachPath"] = key
            val tp = obj.getString("ext")
            // Every dot is removed from the extension, so ".jpg" becomes "jpg".
            map["contentType"] = tp.replace(".", "")
            map["attachName"] = path.element
            val fname = obj.getString("fname")
            map["fname"] = fname
            val file = PublishReqDTOX.File()
            file.filePath = path.element
            val fileName =
                path.element!!.substring(path.element!!.lastIndexOf("/") + 1)
            file.fileName = fileName
            file.fileExt = map["contentType"].toString()
            file.fileUrl = map["attachPath"].toString()

            // A size that is not an integer, such as "12.5", falls back to 0.
            file.fileSize = try {
                map["attachSize"].toString().toInt()
            } catch (e: java.lang.Exception) {
                0
            }

            val isImg = dialog.getImgByExt(file.fileExt!!)
            if (isImg) {
                dialog.fileAdapter.add(listOf(file))
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

       // This runs after the try, so focus returns and loading hides even when parsing failed.
       dialog.step_view_1_desc.requestFocus()
        val loLoading: LinearLayout? = dialog.requireView().findViewById(R.id.llLoading)
        loLoading?.visibility = View.GONE

    }

    override fun onUpdateProgress(percent: Double) {}
    override fun onUploadFailed(errMsg: String) {
        // The no-argument Handler uses the calling thread's Looper, and the toast is posted to it.
        val handler = Handler()
        handler.post { ZbjToast.show(dialog.context, errMsg) }
        val loLoading: LinearLayout? = dialog.requireView().findViewById(R.id.llLoading)
        loLoading?.visibility = View.GONE
    }
}
