/* Stand-in for Matisse's AlbumCollection (not the real library): loads the album list off the main thread and keeps the current album index. */
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.zhihu.matisse.internal.loader.AlbumLoader;

public class AlbumCollection {
    private static final String STATE_CURRENT_SELECTION = "state_current_selection";

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private Context mContext;
    private AlbumCallbacks mCallbacks;
    private int mCurrentSelection;
    private Cursor mCursor;

    public void onCreate(FragmentActivity context, AlbumCallbacks callbacks) {
        mContext = context.getApplicationContext();
        mCallbacks = callbacks;
    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            mCurrentSelection = savedInstanceState.getInt(STATE_CURRENT_SELECTION);
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(STATE_CURRENT_SELECTION, mCurrentSelection);
    }

    public void onDestroy() {
        if (mCallbacks != null) {
            mCallbacks.onAlbumReset();
        }
        mCallbacks = null;
        if (mCursor != null) {
            mCursor.close();
            mCursor = null;
        }
    }

    public void loadAlbums() {
        final Context context = mContext;
        // Queries once on a new thread. Unlike Matisse's LoaderManager-based collection, nothing
        // reloads when MediaStore changes or the activity is recreated, and each call starts
        // another query.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Cursor cursor = AlbumLoader.query(context);
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mCallbacks == null) {
                            cursor.close();
                            return;
                        }
                        mCursor = cursor;
                        mCallbacks.onAlbumLoad(cursor);
                    }
                });
            }
        }, "AlbumCollection").start();
    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    public void setStateCurrentSelection(int currentSelection) {
        mCurrentSelection = currentSelection;
    }

    public interface AlbumCallbacks {
        void onAlbumLoad(Cursor cursor);

        void onAlbumReset();
    }
}
