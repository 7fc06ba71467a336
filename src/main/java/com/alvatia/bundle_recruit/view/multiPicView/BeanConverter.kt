/*
 * Lets a custom object supply the image Uri to display.
 */
package com.alvatia.bundle_recruit.view.multiPicView

import android.net.Uri

/**
 * 将自定义的Bean 转换为可展示的图片Uri
 */
interface BeanConverter {
    fun convert(): Uri
}
