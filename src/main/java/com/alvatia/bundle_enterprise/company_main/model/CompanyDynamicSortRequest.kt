/*
 * Request with no fields of its own, posted to the dynamics category-list path.
 */
package com.alvatia.bundle_enterprise.company_main.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("corporate/butler/dynamics/v2/getCategorys")
class CompanyDynamicSortRequest : ZbjTinaBasePreRequest()
