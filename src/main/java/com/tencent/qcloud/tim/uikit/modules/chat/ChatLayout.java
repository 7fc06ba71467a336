/*
 * Builds a one-to-one chat screen in code: a title, the message list that takes the remaining
 * height, a notice bar and the input area, stacked top to bottom. setChatInfo stores the
 * conversation on the shared C2CChatManagerKit, whose loadChatMessages and sendMessage this view
 * calls after initDefault creates the adapter. Sending is gated by three flags, allowSend,
 * disableSend and whether the notice bar is shown, and each change pushes the result to the input
 * area. History loads one page at a time, with a loading flag that drops overlapping requests and
 * a flag that stops paging once a short page arrives.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telnoren.platform.container.ZbjContainer;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageListAdapter;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

/**
 * The chat screen's body: a title bar, a notice bar that replaces writing when the user may not
 * write (with its button: a web page, a phone call or real-name verification), the message list
 * and the input area. After setChatInfo and initDefault it shows the conversation's history (older
 * pages when scrolled to the top) and sends what the input area or the screen hands to
 * sendMessage.
 */
public class ChatLayout extends LinearLayout {

    /**
     * A tap on the message list outside any message.
     */
    public interface OnEmptySpaceClickListener {
        void onClick();
    }

    /**
     * Gives the data (JSON) the chat attaches when a record is picked.
     */
    public interface LogSelectCallback {
        String onLogSelect();
    }

    private TextView titleBar;
    private LinearLayout permissionLayout;
    private TextView permissionText;
    private TextView permissionButton;
    private MessageLayout messageLayout;
    private InputLayout inputLayout;

    /**
     * Null until initDefault; every callback and sendMessage check it before use.
     */
    public MessageListAdapter mAdapter;

    private ChatInfo chatInfo;
    /**
     * allowSend (default true), disableSend and permissionShown are set independently and combined
     * only in isSendAllowed.
     */
    private boolean allowSend = true;
    private boolean disableSend;
    private boolean permissionShown;
    /**
     * True while a history request is in flight; both callbacks clear it.
     */
    private boolean loading;
    /**
     * Set when a page comes back with fewer than PAGE_SIZE messages, e.g. 12 of 20; after that
     * only the newest page may be requested until initDefault resets it.
     */
    private boolean noMoreHistory;
    private OnEmptySpaceClickListener onEmptySpaceClickListener;
    private LogSelectCallback logSelectCallback;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // One padding for all bars, e.g. 10 dp at density 2 is 20 px; the notice button uses half
        // of it vertically.
        int padding = dp(10);

        titleBar = new TextView(context);
        titleBar.setGravity(Gravity.CENTER);
        titleBar.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleBar.setTextColor(Color.parseColor("#333333"));
        titleBar.setPadding(padding, padding, padding, padding);
        addView(titleBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageLayout = new MessageLayout(context);
        messageLayout.setBackgroundColor(Color.parseColor("#F2F2F2"));
        // Height 0 with weight 1 makes the list take the height the title, notice bar and input
        // area leave.
        addView(messageLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        // Added after the list and before the input area, so the notice bar sits right above the
        // input area.
        permissionLayout = new LinearLayout(context);
        permissionLayout.setOrientation(HORIZONTAL);
        permissionLayout.setGravity(Gravity.CENTER_VERTICAL);
        permissionLayout.setBackgroundColor(Color.parseColor("#FFF4E5"));
        permissionLayout.setPadding(padding, padding, padding, padding);
        // Hidden until showPermissionBar makes it visible.
        permissionLayout.setVisibility(GONE);
        permissionText = new TextView(context);
        permissionText.setTextColor(Color.parseColor("#FF6900"));
        permissionLayout.addView(permissionText, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        permissionButton = new TextView(context);
        permissionButton.setTextColor(Color.WHITE);
        permissionButton.setBackgroundColor(Color.parseColor("#FF6900"));
        permissionButton.setPadding(padding, padding / 2, padding, padding / 2);
        permissionLayout.addView(permissionButton);
        addView(permissionLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        inputLayout = new InputLayout(context);
        addView(inputLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageLayout.setOnTouchListener(new OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift with no message view under the point counts as an empty-space
                // tap; it closes the keyboard and the input panel before the listener runs.
                if (event.getAction() == MotionEvent.ACTION_UP
                        && messageLayout.findChildViewUnder(event.getX(), event.getY()) == null) {
                    inputLayout.hideSoftInput();
                    inputLayout.hidePanel();
                    if (onEmptySpaceClickListener != null) {
                        onEmptySpaceClickListener.onClick();
                    }
                }
                // Returning false lets the list handle the event itself, so scrolling is
                // unaffected.
                return false;
            }
        });
    }

    /**
     * The conversation to show; call before initDefault.
     */
    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        // The manager is a shared instance, so the last ChatLayout to call this decides which
        // conversation loads and sends go to.
        getChatManager().setCurrentChatInfo(chatInfo);
        if (chatInfo != null) {
            // An empty chat name falls back to the id; a null chatInfo leaves the title as it was.
            titleBar.setText(TextUtils.isEmpty(chatInfo.getChatName()) ? chatInfo.getId() : chatInfo.getChatName());
        }
    }

    public ChatInfo getChatInfo() {
        return chatInfo;
    }

    public C2CChatManagerKit getChatManager() {
        return C2CChatManagerKit.getInstance();
    }

    /**
     * Sets up the list and the input area and loads the newest history page.
     */
    public void initDefault() {
        // Each call creates a new adapter, so calling initDefault again drops the shown messages.
        mAdapter = new MessageListAdapter();
        messageLayout.setAdapter(mAdapter);
        messageLayout.setLoadMoreMessageHandler(new MessageLayout.OnLoadMoreHandler() {
            @Override
            public void loadMore() {
                // The first item is the oldest shown message, so the page before it is requested.
                loadMessages(mAdapter.getItem(0));
            }
        });
        inputLayout.setMessageHandler(new InputLayout.MessageHandler() {
            @Override
            public void sendMessage(MessageInfo msg) {
                // Messages from the input area are always first sends, never retries.
                ChatLayout.this.sendMessage(msg, false);
            }
        });
        // Reset so a fresh list can page through history again.
        noMoreHistory = false;
        loadMessages(null);
    }

    /**
     * Loads the history page before lastMessage (the newest page when null).
     */
    public void loadMessages(final MessageInfo lastMessage) {
        // A request while another runs is dropped, not queued; older pages stop after
        // noMoreHistory, but the newest page can always be requested.
        if (loading || (lastMessage != null && noMoreHistory)) {
            return;
        }
        loading = true;
        getChatManager().loadChatMessages(lastMessage, new IUIKitCallBack() {
            @Override
            @SuppressWarnings("unchecked")
            public void onSuccess(Object data) {
                loading = false;
                List<MessageInfo> messages = (List<MessageInfo>) data;
                // Checked for the newest page too, so a conversation with 7 messages never asks
                // for older ones.
                if (messages.size() < C2CChatManagerKit.PAGE_SIZE) {
                    noMoreHistory = true;
                }
                // The flags above are updated even when there is no adapter to show the page in.
                if (mAdapter == null) {
                    return;
                }
                if (lastMessage == null) {
                    // The newest page replaces the list and scrolls to the end; older pages go to
                    // addHistory instead.
                    mAdapter.setDataSource(messages);
                    scrollToEnd();
                } else {
                    mAdapter.addHistory(messages);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                // Only clears the flag so a later scroll to the top can try again; noMoreHistory
                // is unchanged.
                loading = false;
            }
        });
    }

    /**
     * Adds message to the list and sends it; with retry, a failed message already in the list is
     * moved to the end and sent again.
     */
    public void sendMessage(final MessageInfo message, boolean retry) {
        // Does nothing before initDefault has created the adapter.
        if (message == null || mAdapter == null) {
            return;
        }
        // When writing is off, the message is neither added to the list nor sent; a short toast is
        // shown instead.
        if (!isSendAllowed()) {
            Toast.makeText(getContext(), "暂时不能发送消息", Toast.LENGTH_SHORT).show();
            return;
        }
        // Removing first means a retried message appears once, at the end of the list.
        if (retry) {
            mAdapter.removeMessage(message);
        }
        mAdapter.addMessage(message);
        // The manager sets the message's status, id and time before calling back, so both
        // callbacks only redraw its row.
        getChatManager().sendMessage(message, retry, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                if (mAdapter != null) {
                    mAdapter.notifyMessageChanged(message);
                }
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                if (mAdapter != null) {
                    mAdapter.notifyMessageChanged(message);
                }
                // The toast text ends with the SDK's error description.
                Toast.makeText(getContext(), "发送失败: " + errMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void scrollToEnd() {
        messageLayout.scrollToEnd();
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public TextView getTitleBar() {
        return titleBar;
    }

    public boolean isAllowSend() {
        return allowSend;
    }

    /**
     * Whether the user may write in this chat (the server's contact permission).
     */
    public void setAllowSend(boolean allowSend) {
        this.allowSend = allowSend;
        // Pushes the combined gate to the input area, so its send control reflects all three
        // flags.
        updateSendState();
    }

    public boolean isDisableSend() {
        return disableSend;
    }

    /**
     * Turns writing off (the peer's permission says no).
     */
    public void setDisableSend(boolean disableSend) {
        this.disableSend = disableSend;
        updateSendState();
    }

    private boolean isSendAllowed() {
        // For example allowSend true and disableSend false still gives false while the notice bar
        // is shown.
        return allowSend && !disableSend && !permissionShown;
    }

    private void updateSendState() {
        inputLayout.setSendEnabled(isSendAllowed());
    }

    public void setOnEmptySpaceClickListener(OnEmptySpaceClickListener listener) {
        this.onEmptySpaceClickListener = listener;
    }

    public void setLogSelectCallback(LogSelectCallback callback) {
        this.logSelectCallback = callback;
    }

    public LogSelectCallback getLogSelectCallback() {
        return logSelectCallback;
    }

    /**
     * Shows why the user may not write, with a button that opens url (no button when either is
     * empty), and turns writing off.
     */
    public void showPermission(String tip, String buttonText, final String url) {
        // An empty url passes no listener, so showPermissionBar hides the button.
        showPermissionBar(tip, buttonText, TextUtils.isEmpty(url) ? null : new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle params = new Bundle();
                params.putString("url", url);
                // Opens the container's "web" target with the url under the key "url".
                ZbjContainer.getInstance().goBundle(getContext(), "web", params);
            }
        });
    }

    /**
     * As showPermission, with a button that dials phone.
     */
    public void showPermissionToPhone(String tip, String buttonText, final String phone) {
        showPermissionBar(tip, buttonText, new OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in and does not place the
                // call; a null phone gives an empty number.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + (phone == null ? "" : phone)));
                // NEW_TASK lets the intent start when the view's context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * As showPermission, with a button that opens real-name verification.
     */
    public void showPermissionToReal(String tip, String buttonText) {
        showPermissionBar(tip, buttonText, new OnClickListener() {
            @Override
            public void onClick(View v) {
                ZbjContainer.getInstance().goBundle(getContext(), "activity_realname_type");
            }
        });
    }

    private void showPermissionBar(String tip, String buttonText, OnClickListener onButtonClick) {
        // Set before updateSendState so the gate already sees the bar as shown.
        permissionShown = true;
        permissionText.setText(tip);
        // With no text or no action the button is hidden and its listener cleared, so a button
        // from an earlier call cannot keep its old action.
        if (TextUtils.isEmpty(buttonText) || onButtonClick == null) {
            permissionButton.setVisibility(GONE);
            permissionButton.setOnClickListener(null);
        } else {
            permissionButton.setVisibility(VISIBLE);
            permissionButton.setText(buttonText);
            permissionButton.setOnClickListener(onButtonClick);
        }
        permissionLayout.setVisibility(VISIBLE);
        // The keyboard is closed because writing is now off.
        inputLayout.hideSoftInput();
        updateSendState();
    }

    public void hidePermission() {
        // Writing comes back only if allowSend is true and disableSend is false.
        permissionShown = false;
        permissionLayout.setVisibility(GONE);
        updateSendState();
    }

    private int dp(float value) {
        // applyDimension returns a float that the cast truncates, e.g. 10 dp at density 2.75 is
        // 27.5 and becomes 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
