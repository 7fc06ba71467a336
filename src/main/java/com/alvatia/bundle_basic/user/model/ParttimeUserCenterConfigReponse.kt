/*
 * Response describing a configurable page. UserCenterConfigData holds a TopConfig with a
 * background colour and image, plus a list of floors. Each floor is a UserCenterData with its own
 * titles, styling and link, and a list of UserCenterItem content entries. Int and Boolean fields
 * are non-null with 0 or false defaults, so an absent key reads as 0 or false instead of null.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ParttimeUserCenterConfigReponse : ZbjTinaBaseResponse() {
    var data: UserCenterConfigData? = null


    class UserCenterConfigData(){
        var floorConfig: List<UserCenterData>? = null
        var topConfig: TopConfig? = null
    }

    class UserCenterData(){
        /**
         * Declared as a MutableList, so callers can add or remove items after parsing.
         */
        var content: MutableList<UserCenterItem>? = null
        var contentArrange: Int = 0
        var floorBackgroundColor: String? = null
        var floorBackgroundImg: String? = null
        var floorCloseable: Boolean = false
        var floorIcon: String? = null
        var floorLinkUrl: String? = null
        var floorName: String? = null
        var floorNum = 0
        var floorSubTitle: String? = null
        var floorTitle: String? = null
        var floorType = 0
        var floorEnable: Boolean = false
    }

    class TopConfig(){
        var backgroundColor: String? = null
        var topBackgroundImg: String? = null
    }

    class UserCenterItem(){
        var contentAlignType: Int = 0
        var contentBackgroundColor: String? = null
        var contentBackgroundImg: String? = null
        var contentDetail: String? = null
        var contentFontColor: String? = null
        var contentFontSize: String? = null
        var contentIcon: String? = null
        var contentLinkUrl: String? = null
        var contentName: String? = null
        var contentSubTitle: String? = null
        var contentTitle: String? = null
        var contentType = 0
    }

}
