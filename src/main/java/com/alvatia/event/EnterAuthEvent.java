/*
 * Holds one public taxId string, null until the sender assigns it.
 */
package com.alvatia.event;

/**
 * Description: 团队认证结果
 **/
public class EnterAuthEvent {

    public String taxId;
}
