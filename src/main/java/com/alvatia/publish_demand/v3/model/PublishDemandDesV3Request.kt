/*
 * Request posted to taskConfigure/demand/desc/template, sending only the category id, as a String.
 */
package com.alvatia.publish_demand.v3.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/demand/desc/template")
class PublishDemandDesV3Request : ZbjTinaBasePreRequest()  {
    var categoryId : String? = null
}
