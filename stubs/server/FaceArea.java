package server;

/** Stands in for the app's server: the face and ID checks. */
public class FaceArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
