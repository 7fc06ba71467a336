package com.alvatia.bundle_recruit.model.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

/**
 * Returns the default avatar choices as company, female and male URL lists plus a single avatar
 * string, inside the platform base response.
 */
class RecruitDefaultAvatarFindResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : java.io.Serializable {
        var company: List<UrlBean>? = null
        var female: List<UrlBean>? = null
        var male: List<UrlBean>? = null
        var avatar: String? = null

        class UrlBean:java.io.Serializable{
            var avatarUrl:String? = null
        }
    }
}
