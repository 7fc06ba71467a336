/*
 * Request posted to the annotated path, carrying a single nullable jobId.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("partjob/applyJob")
class PartjobApplyRequest:ZbjTinaBasePreRequest(){
    var jobId:String?=null
}
