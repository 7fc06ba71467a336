/*
 * Binds the data-permission layout, a LinearLayout root, to six typed views. inflate produces the
 * tree, and bind resolves the six ids in declaration order. bind throws a NullPointerException
 * naming the first missing id, so a returned binding has every field set.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.BoldQMUITopBar;

public final class ActivityDataPermitionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckedTextView ctvData;

  @NonNull
  public final ImageView mIvPublicData;

  /**
   * mPersonelData lacks the Iv prefix of mIvPublicData but is an ImageView all the same.
   */
  @NonNull
  public final ImageView mPersonelData;

  @NonNull
  public final BoldQMUITopBar topbar;

  @NonNull
  public final TextView tvTips;

  private ActivityDataPermitionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull CheckedTextView ctvData, @NonNull ImageView mIvPublicData,
      @NonNull ImageView mPersonelData, @NonNull BoldQMUITopBar topbar, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ctvData = ctvData;
    this.mIvPublicData = mIvPublicData;
    this.mPersonelData = mPersonelData;
    this.topbar = topbar;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataPermitionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataPermitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so root stays the layout root passed to bind. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_data_permition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataPermitionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = com.telnoren.parttime.R.id.btnSave;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ctvData;
      CheckedTextView ctvData = rootView.findViewById(id);
      if (ctvData == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mIvPublicData;
      ImageView mIvPublicData = rootView.findViewById(id);
      if (mIvPublicData == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.mPersonelData;
      ImageView mPersonelData = rootView.findViewById(id);
      if (mPersonelData == null) {
        break missingId;
      }

      // If the view with this id is not a BoldQMUITopBar, the implicit cast throws
      // ClassCastException rather than the missing-id NullPointerException.
      id = com.telnoren.parttime.R.id.topbar;
      BoldQMUITopBar topbar = rootView.findViewById(id);
      if (topbar == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout.
      return new ActivityDataPermitionBinding((LinearLayout) rootView, btnSave, ctvData,
          mIvPublicData, mPersonelData, topbar, tvTips);
    }
    // For example, if only tvTips is missing, the five earlier lookups succeed, id is left at
    // tvTips, and getResourceName turns it into the text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
