/*
 * Full-screen dialog without a title that shows one activity image. Tapping the image logs a
 * detail click and opens the given url in the web bundle. The close button logs a close click.
 * Both paths then dismiss. Showing and dismissing go through DialogManager: dialogShow hands the
 * dialog to it, and dismiss tells it the dialog is gone.
 */
package com.alvatia.bundle_basic.industry.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;
import com.alvatia.config.ClickElement;
import com.alvatia.utils.DialogManager;

/**
 * 活动弹框
 */
public class ActiveDialog extends Dialog {
    public ActiveDialog(Context context, String img, String url) {
        super(context, R.style.dialog);

        init(img, url);
    }

    private void init(String img, String url) {
        View view = View.inflate(getContext(), R.layout.dialog_activity, null);
        Window window = getWindow();

        if (window != null) {
            // The no-title feature must be requested before setContentView; Android rejects
            // feature requests once content has been added.
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        setContentView(view);
        setCanceledOnTouchOutside(false);

        if (window != null) {
            // Done after setContentView so the window fills the screen in both directions instead
            // of wrapping the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        ImageView ivActive = view.findViewById(R.id.iv_active);
        // The image is requested at a square size, screen width by screen width.
        ZbjImageCache.getInstance().downloadImageBySize(ivActive, img, BaseApplication.WIDTH, BaseApplication.WIDTH, -1);
        ImageView ivClose = view.findViewById(com.telnoren.parttime.R.id.ivClose);

        ivActive.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activityAlert", "detail"));
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            ZbjContainer.getInstance().goBundle(getContext(), "web", bundle);
            // Dismissing after navigation also removes the dialog from DialogManager through the
            // override below.
            dismiss();
        });

        ivClose.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("activityAlert", "close"));
            dismiss();
        });
    }

    /**
     * Passes the dialog to DialogManager to show rather than calling show directly, so the manager
     * tracks it.
     */
    public void dialogShow() {
        DialogManager.Companion.get().showDialog(this);
    }

    @Override
    public void dismiss() {
        // The dialog is closed first and then taken out of DialogManager, so every dismiss path,
        // including both buttons, clears the manager's entry.
        super.dismiss();
        DialogManager.Companion.get().cancelDialog(this);
    }
}
