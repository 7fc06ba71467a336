/*
 * Debug container that shows a centered TextView placeholder and, at construction, passes a
 * callback and the static policy to com.tencent.tbs.one.impl.common.a_2.a. On completion the
 * placeholder is replaced by the plugin's debugging view, which fills the frame; on error the
 * placeholder is just removed; and each progress change shows a toast. Every UI change runs on the
 * main thread, directly when already there and otherwise posted through c.
 */
package com.tencent.tbs.one.impl.b;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tencent.tbs.one.TBSOneCallback;
import com.tencent.tbs.one.TBSOneManager;
import com.tencent.tbs.one.optional.TBSOneDebugPlugin;

public final class a_2 extends FrameLayout {

    /**
     * Static, so shared by all instances and read only in the constructor; setDebuggerPolicy must
     * be called before construction to affect a given view.
     */
    private static TBSOneManager.Policy a;
    final String b;
    TextView d;
    /**
     * Bound to the main looper, so posted runnables run on the UI thread whatever thread the
     * callback arrives on.
     */
    Handler c = new Handler(Looper.getMainLooper());

    public a_2(Context context, String name) {
        super(context);
        this.b = name;
        d = new TextView(context);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(d, params);
        com.tencent.tbs.one.impl.common.a_2.a(context, new TBSOneCallback() {
            @Override
            public final void onCompleted(Object obj) {
                // Any other object type throws ClassCastException on the callback's thread.
                final TBSOneDebugPlugin plugin = (TBSOneDebugPlugin) obj;
                Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        removeView(a_2.this.d);
                        // Uses the name given to the constructor; the new view takes the
                        // placeholder's place.
                        View view = plugin.createDebuggingView(getContext(), a_2.this.b);
                        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                        params.gravity = Gravity.CENTER;
                        addView(view, params);
                        Context context = getContext();
                        Toast.makeText(context, "加载调试组件成功", Toast.LENGTH_SHORT).show();
                    }
                };
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    runnable.run();
                } else {
                    a_2.this.c.post(runnable);
                }
            }

            @Override
            public final void onError(final int errorCode, final String errorMessage) {
                Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        // Only the placeholder is removed, leaving the frame empty.
                        removeView(a_2.this.d);
                        Toast.makeText(getContext(), "加载调试组件失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }
                };
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    runnable.run();
                } else {
                    a_2.this.c.post(runnable);
                }
            }

            @Override
            public final void onProgressChanged(final int oldProgress, final int newProgress) {
                final Runnable runnable = new Runnable() {
                    @Override
                    public final void run() {
                        // Shows a fresh toast for each change, with newProgress only; for example,
                        // 40 is formatted into the message as 40.
                        Toast.makeText(getContext(),
                                String.format("已加载 %d", newProgress), Toast.LENGTH_SHORT).show();
                    }
                };
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    runnable.run();
                } else {
                    a_2.this.c.post(runnable);
                }
            }
        }, a);
    }

    public static void setDebuggerPolicy(TBSOneManager.Policy debugger) {
        a = debugger;
    }
}
