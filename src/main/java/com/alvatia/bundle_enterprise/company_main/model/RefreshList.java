package com.alvatia.bundle_enterprise.company_main.model;

import java.io.Serializable;
import java.util.List;

/**
 * Posted when the company main page is pulled to refresh, so the company's card and sections load again.
 */
public class RefreshList {
    private String companyId;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
}
