/*
 * Holds typed references to a tab bar with five tabs (al, fw, gz, jj and pj), each built from a
 * RelativeLayout container, an underline View and a TextView label, plus an mLine view and the
 * root stored a second time as mBg. inflate builds the layout from its resource and hands the
 * result to bind; bind can also be called directly on a view that is already inflated. bind
 * resolves all sixteen looked-up views before constructing, and the first one it cannot find ends
 * the call with an exception. As a result an instance is never created with a null field, and its
 * fields cannot be reassigned.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class LayoutPersonelTabBar3Binding implements ViewBinding {
  /**
   * The bound root, returned by getRoot; mBg refers to the same view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutAl;

  @NonNull
  public final RelativeLayout layoutFw;

  @NonNull
  public final RelativeLayout layoutGz;

  @NonNull
  public final RelativeLayout layoutJj;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final View lineAl;

  @NonNull
  public final View lineFw;

  @NonNull
  public final View lineGz;

  @NonNull
  public final View lineJj;

  @NonNull
  public final View linePj;

  /**
   * Assigned from the root view in bind, not looked up by id.
   */
  @NonNull
  public final RelativeLayout mBg;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView tvAl;

  @NonNull
  public final TextView tvFw;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvPj;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private LayoutPersonelTabBar3Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutAl, @NonNull RelativeLayout layoutFw,
      @NonNull RelativeLayout layoutGz, @NonNull RelativeLayout layoutJj,
      @NonNull RelativeLayout layoutPj, @NonNull View lineAl, @NonNull View lineFw,
      @NonNull View lineGz, @NonNull View lineJj, @NonNull View linePj, @NonNull RelativeLayout mBg,
      @NonNull View mLine, @NonNull TextView tvAl, @NonNull TextView tvFw, @NonNull TextView tvGz,
      @NonNull TextView tvJj, @NonNull TextView tvPj) {
    this.rootView = rootView;
    this.layoutAl = layoutAl;
    this.layoutFw = layoutFw;
    this.layoutGz = layoutGz;
    this.layoutJj = layoutJj;
    this.layoutPj = layoutPj;
    this.lineAl = lineAl;
    this.lineFw = lineFw;
    this.lineGz = lineGz;
    this.lineJj = lineJj;
    this.linePj = linePj;
    this.mBg = mBg;
    this.mLine = mLine;
    this.tvAl = tvAl;
    this.tvFw = tvFw;
    this.tvGz = tvGz;
    this.tvJj = tvJj;
    this.tvPj = tvPj;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelTabBar3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelTabBar3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it; passing false
    // keeps the returned view as the layout's root rather than the parent, which bind requires.
    View root = inflater.inflate(R.layout.layout_personel_tab_bar_3, parent, false);
    // Requires a non-null parent in this case, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelTabBar3Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // Each lookup stores its id before searching, so after a break the id names exactly the view
    // that was missing; lookups run in the order written and stop at the first failure.
    missingId: {
      id = com.telnoren.parttime.R.id.layout_al;
      RelativeLayout layoutAl = rootView.findViewById(id);
      if (layoutAl == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_fw;
      RelativeLayout layoutFw = rootView.findViewById(id);
      if (layoutFw == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_gz;
      RelativeLayout layoutGz = rootView.findViewById(id);
      if (layoutGz == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_jj;
      RelativeLayout layoutJj = rootView.findViewById(id);
      if (layoutJj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_pj;
      RelativeLayout layoutPj = rootView.findViewById(id);
      if (layoutPj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_al;
      View lineAl = rootView.findViewById(id);
      if (lineAl == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_fw;
      View lineFw = rootView.findViewById(id);
      if (lineFw == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_gz;
      View lineGz = rootView.findViewById(id);
      if (lineGz == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_jj;
      View lineJj = rootView.findViewById(id);
      if (lineJj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_pj;
      View linePj = rootView.findViewById(id);
      if (linePj == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, once the ten lookups
      // above have succeeded.
      RelativeLayout mBg = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_al;
      TextView tvAl = rootView.findViewById(id);
      if (tvAl == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_fw;
      TextView tvFw = rootView.findViewById(id);
      if (tvFw == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_gz;
      TextView tvGz = rootView.findViewById(id);
      if (tvGz == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_jj;
      TextView tvJj = rootView.findViewById(id);
      if (tvJj == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_pj;
      TextView tvPj = rootView.findViewById(id);
      if (tvPj == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as mBg, so both fields end up pointing
      // at the same object.
      return new LayoutPersonelTabBar3Binding((RelativeLayout) rootView, layoutAl, layoutFw,
          layoutGz, layoutJj, layoutPj, lineAl, lineFw, lineGz, lineJj, linePj, mBg, mLine, tvAl,
          tvFw, tvGz, tvJj, tvPj);
    }
    // getResourceName gives the id's full name, so the message shows which view is missing rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
