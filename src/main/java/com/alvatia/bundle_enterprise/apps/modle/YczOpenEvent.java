/*
 * Event carrying one AppsConfigResponse.AppInfoVO in its public data field.
 */
package com.alvatia.bundle_enterprise.apps.modle;

public class YczOpenEvent {
    public AppsConfigResponse.AppInfoVO data;
}
