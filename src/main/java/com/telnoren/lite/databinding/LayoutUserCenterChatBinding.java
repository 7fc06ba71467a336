/*
 * Wraps the user center chat layout: a round linear layout root holding three linear layouts, two
 * round buttons and six text views, all looked up by id in bind and kept in final fields.
 * Inflating always ends in bind, which checks each view in the order written and throws a
 * NullPointerException naming the first id it cannot find. Ids are drawn from three different R
 * classes, so a binding is built only when the inflated layout uses all those exact values.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class LayoutUserCenterChatBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to QMUIRoundLinearLayout; the eleven public view fields are all
   * found under it.
   */
  @NonNull
  private final QMUIRoundLinearLayout rootView;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final LinearLayout llOrderAllItemContainer;

  @NonNull
  public final QMUIRoundButton qrb1;

  @NonNull
  public final QMUIRoundButton qrb2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvSub1;

  @NonNull
  public final TextView tvSub2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Reached only from bind, after each of the eleven lookups has returned a view.
   */
  private LayoutUserCenterChatBinding(@NonNull QMUIRoundLinearLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull LinearLayout llOrderAllItemContainer, @NonNull QMUIRoundButton qrb1,
      @NonNull QMUIRoundButton qrb2, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tvSub1, @NonNull TextView tvSub2, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.llOrderAllItemContainer = llOrderAllItemContainer;
    this.qrb1 = qrb1;
    this.qrb2 = qrb2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSub1 = tvSub1;
    this.tvSub2 = tvSub2;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public QMUIRoundLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout root. When attachToParent is
    // true the root is added by hand, which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_user_center_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterChatBinding bind(@NonNull View rootView) {
    int id;
    // Ids here come from com.telnoren.parttime.R, com.telnoren.base.R and this package's R. Each must equal
    // the id the layout assigns, or bind throws naming that id.
    missingId: {
      id = com.telnoren.parttime.R.id.layout_1;
      LinearLayout layout1 = rootView.findViewById(id);
      if (layout1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_2;
      LinearLayout layout2 = rootView.findViewById(id);
      if (layout2 == null) {
        break missingId;
      }

      // This id alone comes from this package's own R class.
      id = R.id.llOrderAllItemContainer;
      LinearLayout llOrderAllItemContainer = rootView.findViewById(id);
      if (llOrderAllItemContainer == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb1;
      QMUIRoundButton qrb1 = rootView.findViewById(id);
      if (qrb1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.qrb2;
      QMUIRoundButton qrb2 = rootView.findViewById(id);
      if (qrb2 == null) {
        break missingId;
      }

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

      id = com.telnoren.parttime.R.id.tv_sub_1;
      TextView tvSub1 = rootView.findViewById(id);
      if (tvSub1 == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_sub_2;
      TextView tvSub2 = rootView.findViewById(id);
      if (tvSub2 == null) {
        break missingId;
      }

      // This is the only id in this binding taken from com.telnoren.base.R.
      id = com.telnoren.base.R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_title_2;
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Building needs all eleven views. If, say, only tv_sub_2 is missing, eight lookups succeed,
      // the ninth breaks out with id set to tv_sub_2, and nothing is constructed. The cast throws
      // ClassCastException if the root is another view type.
      return new LayoutUserCenterChatBinding((QMUIRoundLinearLayout) rootView, layout1, layout2,
          llOrderAllItemContainer, qrb1, qrb2, tv1, tv2, tvSub1, tvSub2, tvTitle, tvTitle2);
    }
    // id here is the last id assigned before the break, resolved to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
