/*
 * Binds item_shop_condition_new, whose QMUIRoundLinearLayout root doubles as llRoot, plus two
 * required TextViews, tvContent and tvTitle. inflate builds the tree and passes it to bind, which
 * resolves tvContent and then tvTitle and throws a NullPointerException naming the first one
 * missing. A successful bind returns a binding whose getRoot() and llRoot are the same view.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemShopConditionNewBinding implements ViewBinding {
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final QMUIRoundLinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemShopConditionNewBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull QMUIRoundLinearLayout llRoot, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopConditionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopConditionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters. attachToParent set to true makes addView attach
    // the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_condition_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopConditionNewBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      // llRoot is the root cast, not a lookup, so it is never reported as missing. A root of
      // another class fails here with ClassCastException before either TextView is checked.
      QMUIRoundLinearLayout llRoot = (QMUIRoundLinearLayout) rootView;

      // tvContent's ID is from com.telnoren.parttime.R and tvTitle's is from com.telnoren.base.R. Both must
      // equal the integers the layout assigns, because lookup compares only the number.
      id = com.telnoren.parttime.R.id.tvContent;
      // If tvContent is missing, tvTitle is never looked up, so a layout lacking both reports only
      // tvContent.
      TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(com.telnoren.base.R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llRoot are the same instance, so the binding holds one view under two names.
      return new ItemShopConditionNewBinding((QMUIRoundLinearLayout) rootView, llRoot, tvContent,
          tvTitle);
    }
    // id holds the ID of whichever TextView lookup failed, and getResourceName turns it into the
    // resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
