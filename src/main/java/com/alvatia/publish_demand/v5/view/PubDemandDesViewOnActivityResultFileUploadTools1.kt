/*
 * Receives the result of uploading a file picked in the publish-demand view. The caller shares the
 * local path through the Ref, and it must be set before success is reported. On success the
 * response's key, ext and fsize fields and that path become a PublishReqDTOX.File. The file is
 * added to the view's file adapter, and its spacer is shown, only when the view accepts the
 * extension. Upload failures are posted as a toast, and progress updates are ignored.
 */
package com.alvatia.publish_demand.v5.view

import android.os.Handler
import android.view.View
import android.widget.EditText

import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX

import kotlin.jvm.internal.Ref

import org.json.JSONObject

class PubDemandDesViewOnActivityResultFileUploadTools1(
    private val path: Ref.ObjectRef<String?>,
    private val view: PubDemandDesView
) : FileUploadTools.FileUploadListener {
    override fun onUploadSuccess(qnkey: String, jsonData: String) {
        // A missing JSON field or a null path throws here and is caught below, so nothing is added
        // but focus is still requested.
        try {
            val res: MutableMap<String, Any?> = HashMap()
            val jsonObject = JSONObject(jsonData)
            res["attachSize"] = jsonObject.getString("fsize")
            res["attachPath"] = jsonObject.getString("key")
            // Dots are stripped from the extension, so ".png" becomes "png".
            res["contentType"] = jsonObject.getString("ext").replace(".", "")
            res["attachName"] = path.element
            res["fname"] = jsonObject.getString("fname")

            val file = PublishReqDTOX.File()
            file.filePath = path.element
            val filepath = path.element!!
            // The name is the text after the last slash, so "/a/b/c.doc" gives "c.doc"; a path
            // without a slash is kept whole.
            val substring = filepath!!.substring(path.element!!.lastIndexOf("/") + 1)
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

            if (view.getImgByExt(file.fileExt!!)) {
                val list =
                    ArrayList<PublishReqDTOX.File>()
                list.add(file)
                view.fileAdapter.add(list)
                // The file spacer is shown only once a file has actually been added.
                view.findViewById<View>(R.id.lineSpaceFile).visibility = View.VISIBLE
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // Focus returns to the description field after every successful upload, including skipped
        // files.
        view.findViewById<EditText>(R.id.step_view_1_desc).requestFocus()
    }

    override fun onUploadFailed(errMsg: String) {
        // The no-argument Handler posts the toast to the calling thread's Looper.
        val handler = Handler()
        handler.post { ZbjToast.show(view.context, errMsg) }
    }

    override fun onUpdateProgress(percent: Double) {
    }
}
