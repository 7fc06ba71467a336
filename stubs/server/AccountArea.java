package server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** Stands in for the app's server: accounts, sign-in (the login SDK's /openapi paths), the user's own information. */
public class AccountArea implements AppServer.Area {

    final Store users = new Store("userId", AppServer.data("account").getAsJsonObject().get("users"));
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    @Override
    public void register(AppServer server) {
    }

    /** Signs the user in: a new token that later requests carry. */
    public String signIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsString());
        return token;
    }

    /** The user of the token this request carries, or null. */
    public JsonObject userOf(Call call) {
        String token = call.str("token");
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : users.get(userId);
    }
}
