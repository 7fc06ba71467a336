/*
 * Binds recycler_language_choice_item, whose root RelativeLayout holds a plain View (mLine), a
 * nested RecyclerView and a title TextView. inflate builds the tree and always ends in bind. bind
 * looks the three views up in order and fails with a NullPointerException naming the first one
 * that is absent. The nested RecyclerView is exposed as it is; the binding sets no adapter or
 * layout manager on it.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class RecyclerLanguageChoiceItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific methods on it without a cast.
     */
    @NonNull
    public final View mLine;

    @NonNull
    public final RecyclerView recyclerChildLanguageChoice;

    @NonNull
    public final TextView tvLanguageChoiceTitle;

    private RecyclerLanguageChoiceItemBinding(@NonNull RelativeLayout rootView, @NonNull View mLine,
            @NonNull RecyclerView recyclerChildLanguageChoice,
            @NonNull TextView tvLanguageChoiceTitle) {
        this.rootView = rootView;
        this.mLine = mLine;
        this.recyclerChildLanguageChoice = recyclerChildLanguageChoice;
        this.tvLanguageChoiceTitle = tvLanguageChoiceTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecyclerLanguageChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no parent-derived layout params, and the root is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerLanguageChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.recycler_language_choice_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerLanguageChoiceItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // mLine resolves through com.telnoren.parttime.R while the other two ids use the app R. All
            // three must exist in the inflated layout.
            id = com.telnoren.parttime.R.id.mLine;
            View mLine = rootView.findViewById(com.telnoren.parttime.R.id.mLine);
            if (mLine == null) {
                break missingId;
            }

            // Reached only when mLine was found. If recycler_child_language_choice is missing,
            // this id is the one left for the error message.
            id = R.id.recycler_child_language_choice;
            RecyclerView recyclerChildLanguageChoice = rootView.findViewById(R.id.recycler_child_language_choice);
            if (recyclerChildLanguageChoice == null) {
                break missingId;
            }

            id = R.id.tv_language_choice_title;
            TextView tvLanguageChoiceTitle = rootView.findViewById(R.id.tv_language_choice_title);
            if (tvLanguageChoiceTitle == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a different root type throws ClassCastException
            // here even after all lookups have passed.
            return new RecyclerLanguageChoiceItemBinding((RelativeLayout) rootView, mLine,
                    recyclerChildLanguageChoice, tvLanguageChoiceTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
