package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取星级标签
 */
@Post("evaluation/getStarToText")
public class EvalStarLabelRequest extends ZbjTinaBasePreRequest {


}
