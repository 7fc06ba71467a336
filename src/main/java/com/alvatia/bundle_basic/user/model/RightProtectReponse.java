/*
 * Response model for one page of rights-protection reports, with the same Data paging shape as
 * RefundReponse and RightProtectInfo rows.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

public class RightProtectReponse extends ZbjTinaBaseResponse {
    public Data data;

    public static class Data {
        public List<RightProtectInfo> list;
        public int page;
        public int pageSize;
        public int total;
        public int totalPage;
    }

    public static class RightProtectInfo {
        public String addTimeText;
        public String fNickname;
        public String fUserAvatar;
        public String fUserId;
        public String orderUrl;
        public String reportId;
        public String reportUrl;
        /**
         * 1待接单(0需求已过期重新发布)
         * 2待接单(1被处罚店铺接单)
         * 3待接单(2被处罚者接单)
         * 4生效中
         * 5已解除
         */
        public int state;
        public String taskId;
        public String taskName;
        public String tNickname;
        public String tUserAvatar;
        public String tUserId;
        /**
         * Both a raw type and its display name arrive, so the name needs no lookup from type here.
         */
        public String type;
        public String typeName;

    }
}
