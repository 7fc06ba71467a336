/*
 * Holds typed references to the views of a tab bar with three tabs (jj, pj and xm), each made of a
 * RelativeLayout container, a TextView label and an underline View, plus a separate mLine view and
 * the root itself as mBg. An instance comes either from inflate, which builds the layout from its
 * resource and passes the result to bind, or from bind called on a view that is already inflated.
 * bind looks up every reference before the constructor runs and throws if any is absent, so every
 * public field is non-null once an instance exists. All fields are final, so the references cannot
 * be changed after binding.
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

public final class LayoutPersonelTabBar2Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to RelativeLayout; getRoot returns it and mBg holds the same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutJj;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final RelativeLayout layoutXm;

  @NonNull
  public final View lineJj;

  @NonNull
  public final View linePj;

  @NonNull
  public final View lineXm;

  /**
   * Not found by id: bind assigns the root view itself here, so mBg and getRoot() are the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout mBg;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvXm;

  private LayoutPersonelTabBar2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutJj, @NonNull RelativeLayout layoutPj,
      @NonNull RelativeLayout layoutXm, @NonNull View lineJj, @NonNull View linePj,
      @NonNull View lineXm, @NonNull RelativeLayout mBg, @NonNull View mLine,
      @NonNull TextView tvJj, @NonNull TextView tvPj, @NonNull TextView tvXm) {
    this.rootView = rootView;
    this.layoutJj = layoutJj;
    this.layoutPj = layoutPj;
    this.layoutXm = layoutXm;
    this.lineJj = lineJj;
    this.linePj = linePj;
    this.lineXm = lineXm;
    this.mBg = mBg;
    this.mLine = mLine;
    this.tvJj = tvJj;
    this.tvPj = tvPj;
    this.tvXm = tvXm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelTabBar2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelTabBar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand rather than by the inflater, because inflating with true returns
    // the parent, while bind needs the layout's own root; the parent is still passed so the root's
    // layout params are built from it.
    View root = inflater.inflate(R.layout.layout_personel_tab_bar_2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelTabBar2Binding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // The labeled block lets any failed lookup jump to the error path with id still holding the
    // failing value; reaching the return inside it means every lookup succeeded.
    missingId: {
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

      id = com.telnoren.parttime.R.id.layout_xm;
      RelativeLayout layoutXm = rootView.findViewById(id);
      if (layoutXm == null) {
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

      id = com.telnoren.parttime.R.id.line_xm;
      View lineXm = rootView.findViewById(id);
      if (lineXm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, so such a root
      // fails here rather than with the missing-id message, provided the three layout and three
      // line lookups above succeeded.
      RelativeLayout mBg = (RelativeLayout) rootView;

      id = com.telnoren.parttime.R.id.mLine;
      View mLine = rootView.findViewById(id);
      if (mLine == null) {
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

      id = com.telnoren.parttime.R.id.tv_xm;
      TextView tvXm = rootView.findViewById(id);
      if (tvXm == null) {
        break missingId;
      }

      return new LayoutPersonelTabBar2Binding((RelativeLayout) rootView, layoutJj, layoutPj,
          layoutXm, lineJj, linePj, lineXm, mBg, mLine, tvJj, tvPj, tvXm);
    }
    // Turns the int id into its resource name for the message, so a missing tv_xm is reported by
    // name; only the first missing view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
