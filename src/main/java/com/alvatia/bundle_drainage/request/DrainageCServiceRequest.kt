/*
 * Request with no fields of its own, annotated with an empty Post path.
 */
package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("")
class DrainageCServiceRequest : ZbjTinaBasePreRequest() {

}
