package server;

/** Stands in for the app's server: demands: publishing, the buyer's demand lists and details, part-time demands and notes. */
public class DemandArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
