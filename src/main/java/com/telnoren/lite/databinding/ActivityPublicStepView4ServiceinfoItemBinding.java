/*
 * Binds the activity_public_step_view_4_serviceinfo_item layout, a LinearLayoutCompat row with an
 * icon, a title text and a content text, to typed fields. inflate builds the row and passes it to
 * bind, which finds the three children by id in the order icon, content, title, and throws naming
 * the first one absent. The root must be a LinearLayoutCompat, since bind casts it once all three
 * children are found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ActivityPublicStepView4ServiceinfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvItemContent;

  @NonNull
  public final TextView tvItemTitle;

  private ActivityPublicStepView4ServiceinfoItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvItemContent, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvItemContent = tvItemContent;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicStepView4ServiceinfoItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicStepView4ServiceinfoItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this row rather than the parent, so bind searches the right tree.
    // When attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_public_step_view_4_serviceinfo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups do not check the root's type; only the cast at the return does.
   */
  @NonNull
  public static ActivityPublicStepView4ServiceinfoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon comes from com.telnoren.parttime.R while both text ids use this module's R. Either way,
      // only the int value is matched against view ids under rootView.
      id = com.telnoren.parttime.R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_content;
      TextView tvItemContent = rootView.findViewById(id);
      if (tvItemContent == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = rootView.findViewById(id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // A root that is a plain LinearLayout rather than a LinearLayoutCompat throws
      // ClassCastException here.
      return new ActivityPublicStepView4ServiceinfoItemBinding((LinearLayoutCompat) rootView,
          ivIcon, tvItemContent, tvItemTitle);
    }
    // Example: if only tv_item_title is missing, the icon and content lookups succeed, id is left
    // at R.id.tv_item_title, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
