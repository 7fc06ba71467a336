/* Stand-in for Matisse's AlbumMediaLoader (not the real library): the images or videos of an album, newest first, as a cursor. */
package com.zhihu.matisse.internal.loader;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.zhihu.matisse.internal.entity.Album;

public final class AlbumMediaLoader {
    public enum MediaType {
        PICTURE, VIDEO
    }

    /** The media type the album grids load. */
    public static MediaType currentType = MediaType.PICTURE;

    private AlbumMediaLoader() {
    }

    /**
     * Filters by the given type alone, while Matisse's loader takes its type filter from
     * SelectionSpec and can add a capture cell.
     */
    public static Cursor query(Context context, Album album, MediaType type) {
        int mediaType = type == MediaType.VIDEO ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                : MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE;
        String selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.MediaColumns.SIZE + ">0";
        String[] args;
        if (album.isAll()) {
            args = new String[]{String.valueOf(mediaType)};
        } else {
            selection += " AND " + AlbumLoader.COLUMN_BUCKET_ID + "=?";
            args = new String[]{String.valueOf(mediaType), album.getId()};
        }
        return context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                new String[]{MediaStore.Files.FileColumns._ID, MediaStore.MediaColumns.MIME_TYPE,
                        MediaStore.MediaColumns.SIZE, MediaStore.Video.VideoColumns.DURATION},
                selection, args, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
    }
}
