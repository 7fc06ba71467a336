/*
 * Feeds a list of selectable default avatar images, keeping one chosen index that callers set and
 * read back. setData replaces the items and setChosenState moves the highlight, and both trigger a
 * redraw. getView then binds each cell from the current list and index, drawing the chosen cell
 * with a visible check view and a 2dp border.
 */
package com.alvatia.bundle_basic.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.telnoren.lite.R;
import com.telnoren.toolkit.ZbjConvertUtils;
import com.telnoren.toolkit.cache.ZbjImageCache;
import com.alvatia.bundle_basic.industry.model.DefaultHeaderResponse;

import java.util.ArrayList;
import java.util.List;

public class FaceDefaultAdapter extends BaseAdapter {
    private final Context context;
    private List<DefaultHeaderResponse.DefaultImage> mData = new ArrayList<>();
    /**
     * Index of the highlighted item, where -1 means nothing is chosen; setChosenState does not
     * check it against the list size.
     */
    private int mChosenPosition = -1;

    public FaceDefaultAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null list is ignored, so the previous items stay; otherwise the caller's own list object
     * is kept, not copied.
     */
    public void setData(List<DefaultHeaderResponse.DefaultImage> data) {
        if (data != null) {
            mData = data;
            notifyDataSetChanged();
        }
    }

    public void setChosenState(int position) {
        mChosenPosition = position;
        notifyDataSetChanged();
    }

    public int getChosenPosition() {
        return mChosenPosition;
    }


    /**
     * Returns null for -1 or any index past the end, e.g. index 5 after setData with three items.
     */
    public DefaultHeaderResponse.DefaultImage getChosenData() {
        if (mChosenPosition >= 0 && mChosenPosition < mData.size()) {
            return mData.get(mChosenPosition);
        }
        return null;
    }


    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public DefaultHeaderResponse.DefaultImage getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Cells are recycled: a new one is inflated only when none is offered, and its looked-up
        // children are kept in the tag for reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.face_picture_item, null);
            holder = new ViewHolder();
            holder.rootView = convertView.findViewById(com.telnoren.parttime.R.id.root_view);
            holder.imageView = convertView.findViewById(R.id.default_head_image);
            holder.choseState = convertView.findViewById(R.id.default_head_image_chosen);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Both branches set visibility and border, because a recycled cell still carries the state
        // of whatever position it showed before.
        if (mChosenPosition == position) {
            holder.choseState.setVisibility(View.VISIBLE);
            holder.imageView.setBorderWidth(ZbjConvertUtils.dip2px(context, 2));
        } else {
            holder.choseState.setVisibility(View.GONE);
            holder.imageView.setBorderWidth(0);
        }
        // Each cell root is forced to a 70dp square on every bind.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ZbjConvertUtils.dip2px(context, 70),
                ZbjConvertUtils.dip2px(context, 70));
        holder.rootView.setLayoutParams(params);


        DefaultHeaderResponse.DefaultImage image = mData.get(position);

        //加载网络图片
        ZbjImageCache.getInstance().downloadImage(holder.imageView, image.image, R.drawable.user_center_default_face);
        return convertView;
    }

    class ViewHolder {
        private ImageView choseState;
        private QMUIRadiusImageView imageView;
        private FrameLayout rootView;
    }
}
