package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the app's server, which can't be had here: one HTTP server on a port of this machine that answers the
 * paths the app calls, on every host the app knows (all hosts point here through the system property app.server).
 * Each area of the app has its own file (an {@link Area}) that registers its paths and keeps its state in memory for
 * the run; what no screen creates comes from the area's data file, server/data/NAME.json on the class path
 * (stubs/server/data/ in the source tree). Replies are the app's envelope {"errCode":0,"errMsg":"","data":...}
 * unless a handler returns a {@link Reply}. A path no area serves answers 404. Each request and what the server
 * "sends" to a user (SMS codes) are written to its log (standard output, lines starting "server:").
 * <p>
 * Alone: {@code java -cp <app classes>:<gson jar> server.AppServer [port]} (README, "The server stand-in").
 */
public class AppServer {

    /** Answers one path: returns the data of the envelope, a {@link Reply}, or throws a {@link Refusal}. */
    public interface Handler {
        Object handle(Call call) throws Exception;
    }

    /** One area's paths and state. */
    public interface Area {
        void register(AppServer server);
    }

    /** The areas, each in its own file; a part adds its own line. */
    private static final Class<?>[] AREAS = {
            AccountArea.class, UserArea.class, ConfigArea.class, DemandArea.class, ServiceArea.class, OrderArea.class,
            ChatArea.class, SellerArea.class, RecruitArea.class, EnterpriseArea.class, LooktmArea.class, FindArea.class,
            WalletArea.class, FaceArea.class, StatisticsArea.class, SupportArea.class,
    };

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static AppServer running;

    private final Map<String, Handler> routes = new LinkedHashMap<>();
    private final Map<Class<?>, Area> areas = new LinkedHashMap<>();
    private final List<String> log = new ArrayList<>();
    private final AtomicInteger busy = new AtomicInteger();
    private volatile long lastActive;
    private HttpServer http;

    /** The server of this process, started on a free port at the first call; app.server points at it. */
    public static synchronized AppServer get() {
        if (running == null) {
            running = new AppServer().start(0);
            System.setProperty("app.server", running.base());
        }
        return running;
    }

    public static void main(String[] args) {
        AppServer server = new AppServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server: listening on " + server.base() + " (start the app with -Dapp.server=" + server.base() + ")");
    }

    public AppServer start(int port) {
        reset();
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
        return this;
    }

    /** Forgets all state: every area starts again from its data file. */
    public synchronized void reset() {
        routes.clear();
        areas.clear();
        for (Class<?> type : AREAS) {
            try {
                Area area = (Area) type.getDeclaredConstructor().newInstance();
                areas.put(type, area);
                area.register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Serves a path (without leading '/'; the query is not part of it). */
    public void on(String path, Handler handler) {
        if (routes.put(path.startsWith("/") ? path.substring(1) : path, handler) != null) {
            log("served twice: " + path);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Area> T area(Class<T> type) {
        return (T) areas.get(type);
    }

    /** The lines logged so far. */
    public synchronized List<String> log() {
        return new ArrayList<>(log);
    }

    public synchronized void log(String line) {
        log.add(line);
        System.out.println("server: " + line);
    }

    /** True while a request is in hand or one ended less than quietMillis ago. */
    public boolean busy(long quietMillis) {
        return busy.get() > 0 || System.currentTimeMillis() - lastActive < quietMillis;
    }

    private void serve(HttpExchange exchange) {
        busy.incrementAndGet();
        try {
            Call call = new Call(this, exchange);
            String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
            Handler handler;
            synchronized (this) {
                handler = routes.get(path);
            }
            JsonObject shown = call.params().deepCopy();
            shown.remove("dk");
            log(exchange.getRequestMethod() + " /" + path + " " + shown);
            Object out;
            int status = 200;
            if (handler == null) {
                status = 404;
                out = Reply.envelope(404, "not served: /" + path, null);
                log("not served: /" + path);
            } else {
                try {
                    Object data = handler.handle(call);
                    out = data instanceof Reply ? data : Reply.envelope(0, "", data);
                } catch (Refusal refusal) {
                    out = Reply.envelope(refusal.code, refusal.getMessage(), refusal.data);
                }
            }
            Reply reply = (Reply) out;
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
            if (reply.events != null) { // a stream: chunked, each event flushed on its own
                exchange.sendResponseHeaders(status, 0);
                try (OutputStream os = exchange.getResponseBody()) {
                    for (String event : reply.events) {
                        os.write(event.getBytes(StandardCharsets.UTF_8));
                        os.flush();
                    }
                }
                return;
            }
            byte[] bytes = reply.bytes != null ? reply.bytes : reply.body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(bytes);
            }
        } catch (Throwable e) {
            log("failed: " + exchange.getRequestURI() + " " + e);
            e.printStackTrace();
            try {
                exchange.sendResponseHeaders(500, -1);
            } catch (Exception ignored) {
            }
        } finally {
            exchange.close();
            lastActive = System.currentTimeMillis();
            busy.decrementAndGet();
        }
    }

    /** An area's data file, server/data/NAME.json, parsed (an empty object when there is none). */
    public static JsonElement data(String name) {
        InputStream in = AppServer.class.getResourceAsStream("/server/data/" + name + ".json");
        if (in == null) {
            return new JsonObject();
        }
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
}
