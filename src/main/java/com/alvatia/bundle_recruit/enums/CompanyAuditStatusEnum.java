/*
 * Maps each company audit status to an integer code, 0 to 6, and a display label, and looks values
 * up in either direction by scanning values() in declaration order. Unknown input gives -1 or null
 * rather than an exception.
 */
package com.alvatia.bundle_recruit.enums;

/**
 *
 *企业信息的状态
 */
public enum CompanyAuditStatusEnum {
    ZP_HOLD_AUDIT(0, "暂存"),
    ZP_MACH_AUDIT(1, "待审核"),
    ZP_LABOUR_AUDIT(2, "待审核"),
    ZP_PASS_AUDIT(3, "审核通过"),
    ZP_NOPASS_AUDIT(4, "审核不通过"),
    ZP_INVALID_AUDIT(5, "失效"),
    ZP_VIOLATION_AUDIT(6, "违规");


    public String name;
    public int code;

    CompanyAuditStatusEnum(int code, String name) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (CompanyAuditStatusEnum v : CompanyAuditStatusEnum.values()) {
            // Middle dots in the input are read as hyphens before an exact comparison. Codes 1 and
            // 2 share the label "待审核", so that label always returns 1, the first match. A null
            // name throws NullPointerException from replace.
            if(v.name.equals(name.replace("·", "-"))){
                return v.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (CompanyAuditStatusEnum v : CompanyAuditStatusEnum.values()) {
            if(v.code == code){
                // Hyphens are shown as middle dots, the reverse of the input conversion above.
                return v.name.replace("-", "·");
            }
        }
        return null;
    }
}
