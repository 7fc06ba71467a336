/*
 * Response model for relation popups: Data exposes five independently nullable RelationPop slots,
 * scene1 to scene5, each giving one popup's title, subtitle, input hint, selected number, style
 * code and prompt text, and both nested classes are Serializable.
 */
package com.alvatia.bundle_basic.user.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse
import java.io.Serializable

class GetRelationPopResponse : ZbjTinaBaseResponse() {

    var data: Data? = null

    class Data : Serializable {
        /**
         * 流量快车订单自然降权、自动下线、竞价下降提示弹窗
         */
        var scene1: RelationPop? = null

        /**
         * 流量快车低流量首页露出提示弹窗
         */
        var scene2: RelationPop? = null

        /**
         * 流量快车订单不足需求商缺乏提醒弹窗
         */
        var scene3: RelationPop? = null

        /**
         * 流量快车交易异常预警弹窗
         */
        var scene4: RelationPop? = null

        /**
         * 营销推广交易异常预警弹窗
         */
        var scene5: RelationPop? = null
    }

    /**
     * Only six styleType codes are listed, so callers decide what to do with null or any other
     * value.
     */
    class RelationPop : Serializable {
        // 标题
        var title: String? = null

        var subTitle: String? = null

        // 输入框提示文案
        var inputText: String? = null

        // 输入框所选值
        var num: Int? = null

        // 弹窗样式，1-上下结构；2-左侧图标展示；3-右侧按钮展示；4-上下输入框结构；5-同品牌带入上下文本；6-订单自然降权、下线预警
        var styleType: Int? = null

        // 【营销推广】、【干预建议】提示语
        var promptMsg: String? = null

    }
}
