/*
 * Holds one public count field that starts at zero when created.
 */
package com.alvatia.event;

public class UpdateAllMsgEvent {
    public int count = 0;
}
