/*
 * Holds typed references to the three child views of the layout_zbjmenu_item layout, whose root is
 * a FrameLayout: an ImageView, a ZbjMenuButton and a TextView. inflate hands the inflated root to
 * bind. bind looks the children up by ids from this app's R class, in field order, and throws a
 * NullPointerException naming the first one missing.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ZbjMenuButton;

/**
 * Only bind builds an instance, so every field is non-null.
 */
public final class LayoutZbjmenuItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgRedTag;

  @NonNull
  public final ZbjMenuButton menuButton;

  @NonNull
  public final TextView noticeNum;

  private LayoutZbjmenuItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgRedTag,
      @NonNull ZbjMenuButton menuButton, @NonNull TextView noticeNum) {
    this.rootView = rootView;
    this.imgRedTag = imgRedTag;
    this.menuButton = menuButton;
    this.noticeNum = noticeNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutZbjmenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutZbjmenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent only shapes the layout params. addView below needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.layout_zbjmenu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutZbjmenuItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_red_tag;
      ImageView imgRedTag = rootView.findViewById(id);
      if (imgRedTag == null) {
        break missingId;
      }

      id = R.id.menu_button;
      ZbjMenuButton menuButton = rootView.findViewById(id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.notice_num;
      TextView noticeNum = rootView.findViewById(id);
      if (noticeNum == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException for a root of another type.
      return new LayoutZbjmenuItemBinding((FrameLayout) rootView, imgRedTag, menuButton, noticeNum);
    }
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
