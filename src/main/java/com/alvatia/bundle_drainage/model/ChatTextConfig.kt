/*
 * Mutable holder for chat-script settings, used as the data of ShopPopBResponse; every field is
 * nullable and starts null, so any text, image or list the server leaves out must be handled by
 * readers.
 */
package com.alvatia.bundle_drainage.model

/**
 *
 * 沟通话术 聊天的配置项
 */

class ChatTextConfig {

    var tctsTxt: String? = null
    var dhkTitle: String? = null
    var dhkSubTitle: String? = null
    var dhkKfName: String? = null
    var dhkKfImg: String? = null
    var tckfImg: String? = null
    var firstTxt: String? = null
    var secondTxt: String? = null
    var thirdTxt: String? = null
    var firstQuestion: String? = null
    var secondQuestion:String? = null
    var popImgList: List<FWS>? = null
    var ysList: List<YScope>? = null

    /**
     * Categories come as three separate id/name pairs, and each part is nullable on its own, so an
     * id can arrive without its name.
     */
    var category1Id: Int? = null
    var category1Name: String? = null
    var category2Id:Int? = null
    var category2Name:String? = null
    var categoryName:String? = null
    var categoryId:Int? = null


    /*
        预算
     */
    class YScope {
        var ysScope : String? = null
        var ysVal : String? = null
    }

    class FWS {
        var imgUrl: String? = null
        var imgDesc: String? = null
    }
    class TxtListBean {
        var con: String? = null
    }
}
