/*
 * Plain request bean for the recruitment/attention/record/delete path. The caller fills company,
 * sender, receiver, position and arType through the setters, and each getter returns the stored
 * value unchanged. The String fields stay null until they are set.
 */
package com.alvatia.bundle_recruit.model.request;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

@Post("recruitment/attention/record/delete")
public class RecruitDeleteAttentionRequest extends ZbjTinaBasePreRequest {
    private String companyId;
    private String fromUserId;
    private String toUserId;
    private String positId;
    /**
     * arType is a primitive int, so it reads as 0 when setArType is never called, and an unset
     * type looks the same as an explicit 0.
     */
    private int arType;

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getPositId() {
        return positId;
    }

    public void setPositId(String positId) {
        this.positId = positId;
    }

    public int getArType() {
        return arType;
    }

    public void setArType(int arType) {
        this.arType = arType;
    }
}
