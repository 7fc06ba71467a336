/*
 * Fieldless request posted to the view list path; only the path distinguishes it.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/view/list")
class GetEnterpriseScanRecodRequest:ZbjTinaBasePreRequest() {

}
