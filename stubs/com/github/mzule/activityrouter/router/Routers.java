/*
 * Stand-in for ActivityRouter's Routers (not the real library).
 * Holds the route table that the project's RouterMapping.map() fills (found by reflection, once)
 * and opens uris against it. A format such as "shop/:user_id" is matched against the uri's host and
 * path ("zbj://shop/9"), ignoring the scheme unless the format names one ("zbj://shop/:user_id").
 * Segments starting with ':' are parameters; a match with fewer parameters (more literal segments)
 * wins, then the first registered. Path parameters and query parameters become extras typed by the
 * route's ExtraTypes; the activity is started (or the MethodInvoker called), and the callback of
 * the Application (a RouterCallbackProvider) hears beforeOpen / afterOpen / notFound / error.
 */
package com.github.mzule.activityrouter.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Routers {
    public static final String KEY_RAW_URL = "com.github.mzule.activityrouter.router.KeyRawUrl";

    private static final List<Mapping> MAPPINGS = new ArrayList<>();
    private static boolean sInitialized;

    private Routers() {
    }

    public static synchronized void map(String format, Class<? extends Activity> activity, MethodInvoker method,
            ExtraTypes extraTypes) {
        Mapping added = new Mapping(format, activity, method, extraTypes == null ? new ExtraTypes() : extraTypes);
        // a format mapped again is taken by its later registration (RouterMapping maps one path twice, in that order)
        MAPPINGS.removeIf(mapping -> Objects.equals(mapping.scheme, added.scheme) && mapping.segments.equals(added.segments));
        MAPPINGS.add(added);
    }

    private static synchronized void initIfNeed() {
        if (sInitialized) {
            return;
        }
        sInitialized = true;
        try {
            // The library's generated init code calls RouterMapping.map() directly, so a missing
            // mapping is a build error; here it fails on the first lookup, and because
            // sInitialized is already set, later opens find no routes and report notFound.
            Class.forName("com.github.mzule.activityrouter.router.RouterMapping").getMethod("map").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("RouterMapping.map() could not be called", e);
        }
    }

    public static boolean open(Context context, String url) {
        return open(context, Uri.parse(url));
    }

    public static boolean open(Context context, Uri uri) {
        return open(context, uri, callbackOf(context));
    }

    public static boolean open(Context context, String url, RouterCallback callback) {
        return open(context, Uri.parse(url), callback);
    }

    public static boolean open(Context context, Uri uri, RouterCallback callback) {
        if (callback != null && callback.beforeOpen(context, uri)) {
            return false;
        }
        Mapping mapping;
        Uri matched = uri;
        try {
            mapping = find(uri);
            // This retry without the host is the stub's own; the library matches the uri once and
            // reports notFound when that fails.
            if (mapping == null && uri.getHost() != null && uri.getPathSegments().size() > 0) {
                // a link with a host (zbj://telnoren.com/searchresult) also matches the route without it
                matched = Uri.parse(uri.toString().replaceFirst("://[^/]*/", "://"));
                mapping = find(matched);
            }
        } catch (RuntimeException e) {
            // Here and in the catch below, a failure reaches only callback.error, unlike the
            // library, which also calls notFound after reporting an error.
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
        if (mapping == null) {
            if (callback != null) {
                callback.notFound(context, uri);
            }
            return false;
        }
        try {
            Bundle extras = mapping.extrasOf(matched);
            extras.putString(KEY_RAW_URL, uri.toString());
            if (mapping.activity != null) {
                Intent intent = new Intent(context, mapping.activity);
                intent.putExtras(extras);
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(intent);
            } else if (mapping.method != null) {
                mapping.method.invoke(context, extras);
            }
        } catch (Throwable e) {
            if (callback != null) {
                callback.error(context, uri, e);
            }
            return false;
        }
        if (callback != null) {
            callback.afterOpen(context, uri);
        }
        return true;
    }

    private static RouterCallback callbackOf(Context context) {
        Context application = context == null ? null : context.getApplicationContext();
        if (application instanceof RouterCallbackProvider) {
            return ((RouterCallbackProvider) application).provideRouterCallback();
        }
        return null;
    }

    private static Mapping find(Uri uri) {
        initIfNeed();
        List<Mapping> mappings;
        synchronized (Routers.class) {
            mappings = new ArrayList<>(MAPPINGS);
        }
        Mapping best = null;
        for (Mapping mapping : mappings) {
            if (mapping.matches(uri) && (best == null || mapping.parameterCount < best.parameterCount)) {
                best = mapping;
            }
        }
        return best;
    }

    private static final class Mapping {
        final String scheme;
        final List<String> segments;
        final int parameterCount;
        final Class<? extends Activity> activity;
        final MethodInvoker method;
        final ExtraTypes extraTypes;

        Mapping(String format, Class<? extends Activity> activity, MethodInvoker method, ExtraTypes extraTypes) {
            int schemeEnd = format.indexOf("://");
            this.scheme = schemeEnd < 0 ? null : format.substring(0, schemeEnd);
            this.segments = split(schemeEnd < 0 ? format : format.substring(schemeEnd + 3));
            int parameters = 0;
            for (String segment : segments) {
                if (segment.startsWith(":")) {
                    parameters++;
                }
            }
            this.parameterCount = parameters;
            this.activity = activity;
            this.method = method;
            this.extraTypes = extraTypes;
        }

        private static List<String> split(String path) {
            List<String> parts = new ArrayList<>();
            for (String part : path.split("/")) {
                if (!part.isEmpty()) {
                    parts.add(part);
                }
            }
            return parts;
        }

        /** The uri's host followed by its path segments. */
        private static List<String> segmentsOf(Uri uri) {
            List<String> parts = new ArrayList<>();
            if (uri.getHost() != null && !uri.getHost().isEmpty()) {
                parts.add(uri.getHost());
            }
            parts.addAll(uri.getPathSegments());
            return parts;
        }

        boolean matches(Uri uri) {
            if (scheme != null && !scheme.equals(uri.getScheme())) {
                return false;
            }
            if (uri.isOpaque()) {
                return false;
            }
            List<String> given = segmentsOf(uri);
            if (given.size() != segments.size()) {
                return false;
            }
            for (int i = 0; i < segments.size(); i++) {
                String expected = segments.get(i);
                if (!expected.startsWith(":") && !expected.equals(given.get(i))) {
                    return false;
                }
            }
            return true;
        }

        Bundle extrasOf(Uri uri) {
            Map<String, String> values = new LinkedHashMap<>();
            List<String> given = segmentsOf(uri);
            for (int i = 0; i < segments.size(); i++) {
                if (segments.get(i).startsWith(":")) {
                    values.put(segments.get(i).substring(1), given.get(i));
                }
            }
            for (String name : uri.getQueryParameterNames()) {
                values.put(name, uri.getQueryParameter(name));
            }
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : values.entrySet()) {
                // The type is looked up only under the renamed name; the library looks up the
                // uri's own name first and uses the renamed one only when that gives STRING.
                put(bundle, extraTypes.transfer(entry.getKey()), entry.getValue());
            }
            return bundle;
        }

        /** Puts the value with its route type; a number that does not parse is left out. */
        private void put(Bundle bundle, String name, String value) {
            // The library has no such guard: there a value like "abc" for an INT parameter makes
            // open fail through callback.error, while here the extra is dropped and the activity
            // still starts.
            try {
                switch (extraTypes.getType(name)) {
                    case ExtraTypes.INT:
                        bundle.putInt(name, Integer.parseInt(value));
                        break;
                    case ExtraTypes.LONG:
                        bundle.putLong(name, Long.parseLong(value));
                        break;
                    case ExtraTypes.BOOL:
                        bundle.putBoolean(name, Boolean.parseBoolean(value));
                        break;
                    case ExtraTypes.SHORT:
                        bundle.putShort(name, Short.parseShort(value));
                        break;
                    case ExtraTypes.FLOAT:
                        bundle.putFloat(name, Float.parseFloat(value));
                        break;
                    case ExtraTypes.DOUBLE:
                        bundle.putDouble(name, Double.parseDouble(value));
                        break;
                    case ExtraTypes.BYTE:
                        bundle.putByte(name, Byte.parseByte(value));
                        break;
                    case ExtraTypes.CHAR:
                        if (value != null && !value.isEmpty()) {
                            bundle.putChar(name, value.charAt(0));
                        }
                        break;
                    default:
                        bundle.putString(name, value);
                }
            } catch (NumberFormatException | NullPointerException e) {
                // left out: the activity sees its default for this extra
            }
        }
    }
}
