/*
 * Empty event class whose type alone carries the signal.
 */
package com.alvatia.bundle_enterprise.apps.modle;

public class AppsAddEvent {
}
