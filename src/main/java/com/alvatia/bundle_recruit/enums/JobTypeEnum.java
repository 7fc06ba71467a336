/*
 * Maps the two job kinds, part-time and full-time, to codes 0 and 1 and their labels. The lookups
 * swap middle dots and hyphens like the education lookups.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 * 工作性质
 */
public enum JobTypeEnum {
    PART_TIME("兼职", 0),
    FULL_TIME("全职", 1);

    public String name;
    public int code;

    JobTypeEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (JobTypeEnum jte : JobTypeEnum.values()) {
            // Middle dots in the input are read as hyphens before the exact comparison. An unknown
            // label returns -1, and a null one throws NullPointerException.
            if(jte.name.equals(name.replace("·", "-"))){
                return jte.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (JobTypeEnum jte : JobTypeEnum.values()) {
            if(jte.code == code){
                return jte.name.replace("-", "·");
            }
        }
        return null;
    }
}
