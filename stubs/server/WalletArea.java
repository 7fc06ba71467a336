package server;

/** Stands in for the app's server: the wallet: balance, records, bank cards, withdrawals, pay password. */
public class WalletArea implements AppServer.Area {

    @Override
    public void register(AppServer server) {
    }
}
