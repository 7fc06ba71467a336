/*
 * Shows a list of attached files, using either a deletable row layout or a read-only one depending
 * on isShowDelete. Each row shows the file name and an icon picked from the file extension. In
 * deletable mode, a tap on the delete view removes that exact item from dataList and tells the
 * listener when the list has become empty. It then posts a refresh to the main thread. fileList is
 * kept apart from dataList: getFiles returns fileList, and the delete path never changes it.
 */
package com.alvatia.publish_demand.v5.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View

import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX

class InsertFileAdapter (context: Context, var isShowDelete:Boolean = true) : BaseRecyclerAdapter<PublishReqDTOX.File>(context, ArrayList()) {
    var fileList: List<PublishReqDTOX.File> = ArrayList()
    private var deleteListener: DeleteListener? = null


    /**
     * View type 0 is the deletable layout and 1 is the read-only one, and getItemLayoutId maps
     * them back. Because isShowDelete is a var, changing it changes the type of every row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!isShowDelete) {
            1
        } else {
            0
        }
    }


    override fun bindData(holder: RecyclerViewHolder, position: Int, item: PublishReqDTOX.File) {
        if (isShowDelete) {
            holder.getTextView(R.id.step_view_1_files_item_title).setText(item.fileName)
            holder.getImageView(R.id.step_view_1_files_item_img).setImageResource(getImgByExt(item.fileExt ?: ""))
            val delView = holder.getView<View>(R.id.step_view_1_files_item_del)
            if (isShowDelete) {
                delView.visibility = View.VISIBLE
            } else {
                delView.visibility = View.GONE
            }
            delView.setOnClickListener(View.OnClickListener { v: View? ->
                val index = dataList.indexOfFirst { it === item }
                // Matching by identity finds the bound item even when another entry is equal to
                // it. A stale click on an item that was already removed gets -1 and returns.
                if (index < 0) return@OnClickListener
                dataList.removeAt(index)
                // deleteFile fires only when the last file is removed, not on every delete.
                if (dataList.size == 0) {
                    deleteListener?.deleteFile()
                }
                // The refresh is posted instead of run directly, so it happens after this click
                // handler has returned.
                Handler(Looper.getMainLooper()).post { notifyDataSetChanged() }
            })
        } else {
            holder.getTextView(R.id.step_view_1_files_item2_title).setText(item.fileName)
            holder.getImageView(R.id.step_view_1_files_item2_img).setImageResource(getImgByExt(item.fileExt ?: ""))
        }
    }
    fun getFiles(): List<PublishReqDTOX.File> {
        return fileList
    }
    private fun getImgByExt(ext: String): Int {
        // Adding a dot lets an extension match with or without its own dot, so "pdf", ".pdf" and
        // "a.pdf" all end with ".pdf". The check is case-sensitive, so "PNG" or an empty extension
        // falls through to the unknown icon.
        return if (("." + ext).endsWith(".png")) {
            R.drawable.icon_file_png
        } else if (("." + ext).endsWith(".psd")) {
            R.drawable.icon_file_psd
        } else if (("." + ext).endsWith(".gif")) {
            R.drawable.icon_file_gif
        } else if (("." + ext).endsWith(".bmp")) {
            R.drawable.icon_file_bmp
        } else if (("." + ext).endsWith(".pdf")) {
            R.drawable.icon_file_pdf
        } else if (("." + ext).endsWith(".jpg") || ("." + ext).endsWith(".jpeg")) {
            R.drawable.icon_file_jpg
        } else if (("." + ext).endsWith(".doc")) {
            R.drawable.icon_file_word
        } else if (("." + ext).endsWith(".docx")) {
            R.drawable.icon_file_word_plus
        } else if (("." + ext).endsWith(".xls")) {
            R.drawable.icon_file_excel
        } else if (("." + ext).endsWith(".xlsx")) {
            R.drawable.icon_file_excel_plus
        } else if (("." + ext).endsWith(".zip")) {
            R.drawable.icon_file_zip
        } else if (("." + ext).endsWith(".rar")) {
            R.drawable.icon_file_rar
        } else if (("." + ext).endsWith(".mp3")) {
            R.drawable.icon_file_mp3
        } else if (("." + ext).endsWith(".mp4")) {
            R.drawable.icon_file_mp4
        } else {
            R.drawable.icon_file_unknow
        }
    }

    fun setDelListener(deleteListener: DeleteListener) {
        this.deleteListener = deleteListener
    }

    interface DeleteListener {
        fun deleteFile()
    }

    override fun getItemLayoutId(viewType:Int): Int {
        if (viewType == 0) {
            return R.layout.activity_public_step_view_1_file_item1
        } else {
            return R.layout.activity_public_step_view_1_file_item2
        }
    }

}
