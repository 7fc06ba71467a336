/*
 * Response model for one page of the user's own evaluations, each row with int flags telling
 * whether a follow-up or an edit is allowed.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class UserAddEvaluateReponse extends ZbjTinaBaseResponse {
    public Data data;

    public static class Data {
        public List<UserAddEvaluate> list;
        public int page;
        public int pageSize;
        public int total;
        public int totalPage;
    }

    public static class UserAddEvaluate {
        /**
         * 能否追加牛评，0不能，1可以
         */
        public int addEvaluationEnabled;
        public List<String> addEvaluations;
        public String avatarUrl;
        public String comment;
        public String h5Url;
        public String id;
        /**
         * 能否修改评论 0不能 1能
         */
        public int modifyEvaluationEnabled;
        public String nickname;
        /**
         * The order ID is carried twice, as this int and as orderIdString.
         */
        public int orderId;
        public String orderIdString;
        public String title;
        public String userId;
        public String worksId;
    }
}
