/*
 * Models the bound-company list response as a small tree. Data holds companyCenterBindVOS. Each
 * CompanyCenterBindVO joins three parts for one company: a BindEnterpriseDto card, a list of
 * StatisticsDtos counts and a HealthDiagnosis taken from the home module's EnterpriseInfoResponse.
 * Every type declared in this file implements Serializable.
 */
package com.alvatia.bundle_enterprise.company_main.model;

import java.io.Serializable;
import java.util.List;

import com.alvatia.bundle_basic.home.model.EnterpriseInfoResponse;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The companies the user is bound to, for the employer centre, the home page and the enterprise entry: each with its card, its to-do/dynamic/risk counts and its health diagnosis.
 */
public class UserCenterEnterpriseListResp extends ZbjTinaBaseResponse implements Serializable {
    /**
     * Stays null until it is set or filled by parsing.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        /**
         * Holds the entries in the order received; nothing here sorts them or removes duplicates.
         */
        private List<CompanyCenterBindVO> companyCenterBindVOS;

        public List<CompanyCenterBindVO> getCompanyCenterBindVOS() {
            return companyCenterBindVOS;
        }

        public void setCompanyCenterBindVOS(List<CompanyCenterBindVO> companyCenterBindVOS) {
            this.companyCenterBindVOS = companyCenterBindVOS;
        }
    }

    public static class CompanyCenterBindVO implements Serializable {
        private BindEnterpriseDto bindEnterpriseDto;
        /**
         * Each entry is one count, told apart by assetModule and labelled by typeName. Readers
         * match entries by assetModule, not by their position in the list.
         */
        private List<StatisticsDtos> statisticsDtos;
        /**
         * This type belongs to EnterpriseInfoResponse, so a change to that class also changes what
         * is parsed here.
         */
        private EnterpriseInfoResponse.HealthDiagnosis healthDiagnosis;

        public BindEnterpriseDto getBindEnterpriseDto() {
            return bindEnterpriseDto;
        }

        public void setBindEnterpriseDto(BindEnterpriseDto bindEnterpriseDto) {
            this.bindEnterpriseDto = bindEnterpriseDto;
        }

        public List<StatisticsDtos> getStatisticsDtos() {
            return statisticsDtos;
        }

        public void setStatisticsDtos(List<StatisticsDtos> statisticsDtos) {
            this.statisticsDtos = statisticsDtos;
        }

        public EnterpriseInfoResponse.HealthDiagnosis getHealthDiagnosis() {
            return healthDiagnosis;
        }

        public void setHealthDiagnosis(EnterpriseInfoResponse.HealthDiagnosis healthDiagnosis) {
            this.healthDiagnosis = healthDiagnosis;
        }
    }

    public static class BindEnterpriseDto implements Serializable {
        private String companyId;
        private String companyName;
        /**
         * The three logo fields are stored independently; nothing in this class chooses which one
         * to show.
         */
        private String companyLogo;
        private String companyLogoUrl;
        private String companyLogoColor;
        private String taxId;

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

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyLogoUrl() {
            return companyLogoUrl;
        }

        public void setCompanyLogoUrl(String companyLogoUrl) {
            this.companyLogoUrl = companyLogoUrl;
        }

        public String getCompanyLogoColor() {
            return companyLogoColor;
        }

        public void setCompanyLogoColor(String companyLogoColor) {
            this.companyLogoColor = companyLogoColor;
        }

        public String getTaxId() {
            return taxId;
        }

        public void setTaxId(String taxId) {
            this.taxId = taxId;
        }
    }

    public static class StatisticsDtos implements Serializable {
        /**
         * This is an Integer, while RiskTipList.assetModule is a String, so matching a count to a
         * tip needs a conversion.
         */
        private Integer assetModule;
        private String typeName;
        /**
         * This is boxed and is null when absent; a badge reading it should treat null as 0 before
         * unboxing.
         */
        private Integer quantity;

        public Integer getAssetModule() {
            return assetModule;
        }

        public void setAssetModule(Integer assetModule) {
            this.assetModule = assetModule;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public Integer getQuantity() {
            return quantity;
        }

        public void setQuantity(Integer quantity) {
            this.quantity = quantity;
        }
    }
}
