/*
 * Wraps the dialog_address_three_level layout in an object that exposes its root RelativeLayout
 * and three RecyclerView children as final fields. The inflate overloads build the view tree and
 * pass it to bind. bind looks up the left, middle and right lists in that order and constructs the
 * binding only once all three are found. A missing child stops the lookups and raises a
 * NullPointerException that names the absent id, so callers get either a complete binding or an
 * exception.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class DialogAddressThreeLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView leftRecyclerview;

  @NonNull
  public final RecyclerView middleRecyclerview;

  @NonNull
  public final RecyclerView rightRecyclerview;

  private DialogAddressThreeLevelBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView leftRecyclerview, @NonNull RecyclerView middleRecyclerview,
      @NonNull RecyclerView rightRecyclerview) {
    this.rootView = rootView;
    this.leftRecyclerview = leftRecyclerview;
    this.middleRecyclerview = middleRecyclerview;
    this.rightRecyclerview = rightRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddressThreeLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddressThreeLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is requested, so the inflater uses parent
    // only for layout parameters and the root is added by hand below. With attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_address_three_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddressThreeLevelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block is a shared exit: any failed lookup breaks past the return, leaving id set
    // to the view that was not found.
    missingId: {
      id = com.telnoren.parttime.R.id.left_recyclerview;
      RecyclerView leftRecyclerview = rootView.findViewById(id);
      if (leftRecyclerview == null) {
        break missingId;
      }

      id = R.id.middle_recyclerview;
      RecyclerView middleRecyclerview = rootView.findViewById(id);
      if (middleRecyclerview == null) {
        break missingId;
      }

      id = com.telnoren.parttime.R.id.right_recyclerview;
      RecyclerView rightRecyclerview = rootView.findViewById(id);
      if (rightRecyclerview == null) {
        break missingId;
      }

      return new DialogAddressThreeLevelBinding((RelativeLayout) rootView, leftRecyclerview,
          middleRecyclerview, rightRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
