/*
 * Wraps layout_gerenal_title in an object that holds typed references to its root LinearLayout and
 * seventeen child views, mostly buttons, images, text views and containers. inflate inflates the
 * layout, optionally attaches it to the parent, then passes the root to bind. bind looks the
 * children up one by one in a fixed order and builds the instance only when every one exists. The
 * first lookup that returns null stops the search and ends in a NullPointerException naming that
 * resource.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutGerenalTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the inflated or passed-in root, never a child found by id.
   */
  private final LinearLayout rootView;

  public final ImageButton ibGerenalTitleMore;

  public final ImageButton ibGerenalTitleMore1;

  public final LinearLayout ibGerenalTitleMoreLayout;

  public final ImageView ivGerenalTitleBack;

  public final ImageView ivRightButton;

  public final ImageView ivRightButton1;

  public final ImageView ivTitlePic;

  public final RelativeLayout llBar;

  public final RelativeLayout llGerenalTitle;

  public final QMUIRoundLinearLayout llGerenalTitleMore1;

  public final LinearLayout llTxtPic;

  public final TextView tvGerenalTitleClose;

  public final TextView tvGerenalTitleHome;

  public final TextView tvGerenalTitleSearch;

  public final TextView tvRightButton;

  public final TextView tvTitleText;

  public final View vTop;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field is
   * non-null.
   */
  private LayoutGerenalTitleBinding(LinearLayout rootView, ImageButton ibGerenalTitleMore,
      ImageButton ibGerenalTitleMore1, LinearLayout ibGerenalTitleMoreLayout,
      ImageView ivGerenalTitleBack, ImageView ivRightButton, ImageView ivRightButton1,
      ImageView ivTitlePic, RelativeLayout llBar, RelativeLayout llGerenalTitle,
      QMUIRoundLinearLayout llGerenalTitleMore1, LinearLayout llTxtPic,
      TextView tvGerenalTitleClose, TextView tvGerenalTitleHome, TextView tvGerenalTitleSearch,
      TextView tvRightButton, TextView tvTitleText, View vTop) {
    this.rootView = rootView;
    this.ibGerenalTitleMore = ibGerenalTitleMore;
    this.ibGerenalTitleMore1 = ibGerenalTitleMore1;
    this.ibGerenalTitleMoreLayout = ibGerenalTitleMoreLayout;
    this.ivGerenalTitleBack = ivGerenalTitleBack;
    this.ivRightButton = ivRightButton;
    this.ivRightButton1 = ivRightButton1;
    this.ivTitlePic = ivTitlePic;
    this.llBar = llBar;
    this.llGerenalTitle = llGerenalTitle;
    this.llGerenalTitleMore1 = llGerenalTitleMore1;
    this.llTxtPic = llTxtPic;
    this.tvGerenalTitleClose = tvGerenalTitleClose;
    this.tvGerenalTitleHome = tvGerenalTitleHome;
    this.tvGerenalTitleSearch = tvGerenalTitleSearch;
    this.tvRightButton = tvRightButton;
    this.tvTitleText = tvTitleText;
    this.vTop = vTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied and the root stays
   * detached.
   */
  public static LayoutGerenalTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutGerenalTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches; the manual addView below does, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gerenal_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is required: a null result at any step records that id and breaks out, so with
   * several views missing only the first in this order is reported.
   */
  public static LayoutGerenalTitleBinding bind(View rootView) {
    int id;
    missingId: {
      // findViewById's generic result is cast to the variable's type; a view with this id but
      // another class throws ClassCastException here instead of the missing-view exception.
      ImageButton ibGerenalTitleMore = rootView.findViewById(R.id.ib_gerenal_title_more);
      if (ibGerenalTitleMore == null) {
        id = R.id.ib_gerenal_title_more;
        break missingId;
      }
      ImageButton ibGerenalTitleMore1 = rootView.findViewById(R.id.ib_gerenal_title_more1);
      if (ibGerenalTitleMore1 == null) {
        id = R.id.ib_gerenal_title_more1;
        break missingId;
      }
      // Despite the ib prefix this view is typed as a LinearLayout, so the layout must declare it
      // as one.
      LinearLayout ibGerenalTitleMoreLayout = rootView.findViewById(R.id.ib_gerenal_title_more_layout);
      if (ibGerenalTitleMoreLayout == null) {
        id = R.id.ib_gerenal_title_more_layout;
        break missingId;
      }
      ImageView ivGerenalTitleBack = rootView.findViewById(R.id.iv_gerenal_title_back);
      if (ivGerenalTitleBack == null) {
        id = R.id.iv_gerenal_title_back;
        break missingId;
      }
      ImageView ivRightButton = rootView.findViewById(R.id.iv_right_button);
      if (ivRightButton == null) {
        id = R.id.iv_right_button;
        break missingId;
      }
      ImageView ivRightButton1 = rootView.findViewById(R.id.iv_right_button1);
      if (ivRightButton1 == null) {
        id = R.id.iv_right_button1;
        break missingId;
      }
      ImageView ivTitlePic = rootView.findViewById(R.id.iv_title_pic);
      if (ivTitlePic == null) {
        id = R.id.iv_title_pic;
        break missingId;
      }
      // ll_bar and v_top are resolved through com.telnoren.parttime.R, while the other ids come from
      // com.telnoren.lite.R. The views must still be inside this root for findViewById to find them.
      RelativeLayout llBar = rootView.findViewById(com.telnoren.parttime.R.id.ll_bar);
      if (llBar == null) {
        id = com.telnoren.parttime.R.id.ll_bar;
        break missingId;
      }
      RelativeLayout llGerenalTitle = rootView.findViewById(R.id.ll_gerenal_title);
      if (llGerenalTitle == null) {
        id = R.id.ll_gerenal_title;
        break missingId;
      }
      // Typed as a QMUI round linear layout; a plain LinearLayout under this id would fail the
      // cast.
      QMUIRoundLinearLayout llGerenalTitleMore1 = rootView.findViewById(R.id.ll_gerenal_title_more1);
      if (llGerenalTitleMore1 == null) {
        id = R.id.ll_gerenal_title_more1;
        break missingId;
      }
      LinearLayout llTxtPic = rootView.findViewById(R.id.ll_txt_pic);
      if (llTxtPic == null) {
        id = R.id.ll_txt_pic;
        break missingId;
      }
      TextView tvGerenalTitleClose = rootView.findViewById(R.id.tv_gerenal_title_close);
      if (tvGerenalTitleClose == null) {
        id = R.id.tv_gerenal_title_close;
        break missingId;
      }
      TextView tvGerenalTitleHome = rootView.findViewById(R.id.tv_gerenal_title_home);
      if (tvGerenalTitleHome == null) {
        id = R.id.tv_gerenal_title_home;
        break missingId;
      }
      TextView tvGerenalTitleSearch = rootView.findViewById(R.id.tv_gerenal_title_search);
      if (tvGerenalTitleSearch == null) {
        id = R.id.tv_gerenal_title_search;
        break missingId;
      }
      TextView tvRightButton = rootView.findViewById(R.id.tv_right_button);
      if (tvRightButton == null) {
        id = R.id.tv_right_button;
        break missingId;
      }
      TextView tvTitleText = rootView.findViewById(R.id.tv_title_text);
      if (tvTitleText == null) {
        id = R.id.tv_title_text;
        break missingId;
      }
      // Typed as plain View, so any view class with this id is accepted.
      View vTop = rootView.findViewById(com.telnoren.parttime.R.id.v_top);
      if (vTop == null) {
        id = com.telnoren.parttime.R.id.v_top;
        break missingId;
      }
      // The root is cast to LinearLayout only after all seventeen lookups pass; a different root
      // type throws ClassCastException here.
      return new LayoutGerenalTitleBinding((LinearLayout) rootView, ibGerenalTitleMore, ibGerenalTitleMore1, ibGerenalTitleMoreLayout, ivGerenalTitleBack, ivRightButton, ivRightButton1, ivTitlePic, llBar, llGerenalTitle, llGerenalTitleMore1, llTxtPic, tvGerenalTitleClose, tvGerenalTitleHome, tvGerenalTitleSearch, tvRightButton, tvTitleText, vTop);
    }
    // id always holds the last looked-up id that returned null, since each break is preceded by
    // its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
