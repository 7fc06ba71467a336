/*
 * Holds the label list returned for a shop. `data` is an `ArrayList` of `ShopLabelInfoVO`, each a
 * `Serializable` record whose label fields are all nullable and start as null.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.label

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class ShopLabelInfoResponse : ZbjTinaBaseResponse() {

    /**
     * Null when the list was never set, which callers must tell apart from an empty list.
     */
    var data: ArrayList<ShopLabelInfoVO>? = null

    /**
     * `sceneId` is a `String` here, while `ShopLabelInfoRequest` sends it as an `Int`, so matching
     * the two needs a conversion.
     */
    class ShopLabelInfoVO : Serializable {
        /**
         * 标签Id
         */
        var labelId: Int? = null

        /**
         * 标签值
         */
        var labelValue: String? = null

        /**
         * 标签名称
         */
        var labelName: String? = null

        /**
         * 落地页跳转地址
         */
        var jumpBuyer: String? = null

        /**
         * 标签类型
         */
        var labelType: String? = null

        /**
         * 场景id
         */
        var sceneId: String? = null

        /**
         * 扩展字段
         */
        var extData: String? = null

        var labelIcon: String? = null
        var explainBuyer: String? = null

    }
}
