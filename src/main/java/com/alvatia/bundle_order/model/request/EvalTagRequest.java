package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * 获取评论星级标签
 */
@Post("evaluation/getCommentStarTags")
public class EvalTagRequest extends ZbjTinaBasePreRequest {



}
