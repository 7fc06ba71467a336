/*
 * Binds the employer_menu_buttom_item layout: a RelativeLayout root holding a ZbjMenuLayout and a
 * TextView. bind looks up menu and then textview by id, stops at the first one missing and throws
 * with its resource name. The rl field is the root itself rather than a looked-up child, so rl and
 * getRoot return the same view.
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
import com.alvatia.widget.ZbjMenuLayout;

public final class EmployerMenuButtomItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZbjMenuLayout menu;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView textview;

  private EmployerMenuButtomItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ZbjMenuLayout menu, @NonNull RelativeLayout rl, @NonNull TextView textview) {
    this.rootView = rootView;
    this.menu = menu;
    this.rl = rl;
    this.textview = textview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployerMenuButtomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerMenuButtomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToParent false so that root is the item's RelativeLayout.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.employer_menu_buttom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerMenuButtomItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.menu;
      ZbjMenuLayout menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      // rl cannot fail because it is just the root cast. It leaves id untouched, and the next step
      // reassigns id, so a later miss still reports textview.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.textview;
      TextView textview = rootView.findViewById(id);
      if (textview == null) {
        break missingId;
      }

      return new EmployerMenuButtomItemBinding((RelativeLayout) rootView, menu, rl, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
