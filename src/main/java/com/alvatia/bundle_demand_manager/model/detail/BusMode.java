/*
 * Serializable mode record whose format text BaseViewBean shows as labels.
 */
package com.alvatia.bundle_demand_manager.model.detail;

import java.io.Serializable;

public class BusMode implements Serializable {
    public int origin;
    public String format;
    public String imageUrl;
}
