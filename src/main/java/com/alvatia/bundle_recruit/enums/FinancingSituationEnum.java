/*
 * Maps financing stages to integer codes and labels. Codes skip 0: -1 is the no-limit entry and
 * real stages run 1 to 8. Lookups scan values() in order and stop at the first match.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 * 融资情况枚举
 */
public enum FinancingSituationEnum {
    ZP_FINANCING_SITUATION_U(-1, "不限"),
    ZP_FINANCING_SITUATION_O(1, "未融资"),
    ZP_FINANCING_SITUATION_T(2, "天使轮"),
    ZP_FINANCING_SITUATION_F(3, "A轮"),
    ZP_FINANCING_SITUATION_E(4, "B轮"),
    ZP_FINANCING_SITUATION_L(5, "C轮"),
    ZP_FINANCING_SITUATION_M(6, "D轮及以上"),
    ZP_FINANCING_SITUATION_N(7, "已上市"),
    ZP_FINANCING_SITUATION_Z(8, "不需要融资");

    public String name;
    public int code;

    FinancingSituationEnum(int code, String name) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (FinancingSituationEnum fse : FinancingSituationEnum.values()) {
            // A null or unknown name matches nothing and returns -1.
            if(fse.name.equals(name)){
                return fse.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (FinancingSituationEnum fse : FinancingSituationEnum.values()) {
            if(fse.code == code){
                // Code 0 has no entry, so getNameByCode(0) returns null.
                return fse.name;
            }
        }
        return null;
    }
}
