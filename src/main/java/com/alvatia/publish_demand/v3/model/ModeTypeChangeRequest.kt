/*
 * Request posted to category/mode/allow with a category id, publish mode, demand version and
 * publish type, all optional and null by default.
 */
package com.alvatia.publish_demand.v3.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("category/mode/allow")
class ModeTypeChangeRequest : ZbjTinaBasePreRequest() {
    //三级分类id
    var categoryId : Int? = null
    //发布方式 1为一站制，2为三段制,0兼容三级分类旧数据
    var mode : Int? = null
    //初始化需求版本（1为初始版本，0为改版后的版本）
    var demandVersion : String? = null
    //需求的发布类型 1为完美约稿 2为方案竞标
    var publishType : Int? = null
}
