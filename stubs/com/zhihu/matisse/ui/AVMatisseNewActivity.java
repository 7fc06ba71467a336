/*
 * Stand-in for the app's AVMatisseNewActivity (a Matisse addition; not the real library): a grid of
 * the device's images (extra "image" = 1) and/or videos (extra "video" = 1; neither given: both); the
 * confirm button returns the picks as the "result" extra, a JSON array of
 * {"fileType": 1 image / 2 video, "vid": file path, "width", "height"}.
 */
package com.zhihu.matisse.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MergeCursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.loader.AlbumMediaLoader;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;
import com.zhihu.matisse.internal.utils.PathUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class AVMatisseNewActivity extends Activity {
    private static final int SPAN_COUNT = 4;
    private static final int MAX_SELECTABLE = 9;

    private SelectedItemCollection mSelected;
    private AlbumMediaAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelectionSpec.getCleanInstance().maxSelectable = MAX_SELECTABLE;
        SelectionSpec.getInstance().countable = true;
        mSelected = new SelectedItemCollection(this);
        mSelected.onCreate(savedInstanceState);
        boolean images = getIntent().getIntExtra("image", 0) == 1;
        boolean videos = getIntent().getIntExtra("video", 0) == 1;
        if (!images && !videos) {
            images = true;
            videos = true;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView confirm = new TextView(this);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setGravity(Gravity.END);
        confirm.setText(android.R.string.ok);
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putExtra("result", resultJson());
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        RecyclerView grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        mAdapter = new AlbumMediaAdapter(mSelected, new Album(Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, 0), SPAN_COUNT);
        grid.setAdapter(mAdapter);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        load(images, videos);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mSelected.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapter.swapCursor(null);
    }

    private void load(final boolean images, final boolean videos) {
        final Album all = new Album(Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, 0);
        new Thread(() -> {
            List<Cursor> cursors = new ArrayList<>();
            if (images) {
                cursors.add(AlbumMediaLoader.query(this, all, AlbumMediaLoader.MediaType.PICTURE));
            }
            if (videos) {
                cursors.add(AlbumMediaLoader.query(this, all, AlbumMediaLoader.MediaType.VIDEO));
            }
            final Cursor merged = new MergeCursor(cursors.toArray(new Cursor[0]));
            runOnUiThread(() -> {
                if (isDestroyed()) {
                    merged.close();
                } else {
                    mAdapter.swapCursor(merged);
                }
            });
        }, "AVMatisseNewActivity").start();
    }

    private String resultJson() {
        JSONArray result = new JSONArray();
        for (Item item : mSelected.asList()) {
            JSONObject file = new JSONObject();
            try {
                file.put("fileType", item.isVideo() ? 2 : 1);
                file.put("vid", PathUtils.getPath(this, item.uri));
                int[] size = sizeOf(item);
                file.put("width", size[0]);
                file.put("height", size[1]);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            result.put(file);
        }
        return result.toString();
    }

    private int[] sizeOf(Item item) {
        Cursor cursor = getContentResolver().query(item.uri,
                new String[]{MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT}, null, null, null);
        if (cursor == null) {
            return new int[]{0, 0};
        }
        try {
            return cursor.moveToFirst() ? new int[]{cursor.getInt(0), cursor.getInt(1)} : new int[]{0, 0};
        } finally {
            cursor.close();
        }
    }
}
