package com.alvatia.bundle_im.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 判断用户是否被封禁请求模型
 */
@Post("user/blacklist/checkBannedByUserId")
class IMBannedRequest : ZbjTinaBasePreRequest()
