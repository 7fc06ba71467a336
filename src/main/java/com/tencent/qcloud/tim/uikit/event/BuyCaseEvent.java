/*
 * Data holder with one public shopId string and no behaviour.
 */
package com.tencent.qcloud.tim.uikit.event;

public class BuyCaseEvent {

    public String shopId;
}
