/*
 * Pairs each company size band with an integer code and its label, and looks either one up by
 * scanning values(). The -1 entry means no limit, so a -1 from getCodeByName looks the same as a
 * failed match.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 * 企业规模枚举
 */
public enum CompanySizeEnum {
    ZP_COMPANY_SIZE_U(-1, "不限"),
    ZP_COMPANY_SIZE_O(0, "0-20人"),
    ZP_COMPANY_SIZE_T(1, "20-90人"),
    ZP_COMPANY_SIZE_F(2, "100-499人"),
    ZP_COMPANY_SIZE_E(3, "500-999人"),
    ZP_COMPANY_SIZE_L(4, "1000-9999人"),
    ZP_COMPANY_SIZE_M(5, "10000人以上");


    public String name;
    public int code;

    CompanySizeEnum(int code, String name) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (CompanySizeEnum cse : CompanySizeEnum.values()) {
            // Exact, case-sensitive comparison with no dot conversion. A null name matches nothing
            // and yields -1.
            if(cse.name.equals(name)){
                return cse.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (CompanySizeEnum cse : CompanySizeEnum.values()) {
            if(cse.code == code){
                return cse.name;
            }
        }
        return null;
    }
}
