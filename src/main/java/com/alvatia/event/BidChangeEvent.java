/*
 * Declares no state; receiving an instance is the whole message.
 */
package com.alvatia.event;

public class BidChangeEvent {
}
