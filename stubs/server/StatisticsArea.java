package server;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stands in for the app's server: the click log (ZbjClickManager's GET click/log, one request a log with the page's
 * and the element's fields in the query), the ad exposure log (AdvExposureUtils' GET exposure/upload) and the paid ad
 * clicks (AdvClickUtils.onAdvClick's adv/click/v2, with the ad and the position clicked) and the ad channel's conversions
 * (AdvClickUtils.onDyAdClick's ad/channel/oce/android/track, with its type and install time). Each log is kept as it came,
 * so that what the app reported can be read back.
 */
public class StatisticsArea implements AppServer.Area {
    final Store clicks = new Store("logId", null);
    final Store exposures = new Store("logId", null);
    final Store adClicks = new Store("logId", null);
    final Store adTracks = new Store("logId", null);

    @Override
    public void register(AppServer server) {
        server.on("click/log", call -> keep(clicks, call, "LCP", "LCN", "LTS"));
        server.on("exposure/upload", call -> keep(exposures, call, "type", "id"));
        server.on("adv/click/v2", call -> keep(adClicks, call, "adId", "locationName"));
        server.on("ad/channel/oce/android/track", call -> keep(adTracks, call, "type", "installTime"));
    }

    /** The click logs kept so far, newest first. */
    public List<JsonObject> clicks() {
        return clicks.all();
    }

    /** The exposure logs kept so far, newest first. */
    public List<JsonObject> exposures() {
        return exposures.all();
    }

    /** The paid ad clicks kept so far, newest first. */
    public List<JsonObject> adClicks() {
        return adClicks.all();
    }

    /** Keeps the log when it has the fields every log of its kind carries; the app reads no answer but the status. */
    private static Object keep(Store store, Call call, String... required) {
        for (String field : required) {
            call.need(field);
        }
        store.add(call.params().deepCopy());
        return null;
    }
}
