/*
 * Request posted to the annotated path naming a reported user by id and name, plus a scene string.
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("report/fraud/save")
class ReportRequest : ZbjTinaBasePreRequest(){
    var reportUserId:String?=null
    var reportUserName:String?=null
    var scene:String?=null
}
