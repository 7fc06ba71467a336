package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetXSecondPopConfigReponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    /**
     * Unlike the minute popup, these fields sit directly in Data. second is in seconds, so 30
     * means 30000 ms.
     */
    class Data : Serializable {

        //弹窗状态 1-可弹 2-弹过
        var popupState: Int? = null

        //联系停留时间 单位秒
        var second: Int? = null


        //主标题
        var mainTitle: String? = null

        //副标题
        var subTitle: String? = null

        //tag标签
        var tags: String? = null

        //描述
        var descText: String? = null

        //周报链接跳转地址 没有的时候不显示
        var imgLinkUrl: String? = null

        //周报图片 没有的时候不显示
        var imgUrl: String? = null

        //按钮文案 值支持英文
        var buttonText: String? = null


        //开关状态
        var swichState: Int? = null
    }
}
