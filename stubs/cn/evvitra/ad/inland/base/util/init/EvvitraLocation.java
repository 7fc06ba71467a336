/* Stand-in for the Evvitra inland ad network SDK's EvvitraLocation: a location the app may hand to the SDK (not the real library). */
package cn.evvitra.ad.inland.base.util.init;

public class EvvitraLocation {
    private final double latitude;
    private final double longitude;
    private final double accuracy;

    public EvvitraLocation(double latitude, double longitude, double accuracy) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getAccuracy() {
        return accuracy;
    }
}
