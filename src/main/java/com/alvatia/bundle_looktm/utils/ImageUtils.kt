package com.alvatia.bundle_looktm.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import java.io.File

object ImageUtils {

    /**
     * Puts an image into the phone's gallery: the given bitmap, or else the image decoded from
     * file. Returns false when there is no image or the gallery refuses it.
     */
    fun saveImageToGallery(context: Context, bitmap: Bitmap?, file: File?): Boolean {
        val image = bitmap ?: file?.takeIf { it.exists() }?.let { BitmapFactory.decodeFile(it.absolutePath) }
            ?: return false
        val title = file?.nameWithoutExtension ?: "IMG_${System.currentTimeMillis()}"
        return try {
            MediaStore.Images.Media.insertImage(context.contentResolver, image, title, null) != null
        } catch (e: Exception) {
            false
        }
    }
}
