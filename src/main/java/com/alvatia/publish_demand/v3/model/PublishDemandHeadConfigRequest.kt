/*
 * Request posted to taskConfigure/c/pubTypeConfig that adds no fields to its base class.
 */
package com.alvatia.publish_demand.v3.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("taskConfigure/c/pubTypeConfig")
class PublishDemandHeadConfigRequest : ZbjTinaBasePreRequest() {
}
