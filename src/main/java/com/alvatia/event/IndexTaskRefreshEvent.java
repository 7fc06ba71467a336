/*
 * No state at all; the instance's class is the entire signal.
 */
package com.alvatia.event;

public class IndexTaskRefreshEvent {
}
