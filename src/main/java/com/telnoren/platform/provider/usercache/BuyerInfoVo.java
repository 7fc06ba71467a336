/*
 * Serializable bean of buyer industry, identity, company and scale details. Every getter and
 * setter reads or stores its field directly, with no checks or conversion.
 */
package com.telnoren.platform.provider.usercache;

import java.io.Serializable;

public class BuyerInfoVo implements Serializable {

    private String industryName;
    /**
     * Primitive ids default to 0 when never set, so a stored 0 looks the same as an unset id.
     */
    private long industryId;
    private String industry2Name;
    private long industry2Id;
    private long identity;
    private String company;
    private int scale;
    /**
     * Boxed Integer, unlike scale, so getIndustryState may return null, and unboxing that into an
     * int throws.
     */
    private Integer industryState;
    private String industryDisplay;
    private String entityCods;
    private String entityCompanyId;
    private String companyIndustry;

    /**
     * The no-argument constructor leaves every field at its default. That is null for the seven
     * strings and industryState, and 0 for industryId, industry2Id, identity and scale.
     */
    public BuyerInfoVo() {
    }

    public String getIndustryName() {
        return this.industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public long getIndustryId() {
        return this.industryId;
    }

    public void setIndustryId(long industryId) {
        this.industryId = industryId;
    }

    public String getIndustry2Name() {
        return this.industry2Name;
    }

    public void setIndustry2Name(String industry2Name) {
        this.industry2Name = industry2Name;
    }

    public long getIndustry2Id() {
        return this.industry2Id;
    }

    public void setIndustry2Id(long industry2Id) {
        this.industry2Id = industry2Id;
    }

    public long getIdentity() {
        return this.identity;
    }

    public void setIdentity(long identity) {
        this.identity = identity;
    }

    public String getCompany() {
        return this.company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public int getScale() {
        return this.scale;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    /**
     * Returns the boxed value as stored, so callers must handle null before comparing it as a
     * number.
     */
    public Integer getIndustryState() {
        return this.industryState;
    }

    public void setIndustryState(Integer industryState) {
        this.industryState = industryState;
    }

    public String getIndustryDisplay() {
        return this.industryDisplay;
    }

    public void setIndustryDisplay(String industryDisplay) {
        this.industryDisplay = industryDisplay;
    }

    public String getEntityCods() {
        return entityCods;
    }

    public void setEntityCods(String entityCods) {
        this.entityCods = entityCods;
    }

    public String getEntityCompanyId() {
        return entityCompanyId;
    }

    public void setEntityCompanyId(String entityCompanyId) {
        this.entityCompanyId = entityCompanyId;
    }

    public String getCompanyIndustry() {
        return companyIndustry;
    }

    public void setCompanyIndustry(String companyIndustry) {
        this.companyIndustry = companyIndustry;
    }
}
