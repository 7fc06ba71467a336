/*
 * Binds the dialog_service_guard_new layout's four required children to typed fields under a
 * LinearLayout root: a cancel button, a close image, a RelativeLayout and a RecyclerView. The
 * inflate overloads inflate the layout and pass the root to bind. bind checks each id in turn and
 * throws with the resource name of the first one absent from the tree.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogServiceGuardNewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RelativeLayout layoutMore;

    @NonNull
    public final RecyclerView rlv;

    private DialogServiceGuardNewBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
            @NonNull ImageView ivClose, @NonNull RelativeLayout layoutMore, @NonNull RecyclerView rlv) {
      this.rootView = rootView;
      this.btCancel = btCancel;
      this.ivClose = ivClose;
      this.layoutMore = layoutMore;
      this.rlv = rlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogServiceGuardNewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceGuardNewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated without attaching so the returned view is the layout root. It is added to parent
      // only when attachToParent is true.
      View root = inflater.inflate(R.layout.dialog_service_guard_new, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogServiceGuardNewBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = com.telnoren.parttime.R.id.bt_cancel;
        Button btCancel = rootView.findViewById(com.telnoren.parttime.R.id.bt_cancel);
        if (btCancel == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.ivClose;
        ImageView ivClose = rootView.findViewById(com.telnoren.parttime.R.id.ivClose);
        if (ivClose == null) {
          break missingId;
        }

        // layoutMore comes from this module's R class, while the other ids here come from the
        // other R class. The value must equal the id the inflated layout declares, or the lookup
        // returns null and bind throws.
        id = R.id.layoutMore;
        RelativeLayout layoutMore = rootView.findViewById(R.id.layoutMore);
        if (layoutMore == null) {
          break missingId;
        }

        id = com.telnoren.parttime.R.id.rlv;
        RecyclerView rlv = rootView.findViewById(com.telnoren.parttime.R.id.rlv);
        if (rlv == null) {
          break missingId;
        }

        // Reached only after all four lookups succeed. A non-LinearLayout root fails this cast
        // with ClassCastException.
        return new DialogServiceGuardNewBinding((LinearLayout) rootView, btCancel, ivClose,
            layoutMore, rlv);
      }
      // id still holds the id of the failed search, so the exception names that view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
