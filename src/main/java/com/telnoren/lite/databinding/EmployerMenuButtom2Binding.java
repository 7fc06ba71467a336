/*
 * Binds the employer_menu_buttom2 layout, a RelativeLayout root with a LinearLayout background and
 * a divider view. bind finds bottom_bg first and v_line second, leaving the labelled block on the
 * first miss so that id names the view reported in the exception. The binding is built only after
 * both lookups succeed.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class EmployerMenuButtom2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final View vLine;

  private EmployerMenuButtom2Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomBg, @NonNull View vLine) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerMenuButtom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerMenuButtom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached inflate returns the RelativeLayout itself; attaching it afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.employer_menu_buttom2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerMenuButtom2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If bottom_bg is absent, the break happens before v_line is searched, so only the first
      // missing id is ever reported.
      id = R.id.bottom_bg;
      LinearLayout bottomBg = rootView.findViewById(id);
      if (bottomBg == null) {
        break missingId;
      }

      // v_line comes from com.telnoren.face.R while bottom_bg comes from com.telnoren.lite.R. Both ids must
      // exist in this layout.
      id = com.telnoren.face.R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; another root type raises
      // ClassCastException.
      return new EmployerMenuButtom2Binding((RelativeLayout) rootView, bottomBg, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
