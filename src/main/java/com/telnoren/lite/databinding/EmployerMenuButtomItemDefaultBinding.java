/*
 * Binds the employer_menu_buttom_item_default layout to typed fields. inflate builds the layout
 * and passes its root to bind. bind finds five ZbjMenuLayout, five RelativeLayout and five
 * TextView children by id, casts the root to LinearLayout and stores them all in final fields.
 * Callers then reach each child through a field instead of calling findViewById again, and add
 * getRoot to the screen.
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

/**
 * Instances are created only by bind, so every field is set once and is non-null for the binding's
 * lifetime.
 */
public final class EmployerMenuButtomItemDefaultBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
   * The constructor is private, so bind is the only path in, and bind has already checked each
   * child for null.
   */
  private EmployerMenuButtomItemDefaultBinding(@NonNull LinearLayout rootView,
      @NonNull ZbjMenuLayout menu1, @NonNull ZbjMenuLayout menu2, @NonNull ZbjMenuLayout menu3,
      @NonNull ZbjMenuLayout menu4, @NonNull ZbjMenuLayout menu5, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull TextView view1, @NonNull TextView view2,
      @NonNull TextView view3, @NonNull TextView view4, @NonNull TextView view5) {
    this.rootView = rootView;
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
  public static EmployerMenuButtomItemDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployerMenuButtomItemDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from that container. Passing
    // false keeps the returned view the layout root rather than parent, which is the view bind
    // must receive.
    View root = inflater.inflate(R.layout.employer_menu_buttom_item_default, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployerMenuButtomItemDefaultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Checking in field order means the first absent view decides the message. For example, if
      // menu_3 and view_2 were both absent, the break at menu_3 skips the rest and only menu_3 is
      // named.
      id = R.id.menu_1;
      ZbjMenuLayout menu1 = (ZbjMenuLayout) rootView.findViewById(id);
      if (menu1 == null) {
        break missingId;
      }

      id = R.id.menu_2;
      ZbjMenuLayout menu2 = (ZbjMenuLayout) rootView.findViewById(id);
      if (menu2 == null) {
        break missingId;
      }

      id = R.id.menu_3;
      ZbjMenuLayout menu3 = (ZbjMenuLayout) rootView.findViewById(id);
      if (menu3 == null) {
        break missingId;
      }

      id = R.id.menu_4;
      ZbjMenuLayout menu4 = (ZbjMenuLayout) rootView.findViewById(id);
      if (menu4 == null) {
        break missingId;
      }

      id = R.id.menu_5;
      ZbjMenuLayout menu5 = (ZbjMenuLayout) rootView.findViewById(id);
      if (menu5 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = (RelativeLayout) rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // rl2 and rl3 take their ids from com.telnoren.parttime.R. findViewById matches on the integer
      // alone, so these must equal the ids the layout assigned.
      id = com.telnoren.parttime.R.id.rl2;
      RelativeLayout rl2 = (RelativeLayout) rootView.findViewById(id);
      if (rl2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.rl3;
      RelativeLayout rl3 = (RelativeLayout) rootView.findViewById(id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = (RelativeLayout) rootView.findViewById(id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = (RelativeLayout) rootView.findViewById(id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.view_1;
      TextView view1 = (TextView) rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      TextView view2 = (TextView) rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view_3;
      TextView view3 = (TextView) rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_4;
      TextView view4 = (TextView) rootView.findViewById(id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_5;
      TextView view5 = (TextView) rootView.findViewById(id);
      if (view5 == null) {
        break missingId;
      }

      // This line is reached only when all fifteen lookups returned views. A root that is not a
      // LinearLayout throws ClassCastException at this cast.
      return new EmployerMenuButtomItemDefaultBinding((LinearLayout) rootView, menu1, menu2, menu3,
          menu4, menu5, rl1, rl2, rl3, rl4, rl5, view1, view2, view3, view4, view5);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
