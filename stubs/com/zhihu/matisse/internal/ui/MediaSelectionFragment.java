/* Stand-in for Matisse's MediaSelectionFragment (not the real library): the media grid of one album for AlbumMediaLoader.currentType, loaded off the main thread; the activity provides the selection, the parent fragment hears check changes and loads. */
package com.zhihu.matisse.internal.ui;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zhihu.matisse.internal.entity.Album;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.loader.AlbumMediaLoader;
import com.zhihu.matisse.internal.model.SelectedItemCollection;
import com.zhihu.matisse.internal.ui.adapter.AlbumMediaAdapter;

public class MediaSelectionFragment extends Fragment {
    public static final String EXTRA_ALBUM = "extra_album";
    private static final int SPAN_COUNT = 4;

    private final Handler mMain = new Handler(Looper.getMainLooper());
    private AlbumMediaAdapter mAdapter;
    private SelectedItemCollection mSelectedCollection;
    private AlbumMediaAdapter.OnMediaClickListener mOnMediaClickListener;
    private Album mAlbum;
    private int mLoadGeneration;

    public static MediaSelectionFragment newInstance(Album album) {
        MediaSelectionFragment fragment = new MediaSelectionFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_ALBUM, album);
        fragment.setArguments(args);
        return fragment;
    }

    public void setmOnMediaClickListener(AlbumMediaAdapter.OnMediaClickListener listener) {
        mOnMediaClickListener = listener;
        if (mAdapter != null) {
            mAdapter.registerOnMediaClickListener(listener);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SelectionProvider) {
            mSelectedCollection = ((SelectionProvider) context).provideSelectedItemCollection();
        }
        // Falls back to a private empty collection when the activity is no SelectionProvider, so
        // picks made here do not reach the activity. Matisse's fragment throws
        // IllegalStateException in onAttach instead.
        if (mSelectedCollection == null) {
            mSelectedCollection = new SelectedItemCollection(context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mAlbum = requireArguments().getParcelable(EXTRA_ALBUM);
        RecyclerView recyclerView = new RecyclerView(requireContext());
        // The grid always has four columns; Matisse's fragment takes the span count from
        // SelectionSpec (gridExpectedSize or spanCount).
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), SPAN_COUNT));
        mAdapter = new AlbumMediaAdapter(mSelectedCollection, mAlbum, SPAN_COUNT);
        if (getParentFragment() instanceof AlbumMediaAdapter.CheckStateListener) {
            mAdapter.registerCheckStateListener((AlbumMediaAdapter.CheckStateListener) getParentFragment());
        } else if (getActivity() instanceof AlbumMediaAdapter.CheckStateListener) {
            mAdapter.registerCheckStateListener((AlbumMediaAdapter.CheckStateListener) getActivity());
        }
        mAdapter.registerOnMediaClickListener(mOnMediaClickListener);
        recyclerView.setAdapter(mAdapter);
        load();
        return recyclerView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mLoadGeneration++;
        if (mAdapter != null) {
            mAdapter.swapCursor(null);
        }
    }

    public void refreshByMediaType(AlbumMediaLoader.MediaType type) {
        AlbumMediaLoader.currentType = type;
        load();
    }

    public void onSelectedItemRemoved(Item item) {
        if (item == null) {
            return;
        }
        mSelectedCollection.remove(item);
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        if (getParentFragment() instanceof AlbumMediaAdapter.CheckStateListener) {
            ((AlbumMediaAdapter.CheckStateListener) getParentFragment()).onUpdate();
        }
    }

    private void load() {
        if (mAdapter == null || getContext() == null) {
            return;
        }
        final int generation = ++mLoadGeneration;
        final Context context = requireContext().getApplicationContext();
        final Album album = mAlbum;
        final AlbumMediaLoader.MediaType type = AlbumMediaLoader.currentType;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Cursor cursor = AlbumMediaLoader.query(context, album, type);
                mMain.post(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != mLoadGeneration || mAdapter == null) {
                            if (cursor != null) {
                                cursor.close();
                            }
                            return;
                        }
                        mAdapter.swapCursor(cursor);
                        if (getParentFragment() instanceof TabMediaLoadCallback) {
                            ((TabMediaLoadCallback) getParentFragment()).onTabMediaLoaded(cursor);
                        }
                    }
                });
            }
        }, "MediaSelectionFragment").start();
    }

    public interface SelectionProvider {
        SelectedItemCollection provideSelectedItemCollection();
    }

    public interface TabMediaLoadCallback {
        void onTabMediaLoaded(Cursor cursor);
    }
}
