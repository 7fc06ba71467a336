/*
 * Builds each chat row in code and fills it for one message. The constructor calls buildRow,
 * inflates the subclass layout into msgContentFrame and then runs initVariableViews. layoutViews
 * sets the time line from the previous row in mAdapter, picks the left or right icon, name, bubble
 * colour and send status, and rebinds all click listeners. It then hands over to
 * layoutVariableViews. Clicks go to onItemClickListener, and a tap on a failed send posts a
 * MsgReSendEvent on the default EventBus.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.tim.uikit.event.MsgReSendEvent;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;

/**
 * Base of a chat row: the time line above the row (shown when more than five minutes passed since
 * the row before), the peer's icon on the left or the user's own on the right, the sender's name,
 * the bubble (msgContentFrame) that holds the subclass's own layout, and the send status under it
 * ("发送失败" can be tapped to send again). rootView is the whole row.
 */
public abstract class MessageContentHolder extends RecyclerView.ViewHolder {

    /**
     * In seconds, like getMsgTime. With a previous row at 1000 and this row at 1300 the gap is
     * 300, so the time shows; at 1299 it is hidden.
     */
    private static final long TIME_LINE_GAP_SECONDS = 5 * 60;

    protected MessageLayout.Properties properties = MessageLayout.Properties.getInstance();

    /**
     * Used only to fetch the previous row. While it is null, every row shows its own time.
     */
    protected MessageListAdapter mAdapter;

    /**
     * The bound listeners read this field at click time, so setting it after layoutViews still
     * takes effect.
     */
    protected MessageLayout.OnItemClickListener onItemClickListener;

    public View rootView;

    public TextView chatTimeText;

    public ImageView leftUserIcon;

    public ImageView rightUserIcon;

    public TextView usernameText;

    public FrameLayout msgContentFrame;

    public TextView isReadText;

    private LinearLayout contentColumn;

    /**
     * getVariableLayout and initVariableViews run from this super constructor, before the
     * subclass's field initializers. Subclasses must not rely on their own fields there, and a
     * field initializer runs afterwards and can overwrite what initVariableViews assigned.
     */
    public MessageContentHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        buildRow(itemView.getContext());
        // 0 means the subclass has no bubble layout; initVariableViews still runs.
        if (getVariableLayout() != 0) {
            View.inflate(itemView.getContext(), getVariableLayout(), msgContentFrame);
        }
        initVariableViews();
    }

    /** The layout shown inside the bubble. */
    public abstract int getVariableLayout();

    /** Looks up the views of the variable layout. */
    public abstract void initVariableViews();

    /** Fills the variable layout for msg. */
    public abstract void layoutVariableViews(MessageInfo msg, int position);

    public void setAdapter(MessageListAdapter adapter) {
        this.mAdapter = adapter;
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * The cast needs itemView to be a ViewGroup. The RelativeLayout rules below only position
     * children when it is a RelativeLayout.
     */
    private void buildRow(Context context) {
        ViewGroup row = (ViewGroup) itemView;
        // Drops any inflated children, so the row holds only the views built here.
        row.removeAllViews();
        // With 10dp at density 2.0 this is 20px: 20px at the sides and 10px at top and bottom.
        int padding = dp(context, 10);
        row.setPadding(padding, padding / 2, padding, padding / 2);

        chatTimeText = new TextView(context);
        // The sibling rules below refer to views by id, so the time text and both icons need
        // distinct ids.
        chatTimeText.setId(View.generateViewId());
        chatTimeText.setTextColor(Color.GRAY);
        chatTimeText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        RelativeLayout.LayoutParams timeParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        timeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        timeParams.bottomMargin = padding / 2;
        row.addView(chatTimeText, timeParams);

        int iconSize = dp(context, 40);
        leftUserIcon = new ImageView(context);
        leftUserIcon.setId(View.generateViewId());
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        leftParams.addRule(RelativeLayout.BELOW, chatTimeText.getId());
        leftParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        row.addView(leftUserIcon, leftParams);

        rightUserIcon = new ImageView(context);
        rightUserIcon.setId(View.generateViewId());
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(iconSize, iconSize);
        rightParams.addRule(RelativeLayout.BELOW, chatTimeText.getId());
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        row.addView(rightUserIcon, rightParams);

        // Sits below the time line and between the two icon slots, so the content never overlaps
        // either icon.
        contentColumn = new LinearLayout(context);
        contentColumn.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams columnParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        columnParams.addRule(RelativeLayout.BELOW, chatTimeText.getId());
        columnParams.addRule(RelativeLayout.END_OF, leftUserIcon.getId());
        columnParams.addRule(RelativeLayout.START_OF, rightUserIcon.getId());
        columnParams.setMarginStart(padding / 2);
        columnParams.setMarginEnd(padding / 2);
        row.addView(contentColumn, columnParams);

        usernameText = new TextView(context);
        usernameText.setTextColor(Color.GRAY);
        usernameText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        contentColumn.addView(usernameText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        msgContentFrame = new FrameLayout(context);
        msgContentFrame.setPadding(padding, padding, padding, padding);
        contentColumn.addView(msgContentFrame, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        isReadText = new TextView(context);
        isReadText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        contentColumn.addView(isReadText, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Lays the row out for msg, then the variable layout (layoutVariableViews).
     */
    public void layoutViews(final MessageInfo msg, final int position) {
        if (msg == null) {
            return;
        }
        Context context = itemView.getContext();
        // The row before, or null at position 0 or without an adapter. Null always shows the time.
        MessageInfo previous = mAdapter == null || position <= 0 ? null : mAdapter.getItem(position - 1);
        // A ready-made timeline label takes precedence over the gap test.
        if (!TextUtils.isEmpty(msg.getTimelineMsg())) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(msg.getTimelineMsg());
        } else if (previous == null || msg.getMsgTime() - previous.getMsgTime() >= TIME_LINE_GAP_SECONDS) {
            chatTimeText.setVisibility(View.VISIBLE);
            // msgTime is in seconds; Date wants milliseconds.
            chatTimeText.setText(DateTimeUtil.getTimeFormatText(new Date(msg.getMsgTime() * 1000)));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }

        boolean self = msg.isSelf();
        // INVISIBLE rather than GONE keeps both icon slots taking space, so contentColumn stays
        // placed between them.
        leftUserIcon.setVisibility(self ? View.INVISIBLE : View.VISIBLE);
        rightUserIcon.setVisibility(self ? View.VISIBLE : View.INVISIBLE);
        showIcon(self ? rightUserIcon : leftUserIcon, msg);
        contentColumn.setGravity(self ? Gravity.END : Gravity.START);

        // The sender's name comes from the IM nickname, then the transfer record's nickname, then
        // fromUser when both are empty.
        String name = null;
        if (msg.getTimMessage() != null) {
            name = msg.getTimMessage().getNickName();
        } else if (msg.getTransferMsg() != null) {
            name = msg.getTransferMsg().getFromNickName();
        }
        if (TextUtils.isEmpty(name)) {
            name = msg.getFromUser();
        }
        // Own rows never show a name, and an empty name hides the line.
        usernameText.setVisibility(self || TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        usernameText.setText(name);

        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(dp(context, 6));
        bubble.setColor(self ? Color.parseColor("#D6EBFF") : Color.WHITE);
        msgContentFrame.setBackground(bubble);

        // Only own messages show a status. Every branch sets or clears the click listener, because
        // a recycled holder would otherwise keep the resend handler of an earlier failed row.
        if (self && msg.getStatus() == MessageInfo.MSG_STATUS_SEND_FAIL) {
            isReadText.setVisibility(View.VISIBLE);
            isReadText.setTextColor(Color.RED);
            isReadText.setText("发送失败");
            isReadText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MsgReSendEvent event = new MsgReSendEvent();
                    event.msg = msg;
                    event.position = position;
                    EventBus.getDefault().post(event);
                }
            });
        } else if (self && msg.getStatus() == MessageInfo.MSG_STATUS_SENDING) {
            isReadText.setVisibility(View.VISIBLE);
            isReadText.setTextColor(Color.GRAY);
            isReadText.setText("发送中");
            isReadText.setOnClickListener(null);
        } else {
            isReadText.setVisibility(View.GONE);
            isReadText.setOnClickListener(null);
        }

        // The listeners are rebuilt on each bind so that they capture this row's msg and position.
        // Long clicks return true, which consumes the press so no click follows.
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            }
        });
        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageLongClick(v, position, msg);
                }
                return true;
            }
        });
        // One listener serves both icons; only the sender's side is visible.
        View.OnClickListener iconClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconClick(v, position, msg);
                }
            }
        };
        View.OnLongClickListener iconLongClick = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onUserIconLongClick(v, position, msg);
                }
                return true;
            }
        };
        leftUserIcon.setOnClickListener(iconClick);
        rightUserIcon.setOnClickListener(iconClick);
        leftUserIcon.setOnLongClickListener(iconLongClick);
        rightUserIcon.setOnLongClickListener(iconLongClick);

        // Runs last, after the shared parts of the row are set.
        layoutVariableViews(msg, position);
    }

    /**
     * The face URL comes from the IM message, else from the transfer record. The placeholder is an
     * oval whose colour depends on the side.
     */
    private void showIcon(ImageView icon, MessageInfo msg) {
        String faceUrl = null;
        if (msg.getTimMessage() != null) {
            faceUrl = msg.getTimMessage().getFaceUrl();
        } else if (msg.getTransferMsg() != null) {
            faceUrl = msg.getTransferMsg().getFromFaceUrl();
        }
        GradientDrawable placeholder = new GradientDrawable();
        placeholder.setShape(GradientDrawable.OVAL);
        placeholder.setColor(msg.isSelf() ? Color.parseColor("#4A90E2") : Color.parseColor("#B0B0B0"));
        if (TextUtils.isEmpty(faceUrl)) {
            // Clearing cancels any Glide load still pending from an earlier bind of this recycled
            // view, so it cannot replace the placeholder later.
            Glide.with(icon).clear(icon);
            icon.setImageDrawable(placeholder);
        } else {
            Glide.with(icon).load(faceUrl).placeholder(placeholder).circleCrop().into(icon);
        }
    }

    /**
     * Truncates toward zero: 6dp at density 2.625 is 15.75, which becomes 15px.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }
}
