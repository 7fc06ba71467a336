/*
 * Maps salary bands to codes -1 to 5 and labels such as "3-5K", searching values() in order. Input
 * is compared exactly and labels are returned with their hyphens.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 * 雇员薪资枚举
 */
public enum PaymentEnum {
    ZP_PAYMENT_U(-1, "不限"),
    ZP_PAYMENT_O(0, "3K以下"),
    ZP_PAYMENT_T(1, "3-5K"),
    ZP_PAYMENT_F(2, "5-10K"),
    ZP_PAYMENT_E(3, "10-20K"),
    ZP_PAYMENT_L(4, "20-50K"),
    ZP_PAYMENT_M(5, "50K以上");

    public String name;
    public int code;

    PaymentEnum(int code, String name) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (PaymentEnum pe : PaymentEnum.values()) {
            // So "3·5K" or a null name returns -1, while "3-5K" returns 1.
            if(pe.name.equals(name)){
                return pe.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (PaymentEnum pe : PaymentEnum.values()) {
            if(pe.code == code){
                return pe.name;
            }
        }
        return null;
    }
}
