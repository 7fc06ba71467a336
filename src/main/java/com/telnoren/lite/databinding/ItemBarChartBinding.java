package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

/**
 * Binds item_bar_chart under a RelativeLayout root. bind throws rather than leaving any field
 * null.
 */
public final class ItemBarChartBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TextView mTvTitle;

  public final ProgressBar progressBar;

  private ItemBarChartBinding(RelativeLayout rootView, TextView mTvTitle,
      ProgressBar progressBar) {
    this.rootView = rootView;
    this.mTvTitle = mTvTitle;
    this.progressBar = progressBar;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemBarChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemBarChartBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the parent's layout params without attaching the view. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_bar_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemBarChartBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // This ID comes from com.telnoren.parttime.R, not the lite R. Lookups run in this order, so a
      // missing title is reported before a missing progress bar.
      id = com.telnoren.parttime.R.id.mTvTitle;
      TextView mTvTitle = rootView.findViewById(id);
      if (mTvTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new ItemBarChartBinding((RelativeLayout) rootView, mTvTitle, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
