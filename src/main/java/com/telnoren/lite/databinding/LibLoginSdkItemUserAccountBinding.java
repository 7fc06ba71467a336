/*
 * Binds the lib_login_sdk_item_user_account layout: an ImageView, a plain View and a TextView
 * found under a LinearLayout root and kept in public final fields. Both inflate overloads route
 * through bind, which throws a NullPointerException naming the first id it cannot find.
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

public final class LibLoginSdkItemUserAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLibLoginSdkAccountHistory;

  /**
   * Typed as View, so only the View API is available on it.
   */
  @NonNull
  public final View libLoginSdkAccountHistoryLine;

  @NonNull
  public final TextView tvLibLoginSdkAccountHistory;

  private LibLoginSdkItemUserAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLibLoginSdkAccountHistory,
      @NonNull View libLoginSdkAccountHistoryLine,
      @NonNull TextView tvLibLoginSdkAccountHistory) {
    this.rootView = rootView;
    this.imgLibLoginSdkAccountHistory = imgLibLoginSdkAccountHistory;
    this.libLoginSdkAccountHistoryLine = libLoginSdkAccountHistoryLine;
    this.tvLibLoginSdkAccountHistory = tvLibLoginSdkAccountHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LibLoginSdkItemUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LibLoginSdkItemUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes LayoutParams here; the inflater returns this layout's root, bind
    // works on it, and addView attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.lib_login_sdk_item_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LibLoginSdkItemUserAccountBinding bind(@NonNull View rootView) {
    int id;
    // The order of checks is image, line, text; id keeps the value of the first lookup that
    // returned null, and the views after it are not examined.
    missingId: {
      id = R.id.img_lib_login_sdk_account_history;
      ImageView imgLibLoginSdkAccountHistory = rootView.findViewById(id);
      if (imgLibLoginSdkAccountHistory == null) {
        break missingId;
      }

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

      // ClassCastException results here if the root view is not a LinearLayout.
      return new LibLoginSdkItemUserAccountBinding((LinearLayout) rootView,
          imgLibLoginSdkAccountHistory, libLoginSdkAccountHistoryLine, tvLibLoginSdkAccountHistory);
    }
    // Turns the failed id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
