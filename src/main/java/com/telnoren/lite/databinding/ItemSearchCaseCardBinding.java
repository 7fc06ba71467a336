/*
 * Holds the ten child views of the item_search_case_card layout, which has a RelativeLayout root:
 * images, icons, a contact button, text fields and a MediumBoldTextView. Callers get an instance
 * from inflate or bind. bind searches the tree for each ID in field order and returns only when
 * all ten are present. Otherwise it throws a NullPointerException whose message carries the
 * resource name of the first missing ID.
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

import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;
import com.alvatia.utils.MediumBoldTextView;

public final class ItemSearchCaseCardBinding implements ViewBinding {
  /**
   * The RelativeLayout passed to bind, returned as is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 imgCase;

  @NonNull
  public final ImageView ivBone;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final LinearLayout llCountContainer;

  @NonNull
  public final QMUIRoundButton rbContact;

  @NonNull
  public final QMUIRoundLinearLayout rootLay;

  @NonNull
  public final TextView sceanCount;

  @NonNull
  public final TextView tvAd;

  /**
   * Typed as MediumBoldTextView, so the view declared under tv_case_name must be that class or a
   * subclass. Otherwise the assignment from findViewById in bind throws ClassCastException.
   */
  @NonNull
  public final MediumBoldTextView tvCaseName;

  @NonNull
  public final TextView tvShopName;

  /**
   * Private; instances come only from bind, which passes views it has already checked for null.
   */
  private ItemSearchCaseCardBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 imgCase, @NonNull ImageView ivBone, @NonNull ImageView ivChat,
      @NonNull LinearLayout llCountContainer, @NonNull QMUIRoundButton rbContact,
      @NonNull QMUIRoundLinearLayout rootLay, @NonNull TextView sceanCount,
      @NonNull TextView tvAd, @NonNull MediumBoldTextView tvCaseName,
      @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.imgCase = imgCase;
    this.ivBone = ivBone;
    this.ivChat = ivChat;
    this.llCountContainer = llCountContainer;
    this.rbContact = rbContact;
    this.rootLay = rootLay;
    this.sceanCount = sceanCount;
    this.tvAd = tvAd;
    this.tvCaseName = tvCaseName;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCaseCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCaseCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so root is the card itself. It is added to parent below
    // only when requested, and a null parent there throws.
    View root = inflater.inflate(R.layout.item_search_case_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCaseCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_case;
      QMUIRadiusImageView2 imgCase = rootView.findViewById(id);
      if (imgCase == null) {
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

      id = R.id.llCountContainer;
      LinearLayout llCountContainer = rootView.findViewById(id);
      if (llCountContainer == null) {
        break missingId;
      }

      id = R.id.rb_contact;
      QMUIRoundButton rbContact = rootView.findViewById(id);
      if (rbContact == null) {
        break missingId;
      }

      // root_lay is taken from com.telnoren.parttime.R. rootLay is a view found by ID and is distinct
      // from getRoot, which returns the RelativeLayout.
      id = com.telnoren.parttime.R.id.root_lay;
      QMUIRoundLinearLayout rootLay = rootView.findViewById(id);
      if (rootLay == null) {
        break missingId;
      }

      id = R.id.scean_count;
      TextView sceanCount = rootView.findViewById(id);
      if (sceanCount == null) {
        break missingId;
      }

      id = R.id.tv_ad;
      TextView tvAd = rootView.findViewById(id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tv_case_name;
      MediumBoldTextView tvCaseName = rootView.findViewById(id);
      if (tvCaseName == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = rootView.findViewById(id);
      if (tvShopName == null) {
        break missingId;
      }

      // All ten views were found; the root must be a RelativeLayout for this cast to succeed.
      return new ItemSearchCaseCardBinding((RelativeLayout) rootView, imgCase, ivBone, ivChat,
          llCountContainer, rbContact, rootLay, sceanCount, tvAd, tvCaseName, tvShopName);
    }
    // id keeps the value from the lookup that broke out. For example, a layout lacking both tv_ad
    // and tv_shop_name reports tv_ad, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
