package server;

/** Stands in for the app's server: global configuration, home tabs and feed, cities, notices, versions and the upload (Qiniu) path. */
public class ConfigArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
