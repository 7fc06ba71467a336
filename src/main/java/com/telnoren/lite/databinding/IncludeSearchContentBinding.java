/*
 * Wraps include_search_content, a RelativeLayout search bar with a search icon, a text field and a
 * clear image. bind looks up the three children in order and builds the binding only when all
 * exist, naming the first absent one otherwise. Both inflate methods inflate the layout and
 * delegate to bind.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class IncludeSearchContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClear;

  @NonNull
  public final ImageView ivSearchIcon;

  @NonNull
  public final EditText searchEt;

  private IncludeSearchContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgClear, @NonNull ImageView ivSearchIcon, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.imgClear = imgClear;
    this.ivSearchIcon = ivSearchIcon;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.include_search_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSearchContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break keeps id at the failed lookup; if img_clear is found but iv_search_icon is not,
    // search_et is never searched and the message names iv_search_icon.
    missingId: {
      id = R.id.img_clear;
      ImageView imgClear = rootView.findViewById(id);
      if (imgClear == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      ImageView ivSearchIcon = rootView.findViewById(id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.search_et;
      // The lookup casts to EditText, so a view with this id of another type throws
      // ClassCastException rather than breaking.
      EditText searchEt = rootView.findViewById(id);
      if (searchEt == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was given a view that is not a
      // RelativeLayout.
      return new IncludeSearchContentBinding((RelativeLayout) rootView, imgClear, ivSearchIcon,
          searchEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
