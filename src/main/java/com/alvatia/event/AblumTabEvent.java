/*
 * Carries one public int, tab, which is zero until the sender sets it.
 */
package com.alvatia.event;

public class AblumTabEvent {
    public int tab;
}
