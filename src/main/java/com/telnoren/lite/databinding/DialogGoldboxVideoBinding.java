/*
 * Gives typed access to the views of the dialog_goldbox_video layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks seven child ids in a fixed order and
 * throws a NullPointerException naming the first one it cannot find. The root must be a
 * RelativeLayout and serves both as getRoot and as mllRoot, so the dialog's outer layout and its
 * mllRoot reference are one object.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogGoldboxVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lContent;

  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView mOk;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvHint;

  /**
   * Refers to the root view itself, because bind assigns it from the cast root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout mllRoot;

  private DialogGoldboxVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LinearLayout lContent,
      @NonNull RelativeLayout layoutMain, @NonNull TextView mOk, @NonNull TextView mTvContent,
      @NonNull TextView mTvHint, @NonNull RelativeLayout mllRoot) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.lContent = lContent;
    this.layoutMain = layoutMain;
    this.mOk = mOk;
    this.mTvContent = mTvContent;
    this.mTvHint = mTvHint;
    this.mllRoot = mllRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoldboxVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoldboxVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call does not attach even when asked to, so it returns the layout root; the explicit
    // addView then needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goldbox_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoldboxVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The ids in this method mix three resource classes: iv_bg from base, ivClose, layoutMain
      // and mTvContent from parttime, and the rest from this module's R.
      id = com.telnoren.base.R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lContent;
      LinearLayout lContent = rootView.findViewById(id);
      if (lContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layoutMain;
      RelativeLayout layoutMain = rootView.findViewById(id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.mOk;
      TextView mOk = rootView.findViewById(id);
      if (mOk == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvContent;
      TextView mTvContent = rootView.findViewById(id);
      if (mTvContent == null) {
        break missingId;
      }

      // Comes after mTvContent, so if both are absent, the exception names mTvContent, because the
      // first failed lookup ends the block.
      id = R.id.mTvHint;
      TextView mTvHint = rootView.findViewById(id);
      if (mTvHint == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout, before any
      // instance is built.
      RelativeLayout mllRoot = (RelativeLayout) rootView;

      return new DialogGoldboxVideoBinding((RelativeLayout) rootView, ivBg, ivClose, lContent,
          layoutMain, mOk, mTvContent, mTvHint, mllRoot);
    }
    // The label and this local share the name missingId, which Java allows because labels have
    // their own namespace; the local holds the full resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
