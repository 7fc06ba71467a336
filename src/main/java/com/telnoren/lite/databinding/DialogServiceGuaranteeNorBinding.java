/*
 * Binds the dialog_service_guarantee_nor layout to typed fields for its five required children: a
 * cancel button, two images, a RelativeLayout and a RecyclerView. Both inflate overloads inflate
 * the layout unattached and pass the root to bind. bind is also usable on its own with an existing
 * tree. bind finds the ids in a fixed order and throws with the resource name of the first one it
 * cannot find. The root must be a LinearLayout for the final cast to succeed.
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

public final class DialogServiceGuaranteeNorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivPac;

    @NonNull
    public final RelativeLayout layoutMore;

    @NonNull
    public final RecyclerView rlv;

    /**
     * Private so the only way to get an instance is bind, which guarantees none of the arguments
     * is null.
     */
    private DialogServiceGuaranteeNorBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
            @NonNull ImageView ivClose, @NonNull ImageView ivPac, @NonNull RelativeLayout layoutMore,
            @NonNull RecyclerView rlv) {
      this.rootView = rootView;
      this.btCancel = btCancel;
      this.ivClose = ivClose;
      this.ivPac = ivPac;
      this.layoutMore = layoutMore;
      this.rlv = rlv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogServiceGuaranteeNorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceGuaranteeNorBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // With attachToParent false, inflate returns the layout root rather than parent, which is
      // what bind needs to find the children.
      View root = inflater.inflate(R.layout.dialog_service_guarantee_nor, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogServiceGuaranteeNorBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // id is overwritten before every search, so at the throw it holds the id of the lookup
        // that failed.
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

        id = com.telnoren.parttime.R.id.ivPac;
        ImageView ivPac = rootView.findViewById(com.telnoren.parttime.R.id.ivPac);
        if (ivPac == null) {
          break missingId;
        }

        // layoutMore is resolved through the com.telnoren.lite R class, and the others through
        // com.telnoren.parttime.R. Both must match the layout.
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

        // The RecyclerView is bound as found. Any adapter or layout manager must be set by the
        // caller.
        return new DialogServiceGuaranteeNorBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
            layoutMore, rlv);
      }
      // Converts the numeric id to its resource name so the message identifies the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
