package server;

/** Stands in for the app's server: discover, notes, short videos, dramas, novels and gold coins. */
public class FindArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
