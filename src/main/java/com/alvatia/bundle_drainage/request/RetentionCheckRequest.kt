/*
 * Asks retention/check for a script: reqType names the trigger, and only the field tied to that
 * type needs a value, so the others can stay null.
 */
package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
*  获取话术
 */
@Post("retention/check")
class RetentionCheckRequest : ZbjTinaBasePreRequest() {
    var reqType : Int? = null       // 1=浏览时长,2=无操作次数,3=关键词浏览次数,4=行为停留,5=门店查找行为
    var stayNoAct : Int? = null     //reqType=2 无操作时间（秒）
    var shopId : String? = null     //reqType=5 门店Id
    var categoryId : String? = null     //个人商铺的分类id
    /**
     * Like the add-log request, reqSource defaults to 2 and cannot be null.
     */
    var reqSource : Int = 2
    var searchQuery : String? = null     //reqType=3 关键词
}
