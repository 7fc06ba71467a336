/*
 * Request with no fields of its own, bound by @Post to partjob/message/msgTopJobRecommend.
 */
package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("partjob/message/msgTopJobRecommend")
class ParttimeMsgTopRequest : ZbjTinaBasePreRequest()
