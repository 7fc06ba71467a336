/*
 * Fieldless request posted to the keyword delete-all path, so only the path carries meaning.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/search/keyword/delall")
class EnterpriseSearchDelKeywordRequest:ZbjTinaBasePreRequest()
