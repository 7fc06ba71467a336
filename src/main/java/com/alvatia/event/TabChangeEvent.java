/*
 * Empty class; an instance conveys nothing but its own type.
 */
package com.alvatia.event;

public class TabChangeEvent {
}
