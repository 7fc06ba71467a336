package com.alvatia.bundle_basic.livecode

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 活码接口
 */
@Post("chance/ocrm/livecode")
class LiveCodeRequest: ZbjTinaBasePreRequest(){

    //终端类型
    val terminalType: Int = 1

    //页面模式
    var qwbhPageFrom: String? = null

    //手机号
    var phone: String? = null

    //页面名称
    var appPageName: String? =null


    //相同页面业务判定
    var dialogIndex = 0
}
