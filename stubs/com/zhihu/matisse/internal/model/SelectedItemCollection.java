/* Stand-in for Matisse's SelectedItemCollection (not the real library): the picked items in pick order, up to SelectionSpec.maxSelectable. */
package com.zhihu.matisse.internal.model;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.entity.SelectionSpec;
import com.zhihu.matisse.internal.utils.PathUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SelectedItemCollection {
    private static final String STATE_SELECTION = "state_selection";

    private final Context mContext;
    private LinkedHashSet<Item> mItems = new LinkedHashSet<>();

    public SelectedItemCollection(Context context) {
        mContext = context;
    }

    public void onCreate(Bundle bundle) {
        if (bundle != null) {
            List<Item> saved = bundle.getParcelableArrayList(STATE_SELECTION);
            if (saved != null) {
                mItems = new LinkedHashSet<>(saved);
            }
        }
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelableArrayList(STATE_SELECTION, new ArrayList<>(mItems));
    }

    public boolean add(Item item) {
        // Refuses once maxSelectable is reached and never checks for mixing images with videos.
        // Matisse's add enforces no limit, and throws when mediaTypeExclusive forbids the mix.
        return !maxSelectableReached() && mItems.add(item);
    }

    public boolean remove(Item item) {
        return mItems.remove(item);
    }

    public void clear() {
        mItems.clear();
    }

    public boolean isSelected(Item item) {
        return mItems.contains(item);
    }

    public boolean maxSelectableReached() {
        return mItems.size() >= SelectionSpec.getInstance().maxSelectable;
    }

    /** 1-based position of the item in the pick order, or 0. */
    public int checkedNumOf(Item item) {
        // Gives 0 for an item that is not picked, where Matisse returns CheckView.UNCHECKED
        // (Integer.MIN_VALUE).
        int index = 1;
        for (Item selected : mItems) {
            if (selected.equals(item)) {
                return index;
            }
            index++;
        }
        return 0;
    }

    public int count() {
        return mItems.size();
    }

    public List<Item> asList() {
        return new ArrayList<>(mItems);
    }

    public List<Uri> asListOfUri() {
        List<Uri> uris = new ArrayList<>();
        for (Item item : mItems) {
            uris.add(item.uri);
        }
        return uris;
    }

    public List<String> asListOfString() {
        List<String> paths = new ArrayList<>();
        for (Item item : mItems) {
            paths.add(PathUtils.getPath(mContext, item.uri));
        }
        return paths;
    }
}
