/* Stand-in for the Evvitra inland ad network SDK's EvvitraPrivateController: what device data the app lets the SDK use (not the real library). */
package cn.evvitra.ad.inland.base.util.init;

public abstract class EvvitraPrivateController {
    public boolean isCanReadAppList() {
        return false;
    }

    public boolean isCanUseLocation() {
        return false;
    }

    public boolean isCanUsePhoneState() {
        return false;
    }

    public boolean isCanUseGaid() {
        return false;
    }

    public String getOaid() {
        return "";
    }

    public EvvitraLocation getLocation() {
        return null;
    }

    public String getImei() {
        return "";
    }
}
