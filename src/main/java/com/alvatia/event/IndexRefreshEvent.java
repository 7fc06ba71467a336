/*
 * Fieldless class whose instances carry meaning only through their type.
 */
package com.alvatia.event;

public class IndexRefreshEvent {
}
