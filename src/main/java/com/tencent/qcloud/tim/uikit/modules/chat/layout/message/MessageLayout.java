/*
 * Sets up the chat list as a RecyclerView whose linear layout stacks from the end, so a short list
 * sits at the bottom next to the input. When a scroll comes to rest with no room left upward, the
 * load-more handler is asked for older messages. The click listener is stored here and passed to a
 * MessageListAdapter whenever either the listener or the adapter is set, so those two calls can
 * come in any order. The row menu copies a text or deletes a message from local storage, and
 * removes the row once the SDK reports success.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * The chat's message list. Scrolling to the top asks the load-more handler for older messages;
 * a long press may open the row menu (copy a text, delete a message).
 */
public class MessageLayout extends RecyclerView {

    /**
     * What a tap or long press on a row does.
     */
    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onMessageClick(View view, int position, MessageInfo messageInfo);

        void onCustomerClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);

        void onUserIconLongClick(View view, int position, MessageInfo messageInfo);
    }

    /**
     * Asked for older messages when the list is scrolled to its top.
     */
    public interface OnLoadMoreHandler {
        /**
         * Called on every settle at the top; nothing here blocks a further call while an earlier
         * load is still running.
         */
        void loadMore();
    }

    /**
     * Font settings of the message bubbles; 0 keeps the layout's own.
     */
    public static class Properties {

        /**
         * One shared instance for the process, so these settings apply to every list that reads
         * them.
         */
        private static final Properties INSTANCE = new Properties();

        /**
         * All three fields start at 0 as int fields, which counts as unset and keeps the layout's
         * own style.
         */
        private int chatContextFontSize;

        private int rightChatContentFontColor;

        private int leftChatContentFontColor;

        public static Properties getInstance() {
            return INSTANCE;
        }

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public void setChatContextFontSize(int chatContextFontSize) {
            this.chatContextFontSize = chatContextFontSize;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }

        public void setRightChatContentFontColor(int rightChatContentFontColor) {
            this.rightChatContentFontColor = rightChatContentFontColor;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public void setLeftChatContentFontColor(int leftChatContentFontColor) {
            this.leftChatContentFontColor = leftChatContentFontColor;
        }
    }

    private OnItemClickListener onItemClickListener;

    private OnLoadMoreHandler loadMoreHandler;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageLayout(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        // Stacking from the end keeps the newest messages at the bottom and anchors a short list
        // against the input area.
        layoutManager.setStackFromEnd(true);
        setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Checked only when scrolling stops, not on every scroll step, so one fling to the
                // top asks once; canScrollVertically(-1) is false when the list cannot move
                // further up.
                if (newState == SCROLL_STATE_IDLE && !canScrollVertically(-1) && loadMoreHandler != null) {
                    loadMoreHandler.loadMore();
                }
            }
        });
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Links a MessageListAdapter back to this layout for scrollToEnd and passes it the stored
        // listener, so a listener set before the adapter still reaches it.
        super.setAdapter(adapter);
        if (adapter instanceof MessageListAdapter) {
            ((MessageListAdapter) adapter).setMessageLayout(this);
            ((MessageListAdapter) adapter).setOnItemClickListener(onItemClickListener);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        // Stored as well as passed on, so an adapter set later also receives it.
        this.onItemClickListener = listener;
        if (getAdapter() instanceof MessageListAdapter) {
            ((MessageListAdapter) getAdapter()).setOnItemClickListener(listener);
        }
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setLoadMoreMessageHandler(OnLoadMoreHandler handler) {
        this.loadMoreHandler = handler;
    }

    public void scrollToEnd() {
        // An empty or absent adapter causes no scroll, since the last position would be -1.
        if (getAdapter() != null && getAdapter().getItemCount() > 0) {
            scrollToPosition(getAdapter().getItemCount() - 1);
        }
    }

    /**
     * The row menu of messageInfo at view: copy (text messages) and delete.
     */
    public void showItemPopMenu(final int position, final MessageInfo messageInfo, View view) {
        // Nothing is shown without a message or an anchor view.
        if (messageInfo == null || view == null) {
            return;
        }
        PopupMenu popupMenu = new PopupMenu(getContext(), view);
        // Item ids that only need to be distinct within this menu.
        final int copyId = 1;
        final int deleteId = 2;
        // Copy is offered for text messages that have extra content; the copied clip is that
        // extra's toString text.
        if (messageInfo.getMsgType() == MessageInfo.MSG_TYPE_TEXT && messageInfo.getExtra() != null) {
            popupMenu.getMenu().add(Menu.NONE, copyId, 0, "复制");
        }
        // The delete entry needs the SDK message object behind the row.
        if (messageInfo.getTimMessage() != null) {
            popupMenu.getMenu().add(Menu.NONE, deleteId, 1, "删除");
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == copyId) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null) {
                    clipboard.setPrimaryClip(ClipData.newPlainText("message", messageInfo.getExtra().toString()));
                }
                return true;
            }
            if (item.getItemId() == deleteId) {
                // Deletes from local storage only; the row is removed after the SDK reports
                // success, and on error the row stays with no notice.
                V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(messageInfo.getTimMessage(), new V2TIMCallback() {
                    @Override
                    public void onSuccess() {
                        if (getAdapter() instanceof MessageListAdapter) {
                            ((MessageListAdapter) getAdapter()).removeMessage(messageInfo);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
                return true;
            }
            // Returning false for any other item leaves it unhandled.
            return false;
        });
        popupMenu.show();
    }
}
