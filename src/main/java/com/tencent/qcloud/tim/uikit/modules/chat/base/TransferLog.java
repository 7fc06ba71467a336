/*
 * Public fields only: a sessionId, two user id, open id and name sets prefixed f and t, and
 * createTime.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class TransferLog {

    public String sessionId;
    public String fUserId;
    public String fOpenId;
    public String fName;
    public String tUserId;
    public String tOpenId;
    public String tName;
    public String createTime;
}
