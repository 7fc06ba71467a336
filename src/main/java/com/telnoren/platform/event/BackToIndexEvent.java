/*
 * Empty marker event; the class itself is the whole signal.
 */
package com.telnoren.platform.event;

public class BackToIndexEvent {
}
