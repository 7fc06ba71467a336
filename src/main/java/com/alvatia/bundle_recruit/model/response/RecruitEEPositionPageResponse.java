/*
 * Carries one page of a position listing for job seekers. The payload in data gives a total count,
 * two strings that tie the page to its listing, and the page's entries as ListBean objects. Each
 * entry combines fields about the position, its company and the contact user who posted it, all as
 * independent values. Nothing in these classes computes or checks anything; they only hold what is
 * set on them.
 */
package com.alvatia.bundle_recruit.model.response;

import java.io.Serializable;
import java.util.List;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * One page of positions for the job seeker; scene and dataId continue the same listing on the next page.
 */
public class RecruitEEPositionPageResponse extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Public with no setter; null until assigned, and getData returns this same object.
     */
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Held apart from list, whose size counts only the entries on this page. An unset total
         * reads 0.
         */
        private int total;
        /**
         * Opaque strings: nothing in this class reads or checks scene or dataId, and either one is
         * null when not set.
         */
        private String scene;
        private String dataId;
        /**
         * Entries of this page; null when not set, and the getter returns the stored list itself
         * rather than a copy.
         */
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public String getScene() {
            return scene;
        }

        public void setScene(String scene) {
            this.scene = scene;
        }

        public String getDataId() {
            return dataId;
        }

        public void setDataId(String dataId) {
            this.dataId = dataId;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One position row; its fields are independent values, and nothing here ties the salary
         * bounds, tags or names together.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String name;
            private String jobPostName;
            private String cityName;
            /**
             * Salary bounds are primitive ints here, unlike the boxed bounds in the requirement
             * bean of RecruitCompanyPositionSearchResponse, so an absent bound reads 0 instead of
             * null.
             */
            private int minSalary;
            private int maxSalary;
            /**
             * Kept as a raw int with no range check; like the bounds, it reads 0 when unset.
             */
            private int payIndex;
            /**
             * Tags arrive as plain text strings, not as the labId and labName beans used
             * elsewhere, so no tag ids travel with a row.
             */
            private List<String> labs;
            /**
             * userName, userDuty and avatar describe the contact user shown with the position.
             */
            private String userName;
            private String userDuty;
            private String avatar;
            /**
             * Two company names, a short form and the full enterprise name; neither one falls back
             * to the other here.
             */
            private String comShortName;
            private String companyEnterpriseName;
            /**
             * Display text only, with no accompanying code field.
             */
            private String financingStatusName;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getJobPostName() {
                return jobPostName;
            }

            public void setJobPostName(String jobPostName) {
                this.jobPostName = jobPostName;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public int getMinSalary() {
                return minSalary;
            }

            public void setMinSalary(int minSalary) {
                this.minSalary = minSalary;
            }

            public int getMaxSalary() {
                return maxSalary;
            }

            public void setMaxSalary(int maxSalary) {
                this.maxSalary = maxSalary;
            }

            public int getPayIndex() {
                return payIndex;
            }

            public void setPayIndex(int payIndex) {
                this.payIndex = payIndex;
            }

            public List<String> getLabs() {
                return labs;
            }

            public void setLabs(List<String> labs) {
                this.labs = labs;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserDuty() {
                return userDuty;
            }

            public void setUserDuty(String userDuty) {
                this.userDuty = userDuty;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getComShortName() {
                return comShortName;
            }

            public void setComShortName(String comShortName) {
                this.comShortName = comShortName;
            }

            public String getCompanyEnterpriseName() {
                return companyEnterpriseName;
            }

            public void setCompanyEnterpriseName(String companyEnterpriseName) {
                this.companyEnterpriseName = companyEnterpriseName;
            }

            public String getFinancingStatusName() {
                return financingStatusName;
            }

            public void setFinancingStatusName(String financingStatusName) {
                this.financingStatusName = financingStatusName;
            }
        }
    }
}
