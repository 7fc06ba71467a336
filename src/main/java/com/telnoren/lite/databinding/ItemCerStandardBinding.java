/*
 * Wraps the item_cer_standard layout: a LinearLayout root with an icon, a title and two content
 * text views. inflate builds the view tree and delegates to bind. bind looks up the four children
 * by id in a fixed order and stops at the first absent one. The holder is built only when all four
 * are found, so every public field is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemCerStandardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCerStandartChileContent1;

  @NonNull
  public final TextView tvCerStandartChileContent2;

  @NonNull
  public final TextView tvCerStandartChileTitle;

  private ItemCerStandardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvCerStandartChileContent1,
      @NonNull TextView tvCerStandartChileContent2,
      @NonNull TextView tvCerStandartChileTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCerStandartChileContent1 = tvCerStandartChileContent1;
    this.tvCerStandartChileContent2 = tvCerStandartChileContent2;
    this.tvCerStandartChileTitle = tvCerStandartChileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCerStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCerStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the parent only supplies layout params. addView attaches afterwards and fails
    // with NullPointerException if attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.item_cer_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCerStandardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // This id is read from com.telnoren.parttime.R while the rest use this module's R. Each must name
      // a view inside this layout.
      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so at a break it still holds the id that failed. For
      // example, if ivIcon and Content1 are found but Content2 is not, the message names
      // tvCerStandartChileContent2 and the title is never looked up.
      id = R.id.tvCerStandartChileContent1;
      TextView tvCerStandartChileContent1 = rootView.findViewById(id);
      if (tvCerStandartChileContent1 == null) {
        break missingId;
      }

      id = R.id.tvCerStandartChileContent2;
      TextView tvCerStandartChileContent2 = rootView.findViewById(id);
      if (tvCerStandartChileContent2 == null) {
        break missingId;
      }

      id = R.id.tvCerStandartChileTitle;
      TextView tvCerStandartChileTitle = rootView.findViewById(id);
      if (tvCerStandartChileTitle == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if the layout root is another type.
      return new ItemCerStandardBinding((LinearLayout) rootView, ivIcon,
          tvCerStandartChileContent1, tvCerStandartChileContent2, tvCerStandartChileTitle);
    }
    // The resource name of the failing id, rather than the bare integer, goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
