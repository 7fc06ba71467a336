/* Stand-in for the Pangle short-drama (DJX) content SDK, not the real library: it serves a small fixed catalogue once the app starts it (see DJXSdk). */
package com.bytedance.sdk.djx.model;

import java.io.Serializable;

/** One drama as the SDK describes it. */
public class DJXDrama implements Serializable {
    public long id;
    public String title;
    public String coverImage;
    public int status;
    public int total;
    public int index;
    public String type;
    public String desc;
    public long groupId;
    public int typeId;
    public int levelLabel;
    public boolean isPotential;
    public java.util.Map<String, Object> recMap;

    @Override
    public String toString() {
        return "DJXDrama{id=" + id + ", title='" + title + "', index=" + index + ", total=" + total + "}";
    }
}
