/*
 * Response whose Serializable Data describes a window through an image, a target url, a type code
 * and a swichState flag.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class OverrallWindowResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data :  Serializable{
        var bg: String? = null//图片地址
        /**
         * Unlike the other fields, this is a non-null Boolean that reads as false when absent.
         */
        var swichState: Boolean = false
        var type: Int? = null //1表示已安装 2表示未安装
        var url: String? = null  //跳转地址
    }
}
