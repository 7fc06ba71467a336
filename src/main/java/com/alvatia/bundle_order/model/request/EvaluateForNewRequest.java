/*
 * POST request body for creating an evaluation of a works item. It carries the works id, a
 * recommend flag that defaults to 3, and nested form data holding the comment text, impression
 * tags and a star score.
 */
package com.alvatia.bundle_order.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

import java.util.List;

@Post("evaluation/createEvaluation")
public class EvaluateForNewRequest extends ZbjTinaBasePreRequest {

    /** 被评论的稿件id */
    public String worksId;
    /** 是否推荐，默认值为3 */
    public int isrecommend = 3;
    /** 在进行评论时的一些额外数据 */
    public EvaluationDataForm evaluationDataForm;

    public static class EvaluationDataForm{
        public EvaluationEmployerForm evaluationWitkeyForm;
        /** 评论内容 */
        public String comment;
        /** 印象标签 */
        public List<String> impressions;

    }

    public static class EvaluationEmployerForm{
        /** 星级分数 */
        public int newStarScore;


    }

}
