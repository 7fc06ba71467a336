/* Stand-in for Matisse's AlbumMediaAdapter (not the real library): a grid of media thumbnails over a cursor; a tap checks or unchecks the item in the SelectedItemCollection (within SelectionSpec.maxSelectable) and tells the listeners. */
package com.zhihu.matisse.internal.ui.adapter;

import android.database.Cursor;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.model.SelectedItemCollection;

public class AlbumMediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final SelectedItemCollection mSelectedCollection;
    private final Album mAlbum;
    private final int mSpanCount;
    private Cursor mCursor;
    private CheckStateListener mCheckStateListener;
    private OnMediaClickListener mOnMediaClickListener;

    public AlbumMediaAdapter(SelectedItemCollection selectedCollection, Album album, int spanCount) {
        mSelectedCollection = selectedCollection;
        mAlbum = album;
        mSpanCount = spanCount;
    }

    public void swapCursor(Cursor cursor) {
        if (mCursor != null && mCursor != cursor) {
            mCursor.close();
        }
        mCursor = cursor;
        notifyDataSetChanged();
    }

    public void registerCheckStateListener(CheckStateListener listener) {
        mCheckStateListener = listener;
    }

    public void registerOnMediaClickListener(OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return mCursor == null || mCursor.isClosed() ? 0 : mCursor.getCount();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int size = parent.getResources().getDisplayMetrics().widthPixels / mSpanCount;
        FrameLayout cell = new FrameLayout(parent.getContext());
        cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        ImageView thumbnail = new ImageView(parent.getContext());
        thumbnail.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(thumbnail, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView check = new TextView(parent.getContext());
        check.setTextColor(Color.WHITE);
        check.setGravity(Gravity.CENTER);
        int badge = size / 4;
        cell.addView(check, new FrameLayout.LayoutParams(badge, badge, Gravity.TOP | Gravity.END));
        return new RecyclerView.ViewHolder(cell) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if (!mCursor.moveToPosition(position)) {
            return;
        }
        final Item item = Item.valueOf(mCursor);
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView thumbnail = (ImageView) cell.getChildAt(0);
        TextView check = (TextView) cell.getChildAt(1);
        SelectionSpec spec = SelectionSpec.getInstance();
        int size = (int) (cell.getLayoutParams().width * spec.thumbnailScale);
        spec.imageEngine.loadThumbnail(cell.getContext(), Math.max(1, size), thumbnail, item.uri);
        int number = mSelectedCollection.checkedNumOf(item);
        check.setBackgroundColor(number > 0 ? 0xFFFF6900 : 0x66000000);
        check.setText(number > 0 && spec.countable ? String.valueOf(number) : "");
        cell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap on the cell toggles the pick and then calls onMediaClick. Matisse's
                // adapter sends a thumbnail tap to onMediaClick when showPreview is on and toggles
                // from its check box. When the limit stops a pick, it shows an incapable notice,
                // where this returns silently.
                if (mSelectedCollection.isSelected(item)) {
                    mSelectedCollection.remove(item);
                } else if (!mSelectedCollection.add(item)) {
                    return;
                }
                notifyDataSetChanged();
                if (mCheckStateListener != null) {
                    mCheckStateListener.onUpdate();
                }
                if (mOnMediaClickListener != null) {
                    mOnMediaClickListener.onMediaClick(mAlbum, item, holder.getAdapterPosition());
                }
            }
        });
    }

    public interface CheckStateListener {
        void onUpdate();
    }

    public interface OnMediaClickListener {
        void onMediaClick(Album album, Item item, int adapterPosition);
    }
}
