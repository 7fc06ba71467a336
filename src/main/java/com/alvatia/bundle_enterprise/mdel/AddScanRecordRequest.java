/*
 * Request body for recording a company view. companyId and companyName are sent as set, with no
 * checks here, and a field that is never set stays null.
 */
package com.alvatia.bundle_enterprise.mdel;

import java.util.List;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Records that the user viewed a company (the browse history of company search).
 */
@Post("my/enterprise/view/add")
public class AddScanRecordRequest extends ZbjTinaBasePreRequest {
    /**
     * Both fields are independent; setting the id does not fill in the name.
     */
    private String companyId;
    private String companyName;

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
}
