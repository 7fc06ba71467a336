package com.alvatia.af;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
        // the app's zone, as on its devices (GMT+08): dates are shown, and a once-a-day pop-up's guard reads the day, in it
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+08"));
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

    /** Turns the device: the top screen is recreated, as after a rotation, with what it saved. */
    public Walk turn() {
        screens.get(screens.size() - 1).recreate();
        return this;
    }

    /** Runs a steps file: one step a line (tap, type, swipe, pull, wheel, open, bundle, back, wait, show; '#' starts a comment). */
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
                case "swipe": swipe(arg); break;
                case "pull": pull(arg); break;
                case "wheel": String[] turn = arg.split("\\s+"); wheel(Integer.parseInt(turn[0]), Integer.parseInt(turn[1])); break;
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

    /**
     * Taps the view that shows this text (or whose text contains it), or the view of this id name, as a finger does: scrolls
     * it into sight and touches the centre of it, so the touch reaches whatever lies there (a list row clicks the list's item).
     */
    public Walk tap(String what) {
        return touch(shown(() -> find(what, false), "tap", "tapped", what));
    }

    /** Closes the home's city prompt where it shows (the app shows it once a day: in a run, on its first home). */
    public Walk closeCityPrompt() {
        return text().contains("不再提示") ? tap("不再提示") : this;
    }

    /** Types into the field of this id name, or the field whose hint or text contains it, once it shows. "{code}" is the last SMS code. */
    public Walk type(String field, String text) {
        View view = shown(() -> find(field, true), "type into", "typed into", field);
        if (!(view instanceof EditText)) {
            throw new AssertionError("no field: " + field + "\n" + text());
        }
        ((EditText) view).setText(text.replace("{code}", String.valueOf(lastCode())));
        return settle();
    }

    /** Taps the view of this id name inside the view of the id name part, where the screen has views of that id in several parts. */
    public Walk tap(String part, String id) {
        return touch(shown(() -> within(part, id), "tap", "tapped", id + " in " + part));
    }

    /** Types into the field of this id name inside the view of the id name part (see {@link #tap(String, String)}). */
    public Walk type(String part, String field, String text) {
        View view = shown(() -> within(part, field), "type into", "typed into", field + " in " + part);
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

    /**
     * The view the finder gives, scrolled into sight by its scrolling parents as a person scrolls, once it shows: the app is
     * let settle up to 10 s for it (a busy machine answers late), its time passing as real time does meanwhile (its timers
     * fire, as on a device); then "nothing to tap" or "can't be tapped" with the screen.
     */
    private View shown(java.util.function.Supplier<View> finder, String verb, String done, String what) {
        View view = null;
        long real = System.currentTimeMillis(), app = android.os.SystemClock.uptimeMillis();
        for (long end = real + 10000; ; settle()) {
            view = finder.get();
            if (view != null && !shows(view)) {
                view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
                settle();
                View target = view;
                if (!shows(target)) { // a pager's page sliding in
                    frames(target.getRootView(), 60, () -> shows(target));
                }
            }
            if (view != null && shows(view) || System.currentTimeMillis() > end) {
                break;
            }
            sleep();
            long behind = (System.currentTimeMillis() - real) - (android.os.SystemClock.uptimeMillis() - app);
            if (behind > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(behind));
            }
        }
        if (view == null) {
            throw new AssertionError("nothing to " + verb + ": " + what + "\n" + text());
        }
        if (!shows(view)) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            throw new AssertionError("can't be " + done + ": " + what + " (" + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1]
                    + " in a window of " + view.getRootView().getWidth() + "x" + view.getRootView().getHeight() + ")\n" + text());
        }
        return view;
    }

    /**
     * Lets the screen run its animations as a person watches it: up to this many frames of 16 ms of app time, the window
     * drawn after each (a pager moves its page, a scroll view its content, as they are drawn), until done says so.
     */
    private static int frames(View root, long count, java.util.function.BooleanSupplier done) {
        if (root.getWidth() <= 0 || root.getHeight() <= 0) {
            return 0;
        }
        android.graphics.Canvas canvas = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(root.getWidth(), root.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        int frame = 0;
        while (frame < count) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
            frame++;
            if (done.getAsBoolean()) {
                break;
            }
        }
        return frame;
    }

    /** True when the view shows with a size and the centre of it lies in its window. */
    private static boolean shows(View view) {
        if (!view.isShown() || view.getWidth() <= 0 || view.getHeight() <= 0) {
            return false;
        }
        float[] centre = centre(view);
        View root = view.getRootView();
        // and not cut off by a parent that clips it (a bar of no height, a list's edge)
        android.graphics.Rect seen = new android.graphics.Rect();
        return centre[0] >= 0 && centre[1] >= 0 && centre[0] < root.getWidth() && centre[1] < root.getHeight()
                && view.getGlobalVisibleRect(seen) && seen.contains((int) centre[0], (int) centre[1]);
    }

    /** The centre of the view as laid out, in its window. */
    private static float[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** A finger's touch (down, then up) at the centre of the view, given to its window: the framework finds what lies there. */
    private Walk touch(View view) {
        View root = view.getRootView();
        // a person touches what they look at once it has stopped moving (a list settling, a page sliding in), and scrolls
        // to it again if the screen has moved it away meanwhile
        for (int look = 0; look < 3; look++) {
            float[][] last = {centre(view)};
            frames(root, 60, () -> {
                float[] now = centre(view);
                boolean still = java.util.Arrays.equals(last[0], now) && !settling(view);
                last[0] = now;
                return still;
            });
            if (shows(view)) {
                break;
            }
            view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        }
        // the touch goes to the window on top at that point (a dialog over the screen takes it, wherever it lies)
        float[] at = centre(view);
        int[] from = new int[2], to = new int[2];
        root.getLocationOnScreen(from);
        View window = under(at[0] + from[0], at[1] + from[1]);
        window.getLocationOnScreen(to);
        if (window != root) {
            System.out.println("the finger lands on the window over " + what(view));
        }
        long t = android.os.SystemClock.uptimeMillis();
        finger(window, t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + from[0] - to[0], at[1] + from[1] - to[1]);
        finger(window, t, t, android.view.MotionEvent.ACTION_UP, at[0] + from[0] - to[0], at[1] + from[1] - to[1]);
        // the click comes as the framework posts it: a list row's once its pressed state has shown
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getPressedStateDuration()));
        settle();
        // and the person waits while what the tap started moves (a page sliding in, a panel opening)
        return pass(400);
    }

    /** The window a finger at this point of the screen touches: the topmost that holds it or takes every touch (a dialog). */
    private View under(float x, float y) {
        for (View root : windows()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            int flags = root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams
                    ? ((android.view.WindowManager.LayoutParams) root.getLayoutParams()).flags : 0;
            boolean modal = (flags & (android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    | android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) == 0;
            if (modal || x >= at[0] && y >= at[1] && x < at[0] + root.getWidth() && y < at[1] + root.getHeight()) {
                return root;
            }
        }
        return top().getWindow().getDecorView();
    }

    /** The windows of the top screen, the topmost first: its pop-up, its dialogs that show (the latest first), its own. */
    private List<View> windows() {
        List<View> roots = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && onTop(dialog.getContext())) {
                roots.add(0, dialog.getWindow().getDecorView());
            }
        }
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing() && popup.getContentView() != null && onTop(popup.getContentView().getContext())) {
            roots.add(0, popup.getContentView().getRootView());
        }
        roots.add(top().getWindow().getDecorView());
        return roots;
    }

    /**
     * True when this context is the top screen's, no screen's (the application's), or a screen of an earlier start of the
     * app in this test, none of this walk's (on a device the app opened again is that same app: its pop-ups show on top).
     */
    private boolean onTop(android.content.Context owner) {
        while (owner instanceof android.content.ContextWrapper && !(owner instanceof Activity)) {
            owner = ((android.content.ContextWrapper) owner).getBaseContext();
        }
        for (ActivityController<? extends Activity> screen : screens) {
            if (screen.get() == owner) {
                return owner == top();
            }
        }
        return true;
    }

    private static String what(View view) {
        return view instanceof TextView && ((TextView) view).getText().length() > 0 ? ((TextView) view).getText().toString()
                : view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName();
    }

    /** True while a list that holds the view still scrolls by itself. */
    private static boolean settling(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v instanceof androidx.recyclerview.widget.RecyclerView && ((androidx.recyclerview.widget.RecyclerView) v).getScrollState() != 0) {
                return true;
            }
        }
        return false;
    }

    private static void finger(View root, long down, long time, int action, float x, float y) {
        android.view.MotionEvent event = android.view.MotionEvent.obtain(down, time, action, x, y, 0);
        event.setSource(android.view.InputDevice.SOURCE_TOUCHSCREEN);
        root.dispatchTouchEvent(event);
        event.recycle();
    }

    /** Swipes the view of this id name (a list, a page) up by half its height, as a finger scrolls to what lies below. */
    public Walk swipe(String what) {
        return swipe(what, 1);
    }

    /** Pulls the view of this id name down by half its height, as a finger drags a sliding panel down (or a list to refresh). */
    public Walk pull(String what) {
        return swipe(what, -1);
    }

    private Walk swipe(String what, int up) {
        View view = shown(() -> find(what, false), "swipe", "swiped", what);
        float[] at = centre(view);
        float from = at[1] + up * view.getHeight() / 4f, to = at[1] - up * view.getHeight() / 4f;
        View root = view.getRootView();
        long t = android.os.SystemClock.uptimeMillis();
        finger(root, t, t, android.view.MotionEvent.ACTION_DOWN, at[0], from);
        for (int i = 1; i <= 10; i++) {
            finger(root, t, t + 30 * i, android.view.MotionEvent.ACTION_MOVE, at[0], from + (to - from) * i / 10);
        }
        finger(root, t, t + 400, android.view.MotionEvent.ACTION_UP, at[0], to);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return settle();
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
        View wheel = shown(() -> {
            List<View> wheels = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.getWindow() != null) {
                    wheels(dialog.getWindow().getDecorView(), wheels);
                }
            }
            return wheels.size() > n ? wheels.get(n) : null;
        }, "turn", "turned", "wheel " + n);
        // a row is the wheel's text size times its line spacing; the finger drags whole rows from the wheel's centre, at most
        // three at a time (the wheel shows seven), a row each 100 ms, and lifts after 400 ms or more (a quick short drag is a tap).
        // The wallet's AddressPicker shows five rows in its height and reads a drag of over 100 px as a fling by the wall
        // clock, which doesn't pass between these events: its rows are dragged one at a time
        boolean address = wheel instanceof com.telnoren.finance.wallet.activity.widget.AddressPicker;
        int most = address ? 1 : 3;
        float row = address ? wheel.getHeight() / 5f : ((com.contrarywind.view.WheelView) wheel).getTextSize()
                * wheel.getResources().getDisplayMetrics().scaledDensity * ((com.contrarywind.view.WheelView) wheel).getLineSpacingMultiplier();
        float[] at = centre(wheel);
        View root = wheel.getRootView();
        for (int left = Math.abs(rows); left > 0; left -= most) {
            int drag = Math.min(most, left);
            long t = android.os.SystemClock.uptimeMillis();
            finger(root, t, t, android.view.MotionEvent.ACTION_DOWN, at[0], at[1]);
            for (int i = 1; i <= drag; i++) {
                finger(root, t, t + 100 * i, android.view.MotionEvent.ACTION_MOVE, at[0], at[1] + Math.signum(rows) * i * row);
            }
            finger(root, t, t + 100 * drag + 300, android.view.MotionEvent.ACTION_UP, at[0], at[1] + Math.signum(rows) * drag * row);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100 * drag + 300));
        }
        return settle();
    }

    private static void wheels(View view, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof com.contrarywind.view.WheelView || view instanceof com.telnoren.finance.wallet.activity.widget.AddressPicker) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            wheels(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /**
     * The device's back key, pressed and let go: the topmost window of the top screen that takes keys (its last dialog that
     * shows, a pop-up that takes focus, else the screen) gets it, as its onKeyDown and onKeyUp read it.
     */
    public Walk back() {
        for (View root : windows()) {
            if (!(root.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) || (((android.view.WindowManager.LayoutParams)
                    root.getLayoutParams()).flags & android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                long t = android.os.SystemClock.uptimeMillis();
                root.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK, 0));
                root.dispatchKeyEvent(new android.view.KeyEvent(t, t, android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK, 0));
                break;
            }
        }
        return settle();
    }

    /**
     * Lets this much app time pass (timers, countdowns, delayed pop-ups), and the wall clock that the app's tap guards read
     * (System.currentTimeMillis, which app time does not move) as far, up to just past the longest of them (2 s).
     */
    public Walk waitFor(long millis) {
        long end = System.currentTimeMillis() + Math.min(millis, 2100);
        pass(millis);
        while (System.currentTimeMillis() < end) {
            sleep();
        }
        return settle();
    }

    /** Lets this much app time pass. */
    private Walk pass(long millis) {
        // the screen is drawn each frame of the first second, so its animations run as on a device
        long drawn = screens.isEmpty() ? 0 : 16L * frames(top().getWindow().getDecorView(), Math.min(millis, 1000) / 16, () -> false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - drawn));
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
        hold(afterPath, millis, new java.util.concurrent.CountDownLatch(1));
        return this;
    }

    /** Holds the answers as holdAnswers does, until release is counted down or millis have passed. */
    private java.util.concurrent.CountDownLatch hold(String afterPath, long millis, java.util.concurrent.CountDownLatch release) {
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
                    release.await(millis, java.util.concurrent.TimeUnit.MILLISECONDS);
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
        return release;
    }

    /** The visible text of the top screen and the dialogs and pop-ups on it. */
    public String text() {
        StringBuilder text = new StringBuilder();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            collect(windows.get(i), text);
        }
        return text.toString();
    }

    /** Prints the top screen, its dialogs and the toasts shown since the last call. */
    public Walk show() {
        System.out.println("screen " + top().getClass().getName() + "\n" + text());
        List<android.widget.Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            // a toast the app draws as its own view (a layout of its own) shows the text of that view
            StringBuilder drawn = new StringBuilder();
            collect(shown.get(toasts).getView(), drawn);
            System.out.println("toast: " + (shown.get(toasts).getView() == null
                    ? org.robolectric.util.ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text")
                    : drawn.toString().trim().replaceAll("\\s*\n\\s*", " ")));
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
            // as on a device, the answers to what a new screen asks come once its window is attached (setup's last step)
            java.util.concurrent.CountDownLatch attached = hold(null, 10000, new java.util.concurrent.CountDownLatch(1));
            try {
                screens.add(Robolectric.buildActivity(type, intent).setup());
            } finally {
                attached.countDown();
            }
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
        for (View root : windows()) {
            // of the views of that id, then of that text, the first that shows (one that reads just that text before one
            // whose text holds it, as a person reads a button's word), else the first (to be scrolled into sight)
            List<View> found = new ArrayList<>();
            byId(root, id, found);
            byText(root, what, field, found);
            found.sort(java.util.Comparator.comparing(Walk::covered)); // a copy that a finger reaches before one covered
            for (View view : found) {
                if (shows(view) && (view.getId() == id || ((TextView) view).getText().toString().trim().equals(what))) {
                    return view;
                }
            }
            for (View view : found) {
                if (shows(view)) {
                    return view;
                }
            }
            if (!found.isEmpty()) {
                return found.get(0);
            }
        }
        return null;
    }

    /**
     * True when a view drawn over this one (a panel slid over it) covers its centre, or, while it lies out of sight, the
     * centre of the part of its scrolling parent that shows: a finger there lands on that view (and none on a view of no size).
     */
    private static boolean covered(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return true;
        }
        android.graphics.Rect seen = new android.graphics.Rect();
        View shown = view;
        while (!shown.getGlobalVisibleRect(seen) && shown.getParent() instanceof View) {
            shown = (View) shown.getParent();
        }
        float[] at = {seen.exactCenterX(), seen.exactCenterY()};
        for (View v = view; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            // a sibling lies over it when it is raised higher (elevation), or as high and drawn after it
            for (int i = 0, own = parent.indexOfChild(v); i < parent.getChildCount(); i++) {
                View over = parent.getChildAt(i);
                if ((over.getZ() > v.getZ() || over.getZ() == v.getZ() && i > own) && draws(over, at)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** True when the view, or a child of it, draws a background or takes a touch at this point of its window. */
    private static boolean draws(View view, float[] at) {
        android.graphics.Rect seen = new android.graphics.Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(seen) || !seen.contains((int) at[0], (int) at[1])) {
            return false;
        }
        if (view.getBackground() != null || view.isClickable()) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (draws(((ViewGroup) view).getChildAt(i), at)) {
                return true;
            }
        }
        return false;
    }

    private static void byId(View view, int id, List<View> out) {
        if (id == 0 || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.getId() == id) {
            out.add(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            byId(((ViewGroup) view).getChildAt(i), id, out);
        }
    }

    private static View visible(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return null;
            }
        }
        return view;
    }

    private static void byText(View view, String text, boolean field, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && (field == view instanceof EditText)) {
            TextView tv = (TextView) view;
            if (tv.getText().toString().contains(text) || (tv.getHint() != null && tv.getHint().toString().contains(text))) {
                out.add(view);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            byText(((ViewGroup) view).getChildAt(i), text, field, out);
        }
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

    /** True when the view draws a ground of its own that hides what lies under it: a colour, or a shape filled with one. */
    public static boolean opaque(View view) {
        android.graphics.drawable.Drawable ground = view.getBackground();
        if (ground instanceof android.graphics.drawable.GradientDrawable
                && ((android.graphics.drawable.GradientDrawable) ground).getColor() != null) {
            return android.graphics.Color.alpha(((android.graphics.drawable.GradientDrawable) ground).getColor().getDefaultColor()) == 255;
        }
        return ground instanceof android.graphics.drawable.ColorDrawable && ((android.graphics.drawable.ColorDrawable) ground).getAlpha() == 255;
    }

    /** The shown dialog that holds the view of this id (its ground is then read with opaque on its decor view). */
    public static Dialog dialogWith(int id) {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null).findFirst().orElseThrow();
    }

    /** The latest pop-up window while it shows (its ground is then read with opaque on its content view), else null. */
    public static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() ? popup : null;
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
