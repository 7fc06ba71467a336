/*
 * Binds the activity_scan_code_login layout's back image and its cancel and confirm text views to
 * non-null fields. Both inflate overloads inflate the layout and then call bind, which looks the
 * three views up in order and throws a NullPointerException naming the first id it cannot find.
 * bind requires the root to be a LinearLayout.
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

public final class ActivityScanCodeLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView scancodeLoginCancel;

  @NonNull
  public final TextView scancodeLoginSure;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private ActivityScanCodeLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView scancodeLoginCancel, @NonNull TextView scancodeLoginSure) {
    this.rootView = rootView;
    this.back = back;
    this.scancodeLoginCancel = scancodeLoginCancel;
    this.scancodeLoginSure = scancodeLoginSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the attach below is done once, by hand; a null parent
    // combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_scan_code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanCodeLoginBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves id holding the missing view's id and jumps past the return to the
    // throw.
    missingId: {
      // This id is taken from a library's R class instead of the app's own R, and it must still be
      // present in this layout's hierarchy.
      id = com.taobao.weex.R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.scancode_login_cancel;
      TextView scancodeLoginCancel = rootView.findViewById(id);
      if (scancodeLoginCancel == null) {
        break missingId;
      }

      id = R.id.scancode_login_sure;
      TextView scancodeLoginSure = rootView.findViewById(id);
      if (scancodeLoginSure == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout.
      return new ActivityScanCodeLoginBinding((LinearLayout) rootView, back, scancodeLoginCancel,
          scancodeLoginSure);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources,
    // which would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
