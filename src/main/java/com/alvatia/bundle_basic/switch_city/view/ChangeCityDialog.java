/*
 * Shows a full-screen prompt that displays a city name. The dialog builds its content and shows
 * itself from the constructor, so callers never call show() themselves. The confirm button logs a
 * click, calls the callback's onEnsure, then dismisses. The close button only logs a click and
 * dismisses.
 */
package com.alvatia.bundle_basic.switch_city.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.lite.R;
import com.telnoren.statistics.click.ZbjClickManager;
import com.alvatia.config.ClickElement;

/**
 * 切换城市提示框
 */
public class ChangeCityDialog extends Dialog {

    public ChangeCityDialog(Context ctx, String city, ChangeCityCallBack callBack) {
        super(ctx, R.style.dialog);
        init(callBack, city);
    }

    /**
     * The title feature is requested before setContentView because Android rejects window feature
     * requests once content has been added. The match-parent layout is applied after the content
     * is set.
     */
    private void init(final ChangeCityCallBack callBack, String city) {
        View dialog_view = View.inflate(getContext(), R.layout.dialog_change_city, null);
        Window window = getWindow();
        if (window != null)
            window.requestFeature(Window.FEATURE_NO_TITLE);
        show();
        setContentView(dialog_view);
        if (window != null)
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tvCity = dialog_view.findViewById(R.id.tvCity);
        tvCity.setText(city);
        TextView qrbChange = dialog_view.findViewById(R.id.qrbChange);
        ImageView ivClose = dialog_view.findViewById(com.telnoren.parttime.R.id.ivClose);
        qrbChange.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("citychange_confirm", null));
            // A null callback is accepted, and confirm then only logs and closes.
            if (callBack != null) {
                callBack.onEnsure();
            }
            dismiss();
        });
        ivClose.setOnClickListener(v -> {
            ZbjClickManager.getInstance().insertNormalLog(new ClickElement("citychange_close", null));
            dismiss();
        });
    }

    /**
     * Fired only by the confirm button, just before the dialog is dismissed.
     */
    public interface ChangeCityCallBack {
        void onEnsure();
    }
}
