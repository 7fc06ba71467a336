/*
 * Maps job-seeking statuses to codes 0 to 7 and labels. Each status combines an employment or
 * school state with availability. Through IPickerViewData the constants can be given directly to
 * the picker view library as items, showing their labels. Lookups scan values() in declaration
 * order.
 */
package com.alvatia.bundle_recruit.enums;

import com.contrarywind.interfaces.IPickerViewData;

/**求职状态 */
public enum JobStatusEnum implements IPickerViewData {

    OFF_JOB_ANYTIME("离职 - 随时到岗", 0),
    ON_JOB_MONTH("在职 - 月内到岗",1),
    ON_JOB_LOOK_FOR("在职 - 考虑机会", 2),
    OON_JOB_NO_THINK("在职 - 暂不考虑",3),
    OFF_SCHOOL_ANYTIME("离校 - 随时到岗",4),
    ON_SCHOOL_MONTH("在校 - 月内到岗", 5),
    ON_SCHOOL_LOOK_FOR("在校 - 考虑机会", 6),
    ON_SCHOOL_NO_THINK("在校 - 暂不考虑", 7);


    public String name;
    public int code;

    JobStatusEnum(String name, int code) {
        this.name = name;
        this.code = code;
    }
    //通过名称得到枚举code
    public static int getCodeByName(String name){
        for (JobStatusEnum jse : JobStatusEnum.values()) {
            // Labels have spaces around the hyphen, so the match must be exact. For example, "离职 -
            // 随时到岗" gives 0 while "离职-随时到岗" gives -1.
            if(jse.name.equals(name)){
                return jse.code;
            }
        }
        return -1;
    }

    //通过code得到枚举名称
    public static String getNameByCode(int code){
        for (JobStatusEnum jse : JobStatusEnum.values()) {
            if(jse.code == code){
                return jse.name;
            }
        }
        return null;
    }

    @Override
    public String getPickerViewText() {
        return this.name;
    }
}
