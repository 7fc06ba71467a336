/*
 * POST request for the bound no-auth enterprise count, with no extra fields.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/bindNoAuthEnterpriseCount")
class BindCountRequest : ZbjTinaBasePreRequest() {

}
