/* Stand-in for Matisse's AlbumLoader (not the real library): the buckets of MediaStore images and videos, with "all" first, as a cursor (with the _id a CursorAdapter needs). */
package com.zhihu.matisse.internal.loader;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.MediaStore;

import com.zhihu.matisse.internal.entity.Album;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlbumLoader {
    public static final String COLUMN_BUCKET_ID = "bucket_id";
    public static final String COLUMN_BUCKET_DISPLAY_NAME = "bucket_display_name";
    public static final String COLUMN_COUNT = "count";

    private AlbumLoader() {
    }

    public static Cursor query(Context context) {
        MatrixCursor albums = new MatrixCursor(new String[]{COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME, COLUMN_COUNT, MediaStore.MediaColumns._ID});
        Map<String, Object[]> buckets = new LinkedHashMap<>();
        long total = 0;
        // Always counts both images and videos, including zero-size files; Matisse's loader
        // narrows the query by SelectionSpec and requires _size>0. Counts here can therefore
        // exceed what AlbumMediaLoader lists for the same bucket.
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + " IN ("
                + MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE + "," + MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO + ")";
        Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{COLUMN_BUCKET_ID, COLUMN_BUCKET_DISPLAY_NAME}, selection, null,
                MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
        if (cursor != null) {
            try {
                while (cursor.moveToNext()) {
                    String id = cursor.getString(0);
                    Object[] bucket = buckets.get(id);
                    if (bucket == null) {
                        bucket = new Object[]{id, cursor.getString(1), 0L, buckets.size() + 1L};
                        buckets.put(id, bucket);
                    }
                    bucket[2] = (Long) bucket[2] + 1;
                    total++;
                }
            } finally {
                cursor.close();
            }
        }
        albums.addRow(new Object[]{Album.ALBUM_ID_ALL, Album.ALBUM_NAME_ALL, total, 0L});
        for (Object[] bucket : buckets.values()) {
            albums.addRow(bucket);
        }
        return albums;
    }
}
