/*
 * A static card that shows a hint inviting the provider to fill in a demand order for the
 * employer, with an underlined, colored link rendered from HTML. Tapping anywhere on the hint
 * posts an OpenEmployeeEvent on the default EventBus. The view has no data binding, and its
 * content is fixed at construction.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.qcloud.tim.uikit.R;
import com.tencent.qcloud.tim.uikit.event.OpenEmployeeEvent;

import org.greenrobot.eventbus.EventBus;

public class MessageEmployeeView extends FrameLayout {
    private TextView tvHint;
    public MessageEmployeeView(@NonNull Context context) {
        super(context);
        initView();
    }

    public MessageEmployeeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public MessageEmployeeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View.inflate(getContext(), R.layout.view_employee_card, this);
        tvHint = findViewById(R.id.tv_hint);
        // Html.fromHtml turns the u and font tags into spans, so only the trailing link text is
        // underlined and colored.
        tvHint.setText(Html.fromHtml("雇主有意向时，帮助雇主填写需求订单，可以更好地留住雇主哦 <u><font color=\"#00aaff\">去填写></font></u>"));

        tvHint.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // No fields are set on the event; it only signals that the hint was tapped.
                OpenEmployeeEvent event = new OpenEmployeeEvent();
                EventBus.getDefault().post(event);
            }
        });
    }
}
