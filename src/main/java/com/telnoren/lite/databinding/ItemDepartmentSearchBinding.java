/*
 * Binds the item_department_search layout to typed view fields, and its RelativeLayout root also
 * serves as the rlDepatmentTitle field. inflate builds the tree and hands the root to bind. bind
 * resolves three children by id and throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDepartmentSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView ctvChoose;

  @NonNull
  public final RelativeLayout rlChoose;

  @NonNull
  public final RelativeLayout rlDepatmentTitle;

  @NonNull
  public final TextView tvDepartmentName;

  private ItemDepartmentSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView ctvChoose, @NonNull RelativeLayout rlChoose,
      @NonNull RelativeLayout rlDepatmentTitle, @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.ctvChoose = ctvChoose;
    this.rlChoose = rlChoose;
    this.rlDepatmentTitle = rlDepatmentTitle;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepartmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens through
    // addView, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.item_department_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepartmentSearchBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the error names the view that was missing.
    int id;
    missingId: {
      id = R.id.ctvChoose;
      CheckedTextView ctvChoose = (CheckedTextView) rootView.findViewById(id);
      if (ctvChoose == null) {
        break missingId;
      }

      id = R.id.rlChoose;
      RelativeLayout rlChoose = (RelativeLayout) rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      // This field is not looked up: the root itself fills it, so rlDepatmentTitle and getRoot()
      // return the same object. The cast fails unless the root is a RelativeLayout.
      RelativeLayout rlDepatmentTitle = (RelativeLayout) rootView;

      // Id from com.telnoren.parttime.R. It is matched by integer, so the layout must use this same id.
      id = com.telnoren.parttime.R.id.tvDepartmentName;
      TextView tvDepartmentName = (TextView) rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      // Only reached once all three findViewById calls have returned non-null views.
      return new ItemDepartmentSearchBinding((RelativeLayout) rootView, ctvChoose, rlChoose,
          rlDepatmentTitle, tvDepartmentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
