/*
 * Maps the two sex values to codes 1 and 2 and their labels, converting between middle dots and
 * hyphens in the lookups.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 * 性别枚举
 */
public enum SexTypeEnum {
    MAN("男", 1),
    WOMAN("女", 2);

    public String name;
    public int code;

    SexTypeEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (SexTypeEnum ste : SexTypeEnum.values()) {
            // A null name throws NullPointerException from replace. Any other label returns -1.
            if(ste.name.equals(name.replace("·", "-"))){
                return ste.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (SexTypeEnum ste : SexTypeEnum.values()) {
            if(ste.code == code){
                // Codes other than 1 and 2, including 0, return null.
                return ste.name.replace("-", "·");
            }
        }
        return null;
    }
}
