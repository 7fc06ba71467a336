/*
 * POST request to task/pub/version, sending an optional demandId that stays null unless assigned.
 */
package com.alvatia.bundle_basic.publishmode

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

@Post("task/pub/version")
class PublishModeRequest2 : ZbjTinaBasePreRequest() {
    //悬赏任务报名任务id，修改任务id
    var demandId: String? = null
}
