/*
 * Response whose DataBean holds the open flag as text plus an order id.
 */
package com.alvatia.bundle_demand_manager.model.response;

import android.text.TextUtils;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

/**
 * 开启任务
 */
public class DemandOpenResponse extends ZbjTinaBaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String isOpen;
        public String orderId;

        /**
         * Empty gives false. Otherwise Boolean.parseBoolean is true only for "true" in any letter
         * case, so "1" gives false.
         */
        public boolean isOpenBool() {
            if (TextUtils.isEmpty(isOpen)) {
                return false;
            }
            return Boolean.parseBoolean(isOpen);
        }
    }
}
