package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Content of the home publish dialog (configure/win/pubV2): a head guide image, the task, service
 * and note entries, and the "show off" link.
 */
class ConfigWinPubV2Response : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data {
        var headGuideArea: HeadGuideArea? = null
        var sendTaskArea: List<AreaDto>? = null
        var sendServiceArea: List<AreaDto>? = null
        var sendNoteArea: List<AreaDto>? = null
        var showOff: ShowOff? = null
    }

    class HeadGuideArea {
        var show: Int? = null
        var imageUrl: String? = null
        var url: String? = null
    }

    /** One entry of an area; show 2 shows it, type picks which slot it fills. */
    class AreaDto {
        var type: Int? = null
        var show: Int? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var ico: String? = null
        var color: String? = null
        var url: String? = null
        var jumpUrl: String? = null
        var categoryList: List<Category>? = null
    }

    class Category {
        var categoryName: String? = null
        var url: String? = null
    }

    class ShowOff {
        var title: String? = null
        var url: String? = null
    }
}
