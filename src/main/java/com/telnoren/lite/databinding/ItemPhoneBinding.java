/*
 * Binds the item_phone layout, a LinearLayout root holding a plain View and a TextView, to final
 * fields; inflate builds the tree and bind checks both children by ID before creating the
 * instance.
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

import com.telnoren.lite.R;

public final class ItemPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so any view class at lib_login_sdk_account_history_line satisfies bind.
   */
  @NonNull
  public final View libLoginSdkAccountHistoryLine;

  @NonNull
  public final TextView tvLibLoginSdkAccountHistory;

  private ItemPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull View libLoginSdkAccountHistoryLine,
      @NonNull TextView tvLibLoginSdkAccountHistory) {
    this.rootView = rootView;
    this.libLoginSdkAccountHistoryLine = libLoginSdkAccountHistoryLine;
    this.tvLibLoginSdkAccountHistory = tvLibLoginSdkAccountHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only provides layout params, and attachToParent
    // true requires it to be non-null for addView.
    View root = inflater.inflate(R.layout.item_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If either lookup returns null, the break lands on the throw with id naming that child; the
    // line ID is checked first, so it is the one reported when both are absent.
    missingId: {
      id = R.id.lib_login_sdk_account_history_line;
      View libLoginSdkAccountHistoryLine = rootView.findViewById(id);
      if (libLoginSdkAccountHistoryLine == null) {
        break missingId;
      }

      id = R.id.tv_lib_login_sdk_account_history;
      TextView tvLibLoginSdkAccountHistory = rootView.findViewById(id);
      if (tvLibLoginSdkAccountHistory == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, which throws ClassCastException if the layout root is
      // another class.
      return new ItemPhoneBinding((LinearLayout) rootView, libLoginSdkAccountHistoryLine,
          tvLibLoginSdkAccountHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
