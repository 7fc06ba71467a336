/*
 * POST request that appends follow-up comment text to an existing evaluation, identified by its
 * integer id.
 */
package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("evaluation/createAdd")
public class EvaluateAddRequest extends ZbjTinaBasePreRequest {

    /** 对该评价追加的内容 */
    public String comment;
    /** 需要追评的评论id */
    public int evaluationId;


}
