/*
 * Stateless marker class; an instance carries nothing beyond its type.
 */
package com.alvatia.event;

public class GuideChangeEvent {
}
