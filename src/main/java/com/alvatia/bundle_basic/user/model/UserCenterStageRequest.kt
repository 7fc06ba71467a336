/*
 * Posts a statistics-list request that declares no fields beyond its base request.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("employerCenter/statistics/listV2")
class UserCenterStageRequest:ZbjTinaBasePreRequest() {
}
