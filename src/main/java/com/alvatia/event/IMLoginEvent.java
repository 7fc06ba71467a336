/*
 * Declares no fields; an instance signals purely through its class type.
 */
package com.alvatia.event;

public class IMLoginEvent {
}
