/*
 * Wraps the activity_asset_permition layout: a LinearLayout root with a button, a CheckedTextView,
 * a RecyclerView, two TextViews, a RelativeLayout, a FrameLayout and a top bar. inflate creates
 * the tree from the layout and passes its root to bind, which resolves the eight children one by
 * one. bind constructs the binding only when none of them is missing. If any lookup fails, the
 * remaining lookups are skipped and an exception reports the failed id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityAssetPermitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckedTextView ctvPermition;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTvChooseNumber;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final RelativeLayout rlAllPermition;

  @NonNull
  public final FrameLayout tag;

  @NonNull
  public final BoldQMUITopBar topbar;

  /**
   * The constructor is private so bindings come only from bind, which has already checked every
   * field against null.
   */
  private ActivityAssetPermitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckedTextView ctvPermition, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTvChooseNumber, @NonNull TextView mTvDes,
      @NonNull RelativeLayout rlAllPermition, @NonNull FrameLayout tag,
      @NonNull BoldQMUITopBar topbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctvPermition = ctvPermition;
    this.mRecyclerView = mRecyclerView;
    this.mTvChooseNumber = mTvChooseNumber;
    this.mTvDes = mTvDes;
    this.rlAllPermition = rlAllPermition;
    this.tag = tag;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssetPermitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssetPermitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The tree is attached to it in the next step, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_asset_permition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssetPermitionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // findViewById checks rootView and then its descendants, so if an id appears more than once,
    // the first match found in that traversal is the one bound.
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvPermition;
      CheckedTextView ctvPermition = rootView.findViewById(id);
      if (ctvPermition == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvChooseNumber;
      TextView mTvChooseNumber = rootView.findViewById(id);
      if (mTvChooseNumber == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mTvDes;
      TextView mTvDes = rootView.findViewById(id);
      if (mTvDes == null) {
        break missingId;
      }

      // rlAllPermition and tag come from this module's R, the rest from com.telnoren.parttime.R. A
      // lookup only succeeds if the integer equals the id in the layout.
      id = R.id.rlAllPermition;
      RelativeLayout rlAllPermition = rootView.findViewById(id);
      if (rlAllPermition == null) {
        break missingId;
      }

      id = R.id.tag;
      FrameLayout tag = rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed; the cast requires the layout root to
      // be a LinearLayout.
      return new ActivityAssetPermitionBinding((LinearLayout) rootView, btnSave, ctvPermition,
          mRecyclerView, mTvChooseNumber, mTvDes, rlAllPermition, tag, topbar);
    }
    // getResourceName throws Resources.NotFoundException if the id has no resource entry, and in
    // that case that exception is raised instead of the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
