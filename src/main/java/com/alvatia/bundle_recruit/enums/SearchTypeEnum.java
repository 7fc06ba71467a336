/*
 * Lists the search categories (position, school, company, certificate, industry and job attribute)
 * with codes 1 to 6 and labels. Lookups scan values() and return -1 or null when nothing matches.
 */
package com.alvatia.bundle_recruit.enums;

public enum SearchTypeEnum {
    SEARCH_TYPE_POSITION("职位", 1),
    SEARCH_TYPE_SCHOOL("学校", 2),
    SEARCH_TYPE_COMPANY("公司", 3),
    SEARCH_TYPE_CERTIFICATE("证书", 4),
    SEARCH_TYPE_INDUSTRY("行业",5),
    SEARCH_TYPE_JOB_ATTRIBUTES("职位属性", 6);

    public String name;
    public int code;

    SearchTypeEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (SearchTypeEnum ste : SearchTypeEnum.values()) {
            // Exact comparison on the label. A null name yields -1.
            if(ste.name.equals(name)){
                return ste.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (SearchTypeEnum ste : SearchTypeEnum.values()) {
            // Code 0 has no entry and returns null.
            if(ste.code == code){
                return ste.name;
            }
        }
        return null;
    }
}
