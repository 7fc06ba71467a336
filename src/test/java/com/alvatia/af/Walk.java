package com.alvatia.af;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alvatia.bundle_basic.home.Launcher0Activity;
import com.github.mzule.activityrouter.router.Routers;
import com.telnoren.platform.container.ZbjContainer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.AppServer;

/**
 * Walks the app as a person would, under Robolectric, on the server stand-in (stubs/server): starts it, taps texts or
 * ids, types, opens zbj:// links and bundle keys as the app's own links do, goes back and waits; it follows every screen
 * the app starts and prints the class and visible text of each screen, dialog and toast it reaches. The start command
 * (AppStartTest) and the job tests share it. Call {@link #serve()} from a test's @BeforeClass, so that the app's hosts
 * point at the stand-in before the app starts.
 */
public class Walk {
    private static final String PACKAGE = "com.telnoren.parttime";

    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();
    /** Every screen started in this JVM's current test, and that test's app: a later test's app starts anew. */
    private static final List<ActivityController<? extends Activity>> started = new ArrayList<>();
    private static android.app.Application startedIn;
    private final List<Integer> requestCodes = new ArrayList<>();
    private int toasts;

    /** The server stand-in of this run; app.server points at it. */
    public static AppServer serve() {
        androidRetrofit();
        return AppServer.get();
    }

    /** Retrofit picks its platform once, by the VM's name: as on a device, its callbacks then come on the main thread. */
    private static synchronized void androidRetrofit() {
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            Class.forName("retrofit2.Platform");
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Starts the app from its launcher: agrees to the agreement, leaves the guide, and stands on the home screen (also
     * in a later test of the same run, where the agreement and the guide are behind).
     */
    public static Walk start() {
        Walk walk = launch();
        if (walk.find("tvOk", false) != null) {
            walk.tap("tvOk").tap("do_it_now_text");
        }
        return walk;
    }

    /** Starts the app from its launcher and stands on what it first shows (the agreement dialog on a first start). */
    public static Walk launch() {
        Walk walk = new Walk();
        walk.launch(new Intent(RuntimeEnvironment.getApplication(), Launcher0Activity.class), -1);
        return walk;
    }

    /**
     * Signs this user of the stand-in in (added to AccountArea's users when new) and stores the token, user id, user key
     * and user in UserCache as the app's login does; for the jobs that need a signed-in user.
     */
    public Walk signIn(String userId) {
        server.AccountArea account = server().area(server.AccountArea.class);
        com.google.gson.JsonObject user = account.users.get(userId);
        if (user == null) {
            user = new com.google.gson.JsonObject();
            user.addProperty("userId", userId);
            user.addProperty("nickname", "user" + userId);
            account.users.add(user);
        }
        com.telnoren.platform.provider.usercache.UserCache cache = com.telnoren.platform.provider.usercache.UserCache.getInstance();
        cache.setUser(new com.telnoren.platform.provider.usercache.UserInfo());
        cache.setUserId(userId);
        cache.setToken(account.signIn(user));
        cache.setUserkey("key" + userId);
        return this;
    }

    public AppServer server() {
        return serve();
    }

    public Activity top() {
        return screens.get(screens.size() - 1).get();
    }

    /** Runs a steps file: one step a line (tap, type, open, bundle, back, wait, show; '#' starts a comment). */
    public Walk steps(File file) throws Exception {
        for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("step: " + line);
            String[] parts = line.split("\\s+", 2);
            String arg = parts.length > 1 ? parts[1] : "";
            switch (parts[0]) {
                case "tap": tap(arg); break;
                case "type": String[] field = arg.split("\\s+", 2); type(field[0], field.length > 1 ? field[1] : ""); break;
                case "open": open(arg); break;
                case "bundle": bundle(arg); break;
                case "back": back(); break;
                case "wait": waitFor(Long.parseLong(arg)); break;
                case "show": break;
                default: throw new IllegalArgumentException("unknown step: " + line);
            }
            show();
        }
        return this;
    }

    /** Opens a zbj:// link as the app's own links do (the router with the app's callback). */
    public Walk open(String link) {
        Routers.open(top(), Uri.parse(link));
        return settle();
    }

    /** Opens a bundle key through the app's container. */
    public Walk bundle(String key) {
        ZbjContainer.getInstance().goBundle(top(), key);
        return settle();
    }

    /** Opens a bundle key with the extras the app's own callers pass with it. */
    public Walk bundle(String key, android.os.Bundle extras) {
        ZbjContainer.getInstance().goBundle(top(), key, extras);
        return settle();
    }

    /** Taps the view that shows this text (or whose text contains it), or the view of this id name. */
    public Walk tap(String what) {
        View view = find(what, false);
        if (view == null) {
            throw new AssertionError("nothing to tap: " + what + "\n" + text());
        }
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // a row that handles its own clicks takes the tap, as on a device; the list's item click gets it otherwise
            if (v.getParent() instanceof AdapterView && !v.hasOnClickListeners()) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                return settle();
            }
            if (v.isClickable() || v.hasOnClickListeners()) {
                v.performClick();
                return settle();
            }
        }
        view.performClick();
        return settle();
    }

    /** Types into the field of this id name, or the field whose hint or text contains it. "{code}" is the last SMS code. */
    public Walk type(String field, String text) {
        View view = find(field, true);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field: " + field + "\n" + text());
        }
        ((EditText) view).setText(text.replace("{code}", String.valueOf(lastCode())));
        return settle();
    }

    /** Taps the view of this id name inside the view of the id name part, where the screen has views of that id in several parts. */
    public Walk tap(String part, String id) {
        View view = within(part, id);
        if (view == null) {
            throw new AssertionError("nothing to tap: " + id + " in " + part + "\n" + text());
        }
        view.performClick();
        return settle();
    }

    /** Types into the field of this id name inside the view of the id name part (see {@link #tap(String, String)}). */
    public Walk type(String part, String field, String text) {
        View view = within(part, field);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field: " + field + " in " + part + "\n" + text());
        }
        ((EditText) view).setText(text);
        return settle();
    }

    private View within(String part, String id) {
        View in = find(part, false);
        return in == null ? null : visible(in.findViewById(RuntimeEnvironment.getApplication().getResources().getIdentifier(id, "id", PACKAGE)));
    }

    /** The last SMS code the server stand-in wrote to its log, or null. */
    public String lastCode() {
        List<String> log = server().log();
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).startsWith("SMS code")) {
                return log.get(i).replaceAll(".*: ", "");
            }
        }
        return null;
    }

    /** Drags the n-th shown wheel of the dialogs (a picker's year, month ...; 0 the first) by this many rows, as a finger
     *  does: a positive count turns it to earlier items. */
    public Walk wheel(int n, int rows) {
        List<View> wheels = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                wheels(dialog.getWindow().getDecorView(), wheels);
            }
        }
        View wheel = wheels.get(n);
        // the wheel shows seven rows; the drag starts at its centre
        float x = wheel.getWidth() / 2f, y = wheel.getHeight() / 2f, dy = rows * wheel.getHeight() / 7f;
        long t = android.os.SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x, y + dy, 0));
        wheel.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        return settle();
    }

    private static void wheels(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof com.contrarywind.view.WheelView) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    public Walk back() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            dialog.onBackPressed();
        } else {
            top().onBackPressed();
        }
        return settle();
    }

    /** Lets this much app time pass (timers, countdowns, delayed pop-ups). */
    public Walk waitFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        return settle();
    }

    /**
     * Holds the stand-in's answers back for this long (real time) from now, as a device's network answers after the
     * screen that asks has been laid out: a screen that fills its laid-out pages from an answer (the v4/v5 publish
     * pages) otherwise loses it when the answer comes while the screen is still being started.
     */
    public Walk holdAnswers(long millis) {
        return holdAnswers(null, millis);
    }

    /** As holdAnswers(millis), from the moment a request for this path has come in (its own answer still goes out). */
    public Walk holdAnswers(String afterPath, long millis) {
        int from = server().log().size();
        java.util.concurrent.CountDownLatch held = new java.util.concurrent.CountDownLatch(1);
        new Thread(() -> {
            try {
                for (long end = System.currentTimeMillis() + 60000; afterPath != null && System.currentTimeMillis() < end
                        && server().log().stream().skip(from).noneMatch(line -> line.contains(" /" + afterPath + " ")); ) {
                    Thread.sleep(5);
                }
                synchronized (server()) {
                    held.countDown();
                    Thread.sleep(millis);
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }).start();
        try {
            if (afterPath == null) {
                held.await();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return this;
    }

    /** The visible text of the top screen and the dialogs and pop-ups on it. */
    public String text() {
        StringBuilder text = new StringBuilder();
        collect(top().getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), text);
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            collect(popup.getContentView(), text);
        }
        return text.toString();
    }

    /** Prints the top screen, its dialogs and the toasts shown since the last call. */
    public Walk show() {
        System.out.println("screen " + top().getClass().getName() + "\n" + text());
        List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        }
        return this;
    }

    private void launch(Intent intent, int requestCode) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            if (!screens.isEmpty()) {
                screens.get(screens.size() - 1).pause().stop();
            }
            endEarlierTests();
            screens.add(Robolectric.buildActivity(type, intent).setup());
            started.add(screens.get(screens.size() - 1));
            requestCodes.add(requestCode);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        settle();
        show();
    }

    /**
     * Ends the screens an earlier test of this JVM left open, as a new process would not have them: left open, they
     * stay subscribed to the app's static event buses and answer this test's events with requests of their own.
     */
    private static void endEarlierTests() {
        if (startedIn != RuntimeEnvironment.getApplication()) {
            for (ActivityController<? extends Activity> screen : started) {
                try {
                    screen.close(); // the lifecycle steps it has not had yet, then its window removed
                } catch (RuntimeException | LinkageError e) {
                    // a screen whose teardown fails in the new test's app is left as it was
                }
            }
            started.clear();
            startedIn = RuntimeEnvironment.getApplication();
        }
    }

    /** Runs the main thread until the server and the app's calls have been quiet a while; follows started screens, drops finished ones. */
    private Walk settle() {
        for (int quiet = 0, round = 0; quiet < 3 && round < 600; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean moved = follow();
            quiet = moved || server().busy(150) || calling() ? 0 : quiet + 1;
            if (quiet < 3) {
                sleep();
            }
        }
        return this;
    }

    /** True while an OkHttp call runs: OkHttp names its thread after the call's url until the callback has returned. */
    private static boolean calling() {
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        Thread[] threads = new Thread[root.activeCount() + 16];
        for (int i = root.enumerate(threads) - 1; i >= 0; i--) {
            if (threads[i].getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** Answers the last screen outside the app (album, camera, file picker) that the top screen started for a result. */
    public Walk answer(int resultCode, Intent data) {
        shadowOf(top()).callOnActivityResult(outsideRequest, resultCode, data);
        return settle();
    }

    private int outsideRequest = -1;

    private boolean follow() {
        boolean moved = false;
        if (!screens.isEmpty()) {
            // Robolectric hands the newest start first; screens started together open oldest first, as the system stacks them
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                started.add(0, next);
            }
            for (ShadowActivity.IntentForResult next : started) {
                if (next.intent.getComponent() == null) {
                    System.out.println("outside the app: " + next.intent);
                    outsideRequest = next.requestCode;
                } else {
                    launch(next.intent, next.requestCode);
                }
                moved = true;
            }
        }
        for (int i = screens.size() - 1; i >= 0; i--) {
            Activity activity = screens.get(i).get();
            if (activity.isFinishing() && screens.size() > 1) {
                ShadowActivity shadow = shadowOf(activity);
                screens.remove(i).pause().stop().destroy();
                int requestCode = requestCodes.remove(i);
                if (i == screens.size()) {
                    ActivityController<? extends Activity> below = screens.get(i - 1);
                    if (requestCode >= 0) {
                        shadowOf(below.get()).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                    }
                    below.restart().resume();
                    show();
                }
                moved = true;
            }
        }
        return moved;
    }

    private View find(String what, boolean field) {
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(what, "id", PACKAGE);
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null) {
            roots.add(0, popup.getContentView());
        }
        roots.add(top().getWindow().getDecorView());
        for (View root : roots) {
            View view = id != 0 ? visible(root.findViewById(id)) : null;
            if (view == null) {
                view = byText(root, what, field);
            }
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    private static View visible(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return null;
            }
        }
        return view;
    }

    private static View byText(View view, String text, boolean field) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (field == view instanceof EditText)) {
            TextView tv = (TextView) view;
            if (tv.getText().toString().contains(text) || (tv.getHint() != null && tv.getHint().toString().contains(text))) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), text, field);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void collect(View view, StringBuilder text) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            text.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** A picture of a QR code holding this text, as the album hands it back. */
    public static Intent albumPicture(String text) throws Exception {
        com.google.zxing.common.BitMatrix matrix = new com.google.zxing.qrcode.QRCodeWriter().encode(text,
                com.google.zxing.BarcodeFormat.QR_CODE, 300, 300,
                java.util.Collections.singletonMap(com.google.zxing.EncodeHintType.CHARACTER_SET, "UTF-8"));
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(300, 300, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("album-qr", ".png");
        javax.imageio.ImageIO.write(image, "png", file);
        return new Intent().setData(Uri.fromFile(file));
    }

    /** The first view of this type in the tree under view, or null. */
    public static <T> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** An https link on the app's own web domain, the last one QrRule's patterns name, e.g. inside("task", "/gold"). */
    public static String inside(String host, String path) throws ReflectiveOperationException {
        java.lang.reflect.Field rule = com.telnoren.platform.utils.QrRule.class.getDeclaredField("REG_ORDER_2");
        rule.setAccessible(true);
        return "https://" + host + "." + ((String) rule.get(null)).replaceAll(".*\\|(\\w+)\\\\(\\.\\w+)\\).*", "$1$2") + path;
    }
}
