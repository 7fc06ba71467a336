/*
 * Holds final, non-null references to the views of the user message header layout, so callers
 * reach each one without repeated lookups. Either inflate overload builds the layout and ends in
 * bind; a caller that already has an inflated root can call bind directly. bind looks up the
 * twenty-two child views by id in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Only when every lookup succeeds is the binding built.
 * The layout's root must be a LinearLayout, because bind casts it to one.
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

public final class LayoutUserMessageFragmentHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view that getRoot returns; every other field was found
   * from it by id.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The face images, row layouts, count buttons and name, content and time texts come in matching
   * dynamic, push and trade sets. Each one is assigned once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final QMUIRadiusImageView ivDynamicFace;

  @NonNull
  public final QMUIRadiusImageView ivPushFace;

  @NonNull
  public final QMUIRadiusImageView ivTradeFace;

  @NonNull
  public final RelativeLayout layoutDynamic;

  @NonNull
  public final RelativeLayout layoutPush;

  @NonNull
  public final RelativeLayout layoutTrade;

  @NonNull
  public final LinearLayout layoutUnlogin1;

  @NonNull
  public final QMUIRoundButton qrbDynamicNum;

  @NonNull
  public final QMUIRoundButton qrbPushNum;

  @NonNull
  public final QMUIRoundButton qrbTradeNum;

  @NonNull
  public final RelativeLayout rlIMheaderContainerOne;

  @NonNull
  public final RelativeLayout rlIMheaderContainerThree;

  @NonNull
  public final TextView tvDynamicContent;

  @NonNull
  public final TextView tvDynamicName;

  @NonNull
  public final TextView tvDynamicTime;

  /**
   * Declared as a QMUIRoundButton, so the layout's view with this id must be one. Otherwise the
   * assignment in bind fails with a ClassCastException rather than reporting a missing id.
   */
  @NonNull
  public final QMUIRoundButton tvLogin1;

  @NonNull
  public final TextView tvPushContent;

  @NonNull
  public final TextView tvPushName;

  @NonNull
  public final TextView tvPushTime;

  @NonNull
  public final TextView tvTradeContent;

  @NonNull
  public final TextView tvTradeName;

  @NonNull
  public final TextView tvTradeTime;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked are
   * non-null; the arguments are stored exactly as given.
   */
  private LayoutUserMessageFragmentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRadiusImageView ivDynamicFace, @NonNull QMUIRadiusImageView ivPushFace,
      @NonNull QMUIRadiusImageView ivTradeFace, @NonNull RelativeLayout layoutDynamic,
      @NonNull RelativeLayout layoutPush, @NonNull RelativeLayout layoutTrade,
      @NonNull LinearLayout layoutUnlogin1, @NonNull QMUIRoundButton qrbDynamicNum,
      @NonNull QMUIRoundButton qrbPushNum, @NonNull QMUIRoundButton qrbTradeNum,
      @NonNull RelativeLayout rlIMheaderContainerOne,
      @NonNull RelativeLayout rlIMheaderContainerThree, @NonNull TextView tvDynamicContent,
      @NonNull TextView tvDynamicName, @NonNull TextView tvDynamicTime,
      @NonNull QMUIRoundButton tvLogin1, @NonNull TextView tvPushContent,
      @NonNull TextView tvPushName, @NonNull TextView tvPushTime, @NonNull TextView tvTradeContent,
      @NonNull TextView tvTradeName, @NonNull TextView tvTradeTime) {
    this.rootView = rootView;
    this.ivDynamicFace = ivDynamicFace;
    this.ivPushFace = ivPushFace;
    this.ivTradeFace = ivTradeFace;
    this.layoutDynamic = layoutDynamic;
    this.layoutPush = layoutPush;
    this.layoutTrade = layoutTrade;
    this.layoutUnlogin1 = layoutUnlogin1;
    this.qrbDynamicNum = qrbDynamicNum;
    this.qrbPushNum = qrbPushNum;
    this.qrbTradeNum = qrbTradeNum;
    this.rlIMheaderContainerOne = rlIMheaderContainerOne;
    this.rlIMheaderContainerThree = rlIMheaderContainerThree;
    this.tvDynamicContent = tvDynamicContent;
    this.tvDynamicName = tvDynamicName;
    this.tvDynamicTime = tvDynamicTime;
    this.tvLogin1 = tvLogin1;
    this.tvPushContent = tvPushContent;
    this.tvPushName = tvPushName;
    this.tvPushTime = tvPushTime;
    this.tvTradeContent = tvTradeContent;
    this.tvTradeName = tvTradeName;
    this.tvTradeTime = tvTradeTime;
  }

  /**
   * Fulfils the ViewBinding contract by returning the same root instance on every call, typed as
   * LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent builds layout params from the root's
   * layout attributes.
   */
  @NonNull
  public static LayoutUserMessageFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserMessageFragmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and attaches by hand afterwards. That way the root still
    // gets layout params built by the parent when one is given, and bind receives the layout's own
    // root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.layout_user_message_fragment_header, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserMessageFragmentHeaderBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out so its id can be reported.
    int id;
    // id is rewritten before every lookup, so after a break it holds the id of the view found
    // missing. For example, if tvDynamicName is absent, id is R.id.tvDynamicName and none of the
    // later lookups run. When several views are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ivDynamicFace;
      QMUIRadiusImageView ivDynamicFace = rootView.findViewById(R.id.ivDynamicFace);
      if (ivDynamicFace == null) {
        break missingId;
      }

      // This id is taken from com.telnoren.parttime.R rather than the local R. The view in the layout
      // must carry exactly this id, or the lookup returns null and bind throws.
      id = com.telnoren.parttime.R.id.ivPushFace;
      QMUIRadiusImageView ivPushFace = rootView.findViewById(com.telnoren.parttime.R.id.ivPushFace);
      if (ivPushFace == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivTradeFace;
      QMUIRadiusImageView ivTradeFace = rootView.findViewById(com.telnoren.parttime.R.id.ivTradeFace);
      if (ivTradeFace == null) {
        break missingId;
      }

      id = R.id.layout_dynamic;
      RelativeLayout layoutDynamic = rootView.findViewById(R.id.layout_dynamic);
      if (layoutDynamic == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_push;
      RelativeLayout layoutPush = rootView.findViewById(com.telnoren.parttime.R.id.layout_push);
      if (layoutPush == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_trade;
      RelativeLayout layoutTrade = rootView.findViewById(com.telnoren.parttime.R.id.layout_trade);
      if (layoutTrade == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_unlogin1;
      LinearLayout layoutUnlogin1 = rootView.findViewById(com.telnoren.parttime.R.id.layout_unlogin1);
      if (layoutUnlogin1 == null) {
        break missingId;
      }

      id = R.id.qrb_dynamic_num;
      QMUIRoundButton qrbDynamicNum = rootView.findViewById(R.id.qrb_dynamic_num);
      if (qrbDynamicNum == null) {
        break missingId;
      }

      id = R.id.qrb_push_num;
      QMUIRoundButton qrbPushNum = rootView.findViewById(R.id.qrb_push_num);
      if (qrbPushNum == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb_trade_num;
      QMUIRoundButton qrbTradeNum = rootView.findViewById(com.telnoren.parttime.R.id.qrb_trade_num);
      if (qrbTradeNum == null) {
        break missingId;
      }

      id = R.id.rlIMheaderContainerOne;
      RelativeLayout rlIMheaderContainerOne = rootView.findViewById(R.id.rlIMheaderContainerOne);
      if (rlIMheaderContainerOne == null) {
        break missingId;
      }

      id = R.id.rlIMheaderContainerThree;
      RelativeLayout rlIMheaderContainerThree = rootView.findViewById(R.id.rlIMheaderContainerThree);
      if (rlIMheaderContainerThree == null) {
        break missingId;
      }

      id = R.id.tvDynamicContent;
      TextView tvDynamicContent = rootView.findViewById(R.id.tvDynamicContent);
      if (tvDynamicContent == null) {
        break missingId;
      }

      id = R.id.tvDynamicName;
      TextView tvDynamicName = rootView.findViewById(R.id.tvDynamicName);
      if (tvDynamicName == null) {
        break missingId;
      }

      id = R.id.tvDynamicTime;
      TextView tvDynamicTime = rootView.findViewById(R.id.tvDynamicTime);
      if (tvDynamicTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_login1;
      QMUIRoundButton tvLogin1 = rootView.findViewById(com.telnoren.parttime.R.id.tv_login1);
      if (tvLogin1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPushContent;
      TextView tvPushContent = rootView.findViewById(com.telnoren.parttime.R.id.tvPushContent);
      if (tvPushContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvPushName;
      TextView tvPushName = rootView.findViewById(com.telnoren.parttime.R.id.tvPushName);
      if (tvPushName == null) {
        break missingId;
      }

      id = R.id.tvPushTime;
      TextView tvPushTime = rootView.findViewById(R.id.tvPushTime);
      if (tvPushTime == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTradeContent;
      TextView tvTradeContent = rootView.findViewById(com.telnoren.parttime.R.id.tvTradeContent);
      if (tvTradeContent == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTradeName;
      TextView tvTradeName = rootView.findViewById(com.telnoren.parttime.R.id.tvTradeName);
      if (tvTradeName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvTradeTime;
      TextView tvTradeTime = rootView.findViewById(com.telnoren.parttime.R.id.tvTradeTime);
      if (tvTradeTime == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views. The cast throws a
      // ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutUserMessageFragmentHeaderBinding((LinearLayout) rootView, ivDynamicFace,
          ivPushFace, ivTradeFace, layoutDynamic, layoutPush, layoutTrade, layoutUnlogin1,
          qrbDynamicNum, qrbPushNum, qrbTradeNum, rlIMheaderContainerOne, rlIMheaderContainerThree,
          tvDynamicContent, tvDynamicName, tvDynamicTime, tvLogin1, tvPushContent, tvPushName,
          tvPushTime, tvTradeContent, tvTradeName, tvTradeTime);
    }
    // Turns the numeric id into a readable resource name for the message. getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, and its message names
    // the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
