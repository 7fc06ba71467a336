package server;

/** Stands in for the app's server: enterprises: the butler, members, permissions, enterprise VIP. */
public class EnterpriseArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
