/*
 * Holds the views of the dialog_industry_left_item layout: a LinearLayout root and one TextView,
 * left_item_title. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks the title up by id and then either builds the holder or throws an exception that names the
 * id it could not find.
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

public final class DialogIndustryLeftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftItemTitle;

  private DialogIndustryLeftItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView leftItemTitle) {
    this.rootView = rootView;
    this.leftItemTitle = leftItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIndustryLeftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for the root, so its
    // layout_width and layout_height are not applied until some container assigns params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIndustryLeftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done by hand below, so calling this with attachToParent true and a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.dialog_industry_left_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIndustryLeftItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.left_item_title;
      TextView leftItemTitle = rootView.findViewById(id);
      if (leftItemTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogIndustryLeftItemBinding((LinearLayout) rootView, leftItemTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
