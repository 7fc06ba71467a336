/*
 * Resolves the fifteen required child views of the item_searchcases layout into public fields.
 * Both inflate overloads create the tree and hand its root to bind. bind looks ids up one at a
 * time in a fixed order and stops at the first that is missing, throwing with that id's resource
 * name; otherwise it passes all fifteen views, in the same order, to the private constructor.
 * Because a binding exists only after every lookup succeeds, callers can use any field without a
 * null check.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;
import com.alvatia.widget.ZBJFlowLayout;

public final class ItemSearchcasesBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so the layout's root element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZBJFlowLayout flowTagLay;

  @NonNull
  public final QMUIRadiusImageView imgCase;

  @NonNull
  public final RelativeLayout imgCaseLay;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final QMUIRoundButton ivSelfSupport;

  @NonNull
  public final LinearLayout llTalentInfo;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundRelativeLayout rootLay;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvCaseDeatail;

  @NonNull
  public final TextView tvCaseName;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSvrArea;

  /**
   * Parameters follow the same order as the lookups in bind and the arguments in its return; two
   * arguments of the same type, such as the six TextViews, would be swapped silently if that order
   * changed.
   */
  private ItemSearchcasesBinding(@NonNull RelativeLayout rootView,
      @NonNull ZBJFlowLayout flowTagLay, @NonNull QMUIRadiusImageView imgCase,
      @NonNull RelativeLayout imgCaseLay, @NonNull ImageView ivBone, @NonNull ImageView ivChat,
      @NonNull QMUIRoundButton ivSelfSupport, @NonNull LinearLayout llTalentInfo,
      @NonNull QMUIRoundButton rbContact, @NonNull QMUIRoundRelativeLayout rootLay,
      @NonNull TextView tvAd, @NonNull TextView tvCaseDeatail, @NonNull TextView tvCaseName,
      @NonNull TextView tvCity, @NonNull TextView tvShopName, @NonNull TextView tvSvrArea) {
    this.rootView = rootView;
    this.flowTagLay = flowTagLay;
    this.imgCase = imgCase;
    this.imgCaseLay = imgCaseLay;
    this.ivBone = ivBone;
    this.ivChat = ivChat;
    this.ivSelfSupport = ivSelfSupport;
    this.llTalentInfo = llTalentInfo;
    this.rbContact = rbContact;
    this.rootLay = rootLay;
    this.tvAd = tvAd;
    this.tvCaseDeatail = tvCaseDeatail;
    this.tvCaseName = tvCaseName;
    this.tvCity = tvCity;
    this.tvShopName = tvShopName;
    this.tvSvrArea = tvSvrArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchcasesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchcasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's own root instead of parent; parent
    // is only used for layout params, and attaching happens on the next lines, which need a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_searchcases, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchcasesBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out of this block, skipping the return and reaching the throw with
    // id still set; with both tv_city and tv_svr_area absent, the message names tv_city because it
    // is looked up first.
    missingId: {
      id = R.id.flow_tag_lay;
      ZBJFlowLayout flowTagLay = rootView.findViewById(id);
      if (flowTagLay == null) {
        break missingId;
      }

      id = R.id.img_case;
      // findViewById searches the root and its descendants; a view with this id but of another
      // type fails this assignment with ClassCastException instead of yielding null.
      QMUIRadiusImageView imgCase = rootView.findViewById(id);
      if (imgCase == null) {
        break missingId;
      }

      id = R.id.img_case_lay;
      RelativeLayout imgCaseLay = rootView.findViewById(id);
      if (imgCaseLay == null) {
        break missingId;
      }

      id = R.id.iv_bone;
      ImageView ivBone = rootView.findViewById(id);
      if (ivBone == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.iv_self_support;
      QMUIRoundButton ivSelfSupport = rootView.findViewById(id);
      if (ivSelfSupport == null) {
        break missingId;
      }

      id = R.id.ll_talent_info;
      LinearLayout llTalentInfo = rootView.findViewById(id);
      if (llTalentInfo == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      // Typed QMUIRoundRelativeLayout in this layout, while the same com.telnoren.parttime id is a
      // QMUIRoundLinearLayout in the task and topic items, so each layout must declare the type
      // its binding expects.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundRelativeLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_case_deatail;
      TextView tvCaseDeatail = rootView.findViewById(id);
      if (tvCaseDeatail == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_svr_area;
      TextView tvSvrArea = rootView.findViewById(id);
      if (tvSvrArea == null) {
        break missingId;
      }

      // Reached only after all fifteen views were found.
      return new ItemSearchcasesBinding((RelativeLayout) rootView, flowTagLay, imgCase, imgCaseLay,
          ivBone, ivChat, ivSelfSupport, llTalentInfo, rbContact, rootLay, tvAd, tvCaseDeatail,
          tvCaseName, tvCity, tvShopName, tvSvrArea);
    }
    // getResourceName gives the id as package:type/entry, so the message names the view instead of
    // showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
