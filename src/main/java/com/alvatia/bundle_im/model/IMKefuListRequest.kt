package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 多客服列表数据
 */
@Post("im/mix/searchCustomerList")
class IMKefuListRequest : ZbjTinaBasePreRequest()
