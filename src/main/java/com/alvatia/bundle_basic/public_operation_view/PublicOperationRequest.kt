package com.alvatia.bundle_basic.public_operation_view

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * description: 首页运营位置 请求
 */

@Post(value = "activity/globalOperations")
class PublicOperationRequest : ZbjTinaBasePreRequest()
