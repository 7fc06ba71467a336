/*
 * Receives the outcome of a file upload for DemandDescV3Activity. On success it turns the upload
 * response JSON into a PublishReqDTOX.File and adds it to the activity's file list or image list.
 * On failure it shows the error as a toast. Progress updates are ignored.
 */
package com.alvatia.publish_demand.v3

import android.os.Handler
import android.widget.EditText
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class FileUploadResultListener(private var path : Ref.ObjectRef<String>,private val activity: DemandDescV3Activity) : FileUploadTools.FileUploadListener {

    override fun onUploadSuccess(qnkey: String, jsonData: String) {
        try {
            val map = HashMap<String, Any?>()
            val jsonObject = JSONObject(jsonData)
            // Any missing key among fsize, key, ext and fname throws here. The outer catch then
            // logs it and adds no file, but focus is still moved afterwards.
            val fsize = jsonObject.getString("fsize")
            map["attachSize"] = fsize
            val key = jsonObject.getString("key")
            map["attachPath"] = key
            val ext = jsonObject.getString("ext")
            map["contentType"] = ext.replace(".", "")
            map["attachName"] = path.element
            val fname = jsonObject.getString("fname")
            map["fname"] = fname
            val file = PublishReqDTOX.File()
            file.filePath = path.element
            // Keeps the text after the last slash, e.g. "/sdcard/a/report.pdf" gives "report.pdf";
            // a path with no slash is kept whole.
            val fileName = path.element!!.substring(path.element!!.lastIndexOf("/") + 1)
            file.fileName = fileName
            file.fileExt = map["contentType"].toString()
            file.fileUrl = map["attachPath"].toString()
            var size = 0
            try {
                // A size that is not an integer, such as "2.5", leaves the size at 0 instead of
                // dropping the file.
                size = map["attachSize"].toString().toInt()
            } catch (e: Exception) {
            }
            file.fileSize = size
            // A true result from getImgByExt sends the file to fileAdapter, and a false result
            // sends it to imagesAdapter.
            if (activity.getImgByExt(file.fileExt!!)) {
                activity.fileAdapter.add(listOf(file))
            } else {
                activity.imagesAdapter.setListImages(file)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        activity.findViewById<EditText>(R.id.step_view_1_desc).requestFocus()
    }

    override fun onUploadFailed(errMsg: String) {
        // Handler() binds to the looper of the thread that calls onUploadFailed, so the toast runs
        // on that thread's queue.
        val handler = Handler()
        handler.post {
            ZbjToast.show(activity.mContext, errMsg)
        }
    }

    override fun onUpdateProgress(percent: Double) {
    }

}
