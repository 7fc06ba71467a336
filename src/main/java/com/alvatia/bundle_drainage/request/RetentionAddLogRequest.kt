/*
 * Request for retention/addlog that sends a nullable type code and a source.
 */
package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *  记录
 */
@Post("retention/addlog")
class RetentionAddLogRequest : ZbjTinaBasePreRequest(){
    var reqType : Int? = null
    /**
     * Unlike reqType, reqSource cannot be null and defaults to 2.
     */
    var reqSource : Int = 2
}
