/*
 * Holds a companyId and a companyName string, both null until assigned.
 */
package com.alvatia.event;

/**
 * Description: 登陆后切换
 **/
public class SelectEnterEvent {

    public String companyId;
    public String companyName;
}
