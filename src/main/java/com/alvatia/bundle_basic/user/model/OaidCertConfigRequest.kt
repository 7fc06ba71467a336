package com.alvatia.bundle_basic.user.model

import com.zallevik.client.tina.annotation.Post
import com.telnoren.platform.af.ZbjTinaBasePreRequest

/**
 * 安全证书配置
 */
@Post("configure/getCertUrl")
class OaidCertConfigRequest : ZbjTinaBasePreRequest()
