/*
 * Wraps the view tree inflated from index_line_icons so callers get typed references to its nested
 * LinearLayout, two round buttons and a view pager without repeated lookups. A binding is made
 * either through inflate, which inflates the layout and hands the root to bind, or by calling bind
 * on a tree that already exists. bind looks each child up by ID in a fixed order and throws as
 * soon as one is absent, so a returned binding holds every view. rlRoot is not looked up: it is
 * the root view itself.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

/**
 * {@link ViewBinding} class for index_line_icons.xml.
 */
public final class IndexLineIconsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lPoint;

  @NonNull
  public final QMUIRoundButton p1;

  @NonNull
  public final QMUIRoundButton p2;

  @NonNull
  public final QMUIViewPager qvpMain;

  /**
   * Same object as rootView, exposed under its own field name; bind only casts the root and never
   * checks the root's ID.
   */
  @NonNull
  public final LinearLayout rlRoot;

  private IndexLineIconsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lPoint,
      @NonNull QMUIRoundButton p1, @NonNull QMUIRoundButton p2, @NonNull QMUIViewPager qvpMain,
      @NonNull LinearLayout rlRoot) {
    this.rootView = rootView;
    this.lPoint = lPoint;
    this.p1 = p1;
    this.p2 = p2;
    this.qvpMain = qvpMain;
    this.rlRoot = rlRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexLineIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexLineIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view, which is done by hand below. A true attachToParent therefore needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.index_line_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexLineIconsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits early through break while id still holds the ID that failed, so the
    // exception below names the first missing view in lookup order.
    missingId: {
      id = R.id.l_point;
      LinearLayout lPoint = rootView.findViewById(id);
      if (lPoint == null) {
        break missingId;
      }

      id = R.id.p1;
      QMUIRoundButton p1 = rootView.findViewById(id);
      if (p1 == null) {
        break missingId;
      }

      id = R.id.p2;
      QMUIRoundButton p2 = rootView.findViewById(id);
      if (p2 == null) {
        break missingId;
      }

      // This ID comes from com.telnoren.parttime.R. findViewById matches by integer value, so the
      // constant must equal the ID the layout assigns.
      id = com.telnoren.parttime.R.id.qvp_main;
      QMUIViewPager qvpMain = rootView.findViewById(id);
      if (qvpMain == null) {
        break missingId;
      }

      LinearLayout rlRoot = (LinearLayout) rootView;

      return new IndexLineIconsBinding((LinearLayout) rootView, lPoint, p1, p2, qvpMain, rlRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
