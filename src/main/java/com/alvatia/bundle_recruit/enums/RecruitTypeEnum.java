/*
 * Maps recruitment categories (campus, experienced hire, part-time and intern) to codes 0 to 3 and
 * their labels by linear search over values().
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 * 招聘类别枚举
 */
public enum RecruitTypeEnum {
    SCHOOL("校招", 0),
    SOCIAL("社招", 1),
    PART_TIME("兼职", 2),
    INTERN("实习生", 3);

    public String name;
    public int code;

    RecruitTypeEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (RecruitTypeEnum rte : RecruitTypeEnum.values()) {
            // Exact comparison, so a null or unmatched name returns -1.
            if(rte.name.equals(name)){
                return rte.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (RecruitTypeEnum rte : RecruitTypeEnum.values()) {
            if(rte.code == code){
                // Codes outside 0 to 3 return null.
                return rte.name;
            }
        }
        return null;
    }
}
