/*
 * Request object for the path recruitment/company/positionTips/tips; it extends
 * ZbjTinaBasePreRequest and holds four values with plain accessors.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/company/positionTips/tips")
public class PositionTipsFindRequest extends ZbjTinaBasePreRequest {
    /**
     * A primitive boolean, unlike the Boolean in PositionEditRequest: it can never be null and
     * reads false until setAuthenticated(true) is called.
     */
    private boolean authenticated;
    private String companyId;
    /**
     * subUserId and talCom are plain Strings, null until set.
     */
    private String subUserId;
    private String talCom;

    public boolean isAuthenticated() {
        return authenticated;
    }

    public void setAuthenticated(boolean authenticated) {
        this.authenticated = authenticated;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getSubUserId() {
        return subUserId;
    }

    public void setSubUserId(String subUserId) {
        this.subUserId = subUserId;
    }

    public String getTalCom() {
        return talCom;
    }

    public void setTalCom(String talCom) {
        this.talCom = talCom;
    }
}
