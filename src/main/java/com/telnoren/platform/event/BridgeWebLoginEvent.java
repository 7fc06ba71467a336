/*
 * Event carrying two public strings, router and url, both null until set.
 */
package com.telnoren.platform.event;

public class BridgeWebLoginEvent {
    public String router;
    public String url;
}
