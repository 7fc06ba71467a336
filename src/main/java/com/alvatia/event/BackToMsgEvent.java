/*
 * Has no fields, so an instance conveys only its own type.
 */
package com.alvatia.event;

public class BackToMsgEvent {
}
