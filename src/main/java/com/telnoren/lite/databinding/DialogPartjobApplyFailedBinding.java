/*
 * Wraps the views of the dialog_partjob_apply_failed layout in one object whose final fields point
 * straight at them. Callers either use inflate, which builds the layout from com.telnoren.lite.R
 * and hands the new tree to bind, or call bind on a tree they already have. bind finds seven views
 * by id inside a labeled block and casts the root to NestedScrollView, so the layout's root must
 * be of that type. Once built, the object holds no other state.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogPartjobApplyFailedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final LinearLayout layoutJob;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRecomend;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, and no field can
   * be null.
   */
  private DialogPartjobApplyFailedBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivLine, @NonNull LinearLayout layoutJob,
      @NonNull RelativeLayout layoutMore, @NonNull TextView tvContent, @NonNull TextView tvReason,
      @NonNull TextView tvRecomend) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivLine = ivLine;
    this.layoutJob = layoutJob;
    this.layoutMore = layoutMore;
    this.tvContent = tvContent;
    this.tvReason = tvReason;
    this.tvRecomend = tvRecomend;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPartjobApplyFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPartjobApplyFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the layout's own root rather than the
    // parent, and that root is what bind expects. Any parent given only supplies layout
    // parameters, and attaching happens below. When attachToParent is true, parent must be
    // non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.dialog_partjob_apply_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPartjobApplyFailedBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // This id and some others resolve through com.telnoren.parttime.R rather than com.telnoren.lite.R;
      // views under both must exist in the inflated tree.
      id = com.telnoren.parttime.R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_line;
      ImageView ivLine = rootView.findViewById(id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutJob;
      LinearLayout layoutJob = rootView.findViewById(id);
      if (layoutJob == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = rootView.findViewById(id);
      if (layoutMore == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvReason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_recomend;
      TextView tvRecomend = rootView.findViewById(id);
      if (tvRecomend == null) {
        break missingId;
      }

      return new DialogPartjobApplyFailedBinding((NestedScrollView) rootView, ivClose, ivLine,
          layoutJob, layoutMore, tvContent, tvReason, tvRecomend);
    }
    // Every lookup assigns id before calling findViewById, so after a break id still holds the
    // value that failed. getResourceName turns that int into a package:type/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
