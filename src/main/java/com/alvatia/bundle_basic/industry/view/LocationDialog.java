/*
 * Full-screen location prompt that shows itself while it is being constructed. Each of its four
 * controls logs a click under locationAlert and then dismisses. Select-city opens the select_city
 * bundle. Open-location calls onStartLoc when a callback was given. Not-hint and close only log
 * and dismiss.
 */
package com.alvatia.bundle_basic.industry.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.platform.container.ZbjContainer;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.config.ClickElement;

/**
 * 位置提醒弹框
 */
public class LocationDialog extends Dialog {

    public LocationDialog(Context context, LocationCallBack callBack) {
        super(context, R.style.dialog);

        init(callBack);
    }

    private void init(LocationCallBack callBack) {
        View view = View.inflate(getContext(), R.layout.dialog_loc, null);
        Window window = getWindow();

        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        // show() runs inside the constructor, before the content is set, so creating the dialog is
        // enough to display it.
        show();
        setContentView(view);

        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        QMUIRoundButton qrbSelect = view.findViewById(R.id.qrbSelect);
        QMUIRoundButton qrbLoc = view.findViewById(R.id.qrbLoc);
        TextView tvNoTip = view.findViewById(R.id.tvNoTip);
        ImageView ivClose = view.findViewById(com.telnoren.parttime.R.id.ivClose);

        qrbSelect.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("locationAlert", "selectCity"));
            ZbjContainer.getInstance().goBundle(getContext(), "select_city");
            dismiss();
        });

        qrbLoc.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("locationAlert", "openLocation"));
            // A null callback is allowed; the button then only logs the click and dismisses.
            if (null != callBack)
                callBack.onStartLoc();
            dismiss();
        });

        tvNoTip.setOnClickListener(v -> {
            // Nothing is stored for this choice here; it only logs and closes.
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("locationAlert", "notHint"));
            dismiss();
        });

        ivClose.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("locationAlert", "close"));
            dismiss();
        });
    }

    /**
     * Supplied by the caller to start locating when the user chooses to turn location on.
     */
    public interface LocationCallBack {
        void onStartLoc();
    }
}
