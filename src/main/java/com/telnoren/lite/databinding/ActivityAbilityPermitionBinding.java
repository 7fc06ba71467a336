/*
 * Wraps an inflated activity_ability_permition layout and exposes its save button, content layout
 * and top bar as final fields. Either inflate overload builds the view tree and hands it to bind.
 * bind finds each child by id and constructs the instance, and it can also wrap a tree inflated
 * elsewhere. A missing child makes bind throw a NullPointerException naming its resource, so every
 * instance that is built has all its fields set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAbilityPermitionBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the passed view to LinearLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout mContentLayout;

  @NonNull
  public final BoldQMUITopBar topbar;

  private ActivityAbilityPermitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout mContentLayout, @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.mContentLayout = mContentLayout;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAbilityPermitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbilityPermitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attaching is left to
    // the addView below; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_ability_permition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAbilityPermitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its id.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = (Button) rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mContentLayout;
      LinearLayout mContentLayout = (LinearLayout) rootView.findViewById(id);
      if (mContentLayout == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = (BoldQMUITopBar) rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      return new ActivityAbilityPermitionBinding((LinearLayout) rootView, btnSave, mContentLayout,
          topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
