/*
 * Wraps the views of the layout_imgandmarquee layout so callers get typed references instead of
 * repeated lookups. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id, stops at the first one that is absent, and otherwise passes them all to
 * the private constructor, whose final fields never change afterwards. The root ConstraintLayout
 * is held twice, as rootView for getRoot and as clMarquee.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.MarqueeView;

public final class LayoutImgandmarqueeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMarquee;

  @NonNull
  public final ImageView ivMarqueeImg;

  @NonNull
  public final MarqueeView marqueeViewDesc;

  @NonNull
  public final ImageView marqueeViewIcon;

  private LayoutImgandmarqueeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMarquee, @NonNull ImageView ivMarqueeImg,
      @NonNull MarqueeView marqueeViewDesc, @NonNull ImageView marqueeViewIcon) {
    this.rootView = rootView;
    this.clMarquee = clMarquee;
    this.ivMarqueeImg = ivMarqueeImg;
    this.marqueeViewDesc = marqueeViewDesc;
    this.marqueeViewIcon = marqueeViewIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImgandmarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImgandmarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching is done
    // by addView below instead. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_imgandmarquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImgandmarqueeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first view that was not found. clMarquee is the root itself, so it can never be the one
    // reported missing.
    missingId: {
      ConstraintLayout clMarquee = (ConstraintLayout) rootView;

      // These ids come from com.telnoren.parttime.R, so the layout must use those same ids.
      id = com.telnoren.parttime.R.id.iv_marquee_img;
      ImageView ivMarqueeImg = rootView.findViewById(id);
      if (ivMarqueeImg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.marqueeView_desc;
      MarqueeView marqueeViewDesc = rootView.findViewById(id);
      if (marqueeViewDesc == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.marqueeView_icon;
      ImageView marqueeViewIcon = rootView.findViewById(id);
      if (marqueeViewIcon == null) {
        break missingId;
      }

      return new LayoutImgandmarqueeBinding((ConstraintLayout) rootView, clMarquee, ivMarqueeImg,
          marqueeViewDesc, marqueeViewIcon);
    }
    // This line is reached only through a break. For example, if marqueeView_desc is absent,
    // iv_marquee_img was already found, and the message names marqueeView_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
