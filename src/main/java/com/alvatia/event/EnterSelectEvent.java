package com.alvatia.event;

/**
 * Description: 企业切换事件
 **/
public class EnterSelectEvent {

    /**
     * An unset type is 0, the same value that means a switch.
     */
    public int type;//0 切换  1 批量开通
    public String companyId;
}
