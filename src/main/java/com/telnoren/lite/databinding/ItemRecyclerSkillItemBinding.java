/*
 * Binds the item_recycler_skill_item layout. Its RelativeLayout root is exposed both as the root
 * and as container, along with a check ImageView and a name TextView. inflate creates the tree and
 * passes its root to bind. bind looks up the two children in order and throws a
 * NullPointerException naming the first one it does not find.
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

public final class ItemRecyclerSkillItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView name;

  private ItemRecyclerSkillItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout container, @NonNull ImageView ivCheck, @NonNull TextView name) {
    this.rootView = rootView;
    this.container = container;
    this.ivCheck = ivCheck;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerSkillItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerSkillItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. addView attaches the root
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_skill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerSkillItemBinding bind(@NonNull View rootView) {
    // id is assigned just before each lookup, so after a break it names the view that findViewById
    // could not find. When both children are absent, iv_check is the one reported.
    int id;
    missingId: {
      // The root view doubles as the container.
      RelativeLayout view = (RelativeLayout) rootView;
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView and view are the same object, so getRoot() and container hand back one view.
      return new ItemRecyclerSkillItemBinding((RelativeLayout) rootView, view, ivCheck, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
