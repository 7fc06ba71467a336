/*
 * Request model posted to fast50/tim/staOfficeWorksOrderCommit with both open ids, two categories
 * each given as an id and a name, and a manager id and name; fastVersion defaults to "1".
 */
package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("fast50/tim/staOfficeWorksOrderCommit")
class IMGdStartRequest : ZbjTinaBasePreRequest() {
    var fromOpenId: String? = null
    var toOpenId: String? = null
    var category1Id: String? = null
    var category1Name: String? = null
    var category2Id: String? = null
    var category2Name: String? = null
    var managerId: String? = null
    var managerName: String? = null
    var fastVersion = "1"
}
