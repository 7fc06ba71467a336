/*
 * Binds the dialog_bid layout, a LinearLayout root with eleven required descendants: six
 * TextViews, two ImageViews, two RelativeLayouts and one plain View. inflate builds the tree and
 * passes the root to bind, which resolves every descendant one at a time and stops at the first
 * gap. Callers reach the views through the public final fields of the returned holder, and reach
 * the root through getRoot.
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

import com.telnoren.lite.R;

public final class DialogBidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogCleanCancel;

  @NonNull
  public final TextView dialogCleanOk;

  /**
   * Kept as a plain View, so any widget class may carry down_line in the layout without breaking
   * the cast.
   */
  @NonNull
  public final View downLine;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  /**
   * layout1 and layout2 are typed as RelativeLayout, so their elements in the layout must be
   * RelativeLayout or a subclass.
   */
  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * The twelve parameters come in the order bind passes them. Since most share a type, swapping
   * two arguments would still compile but bind the wrong views.
   */
  private DialogBidBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogCleanCancel,
      @NonNull TextView dialogCleanOk, @NonNull View downLine, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dialogCleanCancel = dialogCleanCancel;
    this.dialogCleanOk = dialogCleanOk;
    this.downLine = downLine;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With parent supplied and attachToParent false, the inflater uses parent only to build the
    // root's layout params. The addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_bid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBidBinding bind(@NonNull View rootView) {
    // id: resource id of the first view that failed binding.
    int id;
    // Checks run in this order: own-module ids first, then the com.telnoren.parttime.R ids, then
    // tvTitle from com.telnoren.base.R. The first absent view in this order is the one reported.
    missingId: {
      id = R.id.dialog_clean_cancel;
      TextView dialogCleanCancel = rootView.findViewById(id);
      if (dialogCleanCancel == null) {
        break missingId;
      }

      id = R.id.dialog_clean_ok;
      TextView dialogCleanOk = rootView.findViewById(id);
      if (dialogCleanOk == null) {
        break missingId;
      }

      id = R.id.down_line;
      View downLine = rootView.findViewById(id);
      if (downLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_1;
      ImageView iv1 = rootView.findViewById(id);
      if (iv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_2;
      ImageView iv2 = rootView.findViewById(id);
      if (iv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_1;
      RelativeLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_2;
      RelativeLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // Example: if dialog_bid has no tv_1 view, the three own-module checks and the four before
      // this one pass. id becomes com.telnoren.parttime.R.id.tv_1, the break fires, and the
      // exception names that resource.
      id = com.telnoren.parttime.R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogBidBinding((LinearLayout) rootView, dialogCleanCancel, dialogCleanOk,
          downLine, iv1, iv2, layout1, layout2, tv1, tv2, tvContent, tvTitle);
    }
    // getResourceName is called only on the failure path, so a successful bind never touches
    // Resources.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
