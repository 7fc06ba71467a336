/*
 * Wraps the item_report_layout layout, a LinearLayout root holding a divider View, two ImageViews
 * and four TextViews. bind resolves the seven children one by one, breaking out at the first
 * absent view so only that id is reported, and otherwise returns a holder whose final fields are
 * all non-null. inflate builds the tree and delegates to bind, attaching it to a parent only on
 * request.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemReportLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Kept as a plain View, so bind does no cast for it and any view type with that id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageView mIvIcon;

  @NonNull
  public final ImageView mIvVip;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvDes1;

  @NonNull
  public final TextView mTvDes2;

  @NonNull
  public final TextView mTvReportTitle;

  private ItemReportLayoutBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ImageView mIvIcon, @NonNull ImageView mIvVip, @NonNull TextView mTvDes,
      @NonNull TextView mTvDes1, @NonNull TextView mTvDes2, @NonNull TextView mTvReportTitle) {
    this.rootView = rootView;
    this.line = line;
    this.mIvIcon = mIvIcon;
    this.mIvVip = mIvVip;
    this.mTvDes = mTvDes;
    this.mTvDes1 = mTvDes1;
    this.mTvDes2 = mTvDes2;
    this.mTvReportTitle = mTvReportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here; a non-null parent only supplies LayoutParams, and the addView
    // below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids here come from three R classes, com.telnoren.base, com.telnoren.parttime and com.telnoren.lite; a
      // layout change must keep the matching id for each.
      View line = rootView.findViewById(id = com.telnoren.base.R.id.line);
      if (line == null) {
        break missingId;
      }

      ImageView mIvIcon = (ImageView) rootView.findViewById(id = com.telnoren.parttime.R.id.mIvIcon);
      if (mIvIcon == null) {
        break missingId;
      }

      ImageView mIvVip = (ImageView) rootView.findViewById(id = com.telnoren.parttime.R.id.mIvVip);
      if (mIvVip == null) {
        break missingId;
      }

      TextView mTvDes = (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvDes);
      if (mTvDes == null) {
        break missingId;
      }

      // mTvDes1 and mTvDes2 are the only lookups that use com.telnoren.lite's own R ids.
      TextView mTvDes1 = (TextView) rootView.findViewById(id = R.id.mTvDes1);
      if (mTvDes1 == null) {
        break missingId;
      }

      TextView mTvDes2 = (TextView) rootView.findViewById(id = R.id.mTvDes2);
      if (mTvDes2 == null) {
        break missingId;
      }

      TextView mTvReportTitle =
          (TextView) rootView.findViewById(id = com.telnoren.parttime.R.id.mTvReportTitle);
      if (mTvReportTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another type with every id present throws ClassCastException instead of the missing-id
      // exception.
      return new ItemReportLayoutBinding((LinearLayout) rootView, line, mIvIcon, mIvVip, mTvDes,
          mTvDes1, mTvDes2, mTvReportTitle);
    }
    // Reached only via break; for example if mIvVip is absent, id is the parttime mIvVip id and
    // the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
