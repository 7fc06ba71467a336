/*
 * Has no members, so only the type of an instance matters.
 */
package com.alvatia.event;

public class HideBackEvent {
}
