/*
 * Maps work-experience bands to integer codes and labels, including a no-limit entry at -1 and a
 * student or new-graduate entry at 5. Both lookups scan values() and compare exactly, and -1 is
 * also the code of a real entry.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 *应届生,工作经验枚举
 */
public enum ExperienceTypeEnum {
    ZP_EXP_U(-1, "不限经验"),
    ZP_EXP_O(0, "1年以内"),
    ZP_EXP_T(1, "1-3年"),
    ZP_EXP_F(2, "3-5年"),
    ZP_EXP_E(3, "5-10年"),
    ZP_EXP_M(4, "10年以上"),
    ZP_EXP_Z(5, "在校/应届");


    public String name;
    public int code;

    ExperienceTypeEnum(int code, String name) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (ExperienceTypeEnum ete : ExperienceTypeEnum.values()) {
            // No dot-to-hyphen conversion is done, so "1-3年" must be passed exactly. A null name
            // yields -1.
            if(ete.name.equals(name)){
                return ete.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (ExperienceTypeEnum ete : ExperienceTypeEnum.values()) {
            if(ete.code == code){
                return ete.name;
            }
        }
        return null;
    }
}
