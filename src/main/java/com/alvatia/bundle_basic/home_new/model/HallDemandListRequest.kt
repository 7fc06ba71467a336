package com.alvatia.bundle_basic.home_new.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * Demands of the demand hall shown in "my demands" (ServiceConstants.HALL_DEMAND).
 */
@Post("hall/search/demand")
class HallDemandListRequest : ZbjTinaBasePreRequest()
