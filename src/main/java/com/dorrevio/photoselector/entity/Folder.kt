/*
 * Serializable folder record holding a name, a lazily created image list and a camera flag.
 */
package com.dorrevio.photoselector.entity

import com.dorrevio.photoselector.utils.StringUtils
import java.io.Serializable

class Folder : Serializable {
    var name: String? = null//当前文件夹的名字
    var images //当前文件夹下所有图片的集合
            : ArrayList<Image>? = null
    var useCamera //是否可以使用相机
            = false

    fun addImage(image: Image?) {
        // Null images or images with a null or empty path are dropped silently, so images stays
        // null until the first valid one arrives.
        if (image != null && StringUtils.isNotEmptyString(image.path)) {
            if (images == null) {
                images = ArrayList<Image>()
            }
            images!!.add(image)
        }
    }

}
