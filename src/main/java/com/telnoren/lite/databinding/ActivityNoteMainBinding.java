/*
 * Gives typed access to the pager, the bottom container and the back image of layout
 * activity_note_main, whose root is a FrameLayout. The inflate overloads inflate that layout and
 * end in bind. bind looks up the three children in order and throws for the first one absent;
 * otherwise it builds the instance with all three.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.QMUIViewPagerZbj;

public final class ActivityNoteMainBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike most bindings here, so getRoot returns a FrameLayout and bind
   * casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as the pager widget type, so whatever view has this ID in the layout must be that
   * widget or a subclass of it.
   */
  @NonNull
  public final QMUIViewPagerZbj frameContent;

  @NonNull
  public final LinearLayout mBottomTab;

  @NonNull
  public final ImageView mIvBack;

  /**
   * Private, so instances come only from bind, once all three views have been found.
   */
  private ActivityNoteMainBinding(@NonNull FrameLayout rootView,
      @NonNull QMUIViewPagerZbj frameContent, @NonNull LinearLayout mBottomTab,
      @NonNull ImageView mIvBack) {
    this.rootView = rootView;
    this.frameContent = frameContent;
    this.mBottomTab = mBottomTab;
    this.mIvBack = mIvBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the view is added by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_note_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoteMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // A break leaves id naming the view that was not found and skips the return.
    missingId: {
      id = com.telnoren.parttime.R.id.frameContent;
      QMUIViewPagerZbj frameContent = rootView.findViewById(com.telnoren.parttime.R.id.frameContent);
      if (frameContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mBottomTab;
      LinearLayout mBottomTab = rootView.findViewById(com.telnoren.parttime.R.id.mBottomTab);
      if (mBottomTab == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvBack;
      ImageView mIvBack = rootView.findViewById(com.telnoren.parttime.R.id.mIvBack);
      if (mIvBack == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new ActivityNoteMainBinding((FrameLayout) rootView, frameContent, mBottomTab,
          mIvBack);
    }
    // For example, a missing back image gives a message ending in id/mIvBack; an unknown ID makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
