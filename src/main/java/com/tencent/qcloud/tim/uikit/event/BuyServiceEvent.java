/*
 * Plain holder of a serviceId, a pro flag, a userId and a standardVersion int.
 */
package com.tencent.qcloud.tim.uikit.event;

public class BuyServiceEvent {

    public String serviceId;
    public boolean pro;
    public String userId;
    public int standardVersion;
}
