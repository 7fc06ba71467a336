/*
 * POST request that fetches one evaluation by its integer id; EvaluateProxy.getEvaluateDetails
 * sends it.
 */
package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("evaluation/queryEvaluationNByPK")
public class EvaluateDetailsRequest extends ZbjTinaBasePreRequest {

    /** 需要进行查看的评价id */
    public int evaluationId;


}
