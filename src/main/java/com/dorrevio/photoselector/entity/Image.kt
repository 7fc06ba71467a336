/*
 * Serializable image record whose path, last-modified time and name are set at construction, while
 * position, selectPosition and isChecked hold display and selection state.
 */
package com.dorrevio.photoselector.entity

import java.io.Serializable

class Image : Serializable {

    var path //图片的路径
            : String
    var time //图片的最后修改时间
            : Long = 0
    var name //图片的名字
            : String? = null
    var position = 0 //图片在文件夹中分组的显示位置
    var selectPosition = 0 //图片在用户选择图片中的显示位置
    var isChecked = false //当前图片是否被选中

    constructor(path: String, time: Long, name: String?) {
        this.path = path
        this.time = time
        this.name = name
    }
}
