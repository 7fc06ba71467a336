/*
 * Groups one optional top bar with an optional list of side bars.
 */
package com.alvatia.bundle_basic.category.model

class CategoryBar {

    var topBars: ClassificationTopBar? = null
    var sideBars: List<ClassificationSideBar>? = null


}
