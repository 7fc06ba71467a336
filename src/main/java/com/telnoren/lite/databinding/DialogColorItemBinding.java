/*
 * Maps the dialog_color_item layout, a LinearLayout holding a CheckBox, an ImageView and a
 * TextView, onto final fields. Either inflate method creates the tree and ends in bind. bind also
 * accepts an existing root and throws NullPointerException as soon as one of the three views is
 * absent.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogColorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox colorItemCk;

  @NonNull
  public final ImageView colorItemColor;

  @NonNull
  public final TextView colorItemTitle;

  private DialogColorItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox colorItemCk,
      @NonNull ImageView colorItemColor, @NonNull TextView colorItemTitle) {
    this.rootView = rootView;
    this.colorItemCk = colorItemCk;
    this.colorItemColor = colorItemColor;
    this.colorItemTitle = colorItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, a container can size the root through its layout params without
    // the root being added; true makes addView below attach it and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_color_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.color_item_ck;
      CheckBox colorItemCk = rootView.findViewById(id);
      if (colorItemCk == null) {
        break missingId;
      }

      id = R.id.color_item_color;
      ImageView colorItemColor = rootView.findViewById(id);
      if (colorItemColor == null) {
        break missingId;
      }

      id = R.id.color_item_title;
      TextView colorItemTitle = rootView.findViewById(id);
      if (colorItemTitle == null) {
        break missingId;
      }

      // Only reached after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException on this cast.
      return new DialogColorItemBinding((LinearLayout) rootView, colorItemCk, colorItemColor,
          colorItemTitle);
    }
    // id holds the failed ID because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
