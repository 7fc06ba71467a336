/*
 * Builds a confirm dialog with a title, a message, confirm and cancel texts and an optional close
 * icon. The text setters only store values, which onCreate copies into the views, so they must be
 * called before the dialog is first shown; later calls change nothing visible. Close visibility is
 * stored and is also applied directly once the views exist. Confirm and cancel taps only call
 * their listeners and do not dismiss the dialog, while the close icon dismisses it.
 */
package com.alvatia.bundle_recruit.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.lite.R;

public class CustomDialog extends Dialog {
    private TextView tvCancel;
    private TextView tvSure;
    private TextView tvContent;
    private TextView tvTitle;
    private String sureText;
    private String cancelText;
    private String content;
    private String title;
    private OnSureClickListener onSureClickListener;
    private OnCancelClickListener onCancelClickListener;
    private ImageView ivClose;
    /**
     * Defaults to GONE, so the close icon stays hidden unless setCloseVisibility asks otherwise.
     */
    private int ivCloseVisibility = View.GONE;

    public CustomDialog(Context context) {
        super(context, R.style.theme_dialog_nomal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_custom_dialog);
        // Neither the back key nor an outside tap closes the dialog, so it goes away only through
        // dismiss, for example from the close icon or from a listener.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        tvCancel = findViewById(R.id.tv_cancel_dialog);
        tvSure = findViewById(R.id.tv_sure_dialog);
        tvContent = findViewById(com.telnoren.parttime.R.id.tv_content_dialog);
        tvTitle = findViewById(R.id.tv_title_dialog);
        ivClose = findViewById(com.telnoren.parttime.R.id.iv_close);
        tvCancel.setOnClickListener(v -> {
            if (onCancelClickListener != null) {
                onCancelClickListener.onClick();
            }
        });
        tvSure.setOnClickListener(v -> {
            if (onSureClickListener != null) {
                onSureClickListener.onClick();
            }
        });

        findViewById(com.telnoren.parttime.R.id.iv_close).setOnClickListener(v -> {
           dismiss();
        });

        // Null or empty texts keep whatever the layout defines. The title is checked only for
        // null, so an empty title clears the layout's text while a null title keeps it.
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        if (title != null) {
            tvTitle.setText(title);
        }

        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            tvCancel.setText(cancelText);
        }

        ivClose.setVisibility(ivCloseVisibility);
    }

    /**
     * Before onCreate ivClose is null, so the value is only stored and is applied in onCreate;
     * afterwards it takes effect at once.
     */
    public void setCloseVisibility(int closeVisibility) {
        this.ivCloseVisibility = closeVisibility;
        if (ivClose != null) {
            ivClose.setVisibility(closeVisibility);
        }
    }

    /**
     * A width of 0 means four fifths of the display width: on a 1080-pixel screen 1080 * 4 / 5 =
     * 864 pixels, with integer division dropping any fraction.
     */
    public void setWidth(int width) {
        Window dialogWindow = this.getWindow();
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高度
        if (width == 0) {
            p.width = d.getWidth() * 4 / 5; // 宽度为屏幕的4/5
        } else {
            p.width = width;
        }
    }

    /**
     * Stored only, and read when onCreate fills the views.
     */
    public void setTvSure(String text) {
        this.sureText = text;
    }

    public void setTvCancel(String text) {
        this.cancelText = text;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTitleText(String content) {
        this.title = content;
    }

    public interface OnSureClickListener {
        void onClick();
    }

    public interface OnCancelClickListener {
        void onClick();
    }

    public void setOnSureClickListener(OnSureClickListener on) {
        this.onSureClickListener = on;
    }

    public void setOnCancelClickListener(OnCancelClickListener on) {
        this.onCancelClickListener = on;
    }

    /**
     * Has no effect before onCreate, because tvCancel is still null then and the value is not
     * stored.
     */
    public void setCancelVisible(int isVisible) {
        if (tvCancel != null) {
            tvCancel.setVisibility(isVisible);
        }
    }
}
