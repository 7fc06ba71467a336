/*
 * Holds one user's base account details as the data field of a ZbjTinaBaseResponse subtype. Data
 * stores each value in a private field behind a getter and setter pair that copies the value in
 * and out without validation or conversion. Flags are split between nullable Integer fields, where
 * null differs from 0, and primitive int fields such as svip and userIntention, which read 0 when
 * never set. Fields typed Object accept any value, so readers must check the runtime type before
 * casting. Java serialization of Data succeeds only if those Object values are themselves
 * serializable.
 */
package com.alvatia.bundle_recruit.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class RecruitUserBaseInfoResponse extends ZbjTinaBaseResponse {
    public static class Data implements Serializable {

        /**
         * The three article ids are separate Object fields, and nothing checks that hasArticle or
         * hasArticle3 agrees with them.
         */
        private Object articleId1;
        private Object articleId2;
        private Object articleId3;
        /**
         * companyId and companyName are independent strings; changing one leaves the other as it
         * was.
         */
        private String companyId;
        private String companyName;
        private String email;
        /**
         * Integer, so null is possible, and unboxing it into an int throws NullPointerException.
         */
        private Integer employeeIntegrity;
        private Object hasArticle;
        private Object hasArticle3;
        private Object hasPromoter;
        /**
         * isAdmin, isCompanyVerify, isDataAuthority and isEmppanyVerify are Integer rather than
         * boolean. A caller testing them must handle null and compare numeric values instead of
         * relying on true or false.
         */
        private Integer isAdmin;
        private Integer isCompanyVerify;
        private Integer isDataAuthority;
        private Integer isEmppanyVerify;
        /**
         * Typed Object, so its meaning as a flag depends on the runtime type stored in it.
         */
        private Object isRealName;
        private String mobile;
        private Object orgNature;
        /**
         * Declared as Object rather than a List, so iterating it requires a cast checked against
         * its runtime type.
         */
        private Object promoterChannelList;
        /**
         * A String, so any comparison or ordering by degree must be done by the caller.
         */
        private String resumeDegree;
        /**
         * Reads 0 when never set, so 0 cannot mark an absent value; the same holds for
         * userIntention.
         */
        private int svip;
        private String userHead;
        private String userId;
        /**
         * Held alongside userId with no relation enforced between the two; setting one does not
         * update the other.
         */
        private String userIdKey;
        private int userIntention;
        private String userName;

        public Object getArticleId1() {
            return articleId1;
        }

        public void setArticleId1(Object articleId1) {
            this.articleId1 = articleId1;
        }

        public Object getArticleId2() {
            return articleId2;
        }

        public void setArticleId2(Object articleId2) {
            this.articleId2 = articleId2;
        }

        public Object getArticleId3() {
            return articleId3;
        }

        public void setArticleId3(Object articleId3) {
            this.articleId3 = articleId3;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Integer getEmployeeIntegrity() {
            return employeeIntegrity;
        }

        public void setEmployeeIntegrity(Integer employeeIntegrity) {
            this.employeeIntegrity = employeeIntegrity;
        }

        public Object getHasArticle() {
            return hasArticle;
        }

        public void setHasArticle(Object hasArticle) {
            this.hasArticle = hasArticle;
        }

        public Object getHasArticle3() {
            return hasArticle3;
        }

        public void setHasArticle3(Object hasArticle3) {
            this.hasArticle3 = hasArticle3;
        }

        public Object getHasPromoter() {
            return hasPromoter;
        }

        public void setHasPromoter(Object hasPromoter) {
            this.hasPromoter = hasPromoter;
        }

        public Integer getIsAdmin() {
            return isAdmin;
        }

        public void setIsAdmin(Integer isAdmin) {
            this.isAdmin = isAdmin;
        }

        public Integer getIsCompanyVerify() {
            return isCompanyVerify;
        }

        public void setIsCompanyVerify(Integer isCompanyVerify) {
            this.isCompanyVerify = isCompanyVerify;
        }

        public Integer getIsDataAuthority() {
            return isDataAuthority;
        }

        public void setIsDataAuthority(Integer isDataAuthority) {
            this.isDataAuthority = isDataAuthority;
        }

        public Integer getIsEmppanyVerify() {
            return isEmppanyVerify;
        }

        public void setIsEmppanyVerify(Integer isEmppanyVerify) {
            this.isEmppanyVerify = isEmppanyVerify;
        }

        public Object getIsRealName() {
            return isRealName;
        }

        public void setIsRealName(Object isRealName) {
            this.isRealName = isRealName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public Object getOrgNature() {
            return orgNature;
        }

        public void setOrgNature(Object orgNature) {
            this.orgNature = orgNature;
        }

        public Object getPromoterChannelList() {
            return promoterChannelList;
        }

        public void setPromoterChannelList(Object promoterChannelList) {
            this.promoterChannelList = promoterChannelList;
        }

        public String getResumeDegree() {
            return resumeDegree;
        }

        public void setResumeDegree(String resumeDegree) {
            this.resumeDegree = resumeDegree;
        }

        public int getSvip() {
            return svip;
        }

        public void setSvip(int svip) {
            this.svip = svip;
        }

        public String getUserHead() {
            return userHead;
        }

        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserIdKey() {
            return userIdKey;
        }

        public void setUserIdKey(String userIdKey) {
            this.userIdKey = userIdKey;
        }

        public int getUserIntention() {
            return userIntention;
        }

        public void setUserIntention(int userIntention) {
            this.userIntention = userIntention;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Public and null until assigned, so callers must check it before calling any getter on it.
     */
    public Data data;
}
