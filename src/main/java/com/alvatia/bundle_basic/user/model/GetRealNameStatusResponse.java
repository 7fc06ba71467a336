/*
 * Response model for the real-name status call, holding one RealNameInfo payload beside int
 * constants named for expiry states and authentication levels.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.io.Serializable;

public class GetRealNameStatusResponse extends ZbjTinaBaseResponse {

    /**
     * 1 支付后未过期
     * 2 支付后过期
     */
    public static final int EXPIRE_NOT_YET = 1;
    /**
     * Pairs with EXPIRE_NOT_YET; per the comment above, 1 is paid and not expired, 2 is paid and
     * expired.
     */
    public static final int EXPIREED = 2;

    //0 未认证
    //10 快速认证
    //15 个人认证
    //20 个人强认证
    //25 企业快速认证
    //30 企业强认证
    //17 已认证医生
    public static final int AUTH_STATUS_NOT = 0;
    public static final int AUTH_STATUS_QUICK = 10;
    public static final int AUTH_STATUS_CARD = 15;
    public static final int AUTH_STATUS_PERSON_STRONG = 20;
    public static final int AUTH_STATUS_ENTERPRISE_QUICK = 25;
    public static final int AUTH_STATUS_ENTERPRISE = 30;
    /**
     * Declared last but valued 17, so by number it falls between AUTH_STATUS_CARD (15) and
     * AUTH_STATUS_PERSON_STRONG (20).
     */
    public static final int AUTH_STATUS_DOCTOR = 17;


    public RealNameInfo data;



    /**
     * Its int fields stay 0 until assigned, and 0 equals AUTH_STATUS_NOT.
     */
    public static class RealNameInfo implements Serializable{
        public int realLevel;
        public String realCompanyName;
        public String displayTitle;
        public int realType;
        public int expire;
    }
}
