/*
 * Empty event class whose type alone carries the signal.
 */
package com.alvatia.bundle_enterprise.mdel;

public class DeleteMemberEvent {
}
