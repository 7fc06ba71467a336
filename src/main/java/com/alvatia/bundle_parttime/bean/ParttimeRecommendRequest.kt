package com.alvatia.bundle_parttime.bean

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * One page of the part-time jobs recommended in the message tab, for the user's job type.
 */
@Post("partjob/message/msgTopJobRecommend")
class ParttimeRecommendRequest : ZbjTinaBasePreRequest() {
    var jobType: Int = 0
    var pageNum: Int = 1
    var pageSize: Int = 10
}
