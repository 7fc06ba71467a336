/*
 * Holds no data; its class type is the only thing conveyed.
 */
package com.alvatia.event;

public class IMUpdateEvent {
}
