/*
 * Wraps the item_child_department layout: a LinearLayout root holding a CheckedTextView, an
 * ImageView, three RelativeLayouts and a TextView, each exposed as a final field. inflate creates
 * the view tree and calls bind, and bind can also be called on a view tree that already exists.
 * bind looks up the six children in a fixed order and stops at the first one it cannot find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemChildDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckedTextView ctvChoose;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlDepatmentTitle;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final TextView tvDepartmentName;

  private ItemChildDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvChoose, @NonNull ImageView ivNext,
      @NonNull RelativeLayout rlChoose, @NonNull RelativeLayout rlDepatmentTitle,
      @NonNull RelativeLayout rlNext, @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.ctvChoose = ctvChoose;
    this.ivNext = ivNext;
    this.rlChoose = rlChoose;
    this.rlDepatmentTitle = rlDepatmentTitle;
    this.rlNext = rlNext;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added to parent by hand only if attachToParent is true, so
    // bind always gets the LinearLayout root. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_child_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildDepartmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so on a break the error path can name exactly the view
    // that was not found. For example, a layout without rlNext yields a message naming the rlNext
    // resource, and tvDepartmentName is never checked.
    missingId: {
      id = R.id.ctvChoose;
      CheckedTextView ctvChoose = rootView.findViewById(id);
      if (ctvChoose == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rlChoose;
      RelativeLayout rlChoose = rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rlDepatmentTitle;
      RelativeLayout rlDepatmentTitle = rootView.findViewById(id);
      if (rlDepatmentTitle == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      // This id comes from the com.telnoren.parttime R class, not this module's R.
      id = com.telnoren.parttime.R.id.tvDepartmentName;
      TextView tvDepartmentName = rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded, so the constructor never sees a null
      // argument.
      return new ItemChildDepartmentBinding((LinearLayout) rootView, ctvChoose, ivNext, rlChoose,
          rlDepatmentTitle, rlNext, tvDepartmentName);
    }
    // The name is the full resource name looked up through the root's Resources, so the message
    // shows the package and id name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
