/*
 * Carries the hotwordsType parameter posted to the quickPubHotwords endpoint that getData calls.
 */
package com.alvatia.bundle_basic.publishview

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 发布视图 request
 */
@Post("taskConfigure/demand/quickPubHotwords")
class PublishViewRequest : ZbjTinaBasePreRequest() {

    var hotwordsType: String? = null

}
