/*
 * Shows a full-screen dialog with a name and a QR image downloaded at half the app width. The
 * constructor builds and shows it at once. The save button calls the optional callback and then
 * dismisses; the close icon only dismisses.
 */
package com.alvatia.bundle_im.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.af.BaseApplication;

/**
 * 展示微信二维码图片
 */

public class WechatQrDialog extends Dialog {


    public WechatQrDialog(Context context, String name, String qrImageUrl, LocationCallBack locationCallBack) {
        super(context, R.style.dialog);
        init(name, qrImageUrl, locationCallBack);
    }

    /**
     * The no-title feature is requested before show() because window features have to be requested
     * before the window's content is installed. The full-screen layout is set after the content
     * view is attached.
     */
    private void init(String name, String qrImageUrl, LocationCallBack callBack) {
        View view = View.inflate(getContext(), R.layout.dialog_wechat_qr, null);
        Window window = this.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
        }
        this.show();
        this.setContentView(view);

        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        QMUIRoundButton qrbSave = view.findViewById(R.id.qrbSave);
        TextView tvName = view.findViewById(com.telnoren.parttime.R.id.tvName);
        ImageView imageView = view.findViewById(R.id.iv_qr);
        ImageView ivClose = view.findViewById(com.telnoren.parttime.R.id.ivClose);
        tvName.setText(name);
        // The image is requested as a square of half the app width: with a WIDTH of 1080 it is
        // loaded at 540 by 540.
        ZbjImageCache.getInstance().downloadImageBySize(imageView, qrImageUrl, BaseApplication.WIDTH / 2, BaseApplication.WIDTH / 2, -1);
        qrbSave.setOnClickListener(v -> {
            // The callback may be null, in which case save only closes the dialog.
            if (callBack != null) {
                callBack.onSave();
            }
            dismiss();
        });
        ivClose.setOnClickListener(v -> dismiss());
    }

    /**
     * Receives the save action; onSave runs before the dialog is dismissed.
     */
    public interface LocationCallBack {
        void onSave();
    }

}
