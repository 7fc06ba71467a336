/*
 * Binds the recruit_dialog_position_share layout, a LinearLayout root holding two LinearLayout
 * children and one TextView, to typed fields. bind looks up the three children in order and
 * throws, naming the first missing ID. The inflate overloads only create the tree and delegate to
 * bind.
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

import com.telnoren.lite.R;

public final class RecruitDialogPositionShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutHb;

  @NonNull
  public final LinearLayout layoutWx;

  @NonNull
  public final TextView tvCancel;

  private RecruitDialogPositionShareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutHb, @NonNull LinearLayout layoutWx, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.layoutHb = layoutHb;
    this.layoutWx = layoutWx;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecruitDialogPositionShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecruitDialogPositionShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root; with attachToParent
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recruit_dialog_position_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecruitDialogPositionShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_hb;
      LinearLayout layoutHb = rootView.findViewById(id);
      if (layoutHb == null) {
        break missingId;
      }

      id = R.id.layout_wx;
      LinearLayout layoutWx = rootView.findViewById(id);
      if (layoutWx == null) {
        break missingId;
      }

      // This ID is taken from a library's R class instead of this module's, so the layout must use
      // that same tv_cancel ID for the lookup to succeed.
      id = com.taobao.weex.R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new RecruitDialogPositionShareBinding((LinearLayout) rootView, layoutHb, layoutWx,
          tvCancel);
    }
    // At this point id holds the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
