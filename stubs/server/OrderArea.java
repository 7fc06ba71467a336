package server;

/** Stands in for the app's server: orders, payment steps and invoices. */
public class OrderArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
