/*
 * Holds a demandId string and an int type with no range checks.
 */
package com.tencent.qcloud.tim.uikit.event;

public class OpenDemandEvent {

    public String demandId;
    public int type;
}
