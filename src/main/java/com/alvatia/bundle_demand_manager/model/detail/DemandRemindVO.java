package com.alvatia.bundle_demand_manager.model.detail;

//需求信息弹消息
public class DemandRemindVO {
    public String remindMsg; // 提示语
    public String fontColor; // 文字颜色
    /**
     * All three fields stay raw strings; no codes or colors are interpreted here.
     */
    public String remindType; // 提醒类型
}
