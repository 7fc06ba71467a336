package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.List;

/**
 * Search suggestions (recruitment/search/suggest) for positions, schools, companies and the like:
 * each with its title, id (pId) and, for companies, the credit code, company key (pkId) and the
 * licence holder (uid). check marks the one picked.
 */
public class RecruitSearchSuggestResponse extends ZbjTinaBaseResponse {

    public List<DataBean> data;

    public static class DataBean {
        private String title;
        private String pId;
        private String creditNo;
        private String pkId;
        private String uid;
        private boolean check;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getpId() {
            return pId;
        }

        public void setpId(String pId) {
            this.pId = pId;
        }

        public String getCreditNo() {
            return creditNo;
        }

        public void setCreditNo(String creditNo) {
            this.creditNo = creditNo;
        }

        public String getPkId() {
            return pkId;
        }

        public void setPkId(String pkId) {
            this.pkId = pkId;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
