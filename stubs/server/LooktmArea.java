package server;

/** Stands in for the app's server: the IP market: trademarks, patents, cart and checkout. */
public class LooktmArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
