/*
 * Builds the menu as a vertical LinearLayout added straight to the WindowManager: a row of tab
 * views on top and a FrameLayout below that holds at most one section's content. menuView doubles
 * as the shown flag, so repeated starts reuse the one window, and openSection tracks whose content
 * is attached. Each toggle first detaches the open content, then attaches the tapped section's
 * content unless that section was the one just closed, and resizes the window to match. onDestroy
 * detaches the content and removes the window, whether a HideEvent or the system stopped the
 * service.
 */
package com.alvatia.hovermenu;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.telnoren.hover.HoverMenu;

import com.alvatia.hovermenu.event.HideEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the debug hover menu over other apps (needs the overlay permission): a row of section tabs;
 * a tap on a tab opens its content below it, a second tap closes it. A HideEvent removes the menu
 * and stops the service.
 */
public class DemoHoverMenuService extends Service {

    private WindowManager windowManager;
    private LinearLayout menuView;
    private FrameLayout contentArea;
    /**
     * Null when no content is shown; only toggle and closeContent change it.
     */
    private HoverMenu.Section openSection;

    public static void showFloatingMenu(Context context) {
        context.startService(new Intent(context, DemoHoverMenuService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A repeated start finds menuView set and skips both building and EventBus registration,
        // so only one menu and one subscription exist at a time.
        if (menuView == null) {
            showMenu(new DemoHoverMenuFactory().createDemoMenuFromCode(this));
            EventBus.getDefault().register(this);
        }
        // The system does not recreate the service after killing it, so the menu does not come
        // back on its own.
        return START_NOT_STICKY;
    }

    private void showMenu(HoverMenu menu) {
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        menuView = new LinearLayout(this);
        menuView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout tabs = new LinearLayout(this);
        // 48 dp in pixels, for example 96 at density 2; each tab is a square of this size.
        int tabSize = (int) (48 * getResources().getDisplayMetrics().density);
        for (final HoverMenu.Section section : menu.getSections()) {
            section.getTabView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(section);
                }
            });
            tabs.addView(section.getTabView(), new LinearLayout.LayoutParams(tabSize, tabSize));
        }
        menuView.addView(tabs);
        contentArea = new FrameLayout(this);
        menuView.addView(contentArea, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        windowManager.addView(menuView, layoutParams(false));
    }

    private void toggle(HoverMenu.Section section) {
        // Read before closeContent, which clears openSection. Tapping A opens A, tapping A again
        // closes it, and tapping B while A is open swaps to B.
        boolean wasOpen = section == openSection;
        closeContent();
        if (!wasOpen) {
            openSection = section;
            contentArea.addView(section.getContent().getView());
            section.getContent().onShown();
        }
        // The window is fullscreen only while the open content asks for it; otherwise it wraps the
        // tabs and the content.
        windowManager.updateViewLayout(menuView, layoutParams(openSection != null && openSection.getContent().isFullscreen()));
    }

    private void closeContent() {
        if (openSection != null) {
            contentArea.removeAllViews();
            openSection.getContent().onHidden();
            openSection = null;
        }
    }

    private WindowManager.LayoutParams layoutParams(boolean fullscreen) {
        // Overlay windows need TYPE_APPLICATION_OVERLAY from Android O on; TYPE_PHONE serves older
        // versions.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the apps behind it.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                fullscreen ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                type, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.TOP | Gravity.START;
        return params;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideEvent(HideEvent event) {
        stopSelf();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (menuView != null) {
            // Closing the content first gives the open page its onHidden call before the window is
            // removed.
            closeContent();
            windowManager.removeView(menuView);
            menuView = null;
        }
        super.onDestroy();
    }
}
