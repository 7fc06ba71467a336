package server;

/** Stands in for the app's server: services, shops, cases, evaluations, search, channels, brands and favourites. */
public class ServiceArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
