/*
 * Holds typed references to the business_menu_buttom layout: a LinearLayout root with five
 * ZbjMenuLayout items, five RelativeLayouts and five TextViews, each found by id. The inflate
 * overloads inflate the layout, optionally add it to a parent and hand the root to bind, which
 * also works on an existing root. bind looks the fifteen children up in a fixed order and builds
 * the binding through the private constructor, or throws a NullPointerException naming the first
 * id it could not find. bottomBg is not looked up; it is the root itself.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;
import com.alvatia.widget.ZbjMenuLayout;

public final class BusinessMenuButtomBinding implements ViewBinding {
  /**
   * Same object as bottomBg, since bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root rather than a child; anything set on bottomBg is set on the view getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout bottomBg;

  @NonNull
  public final ZbjMenuLayout menu1;

  @NonNull
  public final ZbjMenuLayout menu2;

  @NonNull
  public final ZbjMenuLayout menu3;

  @NonNull
  public final ZbjMenuLayout menu4;

  @NonNull
  public final ZbjMenuLayout menu5;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final TextView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final TextView view3;

  @NonNull
  public final TextView view4;

  @NonNull
  public final TextView view5;

  /**
   * Private; bind calls it only after all fifteen lookups returned non-null.
   */
  private BusinessMenuButtomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomBg, @NonNull ZbjMenuLayout menu1,
      @NonNull ZbjMenuLayout menu2, @NonNull ZbjMenuLayout menu3,
      @NonNull ZbjMenuLayout menu4, @NonNull ZbjMenuLayout menu5,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2,
      @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4, @NonNull RelativeLayout rl5,
      @NonNull TextView view1, @NonNull TextView view2, @NonNull TextView view3,
      @NonNull TextView view4, @NonNull TextView view5) {
    this.rootView = rootView;
    this.bottomBg = bottomBg;
    this.menu1 = menu1;
    this.menu2 = menu2;
    this.menu3 = menu3;
    this.menu4 = menu4;
    this.menu5 = menu5;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BusinessMenuButtomBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: no parent layout params, and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BusinessMenuButtomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens only through addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.business_menu_buttom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BusinessMenuButtomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException here even if
      // ids are also absent.
      LinearLayout bottomBg = (LinearLayout) rootView;

      id = R.id.menu_1;
      ZbjMenuLayout menu1 = rootView.findViewById(id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      ZbjMenuLayout menu2 = rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_3;
      ZbjMenuLayout menu3 = rootView.findViewById(id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu_4;
      ZbjMenuLayout menu4 = rootView.findViewById(id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu_5;
      ZbjMenuLayout menu5 = rootView.findViewById(id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // rl2 and rl3 use ids from com.telnoren.parttime.R, while rl1, rl4 and rl5 use this module's R.
      // Each must match the id in the layout.
      id = com.telnoren.parttime.R.id.rl2;
      RelativeLayout rl2 = rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl3;
      RelativeLayout rl3 = rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.view_1;
      TextView view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      TextView view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      TextView view4 = rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      TextView view5 = rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as bottomBg, already known to be a
      // LinearLayout.
      return new BusinessMenuButtomBinding((LinearLayout) rootView, bottomBg, menu1, menu2, menu3,
          menu4, menu5, rl1, rl2, rl3, rl4, rl5, view1, view2, view3, view4, view5);
    }
    // id still holds the failed lookup's id: if rl3 is absent, id is
    // com.telnoren.parttime.R.id.rl3 and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException instead of a null return means callers never get a binding with unset
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
