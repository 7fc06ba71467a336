/*
 * Wraps the gurantee_dialog_adapter_item layout, a LinearLayout row holding a click icon, an inner
 * item layout, a bottom line view, a title and a subtitle. bind looks up those five children in a
 * fixed order, and builds the binding only if every one is found. The two inflate methods inflate
 * the layout and delegate to bind. Ids come from this package's R class and from the R classes of
 * other packages, and findViewById matches only the numeric value, so the layout must carry views
 * with exactly those ids.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class GuranteeDialogAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClick;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View spaceButtomLine;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so a binding exists only once bind has found every child.
   */
  private GuranteeDialogAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClick, @NonNull LinearLayout llItem, @NonNull View spaceButtomLine,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClick = ivClick;
    this.llItem = llItem;
    this.spaceButtomLine = spaceButtomLine;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuranteeDialogAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuranteeDialogAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps the returned root
    // the row itself rather than the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.gurantee_dialog_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuranteeDialogAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break leaves id at the failed lookup: if ll_item is absent, id still holds
    // R.id.ll_item, so the message names that resource and not iv_click.
    missingId: {
      id = R.id.iv_click;
      ImageView ivClick = rootView.findViewById(id);
      if (ivClick == null) {
        break missingId;
      }

      id = R.id.ll_item;
      LinearLayout llItem = rootView.findViewById(id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.space_buttom_line;
      View spaceButtomLine = rootView.findViewById(id);
      if (spaceButtomLine == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_title;
      TextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new GuranteeDialogAdapterItemBinding((LinearLayout) rootView, ivClick, llItem,
          spaceButtomLine, tvSubTitle, tvTitle);
    }
    // getResourceName turns the numeric id into a "package:type/name" string, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
