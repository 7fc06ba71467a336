/* Stand-in for the Evvitra inland ad network SDK's EvvitraAdError: an error code (as text) and its description (not the real library). */
package cn.evvitra.ad.inland.core.config;

import cn.evvitra.ad.inland.core.init.EvvitraSDk;

public class EvvitraAdError {
    /** No ad network stands behind this stand-in: every request ends without an ad. */
    public static final String CODE_NO_FILL = "40001";
    public static final String CODE_NOT_INIT = "40002";

    private final String code;
    private final String desc;

    public EvvitraAdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /** The error a load ends with: not started, or no fill. */
    public static EvvitraAdError forLoad(EvvitraSlotConfig slotConfig) {
        if (!EvvitraSDk.isInit()) {
            return new EvvitraAdError(CODE_NOT_INIT, "Evvitra SDK is not initialised");
        }
        return new EvvitraAdError(CODE_NO_FILL, "no ad fill for slot "
                + (slotConfig == null ? null : slotConfig.getSlotID()) + " (stand-in ad SDK)");
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getFullErrorInfo() {
        return "code=" + code + ", desc=" + desc;
    }
}
