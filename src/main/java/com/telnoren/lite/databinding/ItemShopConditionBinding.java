/*
 * Binds item_shop_condition, a LinearLayout root holding fourteen required children arranged as
 * two parallel sets. Each of ctvContent, ctvTittle, ivTitle, llRoot, llTitle and tvNotSupport has
 * a twin with a 1 suffix, plus a left and a right placeholder View. inflate creates the tree and
 * passes its root to bind, which resolves every child in a fixed order and constructs the binding
 * only when all fourteen are present. Any missing child ends the lookups with one
 * NullPointerException naming that child's resource, so callers get either a fully populated
 * binding or none.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout;
import com.telnoren.lite.R;

public final class ItemShopConditionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in pairs that differ only by the 1 suffix. Nothing here links a field to its twin,
   * so code that updates one set must address the other separately.
   */
  @NonNull
  public final CheckedTextView ctvContent;

  @NonNull
  public final CheckedTextView ctvContent1;

  @NonNull
  public final QMUIRoundButton ctvTittle;

  @NonNull
  public final QMUIRoundButton ctvTittle1;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final TextView ivTitle1;

  /**
   * leftPlaceHolder and rightPlaceHolder are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View leftPlaceHolder;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot;

  @NonNull
  public final QMUIRoundRelativeLayout llRoot1;

  @NonNull
  public final QMUIRoundRelativeLayout llTitle;

  @NonNull
  public final QMUIRoundRelativeLayout llTitle1;

  @NonNull
  public final View rightPlaceHolder;

  @NonNull
  public final QMUIRoundButton tvNotSupport;

  @NonNull
  public final QMUIRoundButton tvNotSupport1;

  private ItemShopConditionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvContent, @NonNull CheckedTextView ctvContent1,
      @NonNull QMUIRoundButton ctvTittle, @NonNull QMUIRoundButton ctvTittle1,
      @NonNull TextView ivTitle, @NonNull TextView ivTitle1, @NonNull View leftPlaceHolder,
      @NonNull QMUIRoundRelativeLayout llRoot, @NonNull QMUIRoundRelativeLayout llRoot1,
      @NonNull QMUIRoundRelativeLayout llTitle, @NonNull QMUIRoundRelativeLayout llTitle1,
      @NonNull View rightPlaceHolder, @NonNull QMUIRoundButton tvNotSupport,
      @NonNull QMUIRoundButton tvNotSupport1) {
    this.rootView = rootView;
    this.ctvContent = ctvContent;
    this.ctvContent1 = ctvContent1;
    this.ctvTittle = ctvTittle;
    this.ctvTittle1 = ctvTittle1;
    this.ivTitle = ivTitle;
    this.ivTitle1 = ivTitle1;
    this.leftPlaceHolder = leftPlaceHolder;
    this.llRoot = llRoot;
    this.llRoot1 = llRoot1;
    this.llTitle = llTitle;
    this.llTitle1 = llTitle1;
    this.rightPlaceHolder = rightPlaceHolder;
    this.tvNotSupport = tvNotSupport;
    this.tvNotSupport1 = tvNotSupport1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopConditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopConditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters. addView attaches the root afterwards and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_shop_condition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopConditionBinding bind(@NonNull View rootView) {
    // Each ID is recorded before its lookup so the first missing view can be reported.
    int id;
    // Lookups follow the field order, which decides which error is reported. For example, if
    // ctvTittle1 and llTitle are both missing, the block is left at ctvTittle1 and llTitle is
    // never checked.
    missingId: {
      id = R.id.ctvContent;
      CheckedTextView ctvContent = rootView.findViewById(R.id.ctvContent);
      if (ctvContent == null) {
        break missingId;
      }

      id = R.id.ctvContent1;
      CheckedTextView ctvContent1 = rootView.findViewById(R.id.ctvContent1);
      if (ctvContent1 == null) {
        break missingId;
      }

      id = R.id.ctvTittle;
      // Assigning findViewById's generic result inserts a cast, so a view with this ID that is not
      // a QMUIRoundButton throws ClassCastException instead of being reported as missing.
      QMUIRoundButton ctvTittle = rootView.findViewById(R.id.ctvTittle);
      if (ctvTittle == null) {
        break missingId;
      }

      id = R.id.ctvTittle1;
      QMUIRoundButton ctvTittle1 = rootView.findViewById(R.id.ctvTittle1);
      if (ctvTittle1 == null) {
        break missingId;
      }

      // IDs here come from three R classes: this package's, com.telnoren.parttime.R (ivTitle, llRoot1,
      // llTitle) and com.telnoren.base.R (llRoot). findViewById compares integers only, so each must
      // equal the ID the layout assigns.
      id = com.telnoren.parttime.R.id.ivTitle;
      TextView ivTitle = rootView.findViewById(com.telnoren.parttime.R.id.ivTitle);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.ivTitle1;
      TextView ivTitle1 = rootView.findViewById(R.id.ivTitle1);
      if (ivTitle1 == null) {
        break missingId;
      }

      id = R.id.leftPlaceHolder;
      View leftPlaceHolder = rootView.findViewById(R.id.leftPlaceHolder);
      if (leftPlaceHolder == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.llRoot;
      // llRoot is the only child resolved through com.telnoren.base.R, and it must also be a
      // QMUIRoundRelativeLayout or the implicit cast fails.
      QMUIRoundRelativeLayout llRoot = rootView.findViewById(com.telnoren.base.R.id.llRoot);
      if (llRoot == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llRoot1;
      QMUIRoundRelativeLayout llRoot1 = rootView.findViewById(com.telnoren.parttime.R.id.llRoot1);
      if (llRoot1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.llTitle;
      QMUIRoundRelativeLayout llTitle = rootView.findViewById(com.telnoren.parttime.R.id.llTitle);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llTitle1;
      QMUIRoundRelativeLayout llTitle1 = rootView.findViewById(R.id.llTitle1);
      if (llTitle1 == null) {
        break missingId;
      }

      id = R.id.rightPlaceHolder;
      View rightPlaceHolder = rootView.findViewById(R.id.rightPlaceHolder);
      if (rightPlaceHolder == null) {
        break missingId;
      }

      id = R.id.tvNotSupport;
      QMUIRoundButton tvNotSupport = rootView.findViewById(R.id.tvNotSupport);
      if (tvNotSupport == null) {
        break missingId;
      }

      id = R.id.tvNotSupport1;
      QMUIRoundButton tvNotSupport1 = rootView.findViewById(R.id.tvNotSupport1);
      if (tvNotSupport1 == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all fourteen lookups succeed, so a wrong root class
      // is detected last.
      return new ItemShopConditionBinding((LinearLayout) rootView, ctvContent, ctvContent1,
          ctvTittle, ctvTittle1, ivTitle, ivTitle1, leftPlaceHolder, llRoot, llRoot1, llTitle,
          llTitle1, rightPlaceHolder, tvNotSupport, tvNotSupport1);
    }
    // The recorded id may come from any of the three R classes; getResourceName needs only the
    // integer, which it resolves against this view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
