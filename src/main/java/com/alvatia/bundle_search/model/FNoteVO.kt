package com.alvatia.bundle_search.model

import java.io.Serializable

/**
 * One note (图文/视频笔记) card of the search, discover and channel feeds. Open, so the list rows
 * of the feeds can extend it with their own module fields.
 */
open class FNoteVO : Serializable {
    var noteId: Int = 0
    /** 1 图文, 2 视频 */
    var noteType: Int? = null
    var title: String? = null
    /** Content with the search highlight marks. */
    var content: String? = null
    var originalContent: String? = null
    var coverImg: NoteFileVO? = null
    var images: List<NoteFileVO>? = null
    var video: NoteFileVO? = null
    var viewCount: String? = null
    var commentCount: Int = 0
    var createUserId: Int? = null
    var createUserName: String? = null
    var createUserAvatar: String? = null
    /** 0 not followed; null or anything else hides the follow button. */
    var createUserIdFollowState: Int? = null
    var editTime: Long? = null
    var location: String? = null
    var cityName: String? = null
    /** "topicId#name" entries. */
    var topics: List<String>? = null
    /** Mark kinds of the card: key "1" 种草, "2" 干货, any other 案例. */
    var marks: Map<String, String>? = null
    var tags: List<String>? = null
    var promotions: List<ContentNotePromotionVO>? = null
    var pst: String? = null
    var traceId: String? = null
    var pdcode: Int? = null
    /** 1 pinned by its author, 0 not. */
    private var isTop: Int = 0

    fun isTop(): Int = isTop

    fun setTop(top: Int) {
        isTop = top
    }

    /** An image or video file of a note: qiniu key and size. */
    class NoteFileVO : Serializable {
        var fileKey: String? = null
        var width: Int? = null
        var height: Int? = null
    }

    /**
     * A service, case or shop promoted by a note: promotionType 1 service, 2 shop, 7 standard
     * service, 8 case; linkUrl/bjkShareUrl open it on the web.
     */
    class ContentNotePromotionVO : Serializable {
        var promotionId: String? = null
        var promotionType: Int? = null
        var title: String? = null
        var description: String? = null
        var coverPic: String? = null
        var price: String? = null
        var unit: String? = null
        var sales: String? = null
        var score: String? = null
        var commentCount: String? = null
        var shopId: String? = null
        var shopName: String? = null
        var provinceName: String? = null
        var cityName: String? = null
        /** Each tag is a JSON object string with a "valueTag" key. */
        var tags: List<String>? = null
        var linkUrl: String? = null
        var bjkShareUrl: String? = null
    }
}
