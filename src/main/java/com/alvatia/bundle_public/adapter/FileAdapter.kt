/*
 * Shows a list of attached files as rows with an icon picked from each file's extension, in one of
 * two row layouts chosen by isShowDelete. When isShowDelete is true, every row uses the layout
 * with a delete button, and tapping it removes the item from the base adapter's data list and then
 * posts a full refresh. When it is false, every row uses the second layout, which shows only the
 * name and icon. getItemViewType, getItemLayoutId and bindData must agree on this flag so that
 * each row is bound with the view ids of the layout it was inflated from.
 */
package com.alvatia.bundle_public.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.telnoren.lite.R
import com.alvatia.RecyclerViewHolder
import com.alvatia.af.BaseRecyclerAdapter
import com.alvatia.bundle_public.model.PublishReqDTOX

//文件适配器
class FileAdapter(context: Context, var isShowDelete: Boolean = true) : BaseRecyclerAdapter<PublishReqDTOX.File>(context, ArrayList()){

    var fileList: List<PublishReqDTOX.File> = ArrayList()

    /**
     * Returns fileList, which is a separate property from the base adapter's data list that
     * bindData reads and the delete button edits.
     */
    public fun getFiles(): List<PublishReqDTOX.File> {
        return fileList
    }

    /**
     * Every row gets the same type, so the flag decides the layout for the whole list: 0 when
     * delete is shown, 1 when it is not.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!isShowDelete) 1 else 0
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: PublishReqDTOX.File) {
        if (isShowDelete) {
            holder.getTextView(R.id.step_view_1_files_item_title).text = item.fileName
            // A null extension is passed as an empty string, which becomes "." inside getImgByExt
            // and falls through to the unknown icon.
            holder.getImageView(R.id.step_view_1_files_item_img).setImageResource(getImgByExt(item.fileExt ?: ""))
            val delView: View = holder.getView(R.id.step_view_1_files_item_del)
            if (isShowDelete) {
                delView.visibility = View.VISIBLE
            } else {
                delView.visibility = View.GONE
            }
            delView.setOnClickListener({ view ->
                this.getDataList().removeAt(position)

                // The refresh is posted to the main looper rather than run inside the click
                // handler.
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            })
        } else {
            holder.getTextView(R.id.step_view_1_files_item2_title).text = item.fileName
            holder.getImageView(R.id.step_view_1_files_item2_img).setImageResource(getImgByExt(item.fileExt ?: ""))
        }
    }

    /**
     * Prefixing a dot lets a bare extension such as "pdf" match ".pdf", and a full name such as
     * "a.pdf" matches too. Matching is case-sensitive, so "PDF" gets the unknown icon. Testing
     * ".xls" before ".xlsx" is harmless because "x.xlsx" does not end with ".xls".
     */
    private fun getImgByExt(ext: String): Int {
        if (("." + ext).endsWith(".bmp")) {
            return R.drawable.icon_file_bmp
        } else if (("." + ext).endsWith(".xls")) {
            return R.drawable.icon_file_excel
        } else if (("." + ext).endsWith(".xlsx")) {
            return R.drawable.icon_file_excel_plus
        } else if (("." + ext).endsWith(".gif")) {
            return R.drawable.icon_file_gif
        } else if (("." + ext).endsWith(".jpg") || ("." + ext).endsWith(".jpeg")) {
            return R.drawable.icon_file_jpg;
        } else if (("." + ext).endsWith(".mp3")) {
            return R.drawable.icon_file_mp3;
        } else if (("." + ext).endsWith(".mp4")) {
            return R.drawable.icon_file_mp4
        } else if (("." + ext).endsWith(".pdf")) {
            return R.drawable.icon_file_pdf
        } else if (("." + ext).endsWith(".png")) {
            return R.drawable.icon_file_png
        } else if (("." + ext).endsWith(".psd")) {
            return R.drawable.icon_file_psd
        } else if (("." + ext).endsWith(".rar")) {
            return R.drawable.icon_file_rar
        } else if (("." + ext).endsWith(".doc")) {
            return R.drawable.icon_file_word
        }else if (("." + ext).endsWith(".docx")) {
            return R.drawable.icon_file_word_plus
        }else if (("." + ext).endsWith(".zip")) {
            return R.drawable.icon_file_zip
        } else {
            return R.drawable.icon_file_unknow
        }
    }

    /**
     * Type 0 maps to the layout with the delete button, and any other type maps to the
     * name-and-icon layout.
     */
    override fun getItemLayoutId(viewType: Int): Int {
        return if (viewType == 0) R.layout.activity_public_step_view_1_file_item else R.layout.activity_public_step_view_1_file_item2
    }
}
