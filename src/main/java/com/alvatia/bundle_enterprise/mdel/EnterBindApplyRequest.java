/*
 * Builds the join-application body: the company's id and name plus userShareOrderDtoList. Data
 * wraps a single orderId, so each shared order is an object, not a plain string. It has the same
 * shape as EnterBindInspireRequest.Data but is a separate type, so lists of one cannot be passed
 * as the other.
 */
package com.alvatia.bundle_enterprise.mdel;

import java.util.List;

import com.zallevik.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;

/**
 * Applies to join a certified company, sharing the chosen orders with it.
 */
@Post("my/enterprise/bind/apply")
public class EnterBindApplyRequest extends ZbjTinaBasePreRequest {
    private String companyId;
    private String companyName;
    /**
     * The setter stores this reference without copying it, so later changes to the list change
     * what is sent.
     */
    private List<Data> userShareOrderDtoList;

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

    public List<Data> getUserShareOrderDtoList() {
        return userShareOrderDtoList;
    }

    public void setUserShareOrderDtoList(List<Data> userShareOrderDtoList) {
        this.userShareOrderDtoList = userShareOrderDtoList;
    }

    public static class Data {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }
}
