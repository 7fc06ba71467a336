/*
 * Posts a gold banner-entry request that adds no fields to its base.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("gold/bannerEnter")
class UserCenterGoldRequest : ZbjTinaBasePreRequest()
