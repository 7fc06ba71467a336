/*
 * Binds the two required children of the dialog_sensitive_success layout, a close image and a
 * container, to typed fields under a RelativeLayout root. The inflate overloads inflate the layout
 * and hand the root to bind. bind finds btn_close and then ll_container, and throws with the
 * resource name of the first id it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogSensitiveSuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final LinearLayout llContainer;

    private DialogSensitiveSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnClose,
            @NonNull LinearLayout llContainer) {
      this.rootView = rootView;
      this.btnClose = btnClose;
      this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogSensitiveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSensitiveSuccessBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so the returned view is the layout root. It is added to parent
      // manually only when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_sensitive_success, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogSensitiveSuccessBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = com.telnoren.parttime.R.id.btn_close;
        ImageView btnClose = rootView.findViewById(com.telnoren.parttime.R.id.btn_close);
        if (btnClose == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.ll_container;
        LinearLayout llContainer = rootView.findViewById(com.telnoren.parttime.R.id.ll_container);
        if (llContainer == null) {
          break missingId;
        }

        // Reached only when both lookups returned non-null. The root must be a RelativeLayout, or
        // the cast throws ClassCastException.
        return new DialogSensitiveSuccessBinding((RelativeLayout) rootView, btnClose, llContainer);
      }
      // id still holds the failed lookup's id, because each step assigns it before searching.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
