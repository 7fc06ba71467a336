package com.alvatia.bundle_drainage.request

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 *  获取挽留配置
 */
@Post("retention/config")
class RetentionConfigRequest : ZbjTinaBasePreRequest() {
}
