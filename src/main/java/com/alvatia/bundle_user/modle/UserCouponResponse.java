/*
 * Carries the coupon list inside a private ResultData payload. getList and setList reach through
 * data to listCouponInfo, so callers never need the private type.
 */
package com.alvatia.bundle_user.modle;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * UserCouponResponse 我的优惠券返回response
 */
public class UserCouponResponse extends JavaBaseResponse {

    private static class ResultData {
        private List<UserCouponResponseItem> listCouponInfo;

        public List<UserCouponResponseItem> getListCouponInfo() {
            return listCouponInfo;
        }

        public void setListCouponInfo(List<UserCouponResponseItem> listCouponInfo) {
            this.listCouponInfo = listCouponInfo;
        }
    }

    private ResultData data;

    public ResultData getData() {
        return data;
    }

    public void setData(ResultData data) {
        this.data = data;
    }

    /**
     * Returns null both when data is missing and when data exists but its list was never set.
     */
    public List<UserCouponResponseItem> getList() {
        if (data != null) {
            return this.data.listCouponInfo;
        } else {
            return null;
        }

    }

    /**
     * When data is null the list is silently dropped and no ResultData is created, so a later
     * getList still returns null.
     */
    public void setList(List<UserCouponResponseItem> list) {
        if (data != null) {
            this.data.listCouponInfo = list;
        }
    }

}
