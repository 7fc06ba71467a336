/*
 * Request posted to the company-display path, with no fields beyond its base's.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/companyDisplayByOrderAuthent")
class MemberOrderRequest : ZbjTinaBasePreRequest()
