/*
 * Binds item_spec_child_title, a LinearLayout root that also serves as the llType2 field, plus ten
 * children looked up by id, among them the RecyclerView rlvSpecChild and the LinearLayout
 * specChildContent. inflate builds the tree detached, attaches it only when asked, and calls bind.
 * bind checks each id in order and throws a NullPointerException naming the first one missing. It
 * contains the same six ids as ItemSpecChildContentBinding plus llType1, rlvSpecChild,
 * specChildContent and tvSpecChildName.
 */
package com.telnoren.lite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnoren.lite.R;

public final class ItemSpecChildTitleBinding implements ViewBinding {
  /**
   * Holds the same object as llType2, because bind passes the root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctvName;

  @NonNull
  public final CheckedTextView ctvRadio;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rlvSpecChild;

  @NonNull
  public final LinearLayout specChildContent;

  @NonNull
  public final TextView tvNameNumRight;

  @NonNull
  public final TextView tvNameRight;

  @NonNull
  public final TextView tvSpecChildName;

  @NonNull
  public final TextView tvSpecNumContent;

  /**
   * Private, so only bind creates instances, after each of the ten lookups has returned non-null.
   */
  private ItemSpecChildTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView ctvName,
      @NonNull CheckedTextView ctvRadio, @NonNull LinearLayout llType1,
      @NonNull LinearLayout llType2, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rlvSpecChild, @NonNull LinearLayout specChildContent,
      @NonNull TextView tvNameNumRight, @NonNull TextView tvNameRight,
      @NonNull TextView tvSpecChildName, @NonNull TextView tvSpecNumContent) {
    this.rootView = rootView;
    this.ctvName = ctvName;
    this.ctvRadio = ctvRadio;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.rlTitle = rlTitle;
    this.rlvSpecChild = rlvSpecChild;
    this.specChildContent = specChildContent;
    this.tvNameNumRight = tvNameNumRight;
    this.tvNameRight = tvNameRight;
    this.tvSpecChildName = tvSpecChildName;
    this.tvSpecNumContent = tvSpecNumContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecChildTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecChildTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root, which bind needs to cast into llType2.
    View root = inflater.inflate(R.layout.item_spec_child_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecChildTitleBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing is reported by resource name.
    int id;
    // A break from any lookup goes to the error path with id still holding the failed view's id.
    missingId: {
      id = R.id.ctvName;
      TextView ctvName = rootView.findViewById(R.id.ctvName);
      if (ctvName == null) {
        break missingId;
      }

      id = R.id.ctvRadio;
      CheckedTextView ctvRadio = rootView.findViewById(R.id.ctvRadio);
      if (ctvRadio == null) {
        break missingId;
      }

      id = R.id.llType1;
      LinearLayout llType1 = rootView.findViewById(R.id.llType1);
      if (llType1 == null) {
        break missingId;
      }

      // llType2 is the root layout itself.
      LinearLayout llType2 = (LinearLayout) rootView;

      // No lookup is made for llType2, so id keeps the llType1 value until it is reassigned here.
      // If the root is not a LinearLayout, the cast above throws ClassCastException, and it does
      // so only after the first three lookups succeed.
      id = R.id.rlTitle;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rlTitle);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rlvSpecChild;
      RecyclerView rlvSpecChild = rootView.findViewById(R.id.rlvSpecChild);
      if (rlvSpecChild == null) {
        break missingId;
      }

      id = R.id.specChildContent;
      LinearLayout specChildContent = rootView.findViewById(R.id.specChildContent);
      if (specChildContent == null) {
        break missingId;
      }

      id = R.id.tvNameNumRight;
      TextView tvNameNumRight = rootView.findViewById(R.id.tvNameNumRight);
      if (tvNameNumRight == null) {
        break missingId;
      }

      id = R.id.tvNameRight;
      TextView tvNameRight = rootView.findViewById(R.id.tvNameRight);
      if (tvNameRight == null) {
        break missingId;
      }

      id = R.id.tvSpecChildName;
      TextView tvSpecChildName = rootView.findViewById(R.id.tvSpecChildName);
      if (tvSpecChildName == null) {
        break missingId;
      }

      id = R.id.tvSpecNumContent;
      TextView tvSpecNumContent = rootView.findViewById(R.id.tvSpecNumContent);
      if (tvSpecNumContent == null) {
        break missingId;
      }

      // llType2 is passed as both root and llType2 field, so getRoot() and llType2 return the same
      // LinearLayout.
      return new ItemSpecChildTitleBinding(llType2, ctvName, ctvRadio, llType1, llType2, rlTitle,
          rlvSpecChild, specChildContent, tvNameNumRight, tvNameRight, tvSpecChildName,
          tvSpecNumContent);
    }
    // Reached only when a lookup broke out of the block. The failing id is rendered as its
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
