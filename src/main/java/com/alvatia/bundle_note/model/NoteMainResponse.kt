/*
 * Models the floor-configuration reply as a list of floors, each with a title, subtitle, jump
 * link, content cards and optional topic-type tabs. MubanView reads a floor's title, subtitle and
 * content list to build its cards.
 */
package com.alvatia.bundle_note.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class NoteMainResponse : ZbjTinaBaseResponse(){
    var data : DataBean? = null

    class DataBean() {
        var  floorList : List<MuseFloorItem>? = null
    }

    class MuseFloorItem(){
        var contentList : List<MuseFloorContent>? = null
        var dataType: Int? = null
        var floorCode: String? = null
        var floorType: Int? = null
        var jumpUrl: String? = null
        var status: Int? = null
        var subTitle: String? = null
        var title: String? = null
        var typeList : List<MuseFloorTopicType>? = null
    }

    class MuseFloorContent(){
        var btnText: String? = null
        var contentId: String? = null
        var contentType: Int? = null //1小程序，2官网，3外链
        var coverImg: String? = null
        var intro: String? = null
        var tags: String? = null
        var title: String? = null
        var url: String? = null
    }

    class MuseFloorTopicType() {
        var topicIds: String? = null
        var topicTypeIds: String? = null
        var type: Int? = null
        var typeName: String? = null
        /**
         * Unlike the other fields, this one is non-null and starts false, so it reads false
         * whenever nothing sets it.
         */
        var checked: Boolean = false
    }
}
