/*
 * Response model for one page of after-sale refund records: Data holds the paging numbers and a
 * list of RefundInfo rows.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class RefundReponse extends ZbjTinaBaseResponse {
    public Data data;

    public static class Data {
        public List<RefundInfo> list;
        /**
         * Paging values come with the response; total and totalPage are not computed from list
         * here.
         */
        public int page;
        public int pageSize;
        public int total;
        public int totalPage;
    }

    /**
     * Not Serializable, unlike the nested payloads of several other responses.
     */
    public static class RefundInfo {
        public String createTimeText;
        public String fUserNickname;
        /**
         * Amounts are strings, kept as sent rather than parsed.
         */
        public String orderAmount;
        public String orderId;
        public String orderTimeText;
        public String orderTitle;
        public String orderUrl;
        public String refundAmount;
        public String refundId;
        /**
         *  1 售后成功
         *  2 售后处理中
         *  3 售后关闭
         */
        public int refundState;
        public String refundUrl;
        public String tUserAvatar;
        public String tUserId;
        public String tUserNickname;
        public String taskId;
    }
}
