/*
 * Serializable event of five public string fields, all null until assigned.
 */
package com.telnoren.platform.event;

import java.io.Serializable;

public class ImEvent implements Serializable{
    public String uid;  //uid
    public String face; //头像
    public String username; //昵称
    public String advisoryd;
    public String rongcloudId;  //融云id
}
