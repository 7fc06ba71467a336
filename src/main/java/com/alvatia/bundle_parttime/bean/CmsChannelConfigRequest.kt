/*
 * Request posted to getCms/getCmsDataByChannel, carrying one optional cmsKey.
 */
package com.alvatia.bundle_parttime.bean

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("getCms/getCmsDataByChannel")
class CmsChannelConfigRequest : ZbjTinaBasePreRequest() {
    var cmsKey: String? = null
}
