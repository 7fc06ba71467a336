/*
 * Binds the item_find_cases layout, whose root is a RelativeLayout, to typed fields for its twelve
 * child views, among them a flow layout, a radius image view, a PublishView and a round button.
 * inflate creates the tree and passes the root to bind, and bind can also wrap a tree inflated
 * elsewhere. bind looks up the children in declaration order and gives up at the first missing
 * one, so every field of a built instance is non-null. clMain is found by id like the other views,
 * not taken from the root.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;
import com.alvatia.bundle_basic.publishview.PublishView;
import com.alvatia.widget.ZBJFlowLayout;

public final class ItemFindCasesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by findViewById, which also checks the root itself, so this is the root only if the root
   * carries the cl_main id.
   */
  @NonNull
  public final RelativeLayout clMain;

  @NonNull
  public final ZBJFlowLayout flowTagLay;

  @NonNull
  public final QMUIRadiusImageView imgCase;

  @NonNull
  public final RelativeLayout imgCaseLay;

  @NonNull
  public final PublishView layoutPub;

  @NonNull
  public final LinearLayout llTalentInfo;

  @NonNull
  public final QMUIRoundButton rbContact;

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
   * Private, so instances come only from bind once all twelve lookups have succeeded.
   */
  private ItemFindCasesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout clMain,
      @NonNull ZBJFlowLayout flowTagLay, @NonNull QMUIRadiusImageView imgCase,
      @NonNull RelativeLayout imgCaseLay, @NonNull PublishView layoutPub,
      @NonNull LinearLayout llTalentInfo, @NonNull QMUIRoundButton rbContact,
      @NonNull TextView tvCaseDeatail, @NonNull TextView tvCaseName, @NonNull TextView tvCity,
      @NonNull TextView tvShopName, @NonNull TextView tvSvrArea) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.flowTagLay = flowTagLay;
    this.imgCase = imgCase;
    this.imgCaseLay = imgCaseLay;
    this.layoutPub = layoutPub;
    this.llTalentInfo = llTalentInfo;
    this.rbContact = rbContact;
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
  public static ItemFindCasesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root, which bind casts to
    // RelativeLayout; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.item_find_cases, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindCasesBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup; a break leaves it on the id that failed, and the
      // remaining lookups are skipped.
      id = R.id.cl_main;
      RelativeLayout clMain = rootView.findViewById(R.id.cl_main);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.flow_tag_lay;
      ZBJFlowLayout flowTagLay = rootView.findViewById(R.id.flow_tag_lay);
      if (flowTagLay == null) {
        break missingId;
      }

      id = R.id.img_case;
      QMUIRadiusImageView imgCase = rootView.findViewById(R.id.img_case);
      if (imgCase == null) {
        break missingId;
      }

      id = R.id.img_case_lay;
      RelativeLayout imgCaseLay = rootView.findViewById(R.id.img_case_lay);
      if (imgCaseLay == null) {
        break missingId;
      }

      // layout_pub is the only id here taken from com.telnoren.parttime.R; the rest come from this
      // package's R. Each must equal the integer id in the inflated layout.
      id = com.telnoren.parttime.R.id.layout_pub;
      PublishView layoutPub = rootView.findViewById(com.telnoren.parttime.R.id.layout_pub);
      if (layoutPub == null) {
        break missingId;
      }

      id = R.id.ll_talent_info;
      LinearLayout llTalentInfo = rootView.findViewById(R.id.ll_talent_info);
      if (llTalentInfo == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(R.id.rb_contact);
      if (rbContact == null) {
        break missingId;
      }

      id = R.id.tv_case_deatail;
      TextView tvCaseDeatail = rootView.findViewById(R.id.tv_case_deatail);
      if (tvCaseDeatail == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      TextView tvCaseName = rootView.findViewById(R.id.tv_case_name);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(R.id.tv_city);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(R.id.tv_shop_name);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_svr_area;
      TextView tvSvrArea = rootView.findViewById(R.id.tv_svr_area);
      if (tvSvrArea == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast still throws ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemFindCasesBinding((RelativeLayout) rootView, clMain, flowTagLay, imgCase,
          imgCaseLay, layoutPub, llTalentInfo, rbContact, tvCaseDeatail, tvCaseName, tvCity,
          tvShopName, tvSvrArea);
    }
    // For example, if tv_city is absent the lookups stop there and the name ends in id/tv_city;
    // getResourceName itself throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
