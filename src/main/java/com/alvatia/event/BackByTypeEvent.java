/*
 * Pairs two public strings, type and topType, both set by the constructor.
 */
package com.alvatia.event;

public class BackByTypeEvent {

    public String type;
    public String topType;

    public BackByTypeEvent(String type, String topType) {
        this.type = type;
        this.topType = topType;
    }
}
