package server;

/** Stands in for the app's server: the seller side: workspace, demand hall, shop and mine tabs. */
public class SellerArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
