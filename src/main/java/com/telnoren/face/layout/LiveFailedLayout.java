/*
 * Shows a failure message screen with a fail icon, a red headline, an optional reason line and a
 * retry button. The layout is the button's own click listener and forwards taps to the host as
 * onRetry. showFailMessage fills the texts, and the host can call it again later to change them.
 */
package com.telnoren.face.layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnoren.face.R;

public class LiveFailedLayout extends StepBaseLayout implements View.OnClickListener {

    private ImageView iconImageView;
    private TextView bigTipTextView;
    private TextView smallTipTextView;
    private Button button;
    private ILayoutCallBack layoutCallBack;
    private Context context;

    @Override
    public void removeFromParent(ViewGroup parent) {
        parent.removeView(this);
    }

    public LiveFailedLayout(Context context, String bigTip, String smallTip, ILayoutCallBack layoutCallBack) {
        super(context);
        this.context = context;
        this.layoutCallBack = layoutCallBack;
        initView(bigTip, smallTip);
    }

    private void initView(String bigTip, String smallTip) {
        LayoutInflater.from(context).inflate(R.layout.face_message, this);
        iconImageView = this.findViewById(R.id.message_icon);
        bigTipTextView = this.findViewById(R.id.message_big_tips);
        smallTipTextView = this.findViewById(R.id.message_small_tips);
        button = this.findViewById(R.id.message_btn);
        button.setOnClickListener(this);
        showFailMessage(bigTip, smallTip);
        // A null listener still marks the layout clickable, so touches stop here instead of
        // falling through to views underneath. onClick is not called for the layout itself.
        setOnClickListener(null);
    }

    @Override
    public void onClick(View v) {
        // Only the button is registered with this listener, so this check just guards the retry
        // callback.
        if (v == button) {
            layoutCallBack.onRetry();
        }
    }

    public void showFailMessage(String bigText, String smallText) {
        iconImageView.setImageResource(R.drawable.face_message_fail);
        bigTipTextView.setTextColor(context.getResources().getColor(R.color.face_message_text_ff4141));
        button.setVisibility(VISIBLE);
        // A null or empty headline falls back to a default busy message.
        if (TextUtils.isEmpty(bigText)) {
            bigTipTextView.setText("系统繁忙，请稍后重试");
        } else {
            bigTipTextView.setText(bigText);
        }
        // When smallText is null or empty the reason line is left unchanged. On the first call it
        // keeps whatever text the inflated layout gives it. On a later call it keeps the previous
        // reason.
        if (!TextUtils.isEmpty(smallText)) {
            smallTipTextView.setText("原因: " + smallText);
        }
        button.setText("重试");
    }

    public interface ILayoutCallBack {

        void onRetry();

    }
}
