/*
 * Binds the dialog_share_item layout, a RelativeLayout holding two images and a title, with IDs
 * drawn from this module's R and from two other modules' resource classes. Inflation passes
 * through bind, which looks up ivHotIcon, ivIcon and tvTitle in that order and throws on the first
 * view not found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogShareItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivHotIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private DialogShareItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivHotIcon,
      @NonNull ImageView ivIcon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivHotIcon = ivHotIcon;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not applied. For a RecyclerView item,
    // use the three-argument overload with the list as parent and attachToParent false so those
    // attributes take effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHotIcon;
      ImageView ivHotIcon = rootView.findViewById(id);
      if (ivHotIcon == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // tvTitle's ID is read from a different module's resource class than ivIcon's, so both
      // modules must declare their IDs for this lookup sequence to succeed.
      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogShareItemBinding((RelativeLayout) rootView, ivHotIcon, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
