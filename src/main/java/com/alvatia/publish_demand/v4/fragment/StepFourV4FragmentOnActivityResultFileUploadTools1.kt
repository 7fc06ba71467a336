/*
 * Listens for the upload of a file picked in StepFourV4Fragment. On success it parses the upload
 * response JSON into a PublishReqDTOX.File named after the local path, adds it to fileAdapter when
 * getImgByExt accepts its extension, and then focuses the description field. On failure it shows
 * the error text as a toast. Progress is ignored.
 */
package com.alvatia.publish_demand.v4.fragment

import android.os.Handler
import android.widget.EditText
import com.telnoren.lite.R
import com.telnoren.toolkit.ZbjToast
import com.alvatia.bundle_order.utils.FileUploadTools
import com.alvatia.bundle_public.model.PublishReqDTOX
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class StepFourV4FragmentOnActivityResultFileUploadTools1(
    private val path: Ref.ObjectRef<String?>,
    private val fragment: StepFourV4Fragment
) : FileUploadTools.FileUploadListener {
    override fun onUploadSuccess(qnkey: String, jsonData: String) {
        try {
            // The parsed values are staged in aty, and the File fields read them back as strings.
            val aty = HashMap<String, Any?>()
            val jsonObject = JSONObject(jsonData)
            // If any of the keys is missing, getString throws; the outer catch prints the trace
            // and adds nothing, but focus still moves.
            val length = jsonObject.getString("fsize")
            aty.put("attachSize", length)
            aty.put("attachPath", jsonObject.getString("key"))
            var ext = jsonObject.getString("ext")
            // Removes every dot, so ".pdf" becomes "pdf".
            ext = ext.replace(".", "")
            aty.put("contentType", ext)
            aty.put("attachName", path.element!!)
            val fname = jsonObject.getString("fname")
            aty.put("fname", fname)
            val file: PublishReqDTOX.File = PublishReqDTOX.File()
            file.filePath=path.element
            // For example, "/sdcard/a/b.png" gives "b.png"; a path with no slash gives lastIndexOf
            // -1, so the whole path is kept.
            file.fileName=(path.element!!.substring(
                path.element!!.lastIndexOf("/") + 1
            ))
            file.fileExt=(aty["contentType"].toString())
            file.fileUrl=(aty["attachPath"].toString())
            // A size that is not a plain int, such as "12.5" or a value above Int.MAX_VALUE, falls
            // back to 0.
            file.fileSize = try {
                Integer.parseInt(
                    aty["attachSize"].toString()
                )
            } catch (e7: Exception) {
                0
            }
            if (fragment.getImgByExt(file.fileExt!!)) {
                val filesArray : MutableList<PublishReqDTOX.File> = ArrayList<PublishReqDTOX.File>()
                filesArray.add(file)
                fragment.fileAdapter.add(filesArray)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        fragment.requireView().findViewById<EditText>(R.id.step_view_1_desc).requestFocus()
    }

    override fun onUploadFailed(errMsg: String) {
        val handler: Handler = Handler()
        // The toast is posted through a Handler on the calling thread's looper.
        handler.post {
            ZbjToast.show(fragment.requireContext(), errMsg)
        }
    }

    override fun onUpdateProgress(percent: Double) {

    }
}
