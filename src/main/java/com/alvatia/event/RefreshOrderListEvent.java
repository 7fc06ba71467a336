/*
 * Has no fields, so only the type of an instance matters.
 */
package com.alvatia.event;

public class RefreshOrderListEvent {
}
