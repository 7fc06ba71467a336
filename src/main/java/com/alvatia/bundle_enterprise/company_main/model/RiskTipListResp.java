/*
 * Holds one page of a company's risk tips as parsed from the response. The outer object wraps
 * Data, which carries the total count and the list of RiskTipList rows for this page. Each
 * RiskTipList implements the adapter library's MultiItemEntity, so a multi-type RecyclerView
 * adapter reads getItemType to pick a row's layout. Service nests the service and shop ids of a
 * single tip.
 */
package com.alvatia.bundle_enterprise.company_main.model;

import java.io.Serializable;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * One page of a company's risk tips. moduleId is the list tab an item was loaded under and picks its row layout.
 */
public class RiskTipListResp extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Stays null until it is set or filled by parsing, so callers must check it before reading the
     * count or the rows.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {
        /**
         * This is a boxed Integer, so it is null when the response leaves it out, and unboxing it
         * directly would throw.
         */
        private Integer count;
        /**
         * Holds only the rows of this page; nothing here merges it with earlier pages or removes
         * duplicates.
         */
        private List<RiskTipList> data;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public List<RiskTipList> getData() {
            return data;
        }

        public void setData(List<RiskTipList> data) {
            this.data = data;
        }
    }

    public static class RiskTipList implements MultiItemEntity {
        private String id;
        private String companyId;
        private String assetModule;
        /**
         * This is a String here, while StatisticsDtos.assetModule in UserCenterEnterpriseListResp
         * is an Integer, so comparing the two needs a conversion.
         */
        private String riskBody;
        private String riskContent;
        private String riskGrade;
        private String riskLabel;
        private String color;
        private String backColor;
        private String jumpUrl;
        /**
         * Starts at 0 rather than null, so a row that never receives a value still unboxes safely
         * when it is read.
         */
        private Integer jumpType = 0;
        private String optBtn;
        private String detailUrl;
        /**
         * Defaults to 0 for the same reason as jumpType: a row that never receives a value still
         * unboxes safely.
         */
        private Integer emptyUrl = 0;
        private String pushTime;
        private String overTime;
        private Service service;
        /**
         * This is a primitive int, so a row that is never given a module reports item type 0.
         */
        private int moduleId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCompanyId() {
            return companyId;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public String getAssetModule() {
            return assetModule;
        }

        public void setAssetModule(String assetModule) {
            this.assetModule = assetModule;
        }

        public String getRiskBody() {
            return riskBody;
        }

        public void setRiskBody(String riskBody) {
            this.riskBody = riskBody;
        }

        public String getRiskContent() {
            return riskContent;
        }

        public void setRiskContent(String riskContent) {
            this.riskContent = riskContent;
        }

        public String getRiskGrade() {
            return riskGrade;
        }

        public void setRiskGrade(String riskGrade) {
            this.riskGrade = riskGrade;
        }

        public String getRiskLabel() {
            return riskLabel;
        }

        public void setRiskLabel(String riskLabel) {
            this.riskLabel = riskLabel;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public Integer getJumpType() {
            return jumpType;
        }

        public void setJumpType(Integer jumpType) {
            this.jumpType = jumpType;
        }

        public String getOptBtn() {
            return optBtn;
        }

        public void setOptBtn(String optBtn) {
            this.optBtn = optBtn;
        }

        public String getDetailUrl() {
            return detailUrl;
        }

        public void setDetailUrl(String detailUrl) {
            this.detailUrl = detailUrl;
        }

        public Integer getEmptyUrl() {
            return emptyUrl;
        }

        public void setEmptyUrl(Integer emptyUrl) {
            this.emptyUrl = emptyUrl;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public String getOverTime() {
            return overTime;
        }

        public void setOverTime(String overTime) {
            this.overTime = overTime;
        }

        public Service getService() {
            return service;
        }

        public void setService(Service service) {
            this.service = service;
        }

        public int getModuleId() {
            return moduleId;
        }

        public void setModuleId(int moduleId) {
            this.moduleId = moduleId;
        }

        @Override
        public int getItemType() {
            // The view type is moduleId itself, so rows with the same moduleId share one layout. A
            // moduleId that the adapter has no layout for has no row to bind to.
            return moduleId;
        }
    }

    /**
     * Holds the ids of a tip's related service. Both ids stay null when the response omits them.
     */
    public static class Service {
        private String serviceId;
        private String shopId;

        public String getServiceId() {
            return serviceId;
        }

        public void setServiceId(String serviceId) {
            this.serviceId = serviceId;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }
    }
}
