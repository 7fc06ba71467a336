/*
 * Models the quickPubHotwords response, whose data.list holds the entries that
 * PublishViewDataManager caches per hotwordsType. Each entry carries titles, images, button text,
 * box descriptions and a subList of SubListBean items of the kind PublishTypeAdapter renders.
 * Every field is nullable and starts as null, so a value stays null unless the response sets it.
 */
package com.alvatia.bundle_basic.publishview

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import com.alvatia.bundle_basic.industry.model.FindConfigResponse
import com.alvatia.bundle_basic.publishmode.PublishViewDesMode

class PublishViewResponse() : ZbjTinaBaseResponse() {

    var data: Data? = null


    class Data {

        var list: MutableList<PublishViewResponse.List>? = null

    }

    class List {
        var publishType: Int? = null
        var mainTitle: String? = null
        var subTitle: String? = null
        var icon: String? = null
        var imgUrl: String? = null
        var buttonText: String? = null
        var subList: MutableList<FindConfigResponse.SubListBean>? = null
        var boxSubTitleList: MutableList<PublishViewDesMode>? = null
        var boxMainTitle: String? = null
        var boxSubTitle: String? = null
        var swichState: Int? = null
        var descText: String? = null

        var hot: Int? = null
        var tags: String? = null//标签描述
        var imgLinkUrl: String? = null
    }
}
