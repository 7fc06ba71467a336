/* Stand-in for the Aliyun short-video editor kit's VideoEffectAdapter: lists the offered effects by name and reports taps (not the real library). */
package com.aliyun.svideo.editor.effect;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows each item's name in a plain padded TextView. A tap rereads the holder's adapter position,
 * so the listener gets the current item and index.
 */
public class VideoEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<VideoEffectItemViewModel> items = new ArrayList<>();
    private VideoEffectClickListener listener;

    public void setData(List<VideoEffectItemViewModel> data) {
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setVideoEffectSelectListener(VideoEffectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        int padding = (int) (8 * parent.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoEffectItemViewModel item = items.get(position);
        ((TextView) holder.itemView).setText(item.getName());
        holder.itemView.setOnClickListener(v -> {
            int at = holder.getAdapterPosition();
            if (listener != null && at != RecyclerView.NO_POSITION) {
                listener.onVideoEffectClick(items.get(at), at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
