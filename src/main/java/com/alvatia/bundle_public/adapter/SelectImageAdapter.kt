/*
 * Shows the selected images as thumbnails, each with a delete button, backed by listImage. Each
 * image is loaded by Glide from Config.QINIU_URL followed by the file's fileUrl, and a default
 * cover is shown if loading fails. Callers add one or many files through the setter methods.
 * Deleting removes the file object from the list and posts a full refresh.
 */
package com.alvatia.bundle_public.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.telnoren.lite.R
import com.alvatia.bundle_public.model.PublishReqDTOX
import com.alvatia.config.Config

class SelectImageAdapter (val mContext: Context) : RecyclerView.Adapter<SelectImageAdapter.SelectImageViewHolder>() {

    /**
     * Outside code can read the list and change its contents, but it cannot replace the list.
     */
    var listImage = mutableListOf<PublishReqDTOX.File>()
        private set

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectImageViewHolder {
        val view: View = LayoutInflater.from(mContext).inflate(R.layout.select_photos_item, parent, false)
        return SelectImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: SelectImageViewHolder, position: Int) {
        val imgFile = listImage[position]
        if (imgFile != null) {
            Glide.with(mContext).load(Config.QINIU_URL + imgFile.fileUrl)
                        .apply(RequestOptions().error(R.drawable.default_cover_image))
                        .into(holder.photoImage)

            //删除
            holder.close.setOnClickListener {
                // The item is removed by equality rather than by index, so the first element equal
                // to imgFile is the one deleted.
                listImage.remove(imgFile)
                Handler(Looper.getMainLooper()).post {
                    notifyDataSetChanged()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return listImage.size
    }

    class SelectImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var photoImage: ImageView = itemView.findViewById(R.id.select_photo_image)
        var close: ImageView = itemView.findViewById(R.id.select_photo_image_delete)

    }

    /**
     * 添加单张图片
     */
    fun setListImages(images: PublishReqDTOX.File) {
        // The image is appended to the end, so it shows as the last thumbnail.
        listImage.add(images)
        notifyDataSetChanged()
    }

    /**
    * 添加多张图片
     */
    fun setListImagesList(imageList: MutableList<PublishReqDTOX.File>){
        // Adds the files in their given order after the existing ones, then redraws the whole list
        // once.
        listImage.addAll(imageList)
        notifyDataSetChanged()
    }

}
