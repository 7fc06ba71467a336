/*
 * Event carrying a single public string, conpanyId, with no behavior.
 */
package com.alvatia.bundle_enterprise.merge_model;

public class UpdateAppEvent {
    public String conpanyId;
}
