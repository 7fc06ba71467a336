/*
 * Response whose data carries guarantee dialog settings: a pop flag, an image address and a title,
 * each nullable.
 */
package com.alvatia.bundle_server_new.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

import java.io.Serializable

class ShowGuaranteeDialogResponse : ZbjTinaBaseResponse() {

    var data: GuaranteeBean? = null

    /**
     * Implements Serializable, so any field added here must also be serializable.
     */
    class GuaranteeBean : Serializable {
        /**
         * 是否需要弹窗，取值：0或1，0-不需要，1-需要
         */
        var isPop: Int? = null

        /**
         * 弹窗图片地址
         */
        var img: String? = null

        /**
         * 弹窗标题
         */
        var title: String? = null

    }
}
