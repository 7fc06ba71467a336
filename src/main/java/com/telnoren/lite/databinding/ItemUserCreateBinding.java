/*
 * Binds the item_user_create layout, whose root is a QMUIRoundLinearLayout, to fourteen typed
 * fields, one of which is the root itself. The inflate overloads inflate the layout and pass its
 * root to bind. bind casts the root first, then looks up thirteen children in a fixed order. It
 * either builds the binding through the private constructor or throws, naming the first id it did
 * not find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemUserCreateBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind passes the same root again as flRoot, so the two fields refer
   * to one view.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout flRoot;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final QMUIRoundRelativeLayout qr1;

  @NonNull
  public final QMUIRoundRelativeLayout qr2;

  @NonNull
  public final QMUIRoundRelativeLayout qr3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * The constructor is private, so bind is its only caller and every instance holds views that
   * were all found.
   */
  private ItemUserCreateBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundLinearLayout flRoot, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivFirst, @NonNull QMUIRoundRelativeLayout qr1,
      @NonNull QMUIRoundRelativeLayout qr2, @NonNull QMUIRoundRelativeLayout qr3,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivFirst = ivFirst;
    this.qr1 = qr1;
    this.qr2 = qr2;
    this.qr3 = qr3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. Attaching happens
    // below, so bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_user_create, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCreateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    QMUIRoundLinearLayout flRoot = (QMUIRoundLinearLayout) rootView;

    int id;
    // flRoot is cast before this block. A root of another class therefore throws
    // ClassCastException before any child is checked, while a missing child reaches the
    // NullPointerException below.
    missingId: {
      id = R.id.iv1;
      // findViewById searches the root and its descendants. A view with this id but a different
      // class fails the implied cast with ClassCastException instead of breaking out.
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = rootView.findViewById(id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivFirst;
      ImageView ivFirst = rootView.findViewById(id);
      if (ivFirst == null) {
        break missingId;
      }

      id = R.id.qr1;
      QMUIRoundRelativeLayout qr1 = rootView.findViewById(id);
      if (qr1 == null) {
        break missingId;
      }

      id = R.id.qr2;
      QMUIRoundRelativeLayout qr2 = rootView.findViewById(id);
      if (qr2 == null) {
        break missingId;
      }

      id = R.id.qr3;
      QMUIRoundRelativeLayout qr3 = rootView.findViewById(id);
      if (qr3 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = rootView.findViewById(id);
      if (rl1 == null) {
        break missingId;
      }

      // From here on the ids come from the com.telnoren.parttime R class, while those above come from
      // this module's R. Each must equal the id the inflated layout assigns.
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

      id = com.telnoren.parttime.R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      // This is reached only after all thirteen child lookups succeed. The argument order must
      // match the constructor's parameter order, because several parameters share a type and a
      // swap would still compile.
      return new ItemUserCreateBinding((QMUIRoundLinearLayout) rootView, flRoot, iv1, iv2, iv3,
          ivFirst, qr1, qr2, qr3, rl1, rl2, rl3, tv1, tv2, tv3);
    }
    // If rl2 is absent, the lookups stop there and id holds the rl2 value from the parttime R
    // class. The message then names rl2, even when tv1 to tv3 are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
