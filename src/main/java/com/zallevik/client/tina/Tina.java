/*
 * Sends requests through OkHttp and delivers typed results on the main thread. A Tina is
 * configured fluently, and call/callBack pairs are stored as Steps; request() then copies the
 * steps and, on the main thread, fires the start callback and runs them. execute builds each
 * OkHttp call from the step's request, read turns the reply into the callback's type, and deliver
 * invokes the callback on the main thread. deliver then reports to a StepEnd, which either counts
 * down to the end callback or starts the next chain step. Configs and the per-config OkHttpClient
 * cache are static and shared by all instances.
 */
package com.zallevik.client.tina;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.telnoren.comm.ConfigId;
import com.zallevik.client.tina.annotation.Get;
import com.zallevik.client.tina.annotation.Post;
import com.zallevik.client.tina.callback.TinaChainCallBack;
import com.zallevik.client.tina.callback.TinaEndCallBack;
import com.zallevik.client.tina.callback.TinaSingleCallBack;
import com.zallevik.client.tina.callback.TinaStartCallBack;
import com.zallevik.client.tina.enu.FilterCode;
import com.zallevik.client.tina.model.TinaBaseRequest;
import com.zallevik.client.tina.utils.JSONHelper;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The request framework. A request object's fields become the JSON body (run through the
 * config's convert, sent with the config's media type) posted to the host plus its @Post path, or
 * the query of an @Get. The reply goes through the filter (the one set here, else the config's)
 * or is parsed with Gson into the type the callback names, and the result arrives on the main
 * thread. Network failures, non-2xx replies, unreadable or unparsable replies and the filters'
 * FAIL results reach onFail as a TinaException.
 * <p>
 * build() / build(10009) sends each call on its own; build(10010) sends the calls one after
 * another, each after the callback of the one before, handing each TinaChainCallBack's return
 * value to the next one. A failure or the return value "~fusing@!!@" ends such a chain.
 */
public class Tina {

    /**
     * Only MODE_CHAIN changes behaviour; any other value passed to build(int) runs the steps
     * independently.
     */
    private static final int MODE_SINGLE = 10009;
    private static final int MODE_CHAIN = 10010;
    /**
     * Compared with equals against a chain callback's return value.
     */
    private static final String FUSING = "~fusing@!!@";

    /**
     * Local failure codes carried by TinaException: no network reply, body unreadable, reply
     * unparsable or rejected by the filter, non-2xx status, and request not buildable.
     */
    private static final int CODE_NETWORK = -256;
    private static final int CODE_READ = -257;
    private static final int CODE_PARSE = -258;
    private static final int CODE_HTTP = -259;
    private static final int CODE_REQUEST = -260;

    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Read once by the constructor, so initConfig affects only Tina objects built afterwards.
     */
    private static volatile TinaConfig defaultConfig;
    private static final Map<String, TinaConfig> namedConfigs = new ConcurrentHashMap<>();
    /**
     * One client per config object, taken from getOkhttpClient on first use and reused by every
     * later request with that config.
     */
    private static final Map<TinaConfig, OkHttpClient> clients = new ConcurrentHashMap<>();
    private static volatile Handler mainHandler;

    private final int which;
    private TinaConfig config;
    private String configName;
    private String host;
    private TinaFilter filter;
    private TinaStartCallBack startCallBack;
    private TinaEndCallBack endCallBack;
    /**
     * Held weakly so a pending request does not keep the activity alive.
     */
    private WeakReference<Activity> daemon;
    /**
     * Filled in call order; each Step pairs a request with the callback given after it.
     */
    private final List<Step> steps = new ArrayList<>();
    /**
     * Every enqueued call is kept so that cancel can reach it. Access is synchronized because
     * cancel may run on another thread.
     */
    private final List<Call> calls = new ArrayList<>();
    /**
     * Volatile so that a cancel from any thread is seen by the result runnables on the main
     * thread.
     */
    private volatile boolean cancelled;

    private static class Step {
        TinaBaseRequest request;
        Object callBack;
    }

    /**
     * Told once per delivered step whether it succeeded and what a chain callback returned. It is
     * not told when the result is dropped.
     */
    private interface StepEnd {
        void done(boolean success, Object returned);
    }

    private Tina(int which) {
        this.which = which;
        this.config = defaultConfig;
    }

    /** Sets the config that build() uses. */
    public static void initConfig(TinaConfig config) {
        defaultConfig = config;
    }

    /** Registers a config under the name of its @ConfigId, for config(name). */
    public static void addConfig(TinaConfig config) {
        // Walks up from the config's class and uses the first @ConfigId found. A second config
        // with the same id replaces the first.
        for (Class<?> c = config.getClass(); c != null; c = c.getSuperclass()) {
            ConfigId id = c.getAnnotation(ConfigId.class);
            if (id != null) {
                namedConfigs.put(id.value(), config);
                return;
            }
        }
        throw new IllegalArgumentException(config.getClass().getName() + " has no @ConfigId");
    }

    public static Tina build() {
        return new Tina(MODE_SINGLE);
    }

    public static Tina build(int which) {
        return new Tina(which);
    }

    /** Uses the config registered under this name instead of the default one. */
    public Tina config(String name) {
        // An unknown name leaves config null. Requests then fail with CODE_REQUEST naming it, and
        // getClient returns null.
        this.configName = name;
        this.config = namedConfigs.get(name);
        return this;
    }

    /** Sends to this host instead of the config's. */
    public Tina host(String host) {
        this.host = host;
        return this;
    }

    /** Reads the replies with this filter instead of the config's. */
    public Tina filter(TinaFilter filter) {
        this.filter = filter;
        return this;
    }

    public Tina startCallBack(TinaStartCallBack startCallBack) {
        this.startCallBack = startCallBack;
        return this;
    }

    public Tina endCallBack(TinaEndCallBack endCallBack) {
        this.endCallBack = endCallBack;
        return this;
    }

    /** Results that arrive after this activity finished are dropped. */
    public Tina deamon(Activity activity) {
        this.daemon = new WeakReference<>(activity);
        return this;
    }

    /**
     * If callBack came first, it left a Step without a request, which this call fills. Otherwise a
     * new Step is added. With call(a).call(b).callBack(x), x belongs to b and a has no callback.
     */
    public Tina call(TinaBaseRequest request) {
        if (!steps.isEmpty() && steps.get(steps.size() - 1).request == null) {
            steps.get(steps.size() - 1).request = request;
        } else {
            Step step = new Step();
            step.request = request;
            steps.add(step);
        }
        return this;
    }

    /** The callback of the request given last to call. */
    public <T> Tina callBack(TinaSingleCallBack<T> callBack) {
        // Before any call, this creates an empty Step for the next call to fill; a second callBack
        // replaces the first.
        lastStep().callBack = callBack;
        return this;
    }

    /** The callback of the request given last to call, as a step of a chain. */
    public <T> Tina callBack(TinaChainCallBack<T> callBack) {
        lastStep().callBack = callBack;
        return this;
    }

    /** The client of this Tina's config, or null when no config is set. */
    public OkHttpClient getClient() {
        return config == null ? null : clientOf(config);
    }

    public String getHostUrl() {
        if (host != null) {
            return host;
        }
        return config == null ? null : config.getHost();
    }

    /** Sends one request on the calling thread and returns the reply as it came. */
    public retrofit2.Response<ResponseBody> syncRequest(TinaBaseRequest request) throws IOException {
        // Bypasses the filter, callbacks, cancel and the daemon check. It must run off the main
        // thread, as Android forbids network there, and the caller owns the returned body.
        Response response = clientOf(requireConfig()).newCall(buildRequest(request)).execute();
        if (response.isSuccessful()) {
            return retrofit2.Response.success(response.body(), response);
        }
        return retrofit2.Response.error(response.body(), response);
    }

    /** Stops the calls in flight; no callback of this Tina runs afterwards. */
    public void cancel() {
        // The flag is set before the calls are cancelled, so results already queued to the main
        // thread are dropped too. Cancelled calls report onFailure, which deliver then drops.
        cancelled = true;
        synchronized (calls) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    /** Sends the calls and delivers their results. */
    public void request() {
        // A copy, so steps added after this call do not join the running batch.
        final List<Step> run = new ArrayList<>(steps);
        if (run.isEmpty()) {
            return;
        }
        // Runs inline when request() is called on the main thread, so the start callback fires
        // before request() returns.
        runOnMain(new Runnable() {
            @Override
            public void run() {
                if (startCallBack != null) {
                    startCallBack.start();
                }
                if (which == MODE_CHAIN) {
                    runChain(run, 0, null);
                } else {
                    // Decremented only from deliver's main-thread runnable, so a plain array is
                    // enough. With three steps, end runs after the third done. A dropped result
                    // never reaches done, so end is then skipped.
                    final int[] left = {run.size()};
                    for (Step step : run) {
                        execute(step, null, new StepEnd() {
                            @Override
                            public void done(boolean success, Object returned) {
                                left[0]--;
                                if (left[0] == 0) {
                                    end();
                                }
                            }
                        });
                    }
                }
            }
        });
    }

    private void runChain(final List<Step> run, final int index, Object args) {
        execute(run.get(index), args, new StepEnd() {
            @Override
            public void done(boolean success, Object returned) {
                // Each success passes its return value as args to the next step. A failure, the
                // last step, or FUSING stops the chain and runs end. A step without a callback
                // passes null on.
                if (success && index + 1 < run.size() && !FUSING.equals(returned)) {
                    runChain(run, index + 1, returned);
                } else {
                    end();
                }
            }
        });
    }

    private void end() {
        if (endCallBack != null) {
            endCallBack.end();
        }
    }

    private Step lastStep() {
        if (steps.isEmpty()) {
            steps.add(new Step());
        }
        return steps.get(steps.size() - 1);
    }

    private TinaConfig requireConfig() {
        if (config == null) {
            throw new IllegalStateException(configName == null ? "No Tina config set" : "No Tina config named " + configName);
        }
        return config;
    }

    private static OkHttpClient clientOf(TinaConfig config) {
        OkHttpClient client = clients.get(config);
        if (client == null) {
            client = config.getOkhttpClient();
            clients.put(config, client);
        }
        return client;
    }

    /** The request as it goes out, serialised now, so fields set by an earlier chain step count. */
    private Request buildRequest(TinaBaseRequest request) {
        TinaConfig config = requireConfig();
        Post post = null;
        Get get = null;
        // Stops at the first class carrying either annotation; @Post wins if a class carries both.
        for (Class<?> c = request.getClass(); c != null && post == null && get == null; c = c.getSuperclass()) {
            post = c.getAnnotation(Post.class);
            get = c.getAnnotation(Get.class);
        }
        if (post == null && get == null) {
            throw new IllegalArgumentException(request.getClass().getName() + " has no @Post or @Get");
        }
        // The host set on this Tina overrides the config's host.
        String url = join(host != null ? host : config.getHost(), post != null ? post.value() : get.value());
        String json = JSONHelper.objToJson(request);
        if (get != null) {
            // For GET, each non-null top-level JSON field becomes a query parameter: primitives as
            // text, objects and arrays as JSON. For {"a":1,"b":null,"c":[2]} this gives a=1 and
            // c=[2]. The config's convert is not applied.
            HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
            JsonObject fields = JSONHelper.gson.fromJson(json, JsonObject.class);
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                JsonElement value = field.getValue();
                if (!value.isJsonNull()) {
                    builder.addQueryParameter(field.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            return new Request.Builder().url(builder.build()).get().build();
        }
        // Only POST bodies go through the config's convert.
        TinaConvert convert = config.getRequestConvert();
        if (convert != null) {
            json = convert.convert(json);
        }
        MediaType mediaType = config.getMediaType();
        return new Request.Builder()
                .url(url)
                .post(RequestBody.create(mediaType != null ? mediaType : JSON, json))
                .build();
    }

    /**
     * Joins with exactly one slash: "h/" and "/p" give "h/p", "h" and "p" give "h/p", and an empty
     * path returns the host unchanged.
     */
    private static String join(String host, String path) {
        if (path.isEmpty()) {
            return host;
        }
        boolean slashAtEnd = host.endsWith("/");
        boolean slashAtStart = path.startsWith("/");
        if (slashAtEnd && slashAtStart) {
            return host + path.substring(1);
        }
        return slashAtEnd || slashAtStart ? host + path : host + "/" + path;
    }

    private void execute(final Step step, final Object args, final StepEnd stepEnd) {
        Call call;
        try {
            // A missing config or a request without annotations is reported to the callback as
            // CODE_REQUEST instead of being thrown.
            call = clientOf(requireConfig()).newCall(buildRequest(step.request));
        } catch (RuntimeException e) {
            deliver(step, args, null, new TinaException(CODE_REQUEST, String.valueOf(e.getMessage())), stepEnd);
            return;
        }
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(step, args, null, new TinaException(CODE_NETWORK, e.toString()), stepEnd);
            }

            @Override
            public void onResponse(Call call, Response response) {
                Object data = null;
                TinaException error = null;
                // try-with-resources closes the body on every path, including errors.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        error = new TinaException(CODE_HTTP, response.code() + " " + response.message());
                    } else {
                        byte[] bytes;
                        try {
                            bytes = body.bytes();
                        } catch (IOException e) {
                            throw new TinaException(CODE_READ, e.toString());
                        }
                        data = read(step, bytes);
                    }
                } catch (TinaException e) {
                    error = e;
                }
                deliver(step, args, data, error, stepEnd);
            }
        });
    }

    /** The reply as the callback's type, through the filter when there is one. */
    private Object read(Step step, byte[] bytes) throws TinaException {
        // Taken from the callback's generic type; Object when there is no callback or the type
        // cannot be resolved.
        Type type = resultType(step.callBack);
        TinaFilter filter = this.filter != null ? this.filter : config.getTinaFilter();
        if (filter != null) {
            TinaFilterResult result;
            try {
                result = filter.filter(step.request, bytes, rawType(type));
            } catch (RuntimeException e) {
                throw new TinaException(CODE_PARSE, e.toString());
            }
            if (result == null) {
                throw new TinaException(CODE_PARSE, "数据格式错误");
            }
            if (result.getCode() == FilterCode.SUCCESS) {
                return result.getData();
            }
            // A FAIL result with error code 0 is reported as CODE_PARSE.
            throw new TinaException(result.getErrorCode() != 0 ? result.getErrorCode() : CODE_PARSE, result.getErrorMsg());
        }
        String json = new String(bytes, UTF8);
        // A String callback gets the raw UTF-8 text without Gson.
        if (type == String.class) {
            return json;
        }
        Object data;
        try {
            data = JSONHelper.gson.fromJson(json, type);
        } catch (RuntimeException e) {
            throw new TinaException(CODE_PARSE, e.toString());
        }
        // Gson yields null for a reply such as the literal null, which is treated as a format
        // error.
        if (data == null) {
            throw new TinaException(CODE_PARSE, "数据格式错误");
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private void deliver(final Step step, final Object args, final Object data, final TinaException error, final StepEnd stepEnd) {
        runOnMain(new Runnable() {
            @Override
            public void run() {
                // Dropped results skip stepEnd as well, so neither the next chain step nor the end
                // callback runs.
                if (cancelled) {
                    return;
                }
                if (daemon != null) {
                    Activity activity = daemon.get();
                    if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                        return;
                    }
                }
                Object returned = null;
                if (step.callBack instanceof TinaSingleCallBack) {
                    TinaSingleCallBack<Object> callBack = (TinaSingleCallBack<Object>) step.callBack;
                    if (error == null) {
                        callBack.onSuccess(data);
                    } else {
                        callBack.onFail(error);
                    }
                } else if (step.callBack instanceof TinaChainCallBack) {
                    TinaChainCallBack<Object> callBack = (TinaChainCallBack<Object>) step.callBack;
                    if (error == null) {
                        returned = callBack.onSuccess(args, data);
                    } else {
                        callBack.onFail(error);
                    }
                }
                // A failure reaches done as false even when the step has no callback.
                stepEnd.done(error == null, returned);
            }
        });
    }

    private static void runOnMain(Runnable runnable) {
        // Already on the main thread: run at once instead of posting.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
            return;
        }
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /** The type argument the callback gives TinaSingleCallBack or TinaChainCallBack. */
    private static Type resultType(Object callBack) {
        if (callBack == null) {
            return Object.class;
        }
        Class<?> target = callBack instanceof TinaChainCallBack ? TinaChainCallBack.class : TinaSingleCallBack.class;
        // Searches the callback's class hierarchy for the target interface, starting with no type
        // bindings.
        Type type = find(callBack.getClass(), target, new HashMap<TypeVariable<?>, Type>());
        return type != null ? type : Object.class;
    }

    /**
     * Walks interfaces, then the superclass, carrying type-variable bindings downward. With Sub
     * extends Base<User> and Base<T> implements TinaSingleCallBack<T>, visiting Base<User> binds T
     * to User, so reaching TinaSingleCallBack<T> resolves to User. Returns null when the branch
     * never reaches the target.
     */
    private static Type find(Type type, Class<?> target, Map<TypeVariable<?>, Type> bindings) {
        Class<?> raw;
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) type;
            raw = (Class<?>) parameterized.getRawType();
            TypeVariable<?>[] variables = raw.getTypeParameters();
            Type[] arguments = parameterized.getActualTypeArguments();
            Map<TypeVariable<?>, Type> bound = new HashMap<>(bindings);
            for (int i = 0; i < variables.length; i++) {
                Type argument = arguments[i];
                bound.put(variables[i], bindings.containsKey(argument) ? bindings.get(argument) : argument);
            }
            bindings = bound;
        } else if (type instanceof Class) {
            raw = (Class<?>) type;
        } else {
            return null;
        }
        if (raw == target) {
            Type argument = bindings.get(target.getTypeParameters()[0]);
            // An unbound or still-generic argument falls back to Object.
            return argument == null || argument instanceof TypeVariable ? Object.class : argument;
        }
        for (Type superInterface : raw.getGenericInterfaces()) {
            Type found = find(superInterface, target, bindings);
            if (found != null) {
                return found;
            }
        }
        Type superClass = raw.getGenericSuperclass();
        return superClass != null ? find(superClass, target, bindings) : null;
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        // Any generic array is handed to the filter as Object[].
        if (type instanceof GenericArrayType) {
            return Object[].class;
        }
        return Object.class;
    }
}
