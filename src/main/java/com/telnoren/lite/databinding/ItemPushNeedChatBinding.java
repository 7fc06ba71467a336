/*
 * Holds typed references to the views of the item_push_need_chat layout, whose root is a
 * LinearLayout. Either inflate overload builds the layout and hands its root to bind. bind looks
 * up six views by id and reuses the root itself as needContainer. It then either returns a binding
 * with every reference filled or throws, naming the first id it could not find. The fields are
 * final and set once in the private constructor, so a binding stays tied to the view tree it was
 * bound to.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemPushNeedChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  /**
   * Same object as the root view: bind casts rootView instead of looking up an id, so this field
   * and getRoot() return one LinearLayout.
   */
  @NonNull
  public final LinearLayout needContainer;

  @NonNull
  public final QMUIRoundButton tvMode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFlage;

  @NonNull
  public final QMUIRoundButton tvType;

  private ItemPushNeedChatBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull LinearLayout needContainer, @NonNull QMUIRoundButton tvMode,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvPriceFlage,
      @NonNull QMUIRoundButton tvType) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.needContainer = needContainer;
    this.tvMode = tvMode;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPriceFlage = tvPriceFlage;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPushNeedChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given LayoutParams by a parent;
    // the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPushNeedChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the returned view the layout's own root, which
    // bind needs; the parent only supplies LayoutParams here. When attachToParent is true the
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_push_need_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPushNeedChatBinding bind(@NonNull View rootView) {
    // A missing view leaves the labeled block; the last looked-up id names it in the error.
    int id;
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      // This cast runs after the checkbox lookup, so a root that is not a LinearLayout throws
      // ClassCastException only once the checkbox has been found.
      LinearLayout needContainer = (LinearLayout) rootView;

      id = R.id.tv_mode;
      QMUIRoundButton tvMode = rootView.findViewById(id);
      if (tvMode == null) {
        break missingId;
      }

      // tv_name comes from the io.dcloud.base R class, and tv_price and tv_type come from
      // com.telnoren.parttime. Each must match the id the layout assigned, or the lookup returns
      // null and bind throws.
      id = io.dcloud.base.R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_flage;
      TextView tvPriceFlage = rootView.findViewById(id);
      if (tvPriceFlage == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.tv_type;
      QMUIRoundButton tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      return new ItemPushNeedChatBinding((LinearLayout) rootView, checkbox, needContainer, tvMode,
          tvName, tvPrice, tvPriceFlage, tvType);
    }
    // Example: if tv_price is absent, id still holds its constant, and the message ends with that
    // id's package:id/name resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
