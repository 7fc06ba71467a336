/*
 * Employer profile data with helpers that classify employerType and turn industry and scale fields
 * into display text, using the to-be-completed placeholder when values are missing.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import android.text.TextUtils;

public class CorporateInformationBean {
    public String industry;
    public String industry2;
    public String industryName;
    public String industry2Name;
    public String enterpriseScale;
    public String employerType;
    public String employerName;
    public String office;
    public String officeStr;

    /**
     * All three type checks return true for an empty employerType, so an empty type counts as
     * personal, company and organization at once. Otherwise "1", "2" and "3" each select exactly
     * one.
     */
    public boolean isPersonal() {
        if(TextUtils.isEmpty(employerType)){
            return true;
        }
        return "1".equals(employerType);
    }

    public boolean isCompany() {
        if(TextUtils.isEmpty(employerType)){
            return true;
        }
        return "2".equals(employerType);
    }

    public boolean isOrganization() {
        if(TextUtils.isEmpty(employerType)){
            return true;
        }
        return "3".equals(employerType);
    }

    /**
     * Only industry2Name is used; industryName is not combined in.
     */
    public String getIndustryFullNameStr() {
        if (TextUtils.isEmpty(industry2Name)) {
            return "待完善";
        }
        return industry2Name;
    }


    /**
     * Codes "1" to "4" run from large to micro enterprise; an empty or unknown code gives the
     * placeholder.
     */
    public String getEnterpriseScaleStr() {
        if (TextUtils.isEmpty(enterpriseScale)) {
            return "待完善";
        } else if ("1".equals(enterpriseScale)) {
            return "大型企业";
        } else if ("2".equals(enterpriseScale)) {
            return "中型企业";
        } else if ("3".equals(enterpriseScale)) {
            return "小型企业";
        } else if ("4".equals(enterpriseScale)) {
            return "微型企业";
        } else {
            return "待完善";
        }
    }
}
