/*
 * Response whose nullable data list holds recommended users, each with counts, a follow flag and
 * optional preview notes as FNoteVO items.
 */
package com.alvatia.bundle_search.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 *  @Description 关注人笔记-关注人推荐-Rsp
 */
class FollowNoteRecommendResponse: ZbjTinaBaseResponse() {

    var data : List<NotFollowNoteUserRecommend>? = null

    class NotFollowNoteUserRecommend {
        var userId: Int? = null
        var userName: String? = null
        var avatar: String? = null
        var followerCount: Int? = null ///粉丝数
        var noteCount: Int? = null ///笔记数
        /**
         * Defaults to false, so a missing value reads as not followed.
         */
        var hasFollow: Boolean = false ///是否关注

        /** 笔记预览 */
        var noteVOList: List<FNoteVO>? = null
    }

}
