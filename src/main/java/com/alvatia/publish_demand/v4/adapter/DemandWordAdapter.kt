/*
 * Lists attached files, showing each file's name and a type icon chosen from its extension, with a
 * divider between rows.
 */
package com.alvatia.publish_demand.v4.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.PublishReqDTOX

class DemandWordAdapter : BaseQuickAdapter<PublishReqDTOX.File, BaseViewHolder>(R.layout.item_demand_word) {
    override fun convert(helper: BaseViewHolder?, item: PublishReqDTOX.File?) {
        if (helper == null) {
            return
        }
        item ?: return
        val ivLog = helper.getView<ImageView>(R.id.ivLog)

        // A null extension becomes an empty string, which gets the unknown-file icon.
        ivLog.setImageResource(getImgByExt(item.fileExt?:""))
        helper.setText(R.id.tvContent, item.fileName)

        val vLine = helper.getView<View>(R.id.v_line)

        // The divider is hidden only on the last row and set visible otherwise, so recycled rows
        // do not keep a stale state.
        if (helper.layoutPosition == data.size - 1) {
            vLine.visibility = View.GONE

        } else {
            vLine.visibility = View.VISIBLE
        }

    }
    /**
     * Maps an extension to an icon by suffix test after prefixing a dot, so "pdf" becomes ".pdf"
     * and matches, while "xpdf" becomes ".xpdf" and falls through to unknown. An input already
     * holding a dot still works: ".png" becomes "..png", which ends with ".png". Matching is
     * case-sensitive, so "PDF" gets the unknown icon.
     */
    private fun getImgByExt(ext: String): Int {
        // The parameter is copied into a local var because Kotlin parameters cannot be reassigned.
        var ext = ext
        ext = ".$ext"
        return if (ext.endsWith(".bmp")) {
            R.drawable.icon_file_bmp
        } else if (ext.endsWith(".xls") || ext.endsWith(".xlsx")) {
            R.drawable.icon_file_excel
        } else if (ext.endsWith(".gif")) {
            R.drawable.icon_file_gif
        } else if (ext.endsWith(".jpg") || ext.endsWith(".jpeg")) {
            R.drawable.icon_file_jpg
        }  else if (ext.endsWith(".mp3")) {
            R.drawable.icon_file_mp3
        } else if (ext.endsWith(".mp4")) {
            R.drawable.icon_file_mp4
        } else if (ext.endsWith(".pdf")) {
            R.drawable.icon_file_pdf
        } else if (ext.endsWith(".png")) {
            R.drawable.icon_file_png
        } else if (ext.endsWith(".psd")) {
            R.drawable.icon_file_psd
        } else if (ext.endsWith(".rar")) {
            R.drawable.icon_file_rar
        } else if (ext.endsWith(".doc") || ext.endsWith(".docx")) {
            R.drawable.icon_file_word
        } else if (ext.endsWith(".zip")) {
            R.drawable.icon_file_zip
        } else {
            R.drawable.icon_file_unknow
        }
    }
}
