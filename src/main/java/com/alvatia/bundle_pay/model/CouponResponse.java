/*
 * JavaBaseResponse subclass wrapping a Data object with an order number, a new-user flag and a
 * list of CouponList entries.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.ArrayList;

public class CouponResponse extends JavaBaseResponse {
	private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data{
        private String bussOrdNo;
        /**
         * isNewUser is a String rather than a boolean, and no parsing of it happens here.
         */
        private String isNewUser;
        /**
         * No default list is created, so getUserList returns null until setUserList is called,
         * unlike RecommendCouponVo, which starts with an empty list.
         */
        private ArrayList<CouponList> userList;

        public String getBussOrdNo() {
            return bussOrdNo;
        }

        public void setBussOrdNo(String bussOrdNo) {
            this.bussOrdNo = bussOrdNo;
        }

        public String getIsNewUser() {
            return isNewUser;
        }

        public void setIsNewUser(String isNewUser) {
            this.isNewUser = isNewUser;
        }

        public ArrayList<CouponList> getUserList() {
            return userList;
        }

        public void setUserList(ArrayList<CouponList> userList) {
            this.userList = userList;
        }
    }
}
