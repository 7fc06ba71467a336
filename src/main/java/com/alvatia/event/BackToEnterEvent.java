/*
 * Public-field holder of two strings and three booleans, defaulting to null or false.
 */
package com.alvatia.event;

/**
 * Description: 公司切换
 **/
public class BackToEnterEvent {

    public boolean needActivty;
    public boolean autoAdd;

    public String companyId;
    public String code;

    public boolean similar;
}
