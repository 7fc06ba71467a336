package com.alvatia.bundle_basic.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvatia.bundle_basic.user.view.LauncherAgreementDialog;
import com.telnoren.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.net.ServerSocket;

/**
 * The start of the app as a new user sees it, with the manifest's Application: the launcher, the agreement dialog,
 * after agreeing the guide, then the home screen with its bottom tabs. Each screen's class and visible text is printed,
 * so this is also the README's start command. The servers point at a free port of this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static {
        if (System.getProperty("app.server") == null) {
            try (ServerSocket free = new ServerSocket(0)) {
                System.setProperty("app.server", "http://127.0.0.1:" + free.getLocalPort() + "/");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void agreeingOpensTheHomeScreenWithItsTabs() {
        Activity first = Robolectric.buildActivity(Launcher0Activity.class).setup().get();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class, follow(first, LauncherActivity.class)).setup().get();

        Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement instanceof LauncherAgreementDialog);
        show("dialog " + agreement.getClass().getName(), agreement.getWindow().getDecorView());
        agreement.findViewById(R.id.tvOk).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        show(launcher);

        launcher.findViewById(R.id.do_it_now_text).performClick();
        Activity home = Robolectric.buildActivity(MainFragmentActivity.class, follow(launcher, MainFragmentActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String text = show(home);
        assertTrue(text, text.contains("首页") && text.contains("我的"));
    }

    private static Intent follow(Activity from, Class<? extends Activity> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String show(Activity activity) {
        return show("screen " + activity.getClass().getName(), activity.getWindow().getDecorView());
    }

    private static String show(String title, View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        System.out.println(title + "\n" + text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) {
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
}
