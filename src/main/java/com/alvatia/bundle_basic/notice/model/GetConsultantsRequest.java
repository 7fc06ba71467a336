package com.alvatia.bundle_basic.notice.model;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取我的咨询师
 */
@Post("corporate/butler/queryConsultants")
public class GetConsultantsRequest extends ZbjTinaBasePreRequest {
}
