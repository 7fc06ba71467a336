/*
 * Empty marker event with no fields to read.
 */
package com.telnoren.platform.event;

public class PersonalOrderDetailRefreshEvent {
}
