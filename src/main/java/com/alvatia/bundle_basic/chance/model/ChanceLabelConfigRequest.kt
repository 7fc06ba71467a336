/*
 * Request sent by POST to configure/getSwitchConfig, carrying only the position code of the labels
 * being queried.
 */
package com.alvatia.bundle_basic.chance.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("configure/getSwitchConfig")
class ChanceLabelConfigRequest : ZbjTinaBasePreRequest(){
    /**
     * 标签所在位置的枚举，目前有：搜索结果页面，详情页
     */
    var positionCode:Int? = null // 1:搜索结果页面 2:详情页
}
