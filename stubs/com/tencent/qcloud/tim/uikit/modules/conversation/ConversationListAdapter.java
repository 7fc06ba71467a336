/* Stand-in for the chat UI kit's (TUIKit) ConversationListAdapter: lists the signed-in user's conversations from the IM SDK
 * stand-in, latest first, with title, last message and unread count, and hands a row's tap and long press to the listeners
 * set (not the real library). */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.RowHolder> {
    private final List<ConversationInfo> items = new ArrayList<>();
    private OnItemClickListener clickListener;
    private OnItemLongClickListener longClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo messageInfo);
    }

    public interface OnItemLongClickListener {
        void OnItemLongClick(View view, int position, ConversationInfo messageInfo);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        clickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        longClickListener = listener;
    }

    public List<ConversationInfo> getDataSource() {
        return items;
    }

    public ConversationInfo getItem(int position) {
        return items.get(position);
    }

    public void setDataSource(List<V2TIMConversation> conversations) {
        items.clear();
        for (V2TIMConversation conversation : conversations) {
            items.add(toInfo(conversation));
        }
        notifyDataSetChanged();
    }

    static ConversationInfo toInfo(V2TIMConversation conversation) {
        ConversationInfo info = new ConversationInfo();
        // This stub takes the id from getUserID for every conversation, while TUIKit's own
        // conversion uses the group ID for a group conversation.
        info.setId(conversation.getUserID());
        info.setConversationId(conversation.getConversationID());
        info.setTitle(conversation.getShowName());
        info.setUnRead(conversation.getUnreadCount());
        V2TIMMessage last = conversation.getLastMessage();
        if (last != null) {
            info.setLastMessageTime(last.getTimestamp());
            info.setLastMessageText(describe(last));
        }
        return info;
    }

    private static String describe(V2TIMMessage message) {
        switch (message.getElemType()) {
            case V2TIMMessage.V2TIM_ELEM_TYPE_TEXT:
                return message.getTextElem().getText();
            case V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE:
                return "[图片]";
            case V2TIMMessage.V2TIM_ELEM_TYPE_FILE:
                return "[文件]";
            default:
                return "[自定义消息]";
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView title = new TextView(context);
        TextView last = new TextView(context);
        row.addView(title);
        row.addView(last);
        return new RowHolder(row, title, last);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        ConversationInfo info = items.get(position);
        String title = info.getTitle() == null ? "" : info.getTitle();
        holder.title.setText(info.getUnRead() > 0 ? title + " (" + info.getUnRead() + ")" : title);
        holder.lastMessage.setText(info.getLastMessageText() == null ? "" : info.getLastMessageText());
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onItemClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (longClickListener != null) {
                longClickListener.OnItemLongClick(v, holder.getAdapterPosition(), items.get(holder.getAdapterPosition()));
            }
            return longClickListener != null;
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class RowHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView lastMessage;

        RowHolder(View itemView, TextView title, TextView lastMessage) {
            super(itemView);
            this.title = title;
            this.lastMessage = lastMessage;
        }
    }
}
