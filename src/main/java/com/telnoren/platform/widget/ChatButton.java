/*
 * A chat button that pairs an animated ChatView icon with a text label from one inflated layout. A
 * click first notifies the listener, if set, and then starts the icon's dot animation. One color
 * string tints both label and icon.
 */
package com.telnoren.platform.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnoren.framework.R;

/**
 * Class: 自定义控件 资讯聊天按钮
 */

public class ChatButton extends LinearLayout implements View.OnClickListener {

    /**
     * Assigned before init in each constructor because init inflates the layout with it.
     */
    private Context context;
    private ChatView chatView;
    private TextView chatTv;
    private OnChatClickListener listener;

    public ChatButton(Context context ) {
        super(context);
        this.context = context;
        init();
    }

    public ChatButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public ChatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init(){
        LayoutInflater.from(context).inflate(R.layout.lib_framework_view_chat_button,this,true);
        chatView = (ChatView)findViewById(R.id.chat_view);
        chatTv = (TextView)findViewById(R.id.chat_tv);
        setOnClickListener(this);
    }

    /**
     * Null or empty text is ignored, so the label keeps its current text.
     */
    public void setChatTv(String text){
        if (!TextUtils.isEmpty(text)){
            chatTv.setText(text);
        }
    }

    /**
     * Null or empty is skipped; any other string goes to Color.parseColor, which throws
     * IllegalArgumentException when it cannot parse it.
     */
    public void setIconColor(String color){
        if (!TextUtils.isEmpty(color)){
            chatTv.setTextColor(Color.parseColor(color));
            chatView.setPaintColor(color);
        }
    }

    public void setListener(OnChatClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        // The listener runs before the animation, and the animation starts even when no listener
        // is set.
        if (listener != null) {
            listener.onChatClick();
        }
        chatView.animatorStart();   //开始动画
    }

    public interface OnChatClickListener{
        void  onChatClick();
    }


}
