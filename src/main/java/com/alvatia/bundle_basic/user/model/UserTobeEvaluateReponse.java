/*
 * Response model for one page of orders still waiting for the user's evaluation, using the same
 * Data paging shape as the other list responses.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class UserTobeEvaluateReponse extends ZbjTinaBaseResponse {
    public Data data;

    public static class Data {
        public List<UserTobeEvaluate> list;
        public int page;
        public int pageSize;
        public int total;
        public int totalPage;
    }

    public static class UserTobeEvaluate {
        public String avatarUrl;
        public String createTimeStr;
        public String h5Url;
        /**
         * The order ID is carried twice, as this int and as orderIdString.
         */
        public int orderId;
        public String orderIdString;
        /**
         * 0待确认,
         * 1交易关闭,
         * 2待付款,
         * 3待抗单,
         * 4抗单中,
         * 5维权中,
         * 6平台判决中,
         * 7订单履行中,
         * 8卖家已确认,
         * 9交易成功,
         * 12待接受条款,
         * 13待邀标
         */
        public int orderState;
        /**
         * The orderState codes listed above skip 10 and 11, going from 9 straight to 12.
         */
        public String orderUrl;
        /**
         * Kept as a string, so the amount is not parsed here.
         */
        public String realAmount;
        public String shopId;
        public String shopName;
        public String title;
        public String worksId;
    }
}
