/*
 * Binds the view_industry_trasure layout, whose root is a QMUIRoundLinearLayout, to four typed
 * child fields: two LinearLayouts and two TextViews. inflate builds the view tree and passes its
 * root to bind, which finds the children in a fixed order and stops at the first one that is
 * absent. The ids come from three different R classes, and findViewById matches only integers, so
 * each must resolve to the id actually used in the layout.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ViewIndustryTrasureBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTraMore;

  private ViewIndustryTrasureBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTitle, @NonNull TextView tvMainTitle,
      @NonNull TextView tvTraMore) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.llTitle = llTitle;
    this.tvMainTitle = tvMainTitle;
    this.tvTraMore = tvTraMore;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIndustryTrasureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIndustryTrasureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // expects; attaching happens afterwards through addView.
    View root = inflater.inflate(R.layout.view_industry_trasure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIndustryTrasureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which goes into the error message.
    int id;
    missingId: {
      // Lookups run in field order llRoot, llTitle, tvMainTitle, tvTraMore; the first null ends
      // the block, so later views are not searched.
      id = com.telnoren.base.R.id.llRoot;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvMainTitle;
      TextView tvMainTitle = rootView.findViewById(id);
      if (tvMainTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTraMore;
      TextView tvTraMore = rootView.findViewById(id);
      if (tvTraMore == null) {
        break missingId;
      }

      return new ViewIndustryTrasureBinding((QMUIRoundLinearLayout) rootView, llRoot, llTitle,
          tvMainTitle, tvTraMore);
    }
    // getResourceName turns the int id back into a package:type/name string for the message, and
    // it throws Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
