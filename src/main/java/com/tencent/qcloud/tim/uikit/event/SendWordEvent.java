/*
 * Holds two ints, type and id, both zero until assigned.
 */
package com.tencent.qcloud.tim.uikit.event;

public class SendWordEvent {

    public int type;
    public int id;
}
