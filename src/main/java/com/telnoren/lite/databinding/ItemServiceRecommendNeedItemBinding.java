/*
 * Binds item_service_recommend_need_item, a RelativeLayout root with one QMUIRoundButton, qrbName.
 * inflate ends in bind; bind searches for that single id and either returns the binding or throws
 * NullPointerException with the id's resource name.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.telnoren.lite.R;

public final class ItemServiceRecommendNeedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null once constructed, since bind builds the instance only after finding this view.
   */
  @NonNull
  public final QMUIRoundButton qrbName;

  private ItemServiceRecommendNeedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRoundButton qrbName) {
    this.rootView = rootView;
    this.qrbName = qrbName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceRecommendNeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; adding getRoot() to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceRecommendNeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_service_recommend_need_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceRecommendNeedItemBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.qrb_name;
      QMUIRoundButton qrbName = rootView.findViewById(id);
      if (qrbName == null) {
        break missingId;
      }

      // rootView is cast only after the lookup, so a missing qrb_name is reported before a wrong
      // root type would be.
      return new ItemServiceRecommendNeedItemBinding((RelativeLayout) rootView, qrbName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
