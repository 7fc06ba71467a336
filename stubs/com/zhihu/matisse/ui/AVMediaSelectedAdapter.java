/* Stand-in for the app's AVMediaSelectedAdapter (a Matisse addition; not the real library): thumbnails of the picked items; tapping one reports it to the SelectedItemClickListener. */
package com.zhihu.matisse.ui;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

public class AVMediaSelectedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final boolean mShowImageTab;
    private SelectedItemCollection mSelectedItemCollection;
    private SelectedItemClickListener mListener;

    public AVMediaSelectedAdapter(boolean showImageTab) {
        mShowImageTab = showImageTab;
    }

    public void setSelectedItemCollection(SelectedItemCollection collection) {
        mSelectedItemCollection = collection;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(SelectedItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mSelectedItemCollection == null ? 0 : mSelectedItemCollection.count();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = (int) (64 * parent.getResources().getDisplayMetrics().density);
        ImageView view = new ImageView(parent.getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Item item = mSelectedItemCollection.asList().get(position);
        ImageView view = (ImageView) holder.itemView;
        SelectionSpec.getInstance().imageEngine.loadThumbnail(view.getContext(), view.getLayoutParams().width, view, item.uri);
        view.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.OnSelectedItemLick(item);
            }
        });
    }

    public interface SelectedItemClickListener {
        void OnSelectedItemLick(Item item);
    }
}
