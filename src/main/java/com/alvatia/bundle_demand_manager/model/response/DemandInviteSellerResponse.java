/*
 * Response whose DataBean holds the invite flag as text plus an order id.
 */
package com.alvatia.bundle_demand_manager.model.response;

import android.text.TextUtils;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class DemandInviteSellerResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {


        public String isInvite;
        public String orderId;

        /**
         * Empty gives false. Otherwise Boolean.parseBoolean is true only for "true" in any letter
         * case, so "1" gives false.
         */
        public boolean isInviteBool() {
            if (TextUtils.isEmpty(isInvite)) {
                return false;
            }
            return Boolean.parseBoolean(isInvite);
        }
    }
}
