package com.alvatia.bundle_basic.industry.model

import java.io.Serializable

/**
 * The publish-demand bar at the bottom of the category pages.
 */
class BottomGuidePublishInfo : Serializable {
    var title: String? = null
    var subTitle: String? = null
    var btnText: String? = null
    var imgUrl: String? = null
    var sign: String? = null
    var categoryId: String? = null
    /** True shows the bar; false or absent hides it. */
    var show: Boolean? = null
}
