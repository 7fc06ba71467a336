/*
 * Holds typed references to the seven required views of the item_im_push_viate layout: six
 * TextViews and a CheckBox under a LinearLayout root. inflate builds the tree, optionally adds it
 * to a parent, and passes the root to bind. bind looks the views up one by one in field order,
 * stopping at the first that is absent, and only when all seven are found does it call the private
 * constructor, so every public field of a returned holder is non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemImPushViateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLabelFirst;

  @NonNull
  public final TextView tvLabelSecond;

  @NonNull
  public final TextView tvLabelThird;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckBox viateCheckbox;

  private ItemImPushViateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvLabelFirst, @NonNull TextView tvLabelSecond,
      @NonNull TextView tvLabelThird, @NonNull TextView tvRole, @NonNull TextView tvTitle,
      @NonNull CheckBox viateCheckbox) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLabelFirst = tvLabelFirst;
    this.tvLabelSecond = tvLabelSecond;
    this.tvLabelThird = tvLabelThird;
    this.tvRole = tvRole;
    this.tvTitle = tvTitle;
    this.viateCheckbox = viateCheckbox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImPushViateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImPushViateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here; adding to it happens below so the
    // root itself is returned.
    View root = inflater.inflate(R.layout.item_im_push_viate, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImPushViateBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // tv_content comes from com.telnoren.parttime.R and tv_title from com.telnoren.base.R. The other ids
      // come from this module's R, so renaming one means checking which R class owns it.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // Example: if tv_content is present but tv_label_first is absent, id now holds
      // R.id.tv_label_first, the break skips the remaining five lookups, and the exception message
      // carries that id's resource name.
      id = R.id.tv_label_first;
      TextView tvLabelFirst = rootView.findViewById(id);
      if (tvLabelFirst == null) {
        break missingId;
      }

      id = R.id.tv_label_second;
      TextView tvLabelSecond = rootView.findViewById(id);
      if (tvLabelSecond == null) {
        break missingId;
      }

      id = R.id.tv_label_third;
      TextView tvLabelThird = rootView.findViewById(id);
      if (tvLabelThird == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viate_checkbox;
      // findViewById is generic, so a view with this id that is not a CheckBox raises
      // ClassCastException rather than taking the break.
      CheckBox viateCheckbox = rootView.findViewById(id);
      if (viateCheckbox == null) {
        break missingId;
      }

      return new ItemImPushViateBinding((LinearLayout) rootView, tvContent, tvLabelFirst,
          tvLabelSecond, tvLabelThird, tvRole, tvTitle, viateCheckbox);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
