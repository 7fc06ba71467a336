/*
 * Switch configuration for labels: the nested Data carries one Int state per label or button,
 * where 0 removes it and 1 shows it.
 */
package com.alvatia.bundle_basic.chance.model

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse

class ChanceLabelConfigResponse : ZbjTinaBaseResponse(){

    var data: Data? = null

    /**
     * A field the server omits stays null, which is distinct from both 0 and 1.
     */
    class Data {
        /**
         * 店铺评分状态：0->删除；1->显示；
         */
        var dsrState: Int? = null

        /**
         * 服务保证金状态：0->删除；1->显示；
         */
        var zyBzjState: Int? = null

        /**
         * 店铺评分状态：0->删除；1->显示；
         */
        var zyDsrState: Int? = null

        /**
         * 服务商星级状态:0->删除；1->显示；2->上传中，显示证业分店铺图标
         */
        var starState: Int? = null

        /**
         * 服务商星级状态:0->删除；1->显示
         */
        var zyStarState: Int? = null

        /**
         * 咨询按钮是否显示:0->删除；1->显示
         */
        var consultingState: Int? = null
    }
}
