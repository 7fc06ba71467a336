/*
 * Event with public contact fields: uid, face, username, phone list and taskId.
 */
package com.telnoren.platform.event;

import java.util.List;

public class ContactEvent {
    public String uid;
    public String face;
    public String username;
    public List<String> phoneNum;
    public String taskId ;
}
