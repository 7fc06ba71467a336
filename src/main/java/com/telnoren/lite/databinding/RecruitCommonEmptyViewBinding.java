/*
 * Binds the recruit_common_empty_view layout, whose root is a StickyNestScrollChildLayout, to
 * typed fields. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * three children by ID, reuses the root itself as emptyLayout, and throws with the resource name
 * of the first missing ID if any lookup fails.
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

import com.winnie.widget.stickynav.layout.StickyNestScrollChildLayout;
import com.telnoren.lite.R;

public final class RecruitCommonEmptyViewBinding implements ViewBinding {
  @NonNull
  private final StickyNestScrollChildLayout rootView;

  @NonNull
  public final TextView emptyBtn;

  @NonNull
  public final LinearLayout emptyBtnLl;

  /**
   * Refers to the same object as rootView, because bind takes it from the root instead of looking
   * it up.
   */
  @NonNull
  public final StickyNestScrollChildLayout emptyLayout;

  @NonNull
  public final TextView emptyText;

  private RecruitCommonEmptyViewBinding(@NonNull StickyNestScrollChildLayout rootView,
      @NonNull TextView emptyBtn, @NonNull LinearLayout emptyBtnLl,
      @NonNull StickyNestScrollChildLayout emptyLayout, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyBtnLl = emptyBtnLl;
    this.emptyLayout = emptyLayout;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public StickyNestScrollChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned View is this layout's root; when attaching is
    // requested, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.recruit_common_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitCommonEmptyViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.empty_btn;
      TextView emptyBtn = rootView.findViewById(id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.empty_btn_ll;
      LinearLayout emptyBtnLl = rootView.findViewById(id);
      if (emptyBtnLl == null) {
        break missingId;
      }

      // The root is used as emptyLayout without findViewById, so it can never be reported missing,
      // but a root of another class throws ClassCastException here.
      StickyNestScrollChildLayout emptyLayout = (StickyNestScrollChildLayout) rootView;

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new RecruitCommonEmptyViewBinding((StickyNestScrollChildLayout) rootView, emptyBtn,
          emptyBtnLl, emptyLayout, emptyText);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
