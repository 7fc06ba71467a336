/* Stand-in for Tencent TBS-One's TBSOneManager: only the policy type the code names (not the real library). */
package com.tencent.tbs.one;

public class TBSOneManager {

    /** How components are loaded; no component engine is here. */
    public enum Policy {
    }
}
