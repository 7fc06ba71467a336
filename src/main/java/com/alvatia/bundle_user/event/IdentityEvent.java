/*
 * Event object carrying a single integer identity value.
 */
package com.alvatia.bundle_user.event;

public class IdentityEvent {
    public int identity;
}
