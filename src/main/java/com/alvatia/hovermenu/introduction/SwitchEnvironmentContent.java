/*
 * Builds its UI in code: a label showing the environment in use and its API host, and one button
 * per environment. A tap on the button for the other environment saves that choice and exits the
 * app. showCurrent reruns on every onShown, so the label stays in step with Config.
 */
package com.alvatia.hovermenu.introduction;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.hover.Content;
import com.telnoren.platform.af.ZbjBaseApplication;
import com.telnoren.toolkit.ZbjToast;
import com.alvatia.config.Config;
import com.alvatia.config.Settings;

/**
 * Debug menu page that switches the server environment. The choice is saved under
 * Settings.ENVIRONMENT_TYPE, which Config.init reads at start, so the app exits to apply it.
 */
public class SwitchEnvironmentContent extends LinearLayout implements Content {

    /** The values Config.init understands: test site and public site. */
    private static final int TYPE_TEST = 1;
    /**
     * Must match Config's TYPE_TEST and TYPE_RELEASE, because the click handler compares these
     * numbers with Config.type.
     */
    private static final int TYPE_RELEASE = 4;

    private final TextView currentView;

    public SwitchEnvironmentContent(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // 16 dp in pixels, used on every side.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setBackgroundColor(0xFFFFFFFF);

        currentView = new TextView(context);
        currentView.setTextColor(0xFF333333);
        addView(currentView);
        addView(environmentButton(context, "测试环境", TYPE_TEST));
        addView(environmentButton(context, "正式环境", TYPE_RELEASE));
        showCurrent();
    }

    private Button environmentButton(final Context context, String text, final int type) {
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the environment already in use saves nothing and keeps the app running.
                if (type == Config.type) {
                    return;
                }
                // Saved before exit, so the choice is stored when the next start calls
                // Config.init.
                Settings.setEnvironmentType(type);
                ZbjToast.show(context, "已切换，重新打开应用后生效");
                ZbjBaseApplication.getInstance().exit();
            }
        });
        return button;
    }

    private void showCurrent() {
        // Shows Config.API_HOST as built, so an app.server override appears here instead of the
        // site domain.
        currentView.setText("当前环境：" + (Config.type == TYPE_TEST ? "测试环境" : "正式环境") + "\n" + Config.API_HOST);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public boolean isFullscreen() {
        return false;
    }

    @Override
    public void onShown() {
        showCurrent();
    }

    @Override
    public void onHidden() {
    }
}
