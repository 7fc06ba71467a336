/*
 * Response whose Serializable Data holds the popup text and a string code choosing the popup kind;
 * either may be null.
 */
package com.alvatia.bundle_drainage.response

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

/**
 *  获取话术
 */
class RetentionCheckResponse : ZbjTinaBaseResponse() {
    var data: Data? = null

    class Data : Serializable {
        var popUpCon: String? = null
        var popUpType: String? = null   //要弹出的窗口配置:1只显示文本，2提供选项窗口
    }
}
