/*
 * Declares a request with no fields of its own, posted to corporate/butler/myBindEnterprisesV1.
 */
package com.alvatia.bundle_basic.home.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/myBindEnterprisesV1")
class EnterprisePopRequest : ZbjTinaBasePreRequest()
