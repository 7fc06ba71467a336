/*
 * Binds a LinearLayout row that holds two TextViews, content and title, to typed fields. inflate
 * builds the view tree and hands it to bind. bind resolves each ID in order and throws, naming the
 * first one that cannot be found.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DemandDetailShowItemBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvContent;

  public final TextView tvTitle;

  private DemandDetailShowItemBinding(LinearLayout rootView, TextView tvContent, TextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DemandDetailShowItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DemandDetailShowItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.demand_detail_show_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DemandDetailShowItemBinding bind(View rootView) {
    // Breaks out with the ID of the first view that is missing.
    int id;
    missingId: {
      // Neither ID comes from com.telnoren.lite.R. tv_content comes from com.telnoren.parttime.R
      // and tv_title from com.telnoren.base.R, so the layout must use those exact IDs.
      id = com.telnoren.parttime.R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is reached only when both lookups succeeded, so neither field can be null.
      return new DemandDetailShowItemBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name, which the
    // exception message uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
