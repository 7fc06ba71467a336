/*
 * POST request to task/demand/inviteSevProvider that sends a list of demand ids and one seller id.
 */
package com.alvatia.bundle_public.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/demand/inviteSevProvider")
class InviteRequest(var demandIdList: List<String>, var sellerId: Int) : ZbjTinaBasePreRequest() {
}
