/*
 * Wraps the layout_hot_textview layout, a RelativeLayout root with one TextView, in an object
 * holding typed references to both. inflate inflates the layout, optionally attaches it, then
 * calls bind, which throws NullPointerException naming tv_word when that view is missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutHotTextviewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView tvWord;

  private LayoutHotTextviewBinding(RelativeLayout rootView, TextView tvWord) {
    this.rootView = rootView;
    this.tvWord = tvWord;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static LayoutHotTextviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutHotTextviewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params during inflation; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.layout_hot_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutHotTextviewBinding bind(View rootView) {
    int id;
    missingId: {
      // A view with this id that is not a TextView fails this cast with ClassCastException instead
      // of the missing-view error.
      TextView tvWord = rootView.findViewById(R.id.tv_word);
      if (tvWord == null) {
        id = R.id.tv_word;
        break missingId;
      }
      // The root is cast to RelativeLayout only after the text view is found.
      return new LayoutHotTextviewBinding((RelativeLayout) rootView, tvWord);
    }
    // Only tv_word can be missing, so this message always names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
