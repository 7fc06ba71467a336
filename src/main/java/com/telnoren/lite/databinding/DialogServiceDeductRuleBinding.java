/*
 * Binds the dialog_service_deduct_rule layout's five required children to typed fields, under a
 * LinearLayout root. Callers use an inflate overload, which inflates the layout and passes its
 * root to bind, or call bind on a tree they inflated themselves. bind searches for each id in
 * order: bt_cancel, ivClose, ivPac, layoutMore and tv_content. It stops at the first missing one
 * and throws with that id's resource name. Only after all five succeed does it build the binding.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogServiceDeductRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btCancel;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as TextView here, unlike the ImageView fields of the same name in the other dialogs,
     * so code shared between these bindings cannot treat it as an image.
     */
    @NonNull
    public final TextView ivPac;

    @NonNull
    public final RelativeLayout layoutMore;

    @NonNull
    public final TextView tvContent;

    private DialogServiceDeductRuleBinding(@NonNull LinearLayout rootView, @NonNull Button btCancel,
            @NonNull ImageView ivClose, @NonNull TextView ivPac, @NonNull RelativeLayout layoutMore,
            @NonNull TextView tvContent) {
      this.rootView = rootView;
      this.btCancel = btCancel;
      this.ivClose = ivClose;
      this.ivPac = ivPac;
      this.layoutMore = layoutMore;
      this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static DialogServiceDeductRuleBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogServiceDeductRuleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates with false so the result is the layout root, then attaches it manually below only
      // when asked.
      View root = inflater.inflate(R.layout.dialog_service_deduct_rule, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static DialogServiceDeductRuleBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        // Each step records id before searching, so the throw at the end reports whichever view
        // was missing.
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
        // The view carrying this id in the layout must be a TextView. Otherwise this assignment
        // throws ClassCastException rather than reaching the missing-id path.
        TextView ivPac = rootView.findViewById(com.telnoren.parttime.R.id.ivPac);
        if (ivPac == null) {
          break missingId;
        }

        // This id comes from the com.telnoren.lite R class, and the rest come from com.telnoren.parttime.R.
        // The value must match the layout's declaration.
        id = R.id.layoutMore;
        RelativeLayout layoutMore = rootView.findViewById(R.id.layoutMore);
        if (layoutMore == null) {
          break missingId;
        }

        // The looked-up id is the underscored tv_content, while the field keeps the camel-case
        // name.
        id = com.telnoren.parttime.R.id.tv_content;
        TextView tvContent = rootView.findViewById(com.telnoren.parttime.R.id.tv_content);
        if (tvContent == null) {
          break missingId;
        }

        // Only reached after all five lookups succeed. The cast requires a LinearLayout root.
        return new DialogServiceDeductRuleBinding((LinearLayout) rootView, btCancel, ivClose, ivPac,
            layoutMore, tvContent);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
