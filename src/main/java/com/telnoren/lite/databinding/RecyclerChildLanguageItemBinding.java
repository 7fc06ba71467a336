/*
 * Binds recycler_child_language_item. inflate produces the view tree, and bind finds its single
 * TextView, tv_language_name, and wraps it with the root LinearLayout. A tree lacking that id
 * makes bind throw instead of returning a binding with a null field.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecyclerChildLanguageItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvLanguageName;

    private RecyclerChildLanguageItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvLanguageName) {
        this.rootView = rootView;
        this.tvLanguageName = tvLanguageName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerChildLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerChildLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false and attaches through addView only when asked, so attachToParent true
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.recycler_child_language_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerChildLanguageItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // id is set before the lookup, so the message built after the block names tv_language_name
        // when that view is absent.
        missingId: {
            id = R.id.tv_language_name;
            TextView tvLanguageName = rootView.findViewById(R.id.tv_language_name);
            if (tvLanguageName == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new RecyclerChildLanguageItemBinding((LinearLayout) rootView, tvLanguageName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
