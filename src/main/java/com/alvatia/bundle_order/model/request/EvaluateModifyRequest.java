/*
 * POST request body for editing an existing evaluation by id. It uses the same nesting as the
 * create request, adds a commentAdd text beside the comment, and again defaults the recommend flag
 * to 3.
 */
package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("evaluation/editEvaluation")
public class EvaluateModifyRequest extends ZbjTinaBasePreRequest {

    /** 需要修改的评论id */
    public int evaluationId;
    /** 是否推荐，默认值为3 */
    public int isrecommend = 3;
    /**
     * Nested score, comment and impression-tag data sent with the edit.
     */
    public EvaluationDataForm evaluationDataForm;

    public static class EvaluationDataForm{
        /** 评分 */
        public EvaluationEmployerForm evaluationWitkeyForm;
        public String comment;
        /** 本次需要修改或者增加的评论 */
        public String commentAdd;
        /** 需要修改或者添加的印象标签 */
        public List<String> impressions;

    }

    public static class EvaluationEmployerForm{
        /** 评论分数 */
        public int newStarScore;


    }



}
