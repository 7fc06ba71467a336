/*
 * Stand-in for PhotoSelector's PhotoSelectorActivity (not the real library): a grid of the images
 * in MediaStore (newest first); tapping checks up to "key_max" of them ("checked_list" pre-checks),
 * and the confirm button returns them as the Serializable list "photos".
 */
package com.photoselector.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.photoselector.model.PhotoModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Pre-checked models from the extras seed mChecked, and loadPhotos marks each MediaStore path that
 * equals one of them, so path equality ties the two lists together. A tap unchecks a checked cell,
 * or checks one only while fewer than mMax are checked; mMax is at least 1. The confirm row shows
 * the checked count against mMax and is disabled while nothing is checked. When tapped, it returns
 * the mChecked list itself, including any pre-checked entries that MediaStore did not list.
 */
public class PhotoSelectorActivity extends Activity {
    public static final String KEY_MAX = "key_max";
    public static final String KEY_CHECKED_LIST = "checked_list";
    public static final String KEY_PHOTOS = "photos";

    private final List<PhotoModel> mPhotos = new ArrayList<>();
    private final ArrayList<PhotoModel> mChecked = new ArrayList<>();
    private int mMax = 1;
    private TextView mConfirm;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mMax = Math.max(1, extras.getInt(KEY_MAX, 1));
            Serializable checked = extras.getSerializable(KEY_CHECKED_LIST);
            if (checked instanceof List) {
                mChecked.addAll((List<PhotoModel>) checked);
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        mConfirm = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        mConfirm.setPadding(padding, padding, padding, padding);
        mConfirm.setGravity(Gravity.END);
        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                Bundle bundle = new Bundle();
                bundle.putSerializable(KEY_PHOTOS, mChecked);
                data.putExtras(bundle);
                setResult(RESULT_OK, data);
                finish();
            }
        });
        root.addView(mConfirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        grid.setAdapter(new PhotoAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        loadPhotos();
        grid.getAdapter().notifyDataSetChanged();
        updateConfirm();
    }

    private void loadPhotos() {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return;
        }
        try {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) {
                    PhotoModel photo = new PhotoModel(path);
                    // contains goes through PhotoModel.equals, so a pre-checked path gets its mark
                    // even though mChecked holds other instances.
                    photo.setChecked(mChecked.contains(photo));
                    mPhotos.add(photo);
                }
            }
        } finally {
            cursor.close();
        }
    }

    private void updateConfirm() {
        mConfirm.setText("\u5b8c\u6210(" + mChecked.size() + "/" + mMax + ")");
        mConfirm.setEnabled(!mChecked.isEmpty());
    }

    private final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            int size = parent.getResources().getDisplayMetrics().widthPixels / 3;
            FrameLayout cell = new FrameLayout(parent.getContext());
            cell.setLayoutParams(new RecyclerView.LayoutParams(size, size));
            ImageView image = new ImageView(parent.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            View mark = new View(parent.getContext());
            mark.setBackgroundColor(0x66FF6900);
            cell.addView(mark, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(cell) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final PhotoModel photo = mPhotos.get(position);
            FrameLayout cell = (FrameLayout) holder.itemView;
            ImageView image = (ImageView) cell.getChildAt(0);
            Glide.with(image).load(photo.getOriginalPath()).into(image);
            cell.getChildAt(1).setVisibility(photo.isChecked() ? View.VISIBLE : View.GONE);
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photo.isChecked()) {
                        photo.setChecked(false);
                        mChecked.remove(photo);
                    } else if (mChecked.size() < mMax) {
                        photo.setChecked(true);
                        mChecked.add(photo);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                    updateConfirm();
                }
            });
        }

        @Override
        public int getItemCount() {
            return mPhotos.size();
        }
    }
}
