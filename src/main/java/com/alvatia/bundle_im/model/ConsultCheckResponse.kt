/*
 * Result of the seller consultation check. The Data object says whether the check succeeded,
 * whether a consultant is added, what tip and button text to show and which url or pc url to open.
 * It also carries tracking values. Everything is nullable, including data itself, so callers must
 * handle missing values.
 */
package com.alvatia.bundle_im.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ConsultCheckResponse : ZbjTinaBaseResponse(){
    var data: Data? = null

    /**
     * isAddConsultant is read as a Boolean even though its comment describes 0 and 1 values.
     */
    class Data {
        /**
         * 是否成功
         */
        var success: Boolean? = null

        /**
         * 提供给埋点使用
         */
        var type: Int? = null

        /**
         *  0-不加导购 1-加导购（当是否加导购为true时，跳转企业微信）
         */
        var isAddConsultant: Boolean? = null

        /**
         * sceneId
         */
        var sceneId: String? = null

        /**
         * 提示语
         */
        var tips: String? = null

        /**
         * 按钮文案(默认值：确认)
         */
        var buttonText: String? = null

        /**
         * （企微）咨询对象id，销售id
         */
        var chanceId: String? = null

        /**
         * url打开地址
         */
        var url: String? = null

        /**
         * 注册pc 端网页地址
         */
        var pcUrl: String? = null

        /**
         * 第三方业务需要加壳key
         */
        var sign: String? = null

        /**
         * 橙单橙意险埋点用，1-自发 2-派发 3-兜底 4-呼叫中心
         */
        var dispatch: Int? = null

        /**
         * 橙单橙意险埋点用，客服上线状态 1-在线 2-离线
         */
        var checkStatus: Int? = null

        /**
         * 橙单橙意险埋点用，是否调用外呼接口 0-不调用（频次已达最高） 1-可调用  2-电话号码异常
         */
        var itemType: Int? = null
    }
}
