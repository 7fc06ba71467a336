/*
 * Maps salary units for day, week, month and hour to codes 0 to 3 and their labels. Codes follow
 * declaration order, not duration, so hour is 3, after month.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 * 雇员薪资单位
 */
public enum PaymentUnitEnum {

    DAY("元/天", 0),
    WEEK("元/周", 1),
    MONTH("元/月", 2),
    HOUR("元/时", 3);

    public String name;
    public int code;

    PaymentUnitEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (PaymentUnitEnum pue : PaymentUnitEnum.values()) {
            // A null name throws NullPointerException from replace. An unknown label gives -1.
            if(pue.name.equals(name.replace("·", "-"))){
                return pue.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (PaymentUnitEnum pue : PaymentUnitEnum.values()) {
            if(pue.code == code){
                return pue.name.replace("-", "·");
            }
        }
        return null;
    }
}
