/*
 * Request posted to search/employer/label that carries one optional searchQuery, null by default.
 */
package com.alvatia.bundle_search.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("search/employer/label")
class SecondGuarnteeFilterRequest : ZbjTinaBasePreRequest(){
    var searchQuery : String? = null
}
