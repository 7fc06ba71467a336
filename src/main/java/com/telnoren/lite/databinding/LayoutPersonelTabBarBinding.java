/*
 * Holds typed references to a tab bar with five tabs (gz, jj, pj, xm and zp), each consisting of a
 * RelativeLayout container, an underline View and a TextView label. inflate creates the layout
 * from its resource and then calls bind; bind also accepts a view that was inflated elsewhere.
 * bind must find all fifteen views by id before it constructs the object, and the first missing
 * one makes it throw with that view's name. Unlike the other tab bars, it has no mBg or mLine
 * field, so the root is reachable only through getRoot.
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

public final class LayoutPersonelTabBarBinding implements ViewBinding {
  /**
   * The bound root, cast to RelativeLayout in bind and returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutGz;

  @NonNull
  public final RelativeLayout layoutJj;

  @NonNull
  public final RelativeLayout layoutPj;

  @NonNull
  public final RelativeLayout layoutXm;

  @NonNull
  public final RelativeLayout layoutZp;

  @NonNull
  public final View lineGz;

  @NonNull
  public final View lineJj;

  @NonNull
  public final View linePj;

  @NonNull
  public final View lineXm;

  @NonNull
  public final View lineZp;

  @NonNull
  public final TextView tvGz;

  @NonNull
  public final TextView tvJj;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvXm;

  @NonNull
  public final TextView tvZp;

  /**
   * Private; bind is the only caller, so every argument has already been checked non-null.
   */
  private LayoutPersonelTabBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutGz, @NonNull RelativeLayout layoutJj,
      @NonNull RelativeLayout layoutPj, @NonNull RelativeLayout layoutXm,
      @NonNull RelativeLayout layoutZp, @NonNull View lineGz, @NonNull View lineJj,
      @NonNull View linePj, @NonNull View lineXm, @NonNull View lineZp, @NonNull TextView tvGz,
      @NonNull TextView tvJj, @NonNull TextView tvPj, @NonNull TextView tvXm,
      @NonNull TextView tvZp) {
    this.rootView = rootView;
    this.layoutGz = layoutGz;
    this.layoutJj = layoutJj;
    this.layoutPj = layoutPj;
    this.layoutXm = layoutXm;
    this.layoutZp = layoutZp;
    this.lineGz = lineGz;
    this.lineJj = lineJj;
    this.linePj = linePj;
    this.lineXm = lineXm;
    this.lineZp = lineZp;
    this.tvGz = tvGz;
    this.tvJj = tvJj;
    this.tvPj = tvPj;
    this.tvXm = tvXm;
    this.tvZp = tvZp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonelTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonelTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout's root, not the parent; the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_personel_tab_bar, parent, false);
    // parent must be non-null when this is true, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonelTabBarBinding bind(@NonNull View rootView) {
    // Looks up each required view; a missing one breaks out with its id.
    int id;
    // A failed lookup breaks out of the block with id set to the view that was not found; falling
    // off the end is impossible, because the block ends in a return.
    missingId: {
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

      id = com.telnoren.parttime.R.id.layout_xm;
      RelativeLayout layoutXm = rootView.findViewById(id);
      if (layoutXm == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_zp;
      RelativeLayout layoutZp = rootView.findViewById(id);
      if (layoutZp == null) {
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

      id = com.telnoren.parttime.R.id.line_xm;
      View lineXm = rootView.findViewById(id);
      if (lineXm == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.line_zp;
      View lineZp = rootView.findViewById(id);
      if (lineZp == null) {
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

      id = com.telnoren.parttime.R.id.tv_xm;
      TextView tvXm = rootView.findViewById(id);
      if (tvXm == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_zp;
      TextView tvZp = rootView.findViewById(id);
      if (tvZp == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a RelativeLayout throws
      // ClassCastException only once all fifteen lookups have succeeded.
      return new LayoutPersonelTabBarBinding((RelativeLayout) rootView, layoutGz, layoutJj, layoutPj,
          layoutXm, layoutZp, lineGz, lineJj, linePj, lineXm, lineZp, tvGz, tvJj, tvPj, tvXm, tvZp);
    }
    // Reports only the first missing view, by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
