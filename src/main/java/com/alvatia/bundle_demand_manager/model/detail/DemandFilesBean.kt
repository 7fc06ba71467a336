/*
 * Holds nullable metadata for an attached file and picks an icon drawable based on its extension.
 */
package com.alvatia.bundle_demand_manager.model.detail

import com.telnoren.lite.R

data class DemandFilesBean(
    var fileExt: String? = null,
    var fileMd5: String? = null,
    var fileName: String? = null,
    var fileSize: String? = null,
    var fileUrl: String? = null
) {
    /**
     * A dot is added before fileExt and the result is tested with endsWith, so "png" and "a.png"
     * both give the PNG icon. A null fileExt becomes ".null", and the test is case-sensitive, so
     * "PNG" falls through to the unknown icon. Branches are checked in order and the first match
     * wins.
     */
    fun getImgByExt(): Int {
        return when {
            ".$fileExt".endsWith(".bmp") -> {
                R.drawable.icon_file_bmp
            }
            ".$fileExt".endsWith(".xls") || ".$fileExt".endsWith(".xlsx") -> {
                R.drawable.icon_file_excel
            }
            ".$fileExt".endsWith(".gif") -> {
                R.drawable.icon_file_gif
            }
            ".$fileExt".endsWith(".jpg") || ".$fileExt".endsWith(".jpeg") -> {
                R.drawable.icon_file_jpg
            }
            ".$fileExt".endsWith(".mp3") -> {
                R.drawable.icon_file_mp3
            }
            ".$fileExt".endsWith(".mp4") -> {
                R.drawable.icon_file_mp4
            }
            ".$fileExt".endsWith(".pdf") -> {
                R.drawable.icon_file_pdf
            }
            ".$fileExt".endsWith(".png") -> {
                R.drawable.icon_file_png
            }
            ".$fileExt".endsWith(".psd") -> {
                R.drawable.icon_file_psd
            }
            ".$fileExt".endsWith(".rar") -> {
                R.drawable.icon_file_rar
            }
            ".$fileExt".endsWith(".doc") || ".$fileExt".endsWith(".docx") -> {
                R.drawable.icon_file_word
            }
            ".$fileExt".endsWith(".zip") -> {
                R.drawable.icon_file_zip
            }
            else -> {
                R.drawable.icon_file_unknow
            }
        }
    }
}
