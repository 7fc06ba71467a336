/*
 * Holds one public int index, zero until the sender sets it.
 */
package com.alvatia.event;

public class ShopTabSelectEvent {
    public int index;
}
