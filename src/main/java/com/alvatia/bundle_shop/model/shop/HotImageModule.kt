package com.alvatia.bundle_shop.model.shop

/**
 * One sliced image of a shop home page's hot-image module, with its tappable areas.
 */
class HotImageModule {
    var pic: String? = null
    var width: Int = 0
    var height: Int = 0
    var hotAreas: List<HotArea>? = null

    /**
     * A tappable area, as fractions (0 to 1) of the image's width and height; urltype "service"
     * opens url as a service id.
     */
    class HotArea {
        var left: Float = 0f
        var top: Float = 0f
        var width: Float = 0f
        var height: Float = 0f
        var url: String? = null
        var urltype: String? = null
    }
}
