/*
 * Holds one public int index, which is zero until set.
 */
package com.alvatia.event;

public class SearchTabSelectEvent {
    public int index;
}
