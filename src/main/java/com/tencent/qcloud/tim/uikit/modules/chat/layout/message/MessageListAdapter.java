/*
 * Keeps the chat rows in its own list and reports each change with the narrowest notify call.
 * History goes in as a range at the top, new messages as a range at the end, and single changes
 * and removals are found by indexOf. Every row is a RelativeLayout wrapped in a
 * MessageCustomHolder, and binding hands the holder this adapter and the click listener before
 * laying out the message. The layout reference set by MessageLayout.setAdapter is used to scroll
 * to the end after new messages.
 */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageContentHolder;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.MessageCustomHolder;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The rows of the chat list, oldest first. Every row is a MessageCustomHolder, which shows plain
 * text and labels as well as the custom cards.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageContentHolder> {

    /**
     * Rows in display order, index 0 at the top; callers' lists are copied into it, never kept.
     */
    private final List<MessageInfo> dataSource = new ArrayList<>();

    private MessageLayout messageLayout;

    /**
     * Setting it redraws all rows so bound holders pick up the new listener.
     */
    private MessageLayout.OnItemClickListener onItemClickListener;

    public void setMessageLayout(MessageLayout messageLayout) {
        this.messageLayout = messageLayout;
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        this.onItemClickListener = listener;
        notifyDataSetChanged();
    }

    public MessageLayout.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    @NonNull
    @Override
    public MessageContentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // getItemViewType is not overridden here, so every row is built the same way whatever
        // viewType says.
        RelativeLayout row = new RelativeLayout(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        MessageCustomHolder holder = new MessageCustomHolder(row);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MessageContentHolder holder, int position) {
        // Set again on every bind because holders are reused and the listener may have changed
        // since the holder was created.
        holder.setAdapter(this);
        holder.setOnItemClickListener(onItemClickListener);
        // getItem returns null for an out-of-range position, and the holder receives it as is.
        holder.layoutViews(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return dataSource.size();
    }

    public MessageInfo getItem(int position) {
        // An out-of-range position gives null instead of throwing.
        if (position < 0 || position >= dataSource.size()) {
            return null;
        }
        return dataSource.get(position);
    }

    public List<MessageInfo> getDataSource() {
        // Live list: changing it directly needs a matching notify call.
        return dataSource;
    }

    /**
     * Replaces the rows; null clears the list.
     */
    public void setDataSource(List<MessageInfo> messages) {
        dataSource.clear();
        if (messages != null) {
            dataSource.addAll(messages);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds older rows (oldest first) above the ones shown.
     */
    public void addHistory(List<MessageInfo> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Prepends in the given order, so the first of messages becomes row 0; with 10 rows shown
        // and 5 older ones added, the old row 0 moves to row 5.
        dataSource.addAll(0, messages);
        notifyItemRangeInserted(0, messages.size());
    }

    /**
     * Adds new rows at the end and scrolls to them.
     */
    public void onNewMessages(List<MessageInfo> messages) {
        if (messages == null || messages.isEmpty()) {
            return;
        }
        // Index of the first new row, taken before adding: with 10 rows and 2 new ones, rows 10
        // and 11 are reported as inserted.
        int start = dataSource.size();
        dataSource.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
        if (messageLayout != null) {
            messageLayout.scrollToEnd();
        }
    }

    public void addMessage(MessageInfo message) {
        if (message == null) {
            return;
        }
        // A single message goes through onNewMessages, so it also scrolls the list to the end.
        List<MessageInfo> one = new ArrayList<>();
        one.add(message);
        onNewMessages(one);
    }

    /**
     * Redraws message's row, after its send status changed.
     */
    public void notifyMessageChanged(MessageInfo message) {
        // indexOf relies on MessageInfo.equals, so the row is found only if that object, or one
        // equal to it, is in the list; otherwise nothing is redrawn.
        int index = dataSource.indexOf(message);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    public void removeMessage(MessageInfo message) {
        // Removes only the first matching row; if none matches, nothing changes.
        int index = dataSource.indexOf(message);
        if (index >= 0) {
            dataSource.remove(index);
            notifyItemRemoved(index);
        }
    }

    /**
     * Marks the row of the message msgId as recalled.
     */
    public void showRecallMessage(String msgId) {
        // A null or empty id changes nothing.
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        for (int i = 0; i < dataSource.size(); i++) {
            MessageInfo info = dataSource.get(i);
            // Stops at the first row with the id; that row becomes a text row saying who recalled
            // the message, chosen by isSelf.
            if (msgId.equals(info.getId())) {
                info.setStatus(MessageInfo.MSG_STATUS_REVOKE);
                info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
                info.setExtra(info.isSelf() ? "你撤回了一条消息" : "对方撤回了一条消息");
                notifyItemChanged(i);
                return;
            }
        }
    }
}
