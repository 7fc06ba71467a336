/*
 * Wraps the item_depatment layout so callers get its seven child views as typed final fields
 * instead of calling findViewById again and again. Either inflate overload builds the view tree
 * and hands it to bind. bind looks up each required id in a fixed order, casts each view, and
 * passes them with the LinearLayout root to the private constructor. A binding object exists only
 * when every lookup succeeded; otherwise bind throws NullPointerException naming the first absent
 * id. The fields never change after construction, so one binding stays tied to one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemDepatmentBinding implements ViewBinding {
  /**
   * Returned through getRoot. bind casts the passed view to LinearLayout only after all seven
   * lookups succeed, so a root of another type fails with ClassCastException at that point.
   */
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

  /**
   * bind only finds this RecyclerView and does nothing else with it.
   */
  @NonNull
  public final RecyclerView rlvChildDepatment;

  @NonNull
  public final TextView tvDepartmentName;

  private ItemDepatmentBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView ctvChoose,
      @NonNull ImageView ivNext, @NonNull RelativeLayout rlChoose,
      @NonNull RelativeLayout rlDepatmentTitle, @NonNull RelativeLayout rlNext,
      @NonNull RecyclerView rlvChildDepatment, @NonNull TextView tvDepartmentName) {
    this.rootView = rootView;
    this.ctvChoose = ctvChoose;
    this.ivNext = ivNext;
    this.rlChoose = rlChoose;
    this.rlDepatmentTitle = rlDepatmentTitle;
    this.rlNext = rlNext;
    this.rlvChildDepatment = rlvChildDepatment;
    this.tvDepartmentName = tvDepartmentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDepatmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root without layout params taken from a parent, and false
    // keeps it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDepatmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so the inflater can build layout params from
    // it without adding the view. If the inflater attached the view, inflate would return the
    // parent instead of the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.item_depatment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDepatmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before the null check. break missingId jumps past the return
    // to the throw, so the message reports exactly the id that failed. For example, if ctvChoose
    // and ivNext exist but rlChoose does not, id still holds R.id.rlChoose at the break.
    missingId: {
      id = R.id.ctvChoose;
      CheckedTextView ctvChoose = (CheckedTextView) rootView.findViewById(id);
      if (ctvChoose == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = (ImageView) rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.rlChoose;
      RelativeLayout rlChoose = (RelativeLayout) rootView.findViewById(id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rlDepatmentTitle;
      RelativeLayout rlDepatmentTitle = (RelativeLayout) rootView.findViewById(id);
      if (rlDepatmentTitle == null) {
        break missingId;
      }

      id = R.id.rlNext;
      RelativeLayout rlNext = (RelativeLayout) rootView.findViewById(id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rlvChildDepatment;
      RecyclerView rlvChildDepatment = (RecyclerView) rootView.findViewById(id);
      if (rlvChildDepatment == null) {
        break missingId;
      }

      // This id comes from com.telnoren.parttime.R rather than com.telnoren.lite.R.
      id = com.telnoren.parttime.R.id.tvDepartmentName;
      TextView tvDepartmentName = (TextView) rootView.findViewById(id);
      if (tvDepartmentName == null) {
        break missingId;
      }

      return new ItemDepatmentBinding((LinearLayout) rootView, ctvChoose, ivNext, rlChoose,
          rlDepatmentTitle, rlNext, rlvChildDepatment, tvDepartmentName);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
