/*
 * Holds a companyId string and an int bindState that defaults to zero.
 */
package com.alvatia.event;

/**
 * Description: 团队开通或绑定公户
 **/
public class EnterBindEvent {

    public String companyId;
    public int bindState;
}
