/*
 * Fieldless request posted to the search keywords path; the type exists only to carry that path.
 */
package com.alvatia.bundle_enterprise.mdel

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("my/enterprise/search/keywords")
class HistoryKeyWordRequest:ZbjTinaBasePreRequest() {
}
