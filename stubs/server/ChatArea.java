package server;

/** Stands in for the app's server: the chat helpers (user-id lookups, chat permissions, bans). */
public class ChatArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
