/*
 * Maps education levels to codes -1 through 10 and to labels, with both lookups scanning values()
 * in declaration order. Labels are stored with hyphens but handed to callers with middle dots, so
 * the two lookups convert in opposite directions and undo each other.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 *学历枚举
 */
public enum EducationEnum {
    NO_LIMIT("不限", -1),
    JUNIOR_HIGH_SCHOOL("初中及以下",0),
    TECHNICAL_SECONDARY_SCHOOL("中专/中技", 1),
    HIGH_SCHOOL("高中", 2),
    COLLEGE_FULL_TIME("大专-全日制", 3),
    COLLEGE_PART_TIME("大专-非全日制",4),
    UNDERGRADUATE_COURSE_FULL_TIME("本科-全日制", 5),
    UNDERGRADUATE_COURSE_PART_TIME("本科-非全日制",6),
    MASTER_FULL_TIME("硕士-全日制", 7),
    MASTER_PART_TIME("硕士-非全日制", 8),
    DOCTOR_FULL_TIME("博士-全日制", 9),
    DOCTOR_PART_TIME("博士-非全日制",10);

    public String name;
    public int code;

    EducationEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (EducationEnum ee : EducationEnum.values()) {
            // For example, "本科·全日制" becomes "本科-全日制" and returns 5. A null name throws
            // NullPointerException from replace.
            if(ee.name.equals(name.replace("·", "-"))){
                return ee.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (EducationEnum ee : EducationEnum.values()) {
            if(ee.code == code){
                // For example, code 3 yields "大专·全日制", which getCodeByName turns back into 3.
                return ee.name.replace("-", "·");
            }
        }
        return null;
    }
}
