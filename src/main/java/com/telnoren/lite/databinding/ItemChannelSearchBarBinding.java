/*
 * Binds the item_channel_search_bar layout, a LinearLayout root with eleven named child views, to
 * final typed fields. Both inflate methods funnel into bind, and bind either returns a fully
 * populated instance or throws, so no field of a returned object is null. The views mix platform
 * widgets with QMUI round widgets. Each field's declared type must match the class of the view in
 * the layout, or the assignment from findViewById fails with a ClassCastException.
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

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.telnoren.lite.R;

public final class ItemChannelSearchBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QMUIRoundButton btnSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout lCity;

  @NonNull
  public final QMUIRoundLinearLayout lSearch;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvInCity;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final View vLine1;

  private ItemChannelSearchBarBinding(@NonNull LinearLayout rootView,
      @NonNull QMUIRoundButton btnSearch, @NonNull ImageView ivBack, @NonNull ImageView ivRight,
      @NonNull ImageView ivSearch, @NonNull LinearLayout lCity,
      @NonNull QMUIRoundLinearLayout lSearch, @NonNull RelativeLayout layoutSearch,
      @NonNull TextView tvCity, @NonNull TextView tvInCity, @NonNull TextView tvSearch,
      @NonNull View vLine1) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.ivSearch = ivSearch;
    this.lCity = lCity;
    this.lSearch = lSearch;
    this.layoutSearch = layoutSearch;
    this.tvCity = tvCity;
    this.tvInCity = tvInCity;
    this.tvSearch = tvSearch;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the returned view is always the layout's own
    // root. parent only supplies layout params unless attachToParent is true, and in that case
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_channel_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelSearchBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this block skips the constructor call and lands on the error path, with id
    // still set to the id whose lookup returned null.
    missingId: {
      // The ids come from three R classes. com.telnoren.parttime supplies btn_search, ivRight,
      // iv_search, l_search, layout_search and tv_search, com.telnoren.base supplies iv_back, and
      // this module's R supplies the rest. The layout must define each view under the id from the
      // matching class.
      id = com.telnoren.parttime.R.id.btn_search;
      QMUIRoundButton btnSearch = rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = com.telnoren.base.R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.ivRight;
      ImageView ivRight = rootView.findViewById(id);
      if (ivRight == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.l_city;
      LinearLayout lCity = rootView.findViewById(id);
      if (lCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.l_search;
      QMUIRoundLinearLayout lSearch = rootView.findViewById(id);
      if (lSearch == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.layout_search;
      RelativeLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_in_city;
      TextView tvInCity = rootView.findViewById(id);
      if (tvInCity == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      // vLine1 is declared as plain View, so any view class carrying this id satisfies the lookup.
      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout. A view of another type
      // fails here with a ClassCastException even when all the children are present.
      return new ItemChannelSearchBarBinding((LinearLayout) rootView, btnSearch, ivBack, ivRight,
          ivSearch, lCity, lSearch, layoutSearch, tvCity, tvInCity, tvSearch, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
