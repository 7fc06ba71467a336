package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 列表
 */
@Post("im/mix/getImActiveSpecialCustomerSeatList")
class IMWechatListRequest : ZbjTinaBasePreRequest()
