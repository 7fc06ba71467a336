package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 评论相关配置
 */
@Post("configure/evaluation/status")
public class EvalConfigRequest extends ZbjTinaBasePreRequest {



}
