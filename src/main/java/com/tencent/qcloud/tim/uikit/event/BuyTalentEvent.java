/*
 * Plain holder pairing a talentId string with a shopId string.
 */
package com.tencent.qcloud.tim.uikit.event;

public class BuyTalentEvent {

    public String talentId;
    public String shopId;
}
