/*
 * Binds the item_set_info layout, a LinearLayout root with five required children: a
 * RelativeLayout, a plain View, an EditText and two TextViews. inflate builds the tree and hands
 * the root to bind. bind resolves each child in a fixed order inside a labelled block, and the
 * first null lookup jumps past the constructor to a single NullPointerException naming that view's
 * resource. A successful bind leaves every public field non-null.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSetInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutScale;

  @NonNull
  public final View lineScale;

  @NonNull
  public final EditText mEtView;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvView;

  private ItemSetInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutScale, @NonNull View lineScale, @NonNull EditText mEtView,
      @NonNull TextView mTvTitle, @NonNull TextView mTvView) {
    this.rootView = rootView;
    this.layoutScale = layoutScale;
    this.lineScale = lineScale;
    this.mEtView = mEtView;
    this.mTvTitle = mTvTitle;
    this.mTvView = mTvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attachment happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_set_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetInfoBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    // Leaving the block by break skips the return at its end, so reaching the code after it always
    // means a lookup failed. id is assigned before every break, which keeps it definitely assigned
    // where the message is built.
    missingId: {
      id = R.id.layout_scale;
      RelativeLayout layoutScale = rootView.findViewById(R.id.layout_scale);
      if (layoutScale == null) {
        break missingId;
      }

      id = R.id.line_scale;
      View lineScale = rootView.findViewById(R.id.line_scale);
      if (lineScale == null) {
        break missingId;
      }

      id = R.id.mEtView;
      EditText mEtView = rootView.findViewById(R.id.mEtView);
      if (mEtView == null) {
        break missingId;
      }

      // This ID is taken from com.telnoren.parttime.R, not this package's R. findViewById matches only
      // the integer, so it must equal the ID the layout gives mTvTitle.
      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(com.telnoren.parttime.R.id.mTvTitle);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.mTvView;
      TextView mTvView = rootView.findViewById(R.id.mTvView);
      if (mTvView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with a different root class throws
      // ClassCastException here even when all five children were found.
      return new ItemSetInfoBinding((LinearLayout) rootView, layoutScale, lineScale, mEtView,
          mTvTitle, mTvView);
    }
    // getResourceName converts the recorded integer into the resource's full name for the message.
    // For example, a missing mEtView is reported by the name of R.id.mEtView, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
