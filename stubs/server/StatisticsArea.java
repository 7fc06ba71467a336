package server;

/** Stands in for the app's server: the click log, exposure logs and push statistics. */
public class StatisticsArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
