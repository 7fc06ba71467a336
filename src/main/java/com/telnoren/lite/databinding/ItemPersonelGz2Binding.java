/*
 * The inflate methods create the layout and pass its root to bind. bind then finds seven child
 * views in field order, stopping at the first one that is absent. The result keeps every view in a
 * final field, or no binding is made at all.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.telnoren.lite.R;

/**
 * Binding for R.layout.item_personel_gz_2. Its IDs come from three R classes: this module's,
 * com.telnoren.base.R and com.telnoren.parttime.R.
 */
public final class ItemPersonelGz2Binding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup succeeds for whatever view type carries this ID in the
   * layout.
   */
  public final View line;

  public final View mCircle;

  public final LinearLayout tag;

  public final TextView tvCompany;

  public final TextView tvLevel;

  /**
   * A library view type, so the lookup's implicit cast needs the layout to declare that exact
   * class or a subclass.
   */
  public final ExpandableTextView tvResume;

  public final TextView tvTime;

  private ItemPersonelGz2Binding(LinearLayout rootView, View line, View mCircle, LinearLayout tag,
      TextView tvCompany, TextView tvLevel, ExpandableTextView tvResume, TextView tvTime) {
    this.rootView = rootView;
    this.line = line;
    this.mCircle = mCircle;
    this.tag = tag;
    this.tvCompany = tvCompany;
    this.tvLevel = tvLevel;
    this.tvResume = tvResume;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemPersonelGz2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPersonelGz2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is honoured by addView, not by the inflater, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_personel_gz_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemPersonelGz2Binding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each miss records its ID and breaks to the throw. With both tag and tv_level missing, the
    // error names tag, because it is checked first.
    missingId:
    {
      // Resolved through com.telnoren.base.R, as is tv_time below.
      View line = rootView.findViewById(com.telnoren.base.R.id.line);
      if (line == null) {
        id = com.telnoren.base.R.id.line;
        break missingId;
      }
      View mCircle = rootView.findViewById(R.id.mCircle);
      if (mCircle == null) {
        id = R.id.mCircle;
        break missingId;
      }
      LinearLayout tag = rootView.findViewById(R.id.tag);
      if (tag == null) {
        id = R.id.tag;
        break missingId;
      }
      // Resolved through com.telnoren.parttime.R.
      TextView tvCompany = rootView.findViewById(com.telnoren.parttime.R.id.tv_company);
      if (tvCompany == null) {
        id = com.telnoren.parttime.R.id.tv_company;
        break missingId;
      }
      TextView tvLevel = rootView.findViewById(R.id.tv_level);
      if (tvLevel == null) {
        id = R.id.tv_level;
        break missingId;
      }
      ExpandableTextView tvResume = rootView.findViewById(R.id.tv_resume);
      if (tvResume == null) {
        id = R.id.tv_resume;
        break missingId;
      }
      TextView tvTime = rootView.findViewById(com.telnoren.base.R.id.tv_time);
      if (tvTime == null) {
        id = com.telnoren.base.R.id.tv_time;
        break missingId;
      }
      // The root is cast to LinearLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ItemPersonelGz2Binding((LinearLayout) rootView, line, mCircle, tag, tvCompany,
          tvLevel, tvResume, tvTime);
    }
    // Builds the error text from the resource's full name.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
